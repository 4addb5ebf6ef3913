/*
 * A plain holder with a getter and setter for each field, filled by Gson or field by field through
 * the setters. Nothing here checks or converts the values, so fixTime stays in whatever text form
 * it was given.
 */
package app.vehicle.manage.Pojos;

/**
 * A follower of the shared vehicle and the vehicle being followed, as the share room lists it.
 */
public class FollowersPojo {
    private String followerId;
    private String name;
    /**
     * An int, while followerId is text; a missing id leaves it 0.
     */
    private int deviceId;
    private String deviceName;
    private String deviceType;
    private String fixTime;

    public String getFollowerId() {
        return followerId;
    }

    public void setFollowerId(String followerId) {
        this.followerId = followerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getFixTime() {
        return fixTime;
    }

    public void setFixTime(String fixTime) {
        this.fixTime = fixTime;
    }
}
