/*
 * Holds one summary-report row, either parsed from the server reply or built field by field by the
 * app through its setters. Because of how equals and hashCode work, two rows with the same
 * startPosId collapse into one entry of a set. Start and end coordinates are kept as strings,
 * unlike the doubles in the trip rows.
 */
package app.vehicle.manage.Pojos;

import java.util.Objects;

/**
 * One row of the summary report (reports/summary/{deviceId}/{from}/{to}). Speeds are in knots and
 * distance in metres, as the server sends them. Rows are equal when their start position id is,
 * which is how an address reply finds its row. Days without a row get a manually generated one.
 */
public class SummaryReportPojo {
    private int deviceId;
    private String deviceName;
    private String startTime;
    private String endTime;
    private double averageSpeed;
    private double maxSpeed;
    /**
     * Metres as sent, so a 12.5 km day is 12500.0 here.
     */
    private double distance;
    private double spentFuel;
    private long engineHours;
    /**
     * Coordinates are kept as text, so any numeric use has to parse them first, and a missing
     * value stays null rather than 0.
     */
    private String startLat;
    private String startLon;
    private String endLat;
    private String endLon;
    private String startPosId;
    private String startAddress;
    private String endAddress;
    /**
     * idle_time and driving_safety_score have getters only, so their values come from the parsed
     * reply. A row built through the setters leaves them null and 0.0.
     */
    private String idle_time;
    private double driving_safety_score;
    /** Set on the rows the app makes for days the server sent nothing for. */
    private boolean manuallyGenerated;

    @Override
    public boolean equals(Object o) {
        // Compares only startPosId, so any two rows with a null startPosId are equal to each
        // other.
        return o instanceof SummaryReportPojo && Objects.equals(startPosId, ((SummaryReportPojo) o).startPosId);
    }

    @Override
    public int hashCode() {
        // Matches equals. Setting startPosId while the row is in a hash-based set or map leaves it
        // filed under its old hash.
        return Objects.hashCode(startPosId);
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(double averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setSpentFuel(double spentFuel) {
        this.spentFuel = spentFuel;
    }

    public void setEngineHours(long engineHours) {
        this.engineHours = engineHours;
    }

    public String getStartLat() {
        return startLat;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public String getStartLon() {
        return startLon;
    }

    public void setStartLon(String startLon) {
        this.startLon = startLon;
    }

    public String getEndLat() {
        return endLat;
    }

    public void setEndLat(String endLat) {
        this.endLat = endLat;
    }

    public String getEndLon() {
        return endLon;
    }

    public void setEndLon(String endLon) {
        this.endLon = endLon;
    }

    public String getStartPosId() {
        return startPosId;
    }

    public void setStartPosId(String startPosId) {
        this.startPosId = startPosId;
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

    public String getIdle_time() {
        return idle_time;
    }

    public double getDriving_safety_score() {
        return driving_safety_score;
    }

    public boolean isManuallyGenerated() {
        return manuallyGenerated;
    }

    public void setManuallyGenerated(boolean manuallyGenerated) {
        this.manuallyGenerated = manuallyGenerated;
    }
}
