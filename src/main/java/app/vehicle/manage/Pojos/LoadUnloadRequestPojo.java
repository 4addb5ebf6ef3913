/*
 * Carries one loading or unloading job as fourteen text values, from the start point and image to
 * the end point, duration and notes. It is built from all values at once or from a stored
 * NewLoadUnloadRealm row, and has only getters afterwards. Gson writes each field under the key in
 * its annotation, so renaming a Java field does not change the JSON, but changing an annotation
 * does.
 */
package app.vehicle.manage.Pojos;

import app.vehicle.manage.realm_model.NewLoadUnloadRealm;

import com.google.gson.annotations.SerializedName;

/**
 * One loading or unloading entry of a device, as sent to tms/loading. insertId is the server's
 * row id once the start has been sent; the images are local file names.
 */
public class LoadUnloadRequestPojo {
    @SerializedName("unique_id")
    private String uniqueId;
    @SerializedName("device_id")
    private String deviceId;
    /**
     * The JSON key is insert_id, so the field name and the key differ.
     */
    @SerializedName("insert_id")
    private String insertRowId;
    /**
     * Timestamps, coordinates and the duration are all text, and this class never parses or checks
     * them.
     */
    @SerializedName("start_timestamp")
    private String startTimestamp;
    @SerializedName("start_lat")
    private String startLat;
    @SerializedName("start_lng")
    private String startLng;
    /**
     * The JSON carries only the file name; no image data travels with this body.
     */
    @SerializedName("start_img")
    private String startImg;
    @SerializedName("end_timestamp")
    private String endTimestamp;
    @SerializedName("end_lat")
    private String endLat;
    @SerializedName("end_lng")
    private String endLng;
    @SerializedName("end_img")
    private String endImg;
    @SerializedName("time_taken")
    private String timeTaken;
    private String notes;
    @SerializedName("loading_type")
    private String loadingType;

    /**
     * All fourteen parameters are strings in field order, so swapping two of them, such as
     * startLat and startLng, still compiles.
     */
    public LoadUnloadRequestPojo(String uniqueId, String deviceId, String insertRowId, String startTimestamp,
                                 String startLat, String startLng, String startImg, String endTimestamp,
                                 String endLat, String endLng, String endImg, String timeTaken, String notes,
                                 String loadingType) {
        this.uniqueId = uniqueId;
        this.deviceId = deviceId;
        this.insertRowId = insertRowId;
        this.startTimestamp = startTimestamp;
        this.startLat = startLat;
        this.startLng = startLng;
        this.startImg = startImg;
        this.endTimestamp = endTimestamp;
        this.endLat = endLat;
        this.endLng = endLng;
        this.endImg = endImg;
        this.timeTaken = timeTaken;
        this.notes = notes;
        this.loadingType = loadingType;
    }

    /**
     * Copies every stored field one to one, end values included, whatever the row held at that
     * moment.
     */
    public LoadUnloadRequestPojo(NewLoadUnloadRealm entry) {
        uniqueId = entry.getUniqueId();
        deviceId = entry.getDeviceId();
        insertRowId = entry.getInsertRowId();
        startTimestamp = entry.getStartTimestamp();
        startLat = entry.getStartLat();
        startLng = entry.getStartLng();
        startImg = entry.getStartImg();
        endTimestamp = entry.getEndTimestamp();
        endLat = entry.getEndLat();
        endLng = entry.getEndLng();
        endImg = entry.getEndImg();
        timeTaken = entry.getTimeTaken();
        notes = entry.getNotes();
        loadingType = entry.getLoadingType();
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getInsertRowId() {
        return insertRowId;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public String getStartLat() {
        return startLat;
    }

    public String getStartLng() {
        return startLng;
    }

    public String getStartImg() {
        return startImg;
    }

    public String getEndTimestamp() {
        return endTimestamp;
    }

    public String getEndLat() {
        return endLat;
    }

    public String getEndLng() {
        return endLng;
    }

    public String getEndImg() {
        return endImg;
    }

    public String getTimeTaken() {
        return timeTaken;
    }

    public String getNotes() {
        return notes;
    }

    public String getLoadingType() {
        return loadingType;
    }
}
