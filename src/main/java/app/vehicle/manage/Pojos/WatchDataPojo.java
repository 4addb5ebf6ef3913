/*
 * Bundles one watch's settings, all set at once through the constructor. Afterwards only the three
 * numbers and the contact list can be replaced, and the other values stay as passed.
 */
package app.vehicle.manage.Pojos;

import java.util.ArrayList;

/**
 * The settings last sent to one watch: its numbers, contacts and switches.
 */
public class WatchDataPojo {
    private int deviceId;
    private int profile;
    private int uploadInterval;
    private boolean pedometerOn;
    private boolean sleepMonitorOn;
    private String centerNumber;
    private String alertNumber;
    private String sosNumber;
    /**
     * Shared with whoever passed it in or read it, since the constructor, the getter and the
     * setter all keep the same list. Editing a contact through it changes this object too.
     */
    private ArrayList<WatchContactsPojo> contactsList;
    /**
     * Home coordinates are primitive doubles, so they can never be null, only whatever numbers the
     * caller passed.
     */
    private double homeLatitude;
    private double homeLongitude;
    private boolean lowBatteryAlertOn;
    private boolean removalAlertOn;
    private boolean sosSmsOn;

    /**
     * Takes the values in declaration order. With many adjacent boolean and String parameters, a
     * swapped argument still compiles, so callers must keep this order.
     */
    public WatchDataPojo(int deviceId, int profile, int uploadInterval, boolean pedometerOn, boolean sleepMonitorOn,
                         String centerNumber, String alertNumber, String sosNumber, ArrayList<WatchContactsPojo> contactsList,
                         double homeLatitude, double homeLongitude, boolean lowBatteryAlertOn, boolean removalAlertOn,
                         boolean sosSmsOn) {
        this.deviceId = deviceId;
        this.profile = profile;
        this.uploadInterval = uploadInterval;
        this.pedometerOn = pedometerOn;
        this.sleepMonitorOn = sleepMonitorOn;
        this.centerNumber = centerNumber;
        this.alertNumber = alertNumber;
        this.sosNumber = sosNumber;
        this.contactsList = contactsList;
        this.homeLatitude = homeLatitude;
        this.homeLongitude = homeLongitude;
        this.lowBatteryAlertOn = lowBatteryAlertOn;
        this.removalAlertOn = removalAlertOn;
        this.sosSmsOn = sosSmsOn;
    }

    public int getDeviceId() {
        return deviceId;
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

    public String getSosNumber() {
        return sosNumber;
    }

    public void setSosNumber(String sosNumber) {
        this.sosNumber = sosNumber;
    }

    public ArrayList<WatchContactsPojo> getContactsList() {
        return contactsList;
    }

    public void setContactsList(ArrayList<WatchContactsPojo> contactsList) {
        this.contactsList = contactsList;
    }
}
