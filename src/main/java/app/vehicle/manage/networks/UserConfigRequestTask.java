/*
 * Asks the server for the logged-in user's configuration with the session's bearer token and user
 * id. doInBackground calls getUserConfig, which builds a logging client and Retrofit service and
 * enqueues the request; the real work happens in the callback. The call credit count and the
 * current time are written to SessionManager only on a 200 with data. The delegate's getResult
 * runs on each path, so a waiting screen always hears back, even when nothing was saved.
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;

import app.vehicle.manage.Pojos.UserConfigResponsePojo;
import app.vehicle.manage.interfaces.AsyncDeligate;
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
 * Refreshes the user's configuration: the call credits left are stored and the request time is
 * noted, so the next refresh waits a day. The delegate runs after every outcome, so its screen can
 * stop waiting; on failure the stored credits stay as they were.
 */
public class UserConfigRequestTask extends AsyncTask<Void, Void, String> {
    private final SessionManager mSessionManager;
    private final AsyncDeligate delegate;

    public UserConfigRequestTask(Context context, AsyncDeligate delegate) {
        mSessionManager = SessionManager.getInstance(context);
        this.delegate = delegate;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Returns as soon as the request is queued, before any answer.
        getUserConfig();
        return null;
    }

    private void getUserConfig() {
        // Full bodies are logged with the Authorization header masked.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        logging.redactHeader("Authorization");

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45L, TimeUnit.SECONDS)
                .connectTimeout(45L, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();

        // The trailing "/" on the base URL lets Retrofit resolve the relative endpoint path.
        RequestInterface service = new Retrofit.Builder()
                .baseUrl("https://api.vehicle-service.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(RequestInterface.class);

        service.userConfigRequest(mSessionManager.getBearerToken(), mSessionManager.getUserId()).enqueue(new Callback<ResponseModel<UserConfigResponsePojo>>() {
            @Override
            public void onResponse(Call<ResponseModel<UserConfigResponsePojo>> call, Response<ResponseModel<UserConfigResponsePojo>> response) {
                // Compares against the literal 200. A 200 whose body or data is null skips saving
                // but still reaches the delegate.
                if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                    UserConfigResponsePojo config = response.body().getData();
                    // The count is stored as text; for example, calls_count 25 is saved as "25".
                    mSessionManager.saveCallCredits(String.valueOf(config.getCalls_count()));
                    // The request time is saved only on success, so a failed attempt leaves the
                    // previous time unchanged.
                    mSessionManager.saveLastConfigRequestTime(System.currentTimeMillis());
                }
                // Runs after both saved and skipped answers, so the caller must read the session
                // to learn which happened.
                delegate.getResult();
            }

            @Override
            public void onFailure(Call<ResponseModel<UserConfigResponsePojo>> call, Throwable t) {
                // Network errors and unreadable bodies also release the caller, with nothing
                // stored.
                delegate.getResult();
            }
        });
    }
}
