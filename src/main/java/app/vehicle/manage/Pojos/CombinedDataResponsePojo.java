/*
 * A read-only holder that Gson fills from the reply. Gson matches each annotated field to the key
 * in its SerializedName annotation and every other field to a key of the same name. Every getter
 * returns the field exactly as it arrived. Most values are text, so callers must parse latitude,
 * longitude, speed, distances and times themselves before doing any arithmetic.
 */
package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * One device with its latest position, as devices_latest_positions reports it: the values come
 * as text (numbers, "true"/"false", "1" for a valid fix) and posAttr holds the position
 * attributes as JSON text. filterStatus is the state code (11 on, 7 off, 5 idle, 0 offline).
 */
public class CombinedDataResponsePojo {
    /**
     * An int, so a reply without an id leaves it 0.
     */
    private int id;
    private String name;
    @SerializedName("unique_id")
    private String uniqueId;
    @SerializedName("last_update")
    private String lastUpdate;
    @SerializedName("filter_status")
    private int filterStatus;
    @SerializedName("device_status")
    private String deviceStatus;
    private String category;
    @SerializedName("geofence_ids")
    private String geofenceIds;
    @SerializedName("prev_odometer")
    private String prevOdometer;
    private String latitude;
    private String longitude;
    private String speed;
    private String course;
    @SerializedName("gps_status")
    private boolean gpsStatus;
    @SerializedName("network_status")
    private String networkStatus;
    private String protocol;
    private String valid;
    @SerializedName("fix_time")
    private String fixTime;
    @SerializedName("total_distance")
    private String totalDistance;
    private String ignition;
    @SerializedName("last_ignition_on_fix_time")
    private String lastIgnitionOnFixTime;
    @SerializedName("last_ignition_off_fix_time")
    private String lastIgnitionOffFixTime;
    @SerializedName("idle_fix_time")
    private String idleFixTime;
    /**
     * Gson keeps this as one string and does not parse the JSON inside. A caller must run it
     * through a JSON parser again to read any single attribute.
     */
    @SerializedName("pos_attr")
    private String posAttr;
    @SerializedName("owl_mode")
    private String owlMode;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public int getFilterStatus() {
        return filterStatus;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getCategory() {
        return category;
    }

    public String getGeofenceIds() {
        return geofenceIds;
    }

    public String getPrevOdometer() {
        return prevOdometer;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSpeed() {
        return speed;
    }

    public String getCourse() {
        return course;
    }

    public boolean isGpsStatus() {
        return gpsStatus;
    }

    /**
     * Returns the network status as text, unlike isGpsStatus, which returns a boolean.
     */
    public String isNetworkStatus() {
        return networkStatus;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getValid() {
        return valid;
    }

    public String getFixTime() {
        return fixTime;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public String getIgnition() {
        return ignition;
    }

    public String getLastIgnitionOnFixTime() {
        return lastIgnitionOnFixTime;
    }

    public String getLastIgnitionOffFixTime() {
        return lastIgnitionOffFixTime;
    }

    public String getIdleFixTime() {
        return idleFixTime;
    }

    public String getPosAttr() {
        return posAttr;
    }

    public String getOwlMode() {
        return owlMode;
    }
}
