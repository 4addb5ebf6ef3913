/*
 * A read-only holder that Gson fills. No field carries a SerializedName annotation, so the field
 * names, underscores included, must match the JSON keys exactly. Every value, the id too, is kept
 * as text.
 */
package app.vehicle.manage.Pojos;

/**
 * A device whose subscription has expired (expiredDevices).
 */
public class ExpiryVehicles {
    private String device_id;
    private String name;
    private String uniqueid;
    private String protocol;
    private String subscription_expiry_date;

    public String getDevice_id() {
        return device_id;
    }

    public String getName() {
        return name;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getSubscription_expiry_date() {
        return subscription_expiry_date;
    }
}
