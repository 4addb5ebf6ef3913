package app.vehicle.manage.Pojos;

/**
 * The driver of a device (get_device_driver/{device_id}).
 */
public class NewMobileNumberPojo {
    private String name;
    private String mobile;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
