/*
 * Holds one trip row of the trip report, filled by reflection since it has no constructor and
 * mostly getters. Identity rests on start_position_id alone: equals and hashCode both use it, so a
 * row can be found in a set or map by that id and its addresses set later through the setters. The
 * two address fields play no part in equality.
 */
package app.vehicle.manage.Pojos;

import java.util.Objects;

/**
 * One trip of the trip report of the app backend (reports/trip): distance in km, speed in km/h.
 * Trips are equal when their start position id is, which is how an address reply finds its row.
 */
public class NewBoltTripReportPojo {
    private int device_id;
    private String start_time;
    private String end_time;
    private double distance;
    private double avg_speed;
    private String duration;
    private String excessive_idle_time;
    private int harsh_braking;
    private int harsh_cornering;
    private int harsh_acceleration;
    private int over_speed;
    private double driving_safety_score;
    private double start_lat;
    private double start_lng;
    private double end_lat;
    private double end_lng;
    private String start_position_id;
    private String startSetAddress;
    private String endSetAddress;

    /**
     * Uses Objects.equals, so two rows with null ids are equal, and rows with the same id but
     * different times also match. Adding a second row with id "42" to a HashSet that already holds
     * one returns false and keeps the first.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof NewBoltTripReportPojo && Objects.equals(start_position_id, ((NewBoltTripReportPojo) o).start_position_id);
    }

    /**
     * Hashes the same single field so it agrees with equals; a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(start_position_id);
    }

    public int getDevice_id() {
        return device_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public double getDistance() {
        return distance;
    }

    public double getAvg_speed() {
        return avg_speed;
    }

    public String getDuration() {
        return duration;
    }

    public String getExcessive_idle_time() {
        return excessive_idle_time;
    }

    public int getHarsh_braking() {
        return harsh_braking;
    }

    public int getHarsh_cornering() {
        return harsh_cornering;
    }

    public int getHarsh_acceleration() {
        return harsh_acceleration;
    }

    public int getOver_speed() {
        return over_speed;
    }

    public double getDriving_safety_score() {
        return driving_safety_score;
    }

    public double getStart_lat() {
        return start_lat;
    }

    public double getStart_lng() {
        return start_lng;
    }

    public double getEnd_lat() {
        return end_lat;
    }

    public double getEnd_lng() {
        return end_lng;
    }

    public String getStart_position_id() {
        return start_position_id;
    }

    /**
     * Changing the id of a row already held in a HashSet or as a HashMap key changes its hash, and
     * lookups then miss it.
     */
    public void setStart_position_id(String start_position_id) {
        this.start_position_id = start_position_id;
    }

    public String getStartSetAddress() {
        return startSetAddress;
    }

    public void setStartSetAddress(String startSetAddress) {
        this.startSetAddress = startSetAddress;
    }

    public String getEndSetAddress() {
        return endSetAddress;
    }

    public void setEndSetAddress(String endSetAddress) {
        this.endSetAddress = endSetAddress;
    }
}
