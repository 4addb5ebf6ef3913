/*
 * A plain mutable holder for one sub-user's id and name and the ids of that sub-user's devices.
 */
package app.vehicle.manage.Pojos;

import java.util.ArrayList;

/**
 * A sub-user of the account and the ids of the devices under that sub-user.
 */
public class SubUserPojo {
    private String subUserId;
    private String userName;
    private ArrayList<String> deviceIdList;

    public String getSubUserId() {
        return subUserId;
    }

    public void setSubUserId(String subUserId) {
        this.subUserId = subUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public ArrayList<String> getDeviceIdList() {
        return deviceIdList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show through
     * getDeviceIdList.
     */
    public void setDeviceIdList(ArrayList<String> deviceIdList) {
        this.deviceIdList = deviceIdList;
    }
}
