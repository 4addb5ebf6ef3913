package app.vehicle.manage.Pojos;

/**
 * One row of reachabilityAlerts/{deviceId}/{from}/{to}. No caller reads its fields, so none are mapped; Gson skips the keys.
 */
public class ReachabilityReport {
}
