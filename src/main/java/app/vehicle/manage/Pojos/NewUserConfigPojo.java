/*
 * Holds the user's settings as Gson reads them. Field names are the JSON keys, except
 * payment_gateway, which @SerializedName maps onto paymentGateway. A key missing from the reply
 * leaves its field at null or 0.
 */
package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * The app settings of the user (user_config).
 */
public class NewUserConfigPojo {
    private int id;
    /**
     * Nested object that is null when the reply has no alarm_settings, so check it before calling
     * getAlarm or getType.
     */
    private AlarmSettings alarm_settings;
    private int calls_count;
    private String user_profile_pic;
    @SerializedName("payment_gateway")
    private String paymentGateway;

    public static class AlarmSettings {
        private String alarm;
        private String type;

        public String getAlarm() {
            return alarm;
        }

        public String getType() {
            return type;
        }
    }

    public int getId() {
        return id;
    }

    public AlarmSettings getAlarm_settings() {
        return alarm_settings;
    }

    public int getCalls_count() {
        return calls_count;
    }

    public String getUser_profile_pic() {
        return user_profile_pic;
    }

    public String getPaymentGateway() {
        return paymentGateway;
    }
}
