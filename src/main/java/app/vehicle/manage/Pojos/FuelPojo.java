/*
 * A fill record built in one of three ways: from all values given directly, from a server
 * FuelDetailsResponsePojo, or from a stored FuelRealm row. The server path turns the UTC text
 * timestamp into epoch milliseconds and derives the day, while the stored path copies both as
 * saved. Only filePath can change after construction. Most values are text, so callers parse
 * mileage, distances and prices themselves.
 */
package app.vehicle.manage.Pojos;

import app.vehicle.manage.realm_model.FuelRealm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One fuel fill of a device by a user. fuelFilled is the estimated tank content after the fill
 * and lastFuelFilled the litres bought; lastFilled is the price paid and lastFillDate the day
 * ("yyyy-MM-dd").
 */
public class FuelPojo {
    private String userId;
    private long timestamp;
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
     * Takes every value as given, with no checks; timestamp should be in epoch milliseconds, as
     * the server path produces it.
     */
    public FuelPojo(String userId, long timestamp, int deviceId, String totalDistance, String mileage,
                    String fuelFilled, String pricePerLitre, String fuelType, String lastFilled,
                    String lastFillDate, String lastFuelFilled, String paymentType, String filePath) {
        this.userId = userId;
        this.timestamp = timestamp;
        this.deviceId = deviceId;
        this.totalDistance = totalDistance;
        this.mileage = mileage;
        this.fuelFilled = fuelFilled;
        this.pricePerLitre = pricePerLitre;
        this.fuelType = fuelType;
        this.lastFilled = lastFilled;
        this.lastFillDate = lastFillDate;
        this.lastFuelFilled = lastFuelFilled;
        this.paymentType = paymentType;
        this.filePath = filePath;
    }

    /**
     * The server keeps no separate count of the litres bought, so lastFuelFilled stays null.
     */
    public FuelPojo(FuelDetailsResponsePojo fuel, String userId) {
        this.userId = userId;
        deviceId = fuel.getDeviceId();
        totalDistance = fuel.getTotalDistance();
        mileage = fuel.getMileage();
        fuelFilled = fuel.getFuelFilled();
        pricePerLitre = fuel.getPricePerLitre();
        fuelType = fuel.getFuelType();
        lastFilled = fuel.getAmount();
        paymentType = fuel.getPaymentType();
        filePath = fuel.getImageName();
        // Locale.ENGLISH makes parsing independent of the device's locale.
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // The server text carries no zone, so it is read as UTC. Without this line it would be
        // read in the device's zone, and at UTC+5:30 the instant would come out 5.5 hours early.
        serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Null text throws NullPointerException and unreadable text throws ParseException;
            // both are caught below.
            timestamp = serverFormat.parse(fuel.getTimestamp()).getTime();
            // Formats the day in the device's default zone, not in UTC, so a fill at 23:00 UTC
            // shows as the next day at UTC+5:30.
            lastFillDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(timestamp);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies every stored field as saved, lastFuelFilled included, so a record read back from
     * storage keeps the litres that the server path lacks.
     */
    public FuelPojo(FuelRealm fuel) {
        userId = fuel.getUserId();
        timestamp = fuel.getTimestamp();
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

    public String getUserId() {
        return userId;
    }

    public long getTimestamp() {
        return timestamp;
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

    /**
     * The only setter; every other value is fixed once the object is constructed.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
