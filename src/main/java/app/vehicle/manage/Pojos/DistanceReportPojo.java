/*
 * Filled through its setters, one object per device, with the device name and its formatted days.
 * deviceId has a setter but no getter in this class.
 */
package app.vehicle.manage.Pojos;

import java.util.ArrayList;

/**
 * The daily distances of one device, as the distance report lists them.
 */
public class DistanceReportPojo {
    private String deviceId;
    private String deviceName;
    private ArrayList<DistancePojo> deviceDistanceList;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public ArrayList<DistancePojo> getDeviceDistanceList() {
        return deviceDistanceList;
    }

    /**
     * Stores the list it is given, not a copy, so later changes the caller makes to that list show
     * here too.
     */
    public void setDeviceDistanceList(ArrayList<DistancePojo> deviceDistanceList) {
        this.deviceDistanceList = deviceDistanceList;
    }
}
