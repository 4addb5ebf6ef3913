/*
 * Holds a tracker's phone numbers and its alert and speed settings as one Realm row per device id,
 * with every setting kept as a string. Values arrive through the full constructor or one setter at
 * a time. Because deviceId is the primary key, Realm keeps at most one row for each tracker.
 */
package app.vehicle.manage.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The numbers and speed settings of one tracker (from its attributes, then as last sent), keyed by device id.
 */
public class DeviceNumbersRealm extends RealmObject {
    /**
     * The primary key; this class has no setter for it, so a row's id is fixed once it is built.
     */
    @PrimaryKey
    private int deviceId;
    private String centerNumber;
    private String alertNumber;
    private String overspeedAlert;
    private String vibrationAlert;
    private String overspeedValue;
    private String speedLimit;
    /** Read by the queries that skip expired devices; the settings screen never sets it. */
    private boolean isExpired;

    /**
     * Realm needs a public no-argument constructor to rebuild rows it reads; the fields then start
     * as null, zero or false.
     */
    public DeviceNumbersRealm() {
    }

    /**
     * Sets every field except isExpired, which stays false on a new object.
     */
    public DeviceNumbersRealm(int deviceId, String centerNumber, String alertNumber, String overspeedAlert,
                              String vibrationAlert, String overspeedValue, String speedLimit) {
        this.deviceId = deviceId;
        this.centerNumber = centerNumber;
        this.alertNumber = alertNumber;
        this.overspeedAlert = overspeedAlert;
        this.vibrationAlert = vibrationAlert;
        this.overspeedValue = overspeedValue;
        this.speedLimit = speedLimit;
    }

    public String getCenterNumber() {
        return centerNumber;
    }

    public void setCenterNumber(String centerNumber) {
        this.centerNumber = centerNumber;
    }

    public String getAlertNumber() {
        return alertNumber;
    }

    public void setAlertNumber(String alertNumber) {
        this.alertNumber = alertNumber;
    }

    public String getOverspeedAlert() {
        return overspeedAlert;
    }

    public void setOverspeedAlert(String overspeedAlert) {
        this.overspeedAlert = overspeedAlert;
    }

    public String getVibrationAlert() {
        return vibrationAlert;
    }

    public void setVibrationAlert(String vibrationAlert) {
        this.vibrationAlert = vibrationAlert;
    }

    public String getOverspeedValue() {
        return overspeedValue;
    }

    public void setOverspeedValue(String overspeedValue) {
        this.overspeedValue = overspeedValue;
    }

    public String getSpeedLimit() {
        return speedLimit;
    }

    public void setSpeedLimit(String speedLimit) {
        this.speedLimit = speedLimit;
    }
}
