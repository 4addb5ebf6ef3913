/*
 * Holds one entry of a device's parking schedule as a Realm object with no primary key, so it
 * lives in the days list of ParkingModeSchedulerRealm.
 */
package app.vehicle.manage.realm_model;

import app.vehicle.manage.Pojos.ParkingModeSchedulerPojo;

import io.realm.RealmObject;

/**
 * One day of a parking-mode schedule, with the times parking mode is on that day.
 */
public class ParkingModeSchedulerDaysRealm extends RealmObject {
    private String day;
    private String startTime;
    private String endTime;

    public ParkingModeSchedulerDaysRealm() {
    }

    /**
     * The day and both times are stored as the strings the pojo gives; nothing here parses or
     * checks them.
     */
    public ParkingModeSchedulerDaysRealm(ParkingModeSchedulerPojo.SchedulerDay schedulerDay) {
        day = schedulerDay.getDay();
        startTime = schedulerDay.getStartTime();
        endTime = schedulerDay.getEndTime();
    }

    public String getDay() {
        return day;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
