/*
 * Resolves addresses for a list of device ids one at a time and saves them to Realm in a single
 * batch at the end. checkCounter handles the id at counter by trying the stored address, then the
 * Geocoder, then the remote service. It calls itself again once that id is settled, either
 * directly or from the server callback. Results collect in addressHashMap; after the last id it
 * notifies the delegate, hands the map to updateAllTrackerAddresses and shuts down the callback
 * executor. After a server request, doInBackground can return before the walk ends, since the rest
 * runs on the callback executor.
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.interfaces.GetAddressReverseDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.VehicleListAddressDelegateAll;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.utils.FlipperInitializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GetAddressForVehicleListAll extends AsyncTask<Void, Void, String> {
    private final Context mContext;
    private final VehicleListAddressDelegateAll delegate;
    private final Geocoder geo;
    private final ArrayList<Integer> lisOfIds;
    /**
     * Index of the next id to handle; it is advanced before the lookup so each id is taken once,
     * including by a recursive call made from a callback.
     */
    private int counter = 0;
    /**
     * One thread for all Retrofit callbacks, so callbacks for successive ids run in sequence; it
     * is shut down once the last id is handled.
     */
    private final ExecutorService callbackExecutor = Executors.newSingleThreadExecutor();

    /**
     * Device id to address; only ids that reach a put get an entry, and a server reply can store
     * null.
     */
    private HashMap<Integer, String> addressHashMap;

    public GetAddressForVehicleListAll(Context context, ArrayList<Integer> lisOfIds, VehicleListAddressDelegateAll delegate) {
        this.mContext = context;
        this.lisOfIds = lisOfIds;
        this.delegate = delegate;
        geo = new Geocoder(mContext.getApplicationContext(), Locale.getDefault());
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Resolve the addresses one device after another.
        addressHashMap = new HashMap<>();
        return checkCounter();
    }

    /**
     * Always returns null; results go out through delegate and Realm. Each id settled without a
     * server call recurses on the same stack, one frame per id, while a server call continues on a
     * fresh stack on the executor. Example with ids [7, 9]: 7 has a stored address and recurses at
     * once, 9 needs the server, its callback stores the answer, and the next call finds counter 2
     * equal to size 2 and finishes. An empty list finishes on the first call.
     */
    private String checkCounter(){
        if(counter < lisOfIds.size()) {
            String address = null;
            int deviceId = lisOfIds.get(counter);
            counter++;

            // Read from Realm on the thread running this step, which after the first server call
            // is the callback executor thread.
            TrackerData trackerData = RealmManager.getInstance().getTrackerByDeviceId(deviceId);
            if (trackerData != null) {
                // A Geocoder result overrides the stored address, which remains only when the
                // lookup finds nothing or throws.
                if (trackerData.getAddress() != null && !trackerData.getAddress().equals("")) {
                    address = trackerData.getAddress();
                }
                try {
                    List<Address> addresses = geo.getFromLocation(trackerData.getLatitude(), trackerData.getLongitude(), 1);
                    if (!addresses.isEmpty()) {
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
            }

            // Text containing "No address" is treated like an empty one and goes to the server; an
            // id with no tracker in Realm is skipped and gets no entry in the map.
            if (address == null || address.isEmpty() || address.contains("No address")) {
                if (trackerData != null) {
                    getAddressFromServer(trackerData.getLatitude(), trackerData.getLongitude(),
                            addr -> {
                                // Runs on callbackExecutor; addr may be null and is stored as such
                                // before moving on.
                                addressHashMap.put(deviceId, addr);
                                checkCounter();
                            });
                } else {
                    checkCounter();
                }
            } else {
                addressHashMap.put(deviceId, address);
                checkCounter();
            }
        } else {
            // The delegate is told before the batch write to Realm is made.
            delegate.getResult();
            RealmManager.getInstance().updateAllTrackerAddresses(lisOfIds, addressHashMap);
            callbackExecutor.shutdown();

            return null;
        }
        return null;
    }

    /**
     * Same request as the single-tracker task; the reply key "12012" must match the id sent. If
     * the call fails or the reply can't be parsed, resultCallback gets null, so the walk goes on
     * and that id's stored address is left as it is.
     */
    private void getAddressFromServer(double latitude, double longitude, GetAddressReverseDelegate resultCallback) {
        List<HashMap<String, Object>> exportApiList = new ArrayList<>();
        HashMap<String, Object> exportApiMap = new HashMap<>();
        exportApiMap.put("id", 12012);
        exportApiMap.put("lat", latitude);
        exportApiMap.put("lng", longitude);
        exportApiList.add(exportApiMap);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okClient = new OkHttpClient.Builder()
                .readTimeout(45L, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45L, TimeUnit.SECONDS)
                .build();

        // Callbacks run on the task's single-thread executor rather than the main thread, so the
        // rest of the walk, including Geocoder calls, stays off the main thread.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://routing.tracker-service.example/")
                .client(okClient)
                .callbackExecutor(callbackExecutor)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        requestInterface.reverseGeocode(exportApiList).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String addressData = null;
                try {
                    // A null body or a reply without the key throws inside the try, so both end
                    // with addressData null.
                    JSONObject responseJSON = new JSONObject(response.body().string());
                    JSONObject fetchedDataJSON = responseJSON.optJSONObject("12012");
                    addressData = fetchedDataJSON.optString("display_name");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Called after every response, so the walk always moves on after a server reply.
                resultCallback.onResult(addressData);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed call also continues the walk, with a null address for this id.
                resultCallback.onResult(null);
            }
        });
    }

    @Override
    protected void onPostExecute(String address) {
        // Nothing is done here, since doInBackground returns null and results go through delegate
        // and Realm instead.
        super.onPostExecute(address);
    }
}
