/*
 * Loads the combined position data for the current or selected user and stores the counts and
 * tracker records in Realm. getDevicePositionData builds the request, and the RequestCallBack
 * reads the "counts" and "data" objects from the reply. It saves the counts with updateCount,
 * turns each data entry into a CombinedDataResponsePojo for updateCombinedTrackerData, then saves
 * the device id list. After a successful save it hides the caller's loader and starts
 * GetDeviceExtraDataTask in the background; the failure paths also hide the loader.
 */
package app.vehicle.manage.networks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.vehicle.manage.Pojos.CombinedDataResponsePojo;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.DeviceTaskDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.UpdateExtraFieldUIDelegate;
import app.vehicle.manage.managers.RcRequestManager;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.RequestCallBack;
import app.vehicle.manage.managers.SessionManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class GetDevicePositionCombinedTask extends AsyncTask<Void, Void, Void> {

    private final Context mContext;
    private final SessionManager mSessionManager;
    /**
     * May be null; every use is guarded, and the follow-up extra-data task only starts when it is
     * set.
     */
    private final DeviceTaskDelegate deviceDelegate;

    public GetDevicePositionCombinedTask(Context context,
                                         DeviceTaskDelegate deviceDelegate) {
        this.mContext = context;
        this.mSessionManager = SessionManager.getInstance(mContext);
        this.deviceDelegate = deviceDelegate;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        getDevicePositionData();
        return null;
    }

    private void getDevicePositionData() {
        HashMap<String, Object> params = new HashMap<>();
        String userId = mSessionManager.getUserId();
        // A non-empty id selected in the tree view replaces the logged-in user's id, so both the
        // request and the stored counts are for that selected user.
        if (!mSessionManager.getselectedtreeviewid().isEmpty()) {
            userId = mSessionManager.getselectedtreeviewid();
        }
        params.put("user_id", userId);

        // Copied to an effectively final local so the anonymous callback can pass it to
        // updateCount.
        String finalUserId = userId;
        RcRequestManager.getInstance().getDevPosCombinedData(
                mSessionManager.getBearerToken(), params, CommonMethods.getRefreshTokenHashMap(mSessionManager), new RequestCallBack<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody deviceDataLis) {
                        try {
                            String apiResponse = deviceDataLis.string();

                            JSONObject mainObject = new JSONObject(apiResponse);

                            // If "counts" is missing nothing is saved; if "data" is missing the
                            // counts are saved and the tracker update is skipped; either way a
                            // null access throws and the catch below hides the loader.
                            JSONObject dataObject = mainObject.optJSONObject("data");
                            JSONObject countObject = mainObject.optJSONObject("counts");
                            // Missing keys read as 0; counts {"IGNITION_ON":3,"IDLE":1,"TOTAL":4}
                            // give 3, 0, 1, 0 and 4 for on, off, idle, inactive and total.
                            long ignitionOn = countObject.optInt("IGNITION_ON", 0);
                            long ignitionOff = countObject.optInt("IGNITION_OFF", 0);
                            long idle = countObject.optInt("IDLE", 0);
                            long inactive = countObject.optLong("INACTIVE", 0);
                            long total = countObject.optLong("TOTAL", 0);

                            RealmManager.getInstance().updateCount(finalUserId, ignitionOn, ignitionOff, idle, inactive, total);
                            Iterator<String> itr = dataObject.keys();
                            ArrayList<CombinedDataResponsePojo> lis = new ArrayList<>();
                            while (itr.hasNext()) {
                                String key = itr.next();
                                // Entries whose value is not a JSON object are skipped; each
                                // object is converted by Gson into a CombinedDataResponsePojo.
                                if (dataObject.opt(key) instanceof JSONObject) {
                                    JSONObject obj = dataObject.optJSONObject(key);
                                    CombinedDataResponsePojo pojo = new Gson().fromJson(obj.toString(), CombinedDataResponsePojo.class);
                                    lis.add(pojo);
                                }
                            }

                            RealmManager.getInstance().updateCombinedTrackerData(lis, false, mSessionManager);

                            // Called only after both Realm updates have been made.
                            mSessionManager.saveDeviceIdArrayList();
                            if (deviceDelegate != null) {
                                // The loader is hidden before the extra-data task starts; that
                                // task gets shouldShowProgress false, so it never calls its empty
                                // delegate or shows toasts, and THREAD_POOL_EXECUTOR lets it run
                                // alongside other AsyncTasks instead of queueing on the default
                                // serial executor.
                                deviceDelegate.shouldShowLoader(false);

                                // trigger update for extra fields
                                new GetDeviceExtraDataTask(mContext, false,
                                        new UpdateExtraFieldUIDelegate() {
                                            @Override
                                            public void updateExtraFields() {
                                            }
                                        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        } catch (Exception e) {
                            // Any read, parse or storage error ends here: the loader is hidden and
                            // the extra-data refresh is not started.
                            e.printStackTrace();
                            if (deviceDelegate != null) {
                                deviceDelegate.shouldShowLoader(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        Log.d("DevPos Failure", "Response code: " + responseCode);
                        // Other failure codes leave the stored counts unchanged.
                        if (responseCode == RequestInterface.NO_DATA_ON_SERVER || responseCode == RequestInterface.NOT_FOUND) {
                            // No data for the user: reset the counts in DB.
                            RealmManager.getInstance().updateCount(finalUserId, 0, 0, 0, 0, 0);
                        }
                        if (deviceDelegate != null) {
                            deviceDelegate.shouldShowLoader(false);
                        }
                    }

                    @Override
                    public void onTokenRefresh(String refreshToken) {
                        // A token containing the unauthorized marker logs the user out; otherwise
                        // the token is saved and the request is resent with the same params, so
                        // the user id does not change on retry.
                        if (refreshToken.contains(RequestInterface.UNAUTHORIZED_USER)) {
                            CommonMethods.logoutUnauthorizedUser(mContext);
                        } else {
                            mSessionManager.saveBearerToken(refreshToken);
                            RcRequestManager.getInstance().getDevPosCombinedData(
                                    mSessionManager.getBearerToken(), params, CommonMethods.getRefreshTokenHashMap(mSessionManager), this
                            );
                        }
                    }
                }
        );
    }

}
