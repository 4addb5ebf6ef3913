/*
 * Resolves a readable address for one tracker and writes it to the Realm store for one list row.
 * doInBackground starts from the tracker's stored address, lets the platform Geocoder replace it,
 * and asks a remote reverse-geocoding service only when both give nothing. An address found
 * locally reaches Realm through onPostExecute. A server answer arrives later on the Retrofit
 * callback and reaches Realm through the AsyncDeligate passed to getAddressFromServer. The field
 * address carries the value between these paths, and position is handed on with the delegate.
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.util.Log;

import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.AsyncDeligate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.VehicleListAddressDelegate;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.utils.FlipperInitializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GetAddressForVehicleList extends AsyncTask<Void, Void, String> {
    private final Context mContext;
    private final TrackerData trackerData;
    private final VehicleListAddressDelegate delegate;
    private final int position;
    private final Geocoder geo;

    /**
     * Shared by doInBackground and the Retrofit callback; it stays null until a source fills it,
     * and the callback sets it to an empty string when the server gives no usable answer.
     */
    String address = null;

    public GetAddressForVehicleList(Context context, TrackerData trackerData, int position, VehicleListAddressDelegate delegate) {
        this.mContext = context;
        this.trackerData = trackerData;
        this.delegate = delegate;
        this.position = position;
        // Built from the application context rather than mContext itself; address lines come back
        // in the device's default locale.
        geo = new Geocoder(mContext.getApplicationContext(), Locale.getDefault());
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... voids) {
        // With no tracker every source is skipped and address, still null, is returned, so
        // onPostExecute writes nothing.
        if (trackerData != null) {
            if (trackerData.getAddress() != null && !trackerData.getAddress().equals("")) {
                address = trackerData.getAddress();
            }
            // A Geocoder hit overwrites the stored address, so the stored value only remains when
            // the lookup finds nothing or throws.
            try {
                List<Address> addresses = geo.getFromLocation(trackerData.getLatitude(), trackerData.getLongitude(), 1);
                if (!addresses.isEmpty()) {
                    // Up to three address lines are joined with commas and no spaces; a line at
                    // index 1 or 2 comes back null when absent, so one line gives "A", two give
                    // "A,B" and three give "A,B,C", while a third line without a second is left
                    // out.
                    if (addresses.get(0).getAddressLine(1) != null && addresses.get(0).getAddressLine(2) != null) {
                        address = addresses.get(0).getAddressLine(0) + "," + addresses.get(0).getAddressLine(1) + "," + addresses.get(0).getAddressLine(2);
                    } else if (addresses.get(0).getAddressLine(1) != null) {
                        address = addresses.get(0).getAddressLine(0) + "," + addresses.get(0).getAddressLine(1);
                    } else {
                        address = addresses.get(0).getAddressLine(0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached only when neither the stored value nor the Geocoder gave text; the callback
            // below writes to Realm itself because the server reply comes after this method has
            // returned.
            if (address == null || address.isEmpty()) {
                Log.d("Address called", CommonMethods.convertDate(System.currentTimeMillis(), "hh:mm:ss a", false));
                return getAddressFromServer(new AsyncDeligate() {
                    @Override
                    public void getResult() {
                        if (address != null && !address.isEmpty()) {
                            RealmManager.getInstance().updateTrackerAddress(trackerData.getDeviceid(), address, delegate, position);
                        }
                    }
                });
            } else {
                return address;
            }
        } else {
            return address;
        }
    }

    /**
     * enqueue does not block, so the value returned is whatever address holds at that moment; the
     * server's answer is written to address in onResponse and pushed on through
     * asyncDeligate.getResult.
     */
    private String getAddressFromServer(AsyncDeligate asyncDeligate) {
        List<HashMap<String, Object>> exportApiList = new ArrayList<>();
        HashMap<String, Object> exportApiMap = new HashMap<>();
        // One point is sent per request, and the reply is looked up under the same key as this
        // "id" value.
        exportApiMap.put("id", 12012);
        exportApiMap.put("lat", trackerData.getLatitude());
        exportApiMap.put("lng", trackerData.getLongitude());
        exportApiList.add(exportApiMap);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);

        // A new client and Retrofit instance are built on every call, with 45-second connect and
        // read timeouts, full body logging and the network interceptor from FlipperInitializer.
        OkHttpClient okClient = new OkHttpClient.Builder()
                .readTimeout(45L, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45L, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://routing.tracker-service.example/")
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        requestInterface.reverseGeocode(exportApiList).enqueue(new Callback<ResponseBody>() {
            // No callbackExecutor is set, so Retrofit delivers these callbacks on the Android main
            // thread, after doInBackground has already returned.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        JSONObject responseJSON = new JSONObject(response.body().string());
                        JSONObject fetchedDataJSON = responseJSON.optJSONObject("12012");
                        // A reply without the key leaves address empty, which getResult then
                        // skips; a read or parse error is only printed and getResult is not
                        // called, so nothing is written.
                        address = fetchedDataJSON != null ? fetchedDataJSON.optString("display_name") : "";
                        asyncDeligate.getResult();
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // An empty body and a failed call both set an empty string, so getResult runs
                    // but skips the Realm write.
                    address = "";
                    asyncDeligate.getResult();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                address = "";
                asyncDeligate.getResult();
            }
        });

        Log.d("Address found", CommonMethods.convertDate(System.currentTimeMillis(), "hh:mm:ss a", false));

        return address;
    }

    @Override
    protected void onPostExecute(String address) {
        super.onPostExecute(address);
        // Null or empty results, as from a missing tracker, write nothing; position and delegate
        // are passed through unchanged to updateTrackerAddress.
        if (address != null && !address.isEmpty()) {
            RealmManager.getInstance().updateTrackerAddress(trackerData.getDeviceid(), address, delegate, position);
        }
    }
}
