/*
 * Groups one configuration object per menu section into a single immutable value that holds data
 * only.
 */
package app.tracker.Pojos

import app.vehicle.manage.Pojos.EtaDashboard
import app.vehicle.manage.Pojos.Home
import app.vehicle.manage.Pojos.ReportsX
import app.vehicle.manage.Pojos.Settings
import app.vehicle.manage.Pojos.SmsTracking

/**
 * All eight sections are required and non-null, so none can be left out.
 */
data class WebMenu(
    val eta_dashboard: EtaDashboard,
    val geofence: Geofence,
    val home: Home,
    val manage: Manage,
    val reports: ReportsX,
    val settings: Settings,
    val sms_tracking: SmsTracking,
    val wms: Wms
)
