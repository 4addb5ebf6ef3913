/*
 * Posts a live-stream command with the session's bearer token and user id, then follows the task
 * the server creates until it ends. doInBackground only builds a client and enqueues the call,
 * then returns null at once. The outcome arrives later through Retrofit callbacks. On a good
 * answer, the returned task id goes to a TaskStatusChecker, whose final status becomes
 * requestSuccess or requestFailure(600). Every other path calls requestFailure directly with a
 * code.
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.NewTaskIdPojo;
import app.vehicle.manage.Pojos.TaskStatusChecker;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.SendCommandDelegate;
import app.vehicle.manage.managers.SessionManager;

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
 * Sends a camera start or stop command (built by CommonMethods.getStreamBodyData) and waits for
 * the tracker to carry it out. Success is reported once the command's task finishes with
 * "success"; a rejected request reports its HTTP code, a failed task or a lost request 600.
 */
public class SendStreamCommandTask extends AsyncTask<Void, Void, String> {
    private final Context mContext;
    private final SessionManager mSessionManager;
    private final HashMap<String, Object> streamParams;
    private final SendCommandDelegate delegate;

    public SendStreamCommandTask(Context context, HashMap<String, Object> streamParams, SendCommandDelegate delegate) {
        mContext = context;
        mSessionManager = SessionManager.getInstance(context);
        this.streamParams = streamParams;
        this.delegate = delegate;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Logs full request and response bodies but masks the Authorization header, so the bearer
        // token stays out of the logs.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        logging.redactHeader("Authorization");

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45L, TimeUnit.SECONDS)
                .connectTimeout(45L, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();

        // A new client and Retrofit instance is built for each task. The base URL ends in "/",
        // which Retrofit needs to resolve the relative endpoint paths.
        RequestInterface service = new Retrofit.Builder()
                .baseUrl("https://api.tracking.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(RequestInterface.class);

        service.sendLiveStreamCommand(mSessionManager.getBearerToken(), mSessionManager.getUserId(), streamParams).enqueue(new Callback<NewTaskIdPojo>() {
            @Override
            public void onResponse(Call<NewTaskIdPojo> call, Response<NewTaskIdPojo> response) {
                // Either success code is accepted, but only when the body carries a task id. A 200
                // with a null body or no task_id falls to the else branch and is reported as
                // requestFailure(200).
                if ((response.code() == RequestInterface.RESPONSE_SUCCESS || response.code() == RequestInterface.POST_SUCCESS) && response.body() != null && response.body().getTask_id() != null) {
                    // Runs on the main thread, where the checker's handler must live.
                    new TaskStatusChecker(mContext, response.body().getTask_id(), (status, message) -> {
                        // Any final status other than the success constant maps to the same code,
                        // 600.
                        if (status.equals(MyConstants.INTENT_TASK_STATUS_SUCCESS)) {
                            delegate.requestSuccess();
                        } else {
                            delegate.requestFailure(600);
                        }
                    }).checkTask();
                } else {
                    delegate.requestFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<NewTaskIdPojo> call, Throwable t) {
                // Retrofit calls this for network errors, timeouts and bodies the Gson converter
                // cannot read.
                delegate.requestFailure(RequestInterface.INTERNET_FAILURE);
            }
        });
        // Returns before the request completes, so the AsyncTask's own result carries nothing.
        return null;
    }
}
