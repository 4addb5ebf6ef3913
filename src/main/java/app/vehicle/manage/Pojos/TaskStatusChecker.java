/*
 * Polls a task's state over HTTP until it leaves the pending state or ten requests have been made,
 * then hands one status and message pair to a TaskStatusDelegate. checkTask posts runnableService
 * to the Handler. Each run counts an attempt and calls syncData, whose callback either reposts the
 * runnable after DEFAULT_SYNC_INTERVAL or reports the outcome. The counter and the Handler are
 * shared by the runnable and the callbacks, and every failure path reports an empty status with
 * the message TASK_FAILED.
 */
package app.vehicle.manage.Pojos;

import android.content.Context;
import android.os.Handler;

import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.utils.FlipperInitializer;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Polls the server for the state of a task until it is no longer pending
 * or the number of attempts runs out, then reports the result to the delegate.
 **/
public class TaskStatusChecker {
    private final String taskId;
    private final SessionManager sessionManager;
    private final Context context;
    // Delay between two polls while the task is still pending
    public static final long DEFAULT_SYNC_INTERVAL = TimeUnit.SECONDS.toMillis(2);
    /**
     * Counts the requests made on this instance and is never reset. Once it reaches 10, a later
     * checkTask reports TASK_FAILED at once without sending a request.
     */
    int counter = 0;
    /**
     * Created with the Looper of the thread that builds the checker, so runnableService always
     * runs on that thread.
     */
    Handler mHandler = new Handler();
    private TaskStatusDelegate delegate;

    public TaskStatusChecker(Context context, String taskId, TaskStatusDelegate delegate) {
        this.context = context;
        this.taskId = taskId;
        this.delegate = delegate;
        sessionManager = SessionManager.getInstance(context);
    }

    public void checkTask() {
        mHandler.post(runnableService);
    }

    /**
     * Allows ten requests: runs 1 to 10 each call syncData, and an eleventh run, reached only
     * after ten PENDING answers, reports failure. With the 2 second delay, that is about 18
     * seconds of waiting plus request time.
     */
    private final Runnable runnableService = () -> {
        if (counter < 10) {
            counter++;
            syncData();
        } else {
            delegate.taskStatus("", "TASK_FAILED");
        }
    };


    /**
     * Builds a new OkHttp client and Retrofit instance on every poll, with 45 second connect and
     * read timeouts and body logging. It then sends the bearer token and task id through
     * taskPooling.
     */
    private void syncData() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        httpLoggingInterceptor.redactHeader("Authorization");

        OkHttpClient.Builder httpClientBuilderss = new OkHttpClient.Builder().readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS);

        OkHttpClient okHttpClient = httpClientBuilderss.build();

        Retrofit retrofitClient = new Retrofit.Builder().baseUrl("https://api.tracking.example/api/v1/auth/").client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create()).build();
        RequestInterface requestInterface = retrofitClient.create(RequestInterface.class);

        Call<ResponseBody> call = requestInterface.taskPooling(sessionManager.getBearerToken(), taskId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    try {
                        String strServerResponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(strServerResponse);
                        // matches compares its argument as a regular expression against the whole
                        // string, so only a state of exactly PENDING schedules another poll.
                        if (jsonObject.getString("state").matches("PENDING")) {
                            mHandler.postDelayed(runnableService, DEFAULT_SYNC_INTERVAL);
                        } else {
                            // With no data object the delegate gets an empty status and
                            // TASK_FAILED. With one, a missing status or message key becomes an
                            // empty string.
                            String status = "", message = "TASK_FAILED";
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data != null) {
                                status = data.optString("status", "");
                                message = data.optString("message", "");
                            }
                            // Drops any queued poll so nothing runs after the result is reported.
                            mHandler.removeCallbacks(runnableService);
                            delegate.taskStatus(status, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mHandler.removeCallbacks(runnableService);
                        delegate.taskStatus("", "TASK_FAILED");
                    }
                } else {
                    // Any status other than 200, including other 2xx codes, ends polling as a
                    // failure.
                    mHandler.removeCallbacks(runnableService);
                    delegate.taskStatus("", "TASK_FAILED");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed call ends polling at once instead of trying again.
                mHandler.removeCallbacks(runnableService);
                delegate.taskStatus("", "TASK_FAILED");
            }
        });
    }
}
