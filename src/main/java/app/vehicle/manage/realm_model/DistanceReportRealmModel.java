package app.vehicle.manage.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One day's distance of one device, keyed by both so a repeated day replaces the earlier row.
 */
public class DistanceReportRealmModel extends RealmObject {
    @PrimaryKey
    private String id;
    private String deviceId;
    /** The day, in epoch milliseconds. */
    private long dateTime;
    private double distance;
    private String deviceName;

    public DistanceReportRealmModel() {
    }

    public DistanceReportRealmModel(String deviceId, long dateTime, double distance, String deviceName) {
        this.id = deviceId + "_" + dateTime;
        this.deviceId = deviceId;
        this.dateTime = dateTime;
        this.distance = distance;
        this.deviceName = deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getDateTime() {
        return dateTime;
    }

    public double getDistance() {
        return distance;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
