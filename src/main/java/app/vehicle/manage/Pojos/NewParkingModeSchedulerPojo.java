package app.vehicle.manage.Pojos;

/**
 * One schedule of the parking_mode list. No caller reads its fields, so none are mapped; Gson skips the keys.
 */
public class NewParkingModeSchedulerPojo {
}
