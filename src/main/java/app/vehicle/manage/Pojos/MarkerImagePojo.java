/*
 * Holds a photo marker with its images, either assembled in memory or converted from its stored
 * record. The conversion path turns each stored image into a MarkerImageDataPojo and also brings
 * along uploadStatus, which the other constructor leaves null. Nothing changes after construction,
 * and the getters return fields as they are.
 */
package app.vehicle.manage.Pojos;

import app.vehicle.manage.realm_model.MarkerImageDataRealmModel;
import app.vehicle.manage.realm_model.MarkerImageRealmModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A marker the user drops with photos: where the user and the vehicle were, and the text.
 */
public class MarkerImagePojo {
    private String markerId;
    private List<MarkerImageDataPojo> images;
    private double userLat;
    private double userLng;
    private double deviceLat;
    private double deviceLng;
    private String deviceId;
    private String title;
    private String description;
    private String uploadStatus;

    /**
     * The images list is kept as passed, not copied, so later changes by the caller show through
     * here; uploadStatus stays null.
     */
    public MarkerImagePojo(String markerId, List<MarkerImageDataPojo> images, double userLat, double userLng,
                           double deviceLat, double deviceLng, String deviceId, String title, String description) {
        this.markerId = markerId;
        this.images = images;
        this.userLat = userLat;
        this.userLng = userLng;
        this.deviceLat = deviceLat;
        this.deviceLng = deviceLng;
        this.deviceId = deviceId;
        this.title = title;
        this.description = description;
    }

    public MarkerImagePojo(MarkerImageRealmModel marker) {
        markerId = marker.getMarkerId();
        // A fresh list is filled one converted image at a time, so no stored image object is kept.
        // Zero stored images gives an empty list, but a null getImages() would throw in the loop.
        images = new ArrayList<>();
        for (MarkerImageDataRealmModel image : marker.getImages()) {
            images.add(new MarkerImageDataPojo(image));
        }
        userLat = marker.getUserLat();
        userLng = marker.getUserLng();
        deviceLat = marker.getDeviceLat();
        deviceLng = marker.getDeviceLng();
        deviceId = marker.getDeviceId();
        title = marker.getTitle();
        description = marker.getDescription();
        uploadStatus = marker.getUploadStatus();
    }

    public String getMarkerId() {
        return markerId;
    }

    /**
     * The list itself, not a copy.
     */
    public List<MarkerImageDataPojo> getImages() {
        return images;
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

    public String getDeviceId() {
        return deviceId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }
}
