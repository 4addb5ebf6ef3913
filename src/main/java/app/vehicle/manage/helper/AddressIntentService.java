package app.vehicle.manage.helper;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import app.vehicle.manage.eventBus.AddressEvent;
import app.vehicle.manage.interfaces.RequestInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Resolves the start and end places of a batch of report rows (the "address" extra, a list of
 * AddressPojo) with one reverse-geocoder request, and posts an AddressEvent per row, keyed by the
 * row's id. Rows the geocoder has no name for get an empty address; when the request fails
 * nothing is posted.
 */
public class AddressIntentService extends IntentService {

    public AddressIntentService() {
        super("AddressIntentService");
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
        // Start points take the keys 0..n-1 and end points n..2n-1.
        List<HashMap<String, Object>> points = new ArrayList<>();
        int count = addressList.size();
        for (int i = 0; i < count; i++) {
            points.add(point(i, addressList.get(i).getStartLat(), addressList.get(i).getStartLon()));
        }
        for (int i = 0; i < count; i++) {
            AddressPojo pojo = addressList.get(i);
            if (pojo.hasEnd()) {
                points.add(point(count + i, pojo.getEndLat(), pojo.getEndLon()));
            }
        }
        JSONObject result = reverseGeocode(points);
        if (result == null) {
            return;
        }
        for (int i = 0; i < count; i++) {
            AddressPojo pojo = addressList.get(i);
            String startAddress = displayName(result, i);
            String endAddress = pojo.hasEnd() ? displayName(result, count + i) : "";
            EventBus.getDefault().post(new AddressEvent(pojo.getId(), startAddress, endAddress));
        }
    }

    static HashMap<String, Object> point(int id, double lat, double lng) {
        HashMap<String, Object> point = new HashMap<>();
        point.put("id", id);
        point.put("lat", lat);
        point.put("lng", lng);
        return point;
    }

    static String displayName(JSONObject result, int id) {
        JSONObject place = result.optJSONObject(String.valueOf(id));
        return place == null ? "" : place.optString("display_name", "");
    }

    /**
     * Sends the points to the reverse geocoder on the calling (worker) thread. The answer maps
     * each point's id to its place; null when the call fails.
     */
    static JSONObject reverseGeocode(List<HashMap<String, Object>> points) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45L, TimeUnit.SECONDS)
                .connectTimeout(45L, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();

        RequestInterface requestInterface = new Retrofit.Builder()
                .baseUrl("https://routing.tracker-service.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RequestInterface.class);
        try {
            Response<ResponseBody> response = requestInterface.reverseGeocode(points).execute();
            if (response.code() == RequestInterface.RESPONSE_SUCCESS && response.body() != null) {
                return new JSONObject(response.body().string());
            }
        } catch (Exception e) {
            Log.e("AddressIntentService", "Reverse geocoding failed", e);
        }
        return null;
    }
}
