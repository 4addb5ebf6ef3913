/*
 * Gson fills the device id and its list of days. The list is null when the key is missing, and
 * each entry can be turned into a display row with the DistancePojo constructor.
 */
package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The distance a device covered per day (reports/monthly_distance).
 */
public class DeviceDistancePojo {
    @SerializedName("device_id")
    private long deviceId;
    private List<DistanceNestedPojo> nested;

    public long getDeviceId() {
        return deviceId;
    }

    public List<DistanceNestedPojo> getNested() {
        return nested;
    }
}
