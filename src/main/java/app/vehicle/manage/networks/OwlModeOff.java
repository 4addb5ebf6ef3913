/*
 * Sends a command for a tracked device as an AsyncTask, follows the returned task until it reports
 * a result and, on success, takes the device off the locally stored list of immobilized ids. The
 * constructor looks up the vehicle, parses that list from the session and shows a blocking
 * spinner. doInBackground only builds and enqueues the Retrofit call, so the work goes on in
 * callbacks after the task itself has ended. A task id from an accepted post goes to
 * TaskStatusChecker, whose delegate gives the final value and message. Each callback path closes
 * the spinner while the Activity is alive, and only the success path calls the AsyncDelegate.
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

public class OwlModeOff extends AsyncTask<Void, Void, Void> {


        private final SessionManager sessionManager;
        /**
         * Device id sent to the server as a string and matched by value against the immobilized
         * list.
         */
        private final int id;
        private final String nameOfVehicle;
        /**
         * Shown as soon as the object is built, before execute, and cannot be cancelled by the
         * user; only the callbacks close it.
         */
        private final ProgressDialog progressDialog;
        private final AsyncDelegate asyncDeligate;
        private final String type,mobile;
        /**
         * Must be an Activity, because every callback casts it to check isDestroyed before
         * dismissing the dialog.
         */
        private final Context mContext;
        /**
         * Immobilized device ids parsed from the session JSON; this is null when the stored text
         * is empty, because Gson returns null for empty input.
         */
        private final ArrayList<Integer> list;


    public OwlModeOff(Context context,int id,String type, AsyncDelegate delegate)
        {
            mContext = context;
            sessionManager = SessionManager.getInstance(context);
            this.type = type;
            this.id = id;
            asyncDeligate = delegate;
            // Assumes a local tracker exists for this id; its name is used in the dialog and the
            // toasts.
            TrackerData t = RealmManager.getInstance().getTrackerByDeviceId(id);
            mobile = t.getMobile();
            nameOfVehicle = t.getName();
            // The TypeToken keeps the Integer element type, and Gson builds an ArrayList for a
            // Collection type, which is why the result can be assigned to ArrayList.
            Type type1 = new TypeToken<Collection<Integer>>() {}.getType();
            list = new Gson().fromJson(sessionManager.getImmobilizedVehicleList(), type1);

            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(context.getString(R.string.progress_please_wait));
            // The message is the mobilising text, a space, the vehicle name and then the wait
            // notice.
            progressDialog.setMessage((context.getString(R.string.alert_mobilising)) + " " + nameOfVehicle + context.getString(R.string.alert_this_may_take_a_min));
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
            // Returns as soon as the call is queued; results come through the Retrofit callbacks,
            // not onPostExecute.
            newdisableSpyMode(String.valueOf(id), type);
            return null;
        }


    private void newdisableSpyMode(String cid_id, String type1) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor()

                .setLevel(HttpLoggingInterceptor.Level.BODY);
        // Body-level logging would print the bearer token, so the Authorization header is redacted
        // from the log.
        logging.redactHeader("Authorization");

        // Connect and read timeouts are both 45 seconds, and a timeout ends in onFailure.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()

                .readTimeout(45, TimeUnit.SECONDS)

                .addInterceptor(logging).connectTimeout(45, TimeUnit.SECONDS);
        // Request body: device_id is the string form of id (for example, 12 is sent as "12"), and
        // type is passed through exactly as the caller gave it.
        HashMap<String,Object> map = new HashMap<>();
        map.put("device_id", cid_id);
        map.put("type", type1);
        OkHttpClient client = httpClient.build();

        Retrofit retrofit=new Retrofit.Builder().baseUrl("https://api.vehicle-tracker.example/api/v1/auth/").client(client).addConverterFactory(GsonConverterFactory.create()).build();
        RequestInterface request=retrofit.create(RequestInterface.class);
        // Posts with the session bearer token; the reply carries a task id to follow, not the
        // final outcome.
        Call<NewTaskIdPojo> responseModelCall = request.newOwlMode2(sessionManager.getBearerToken(),map);
        responseModelCall.enqueue(new Callback<NewTaskIdPojo>() {
            @Override
            public void onResponse(Call<NewTaskIdPojo> call, retrofit2.Response<NewTaskIdPojo> response) {
                // Only the exact POST_SUCCESS code counts as accepted; any other code, even
                // another 2xx, goes to the retry toast.
                if (response.code()==RequestInterface.POST_SUCCESS){
                    try {
                        // A null body throws here, and the catch below handles it like any other
                        // failure.
                        String task_id=response.body().getTask_id();
                        // Once checkTask is called, TaskStatusChecker reports the task's final
                        // value and message through taskStatus.
                        new TaskStatusChecker(mContext, task_id, new TaskStatusDelegate() {
                            @Override
                            public void taskStatus(String value, String message) {

                                // matches must cover the whole string, and these patterns have no
                                // special characters, so this is an exact comparison; the failure
                                // message is checked before the success value.
                                if (message.matches("TASK_FAILED")) {
                                    //Must be handled as command unsuccessful
                                    Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();

                                } else if (value.matches("success")) {
                                    //Must be handled as command successful
                                    handleEngineResume();
                                    // The stored list is updated before the delegate is notified.
                                    asyncDeligate.getResult("");


                                } else {
                                    Toast.makeText(mContext, mContext.getString(R.string.toast_please_try_again), Toast.LENGTH_LONG).show();

                                }
                                // The spinner closes after the outcome is handled; a destroyed
                                // Activity's dialog is left untouched.
                                if (!((Activity) mContext).isDestroyed()) {
                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();
                                }

                            }

                        }).checkTask();

                    } catch (Exception e) {
                        // Reached when reading the body or starting the check throws; the spinner
                        // is closed here because no status callback will run.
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

                if (!((Activity) mContext).isDestroyed()) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                // This toast shows a literal text rather than a string resource.
                Toast.makeText(mContext, "Request fail", Toast.LENGTH_LONG).show();

            }
        });

    }




        /**
         * Reports an empty result to the delegate without sending anything or changing the stored
         * lists.
         */
        private void mobilizeViaSms() {

            asyncDeligate.getResult("");

        }



    /**
     * Moves the device from the immobilized list to the failure list kept in the session. It reads
     * the failure list, starting empty when none is stored, appends each matching id while
     * removing it from the main list, and writes both lists back as JSON.
     */
    private void handleFailure() {


            Toast.makeText(mContext, nameOfVehicle + " " + mContext.getString(R.string.toast_request_failure), Toast.LENGTH_LONG).show();
            Type type1 = new TypeToken<Collection<Integer>>() {
            }.getType();
            ArrayList<Integer> list1 = new Gson().fromJson(sessionManager.getImmobilizedFailureList(), type1);
            if (list1 == null) {
                list1 = new ArrayList<>();
            }
            for (int i = 0; i < list.size(); i++) {
                // Integer unboxes here, so ids compare by value, and remove(int) deletes by index.
                if (list.get(i) == id) {
                    list1.add(list.get(i));
                    list.remove(i);
                }
            }
            sessionManager.setImmobilizedFailureList(new Gson().toJson(list1));
            sessionManager.setImmobilizedVehicleList(new Gson().toJson(list));


        }

        /**
         * Shows the reactivated toast, then deletes id from the immobilized list. An empty result
         * is stored as an empty string rather than "[]", which the constructor later parses back
         * to null. For example, a stored [3,7] with id 7 becomes [3], and a stored [7] becomes "".
         */
        private void handleEngineResume() {


            Toast.makeText(mContext, nameOfVehicle + " " + mContext.getString(R.string.toast_is_reactivated), Toast.LENGTH_SHORT).show();
            // With nothing stored there is nothing to remove; the toast has already been shown.
            if (list == null) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                // The unboxed comparison matches by value, and remove(int) removes the element at
                // index i.
                if (list.get(i) == id) {
                    list.remove(i);
                }
            }
            if (list.size() > 0) {
                sessionManager.setImmobilizedVehicleList(new Gson().toJson(list));
            } else {
                sessionManager.setImmobilizedVehicleList("");

            }


        }

}
