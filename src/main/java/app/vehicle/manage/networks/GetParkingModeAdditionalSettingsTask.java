/*
 * Requests parking-mode scheduler settings for every tracker id RealmManager holds, then passes
 * the returned list to RealmManager.deleteAllParkingModeSchedulerSettings. The ids are joined into
 * one comma-separated parameter, and a fresh Retrofit client with 30-second timeouts sends the
 * request. Non-success results and failures are only logged, and nothing is reported back to the
 * caller.
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.vehicle.manage.Pojos.ParkingModeSchedulerPojo;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GetParkingModeAdditionalSettingsTask extends AsyncTask<Void, Void, String> {
    private final SessionManager mSessionManager;
    private final Context context;

    public GetParkingModeAdditionalSettingsTask(Context context) {
        this.context = context;
        mSessionManager = SessionManager.getInstance(context);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... voids) {
        getParkingModeTask();
        return null;
    }


    private void getParkingModeTask() {
        ArrayList<String> deviceIdArray = RealmManager.getInstance().getTrackerArray();
        StringBuilder devices = new StringBuilder();
        // The join puts a comma only between ids, so ["12","34","56"] becomes "12,34,56"; an empty
        // array gives "" and the request is still sent.
        for (int i = 0; i < deviceIdArray.size(); i++) {
            devices.append(deviceIdArray.get(i));
            if (i != deviceIdArray.size() - 1)
                devices.append(",");
        }

        //create http client with the request timeouts
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS).build();

        //create retrofit instance to invoke the client
        Retrofit gsonBuilder = new Retrofit.Builder()
                .baseUrl("https://api.tracking-service.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        //create a service which is responsible to make the request with the help of interface which holds GET, POST or other type of request along with the end point
        RequestInterface service = gsonBuilder.create(RequestInterface.class);
        //make an api call with the help of service
        Call<ResponseModel<List<ParkingModeSchedulerPojo>>> call = service.getParkingModeSchedulerDetails(devices.toString());

        //add call back functions to get the information of response from the server
        call.enqueue(new Callback<ResponseModel<List<ParkingModeSchedulerPojo>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<ParkingModeSchedulerPojo>>> call, Response<ResponseModel<List<ParkingModeSchedulerPojo>>> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    Log.d("TAG", "SUCCESS");
                    // The data is passed on only when a body is present; a 200 with no body is
                    // logged as SUCCESS but stores nothing.
                    if (response.body() != null)
                        RealmManager.getInstance().deleteAllParkingModeSchedulerSettings(response.body().getData());
                } else if (response.code() == RequestInterface.BAD_REQUEST) {
                    // Bad-request and other codes are only logged, so stored settings stay as they
                    // were.
                    Log.d("TAG", "BAD REQUEST");
                } else {
                    Log.d("TAG", "FAIL");
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<ParkingModeSchedulerPojo>>> call, Throwable t) {
                // Transport errors are logged without the throwable.
                Log.d("TAG", "FAILURE");
            }
        });
    }

    /**
     * Runs right after the request is enqueued, usually before the response arrives, so it cannot
     * see the result.
     */
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
    }
}
