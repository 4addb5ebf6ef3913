/*
 * Requests the last ignition change times for one user id with the session's bearer token. On a
 * good answer it stores the times through RealmManager and then posts a LastIgnitionTimeEvent on
 * the default EventBus. doInBackground only enqueues the call and returns null, so the work
 * finishes later in the callback. Nothing is reported on failure; listeners simply get no event,
 * and the stored times stay as they were.
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.LastIgnitionTimePojo;
import app.vehicle.manage.eventBus.LastIgnitionTimeEvent;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fetches when each of the user's vehicles last switched its ignition on or off, stores the times
 * and asks the vehicle lists to redraw (LAST_IGNITION_TIME_EVENT).
 */
public class UpdateIgnitionTimeTask extends AsyncTask<Void, Void, String> {
    private final SessionManager mSessionManager;
    /**
     * Supplied by the caller rather than read from the session, so times can be requested for a
     * user other than the logged-in one.
     */
    private final String userId;

    public UpdateIgnitionTimeTask(Context context, String userId) {
        mSessionManager = SessionManager.getInstance(context);
        this.userId = userId;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // The Authorization header is masked in the body-level log.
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

        service.getLastIgnitiontime(mSessionManager.getBearerToken(), userId).enqueue(new Callback<ResponseModel<List<LastIgnitionTimePojo>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<LastIgnitionTimePojo>>> call, Response<ResponseModel<List<LastIgnitionTimePojo>>> response) {
                // Only a 200 with a non-null body and data list is stored. Any other code returns
                // silently without an event.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS && response.body() != null && response.body().getData() != null) {
                    // The times are stored before the event is posted, so subscribers that reload
                    // on the event read the new values.
                    RealmManager.getInstance().updateLastIgnitionTime(response.body().getData());
                    EventBus.getDefault().post(new LastIgnitionTimeEvent(MyConstants.LAST_IGNITION_TIME_EVENT));
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<LastIgnitionTimePojo>>> call, Throwable t) {
                // Network errors and unreadable bodies are only printed; no event is sent.
                t.printStackTrace();
            }
        });
        return null;
    }
}
