/*
 * A read-only holder that Gson fills. Unlike the device list reply, the position values and
 * ignition are declared as numbers and a boolean, so callers can use them without parsing.
 */
package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * The latest position of one device looked up by IMEI (getPosDevImei/{imei}).
 */
public class CombinedSingleDataPojo {
    private int id;
    @SerializedName("device_id")
    private int deviceId;
    @SerializedName("device_imei")
    private String deviceImei;
    @SerializedName("device_lastupdate")
    private String deviceLastupdate;
    /**
     * Missing coordinates leave 0.0, which is a real point, so a missing value cannot be told from
     * zero by value alone.
     */
    private double latitude;
    private double longitude;
    private double speed;
    private double course;
    /**
     * A missing key leaves false, which reads the same as ignition off.
     */
    private boolean ignition;

    public int getId() {
        return id;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public String getDeviceLastupdate() {
        return deviceLastupdate;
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

    public double getCourse() {
        return course;
    }

    public boolean isIgnition() {
        return ignition;
    }
}
