/*
 * Runs as an IntentService: for each incoming intent it reads a latitude, a longitude and a device
 * id from the extras. It asks the platform Geocoder for at most one address at that point and
 * joins that address's lines into one comma-separated string. It posts the string with the device
 * id as a ReverseGeoceodeEvent on the default EventBus. If geocoding fails or finds nothing, no
 * event is posted.
 */
package app.vehicle.manage;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import app.vehicle.manage.eventBus.ReverseGeoceodeEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

// Reverse geocodes a location and posts the resulting address on the event bus.
public class GetAddressIntentService extends IntentService {
    private static final String IDENTIFIER = "GetAddressIntentService";
    private double lat = 0.0;
    private double lng = 0.0;
    private int deviceId =0;

    public GetAddressIntentService() {
        super(IDENTIFIER);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        List<Address> addresses = new ArrayList<>();
        try {
             // A missing extra silently becomes 0.0 or 0, so an intent without coordinates is
             // geocoded at 0,0 rather than rejected.
             lat = intent.getDoubleExtra("add_latitude", 0.0);
             lng = intent.getDoubleExtra("add_longitude", 0.0);
             deviceId = intent.getIntExtra("add_deviceId", 0);
             addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(
                    lat,
                    lng,
                    1);

        } catch (Exception ioException) {
            Log.e("", "Error in getting address for the location");
        }

        // If any exception is caught, addresses is still the empty list from above, so this guard
        // skips posting.
        if (addresses != null && !addresses.isEmpty()) {
            // Address found using the Geocoder.
            Address address = addresses.get(0);

            String data="";
            if(address.getAddressLine(1)!=null && address.getAddressLine(2)!=null)
                data=address.getAddressLine(0) +","+address.getAddressLine(1)+","+address.getAddressLine(2);
            else if(address.getAddressLine(1)!=null)
                data=address.getAddressLine(0) +","+address.getAddressLine(1);
            else
                data=address.getAddressLine(0);
            EventBus.getDefault().post(new ReverseGeoceodeEvent(MyConstants.REVERSE_GEOCEODE_EVENT, data, deviceId));

        }
    }
}
