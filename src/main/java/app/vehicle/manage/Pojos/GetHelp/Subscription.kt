/*
 * Pairs an untyped active value with a RazorPayDetails record in one immutable object.
 */
package app.vehicle.manage.Pojos.GetHelp

data class Subscription(
    val active: Any,
    val razor_pay_details: RazorPayDetails
)
