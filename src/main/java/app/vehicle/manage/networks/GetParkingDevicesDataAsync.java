/*
 * Loads parking-mode data through RcRequestManager, stores it with RealmManager.updateParkingData
 * and reports to an APIRequestDelegate. doInBackground only starts the request. success is called
 * only after RealmManager's getResult callback fires, while failure is called for an error code or
 * a token that cannot be renewed. A renewed token saves the token and resends with the same
 * callback.
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.vehicle.manage.Pojos.ParkingModeResponsePojo;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.APIRequestDelegate;
import app.vehicle.manage.interfaces.AsyncDeligate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RcRequestManager;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.RequestCallBack;
import app.vehicle.manage.managers.SessionManager;

import java.util.List;

public class GetParkingDevicesDataAsync extends AsyncTask<Void, Void, String> {

    private final SessionManager mSessionManager;
    private final Context mContext;
    private final APIRequestDelegate delegate;

    public GetParkingDevicesDataAsync(Context mContext,APIRequestDelegate delegate) {
        mSessionManager = SessionManager.getInstance(mContext);
        this.delegate=delegate;
        this.mContext=mContext;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... voids) {
        getParkingMode();
        return null;
    }

    private void getParkingMode() {
        RcRequestManager.getInstance().getParkingMode(mSessionManager.getBearerToken(), CommonMethods.getRefreshTokenHashMap(mSessionManager), new RequestCallBack<List<ParkingModeResponsePojo>>() {

            @Override
            public void onSuccess(List<ParkingModeResponsePojo> parking) {

                // delegate.success waits for getResult, so callers are notified only after the
                // parking data has been stored.
                RealmManager.getInstance().updateParkingData(parking, new AsyncDeligate() {
                    @Override
                    public void getResult() {
                        delegate.success();
                    }
                });
            }

            @Override
            public void onFailure(int responseCode) {
                // The delegate hears failure before the code is logged; the code itself is not
                // passed on.
                delegate.failure();
                Log.d("Parking Failure", responseCode + "");
            }

            @Override
            public void onTokenRefresh(String newToken) {
                if (newToken.contains(RequestInterface.UNAUTHORIZED_USER)) {
                    // failure is sent before logout so the caller can reset its state while the
                    // context still exists.
                    delegate.failure();
                    CommonMethods.logoutUnauthorizedUser(mContext);
                } else {
                    mSessionManager.saveBearerToken(newToken);
                    // Reusing this lets a second refresh repeat the same save-and-retry step.
                    RcRequestManager.getInstance().getParkingMode(mSessionManager.getBearerToken(), CommonMethods.getRefreshTokenHashMap(mSessionManager), this);
                }
            }
        });
    }

}
