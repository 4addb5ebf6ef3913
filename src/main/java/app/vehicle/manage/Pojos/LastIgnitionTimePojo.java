package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * The last ignition change of a device (ignitionOff/{userId}): type is "ignitionOn" or
 * "ignitionOff".
 */
public class LastIgnitionTimePojo {
    @SerializedName("device_id")
    private String deviceId;
    private String type;
    @SerializedName("ignition_time")
    private String ignitionTime;

    public String getDeviceId() {
        return deviceId;
    }

    public String getType() {
        return type;
    }

    public String getIgnitionTime() {
        return ignitionTime;
    }
}
