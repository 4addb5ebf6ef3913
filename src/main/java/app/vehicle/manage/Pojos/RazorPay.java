package app.vehicle.manage.Pojos;

/**
 * The payment order created for a purchase (payment_orders).
 */
public class RazorPay {
    private String razor_pay_order;

    public String getRazor_pay_order() {
        return razor_pay_order;
    }
}
