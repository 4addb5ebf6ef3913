/*
 * Holds a flat set of feature flags, numeric settings and nested configuration objects as one
 * immutable value with no behaviour of its own.
 */
package app.tracker.Pojos

import app.vehicle.manage.Pojos.MobAppConfig

/**
 * Every property is non-null and has no default, so each must be supplied at construction; the
 * generated copy() can change single settings without altering the original.
 */
data class More(
    val bookmark_devices: List<Any>,
    val edit_device_expiry: Boolean,
    val edit_device_imei: Boolean,
    val edit_device_name: Boolean,
    val fuel_upload: Boolean,
    val geofenceLabel: Boolean,
    val licensePlans: LicensePlans,
    val list_view_idle_seconds: Int,
    val mob_app_config: MobAppConfig,
    val pan_geofence_on_vehicle_select: Boolean,
    val plotAllKml: Boolean,
    val poi_as_address_metres: Int,
    val refreshIntervals: Int,
    val show_billing_tab: Boolean,
    val sms_events: Boolean,
    val sos_map_page_view: Boolean,
    val sos_resolve_emails: String,
    val sos_resolve_mobiles: String,
    val sound_on_sos_alert: Boolean,
    val use_poi_as_address: Boolean
)
