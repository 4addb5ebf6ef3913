/*
 * Fetches the app configuration and passes its two version values to the session before notifying
 * the delegate. doInBackground only builds a client and enqueues the call, so it returns null at
 * once and the answer arrives later in the Retrofit callback. A non-200 reply, a missing body or
 * data, and a network error all end there without calling the delegate. A caller therefore cannot
 * rely on the delegate to learn that the check finished.
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;

import app.vehicle.manage.Pojos.AppConfigResponsePojo;
import app.vehicle.manage.interfaces.CheckAppVesionDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Reads the app configuration and stores the forced-update and store versions ("code:name"
 * strings, of which the session keeps the code). The delegate then compares them with the
 * installed version; it is told only when the configuration arrived.
 */
public class CheckAppVersionTask extends AsyncTask<Void, Void, String> {
    private final SessionManager mSessionManager;
    private final CheckAppVesionDelegate delegate;

    public CheckAppVersionTask(Context context, CheckAppVesionDelegate delegate) {
        mSessionManager = SessionManager.getInstance(context);
        this.delegate = delegate;
    }

    @Override
    protected String doInBackground(Void... voids) {
        getAppConfig();
        return null;
    }

    private void getAppConfig() {
        // Whole bodies are logged, but the Authorization value is redacted so the bearer token is
        // kept out of the log.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        logging.redactHeader("Authorization");

        // A new client and service are built on every run; the 45-second read and connect timeouts
        // bound each attempt.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45L, TimeUnit.SECONDS)
                .connectTimeout(45L, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();

        RequestInterface service = new Retrofit.Builder()
                .baseUrl("https://api.vehicle-service.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(RequestInterface.class);

        service.checkAppVersion(mSessionManager.getBearerToken()).enqueue(new Callback<ResponseModel<AppConfigResponsePojo>>() {
            @Override
            public void onResponse(Call<ResponseModel<AppConfigResponsePojo>> call, Response<ResponseModel<AppConfigResponsePojo>> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS && response.body() != null && response.body().getData() != null) {
                    AppConfigResponsePojo config = response.body().getData();
                    // A RuntimeException is printed and swallowed. If it comes from the forced
                    // version, the store version is not set, yet the delegate is still called with
                    // whatever the session then holds.
                    try {
                        // A value without "code:" is skipped and the stored one stays.
                        mSessionManager.setForcedUpdateVersion(config.getForcedUpdateVersion());
                        mSessionManager.setCurrentAppVersionOnAppStore(config.getCurrentAppVersion());
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    // Reached only for a 200 reply that carries data, whether or not both values
                    // could be stored.
                    delegate.checkAppVersion();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<AppConfigResponsePojo>> call, Throwable t) {
                // Network errors are only printed; nothing is stored and the delegate is not
                // called.
                t.printStackTrace();
            }
        });
    }
}
