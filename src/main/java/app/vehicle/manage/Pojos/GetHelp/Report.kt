/*
 * Immutable pair of untyped values: callers must cast or inspect active and other_reports
 * themselves.
 */
package app.vehicle.manage.Pojos.GetHelp

data class Report(
    val active: Any,
    val other_reports: Any
)
