package app.vehicle.manage.Pojos;

/**
 * One day of a device's distance: the day as "yyyy-MM-dd" and the distance in km.
 */
public class DistanceNestedPojo {
    private String date;
    private double distance;

    public String getDate() {
        return date;
    }

    public double getDistance() {
        return distance;
    }
}
