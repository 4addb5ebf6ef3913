/*
 * Holds one stop row of the stops report, filled by reflection since it has no constructor. equals
 * and hashCode both rest on position_id alone. A row can therefore be located in a set or map by
 * that id and its address set afterwards, and the address takes no part in equality.
 */
package app.vehicle.manage.Pojos;

import java.util.Objects;

/**
 * One stop of the stops report of the app backend (reports/stop). Stops are equal when their
 * position id is, which is how an address reply finds its row.
 */
public class NewStopReportPojo {
    private int device_id;
    private String start_time;
    private String end_time;
    private String duration;
    private String type;
    private String location;
    private double latitude;
    private double longitude;
    private String position_id;
    private String address;

    /**
     * Two rows with null position_id are equal, and rows with the same id but different times
     * match.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof NewStopReportPojo && Objects.equals(position_id, ((NewStopReportPojo) o).position_id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(position_id);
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

    public String getDuration() {
        return duration;
    }

    public String getType() {
        return type;
    }

    public String getLocation() {
        return location;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPosition_id() {
        return position_id;
    }

    /**
     * Changing the id of a row held in a HashSet or as a HashMap key changes its hash and breaks
     * lookup.
     */
    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
