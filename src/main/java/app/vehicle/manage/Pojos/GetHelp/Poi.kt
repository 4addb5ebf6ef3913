/*
 * Immutable group of four fields typed Any: create, delete, show and update.
 */
package app.vehicle.manage.Pojos.GetHelp

data class Poi(
    val create: Any,
    val delete: Any,
    val show: Any,
    val update: Any
)
