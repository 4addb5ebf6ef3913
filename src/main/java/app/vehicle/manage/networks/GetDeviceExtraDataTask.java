/*
 * Fetches extra device data from the server, stores it in Realm and announces the update.
 * doInBackground only starts the request through RcRequestManager and returns null, and all work
 * happens in the RequestCallBack. shouldShowProgress decides whether the caller is told through
 * delegate and whether failures show a toast. The UpdateExtraFieldEvent on EventBus is posted on
 * every success.
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.VehicleInfoUpdateResponsePojoNew;
import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.UpdateExtraFieldEvent;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.UpdateExtraFieldUIDelegate;
import app.vehicle.manage.managers.RcRequestManager;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.RequestCallBack;
import app.vehicle.manage.managers.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GetDeviceExtraDataTask extends AsyncTask<Void, Void, String> {

    private final Context mContext;
    /**
     * When false, this task never calls delegate, so callers may pass a no-op delegate.
     */
    private final boolean shouldShowProgress;
    private final UpdateExtraFieldUIDelegate delegate;
    private final SessionManager mSessionManager;

    public GetDeviceExtraDataTask(Context context, boolean shouldShowProgress,
                                  UpdateExtraFieldUIDelegate delegate) {
        this.mContext = context;
        this.mSessionManager = SessionManager.getInstance(mContext);
        this.shouldShowProgress = shouldShowProgress;
        this.delegate = delegate;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... voids) {
        getDeviceExtraInfo();
        return null;
    }

    private void getDeviceExtraInfo() {
        RcRequestManager.getInstance().getDeviceInfo(mSessionManager.getBearerToken(), CommonMethods.getRefreshTokenHashMap(mSessionManager), new RequestCallBack<List<VehicleInfoUpdateResponsePojoNew>>() {
            @Override
            public void onSuccess(List<VehicleInfoUpdateResponsePojoNew> deviceData) {
                if (deviceData == null) {
                    // A null list becomes empty so the Realm update still runs.
                    deviceData = new ArrayList<>();
                }
                RealmManager.getInstance().updateDeviceExtraFieldsData(deviceData);
                if (shouldShowProgress) {
                    delegate.updateExtraFields();
                }
                // Posted whether or not shouldShowProgress is set.
                EventBus.getDefault().post(new UpdateExtraFieldEvent(MyConstants.UPDATE_EXTRA_FIELD_EVENT));
            }

            @Override
            public void onFailure(int responseCode) {
                // Failures are silent when shouldShowProgress is false: no toast, no delegate call
                // and no Realm change.
                if (shouldShowProgress) {
                    String errorMsg = mContext.getString(R.string.toast_request_failed_try_again);
                    // NO_DATA_ON_SERVER gets its own message; any other code shows the generic
                    // retry text.
                    if(responseCode == RequestInterface.NO_DATA_ON_SERVER) {
                        // No content
                        errorMsg = mContext.getString(R.string.toast_device_not_available);
                    }
                    Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    delegate.updateExtraFields();
                }
            }

            @Override
            public void onTokenRefresh(String refreshToken) {
                // The refreshed token string is checked for the unauthorized marker; otherwise it
                // is saved and the same request is sent again with this callback, so the retry is
                // handled by these same three methods.
                if (refreshToken.contains(RequestInterface.UNAUTHORIZED_USER)) {
                    CommonMethods.logoutUnauthorizedUser(mContext);
                } else {
                    mSessionManager.saveBearerToken(refreshToken);
                    RcRequestManager.getInstance().getDeviceInfo(mSessionManager.getBearerToken(), CommonMethods.getRefreshTokenHashMap(mSessionManager), this);
                }
            }
        });

    }

}
