/*
 * Holds a loading or unloading entry as a Realm row: start and end timestamps, coordinates and
 * images, the time taken, notes and type, all kept as strings copied from a LoadUnloadRequestPojo.
 * The unique id is passed in separately from the pojo. After creation only insertRowId and
 * sentToServerStatus change, through setters. A row therefore records the entry as captured and
 * then its sending progress.
 */
package app.vehicle.manage.realm_model;

import app.vehicle.manage.Pojos.LoadUnloadRequestPojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One loading or unloading entry, keyed by its unique id. sentToServerStatus is "N" (not sent),
 * "I" (sending) or "Y" (sent).
 */
public class NewLoadUnloadRealm extends RealmObject {
    @PrimaryKey
    private String uniqueId;
    private String deviceId;
    /**
     * Copied from the pojo and replaceable later through setInsertRowId, the one copied field with
     * a setter.
     */
    private String insertRowId;
    private String startTimestamp;
    private String startLat;
    private String startLng;
    private String startImg;
    private String endTimestamp;
    private String endLat;
    private String endLng;
    private String endImg;
    private String timeTaken;
    private String notes;
    private String loadingType;
    /**
     * The constructor leaves it null; it takes a value only through setSentToServerStatus.
     */
    private String sentToServerStatus;

    public NewLoadUnloadRealm() {
    }

    /**
     * Copies thirteen pojo fields unchanged, with no parsing or checks, so empty or null strings
     * pass through as they are.
     */
    public NewLoadUnloadRealm(LoadUnloadRequestPojo entry, String uniqueId) {
        this.uniqueId = uniqueId;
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

    public void setInsertRowId(String insertRowId) {
        this.insertRowId = insertRowId;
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

    public String getSentToServerStatus() {
        return sentToServerStatus;
    }

    public void setSentToServerStatus(String sentToServerStatus) {
        this.sentToServerStatus = sentToServerStatus;
    }
}
