/*
 * Sends a device command as an AsyncTask and, when its task reports success, records the device as
 * immobilized in the session. The constructor looks up the vehicle and shows a blocking spinner.
 * doInBackground only enqueues a Retrofit post, and the outcome is handled in its callbacks. A
 * task id from an accepted post goes to TaskStatusChecker. On a success value the id is appended
 * to the stored immobilized list, the spy mode flag is set and the AsyncDelegate is called. The
 * flow mirrors OwlModeOff, with the list addition in place of the removal.
 */
package app.vehicle.manage.networks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import app.vehicle.manage.Pojos.NewTaskIdPojo;
import app.vehicle.manage.Pojos.TaskStatusChecker;
import app.vehicle.manage.Pojos.TaskStatusDelegate;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.interfaces.AsyncDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OwlModeOnOffRequest extends AsyncTask<Void, Void, Void> {
    private final SessionManager sessionManager;
    private final int id;
    private final String nameOfVehicle;
    private final String mobile;
    /**
     * Shown in the constructor and cannot be cancelled by the user; each callback path closes it
     * while the Activity is alive.
     */
    private final ProgressDialog progressDialog;
    private final AsyncDelegate asyncDeligate;
    private final String type;
    /**
     * Must be an Activity, since each callback casts it to check isDestroyed.
     */
    private final Context mContext;

    public OwlModeOnOffRequest(Context context, int id, String type, AsyncDelegate delegate) {
        mContext = context;
        sessionManager = SessionManager.getInstance(context);
        this.type = type;
        this.id = id;
        asyncDeligate = delegate;
        // A local tracker must exist for this id; only its name reaches the dialog and the toasts.
        TrackerData t = RealmManager.getInstance().getTrackerByDeviceId(id);
        nameOfVehicle = t.getName();
        mobile = t.getMobile();

        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(context.getString(R.string.progress_please_wait));
        progressDialog.setMessage((context.getString(R.string.progress_immobilising)) + " " + nameOfVehicle + (context.getString(R.string.progress_this_may_take_min)));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Returns right after enqueueing; completion is seen only in the callbacks.
        sendOwlModeOnCommand(String.valueOf(id), type);
        return null;
    }


    /*
          * OWL MODE ON
          * */

    private void sendOwlModeOnCommand(String deviceId, String actionType) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor()

                .setLevel(HttpLoggingInterceptor.Level.BODY);
        // Body logging would include the bearer token, so the Authorization header is redacted.
        logging.redactHeader("Authorization");

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()

                .readTimeout(45, TimeUnit.SECONDS)

                .addInterceptor(logging).connectTimeout(45, TimeUnit.SECONDS);
        // device_id is the string form of id, and type is passed through as the caller gave it.
        HashMap<String,Object> map = new HashMap<>();
        map.put("device_id", deviceId);
        map.put("type", actionType);
        OkHttpClient client = httpClient.build();

        Retrofit retrofit=new Retrofit.Builder().baseUrl("https://api.vehicle-tracker.example/api/v1/auth/").client(client).addConverterFactory(GsonConverterFactory.create()).build();
        RequestInterface request=retrofit.create(RequestInterface.class);
        // The reply carries a task id to follow, not the command's final result.
        Call<NewTaskIdPojo> responseModelCall = request.newOwlMode2(sessionManager.getBearerToken(),map);
        responseModelCall.enqueue(new Callback<NewTaskIdPojo>() {
            @Override
            public void onResponse(Call<NewTaskIdPojo> call, retrofit2.Response<NewTaskIdPojo> response) {
                // Only the exact POST_SUCCESS code is accepted; anything else shows the retry
                // toast.
                if (response.code()==RequestInterface.POST_SUCCESS){
                    try {
                        // A null body throws here and ends in the catch below.
                        String task_id=response.body().getTask_id();
                        new TaskStatusChecker(mContext, task_id, new TaskStatusDelegate() {
                            @Override
                            public void taskStatus(String value, String message) {




                                // Here the spinner closes before the outcome is handled, so the
                                // toasts below appear after it is gone.
                                if (!((Activity) mContext).isDestroyed()) {
                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();
                                }

                                // matches with a plain pattern works as an exact string
                                // comparison; the failure message is checked before the value.
                                if (message.matches("TASK_FAILED")) {
                                    //Must be handled as command unsuccessful
                                    Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();

                                } else if (value.matches("success")) {
                                    // Records the device before the delegate is told; the server
                                    // message is then shown after the local immobilized toast.
                                    handleEngineStop();
                                    asyncDeligate.getResult("");
                                    Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();

                                } else {
                                    // Any other value shows the server's message unchanged.
                                    Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();

                                }
                            }

                        }).checkTask();

                    } catch (Exception e) {
                        // Reached when reading the body or starting the check throws; no status
                        // callback will close the spinner, so it is closed here.
                        if (!((Activity) mContext).isDestroyed()) {
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                        }
                        e.printStackTrace();
                        Toast.makeText(mContext, mContext.getString(R.string.toast_please_try_again), Toast.LENGTH_LONG).show();
                    }
                }
                else{
                    if (!((Activity) mContext).isDestroyed()) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                    Toast.makeText(mContext, mContext.getString(R.string.toast_please_try_again), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<NewTaskIdPojo> call, Throwable t) {

                // Network or conversion failure: the spinner closes and the retry toast is shown.
                if (!((Activity) mContext).isDestroyed()) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                Toast.makeText(mContext, mContext.getString(R.string.toast_please_try_again), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Only reports an empty result to the delegate; no request is sent and no list changes.
     */
    private void immobilizeViaSMS() {
        asyncDeligate.getResult("");
    }

    /**
     * Appends id to the stored immobilized list and saves it as JSON, starting from an empty list
     * when nothing is stored. For example, a stored [3] with id 7 becomes [3,7], and nothing
     * stored becomes [7]. The id is appended without checking whether it is already listed.
     */
    private void handleEngineStop() {

        Toast.makeText(mContext, nameOfVehicle + " " + mContext.getString(R.string.toast_is_immobilized), Toast.LENGTH_SHORT).show();
        Type type1 = new TypeToken<Collection<Integer>>() {
        }.getType();
        ArrayList<Integer> list = new Gson().fromJson(sessionManager.getImmobilizedVehicleList(), type1);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(id);
        // The spy mode flag is set to true on each success, before the list is saved.
        sessionManager.setSpyModeState(true);
        sessionManager.setImmobilizedVehicleList(new Gson().toJson(list));

    }


}
