package app.vehicle.manage.Pojos;

/**
 * The reply to a car-finder command. No caller reads its fields, so none are mapped; Gson skips the keys.
 */
public class CarFinder {
}
