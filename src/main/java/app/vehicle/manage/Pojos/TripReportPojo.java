/*
 * Holds one trip-report row parsed from JSON. It has numeric start and end coordinates, and its
 * addresses can be filled in after parsing.
 */
package app.vehicle.manage.Pojos;

import java.util.Objects;

/**
 * One row of the trip report (reports/trips/{deviceId}/{from}/{to}). Rows are equal when their
 * start position id is, which is how an address reply finds its row.
 */
public class TripReportPojo {
    private int deviceId;
    private String startTime;
    private String endTime;
    private double averageSpeed;
    private double distance;
    private long duration;
    /**
     * Unlike the summary rows, coordinates here are doubles, so a missing key parses as 0.0 rather
     * than null.
     */
    private double startLat;
    private double startLon;
    private double endLat;
    private double endLon;
    private String startPositionId;
    private String startAddress;
    private String endAddress;

    @Override
    public boolean equals(Object o) {
        // Compares only startPositionId, so a null id on both sides also counts as equal.
        return o instanceof TripReportPojo && Objects.equals(startPositionId, ((TripReportPojo) o).startPositionId);
    }

    @Override
    public int hashCode() {
        // Follows equals. Changing startPositionId while the row is inside a hash-based set or map
        // strands it under its old hash.
        return Objects.hashCode(startPositionId);
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public double getAverageSpeed() {
        return averageSpeed;
    }

    public double getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLon() {
        return startLon;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLon() {
        return endLon;
    }

    public String getStartPositionId() {
        return startPositionId;
    }

    /**
     * This setter and the two address setters are the only ways to change a row once it is parsed.
     */
    public void setStartPositionId(String startPositionId) {
        this.startPositionId = startPositionId;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }
}
