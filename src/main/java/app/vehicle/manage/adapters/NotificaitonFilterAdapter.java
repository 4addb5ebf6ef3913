/*
 * Lists notification filter labels, each with a toggle that starts from the on/off state stored in
 * SessionManager. A tap flips the toggle at once and then asks for confirmation. No flips it back.
 * Yes posts the new state to the server, saves it in SessionManager on success, and flips it back
 * on an error code or a network failure. All rows share one ProgressDialog, which is shown while a
 * request is in flight.
 */
package app.vehicle.manage.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.NotificationStatus;
import app.vehicle.manage.R;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NotificaitonFilterAdapter extends RecyclerView.Adapter<NotificaitonFilterAdapter.ListViewHolder> {
    private Context mContext;
    private SessionManager mSessionManager;
    private ProgressDialog progressDialog;
    private ArrayList<String> arrayList;
    private ArrayList<String> dates;
    Response<NotificationStatus> boltNotificationStatus;

    /**
     * This constructor sets up the context, session manager, label list and progress dialog that
     * binding and posting rely on.
     */
    public NotificaitonFilterAdapter(Context mContext, ArrayList<String> arrayList) {
        this.mContext = mContext;
        mSessionManager = SessionManager.getInstance(mContext);
        this.arrayList = arrayList;
        // One dialog is shared by all rows. showProgress and hideProgress cast mContext to
        // Activity, so the context has to be an Activity.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(mContext.getString(R.string.progress_please_wait_));
    }

    public NotificaitonFilterAdapter(Response<NotificationStatus> boltNotificationStatus) {
        this.boltNotificationStatus =boltNotificationStatus;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_filter, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListViewHolder holder, int pos) {
        final String filterName = arrayList.get(pos);
        String notifyKey = updateSwitchIcon(filterName, holder);
        holder.type.setText(filterName);

        // A click listener rather than a checked-change listener, so the setChecked call during
        // binding does not open the dialog. By the time the click runs, the ToggleButton has
        // already flipped to the requested state.
        holder.toggleState.setOnClickListener(v -> showAlert(filterName, holder, notifyKey));
    }


    // Maps the filter label to its preference key and shows the stored state
    private String updateSwitchIcon(String filterName, ListViewHolder holder) {
        // Maps the display label to a preference key. "SHOCK" and "SOS" share notify_shock, so
        // changing either one changes the stored state for both.
        HashMap<String, Boolean> notificationFilterState = mSessionManager.getNotificationFilterState();
        String notifyKey = "";
        switch (filterName) {
            case "Power Restored": notifyKey = "notify_powerRestored"; break;
            case "Power-Cut": notifyKey = "notify_powerCut"; break;
            case "Ac/Door Off": notifyKey = "notify_powerOff"; break;
            case "Ac/Door On": notifyKey = "notify_powerOn"; break;
            case "Low Battery": notifyKey = "notify_lowBattery"; break;
            case "Ignition Off": notifyKey = "notify_ignitionOff"; break;
            case "Ignition On": notifyKey = "notify_ignitionOn"; break;
            case "Device Over-speed": notifyKey = "notify_overspeed"; break;
            case "SHOCK":
            case "SOS": notifyKey = "notify_shock"; break;
            case "Tow": notifyKey = "notify_tow"; break;
            case "Vibration": notifyKey = "notify_vibration"; break;
            case "Geo-fence Enter": notifyKey = "notify_geofenceEnter"; break;
            case "Geo-fence Exit": notifyKey = "notify_geofenceExit"; break;
        }

        if (notificationFilterState != null) {
            // The toggle is checked only when the key is present and stored as true, so a missing
            // key shows as off. A null map leaves the toggle untouched.
            boolean isChecked = (!notificationFilterState.containsKey(notifyKey) || !notificationFilterState.get(notifyKey)) ? false : true;
            holder.toggleState.setChecked(isChecked);
        }
        return notifyKey;
    }

    private void showAlert(String filterName, ListViewHolder holder, String notifyKey) {
        // Because the toggle has already flipped, a checked toggle means the user asked to turn
        // the alerts on.
        String text = (holder.toggleState.isChecked()) ? "Turn ON " : "Turn OFF ";
        String msg = text + filterName + " notification alerts.\n\n" + mContext.getString(R.string.alert_are_you_sure);
        // The dialog is not cancelable, so the user has to press Yes or No. That way the flipped
        // toggle is always either sent or reverted.
        new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setTitle(filterName)
                .setMessage(msg)
                .setPositiveButton(mContext.getString(R.string.alert_btn_yes), (dialog, which) -> {
                    dialog.dismiss();
                    postNotificationState(holder, notifyKey);
                })
                .setNegativeButton(mContext.getString(R.string.alert_btn_no), (dialog, which) -> {
                    dialog.dismiss();
                    // Declining undoes the flip that the click already made.
                    resetToggle(holder);
                })
                .create()
                .show();
    }

    private void postNotificationState(ListViewHolder holder, String notifyKey) {
        showProgress();
        HashMap<String, Object> params = new HashMap<>();
        // The body holds a single entry: the key mapped to the requested state, for example
        // notify_tow → true.
        params.put(notifyKey, holder.toggleState.isChecked());

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Each confirmation builds a new client and Retrofit instance with 45-second read, connect
        // and write timeouts.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api-track.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build();

        RequestInterface api = retrofit.create(RequestInterface.class);
        // The session's bearer token authorises the request.
        Call<ResponseModel> call = api.postNotificationStatus(mSessionManager.getBearerToken(), params);
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                // Only a status code equal to RESPONSE_SUCCESS counts as applied. Any other code
                // goes to the else branch, which reverts the toggle.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    hideProgress();
                    Toast.makeText(mContext, "Updated successfully", Toast.LENGTH_SHORT).show();
                    // Only this one key changes in the stored map, and a missing map is replaced
                    // by an empty one before saving.
                    HashMap<String, Boolean> notificationFilterState = mSessionManager.getNotificationFilterState();
                    if (notificationFilterState == null)
                        notificationFilterState = new HashMap<String, Boolean>();
                    // Reads the toggle when the response arrives, which is still the state the
                    // request sent unless the user tapped again in the meantime.
                    notificationFilterState.put(notifyKey, holder.toggleState.isChecked());
                    mSessionManager.saveNotificationFilterState(notificationFilterState);
                } else {
                    hideProgress();
                    Toast.makeText(mContext, mContext.getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                    // toggle() returns the button to what it showed before the tap. onFailure does
                    // the same.
                    holder.toggleState.toggle();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                Toast.makeText(mContext, mContext.getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                holder.toggleState.toggle();
            }
        });
    }

    /**
     * Inverts the current state, which restores the value from before the click.
     */
    private void resetToggle(ListViewHolder holder) {
        boolean checked = holder.toggleState.isChecked();
        holder.toggleState.setChecked(!checked);
    }

    private void showProgress() {
        // The guards keep the dialog from being shown twice or on a destroyed activity.
        // hideProgress mirrors them for dismissing.
        if (progressDialog != null && !progressDialog.isShowing() && !((Activity) mContext).isDestroyed())
            progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !((Activity) mContext).isDestroyed())
            progressDialog.dismiss();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_notificationFilterType)
        TextView type;
        @BindView(R.id.toggle_notificationFilterState)
        ToggleButton toggleState;

        ListViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
