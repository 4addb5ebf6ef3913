/*
 * Maps one stops-report row from JSON. After parsing, only the position id and the address can be
 * changed, and the position id also drives equality and hashing.
 */
package app.vehicle.manage.Pojos;

import java.util.Objects;

/**
 * One row of the stops report (reports/stops/{deviceId}/{from}/{to}). Rows are equal when their
 * position id is, which is how an address reply finds its row.
 */
public class StopReportPojo {
    private int deviceId;
    private String startTime;
    private String endTime;
    private double averageSpeed;
    private double distance;
    private long duration;
    private String type;
    private double latitude;
    private double longitude;
    private String positionId;
    private String address;

    @Override
    public boolean equals(Object o) {
        // Only positionId is compared, so two rows whose positionId is null also count as equal.
        return o instanceof StopReportPojo && Objects.equals(positionId, ((StopReportPojo) o).positionId);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals. Because the hash depends on positionId, changing it with
        // setPositionId while the row sits in a hash-based set or map leaves the entry unreachable
        // under its new key.
        return Objects.hashCode(positionId);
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

    public String getType() {
        return type;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
