/*
 * Carries one position of a device. Gson can fill it straight from a server reply through the
 * empty constructor, or it can be built from a stored PositionRealm row. Building from the row
 * copies each column and parses the row's attributes JSON into a PositionAttributes object. Apart
 * from latitude and longitude, no method changes the values after building.
 */
package app.vehicle.manage.Pojos;

import app.vehicle.manage.realm_model.PositionRealm;

import com.google.gson.Gson;

/**
 * One position report of a device, in the shape of a tracking-server position.
 */
public class PositionResponse {
    private long id;
    private int deviceId;
    private String type;
    private String protocol;
    private String serverTime;
    private String deviceTime;
    private String fixTime;
    private boolean outdated;
    private boolean valid;
    private double latitude;
    private double longitude;
    private double altitude;
    private double speed;
    private double course;
    private String address;
    private double accuracy;
    private String networkStatus;
    private PositionAttributes attributes;

    /**
     * Left empty so Gson can create an instance and then set the fields from JSON keys of the same
     * names.
     */
    public PositionResponse() {
    }

    /**
     * Copies the row value by value, so later changes to the PositionRealm object do not show
     * here.
     */
    public PositionResponse(PositionRealm position) {
        id = position.getId();
        deviceId = position.getDeviceId();
        type = position.getType();
        protocol = position.getProtocol();
        serverTime = position.getServerTime();
        deviceTime = position.getDeviceTime();
        fixTime = position.getFixTime();
        outdated = position.isOutdated();
        valid = position.getIsValid();
        latitude = position.getLatitude();
        longitude = position.getLongitude();
        altitude = position.getAltitude();
        speed = position.getSpeed();
        course = position.getCourse();
        address = position.getAddress();
        accuracy = position.getAccuracy();
        networkStatus = position.isNetworkStatus();
        // A fresh Gson parses the stored JSON. Keys missing from it keep their Java defaults, keys
        // with no matching field are skipped, and a null string gives null attributes.
        attributes = new Gson().fromJson(position.getAttributes(), PositionAttributes.class);
    }

    public long getId() {
        return id;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getType() {
        return type;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getServerTime() {
        return serverTime;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public String getFixTime() {
        return fixTime;
    }

    public boolean isOutdated() {
        return outdated;
    }

    public boolean isValid() {
        return valid;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Only the coordinates can be changed after building, so callers can move the point without
     * touching the other values.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getSpeed() {
        return speed;
    }

    public double getCourse() {
        return course;
    }

    public String getAddress() {
        return address;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public String getNetworkStatus() {
        return networkStatus;
    }

    public PositionAttributes getAttributes() {
        return attributes;
    }
}
