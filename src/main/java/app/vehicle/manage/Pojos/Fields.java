package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * The body of an immobilizer command: the device and "engineStop" or "engineResume".
 */
public class Fields {
    @SerializedName("device_id")
    private String deviceId;
    private String type;

    public Fields(String deviceId, String type) {
        this.deviceId = deviceId;
        this.type = type;
    }
}
