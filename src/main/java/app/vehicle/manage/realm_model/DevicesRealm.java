package app.vehicle.manage.realm_model;

import app.vehicle.manage.Pojos.DevicesResponse;

import com.google.gson.Gson;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Arrays;

/**
 * One stored device, keyed by its id. It is built from the device list response and then
 * completed by the position updates: state, ignition times and the linked geofence ids.
 */
public class DevicesRealm extends RealmObject {
    @PrimaryKey
    private int id;
    private String name;
    private String uniqueId;
    private String status;
    private String lastUpdate;
    private long positionId;
    private String phone;
    private String category;
    /** The device attributes as JSON, read back as DevicesNumberResponse; an empty object when there are none. */
    private String attributes = "{}";
    private RealmList<Integer> geofenceIds = new RealmList<>();
    private String lastIgnitionTime;
    private String lastIgnitionOffTime;
    /** The state code of the last position update: 11, 7, 5 or 0 for the list's active, inactive, deactivated and offline filters. */
    private int deviceState;
    private boolean isExpired;

    public DevicesRealm() {
    }

    /**
     * Ignition times, state and geofence ids are not part of the device list, so they start
     * empty; the callers copy them over from the stored row.
     */
    public DevicesRealm(DevicesResponse device) {
        id = device.getId();
        name = device.getName();
        uniqueId = device.getUniqueId();
        status = device.getStatus();
        lastUpdate = device.getLastUpdate();
        positionId = device.getPositionId();
        phone = device.getPhone();
        category = device.getCategory();
        if (device.getAttributes() != null) {
            attributes = new Gson().toJson(device.getAttributes());
        }
        lastIgnitionTime = device.getLastIgnitionTime();
        isExpired = device.isExpired();
    }

    /**
     * Takes the ids as a JSON array such as "[3,7]"; text that is not one throws
     * JsonSyntaxException and leaves the stored ids as they were.
     */
    public void setGeofenceIds(String geofenceIdsJson) {
        Integer[] ids = new Gson().fromJson(geofenceIdsJson, Integer[].class);
        geofenceIds.clear();
        if (ids != null) {
            geofenceIds.addAll(Arrays.asList(ids));
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public long getPositionId() {
        return positionId;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public RealmList<Integer> getGeofenceIds() {
        return geofenceIds;
    }

    public String getLastIgnitionTime() {
        return lastIgnitionTime;
    }

    public void setLastIgnitionTime(String lastIgnitionTime) {
        this.lastIgnitionTime = lastIgnitionTime;
    }

    public void setLastIgnitionOffTime(String lastIgnitionOffTime) {
        this.lastIgnitionOffTime = lastIgnitionOffTime;
    }

    public int getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(int deviceState) {
        this.deviceState = deviceState;
    }

    public boolean isExpired() {
        return isExpired;
    }
}
