/*
 * Stores the per-state vehicle counts as one Realm row per user id. The counts are set only
 * through the constructor and read through getters, so new counts mean building a whole new object
 * under the same id.
 */
package app.vehicle.manage.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The vehicle counts per state that the position summary last reported, one row per user.
 */
public class DeviceStateCount extends RealmObject {
    @PrimaryKey
    private String userId;
    private long onCount;
    private long offCount;
    private long idleCount;
    private long offlineCount;
    /**
     * Kept as given; the constructor does not check that it equals the sum of the other four
     * counts.
     */
    private long totalCount;

    public DeviceStateCount() {
    }

    public DeviceStateCount(String userId, long onCount, long offCount, long idleCount, long offlineCount, long totalCount) {
        this.userId = userId;
        this.onCount = onCount;
        this.offCount = offCount;
        this.idleCount = idleCount;
        this.offlineCount = offlineCount;
        this.totalCount = totalCount;
    }

    public long getOnCount() {
        return onCount;
    }

    public long getOffCount() {
        return offCount;
    }

    public long getIdleCount() {
        return idleCount;
    }

    public long getOfflineCount() {
        return offlineCount;
    }

    public long getTotalCount() {
        return totalCount;
    }
}
