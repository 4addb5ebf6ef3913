/*
 * Has two separate shapes: a user id with namel, or a device id list with a user name.
 */
package app.vehicle.manage.eventBus;

import java.util.ArrayList;

public class UpdateDeviceListEvent {
    String userid;
    String namel;
    private String userName;
    private ArrayList<String> deviceIdList;

    /**
     * Only userid and namel are filled here, leaving userName and deviceIdList null. The other
     * constructor leaves these two null in turn, so a reader must know which form was sent.
     */
    public UpdateDeviceListEvent(String userid, String namel) {
        this.userid = userid;
        this.namel = namel;
    }

    public UpdateDeviceListEvent(ArrayList<String> deviceIdList, String userName) {
        this.userName = userName;
        this.deviceIdList = deviceIdList;
    }

    public String getUserid() {
        return userid;
    }

    public String getNamel() {
        return namel;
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

    public void setDeviceIdList(ArrayList<String> deviceIdList) {
        this.deviceIdList = deviceIdList;
    }
}
