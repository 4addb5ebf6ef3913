/*
 * Shows the list of alert types a user can filter and loads the account's current filter settings
 * from the tracking server. onCreate fills fourteen fixed labels, binds them to the adapter and
 * starts the request. The Retrofit callback turns the response's boolean flags into a map keyed by
 * "notify_" names, saves it in the session and sets a fresh adapter. A shared progress dialog is
 * shown before the request and hidden on every outcome.
 */
package app.vehicle.manage.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.NotificationStatus;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.NotificaitonFilterAdapter;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class NotificationFilterActivity extends AppCompatActivity {

    @BindView(R.id.img_headerDefault)
    AppCompatImageView mHeaderImage;
    @BindView(R.id.text_headerDefault)
    TextView mHeaderText;
    @BindView(R.id.list_notificationFilter)
    RecyclerView mNotificationTypeRecycler;
    @BindView(R.id.x_version_info)
    TextView versionInfo;

    /**
     * Created once in onCreate; showProgress and hideProgress guard every use of it.
     */
    private ProgressDialog progressDialog;

    /**
     * Row labels in display order, passed to each adapter that is created.
     */
    ArrayList<String> arrayList;

    NotificationStatus boltNotificationStatus;

    private SessionManager mSessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_filter);
        ButterKnife.bind(this);
        // Fixed text, not read from the build.
        versionInfo.setText("v1.1");
        progressDialog = new ProgressDialog(this);
        // Non-cancelable, so the user cannot dismiss it while the request runs.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait_));

        mSessionManager = SessionManager.getInstance(this);

        arrayList = new ArrayList<>();
        arrayList.add("Ignition On");
        arrayList.add("Ignition Off");
        arrayList.add("Geo-fence Enter");
        arrayList.add("Geo-fence Exit");
        arrayList.add("Device Over-speed");
        arrayList.add("Low Battery");
        arrayList.add("Power-Cut");
        arrayList.add("Power Restored");
        arrayList.add("Vibration");
        arrayList.add("SOS");
        arrayList.add("SHOCK");
        arrayList.add("Ac/Door On");
        arrayList.add("Ac/Door Off");
        arrayList.add("Tow");



        // The list is shown right away with these labels, before the server's settings arrive.
        mNotificationTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        mNotificationTypeRecycler.setAdapter(new NotificaitonFilterAdapter(this, arrayList));

        mHeaderText.setText(getString(R.string.text_notification_filter));
        mHeaderImage.setImageResource(R.drawable.ic_notification_black);

       // Called last, after the views and the session manager it uses are ready.
       newGetNotificationFilterList();
    }

    @OnClick(R.id.img_goBackDefault)
    void onClickGoBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling does not run; AppSettingsActivity is
        // started instead.
        Intent intent = new Intent(NotificationFilterActivity.this, AppSettingsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Each call builds its own OkHttp client and Retrofit instance, then enqueues one asynchronous
     * request authorised by the stored bearer token.
     */
    private void newGetNotificationFilterList(){
        showProgress();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Connecting, reading and writing can each wait up to 45 seconds before the call fails
        // into onFailure.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();

        // Retrofit needs the base URL to end with a slash so that relative endpoint paths resolve
        // under it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api-track.tracking.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        Call<NotificationStatus> call = retrofit.create(RequestInterface.class).getNotificationStatus(mSessionManager.getBearerToken());

        // Retrofit delivers these callbacks on Android's main thread, so they can touch views and
        // show toasts.
        call.enqueue(new Callback<NotificationStatus>() {
            @Override
            public void onResponse(Call<NotificationStatus> call, Response<NotificationStatus> response) {
                // Only the exact success code counts; any other HTTP status takes the toast branch
                // and saves nothing.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    hideProgress();
                    HashMap<String, Boolean> checkboxStates;
                    checkboxStates = new HashMap<>();

                    // Each key pairs a "notify_" name with the matching flag from the response
                    // body; fifteen entries are stored in total.
                    checkboxStates.put("notify_geofenceEnter", response.body().isNotify_geofenceEnter());
                    checkboxStates.put("notify_geofenceExit", response.body().isNotify_geofenceExit());
                    checkboxStates.put("notify_ignitionOff", response.body().isNotify_ignitionOff());
                    checkboxStates.put("notify_ignitionOn", response.body().isNotify_ignitionOn());
                    checkboxStates.put("notify_lowBattery", response.body().isNotify_lowBattery());
                    checkboxStates.put("notify_overspeed", response.body().isNotify_overspeed());
                    checkboxStates.put("notify_powerCut", response.body().isNotify_powerCut());
                    checkboxStates.put("notify_powerOff", response.body().isNotify_powerOff());
                    checkboxStates.put("notify_powerOn", response.body().isNotify_powerOn());
                    checkboxStates.put("notify_shock", response.body().isNotify_shock());
                    checkboxStates.put("notify_sos", response.body().isNotify_sos());
                    checkboxStates.put("notify_tampering", response.body().isNotify_tampering());
                    checkboxStates.put("notify_tow", response.body().isNotify_tow());
                    checkboxStates.put("notify_vibration", response.body().isNotify_vibration());
                    checkboxStates.put("notify_powerRestored", response.body().isNotify_powerRestored());

                    // Saved before the adapter is replaced, so the new adapter is created after
                    // the session already holds the fresh states.
                    mSessionManager.saveNotificationFilterState(checkboxStates);
                    // A new adapter over the same labels makes the list bind all its rows again.
                    mNotificationTypeRecycler.setAdapter(new NotificaitonFilterAdapter(NotificationFilterActivity.this, arrayList));
                } else {
                    hideProgress();
                    Toast.makeText(NotificationFilterActivity.this,
                            getString(R.string.toast_request_failed_try_again),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NotificationStatus> call, Throwable t) {
                hideProgress();
                Toast.makeText(NotificationFilterActivity.this,
                        getString(R.string.toast_request_failed_try_again),
                        Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Skips showing when the dialog is already visible or the activity is destroyed, since a
     * dialog cannot attach to a finished window.
     */
    private void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing() && !isDestroyed())
            progressDialog.show();
    }

    /**
     * Same guards on dismissal, so a callback arriving after the screen closed does not touch the
     * dialog.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed())
            progressDialog.dismiss();
    }
}
