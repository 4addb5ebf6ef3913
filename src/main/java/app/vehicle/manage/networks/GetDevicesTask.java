/*
 * Fetches the device list for the selected tree-view user, or else the logged-in user, through
 * RcRequestManager and stores it with RealmManager, reporting progress and outcome over EventBus.
 * onPreExecute may post a show-loader event and always marks the device task as running in
 * SessionManager. doInBackground only starts the request, so the task itself ends before any
 * response arrives. On a non-empty result the devices are saved, and only then is a
 * GetDevicePositionCombinedTask chained with the same delegate. Empty results and failures instead
 * hide the loader, clear the running flag and post a vehicle-list update event carrying a status
 * code.
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.eventBus.ShowLoaderEvent;
import app.vehicle.manage.eventBus.VehicleListUpdateEvent;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.DeviceTaskDelegate;
import app.vehicle.manage.interfaces.DevicesUpdatedDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RcRequestManager;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.RequestCallBack;
import app.vehicle.manage.managers.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GetDevicesTask extends AsyncTask<Void, Void, String> {
    private final SessionManager mSessionManager;
    private final Context context;
    private final DeviceTaskDelegate deviceDelegate;
    /**
     * showProgress only decides whether onPreExecute posts the loader event; isSwipeRefresh is
     * passed unchanged to RealmManager.saveDevices.
     */
    private final boolean showProgress;
    private final boolean isSwipeRefresh;

    public GetDevicesTask(Context context, DeviceTaskDelegate deviceDelegate, boolean shouldShowProgress, boolean isSwipeRefresh) {
        this.context = context;
        mSessionManager = SessionManager.getInstance(context);
        this.deviceDelegate = deviceDelegate;
        this.showProgress = shouldShowProgress;
        this.isSwipeRefresh = isSwipeRefresh;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (showProgress)
            EventBus.getDefault().post(new ShowLoaderEvent(MyConstants.SHOW_LOADER_EVENT));
        // Set before the request starts; the success and failure callbacks clear it again.
        mSessionManager.setIsDeviceTaskRunning(true);
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Returns as soon as the request is handed to RcRequestManager; all results are handled in
        // the callback below, not in onPostExecute.
        getDevicesTask();
        return null;
    }


    private void getDevicesTask() {
        final HashMap<String, Object> deviceDataHashMap = new HashMap<>();

        Log.e("Response", "getDevicesTask mSessionManager.saveselectedtreeviewid()" + mSessionManager.getselectedtreeviewid());
        Log.e("Response", " getDevicesTask mSessionManager.saveselectedtreeviewname()" + mSessionManager.getselectedtreeviewname());

        // With no tree-view selection the logged-in user's id is sent; once a user is picked in
        // the tree view, that user's devices are requested instead.
        if (mSessionManager.getselectedtreeviewid().isEmpty()) {
            deviceDataHashMap.put("user_id", mSessionManager.getUserId());
        } else {
            deviceDataHashMap.put("user_id", mSessionManager.getselectedtreeviewid());
        }
        // The map is final so onTokenRefresh can resend exactly the same parameters.
        deviceDataHashMap.put("__limit", "50000");

        RcRequestManager.getInstance().getDevicesData(mSessionManager.getBearerToken(), deviceDataHashMap, CommonMethods.getRefreshTokenHashMap(mSessionManager), new RequestCallBack<List<DevicesResponse>>() {

            @Override
            public void onSuccess(List<DevicesResponse> response) {
                try {

                    mSessionManager.setIsDeviceTaskRunning(false);
                    // The count is stored before branching, so SessionManager has it even while
                    // saving is still in progress; for 3 devices it stores 3 and takes the first
                    // branch.
                    final int vehCount = response.size();
                    mSessionManager.saveDeviceCount(vehCount);
                    if (vehCount > 0) {
                        // The position task starts only from the devicesUpdated callback, so
                        // position fetching waits until RealmManager reports the new devices
                        // stored.
                        RealmManager.getInstance().saveDevices(response, 1, isSwipeRefresh, new DevicesUpdatedDelegate() {
                            @Override
                            public void devicesUpdated() {
                                // Runs on the serial executor, so it queues behind other tasks on
                                // that executor rather than running alongside them.
                                new GetDevicePositionCombinedTask(context, deviceDelegate).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                            }
                        });
                    } else {
                        // An empty list still goes through saveDevices so the stored devices are
                        // updated to match the empty server result before the UI is told.
                        RealmManager.getInstance().saveDevices(new ArrayList<DevicesResponse>(), 1, isSwipeRefresh, new DevicesUpdatedDelegate() {
                            @Override
                            public void devicesUpdated() {
                                Log.d("Device:", "response updated");
                                deviceDelegate.shouldShowLoader(false);
                                mSessionManager.saveDeviceCount(0);
                                mSessionManager.setIsDeviceTaskRunning(false);
                                // Subscribers get NO_DATA_ON_SERVER as the status, which lets them
                                // tell an empty account apart from the INTERNET_FAILURE posted by
                                // onFailure.
                                EventBus.getDefault().post(new VehicleListUpdateEvent(MyConstants.UPDATE_VEHICLE_LIST_EVENT, false, RequestInterface.NO_DATA_ON_SERVER));
                            }
                        });
                    }
                } catch (Exception e) {
                    // The running flag was already cleared at the top of onSuccess, so this
                    // handler only needs to hide the loader.
                    e.printStackTrace();
                    deviceDelegate.shouldShowLoader(false);
                }
            }

            @Override
            public void onTokenRefresh(String newToken) {
                // A token string containing the UNAUTHORIZED_USER marker means the session cannot
                // be renewed, so the user is logged out and no retry is made.
                if (newToken.contains(RequestInterface.UNAUTHORIZED_USER)) {
                    CommonMethods.logoutUnauthorizedUser(context);
                } else {
                    mSessionManager.saveBearerToken(newToken);
                    // Passing this as the callback means a further refresh repeats the same
                    // save-and-retry step.
                    RcRequestManager.getInstance().getDevicesData(mSessionManager.getBearerToken(), deviceDataHashMap, CommonMethods.getRefreshTokenHashMap(mSessionManager), this);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                Log.d("Device Failure", "Response code: " + responseCode);
                deviceDelegate.shouldShowLoader(false);
                mSessionManager.setIsDeviceTaskRunning(false);
                // Two events are posted on failure: a connectivity status for banners and a
                // vehicle-list update flagged INTERNET_FAILURE.
                EventBus.getDefault().post(new InternetStatus(false, "Unable to refresh tracker data."));
                EventBus.getDefault().post(new VehicleListUpdateEvent(MyConstants.UPDATE_VEHICLE_LIST_EVENT, false, RequestInterface.INTERNET_FAILURE));
            }
        });
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
    }
}
