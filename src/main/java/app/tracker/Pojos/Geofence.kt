/*
 * Read-only data holder with an enable flag, a disabled message, a menu-visibility flag and a URL.
 */
package app.tracker.Pojos

data class Geofence(
    val disable_message: String,
    val enable: Boolean,
    val show_disabled_menu: Boolean,
    val url: String
)
