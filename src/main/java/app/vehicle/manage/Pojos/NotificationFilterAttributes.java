package app.vehicle.manage.Pojos;

/**
 * The attributes of a notification; the app sets none, so it is sent as an empty object.
 */
public class NotificationFilterAttributes {
}
