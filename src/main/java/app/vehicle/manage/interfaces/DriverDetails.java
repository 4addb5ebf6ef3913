/*
 * A driver assigned to a device, as listed by getDriversForDeviceId: name and mobile number.
 */
package app.vehicle.manage.interfaces;

public class DriverDetails {
    private String name;
    private String mobile;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
