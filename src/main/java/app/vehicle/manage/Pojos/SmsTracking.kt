/*
 * Same four non-null fields as Settings, kept as a separate type with identical shape.
 */
package app.vehicle.manage.Pojos

data class SmsTracking(
    val disable_message: String,
    val enable: Boolean,
    val show_disabled_menu: Boolean,
    val url: String
)
