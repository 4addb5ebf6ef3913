/*
 * Re-locates each given position from the device's network details instead of its reported
 * coordinates. For each PositionResponse, getLBS asks the tracking API for the device's
 * NetworkPojo using Basic credentials, and on success getLBSLocation posts that object to a
 * geolocation service. The returned coordinates are written into the same PositionResponse, which
 * is marked LBS and saved through RealmManager. All calls are enqueued, so the task ends before
 * responses arrive and they can complete in any order. Failures are only logged, except a 401 on
 * the first request, which logs the user out.
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import app.vehicle.manage.Pojos.NetworkPojo;
import app.vehicle.manage.Pojos.PositionResponse;
import app.vehicle.manage.R;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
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

public class GetLBSLocationTask extends AsyncTask<Void, Void, String> {

    /**
     * The positions in this list are changed in place when a location comes back, so the caller's
     * objects change too.
     */
    private final List<PositionResponse> list;
    private final Context mContext;
    private final SessionManager mSessionManager;

    public GetLBSLocationTask(Context context, List<PositionResponse> list) {
        mContext = context;
        this.list = list;
        mSessionManager = SessionManager.getInstance(context);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... voids) {
        // One request chain per entry; an empty list sends nothing.
        for (PositionResponse positionResponse : list) {
            getLBS(positionResponse);
        }
        return null;
    }

    private void getLBS(final PositionResponse positionResponse) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // headers carry the user's credentials, so they are kept out of the log
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Both requests use 30-second read and connect timeouts.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS);
        // add logging as last interceptor
        httpClient.addInterceptor(logging);
        OkHttpClient client = httpClient.build();
        String credentials = mSessionManager.getUsername() + ":" + mSessionManager.getPassword();
        // NO_WRAP keeps the encoded "username:password" on a single line, so no newline ends up in
        // the header value.
        String base64EncodedCredentials = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);


        Retrofit gsonBuilder = new Retrofit.Builder()
                .baseUrl("https://api.tracking-service.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        RequestInterface service = gsonBuilder.create(RequestInterface.class);

        // The device id is sent as its string form, so a device id of 42 goes out as "42".
        Call<ResponseModel<NetworkPojo>> call = service.getNetworkDetails("Basic" + "%20" + base64EncodedCredentials, String.valueOf(positionResponse.getDeviceId()));
        call.enqueue(new Callback<ResponseModel<NetworkPojo>>() {
            @Override
            public void onResponse(Call<ResponseModel<NetworkPojo>> call, Response<ResponseModel<NetworkPojo>> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    // The same positionResponse is carried into the second step so its coordinates
                    // can be replaced there.
                    getLBSLocation(response.body().getData(), positionResponse);
                } else if (response.code() == RequestInterface.UNAUTHORIZED) {
                    // Other non-success codes are ignored without any log entry.
                    CommonMethods.logoutUnauthorizedUser(mContext);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<NetworkPojo>> call, Throwable t) {
                Log.d("TAG", "Ignition time request failure.");
            }
        });
    }

    private void getLBSLocation(NetworkPojo networkPojo, final PositionResponse positionResponse) {

        OkHttpClient client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS).build();

        Retrofit gsonBuilder = new Retrofit.Builder()
                .baseUrl("https://www.googleapis.com/geolocation/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        RequestInterface service = gsonBuilder.create(RequestInterface.class);
        // The API key comes from a string resource and is sent as the "key" query value, while
        // networkPojo goes as the request body.
        String key = mContext.getString(R.string.google_map_key);

        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("key", key);
        Call<ResponseBody> call = service.getLBSLocations(data, networkPojo);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    try {
                        // Starting from the stored coordinates means a response without a
                        // "location" object keeps the old position, yet it is still marked LBS and
                        // saved.
                        double latitude = positionResponse.getLatitude();
                        double longitude = positionResponse.getLongitude();

                        String json = response.body().string();
                        JSONObject reader = new JSONObject(json);

                        Log.d("TAG", "TAG");
                        JSONObject locationObject = reader.optJSONObject("location");
                        if (locationObject != null) {
                            // For {"location":{"lat":1.5,"lng":2.5}} the position becomes 1.5,
                            // 2.5; a missing "lat" or "lng" key gives NaN from optDouble.
                            latitude = locationObject.optDouble("lat");
                            longitude = locationObject.optDouble("lng");
                        }
                        positionResponse.setLatitude(latitude);
                        positionResponse.setLongitude(longitude);

                        // savePositions takes a list, so the single updated position is wrapped in
                        // a one-item list.
                        List<PositionResponse> tempList = new ArrayList<>();
                        positionResponse.getAttributes().setLBS(true);
                        tempList.add(positionResponse);
                        RealmManager.getInstance().savePositions(tempList, 2);

                    } catch (IOException | JSONException e) {
                        // A failure reading or parsing the body skips the save, leaving the
                        // position unchanged in storage.
                        e.printStackTrace();
                    }
                    Log.d("TAG", "SUCCESS");
                } else if (response.code() == RequestInterface.BAD_REQUEST) {
                    Log.d("TAG", "BAD REQUEST");
                } else {
                    Log.d("TAG", "FAIL");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("TAG", "FAILURE");
            }
        });
    }
}
