/*
 * Stores push-delivered promotions in Realm. The constructor stamps each one with the current time
 * in milliseconds, which serves as its key.
 */
package app.vehicle.manage.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A promotion message received by push, keyed by the time it arrived.
 */
public class PromotionInfoRealm extends RealmObject {
    @PrimaryKey
    private long timestamp;
    private String title;
    private String description;
    private String imagePath;

    public PromotionInfoRealm() {
    }

    public PromotionInfoRealm(String title, String description, String imagePath) {
        // Two promotions built within the same millisecond get the same key, so they cannot be
        // stored as separate rows.
        timestamp = System.currentTimeMillis();
        this.title = title;
        this.description = description;
        this.imagePath = imagePath;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImagePath() {
        return imagePath;
    }
}
