package app.vehicle.manage.Pojos;

/**
 * The reply of driving-car/geojson. No caller reads its fields, so none are mapped; Gson skips the keys.
 */
public class PathResponsePojo {
}
