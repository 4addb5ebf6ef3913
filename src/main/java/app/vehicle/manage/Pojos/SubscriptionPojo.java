package app.vehicle.manage.Pojos;

/**
 * A vehicle on the subscriptions screen and the days left on its subscription.
 */
public class SubscriptionPojo {
    private String deviceName;
    private int deviceId;
    /** Days left, 0 once expired. */
    private long expiryDate;
    private String protocol;
    private String imei;

    public SubscriptionPojo(String deviceName, int deviceId, long expiryDate, String protocol, String imei) {
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.expiryDate = expiryDate;
        this.protocol = protocol;
        this.imei = imei;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public String getProtocol() {
        return protocol;
    }
}
