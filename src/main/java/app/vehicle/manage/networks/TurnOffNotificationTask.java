/*
 * Builds one request that sets every alert switch in NOTIFICATION_KEYS to false and posts it with
 * the session's bearer token. The request goes through a client created for this task alone.
 * doInBackground enqueues the call and returns null at once, and the callbacks only write to the
 * log. No caller learns whether the switches were changed, so nothing local is updated here.
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Turns every alert type off on the server, for fleets too large for per-vehicle push alerts.
 * The switches are the same ones the notification filter screen sets one at a time; they can be
 * turned on again there. The outcome is only logged.
 */
public class TurnOffNotificationTask extends AsyncTask<Void, Void, String> {
    /**
     * Fifteen switch keys, each sent with the value false. An alert type not listed here is not
     * part of the request, so adding a new type means adding its key to this array.
     */
    private static final String[] NOTIFICATION_KEYS = {
            MyConstants.SERVER_OVERSPEED, MyConstants.SERVER_POWEROFF, MyConstants.SERVER_LOWBATTERY,
            MyConstants.SERVER_SOS, MyConstants.SERVER_POWERON, MyConstants.SERVER_POWER_RESTORED,
            MyConstants.SERVER_GEOFENCE_ENTER, MyConstants.SERVER_GEOFENCE_EXIT, MyConstants.SERVER_IGNITIONON,
            MyConstants.SERVER_IGNITIONOFF, MyConstants.SERVER_POWERCUT, MyConstants.SERVER_VIBRATION,
            MyConstants.SERVER_SHOCK, MyConstants.SERVER_TOW, MyConstants.SERVER_TAMPERING
    };

    private final SessionManager mSessionManager;

    public TurnOffNotificationTask(Context context) {
        mSessionManager = SessionManager.getInstance(context);
    }

    @Override
    protected String doInBackground(Void... voids) {
        // A fresh map per run with one Boolean false per key, which Gson writes as JSON false
        // values.
        HashMap<String, Object> params = new HashMap<>();
        for (String key : NOTIFICATION_KEYS) {
            params.put(key, false);
        }

        // Full bodies are logged, but the Authorization header is masked.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        logging.redactHeader("Authorization");

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45L, TimeUnit.SECONDS)
                .connectTimeout(45L, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();

        // The trailing "/" on the base URL lets Retrofit resolve the relative endpoint path.
        RequestInterface service = new Retrofit.Builder()
                .baseUrl("https://api-track.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(RequestInterface.class);

        // No user id is sent; the bearer token alone identifies the account.
        service.postNotificationStatus(mSessionManager.getBearerToken(), params).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                // Every HTTP code lands here, including 4xx and 5xx. A rejected request is logged
                // at debug level like a successful one.
                Log.d("TurnOffNotificationTask", "Alerts turned off: " + response.code());
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // Network errors and unreadable bodies are only printed.
                t.printStackTrace();
            }
        });
        return null;
    }
}
