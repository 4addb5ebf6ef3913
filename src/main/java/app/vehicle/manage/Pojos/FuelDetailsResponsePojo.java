/*
 * Gson fills it from a device_fuel reply, and a FuelPojo constructor then turns it into the app's
 * fill record. That constructor maps amount to lastFilled and imageName to filePath, and turns the
 * UTC timestamp into epoch milliseconds plus a day.
 */
package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * A fuel fill stored on the server (device_fuel), with the keys it is saved with; timestamp is
 * UTC "yyyy-MM-dd HH:mm:ss" and amount the price paid.
 */
public class FuelDetailsResponsePojo {
    @SerializedName("device_id")
    private int deviceId;
    @SerializedName("total_distance")
    private String totalDistance;
    private String mileage;
    @SerializedName("fuel_filled")
    private String fuelFilled;
    @SerializedName("price_per_litre")
    private String pricePerLitre;
    @SerializedName("fuel_type")
    private String fuelType;
    @SerializedName("payment_type")
    private String paymentType;
    @SerializedName("image_name")
    private String imageName;
    /**
     * The price paid, which FuelPojo stores as lastFilled, not as the litres bought.
     */
    private String amount;
    /**
     * Must read as yyyy-MM-dd HH:mm:ss in UTC; otherwise FuelPojo leaves its timestamp 0 and its
     * date null.
     */
    private String timestamp;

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

    public String getPaymentType() {
        return paymentType;
    }

    public String getImageName() {
        return imageName;
    }

    public String getAmount() {
        return amount;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
