package app.vehicle.manage.Pojos;

import app.vehicle.manage.realm_model.UserPaymentRealmModel;

/**
 * The rate of one kind of payment (payment_rates) and the tax on it, as a percentage.
 */
public class UserPaymentData {
    private String type;
    private double rate;
    private double tax;

    public UserPaymentData(UserPaymentRealmModel payment) {
        type = payment.getType();
        rate = payment.getRate();
        tax = payment.getTax();
    }

    public String getType() {
        return type;
    }

    public double getRate() {
        return rate;
    }

    public double getTax() {
        return tax;
    }
}
