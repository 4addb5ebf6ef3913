/*
 * Copies the first user-config entry from the server into the activity's SessionManager when the
 * call returns HTTP 200 with a non-empty list. It saves the config id, alarm state and type,
 * call-credit count, profile picture URL and payment gateway. Any other status and any network
 * failure dismiss the activity's progress dialog, unless the activity is destroyed, and show the
 * same toast.
 */
package app.vehicle.manage.activity;

import android.widget.Toast;

import app.vehicle.manage.Pojos.NewUserConfigPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.retrofit.ResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UserConfigCallback implements Callback<ResponseModel<List<NewUserConfigPojo>>>{
    final CallCreditsActivity activity;
    UserConfigCallback(CallCreditsActivity callCreditsActivityMain) {
        this.activity = callCreditsActivityMain;
    }
    @Override
    public void onResponse(Call<ResponseModel<List<NewUserConfigPojo>>> call, Response<ResponseModel<List<NewUserConfigPojo>>> response) {
        if (response.code() == 200 && !response.body().getData().isEmpty()) {
            // An empty data list takes the error path; only the first entry is read.
            activity.mSessionManager.saveUserConfigId(response.body().getData().get(0).getId());
            // Both alarm_settings and its alarm value must be non-null; otherwise neither alarm
            // state nor type is written.
            if (response.body().getData().get(0).getAlarm_settings() != null && response.body().getData().get(0).getAlarm_settings().getAlarm() != null) {
                activity.mSessionManager.saveAlarmState(response.body().getData().get(0).getAlarm_settings().getAlarm());
                activity.mSessionManager.saveType(response.body().getData().get(0).getAlarm_settings().getType());
            }
            // The count is stored as text, e.g. 42 becomes "42".
            activity.mSessionManager.saveCallCredits(String.valueOf(response.body().getData().get(0).getCalls_count()));
            activity.mSessionManager.saveProfilePicUrl(response.body().getData().get(0).getUser_profile_pic());
            activity.mSessionManager.setPaymentGateway(response.body().getData().get(0).getPaymentGateway());
        } else {
            // The isDestroyed check avoids dismissing a dialog whose activity has already been
            // torn down.
            if (activity.progressDialog != null && !activity.isDestroyed()) {
                activity.progressDialog.dismiss();
            }
            Toast.makeText(activity, activity.getResources().getString(R.string.toast_server_request_for), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseModel<List<NewUserConfigPojo>>> call, Throwable t) {
        if (activity.progressDialog != null && !activity.isDestroyed()) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, activity.getResources().getString(R.string.toast_server_request_for), Toast.LENGTH_SHORT).show();

    }
}
