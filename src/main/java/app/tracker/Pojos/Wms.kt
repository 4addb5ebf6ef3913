/*
 * Holds an enable flag, display switch, message text and URL together.
 */
package app.tracker.Pojos

data class Wms(
    val disable_message: String,
    val enable: Boolean,
    val show_disabled_menu: Boolean,
    val url: String
)
