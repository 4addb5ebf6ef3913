package app.vehicle.manage.Pojos;

/**
 * One point of the route/{deviceId}/{from}/{to} reply. No caller reads its fields, so none are mapped; Gson skips the keys.
 */
public class ReportPathPojo {
}
