/*
 * Holds one reachability alert as the server sends it, filled by reflection since there is no
 * constructor. Most fields are read-only; the caller can set the geofence name and the two address
 * fields afterwards.
 */
package app.vehicle.manage.Pojos;

/**
 * One reachability alert of a device (reachability_alerts): the point to reach, the geofence it
 * lies in and when it was reached.
 */
public class NewReachabilityReportPojo {
    private int id;
    private int device_id;
    private String geofence_id;
    private String geofence_name;
    private double lat;
    private double lng;
    private double radius;
    /** Null until the point has been reached. */
    private Double lat_at_reach;
    /**
     * Boxed like lat_at_reach so that an unreached alert keeps null rather than 0.0, which is
     * itself a valid coordinate.
     */
    private Double lng_at_reach;
    private String reach_date;
    private String date_added;
    private String status;
    private String setAddress;
    private String endAddress;

    public int getId() {
        return id;
    }

    public int getDevice_id() {
        return device_id;
    }

    public String getGeofence_id() {
        return geofence_id;
    }

    public String getGeofence_name() {
        return geofence_name;
    }

    /**
     * Overwrites the name the server sent for this alert.
     */
    public void setGeofence_name(String geofence_name) {
        this.geofence_name = geofence_name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getRadius() {
        return radius;
    }

    /**
     * Unboxing this into a double while it is null throws NullPointerException, so check for null
     * first.
     */
    public Double getLat_at_reach() {
        return lat_at_reach;
    }

    public Double getLng_at_reach() {
        return lng_at_reach;
    }

    public String getReach_date() {
        return reach_date;
    }

    public String getDate_added() {
        return date_added;
    }

    public String getStatus() {
        return status;
    }

    public void setSetAddress(String setAddress) {
        this.setAddress = setAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }
}
