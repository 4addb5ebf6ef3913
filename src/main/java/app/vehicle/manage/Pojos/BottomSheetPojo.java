package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * The info-window details of a device (info_window_details): today's figures shown on the map's
 * bottom sheet. Speeds are in knots as the trackers report them, the trip distance in metres and
 * the trip duration in milliseconds.
 */
public class BottomSheetPojo {
    @SerializedName("today_distance")
    private double todayDistance;
    @SerializedName("max_speed")
    private double maxSpeed;
    @SerializedName("avg_speed")
    private double avgSpeed;
    @SerializedName("stop_count")
    private int stopCount;
    @SerializedName("trip_distance")
    private double tripDistance;
    @SerializedName("trip_duration")
    private int tripDuration;

    /**
     * Kilometres driven today.
     */
    public double getTodayDistance() {
        return todayDistance;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public double getAvgSpeed() {
        return avgSpeed;
    }

    public int getStopCount() {
        return stopCount;
    }

    public double getTripDistance() {
        return tripDistance;
    }

    public int getTripDuration() {
        return tripDuration;
    }
}
