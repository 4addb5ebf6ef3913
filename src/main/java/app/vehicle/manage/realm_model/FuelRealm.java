/*
 * Copies a FuelPojo field by field into a Realm row and exposes it read-only through getters. The
 * entry time is the primary key, so two fills with the same timestamp cannot be stored as separate
 * rows. Distances, amounts, prices and dates stay the strings the pojo gives, with no parsing or
 * checks.
 */
package app.vehicle.manage.realm_model;

import app.vehicle.manage.Pojos.FuelPojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One fuel fill, keyed by the time it was entered.
 */
public class FuelRealm extends RealmObject {
    /**
     * Taken from the pojo's timestamp; as the key it must be unique among stored fills.
     */
    @PrimaryKey
    private long timestamp;
    private String userId;
    private int deviceId;
    private String totalDistance;
    private String mileage;
    private String fuelFilled;
    private String pricePerLitre;
    private String fuelType;
    private String lastFilled;
    private String lastFillDate;
    private String lastFuelFilled;
    private String paymentType;
    private String filePath;

    /**
     * Needed by Realm to rebuild the rows it reads.
     */
    public FuelRealm() {
    }

    /**
     * Copies every field as it is; nothing is derived, so a null string in the pojo stays null
     * here.
     */
    public FuelRealm(FuelPojo fuel) {
        timestamp = fuel.getTimestamp();
        userId = fuel.getUserId();
        deviceId = fuel.getDeviceId();
        totalDistance = fuel.getTotalDistance();
        mileage = fuel.getMileage();
        fuelFilled = fuel.getFuelFilled();
        pricePerLitre = fuel.getPricePerLitre();
        fuelType = fuel.getFuelType();
        lastFilled = fuel.getLastFilled();
        lastFillDate = fuel.getLastFillDate();
        lastFuelFilled = fuel.getLastFuelFilled();
        paymentType = fuel.getPaymentType();
        filePath = fuel.getFilePath();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public String getMileage() {
        return mileage;
    }

    public String getFuelFilled() {
        return fuelFilled;
    }

    public String getPricePerLitre() {
        return pricePerLitre;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getLastFilled() {
        return lastFilled;
    }

    public String getLastFillDate() {
        return lastFillDate;
    }

    public String getLastFuelFilled() {
        return lastFuelFilled;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getFilePath() {
        return filePath;
    }
}
