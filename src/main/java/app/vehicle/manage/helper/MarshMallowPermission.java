package app.vehicle.manage.helper;

import android.app.Activity;

/**
 * Holds the activity on whose behalf runtime permissions are asked.
 */
public class MarshMallowPermission {
    private final Activity activity;

    public MarshMallowPermission(Activity activity) {
        this.activity = activity;
    }
}
