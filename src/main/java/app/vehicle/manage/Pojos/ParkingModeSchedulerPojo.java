/*
 * Holds a device's parking-mode schedule with one SchedulerDay per listed day. It is built from
 * values, copied from its stored record, or read by Gson through the @SerializedName keys. The
 * stored-record path rebuilds each day as a new SchedulerDay, so no stored object is kept.
 * isSchedulerOn is text, not a boolean.
 */
package app.vehicle.manage.Pojos;

import app.vehicle.manage.realm_model.ParkingModeSchedulerDaysRealm;
import app.vehicle.manage.realm_model.ParkingModeSchedulerRealm;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The parking-mode schedule of a device (redis/scheduling/{deviceId}): on which days and between
 * which times parking mode turns itself on. isSchedulerOn is "1" when the schedule is on.
 */
public class ParkingModeSchedulerPojo {
    @SerializedName("device_id")
    private int deviceId;
    @SerializedName("is_scheduler_on")
    private String isSchedulerOn;
    private List<SchedulerDay> days;

    /**
     * The days list is kept as passed, not copied.
     */
    public ParkingModeSchedulerPojo(int deviceId, String isSchedulerOn, List<SchedulerDay> days) {
        this.deviceId = deviceId;
        this.isSchedulerOn = isSchedulerOn;
        this.days = days;
    }

    public ParkingModeSchedulerPojo(ParkingModeSchedulerRealm scheduler) {
        deviceId = scheduler.getDeviceId();
        isSchedulerOn = scheduler.getIsSchedulerOn();
        days = new ArrayList<>();
        // Adds one SchedulerDay per stored day, in stored order. Zero days gives an empty list,
        // but a null getDays() would throw in the loop.
        for (ParkingModeSchedulerDaysRealm day : scheduler.getDays()) {
            days.add(new SchedulerDay(day.getDay(), day.getStartTime(), day.getEndTime()));
        }
    }

    public static class SchedulerDay {
        private String day;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;

        public SchedulerDay(String day, String startTime, String endTime) {
            this.day = day;
            this.startTime = startTime;
            this.endTime = endTime;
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

    public int getDeviceId() {
        return deviceId;
    }

    /**
     * Test with "1".equals(getIsSchedulerOn()), which gives false on null rather than throwing.
     */
    public String getIsSchedulerOn() {
        return isSchedulerOn;
    }

    public List<SchedulerDay> getDays() {
        return days;
    }
}
