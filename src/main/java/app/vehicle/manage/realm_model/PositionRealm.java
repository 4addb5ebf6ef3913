/*
 * Keeps the latest reported position of each device in Realm. The constructor copies a
 * PositionResponse field by field and stores its attributes as a Gson JSON string, while the
 * setters let a caller change single fields of a copy. gpsStatus and lastIdleTime are not taken
 * from the response, so only their setters change them.
 */
package app.vehicle.manage.realm_model;

import app.vehicle.manage.Pojos.PositionResponse;

import com.google.gson.Gson;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The latest position of one device, keyed by the device id, so each device keeps one row that
 * every update rewrites.
 */
public class PositionRealm extends RealmObject {
    @PrimaryKey
    private int deviceId;
    private long id;
    private String type;
    private String protocol;
    /**
     * The three times are kept as the strings the response gives; nothing here parses or compares
     * them.
     */
    private String serverTime;
    private String deviceTime;
    private String fixTime;
    private boolean outdated;
    private boolean isValid;
    private double latitude;
    private double longitude;
    private double altitude;
    private double speed;
    private double course;
    private String address;
    private double accuracy;
    private String networkStatus;
    private boolean gpsStatus;
    /** The position attributes as JSON, as PositionAttributes writes them; an empty object when there are none. */
    private String attributes = "{}";
    /** When the current idle period began, in epoch milliseconds; 0 when none is recorded. */
    private long lastIdleTime;

    public PositionRealm() {
    }

    public PositionRealm(PositionResponse position) {
        deviceId = position.getDeviceId();
        id = position.getId();
        type = position.getType();
        protocol = position.getProtocol();
        serverTime = position.getServerTime();
        deviceTime = position.getDeviceTime();
        fixTime = position.getFixTime();
        outdated = position.isOutdated();
        isValid = position.isValid();
        latitude = position.getLatitude();
        longitude = position.getLongitude();
        altitude = position.getAltitude();
        speed = position.getSpeed();
        course = position.getCourse();
        address = position.getAddress();
        accuracy = position.getAccuracy();
        networkStatus = position.getNetworkStatus();
        // Replaces the "{}" default with Gson's JSON of the response attributes, so reading them
        // back means parsing this string with the matching type.
        attributes = new Gson().toJson(position.getAttributes());
    }

    public int getDeviceId() {
        return deviceId;
    }

    /**
     * Realm refuses to change the primary key of an object it already manages, so this is only for
     * copies not yet saved. Every setter used on a managed copy needs an open write transaction.
     */
    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }

    public String getFixTime() {
        return fixTime;
    }

    public void setFixTime(String fixTime) {
        this.fixTime = fixTime;
    }

    public boolean isOutdated() {
        return outdated;
    }

    public void setOutdated(boolean outdated) {
        this.outdated = outdated;
    }

    /**
     * Named getIsValid because RealmObject already has isValid(), which reports whether the
     * managed object is still usable, not this field.
     */
    public boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public double getLatitude() {
        return latitude;
    }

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

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getCourse() {
        return course;
    }

    public void setCourse(double course) {
        this.course = course;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * Returns the stored string despite the is prefix.
     */
    public String isNetworkStatus() {
        return networkStatus;
    }

    public void setNetworkStatus(String networkStatus) {
        this.networkStatus = networkStatus;
    }

    public boolean isGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(boolean gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public long getLastIdleTime() {
        return lastIdleTime;
    }

    /**
     * A copy built from a PositionResponse holds 0 here and false in gpsStatus. Saving it over the
     * stored row of the same device therefore resets both, unless they are copied across first.
     */
    public void setLastIdleTime(long lastIdleTime) {
        this.lastIdleTime = lastIdleTime;
    }
}
