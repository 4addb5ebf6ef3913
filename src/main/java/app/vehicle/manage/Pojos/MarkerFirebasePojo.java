/*
 * Carries one photo marker as read back from the online store, with its text, two positions and
 * photo URLs. No constructor or setter exists, so values arrive only through a reflection-based
 * mapper, and every getter hands back its stored field unchanged.
 */
package app.vehicle.manage.Pojos;

import java.util.ArrayList;

/**
 * A photo marker as stored online: timestamp is "yyyy-MM-dd'T'HH:mm:ssZ" and imagePathList the
 * photo URLs.
 */
public class MarkerFirebasePojo {
    private String deviceId;
    private String title;
    private String description;
    private String timestamp;
    private double userLat;
    private double userLng;
    private double deviceLat;
    private double deviceLng;
    private ArrayList<String> imagePathList;

    public String getDeviceId() {
        return deviceId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public double getUserLat() {
        return userLat;
    }

    public double getUserLng() {
        return userLng;
    }

    public double getDeviceLat() {
        return deviceLat;
    }

    public double getDeviceLng() {
        return deviceLng;
    }

    /**
     * Returns the list itself, not a copy, and nothing here sets a default, so it may be null.
     */
    public ArrayList<String> getImagePathList() {
        return imagePathList;
    }
}
