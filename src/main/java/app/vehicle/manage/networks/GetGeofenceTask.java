/*
 * Loads the user's geofences of type "area" from the tracking API with Retrofit, stores them
 * through RealmManager and reports the result to a GeofenceResponseDelegate. doInBackground only
 * builds a client with 45-second timeouts and enqueues the call, so the outcome arrives later in
 * the callback. The delegate gets onSuccess after the list is saved, or onFailure with either the
 * HTTP code or INTERNET_FAILURE when the request itself fails.
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;

import app.vehicle.manage.Pojos.GeofenceResponse;
import app.vehicle.manage.interfaces.GeofenceResponseDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GetGeofenceTask extends AsyncTask<Void, Void, String> {
    private final SessionManager mSessionManager;

    private final GeofenceResponseDelegate delegate;

    public GetGeofenceTask(Context context, GeofenceResponseDelegate delegate) {
        mSessionManager = SessionManager.getInstance(context);
        this.delegate = delegate;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... voids) {
        checkAppVersion();
        return null;
    }

    /**
     * A new OkHttpClient and Retrofit instance are built for every execution; nothing is shared
     * between runs.
     */
    private void checkAppVersion() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45L, TimeUnit.SECONDS)
                .connectTimeout(45L, TimeUnit.SECONDS)
                .writeTimeout(45L, TimeUnit.SECONDS)
                .build();

        Retrofit gsonBuilder = new Retrofit.Builder()
                .baseUrl("https://api.tracking-service.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        RequestInterface service = gsonBuilder.create(RequestInterface.class);

        // These four values go to getUserGeofence in this order: bearer token, type, attributes
        // and group id.
        String authToken = mSessionManager.getBearerToken();
        String type = "area";
        String attributes = "attributes";
        long groupId = 10000L;

        Call<ResponseModel<List<GeofenceResponse>>> call = service.getUserGeofence(authToken, type, attributes, groupId);
        call.enqueue(new Callback<ResponseModel<List<GeofenceResponse>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<GeofenceResponse>>> call, Response<ResponseModel<List<GeofenceResponse>>> response) {
                // Only RESPONSE_SUCCESS counts as success; any other code, for example 401, is
                // handed to the delegate unchanged.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    // The list is saved before onSuccess so a delegate that reads from
                    // RealmManager sees the new geofences.
                    RealmManager.getInstance().saveUserGeofenceList(response.body().getData());

                    delegate.onSuccess();

                } else {
                    delegate.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<GeofenceResponse>>> call, Throwable t) {
                // Connection errors and body parsing errors both map to INTERNET_FAILURE, so the
                // delegate cannot tell them apart.
                delegate.onFailure(RequestInterface.INTERNET_FAILURE);
            }
        });
    }
}
