package app.vehicle.manage.Pojos

/**
 * One web menu section; the property names are the JSON keys, as in the other sections.
 */
data class EtaDashboard(
    val disable_message: String,
    val enable: Boolean,
    val show_disabled_menu: Boolean,
    val url: String
)
