package app.vehicle.manage.Pojos;

/**
 * One position of a device's path (reports/position): fixtime is "yyyy-MM-dd HH:mm:ss" (UTC),
 * speed in km/h, distance in km from the start, ignition "true" or "false".
 */
public class PathPositionsPojo {
    private String fixtime;
    private double latitude;
    private double longitude;
    private double speed;
    private double distance;
    private String ignition;

    public String getFixtime() {
        return fixtime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getSpeed() {
        return speed;
    }

    public double getDistance() {
        return distance;
    }

    public String getIgnition() {
        return ignition;
    }
}
