/*
 * Carries an enable flag, disabled-state message, menu-visibility flag and url, with no
 * SerializedName annotations.
 */
package app.vehicle.manage.Pojos

data class Settings(
    val disable_message: String,
    val enable: Boolean,
    val show_disabled_menu: Boolean,
    val url: String
)
