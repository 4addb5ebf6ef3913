/*
 * Fetches recent notifications for the selected tree-view user, or else the logged-in user, and
 * stores them in SessionManager, telling listeners through NotificationEvent posts. doInBackground
 * only enqueues the request, so all handling happens in the callback. Each response code maps to
 * one event, and DISMISS_PROGRESS follows every HTTP response; on a transport failure it is posted
 * too. The context must be an Activity, because the 401 branch casts it to one.
 */
package app.vehicle.manage.networks;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.Pojos.NotificationResponse;
import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.NotificationEvent;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GetNotificationTask extends AsyncTask<Void, Void, String> {

    private String deviceIdString = "";
    private final Context mContext;
    private final SessionManager mSessionManager;

    public GetNotificationTask(Context context, String deviceId) {
        mContext = context;
        mSessionManager = SessionManager.getInstance(context);
        if (deviceId.equals("")) {
            ArrayList<DevicesResponse> list = RealmManager.getInstance().getListOfVehicles();
            for (int i = 0; i < list.size(); i++) {
                if (i == 0)
                    deviceIdString += list.get(i).getId();
                else
                    deviceIdString += "," + list.get(i).getId();
            }
        } else {
            deviceIdString = deviceId;
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... voids) {
        getNewNotifications();
        return null;
    }

    private void getNewNotifications() {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45L, TimeUnit.SECONDS)
                .connectTimeout(45L, TimeUnit.SECONDS)
                .build();

        Retrofit gsonBuilder = new Retrofit.Builder()
                .baseUrl("https://api.tracking-service.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        RequestInterface service = gsonBuilder.create(RequestInterface.class);

        String userId = mSessionManager.getUserId();
        String selectedUserId = mSessionManager.getselectedtreeviewid();

        // A non-empty tree-view selection wins; otherwise the logged-in user's own notifications
        // are requested.
        String user_id = !selectedUserId.isEmpty() ? selectedUserId : userId;

        // A LinkedHashMap keeps the entries in insertion order: days 10, limit 200, then user_id.
        LinkedHashMap<String, String> notificationApiDataHashmap = new LinkedHashMap<>();
        notificationApiDataHashmap.put("days", "10");
        notificationApiDataHashmap.put("limit", "200");
        notificationApiDataHashmap.put("user_id", user_id);

        Call<ResponseModel<List<NotificationResponse>>> call = service.getNewNotifications(mSessionManager.getBearerToken(), notificationApiDataHashmap);
        call.enqueue(new Callback<ResponseModel<List<NotificationResponse>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<NotificationResponse>>> call, Response<ResponseModel<List<NotificationResponse>>> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    // The response list is copied into a new ArrayList before it is handed to
                    // SessionManager.
                    mSessionManager.setNewNotification(new ArrayList<>(response.body().getData()));
                    EventBus.getDefault().post(new NotificationEvent(MyConstants.UPDATE_NOTIFICATIONS));
                } else if (response.code() == RequestInterface.NO_DATA_ON_SERVER) {
                    EventBus.getDefault().post(new NotificationEvent(MyConstants.ZERO_NOTIFICATIONS));
                } else if (response.code() == RequestInterface.UNAUTHORIZED) {
                    // Logout is skipped when the Activity is already destroyed; the cast throws if
                    // the task was built with a non-Activity context.
                    boolean destroy = ((Activity) mContext).isDestroyed();
                    if (!destroy)
                        CommonMethods.logoutUnauthorizedUser(mContext);

                } else {
                    EventBus.getDefault().post(new NotificationEvent(MyConstants.NOTIFICATION_REQUEST_FAILURE));
                    // Any other code both posts a failure event and shows a short toast from the
                    // callback.
                    Toast.makeText(mContext, mContext.getString(R.string.toast_notification_request_failure), Toast.LENGTH_SHORT).show();
                }

                // Posted after whichever branch ran, so subscribers always see the outcome event
                // first and DISMISS_PROGRESS second.
                EventBus.getDefault().post(new NotificationEvent(MyConstants.DISMISS_PROGRESS));
            }

            @Override
            public void onFailure(Call<ResponseModel<List<NotificationResponse>>> call, Throwable t) {
                // Here DISMISS_PROGRESS comes before the failure event, the reverse of the order
                // in onResponse.
                EventBus.getDefault().post(new NotificationEvent(MyConstants.DISMISS_PROGRESS));

                EventBus.getDefault().post(new NotificationEvent(MyConstants.NOTIFICATION_REQUEST_FAILURE));
                Toast.makeText(mContext, mContext.getString(R.string.toast_notification_request_failure), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
