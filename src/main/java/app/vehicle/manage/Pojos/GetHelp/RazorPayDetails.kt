/*
 * Immutable holder of three strings, used as the razor_pay_details field of Subscription.
 */
package app.vehicle.manage.Pojos.GetHelp

data class RazorPayDetails(
    val razor_pay_key: String,
    val salt_id: String,
    val salt_password: String
)
