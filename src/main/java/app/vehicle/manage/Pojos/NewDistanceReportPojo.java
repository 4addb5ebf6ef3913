/*
 * Holds one day of a device's distance as text for the chart. It is built either empty and filled
 * by setters, or converted from a stored day. The conversion turns the distance and the date into
 * strings, so the chart never needs the stored record.
 */
package app.vehicle.manage.Pojos;

import app.vehicle.manage.realm_model.DistanceReportRealmModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One day of a device's distance for the dashboard chart: startTime is the day as "dd-MMM" and
 * timestamp its epoch milliseconds as text.
 */
public class NewDistanceReportPojo {
    private String deviceId;
    private String deviceName;
    private String distance;
    private String startTime;
    private String timestamp;

    public NewDistanceReportPojo() {
    }

    public NewDistanceReportPojo(DistanceReportRealmModel day) {
        deviceId = day.getDeviceId();
        deviceName = day.getDeviceName();
        distance = String.valueOf(day.getDistance());
        // Locale.ENGLISH keeps month names in English on any phone, but no time zone is set, so
        // the phone's own zone picks the day. For example, instant 0 shows as "01-Jan" in UTC and
        // "31-Dec" at UTC−5.
        startTime = new SimpleDateFormat("dd-MMM", Locale.ENGLISH).format(day.getDateTime());
        timestamp = String.valueOf(day.getDateTime());
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
