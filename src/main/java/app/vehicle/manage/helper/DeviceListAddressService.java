package app.vehicle.manage.helper;

import android.app.IntentService;
import android.content.Intent;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.eventBus.UpdateVehicleListEvent;
import app.vehicle.manage.managers.RealmManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Looks up the current place of each vehicle in the "address" extra (AddressPojo with the device
 * id as id and the last position as start), stores the names with the vehicles' positions and
 * asks the vehicle list to redraw.
 */
public class DeviceListAddressService extends IntentService {

    public DeviceListAddressService() {
        super("DeviceListAddressService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        ArrayList<AddressPojo> addressList = intent.getParcelableArrayListExtra("address");
        if (addressList == null || addressList.isEmpty()) {
            return;
        }
        List<HashMap<String, Object>> points = new ArrayList<>();
        for (int i = 0; i < addressList.size(); i++) {
            points.add(AddressIntentService.point(i, addressList.get(i).getStartLat(), addressList.get(i).getStartLon()));
        }
        JSONObject result = AddressIntentService.reverseGeocode(points);
        if (result == null) {
            return;
        }
        ArrayList<Integer> deviceIds = new ArrayList<>();
        HashMap<Integer, String> addresses = new HashMap<>();
        for (int i = 0; i < addressList.size(); i++) {
            String address = AddressIntentService.displayName(result, i);
            if (!address.isEmpty()) {
                int deviceId = Integer.parseInt(addressList.get(i).getId());
                deviceIds.add(deviceId);
                addresses.put(deviceId, address);
            }
        }
        RealmManager.getInstance().updateAllTrackerAddresses(deviceIds, addresses);
        EventBus.getDefault().post(new UpdateVehicleListEvent(MyConstants.UPDATE_VEHICLE_LIST));
    }
}
