package app.vehicle.manage.Pojos;

import app.vehicle.manage.helper.CommonMethods;

/**
 * One day of the distance report: the day as "MMM dd,yyyy" and the distance as text.
 */
public class DistancePojo {
    private String date;
    private String distance;

    public DistancePojo() {
    }

    public DistancePojo(DistanceNestedPojo day) {
        date = CommonMethods.convertDate(day.getDate(), "yyyy-MM-dd", "MMM dd,yyyy");
        distance = String.valueOf(day.getDistance());
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
