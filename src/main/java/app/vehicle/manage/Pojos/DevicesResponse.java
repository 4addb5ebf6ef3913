package app.vehicle.manage.Pojos;

import app.vehicle.manage.realm_model.DevicesRealm;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * One device of the user's device list (devices_with_expiry), in the shape of a tracking-server
 * device; it is also the body of PUT devices/{id}. expired marks a device whose subscription ran
 * out.
 */
public class DevicesResponse {
    private int id;
    private String name;
    private String uniqueId;
    private String status;
    private String lastUpdate;
    private long positionId;
    private String phone;
    private String category;
    private DevicesNumberResponse attributes;
    private String lastIgnitionTime;
    private boolean expired;

    public DevicesResponse() {
    }

    /**
     * The stored attributes JSON is read back into DevicesNumberResponse; unreadable text leaves
     * them null.
     */
    public DevicesResponse(DevicesRealm device) {
        id = device.getId();
        name = device.getName();
        uniqueId = device.getUniqueId();
        status = device.getStatus();
        lastUpdate = device.getLastUpdate();
        positionId = device.getPositionId();
        phone = device.getPhone();
        category = device.getCategory();
        try {
            attributes = new Gson().fromJson(device.getAttributes(), DevicesNumberResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        lastIgnitionTime = device.getLastIgnitionTime();
        expired = device.isExpired();
    }

    /**
     * A copy of the device carrying the given attributes, for sending new settings to the tracker.
     */
    public DevicesResponse(DevicesResponse device, DevicesNumberResponse attributes) {
        id = device.id;
        name = device.name;
        uniqueId = device.uniqueId;
        status = device.status;
        lastUpdate = device.lastUpdate;
        positionId = device.positionId;
        phone = device.phone;
        category = device.category;
        this.attributes = attributes;
        lastIgnitionTime = device.lastIgnitionTime;
        expired = device.expired;
    }

    public int getId() {
        return id;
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

    public String getStatus() {
        return status;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public long getPositionId() {
        return positionId;
    }

    public String getPhone() {
        return phone;
    }

    public String getCategory() {
        return category;
    }

    public DevicesNumberResponse getAttributes() {
        return attributes;
    }

    public String getLastIgnitionTime() {
        return lastIgnitionTime;
    }

    public void setLastIgnitionTime(String lastIgnitionTime) {
        this.lastIgnitionTime = lastIgnitionTime;
    }

    public boolean isExpired() {
        return expired;
    }
}
