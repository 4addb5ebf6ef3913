package app.vehicle.manage.Pojos;

/**
 * The reply of notificationSetting. No caller reads its fields, so none are mapped; Gson skips the keys.
 */
public class NotificationFilterResponse {
}
