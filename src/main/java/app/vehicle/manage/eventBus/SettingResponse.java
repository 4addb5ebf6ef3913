/*
 * A device setting has been stored: the device id and which setting ("fullRow" for the whole
 * record).
 */
package app.vehicle.manage.eventBus;

public class SettingResponse {
    private final int deviceId;
    private final String requestFor;

    public SettingResponse(int deviceId, String requestFor) {
        this.deviceId = deviceId;
        this.requestFor = requestFor;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getRequestFor() {
        return requestFor;
    }
}
