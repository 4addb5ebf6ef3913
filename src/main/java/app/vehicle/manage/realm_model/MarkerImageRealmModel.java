/*
 * Turns a MarkerImagePojo into a Realm row that owns a list of photo rows, one built per pojo
 * image. The row also keeps the user's and the device's coordinates, the device id, the title and
 * the description. After creation only uploadStatus changes, through its setter. The photo list is
 * returned as the same RealmList, so changes made to it change this marker's photos.
 */
package app.vehicle.manage.realm_model;

import app.vehicle.manage.Pojos.MarkerImageDataPojo;
import app.vehicle.manage.Pojos.MarkerImagePojo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A marker saved on the map with its photos, kept until it reaches the server. uploadStatus is
 * "N" until it is sent and "Y" after.
 */
public class MarkerImageRealmModel extends RealmObject {
    @PrimaryKey
    private String markerId;
    private RealmList<MarkerImageDataRealmModel> images = new RealmList<>();
    private double userLat;
    private double userLng;
    private double deviceLat;
    private double deviceLng;
    private String deviceId;
    private String title;
    private String description;
    /**
     * Defaults to "N" so a new marker counts as not sent; the constructor overrides it only when
     * the pojo's status is not null.
     */
    private String uploadStatus = "N";

    public MarkerImageRealmModel() {
    }

    public MarkerImageRealmModel(MarkerImagePojo marker) {
        markerId = marker.getMarkerId();
        // A pojo whose images list is null throws NullPointerException here; an empty list gives a
        // marker with no photos.
        for (MarkerImageDataPojo image : marker.getImages()) {
            images.add(new MarkerImageDataRealmModel(image));
        }
        userLat = marker.getUserLat();
        userLng = marker.getUserLng();
        deviceLat = marker.getDeviceLat();
        deviceLng = marker.getDeviceLng();
        deviceId = marker.getDeviceId();
        title = marker.getTitle();
        description = marker.getDescription();
        if (marker.getUploadStatus() != null) {
            uploadStatus = marker.getUploadStatus();
        }
    }

    public String getMarkerId() {
        return markerId;
    }

    public RealmList<MarkerImageDataRealmModel> getImages() {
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

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
