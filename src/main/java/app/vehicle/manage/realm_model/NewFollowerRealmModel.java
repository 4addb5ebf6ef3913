/*
 * Copies a FollowersPojo into a Realm row keyed by follower id, keeping the follower's device id,
 * device name and type and a fix time as given. Only the display name can change later, through
 * setName; the other fields stay as copied.
 */
package app.vehicle.manage.realm_model;

import app.vehicle.manage.Pojos.FollowersPojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A follower who joined the shared trip, keyed by follower id.
 */
public class NewFollowerRealmModel extends RealmObject {
    /**
     * One row per follower; a follower joining again under the same id maps to the same row.
     */
    @PrimaryKey
    private String followerId;
    private String name;
    private int deviceId;
    private String deviceName;
    private String deviceType;
    private String fixTime;

    public NewFollowerRealmModel() {
    }

    public NewFollowerRealmModel(FollowersPojo follower) {
        followerId = follower.getFollowerId();
        name = follower.getName();
        deviceId = follower.getDeviceId();
        deviceName = follower.getDeviceName();
        deviceType = follower.getDeviceType();
        fixTime = follower.getFixTime();
    }

    public String getFollowerId() {
        return followerId;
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

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFixTime() {
        return fixTime;
    }
}
