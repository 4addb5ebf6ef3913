/*
 * Holds a snapshot of one stored promotion, copied from a PromotionInfoRealm row and read through
 * getters only.
 */
package app.vehicle.manage.Pojos;

import app.vehicle.manage.realm_model.PromotionInfoRealm;

/**
 * A promotion message received by push: title, text, image path and when it arrived.
 */
public class PromotionInfoPojo {
    private String title;
    private String description;
    private String imagePath;
    private long timestamp;

    /**
     * Takes all four values at construction, and there are no setters, so later changes to the
     * realm row never reach this object.
     */
    public PromotionInfoPojo(PromotionInfoRealm promotion) {
        title = promotion.getTitle();
        description = promotion.getDescription();
        imagePath = promotion.getImagePath();
        timestamp = promotion.getTimestamp();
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

    public long getTimestamp() {
        return timestamp;
    }
}
