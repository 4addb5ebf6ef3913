package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;

import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.SendCommandDelegate;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.TraccarRetrofitClient;

import java.util.HashMap;

import okhttp3.Credentials;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends one text command to a watch through the tracking server's command channel. 200 means the
 * watch answered. 202 and 204 mean the server only queued the command; they count as success only
 * when acceptQueued is set, else they are reported like any other code. A lost request reports 600.
 */
public class SendWatchCommandTask extends AsyncTask<Void, Void, String> {
    private final SessionManager mSessionManager;
    private final HashMap<String, Object> command;
    private final SendCommandDelegate delegate;
    private final boolean acceptQueued;

    public SendWatchCommandTask(Context context, HashMap<String, Object> command, SendCommandDelegate delegate, boolean acceptQueued) {
        mSessionManager = SessionManager.getInstance(context);
        this.command = command;
        this.delegate = delegate;
        this.acceptQueued = acceptQueued;
    }

    @Override
    protected String doInBackground(Void... voids) {
        String credentials = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());
        TraccarRetrofitClient.getInstance().getExploreService().sendConfiguration(credentials, command).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int code = response.code();
                if (code == RequestInterface.RESPONSE_SUCCESS || (acceptQueued && (code == RequestInterface.ANOTHER_RESPONSE_SUCCESS || code == RequestInterface.NO_DATA_ON_SERVER))) {
                    delegate.requestSuccess();
                } else {
                    delegate.requestFailure(code);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                delegate.requestFailure(RequestInterface.INTERNET_FAILURE);
            }
        });
        return null;
    }
}
