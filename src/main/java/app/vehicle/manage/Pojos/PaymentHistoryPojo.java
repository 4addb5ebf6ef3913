package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * One payment of the user (payment_orders).
 */
public class PaymentHistoryPojo {
    @SerializedName("app_name")
    private String appName;
    private String status;

    public String getAppName() {
        return appName;
    }

    public String getStatus() {
        return status;
    }
}
