/*
 * Refreshes the position of the vehicle when it is the only one selected. doInBackground looks up
 * its IMEI in Realm, enqueues the request and returns null without waiting for the reply. A 200
 * reply with data is handed to RealmManager; a 401 starts one token renewal, after which the same
 * request is sent again with the new token. Other replies and network errors end the run with
 * nothing stored.
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;

import app.vehicle.manage.Pojos.CombinedSingleDataPojo;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RcRequestManager;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.RequestCallBack;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Refreshes the one selected vehicle's latest position, by its IMEI, and stores it; RealmManager
 * then tells the map. Nothing is asked when the selection is not exactly one known vehicle. An
 * expired token is renewed once with the saved login.
 */
public class GetSingleDevPosCombinedTask extends AsyncTask<Void, Void, String> {
    private final Context mContext;
    private final SessionManager mSessionManager;
    /**
     * Set before the first renewal and never cleared, so each task instance renews at most once; a
     * second 401 on the retried call just ends the run.
     */
    private boolean mTokenRefreshed;

    public GetSingleDevPosCombinedTask(Context context) {
        mContext = context;
        mSessionManager = SessionManager.getInstance(context);
    }

    @Override
    protected String doInBackground(Void... voids) {
        ArrayList<Integer> selected = mSessionManager.getSelectedDeviceIdList();
        // Zero or several selected vehicles skip the request; for example, a selection of [12, 40]
        // returns here.
        if (selected.size() != 1) {
            return null;
        }
        TrackerData trackerData = RealmManager.getInstance().getTrackerByDeviceId(selected.get(0));
        // A device missing from Realm, or one with no unique id, is skipped without any request.
        if (trackerData != null && trackerData.getUniqueId() != null) {
            getPosition(trackerData.getUniqueId());
        }
        return null;
    }

    private void getPosition(String imei) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        logging.redactHeader("Authorization");

        // Each call to getPosition builds a fresh client, so the retry after a renewal also gets
        // its own 45-second timeouts.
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

        // The bearer token is read from the session on each call, so the retry uses the token
        // saved in onTokenRefresh.
        service.getSingleDeviceCombineData(mSessionManager.getBearerToken(), imei).enqueue(new Callback<ResponseModel<CombinedSingleDataPojo>>() {
            @Override
            public void onResponse(Call<ResponseModel<CombinedSingleDataPojo>> call, Response<ResponseModel<CombinedSingleDataPojo>> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS && response.body() != null && response.body().getData() != null) {
                    RealmManager.getInstance().updateSingleTrackerData(response.body().getData());
                } else if (response.code() == RequestInterface.UNAUTHORIZED && !mTokenRefreshed) {
                    // The flag is raised before renewal starts, so a 401 on the retried call
                    // cannot trigger another renewal.
                    mTokenRefreshed = true;
                    refreshToken(imei);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<CombinedSingleDataPojo>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Logs in again with the saved credentials and repeats the request once; a rejected login
     * ends the session.
     */
    private void refreshToken(String imei) {
        RcRequestManager.getInstance().requestToken(CommonMethods.getRefreshTokenHashMap(mSessionManager), new RequestCallBack<Object>() {
            @Override
            public void onSuccess(Object rcResponse) {
                // requestToken answers only through onTokenRefresh and onFailure.
            }

            @Override
            public void onFailure(int rcReponseCode) {
                // The next poll, ten seconds later, tries again.
            }

            @Override
            public void onTokenRefresh(String newToken) {
                // A refresh answer containing the unauthorized-user marker means the saved login
                // was rejected, so the user is logged out and the request is not retried.
                if (newToken.contains(RequestInterface.UNAUTHORIZED_USER)) {
                    CommonMethods.logoutUnauthorizedUser(mContext);
                } else {
                    // The token is saved before the retry because getPosition reads it from the
                    // session rather than taking it as an argument.
                    mSessionManager.saveBearerToken(newToken);
                    getPosition(imei);
                }
            }
        });
    }
}
