/*
 * Immutable value pairing RazorPayDetails with an active field typed Any, which accepts any
 * non-null value.
 */
package app.vehicle.manage.Pojos.GetHelp

data class CallCredit(
    val active: Any,
    val razor_pay_details: RazorPayDetails
)
