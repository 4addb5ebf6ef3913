/*
 * Holds the parking-mode state of a device in Realm. The second constructor copies the device id,
 * record id and both flags from a ParkingModeResponsePojo, and the getters read them back. Realm
 * uses the empty constructor to build instances itself.
 */
package app.vehicle.manage.realm_model;

import app.vehicle.manage.Pojos.ParkingModeResponsePojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The parking-mode state of one device, keyed by device id.
 */
public class ParkingModeRealm extends RealmObject {
    @PrimaryKey
    private long deviceId;
    private long id;
    private boolean parkingMode;
    private boolean parkingSchedule;

    public ParkingModeRealm() {
    }

    public ParkingModeRealm(ParkingModeResponsePojo parking) {
        deviceId = parking.getDeviceId();
        id = parking.getId();
        parkingMode = parking.isParkingMode();
        parkingSchedule = parking.isParkingSchedule();
    }

    public long getDeviceId() {
        return deviceId;
    }

    public long getId() {
        return id;
    }

    public boolean isParkingMode() {
        return parkingMode;
    }

    public boolean isParkingSchedule() {
        return parkingSchedule;
    }
}
