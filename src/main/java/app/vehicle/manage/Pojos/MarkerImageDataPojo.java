/*
 * Holds one photo of a map marker, built either fresh for a new photo or copied from its stored
 * record. Only the stored-record path fills uploadPath, and all fields are read-only afterwards.
 */
package app.vehicle.manage.Pojos;

import app.vehicle.manage.realm_model.MarkerImageDataRealmModel;

/**
 * One photo of a map marker: its record id, file name and local path, and the server path once
 * uploaded.
 */
public class MarkerImageDataPojo {
    private String id;
    private String imageName;
    private String filePath;
    private String markerId;
    private String uploadPath;

    /**
     * For a new photo: uploadPath is left null.
     */
    public MarkerImageDataPojo(String id, String imageName, String filePath, String markerId) {
        this.id = id;
        this.imageName = imageName;
        this.filePath = filePath;
        this.markerId = markerId;
    }

    /**
     * Copies all five fields of the stored record, uploadPath included.
     */
    public MarkerImageDataPojo(MarkerImageDataRealmModel image) {
        id = image.getId();
        imageName = image.getImageName();
        filePath = image.getFilePath();
        markerId = image.getMarkerId();
        uploadPath = image.getUploadPath();
    }

    public String getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMarkerId() {
        return markerId;
    }

    public String getUploadPath() {
        return uploadPath;
    }
}
