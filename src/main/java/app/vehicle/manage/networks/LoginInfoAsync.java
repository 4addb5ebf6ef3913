/*
 * Fetches the user's record with HTTP Basic credentials built from the stored username and
 * password, then copies any alarm states found in it into the session. getLoginInfo only enqueues
 * the call, and the delegate hears the outcome later in the callback. A reply that cannot be read
 * as the expected JSON counts as a failure, just as an error status or a network error does.
 */
package app.vehicle.manage.networks;

import app.vehicle.manage.interfaces.APIRequestDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.Retrofit2Client;

import okhttp3.Credentials;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the user's record back after a settings change and stores the door, AC and siren alarm
 * states it holds. The answer is {"data": {"alarm_settings": {"door": "on", "ac": "off", "siren":
 * "on"}}}; a type that is missing keeps its stored state. The delegate hears success only when the
 * record was read.
 */
public class LoginInfoAsync {
    private final String userId;
    private final SessionManager mSessionManager;
    private final APIRequestDelegate delegate;

    public LoginInfoAsync(String userId, SessionManager sessionManager, APIRequestDelegate delegate) {
        this.userId = userId;
        this.mSessionManager = sessionManager;
        this.delegate = delegate;
    }

    public void getLoginInfo() {
        // Credentials.basic Base64-encodes "username:password" for the Authorization header,
        // taking the current session values on each call.
        String credentials = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());
        Retrofit2Client.getInstance().getExploreService().getLoginInfoRequest(credentials, userId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS && response.body() != null) {
                    try {
                        // getJSONObject throws when "data" is missing or is not an object, which
                        // reaches the catch and reports failure; alarm_settings, by contrast, may
                        // be absent.
                        JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
                        JSONObject alarmSettings = data.optJSONObject("alarm_settings");
                        if (alarmSettings != null) {
                            if (alarmSettings.has("door")) {
                                // Only the exact lowercase text "on" counts as on, so "ON", "true"
                                // or any other value stores the door alarm as off; the AC and
                                // siren checks below follow the same rule.
                                mSessionManager.setDoorState(alarmSettings.getString("door").equals("on"));
                            }
                            if (alarmSettings.has("ac")) {
                                mSessionManager.setAcState(alarmSettings.getString("ac").equals("on"));
                            }
                            if (alarmSettings.has("siren")) {
                                mSessionManager.setSirenState(alarmSettings.getString("siren").equals("on"));
                            }
                        }
                        delegate.success();
                    } catch (Exception e) {
                        e.printStackTrace();
                        delegate.failure();
                    }
                } else {
                    // Any status other than 200, or a 200 with no body, is reported as a failure
                    // with nothing stored and no retry.
                    delegate.failure();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network errors report failure without logging the throwable.
                delegate.failure();
            }
        });
    }
}
