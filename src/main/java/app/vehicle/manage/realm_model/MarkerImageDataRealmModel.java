/*
 * Stores one marker photo as a Realm row, copied from a MarkerImageDataPojo. Only uploadPath can
 * change after creation, through its setter. The id, name, local file path and marker id stay as
 * copied.
 */
package app.vehicle.manage.realm_model;

import app.vehicle.manage.Pojos.MarkerImageDataPojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One photo of a marker; uploadPath is filled in once the photo is on the server.
 */
public class MarkerImageDataRealmModel extends RealmObject {
    @PrimaryKey
    private String id;
    private String imageName;
    private String filePath;
    /**
     * Links back to the marker by id; MarkerImageRealmModel also holds this row in its images
     * list.
     */
    private String markerId;
    private String uploadPath;

    public MarkerImageDataRealmModel() {
    }

    /**
     * uploadPath is copied too, so a pojo for an uploaded photo keeps its path.
     */
    public MarkerImageDataRealmModel(MarkerImageDataPojo image) {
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

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }
}
