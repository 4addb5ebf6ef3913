/*
 * Holds one alert template as Gson reads it from JSON and exposes every value through a getter
 * only, with no setter or constructor taking values.
 */
package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * An alert template of the user (config/alertTemplates/app/{userId}). Each alert switch is "1"
 * when on; the keys are those the template is saved with.
 */
public class AlertConfigPojo {
    private String id;
    private String name;
    /**
     * Every switch, time and count is kept as a String, so a check compares text rather than
     * testing a boolean or number; a key missing from the JSON leaves its field null.
     */
    @SerializedName("ignition_on")
    private String ignitionOn;
    @SerializedName("ignition_off")
    private String ignitionOff;
    @SerializedName("geofence_enter")
    private String geofenceEnter;
    @SerializedName("geofence_exit")
    private String geofenceExit;
    private String overspeed;
    private String sos;
    @SerializedName("power_cut")
    private String powerCut;
    @SerializedName("geo_scheduling")
    private String geoScheduling;
    @SerializedName("is_stoppage_alert")
    private String isStoppageAlert;
    @SerializedName("st_alert_repetition")
    private String stAlertRepetition;
    @SerializedName("st_alert_time_difference")
    private String stAlertTimeDifference;
    @SerializedName("st_work_start_time")
    private String stWorkStartTime;
    @SerializedName("st_work_end_time")
    private String stWorkEndTime;
    @SerializedName("is_mail")
    private String isMail;
    private String email;

    /**
     * The getters return the raw value as read, with no parsing and no default, so each one may
     * return null.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIgnitionOn() {
        return ignitionOn;
    }

    public String getIgnitionOff() {
        return ignitionOff;
    }

    public String getGeofenceEnter() {
        return geofenceEnter;
    }

    public String getGeofenceExit() {
        return geofenceExit;
    }

    public String getOverspeed() {
        return overspeed;
    }

    public String getSos() {
        return sos;
    }

    public String getPowerCut() {
        return powerCut;
    }

    public String getGeoScheduling() {
        return geoScheduling;
    }

    public String getIsStoppageAlert() {
        return isStoppageAlert;
    }

    public String getStAlertRepetition() {
        return stAlertRepetition;
    }

    public String getStAlertTimeDifference() {
        return stAlertTimeDifference;
    }

    public String getStWorkStartTime() {
        return stWorkStartTime;
    }

    public String getStWorkEndTime() {
        return stWorkEndTime;
    }

    public String getIsMail() {
        return isMail;
    }

    public String getEmail() {
        return email;
    }
}
