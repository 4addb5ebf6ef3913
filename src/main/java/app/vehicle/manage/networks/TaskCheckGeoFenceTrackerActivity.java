/*
 * Fetches the geofences tied to one device, using the session's bearer token and user id, and
 * reports the result once through the delegate. doInBackground builds its own logging client and
 * Retrofit service, then enqueues the request and returns null immediately. The delegate receives
 * one of three things: the server's list, an empty list when the server reports nothing linked, or
 * null for every other outcome. Callers must therefore treat null as "unknown", not as "no
 * geofences".
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;

import app.vehicle.manage.Pojos.GeofenceResponse;
import app.vehicle.manage.interfaces.CheckGeofenceDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fetches the geofences one tracker is linked to, for drawing them around its route. The delegate
 * gets the list (empty for 204 or 404) or null when the request failed.
 */
public class TaskCheckGeoFenceTrackerActivity extends AsyncTask<Void, Void, String> {
    private final SessionManager mSessionManager;
    private final int deviceId;
    private final CheckGeofenceDelegate delegate;

    public TaskCheckGeoFenceTrackerActivity(Context context, int deviceId, CheckGeofenceDelegate delegate) {
        mSessionManager = SessionManager.getInstance(context);
        this.deviceId = deviceId;
        this.delegate = delegate;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Bodies are logged with the Authorization header masked, so the token is not written to
        // the log.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        logging.redactHeader("Authorization");

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45L, TimeUnit.SECONDS)
                .connectTimeout(45L, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();

        // A fresh client and service is built per task. The trailing "/" on the base URL lets
        // Retrofit resolve the relative endpoint path.
        RequestInterface service = new Retrofit.Builder()
                .baseUrl("https://api.tracking-service.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(RequestInterface.class);

        // The same includes and limit as the user's geofence list, narrowed to this tracker.
        service.getDeviceGeofenceNew(mSessionManager.getBearerToken(), "area", "attributes", 10000L,
                mSessionManager.getUserId(), String.valueOf(deviceId)).enqueue(new Callback<ResponseModel<List<GeofenceResponse>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<GeofenceResponse>>> call, Response<ResponseModel<List<GeofenceResponse>>> response) {
                // The data field is passed on as it is, so a 200 whose data is missing also
                // reaches the delegate as null.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS && response.body() != null) {
                    delegate.checkGeofence(response.body().getData());
                } else if (response.code() == RequestInterface.NO_DATA_ON_SERVER || response.code() == RequestInterface.NOT_FOUND) {
                    // A new empty list tells the caller there are definitely no geofences, unlike
                    // null.
                    delegate.checkGeofence(new ArrayList<>());
                } else {
                    // Any other code, such as 401 or 500, is reported the same way as a network
                    // failure.
                    delegate.checkGeofence(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<GeofenceResponse>>> call, Throwable t) {
                // Network errors, timeouts and unreadable bodies end up here.
                delegate.checkGeofence(null);
            }
        });
        // The geofences arrive later through the callback, not through this return value.
        return null;
    }
}
