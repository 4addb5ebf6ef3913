/*
 * Stores a device's parking schedule in Realm. The constructor copies the device id and on-flag
 * from a ParkingModeSchedulerPojo, and turns each of its days, in order, into a
 * ParkingModeSchedulerDaysRealm.
 */
package app.vehicle.manage.realm_model;

import app.vehicle.manage.Pojos.ParkingModeSchedulerPojo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The parking-mode schedule of one device, keyed by device id.
 */
public class ParkingModeSchedulerRealm extends RealmObject {
    @PrimaryKey
    private int deviceId;
    /** "1" when the schedule is on. */
    private String isSchedulerOn;
    private RealmList<ParkingModeSchedulerDaysRealm> days = new RealmList<>();

    public ParkingModeSchedulerRealm() {
    }

    public ParkingModeSchedulerRealm(ParkingModeSchedulerPojo scheduler) {
        deviceId = scheduler.getDeviceId();
        isSchedulerOn = scheduler.getIsSchedulerOn();
        // A reply with no days list leaves days as the empty list the field starts with, instead
        // of failing in the loop.
        if (scheduler.getDays() != null) {
            for (ParkingModeSchedulerPojo.SchedulerDay day : scheduler.getDays()) {
                days.add(new ParkingModeSchedulerDaysRealm(day));
            }
        }
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getIsSchedulerOn() {
        return isSchedulerOn;
    }

    public RealmList<ParkingModeSchedulerDaysRealm> getDays() {
        return days;
    }
}
