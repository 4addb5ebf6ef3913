package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * The payment order created for call credits (payment_orders).
 */
public class PaymentResponse {
    @SerializedName("razor_pay_order")
    private String razorPayOrder;

    public String getRazorPayOrder() {
        return razorPayOrder;
    }
}
