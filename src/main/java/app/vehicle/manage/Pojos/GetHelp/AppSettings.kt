/*
 * Immutable value pairing a CallCredit with one field typed Any, which accepts any non-null value.
 */
package app.vehicle.manage.Pojos.GetHelp

data class AppSettings(
    val call_credit: CallCredit,
    val show_last_veh_on_restart_app: Any
)
