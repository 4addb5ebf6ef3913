/*
 * Immutable aggregate of nested settings objects, one Boolean and one String; nine of its sixteen
 * fields are typed Any, so they accept any non-null value without type checks.
 */
package app.vehicle.manage.Pojos.GetHelp

data class Data(
    val admin: Any,
    val app_settings: AppSettings,
    val bluetooth_immoblize: Any,
    val dashboard: Boolean,
    val faq_url: Any,
    val fresh_chat: FreshChat,
    val geofence_dashboard: Any,
    val immobilize: Any,
    val live_stream: Any,
    val parking_mode: Any,
    val poi: Poi,
    val qr_scan_call: Any,
    val report: Report,
    val subscription: Subscription,
    val test_notification: Any,
    val white_label_url: String
)
