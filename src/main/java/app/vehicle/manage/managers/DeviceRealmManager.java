package app.vehicle.manage.managers;

import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.realm_model.DevicesRealm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

/**
 * Reads the stored devices for the vehicle list, as DevicesResponse copies that stay usable after
 * the Realm closes. Expired devices are never listed.
 */
public class DeviceRealmManager {

    private static DeviceRealmManager sDeviceRealmManager;

    private DeviceRealmManager() {
    }

    public static DeviceRealmManager getInstance() {
        if (sDeviceRealmManager == null) {
            synchronized (DeviceRealmManager.class) {
                if (sDeviceRealmManager == null) {
                    sDeviceRealmManager = new DeviceRealmManager();
                }
            }
        }
        return sDeviceRealmManager;
    }

    /**
     * All devices sorted by the given field. Once branches are selected, only the devices listed
     * for them (deviceIdList, ids as decimal strings) are returned; none when the list is empty.
     */
    public ArrayList<DevicesResponse> getAllDevices(String sortField, Sort sortOrder, ArrayList<String> selectedBranchList, ArrayList<String> deviceIdList) {
        ArrayList<DevicesResponse> devices = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<DevicesRealm> query = realm.where(DevicesRealm.class).equalTo("isExpired", false);
            if (!selectedBranchList.isEmpty()) {
                if (deviceIdList.isEmpty()) {
                    return devices;
                }
                Integer[] ids = new Integer[deviceIdList.size()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = Integer.parseInt(deviceIdList.get(i));
                }
                query = query.in("id", ids);
            }
            for (DevicesRealm device : query.findAll().sort(sortField, sortOrder)) {
                devices.add(new DevicesResponse(device));
            }
        }
        return devices;
    }

    /**
     * The devices in one state of the list's filter: 2 active, 3 inactive, 4 offline and 6
     * deactivated, matched against the stored state codes 11, 7, 0 and 5. Any other state lists
     * every device.
     */
    public ArrayList<DevicesResponse> getAllDevicesByState(int state) {
        ArrayList<DevicesResponse> devices = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<DevicesRealm> query = realm.where(DevicesRealm.class).equalTo("isExpired", false);
            switch (state) {
                case 2:
                    query = query.equalTo("deviceState", 11);
                    break;
                case 3:
                    query = query.equalTo("deviceState", 7);
                    break;
                case 4:
                    query = query.equalTo("deviceState", 0);
                    break;
                case 6:
                    query = query.equalTo("deviceState", 5);
                    break;
                default:
            }
            RealmResults<DevicesRealm> results = query.findAll();
            for (DevicesRealm device : results) {
                devices.add(new DevicesResponse(device));
            }
        }
        return devices;
    }
}
