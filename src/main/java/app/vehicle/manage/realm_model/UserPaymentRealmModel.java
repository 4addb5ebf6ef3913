package app.vehicle.manage.realm_model;

import app.vehicle.manage.Pojos.UserPaymentData;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The rate and tax percentage of one kind of payment, keyed by its type.
 */
public class UserPaymentRealmModel extends RealmObject {
    @PrimaryKey
    private String type;
    private double rate;
    private double tax;

    public UserPaymentRealmModel() {
    }

    public UserPaymentRealmModel(UserPaymentData payment) {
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
