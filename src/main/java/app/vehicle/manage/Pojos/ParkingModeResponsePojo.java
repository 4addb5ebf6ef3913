/*
 * Holds a device's parking-mode state. It is either read by Gson through the @SerializedName keys
 * or copied from its stored record by the constructor. The two flags are separate, so a device can
 * be both on now and on a schedule.
 */
package app.vehicle.manage.Pojos;

import app.vehicle.manage.realm_model.ParkingModeRealm;

import com.google.gson.annotations.SerializedName;

/**
 * The parking-mode state of a device (parking_mode): parkingMode when it is on now,
 * parkingSchedule when it follows the schedule.
 */
public class ParkingModeResponsePojo {
    private long id;
    @SerializedName("device_id")
    private long deviceId;
    @SerializedName("parking_mode")
    private boolean parkingMode;
    @SerializedName("parking_schedule")
    private boolean parkingSchedule;

    /**
     * Copies the id, the device id and both flags from the stored record.
     */
    public ParkingModeResponsePojo(ParkingModeRealm parking) {
        id = parking.getId();
        deviceId = parking.getDeviceId();
        parkingMode = parking.isParkingMode();
        parkingSchedule = parking.isParkingSchedule();
    }

    public long getId() {
        return id;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public boolean isParkingMode() {
        return parkingMode;
    }

    public boolean isParkingSchedule() {
        return parkingSchedule;
    }
}
