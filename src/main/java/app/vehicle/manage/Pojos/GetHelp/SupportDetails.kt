/*
 * Immutable contact record with email and mobile as lists and the other three fields as single
 * strings.
 */
package app.vehicle.manage.Pojos.GetHelp

data class SupportDetails(
    val email: List<String>,
    val help_image_url: String,
    val mobile: List<String>,
    val website_url: String,
    val whatsapp: String
)
