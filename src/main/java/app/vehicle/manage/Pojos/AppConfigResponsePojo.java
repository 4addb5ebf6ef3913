package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * The app versions the store offers (getAppConfig), each as "code:name": the version below which
 * an update is forced, and the newest one.
 */
public class AppConfigResponsePojo {
    @SerializedName("forced_update_version")
    private String forcedUpdateVersion;
    @SerializedName("current_app_version")
    private String currentAppVersion;

    public String getForcedUpdateVersion() {
        return forcedUpdateVersion;
    }

    public String getCurrentAppVersion() {
        return currentAppVersion;
    }
}
