package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * One payment of the user (payment_orders): amount in paise as the order was placed, type
 * SUBSCRIPTION or CALL, and when it was made.
 */
public class PaymentHistoryPojo {
    @SerializedName("app_name")
    private String appName;
    private String status;
    private double amount;
    private String type;
    @SerializedName("date_added")
    private String dateAdded;

    public String getAppName() {
        return appName;
    }

    public String getStatus() {
        return status;
    }

    public double getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getDateAdded() {
        return dateAdded;
    }
}
