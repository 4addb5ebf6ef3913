/*
 * Holds a reports setting: a URL, two flags and a disabled message.
 */
package app.vehicle.manage.Pojos

data class ReportsX(
    val disable_message: String,
    val enable: Boolean,
    val show_disabled_menu: Boolean,
    val url: String
)
