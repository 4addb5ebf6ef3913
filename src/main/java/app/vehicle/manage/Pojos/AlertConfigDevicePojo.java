package app.vehicle.manage.Pojos;

/**
 * A device linked to an alert template (config/alertTemplates/app/device/{templateId}).
 */
public class AlertConfigDevicePojo {
    private String deviceid;

    public String getDeviceid() {
        return deviceid;
    }
}
