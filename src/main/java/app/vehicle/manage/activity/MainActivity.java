/*
 * Runs the main tabbed screen: five fragments share one container, and a bottom tab bar decides
 * which one is attached while the rest stay detached. onCreate adds every fragment once and
 * attaches the chosen one. When the session reports a connection, it also logs in again with the
 * stored credentials, sends queued load-unload reports and markers, loads points of interest, and
 * checks the app version and user config. onResume requests the device list; if the activity is
 * still resumed when that returns, two main-thread Handlers start repeating position polls, which
 * onPause cancels. Connectivity, extra-field, map-setup and playback events arrive through
 * EventBus between onStart and onStop, and a broadcast with the action INTENT_FILTER re-checks
 * stored alert state. Subscription, promotion, priority-alert, low-volume, call-credit and update
 * prompts are all dialogs built here from SessionManager and RealmManager data.
 */
package app.vehicle.manage.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.R;
import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.Pojos.NewUserConfigPojo;
import app.vehicle.manage.Pojos.QrApiResponse;
import app.vehicle.manage.Pojos.Tokenpojo;
import app.vehicle.manage.adapters.VehicleDialogAdapter;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.eventBus.SetUpMapEvent;
import app.vehicle.manage.eventBus.SyncImmobilizeAndParkingVehicles;
import app.vehicle.manage.eventBus.UpdateExtraFieldEvent;
import app.vehicle.manage.eventBus.UpdatePlaybackEvent;
import app.vehicle.manage.fragments.MapFragment;
import app.vehicle.manage.fragments.NotificationFragment;
import app.vehicle.manage.fragments.POIFunctions;
import app.vehicle.manage.fragments.ParkingModeFragment;
import app.vehicle.manage.fragments.ToolsFragment;
import app.vehicle.manage.fragments.VehicleListFragment;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.helper.CountDownTimer;
import app.vehicle.manage.helper.FirebaseStorageUtil;
import app.vehicle.manage.helper.JWTUtils;
import app.vehicle.manage.helper.MarkerFirebaseHandler;
import app.vehicle.manage.helper.MediaPlayerVibrator;
import app.vehicle.manage.interfaces.APIRequestDelegate;
import app.vehicle.manage.interfaces.AsyncDeligate;
import app.vehicle.manage.interfaces.CheckAppVesionDelegate;
import app.vehicle.manage.interfaces.FragmentSwitchInterface;
import app.vehicle.manage.interfaces.RealmDataUpdatedDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.SelectVehicleDelegate;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.CheckAppVersionTask;
import app.vehicle.manage.networks.GetDevicePositionCombinedTask;
import app.vehicle.manage.networks.GetDevicesTask;
import app.vehicle.manage.networks.GetParkingDevicesDataAsync;
import app.vehicle.manage.networks.GetParkingModeAdditionalSettingsTask;
import app.vehicle.manage.networks.GetSingleDevPosCombinedTask;
import app.vehicle.manage.networks.SendLoadUnloadTask;
import app.vehicle.manage.networks.SendMarkerToServer;
import app.vehicle.manage.networks.TurnOffNotificationTask;
import app.vehicle.manage.networks.UserConfigRequestTask;
import app.vehicle.manage.networks.UserListDataExtractTask;
import app.vehicle.manage.receivers.NetworkReceiver;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.screen.qr_scan.AddNewDeviceActivity;
import app.vehicle.manage.utils.CommonDialog;
import app.vehicle.manage.utils.FlipperInitializer;
import app.vehicle.manage.widgets.FullScreenProgressDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.aflak.bluetooth.utils.ThreadHelper;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends AppCompatActivity implements FragmentSwitchInterface, SelectVehicleDelegate {

    @BindView(R.id.img_mapPage)
    AppCompatImageView mapImage;

    @BindView(R.id.img_addOrViewVehiclePage)
    AppCompatImageView addVehicleImage;

    @BindView(R.id.img_notificationPage)
    AppCompatImageView notificationImage;

    @BindView(R.id.img_parkingModeMain)
    AppCompatImageView parkingImage;

    @BindView(R.id.img_boltToolsPage)
    AppCompatImageView boltToolsImage;

    /**
     * Root layout used as the anchor for the snackbar that offers to restart after a flexible
     * update has downloaded.
     */
    @BindView(R.id.x_main_layout)
    CoordinatorLayout mainLayout;

    /**
     * Anchor for every connectivity snackbar, both the persistent offline one built in onCreate
     * and the short-lived ones shown from onEvent(InternetStatus).
     */
    @BindView(R.id.layout_mainLinear)
    LinearLayout layout_mainFrame;

    /**
     * Whole bottom tab bar; onUpdatePlaybackEvent hides it when playback starts, and no method in
     * this class makes it visible again.
     */
    @BindView(R.id.layout_mainTapBar)
    LinearLayout tapBarLayout;

    /**
     * Background of each of the five tab cells; each tab-styling method paints exactly one of them
     * with the selected color.
     */
    @BindView(R.id.layout_tracking)
    LinearLayout trackingLayout;

    @BindView(R.id.layout_vehicles)
    LinearLayout vehicleLayout;

    @BindView(R.id.layout_notifications)
    LinearLayout notificationsLayout;

    @BindView(R.id.layout_parkingMode)
    LinearLayout parkingLayout;

    @BindView(R.id.layout_boltTools)
    LinearLayout toolsLayout;

    @BindView(R.id.text_tracking)
    TextView textTracking;

    @BindView(R.id.text_vehicles)
    TextView textVehicles;

    @BindView(R.id.text_notifications)
    TextView textNotifications;

    @BindView(R.id.text_parkingModeMain)
    TextView textParking;

    @BindView(R.id.text_boltTools)
    TextView textBoltTools;

    /**
     * Shows "v" followed by the package versionName, filled once by showPackageVersion.
     */
    @BindView(R.id.x_version_info)
    TextView versionInfo;

    /**
     * Kept as a direct reference because onBackPressed, onActivityResult and the map-setup timer
     * call methods on the map fragment itself rather than looking it up by tag.
     */
    private MapFragment fragment_map;
    private FragmentManager fragmentManager;
    private SessionManager mSessionManager;
    /**
     * Static and public, so its value is shared beyond this instance; each onCreate resets it to
     * true.
     */
    public static boolean shouldClearMap = true;
    /**
     * Full-screen, non-cancelable progress shared by the POI load, the device request timer and
     * several failure paths; all hiding goes through hideProgress, which skips a destroyed
     * activity.
     */
    private FullScreenProgressDialog progressDialog;

    /**
     * Read from the "showProgress" intent extra and consumed once: startTimerForProgress sets it
     * to false, so only the first device request after creation can show the dialog.
     */
    private boolean showProgress;

    private AlertDialog alertDialog;
    private static final int REQUEST_LOCATION = 1000;
    /**
     * The priority and promotion dialogs are rebuilt on each show, and any instance still showing
     * is dismissed first so two never stack.
     */
    private Dialog priorityDialog, promotionDialog, expiredDialog, aboutToExpireDialog;
    /**
     * Both Handlers are built during field initialisation on the main thread, so the polling
     * runnables they post run on the UI thread; each poller has its own Handler so one can be
     * cancelled without the other.
     */
    Handler timerHandler = new Handler();
    Handler singleDeviceHandler = new Handler();
    public static LatLng destLatLng;
    /**
     * Persistent no-internet notice created once in onCreate, shown when an offline event arrives
     * and dismissed when a reconnect event follows.
     */
    private Snackbar snackbar;
    /**
     * Set when the offline notice is shown, so the "connection established" message appears only
     * after the user has seen an offline notice.
     */
    private boolean snackBarCheck = false;
    /**
     * Each fragment is added under one of these tags, and every later swap finds it again with
     * findFragmentByTag, so the tag strings must match those used in onCreate.
     */
    private static final String TAG_MAP = "map";
    private static final String TAG_ADD_VIEW_VEHICLE = "add_vehicle";
    private static final String TAG_NOTIFICATIONS = "notification";
    private static final String TAG_PARKING_MODE = "parking_mode";
    private static final String TAG_BOLT_TOOLS = "app_tools";
    /**
     * Starts as the map and may be replaced first by the stored screen choice and then by the
     * "fragmentFlag" intent extra; it is read only by the switch in onCreate.
     */
    private String selectedFragmentTag = TAG_MAP;
    /**
     * True right after a login (the "FIRST_TIME" extra); the parking-devices callbacks reset it to
     * false, and while true it keeps the offline handler from opening the subscription dialog.
     */
    private boolean isFirstTime;
    /**
     * Select-all state of the renewal list; as a field it survives closing and reopening that list
     * dialog, so the toggle resumes from its last value.
     */
    private boolean isSelectAll = false;
    /**
     * Replaced each time the select-all button toggles; the search box always writes filtered
     * names into whichever adapter is current.
     */
    private VehicleDialogAdapter vehicleDialogAdapter;
    /**
     * Assigned only when the multi-vehicle list dialog is built; itemClick writes its text and
     * background, so itemClick expects that dialog to exist.
     */
    private Button renew;
    /**
     * True when the activity was opened from the dashboard; back navigation then returns to the
     * dashboard instead of the map or the exit prompt.
     */
    private boolean shouldShowDash;
    /**
     * Networking Receiver to check internet connectivity changes
     */
    private NetworkReceiver networkReceiver;
    private Context context;
    private final int count = 0;
    private AnimationDrawable animationDrawable;
    /**
     * Created in checkForUpdates; the listener is registered there and removed again in onDestroy.
     */
    private AppUpdateManager appUpdateManager;
    private InstallStateUpdatedListener listener;
    /**
     * Request code for the flexible update flow; onActivityResult forwards results carrying this
     * code to the map fragment.
     */
    private static final int APP_UPDATE_REQUEST_CODE = 1000;
    @BindView(R.id.btnAllow)
    Button btnAllow;
    @BindView(R.id.cardOverlay)
    CardView cardOverlay;
    /**
     * Music stream volume captured once in onCreate to decide whether to warn about low volume.
     */
    int music_volume_level;
    AudioManager am;

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView so the layout is inflated with strings for the stored
        // language. It reads SessionManager directly because mSessionManager is not assigned yet.
        setupLanguage();
        setContentView(R.layout.new_activity_main);
        // Binding must happen before showPackageVersion and before anything else writes to the
        // bound views.
        ButterKnife.bind(this);


        // Depends on versionInfo, which the bind call above has just filled.
        showPackageVersion();

        // Created before the POI fetch further down, which shows it and hides it from its
        // callback.
        progressDialog = new FullScreenProgressDialog(this);
        progressDialog.setCancelable(false);

        MarkerFirebaseHandler.getInstance(this).autheriseUser();
        MarkerFirebaseHandler.getInstance(this).clearInstance();


        // to check whether user is just logged in or not
        isFirstTime = getIntent().getBooleanExtra("FIRST_TIME", false);

        // The static flag is reset on every creation, regardless of what a previous instance left
        // behind.
        shouldClearMap = true;
        // From here on, the session helper is read through this field.
        mSessionManager = SessionManager.getInstance(this);
        checkOverlayPermission();
        // The advertisement check runs only when the session allows ads.
        if (mSessionManager.isShowAd()) {
            checkForEvent();
        }



        // Device selection is reset to 0 on every creation.
        mSessionManager.setSelectedDeviceId(0);
        am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // matches with a plain word is whole-string equality. "VEHICLE_SCREEN" opens the vehicle
        // list and "MAP_SCREEN" the map; any other stored value leaves the map default in place.
        if (mSessionManager.getFragmentSelected().matches("VEHICLE_SCREEN")) {
            selectedFragmentTag = TAG_ADD_VIEW_VEHICLE;
        } else if (mSessionManager.getFragmentSelected().matches("MAP_SCREEN")) {
            selectedFragmentTag = TAG_MAP;
        }
        // A raw STREAM_MUSIC index of 5 or less triggers the warning. For example, index 3 builds
        // the dialog and index 6 skips it. The index range differs between devices.
        if (am != null) {
            music_volume_level = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (music_volume_level <= 5) {
                final Dialog dialog = new Dialog(MainActivity.this);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));

                //disable title
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_alert_volume_low_popup);
                dialog.setCanceledOnTouchOutside(true);
                dialog.findViewById(R.id.btn_dismissVolumeAlert)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                // The dialog is shown only while getLowVolumeVisibility returns false, and
                // saveLowVolumeAlertShown(true) is stored before showing it.
                if (!mSessionManager.getLowVolumeVisibility()) {
                    mSessionManager.saveLowVolumeAlertShown(true);
                    dialog.show();
                }

            }
        }


        // Device and token details are posted only when the stored notification choice is on.
        if (mSessionManager.getNotificationChoice()) {
            sendDeviceDetails();
        }

        showProgress = getIntent().getBooleanExtra("showProgress", false);

        shouldShowDash = getIntent().getBooleanExtra("showDashboard", false);
        // Built once as an indefinite snackbar with an "X" action that dismisses it; the offline
        // branch of onEvent(InternetStatus) shows this same instance again.
        snackbar = Snackbar.make(layout_mainFrame, getString(R.string.snackbar_msg_no_internet), BaseTransientBottomBar.LENGTH_INDEFINITE);
        snackbar.setAction("X", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.setActionTextColor(getColor(R.color.white));

        // An explicit "fragmentFlag" extra wins over the stored screen choice. Without it, the
        // selected device list is cleared to an empty JSON array unless the activity is resuming.
        if (getIntent().getStringExtra("fragmentFlag") != null) {
            selectedFragmentTag = getIntent().getStringExtra("fragmentFlag");
        } else {
            if (!mSessionManager.isResumeActivity())
                mSessionManager.saveSelectedDeviceIdList("[]");

            // Unless the activity came from the dashboard, vehicle state 1 is stored whenever the
            // selection is not exactly one device; an emptied list (size 0) takes this path.
            if (!shouldShowDash && mSessionManager.getSelectedDeviceIdList().size() != 1)
                mSessionManager.setVehicleStateSelected(1);
        }

        // The parking tab is hidden unless parking mode is enabled in the session.
        if (!mSessionManager.isParkingModeEnable())
            parkingLayout.setVisibility(View.GONE);
        else
            parkingLayout.setVisibility(View.VISIBLE);

        fragmentManager = getSupportFragmentManager();

        // New fragment instances are created on every onCreate and added below under fixed tags.
        fragment_map = new MapFragment();
        VehicleListFragment fragment_addViewVehicle = new VehicleListFragment();
        ToolsFragment fragment_boltTools = new ToolsFragment();
        NotificationFragment fragmentNotification = new NotificationFragment();
        ParkingModeFragment fragment_parkingMode = new ParkingModeFragment();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // adding all the fragments to fragment manger for consistency
        transaction.add(R.id.layout_mainFrame, fragment_map, TAG_MAP);
        // All five fragments are added in one transaction so that later swaps can find each one by
        // tag; setCurrentFragment calls isVisible on the lookup result and needs every tag
        // present.
        transaction.add(R.id.layout_mainFrame, fragment_addViewVehicle, TAG_ADD_VIEW_VEHICLE);
        transaction.add(R.id.layout_mainFrame, fragment_boltTools, TAG_BOLT_TOOLS);
        transaction.add(R.id.layout_mainFrame, fragmentNotification, TAG_NOTIFICATIONS);
        transaction.add(R.id.layout_mainFrame, fragment_parkingMode, TAG_PARKING_MODE);


        // The default branch covers the map tag and any tag not matched by a case, attaching the
        // map and styling the map tab.
        switch (selectedFragmentTag) {
            default:
                transaction.detach(fragment_boltTools);
                transaction.attach(fragment_map);
                transaction.detach(fragment_addViewVehicle);
                transaction.detach(fragmentNotification);
                transaction.detach(fragment_parkingMode);
                updateTabForMapView();
                break;

            case TAG_ADD_VIEW_VEHICLE:
                transaction.detach(fragment_boltTools);
                transaction.attach(fragment_addViewVehicle);
                transaction.detach(fragment_map);
                transaction.detach(fragmentNotification);
                transaction.detach(fragment_parkingMode);
                // setMenuVisibility(true) marks the attached fragment's options menu as visible.
                fragment_addViewVehicle.setMenuVisibility(true);
                updateUiForAddViewVehicle();
                break;

            // Only the literal string "bolt_tools" reaches this case.
            case "bolt_tools":
                transaction.attach(fragment_boltTools);
                transaction.detach(fragment_map);
                transaction.detach(fragment_addViewVehicle);
                transaction.detach(fragmentNotification);
                transaction.detach(fragment_parkingMode);
                fragment_boltTools.setMenuVisibility(true);
                updateUiForBoltTools();
                break;

            // The parking tab branch attaches the parking fragment and restyles the bar with the
            // parking tab selected.
            case TAG_PARKING_MODE:

                transaction.detach(fragment_boltTools);
                transaction.detach(fragment_addViewVehicle);
                transaction.detach(fragment_map);
                transaction.detach(fragmentNotification);
                transaction.attach(fragment_parkingMode);
                fragment_addViewVehicle.setMenuVisibility(true);
                updateUiForParkingMode();
                break;
        }
        // commitAllowingStateLoss lets the transaction commit even if state has already been
        // saved, at the cost of that change not being kept in the saved state.
        transaction.commitAllowingStateLoss();

        // A fresh login also requests the user hierarchy; its result callback does nothing here.
        if (isFirstTime)
            userHierarchyRequest();

        // register to monitor internet connectivity changes
        registerInternetReceiver();
        // Passes the current Firebase messaging token to the chat SDK so it can deliver push
        // messages.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                Freshchat.getInstance(MainActivity.this).setPushRegistrationToken(s);
            }
        });
        // Everything in this block runs only when the session records an active connection; the
        // load-unload cleanup below runs either way.
        if (mSessionManager.isInternetAvailable()) {
            loginRequest();
            // On a first login this is skipped here, because the device request started in
            // onResume calls it from its callback when isFirstLogin is true.
            if (!isFirstTime)
                getImmobilizedAndParkingModeDevices();
            //send unsent load unload reports
            if (RealmManager.getInstance().getUnsentLoadUnloadCount() > 0) {
                // Queued load-unload reports are sent only when RealmManager reports at least one
                // unsent entry.
                new SendLoadUnloadTask(this, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            // The full-screen progress stays up until the POI list has been stored and the
            // delegate fires.
            progressDialog.show();
            POIFunctions.fetchPoiListFromServer(this, new RealmDataUpdatedDelegate() {
                @Override
                public void realmDataUpdated() {
                    progressDialog.hide();
                }
            });

            // Markers not yet uploaded are pushed to the server in the background when
            // RealmManager reports any.
            if (RealmManager.getInstance().getUnsentMarkerCount() > 0) {
                new SendMarkerToServer(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            checkAppVersion();
            // Config is refreshed at most once every 24 hours. For example, with the last request
            // at time T, a launch at T+23h skips it and a launch at T+25h sends it.
            if (System.currentTimeMillis() - mSessionManager.getLastConfigRequestTime() > TimeUnit.HOURS.toMillis(24))
                getUserConfig();

            new GetParkingModeAdditionalSettingsTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        // Old load-unload records are pruned on every creation, online or not.
        RealmManager.getInstance().deleteOldLoadUnloadData();


        // The in-app update check runs whether or not the session reports a connection.
        checkForUpdates();

    }

    private void checkForQrList() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS);

        OkHttpClient client = httpClient.build();
        httpClient.addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor());

        Retrofit retro = new Retrofit.Builder()
                .baseUrl("https://api.vehicle-service.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        RequestInterface requestInterface = retro.create(RequestInterface.class);
        Call<QrApiResponse> call = requestInterface.checkQrList(mSessionManager.getBearerToken(), mSessionManager.getUserId(), mSessionManager.getUserId());
        call.enqueue(new Callback<QrApiResponse>() {
            @Override
            public void onResponse(Call<QrApiResponse> call, Response<QrApiResponse> response) {
                if (response.code() == RequestInterface.NOT_FOUND) {
                    movetoAddDeviceActivity();
                }
            }

            @Override
            public void onFailure(Call<QrApiResponse> call, Throwable t) {
            }
        });
    }

    private void movetoAddDeviceActivity() {
        Intent intent = new Intent(this, AddNewDeviceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Builds a Locale from the stored language code and makes it the process default, so
     * SimpleDateFormat instances created later with Locale.getDefault also use it. It then updates
     * the resource configuration so getString returns that language.
     */
    private void setupLanguage() {
        String lang = SessionManager.getInstance(MainActivity.this).getLanguagePreference();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration(getResources().getConfiguration());
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

    }

    /**
     * Asks Play for update info and starts a flexible update when one is available and allowed. It
     * also registers a listener that offers a restart once the download finishes.
     */
    private void checkForUpdates() {
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Returns a task that resolves to the current update info.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // Both conditions must hold; an available update that does not allow the flexible type
            // is ignored here.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, APP_UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });

        // Fires during the background download; only the DOWNLOADED state produces the restart
        // snackbar, and every other state is ignored.
        listener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(@NonNull @NotNull InstallState installState) {
                if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                }
            }
        };


        // Registered for the life of the activity and unregistered in onDestroy.
        appUpdateManager.registerListener(listener);

    }

    /* Displays the snackbar notification and call to action. */
    private void popupSnackbarForCompleteUpdate() {
        // Indefinite, so it stays until the user taps restart, which calls completeUpdate to
        // install the downloaded update.
        Snackbar snackbar =
                Snackbar.make(
                        mainLayout,
                        R.string.an_update_has_just_been_download,
                        BaseTransientBottomBar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.restart, view -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(
                getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Reads versionName for this package; if the lookup fails, the label keeps its layout text.
     */
    private void showPackageVersion() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            versionInfo.setText(("v" + version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches a JSON file from Firebase Storage describing a timed splash event. It opens the
     * event page when today falls within the start and end dates and, if once_per_day is set, the
     * splash has not already been shown today.
     */
    private void checkForEvent() {
        FirebaseStorageUtil util = new FirebaseStorageUtil();
        FirebaseStorage storage = FirebaseStorage.getInstance();

        StorageReference ref = storage.getReference();
        StorageReference jsonPath = ref.child("advertisement/com.live.tractor_android.json");

        jsonPath.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                String url = uri.toString();

                util.downloadAndParseJson(url, new FirebaseStorageUtil.JsonParseListener() {
                    @Override
                    public void onJsonParseComplete(JSONObject jsonObject) {
                        try {
                            // optString returns an empty string for a missing key, so a missing
                            // date or duration then fails in parsing and lands in the catch below.
                            String startDate = jsonObject.optString("start_date");
                            String endDate = jsonObject.optString("end_date");
                            String splashUrl = jsonObject.optString("splash_url");
                            boolean oncePerDay = jsonObject.optBoolean("once_per_day");
                            String duration = jsonObject.optString("duration_in_sec");
                            // A non-numeric duration throws NumberFormatException, which is caught
                            // below, and no splash is shown.
                            long durationInLong = Long.parseLong(duration);
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                            Date sDate = dateFormat.parse(startDate);
                            Date eDate = dateFormat.parse(endDate);
                            // Formatting and re-parsing today strips the time of day. For example,
                            // at 15:00 the value becomes today at midnight, so it can equal a
                            // start or end date given only as yyyy-MM-dd.
                            Date currentDate = dateFormat.parse(dateFormat.format(new Date()));

                            // Both bounds are inclusive; an event whose start and end are the same
                            // day shows only on that day.
                            if (currentDate.equals(sDate) || currentDate.after(sDate)) {
                                if (currentDate.equals(eDate) || currentDate.before(eDate)) {
                                    // With once_per_day set, a second launch on the same day stops
                                    // here.
                                    if (oncePerDay && hasSplashBeenShownToday()) {
                                        // The splash has already been shown today
                                        Log.d("TAG", "onJsonParseComplete: splash is already shown");
                                        return;
                                    }
                                    // An empty splash_url skips the image, and the method returns
                                    // without opening anything.
                                    if (!splashUrl.isEmpty()) {
                                        // The image is preloaded into Glide's cache, so the event
                                        // page opens only after loading succeeds; a failed load
                                        // returns false from onLoadFailed and nothing opens.
                                        Glide.with(MainActivity.this)
                                                .load(splashUrl)
                                                .placeholder(R.drawable.placeholder)
                                                .addListener(new RequestListener<Drawable>() {
                                                    @Override
                                                    public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e, @Nullable @org.jetbrains.annotations.Nullable Object model, @NonNull @NotNull Target<Drawable> target, boolean isFirstResource) {

                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(@NonNull @NotNull Drawable resource, @NonNull @NotNull Object model, Target<Drawable> target, @NonNull @NotNull DataSource dataSource, boolean isFirstResource) {
                                                        // The page is opened and today is recorded together,
                                                        // so with once_per_day set a failed load does not
                                                        // use up the day.
                                                        moveToEventPage(splashUrl, durationInLong);
                                                        markSplashAsShownToday();
                                                        return false;
                                                    }
                                                })
                                                .preload();


                                    }
                                    // Returning here keeps the "not in between" log line below for
                                    // dates outside the window.
                                    return;
                                }
                            }
                            Log.d("0", "onJsonParseComplete: date is not in between start and end");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull @NotNull Exception e) {
                e.printStackTrace();
            }
        });


    }

    /**
     * Compares the stored day string with today's formatted date; with nothing stored yet, the
     * default empty string cannot match, so the result is false.
     */
    private boolean hasSplashBeenShownToday() {
        SharedPreferences preferences = getSharedPreferences("SplashPrefs", Context.MODE_PRIVATE);
        String lastShownDate = preferences.getString("last_shown_date", "");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = dateFormat.format(new Date());
        return currentDate.equals(lastShownDate);
    }

    // Method to mark the splash as shown today
    private void markSplashAsShownToday() {
        SharedPreferences.Editor editor = getSharedPreferences("SplashPrefs", Context.MODE_PRIVATE).edit();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = dateFormat.format(new Date());
        editor.putString("last_shown_date", currentDate);
        editor.apply();
    }

    private void checkForDownload() {
        FirebaseStorage storage = FirebaseStorage.getInstance();
        StorageReference storageRef = storage.getReference();
        StorageReference gifRef = storageRef.child(MyConstants.FILE_NAME_FIREBASE);

        Context context = getApplicationContext();
        File cacheDirectory = context.getCacheDir();
        File cachedFile = new File(cacheDirectory, "cached_gif.gif");
        gifRef.getMetadata().addOnSuccessListener(storageMetadata -> {
            long fileSizeInBytes = storageMetadata.getSizeBytes();

            if (fileSizeInBytes > 0) {
                gifRef.getBytes(20 * 1024 * 1024).addOnSuccessListener(gifBytes -> {
                            try {
                                FileOutputStream fos = new FileOutputStream(cachedFile);
                                fos.write(gifBytes);
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        })
                        .addOnFailureListener(exception -> {
                            // Handle any errors that occurred during the download
                            exception.printStackTrace();
                        });
            }
        });

    }

    /**
     * The splash URL and the duration in seconds travel as extras to the event activity.
     */
    private void moveToEventPage(String splashUrl, long durationInLong) {
        Intent i = new Intent(this, SpecialEventActivity.class);
        i.putExtra("splash_url", splashUrl);
        i.putExtra("duration", durationInLong);
        startActivity(i);
    }

    /**
     * When the app cannot draw overlays, opens the system settings page for this package with
     * request code 101. Any exception from the check or from launching is caught and printed.
     */
    private void checkOverlayPermission() {

        try {
            if (!Settings.canDrawOverlays(this)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getApplicationContext().getPackageName())), 101);
            }
            else {

                Log.e("App", "We already have permission for it.");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Logs in again with the stored username and password. On an HTTP success code it decodes user
     * id, name and user type from the returned JWT, stores the bearer token, and then loads the
     * user config. Failures and other status codes are ignored.
     */
    private void loginRequest() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("username", mSessionManager.getUsername());
        params.put("password", mSessionManager.getPassword());


        String appName = getString(R.string.app_name);
        String packageName = getPackageName();

        Retrofit retrofit;

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

        // Timeouts of 45 seconds for read, connect and write; logging is not attached to this
        // client.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder().readTimeout(45, TimeUnit.SECONDS).connectTimeout(45, TimeUnit.SECONDS).writeTimeout(45, TimeUnit.SECONDS);

        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.vehicle-service.example/api/v1/auth/")

                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();

        RequestInterface requestInterface = retrofit.create(RequestInterface.class);

        // The package name, app name and platform string go along with the credential map.
        Call<Tokenpojo> call = requestInterface.newsendLoginResponse(packageName, appName, "Android", params);
        call.enqueue(new Callback<Tokenpojo>() {
            @Override
            public void onResponse(Call<Tokenpojo> call, Response<Tokenpojo> response) {

                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {

                    try {
                        // A decoding failure is caught and skips only the profile fields; the
                        // token is still saved below.
                        String id = JWTUtils.decoded(response.body().getToken());
                        String name = JWTUtils.decodeName(response.body().getToken());
                        String userType = JWTUtils.decodeUserType(response.body().getToken());

                        String encryptedPassword = mSessionManager.getPassword();

                        mSessionManager.setPassword(encryptedPassword);
                        mSessionManager.saveUsername(mSessionManager.getUsername());

                        mSessionManager.saveAdminLoginType(userType);
                        mSessionManager.setName(name);
                        mSessionManager.setUserId(id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Saved outside the try so later calls, starting with userConfig, use the
                    // fresh token even when decoding failed.
                    mSessionManager.saveBearerToken(response.body().getToken());
                    // Must follow the token save, since userConfig sends the bearer token and user
                    // id from the session.
                    userConfig();

                }


            }

            @Override
            public void onFailure(Call<Tokenpojo> call, Throwable t) {
            }
        });
    }

    /**
     * Requests the user's config list and stores fields from its first entry: config id, alarm
     * settings, call count, profile picture and payment gateway. Any other outcome hides progress
     * and shows an error toast.
     */
    public void userConfig() {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder().readTimeout(45, TimeUnit.SECONDS).connectTimeout(45, TimeUnit.SECONDS);

        OkHttpClient client = httpClient.build();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.vehicle-service.example/api/v1/auth/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<ResponseModel<List<NewUserConfigPojo>>> call = requestInterface.userConfig(mSessionManager.getBearerToken(), mSessionManager.getUserId());
        call.enqueue(new Callback<ResponseModel<List<NewUserConfigPojo>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<NewUserConfigPojo>>> call, Response<ResponseModel<List<NewUserConfigPojo>>> response) {
                // Only status 200 with a non-empty list is used; an empty list goes to the error
                // branch.
                if (response.code() == 200 && !response.body().getData().isEmpty()) {
                    mSessionManager.saveUserConfigId(response.body().getData().get(0).getId());

                    // Alarm state and type are stored only when both the settings object and its
                    // alarm value are non-null, so missing settings keep the previous values.
                    if (response.body().getData().get(0).getAlarm_settings() != null && response.body().getData().get(0).getAlarm_settings().getAlarm() != null) {
                        mSessionManager.saveAlarmState(response.body().getData().get(0).getAlarm_settings().getAlarm());
                        mSessionManager.saveType(response.body().getData().get(0).getAlarm_settings().getType());
                    }
                    // The call count is stored as a string; getUserConfig later parses it back
                    // with Long.parseLong.
                    mSessionManager.saveCallCredits(String.valueOf(response.body().getData().get(0).getCalls_count()));
                    mSessionManager.saveProfilePicUrl(response.body().getData().get(0).getUser_profile_pic());
                    mSessionManager.setPaymentGateway(response.body().getData().get(0).getPaymentGateway());


                } else {
                    hideProgress();
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.toast_some_error_occured_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<NewUserConfigPojo>>> call, Throwable t) {

                hideProgress();
                Toast.makeText(MainActivity.this, getResources().getString(R.string.toast_some_error_occured_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads immobilised and parking-mode devices in the background. A local dialog, separate from
     * the full-screen progress field, is shown only on a first login, and both outcomes reset
     * isFirstTime.
     */
    private void getImmobilizedAndParkingModeDevices() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait_));
        // Outside a first login, the dialog is created but not shown, and dismissing it later has
        // no visible effect.
        if (isFirstTime)
            progressDialog.show();

        new GetParkingDevicesDataAsync(this, new APIRequestDelegate() {
            @Override
            public void success() {
                // The callback may arrive off the main thread, so dialog and field updates are
                // posted to the UI thread.
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        isFirstTime = false;
                    }
                });

            }

            @Override
            public void failure() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Failure also hides the shared full-screen progress, which success leaves
                        // alone.
                        hideProgress();
                        progressDialog.dismiss();
                        isFirstTime = false;
                    }
                });
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Starts the user list extraction in the background with an empty result callback.
     */
    private void userHierarchyRequest() {
        new UserListDataExtractTask(this, new AsyncDeligate() {
            @Override
            public void getResult() {
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Only results carrying the update request code, with status OK or CANCELED, reach the map
     * fragment; all others stop after the default handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == APP_UPDATE_REQUEST_CODE && (resultCode == RESULT_OK || resultCode == RESULT_CANCELED)) {
            fragment_map.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Always styles the map tab, but which fragment is attached depends on firstTab. After
     * switchFragment has moved to the vehicle view, this click attaches the vehicle list.
     */
    @OnClick(R.id.img_mapPage)
    public void onClickMapPage() {
        updateTabForMapView();
        if (firstTab.matches("map_view")) {
            setCurrentFragment(TAG_MAP, TAG_ADD_VIEW_VEHICLE, TAG_BOLT_TOOLS, TAG_NOTIFICATIONS, TAG_PARKING_MODE);

        } else {
            setCurrentFragment(TAG_ADD_VIEW_VEHICLE, TAG_MAP, TAG_BOLT_TOOLS, TAG_NOTIFICATIONS, TAG_PARKING_MODE);
        }
    }

    /**
     * Each tab click restyles the bar and then attaches its fragment while detaching the other
     * four; the order of the four pending tags does not matter.
     */
    @OnClick(R.id.img_addOrViewVehiclePage)
    void onClickAddViewVehicle() {
        updateUiForAddViewVehicle();
        setCurrentFragment(TAG_ADD_VIEW_VEHICLE, TAG_MAP, TAG_BOLT_TOOLS, TAG_NOTIFICATIONS, TAG_PARKING_MODE);
    }

    @OnClick(R.id.img_notificationPage)
    void onClickNotifications() {
        updateUiForNotifications();
        setCurrentFragment(TAG_NOTIFICATIONS, TAG_ADD_VIEW_VEHICLE, TAG_BOLT_TOOLS, TAG_MAP, TAG_PARKING_MODE);
    }

    @OnClick(R.id.img_parkingModeMain)
    void onClickParkingMode() {
        updateUiForParkingMode();
        setCurrentFragment(TAG_PARKING_MODE, TAG_ADD_VIEW_VEHICLE, TAG_BOLT_TOOLS, TAG_NOTIFICATIONS, TAG_MAP);
    }

    @OnClick(R.id.img_boltToolsPage)
    void onClickBoltTools() {
        updateUiForBoltTools();
        setCurrentFragment(TAG_BOLT_TOOLS, TAG_ADD_VIEW_VEHICLE, TAG_NOTIFICATIONS, TAG_MAP, TAG_PARKING_MODE);
    }

    /**
     * Registers for EventBus events and for the INTENT_FILTER broadcast while visible, and
     * re-checks stored version thresholds on every start. onStop undoes both registrations.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // The isRegistered guard prevents a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // From API 26, the receiver is registered with RECEIVER_NOT_EXPORTED; older versions use
        // the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(myReceiver, new IntentFilter("INTENT_FILTER"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myReceiver, new IntentFilter("INTENT_FILTER"));
        }
        // Runs on every start, so a forced-update dialog reappears each time the user returns
        // without updating.
        verifyLatestAppVersion();
    }


    /**
     * Mirrors onStart: unregisters from EventBus and the broadcast receiver, then hides progress
     * so no dialog outlives the visible screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);


        // No guard is used because onStart always registers this receiver before onStop can run.
        unregisterReceiver(myReceiver);
        hideProgress();
    }

    /**
     * Re-checks stored alert state on each resume: a non-empty notification type other than "Call"
     * shows the priority alert, otherwise a pending promotion is shown. It then restarts the
     * device request and update check.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!mSessionManager.getNewNotificationType().equals("") && !mSessionManager.getNewNotificationType().equals("Call")) {   //checking if notification received is power cut or sos or spy mode
            showPowerCutAlert();
        } else {

            if (mSessionManager.isPromotionTypeNotificationReceived())
                showPromotionAlertDialog();

        }

        // Reads the original "FIRST_TIME" extra rather than the field, so every resume of a
        // just-logged-in activity requests with isFirstLogin true.
        getDeviceDataRequest(getIntent().getBooleanExtra("FIRST_TIME", false));

        // Resumes a flexible update that is already in progress and re-offers the restart if the
        // download finished while paused.
        updateListener();

    }

    /**
     * Re-queries update info on resume. A downloaded update brings the restart snackbar back, and
     * an update already in progress has its flow started again with the same request code.
     */
    private void updateListener() {
        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(result -> {
                if (result.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                }

                if (
                        result.updateAvailability()
                                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) {
                    // If an in-app update is already running, resume the update.
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                                result,
                                AppUpdateType.FLEXIBLE,
                                this,
                                // Request code -> Use to indentify the update request in onActivityResult();
                                APP_UPDATE_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * Cancels both pollers; the resumed-state check in getDeviceDataRequest keeps them from
     * restarting until the next resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        timerHandler.removeCallbacks(timerRunnable);
        singleDeviceHandler.removeCallbacks(singleDeviceRunnable);
    }

    /**
     * On the map-setup event, switches to the map and styles its tab. After a short timer it shows
     * socket text when offline with fewer than 100 devices, and starts single-device polling if
     * exactly one device is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SetUpMapEvent event) {
        if (event.getEvent() == MyConstants.SET_UP_MAP_IF_NEEDED) {
            setCurrentFragment(TAG_MAP, TAG_ADD_VIEW_VEHICLE, TAG_BOLT_TOOLS, TAG_NOTIFICATIONS, TAG_PARKING_MODE);
            updateTabForMapView();
            // The timer is built with a 200 ms span and 100 ms ticks; only onFinish acts.
            CountDownTimer countDownTimer = new CountDownTimer(200, 100) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Both conditions must hold: offline and a device count under 100. For
                    // example, 150 devices offline shows nothing.
                    if (!mSessionManager.isInternetAvailable() && mSessionManager.getDeviceCount() < 100)
                        fragment_map.setSocketTextVisibility(true);
                }
            };
            countDownTimer.start();
            // A zero delay starts the 10-second single-device cycle at once.
            if (mSessionManager.getSelectedDeviceIdList().size() == 1)
                singleDeviceHandler.postDelayed(singleDeviceRunnable, 0);
        }
    }

    /**
     * Handles three cases in order: a refresh-failure message shown briefly, a reconnect, and
     * going offline.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetStatus event) {
        // A message containing this text is shown as a short snackbar and takes priority over the
        // status flag, so the connection state is not changed for it.
        if (event.getMsg().contains("Unable to refresh tracker data")) {
            Snackbar snackbar1 = Snackbar.make(layout_mainFrame, event.getMsg(), BaseTransientBottomBar.LENGTH_SHORT);
            snackbar1.setAction("X", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar1.dismiss();
                }
            });
            snackbar1.setActionTextColor(Color.parseColor("#FFFFFF"));
            snackbar1.show();
        } else if (event.getStatus()) {     //internet is connected
            //checking if it was intermittent connection from offline
            if (!mSessionManager.isInternetAvailable()) {

                // Only a transition from a stored offline state reaches here; repeated connected
                // events while already online do nothing.
                mSessionManager.setInternetAvailable(true);
                // The "connection established" message appears only when an offline notice was
                // shown earlier.
                if (snackBarCheck) {
                    snackBarCheck = false;

                    if (snackbar != null && snackbar.isShownOrQueued())
                        snackbar.dismiss();

                    Snackbar snackbar1 = Snackbar.make(layout_mainFrame, getString(R.string.snackbar_msg_connection_established), BaseTransientBottomBar.LENGTH_SHORT);
                    snackbar1.setAction("X", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            snackbar1.dismiss();
                        }
                    });
                    snackbar1.setActionTextColor(Color.parseColor("#FFFFFF"));
                    snackbar1.show();
                }
            }
        } else {
            //offline mode
            mSessionManager.setInternetAvailable(false);
            // Marks that the offline notice was shown, so the next reconnect produces the restored
            // message.
            snackBarCheck = true;
            snackbar.show();


            //update the vehicle subscription info when there is no internet
            if (!isFirstTime && mSessionManager.isDialogVisible()) {
                // While offline, the subscription expiry dialog is refreshed from local data,
                // except during a first login or when the session hides the dialog.
                checkSubscriptionAndShowDialog();
            }

        }
    }

    /**
     * Shows a non-cancelable alert whose layout and text depend on the stored notification type:
     * spy mode and parking share one layout, and power cut, SOS and tow alert each have their own.
     * The dismiss button is looked up by the same id whichever layout was set.
     */
    private void showPowerCutAlert() {
        if (priorityDialog != null && priorityDialog.isShowing())
            priorityDialog.dismiss();

        priorityDialog = new Dialog(this);
        priorityDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // no tool bar
        priorityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        // The device name shown comes from the session entry for the matching alert type.
        if (mSessionManager.getNewNotificationType().equals("SpyMode") || mSessionManager.getNewNotificationType().equals("parking")) {
            priorityDialog.setContentView(R.layout.dialog_spymode_alert_popup);
            TextView alertMsgTv = priorityDialog.findViewById(R.id.text_spymodeAlertMsg);
            alertMsgTv.setText(getString(R.string.text_your_vehicle) + " " + mSessionManager.getSpyModeDeviceName() + " " + getString(R.string.text_is_in_danger));
        } else if (mSessionManager.getNewNotificationType().equals("PowerCut")) {
            priorityDialog.setContentView(R.layout.dialog_powercut_popup);
            TextView alertMsgTv = priorityDialog.findViewById(R.id.text_powercutAlertMsg);
            alertMsgTv.setText(getString(R.string.text_removed_your_vehicle) + mSessionManager.getPowerCutDeviceName() + getString(R.string.text_unplugged_your_device));
        } else if (mSessionManager.getNewNotificationType().equals("SOS")) {
            priorityDialog.setContentView(R.layout.dialog_sos_alert_info_popup);
            TextView alertMsgTv = priorityDialog.findViewById(R.id.text_sosAlertMsg);
            alertMsgTv.setText(getString(R.string.text_sos_alert_message_one) + " (" + mSessionManager.getSOSDeviceName() + ") " + getString(R.string.text_sos_alert_message_two));
        } else if (mSessionManager.getNewNotificationType().equals("Tow Alert")) {
            priorityDialog.setContentView(R.layout.dialog_tow_alert);
            TextView alertMsgTv = priorityDialog.findViewById(R.id.text_sosAlertMsg);
            alertMsgTv.setText(getString(R.string.text_tow_msg));
        }

        // Touches outside do not close it; only the dismiss button does.
        priorityDialog.setCanceledOnTouchOutside(false);

        priorityDialog.findViewById(R.id.btn_dismissPowercut)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        priorityDialog.dismiss();
                        // Restores the default notification sound to the spy mode sound resource,
                        // under the package name returned by CommonMethods.
                        Uri sound_uri = Uri.parse("android.resource://" + CommonMethods.checkAppandReturnPackageName(MainActivity.this) + "/raw/spymode_sound");
                        mSessionManager.setCurrentNotificationSound(sound_uri.toString());
                        // Clearing the type stops onResume and the broadcast receiver from showing
                        // this alert again; this is followed by stopping the playing sound or
                        // vibration.
                        mSessionManager.setNewNotificationType("");
                        MediaPlayerVibrator.getInstance(MainActivity.this).stop();

                    }
                });
        priorityDialog.show();

    }

    /**
     * Shows the stored promotion with an optional image, title and message. Tapping the image
     * opens it full screen, and the dismiss button clears all stored promotion fields so it is not
     * shown again.
     */
    private void showPromotionAlertDialog() {
        if (promotionDialog != null && promotionDialog.isShowing())
            promotionDialog.dismiss();

        promotionDialog = new Dialog(this);
        promotionDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        // no tool bar
        promotionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        promotionDialog.setContentView(R.layout.dialog_promotion_new);
        // It is neither cancelable nor closed by outside taps, so the dismiss button is the only
        // way out and the path that clears the stored promotion.
        promotionDialog.setCancelable(false);
        promotionDialog.setCanceledOnTouchOutside(false);


        TextView promotionMessage = promotionDialog.findViewById(R.id.text_promotionInfoMessage);
        TextView promotionTitle = promotionDialog.findViewById(R.id.text_promotionInfoTitle);
        ImageView promotionImage = promotionDialog.findViewById(R.id.img_promotionInfoImage);

        // An empty image path hides the image view instead of loading a bare base address.
        if (!mSessionManager.getPromotionImagePath().equals("")) {


            // The memory cache is skipped so a replaced promotion image is not served from an
            // earlier load.
            Glide.with(this)
                    .setDefaultRequestOptions(
                            new RequestOptions()
                                    .skipMemoryCache(true)
                                    .fitCenter()
                                    .error(R.drawable.ic_image_placeholder)
                    )
                    .load("https://api.vehicle-service.example/" + mSessionManager.getPromotionImagePath())
                    .into(promotionImage);
        } else {
            promotionImage.setVisibility(View.GONE);
        }
        // An empty stored title leaves the layout's own title text in place.
        if (!mSessionManager.getPromotionInfoTitle().equals("")) {
            promotionTitle.setText(mSessionManager.getPromotionInfoTitle());
        }

        // An empty message hides its view rather than showing a blank line.
        if (mSessionManager.getPromotionInfoMessage().equals("")) {
            promotionMessage.setVisibility(View.GONE);
        } else {


            promotionMessage.setText(mSessionManager.getPromotionInfoMessage());
        }

        promotionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full image address is stored in the session for the full-screen activity to
                // read.
                mSessionManager.saveSelectedImageString("https://api.vehicle-service.example/" + mSessionManager.getPromotionImagePath());

                // Glide's clearDiskCache must run off the main thread, so it gets its own thread;
                // the full-screen activity starts without waiting for it.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(MainActivity.this).clearDiskCache();
                    }
                });
                thread.start();
                Intent i = new Intent(MainActivity.this, FullScreenImageActivity.class);
                i.putExtra("isMainActivity", true);
                startActivity(i);

            }
        });

        promotionDialog.findViewById(R.id.btn_dismissPromotionInfo)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        promotionDialog.dismiss();
                        // All three promotion fields and the received flag are reset together.
                        mSessionManager.savePromotionInfoMessage("");
                        mSessionManager.savePromotionInfoTitle("");
                        mSessionManager.savePromotionImagePath("");
                        mSessionManager.setIsPromotionTypeNotificationReceived(false);
                    }
                });
        promotionDialog.show();
    }

    /**
     * Styles the bar with the map tab selected; the parking icon still reflects whether parking
     * mode is active.
     */
    private void updateTabForMapView() {
        mapImage.setImageResource(R.drawable.ic_map_icon_selected);
        addVehicleImage.setImageResource(R.drawable.ic_steering_unselected);
        boltToolsImage.setImageResource(R.drawable.ic_bolt_tools_unselected);
        notificationImage.setImageResource(R.drawable.ic_notification_unselected);
        // The parking icon shows the active drawable whenever parking mode is active, whichever
        // tab is selected.
        if (RealmManager.getInstance().isParkingModeActive())
            parkingImage.setImageResource(R.drawable.ic_parking_mode_active);
        else
            parkingImage.setImageResource(R.drawable.ic_parking_mode_inactive);

        trackingLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_selected_color));
        vehicleLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));
        toolsLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));
        notificationsLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));
        parkingLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));


        textTracking.setTextColor(getResources().getColor(R.color.bottom_nav_text_selected_color));
        textVehicles.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
        textNotifications.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
        textParking.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
        textBoltTools.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
    }

    /**
     * Styles the bar with the vehicles tab selected; the later background call overrides the white
     * one set just before it.
     */
    private void updateUiForAddViewVehicle() {
        mapImage.setImageResource(R.drawable.ic_map_icon_unselected);
        addVehicleImage.setImageResource(R.drawable.ic_steering_selected);
        boltToolsImage.setImageResource(R.drawable.ic_bolt_tools_unselected);
        notificationImage.setImageResource(R.drawable.ic_notification_unselected);
        if (RealmManager.getInstance().isParkingModeActive())
            parkingImage.setImageResource(R.drawable.ic_parking_mode_active);
        else
            parkingImage.setImageResource(R.drawable.ic_parking_mode_inactive);


        trackingLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        trackingLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));
        vehicleLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_selected_color));
        toolsLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));
        notificationsLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));
        parkingLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));

        textVehicles.setTextColor(getResources().getColor(R.color.bottom_nav_text_selected_color));
        textTracking.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
        textParking.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
        textNotifications.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
        textBoltTools.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
    }

    /**
     * Styles the bar with the tools tab selected; the resource colors set after the white ones are
     * the values that remain.
     */
    private void updateUiForBoltTools() {
        mapImage.setImageResource(R.drawable.ic_map_icon_unselected);
        addVehicleImage.setImageResource(R.drawable.ic_steering_unselected);
        boltToolsImage.setImageResource(R.drawable.ic_bolt_tools_selected);
        notificationImage.setImageResource(R.drawable.ic_notification_unselected);
        if (RealmManager.getInstance().isParkingModeActive())
            parkingImage.setImageResource(R.drawable.ic_parking_mode_active);
        else
            parkingImage.setImageResource(R.drawable.ic_parking_mode_inactive);


        trackingLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        vehicleLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        toolsLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_selected_color));
        vehicleLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));
        notificationsLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));
        parkingLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));


        textNotifications.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
        textParking.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
        textTracking.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
        textVehicles.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
        textBoltTools.setTextColor(getResources().getColor(R.color.bottom_nav_text_selected_color));
    }

    /**
     * Styles the bar with the notifications tab selected.
     */
    private void updateUiForNotifications() {
        mapImage.setImageResource(R.drawable.ic_map_icon_unselected);
        addVehicleImage.setImageResource(R.drawable.ic_steering_unselected);
        boltToolsImage.setImageResource(R.drawable.ic_bolt_tools_unselected);
        notificationImage.setImageResource(R.drawable.ic_notification_selected);
        if (RealmManager.getInstance().isParkingModeActive())
            parkingImage.setImageResource(R.drawable.ic_parking_mode_active);
        else
            parkingImage.setImageResource(R.drawable.ic_parking_mode_inactive);


        trackingLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        vehicleLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        toolsLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        trackingLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));
        notificationsLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_selected_color));
        vehicleLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));
        parkingLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));

        textNotifications.setTextColor(getResources().getColor(R.color.bottom_nav_text_selected_color));
        textParking.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
        textTracking.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
        textVehicles.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
        textBoltTools.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
    }

    /**
     * Styles the bar with the parking tab selected. While inactive, the parking icon uses its
     * selected-inactive drawable instead of the plain inactive one.
     */
    private void updateUiForParkingMode() {
        mapImage.setImageResource(R.drawable.ic_map_icon_unselected);
        addVehicleImage.setImageResource(R.drawable.ic_steering_unselected);
        boltToolsImage.setImageResource(R.drawable.ic_bolt_tools_unselected);
        notificationImage.setImageResource(R.drawable.ic_notification_unselected);
        if (RealmManager.getInstance().isParkingModeActive())
            parkingImage.setImageResource(R.drawable.ic_parking_mode_active);
        else
            parkingImage.setImageResource(R.drawable.ic_parking_mode_inactive_selected);


        trackingLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));
        vehicleLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));
        toolsLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));
        notificationsLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));
        trackingLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));
        parkingLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_selected_color));
        vehicleLayout.setBackgroundColor(getResources().getColor(R.color.bottom_nav_unselected_color));

        textParking.setTextColor(getResources().getColor(R.color.bottom_nav_text_selected_color));
        textVehicles.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
        textTracking.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
        textNotifications.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
        textBoltTools.setTextColor(getResources().getColor(R.color.bottom_nav_text_unselected_color));
    }

    /**
     * Attaches the fragment for currentTag and detaches the four others in one transaction.
     * Nothing happens when the target is already visible, so repeated taps on the same tab create
     * no transactions. Every tag must belong to a fragment that has been added.
     */
    private void setCurrentFragment(String currentTag, String pending1, String pending2, String pending3, String pending4) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // isVisible is false for a detached fragment, so this is how a tab switch is detected.
        if (!fragmentManager.findFragmentByTag(currentTag).isVisible()) {

            transaction.attach(fragmentManager.findFragmentByTag(currentTag));
            transaction.detach(fragmentManager.findFragmentByTag(pending1));
            transaction.detach(fragmentManager.findFragmentByTag(pending2));
            transaction.detach(fragmentManager.findFragmentByTag(pending3));
            transaction.detach(fragmentManager.findFragmentByTag(pending4));


            transaction.commitAllowingStateLoss();
        }

    }

    /**
     * Chooses a back action in order: return to the dashboard when opened from it; on the map,
     * collapse an open bottom sheet, then the watch sheet, then ask before exiting; on any other
     * tab, return to the map.
     */
    @Override
    public void onBackPressed() {

        // With the dashboard flag set, it starts the dashboard activity even on the map tab, and
        // no exit prompt appears.
        if (shouldShowDash) {
            Intent intent = new Intent(this, NewDashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (fragmentManager.findFragmentByTag(TAG_MAP) != null && fragmentManager.findFragmentByTag(TAG_MAP).isVisible()) {

            // An expanded sheet is collapsed first, so back closes one layer per press.
            if (fragment_map != null && fragment_map.isBottomSheetExpanded()) {
                fragment_map.collapseBottomSheet();
            } else if (fragment_map != null && fragment_map.isWatchBottomSheetExpanded()) {
                fragment_map.collapseWatchBottomSheet();
            } else {
                // The exit prompt is cancelable; choosing yes calls finishAffinity.
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setMessage(getString(R.string.alert_sure_exit_app));
                builder.setCancelable(true);

                builder.setPositiveButton(getString(R.string.alert_btn_yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                // finishAffinity closes this activity and every activity below it
                                // in the same task.
                                finishAffinity();
                            }
                        });

                builder.setNegativeButton(getString(R.string.alert_btn_no),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alert11 = builder.create();
                alert11.show();
            }

        } else {


            // Any non-map tab goes back to the map with a single transaction and restyles the bar.
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.attach(fragmentManager.findFragmentByTag(TAG_MAP));
            transaction.detach(fragmentManager.findFragmentByTag(TAG_ADD_VIEW_VEHICLE));
            transaction.detach(fragmentManager.findFragmentByTag(TAG_BOLT_TOOLS));
            transaction.detach(fragmentManager.findFragmentByTag(TAG_NOTIFICATIONS));
            transaction.detach(fragmentManager.findFragmentByTag(TAG_PARKING_MODE));


            transaction.commitAllowingStateLoss();
            updateTabForMapView();

        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so connectivity changes are received
     * even while the activity is stopped.
     */
    private void registerInternetReceiver() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, intentFilter);
    }

    /**
     * The parameter only decides the first-login follow-ups in the callback. The task-running flag is
     * set before the timer starts because the timer polls that flag on every tick.
     */
    private void getDeviceDataRequest(boolean isFirstLogin) {

        if (mSessionManager.isInternetAvailable()) {
            mSessionManager.setIsDeviceTaskRunning(true);
            startTimerForProgress(showProgress);
            // On completion this returns to the main thread. If the activity is still resumed, it
            // then starts the 30-second all-device poll at once, and starts the 10-second
            // single-device poll only when exactly one device is selected. Otherwise, or with zero
            // or several devices selected, any pending single-device poll is removed.
            new GetDevicesTask(this, result -> ThreadHelper.run(true, MainActivity.this, () -> {

                hideProgress();

                boolean resumed = getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
                if (resumed)
                    timerHandler.postDelayed(timerRunnable, 0);
                if (resumed && mSessionManager.getSelectedDeviceIdList().size() == 1)
                    singleDeviceHandler.postDelayed(singleDeviceRunnable, 0);
                else{
                    singleDeviceHandler.removeCallbacks(singleDeviceRunnable);
                }
                if (isFirstLogin) {
                    if (mSessionManager.getDeviceCount() > 100)
                        new TurnOffNotificationTask(MainActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    getImmobilizedAndParkingModeDevices();
                }
            }),  showProgress, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Fetches combined positions for all devices and reposts itself every 30 seconds. The repost
     * is in finally, so a failed start keeps the cycle going until onPause removes it.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                new GetDevicePositionCombinedTask(MainActivity.this, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (Exception exception) {
                exception.printStackTrace();
            } finally {
                // 30 seconds is 30000 ms between all-device polls.
                timerHandler.postDelayed(this, TimeUnit.SECONDS.toMillis(30));
            }
        }
    };


    /**
     * Fetches the single selected device's position and reposts every 10 seconds only while
     * exactly one device stays selected; otherwise the cycle stops.
     */
    Runnable singleDeviceRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                new GetSingleDevPosCombinedTask(MainActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (Exception exception) {
                exception.printStackTrace();
            } finally {
                // The selection is re-read on every run. For example, picking a second device
                // makes the size 2, and the next run ends the cycle.
                if (mSessionManager.getSelectedDeviceIdList().size() == 1)
                    singleDeviceHandler.postDelayed(this, TimeUnit.SECONDS.toMillis(10));
                else
                    singleDeviceHandler.removeCallbacks(singleDeviceRunnable);
            }
        }
    };



    /**
     * Applies the same alert choice as onResume when the INTENT_FILTER broadcast arrives while the
     * activity is started.
     */
    private final BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!mSessionManager.getNewNotificationType().equals("") && !mSessionManager.getNewNotificationType().equals("Call")) {
                showPowerCutAlert();
            } else {
                if (mSessionManager.isPromotionTypeNotificationReceived())
                    showPromotionAlertDialog();

            }
        }
    };

    /**
     * Hides progress, unregisters the connectivity receiver added in onCreate, and removes the
     * update listener if one was registered.
     */
    @Override
    protected void onDestroy() {

        hideProgress();

        unregisterReceiver(networkReceiver);
        if (appUpdateManager != null && listener != null)
            appUpdateManager.unregisterListener(listener);
        super.onDestroy();
    }

    /**
     * Collects names of devices whose ids, as strings, are keys in the given map; device ids are
     * turned to strings to match those keys.
     */
    private ArrayList<String> getSubscriptionExpiredVehicleNames(HashMap<String, Long> expiredList) {
        ArrayList<String> expiredVehicleNames = new ArrayList<>();
        // Iterates the list that includes expired devices, so expired vehicles can be matched
        // here.
        for (DevicesResponse deviceInfo : RealmManager.getInstance().getDeviceArrayListWithExpired()) {
            if (expiredList.containsKey(String.valueOf(deviceInfo.getId())))
                expiredVehicleNames.add(deviceInfo.getName());
        }
        return expiredVehicleNames;
    }

    /**
     * Builds parallel name and id lists of vehicles about to expire, skipping any vehicle whose
     * name matches an expired vehicle, and passes them on to the dialog builder.
     */
    private void showAboutToExpire(HashMap<String, Long> expiredList) {
        HashMap<String, Long> list = RealmManager.getInstance().getVehicleSubscriptionAboutToExpire();
        ArrayList<String> expiredVehicleNames = getSubscriptionExpiredVehicleNames(expiredList);
        ArrayList<String> aboutToExpireVehicleNames = new ArrayList<>();
        ArrayList<Integer> aboutToExpireVehicleId = new ArrayList<>();
        for (DevicesResponse deviceInfo : RealmManager.getInstance().getDeviceArrayList()) {
            if (list.containsKey(String.valueOf(deviceInfo.getId()))) {
                // Both checks use the same condition, so a vehicle's name and id are either both
                // added or both skipped, and index i refers to the same vehicle in both lists.
                if (expiredVehicleNames.contains(deviceInfo.getName())) {
                    //remove that vehicle as it has already expired so only delete loop is required
                } else
                    aboutToExpireVehicleNames.add(deviceInfo.getName());

                if (expiredVehicleNames.contains(deviceInfo.getName())) {
                    //remove that vehicle as it has already expired so only delete loop is required
                } else
                    aboutToExpireVehicleId.add(deviceInfo.getId());
            }

        }
        showSubscriptionAboutToExpireDialog(aboutToExpireVehicleNames, aboutToExpireVehicleId);
    }

    /**
     * Adds every entry from the list that includes expired devices to both lists. It then shows a
     * top-anchored dialog with up to two vehicle panels, or a summary with a "view list" button
     * when there are three or more vehicles. Nothing is shown when all lists are empty.
     */
    private void showSubscriptionAboutToExpireDialog(ArrayList<String> aboutToExpireVehicleNames,ArrayList<Integer> aboutToExpireListIds) {

        //now add the vehicles which are expired and will be shown in about to expire dialog as it also contains the vehicles which are already expired
        ArrayList<DevicesResponse> expiredList = RealmManager.getInstance().getDeviceArrayListWithExpired();

        // The dialog appears when there is at least one expired device or one vehicle about to
        // expire.
        if (expiredList.size() > 0 || aboutToExpireVehicleNames.size() > 0 || aboutToExpireListIds.size() > 0) {

            // Names and ids are appended in the same order, keeping the two lists parallel.
            for (int i = 0; i < expiredList.size(); i++) {
                aboutToExpireVehicleNames.add(expiredList.get(i).getName());
                aboutToExpireListIds.add(expiredList.get(i).getId());
            }

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.subscription_dialog_layout, null);
            builder.setView(dialogView);

            TextView textView1 = dialogView.findViewById(R.id.textView3);
            TextView textView2 = dialogView.findViewById(R.id.textView);
            ConstraintLayout layout = dialogView.findViewById(R.id.second_dialog);
            ConstraintLayout layout2 = dialogView.findViewById(R.id.constraintLayout);
            ImageView imageView1 = dialogView.findViewById(R.id.close1);
            ImageView imageView2 = dialogView.findViewById(R.id.close2);
            Button button1 = dialogView.findViewById(R.id.but);
            Button button2 = dialogView.findViewById(R.id.button2);

            // Built before the listeners so the close handlers can dismiss it.
            androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            imageView1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // While both panels are visible, the first close button hides only one panel;
                    // once one is gone, it dismisses the whole dialog. Either way, the session
                    // flag for showing the subscription dialog is turned off.
                    if (layout2.getVisibility() != View.GONE && layout.getVisibility() != View.GONE) {
                        layout2.setVisibility(View.GONE);
                    } else {
                        layout2.setVisibility(View.GONE);
                        alertDialog.dismiss();
                    }
                    mSessionManager.showSubscriptionDialog(false);
                }
            });
            // Same rule as the other close button, but it hides the other panel when both are
            // visible.
            imageView2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (layout2.getVisibility() != View.GONE && layout.getVisibility() != View.GONE) {
                        layout.setVisibility(View.GONE);
                    } else {
                        alertDialog.dismiss();
                    }
                    mSessionManager.showSubscriptionDialog(false);
                }
            });

            // With three or more vehicles, opens a searchable, selectable list; with one or two,
            // goes straight to the subscription screen for the first vehicle id.
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (aboutToExpireVehicleNames.size() >= 3) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(MainActivity.this);
                        LayoutInflater inflater1 = MainActivity.this.getLayoutInflater();
                        View dialogView1 = inflater1.inflate(R.layout.multiple_vehicle_dialog, null);
                        builder1.setView(dialogView1);
                        RecyclerView vehicleList = dialogView1.findViewById(R.id.vehicle_list);
                        EditText editText = dialogView1.findViewById(R.id.vehicle_search);
                        Button button3 = dialogView1.findViewById(R.id.button3);
                        // The renew button's text doubles as its state: it reads R.string.renew
                        // while nothing is selected and R.string.renew_now once itemClick or
                        // select-all enables it.
                        renew = dialogView1.findViewById(R.id.button4);
                        renew.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // While the text is still the plain renew label, a toast asks for
                                // a selection instead of opening the subscription screen.
                                if (renew.getText().equals(getString(R.string.renew))) {
                                    Toast.makeText(MainActivity.this, getString(R.string.please_select_vehicle), Toast.LENGTH_SHORT).show();
                                } else {
                                    Intent intent = new Intent(MainActivity.this, SubscriptionsActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // vehicleSelected is filled by itemClick from the adapter; the
                                    // subscription screen receives it as an integer list extra.
                                    intent.putIntegerArrayListExtra("devicesId", vehicleSelected);
                                    startActivity(intent);
                                }
                            }
                        });
                        // Toggles select-all by rebuilding the adapter with the opposite flag and
                        // updating both buttons. Passing true builds the list with nothing
                        // preselected, and false preselects everything, judging by the button text
                        // set alongside.
                        button3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isSelectAll) {
                                    vehicleDialogAdapter = new VehicleDialogAdapter(MainActivity.this, aboutToExpireVehicleNames,aboutToExpireListIds, MainActivity.this, true);
                                    isSelectAll = false;
                                    renew.setBackgroundResource(R.drawable.bg_rounded_corner_black_light_10);
                                    vehicleList.setAdapter(vehicleDialogAdapter);
                                    button3.setText(getString(R.string.select_all));
                                    renew.setText(R.string.renew);
                                } else {
                                    vehicleDialogAdapter = new VehicleDialogAdapter(MainActivity.this, aboutToExpireVehicleNames,aboutToExpireListIds, MainActivity.this, false);
                                    isSelectAll = true;
                                    renew.setBackgroundResource(R.drawable.bg_green_btn);
                                    renew.setText(R.string.renew_now);
                                    vehicleList.setAdapter(vehicleDialogAdapter);
                                    button3.setText(getString(R.string.deselect_all));
                                }
                            }
                        });
                        // The first adapter uses the same flag as the deselected state, so the
                        // list opens with nothing chosen and renew disabled.
                        vehicleList.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                        vehicleList.setNestedScrollingEnabled(false);
                        vehicleDialogAdapter = new VehicleDialogAdapter(MainActivity.this, aboutToExpireVehicleNames,aboutToExpireListIds, MainActivity.this, true);
                        vehicleList.setAdapter(vehicleDialogAdapter);

                        editText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Filtering is a case-insensitive substring match on names. An
                                // empty query matches every name, which restores the full list.
                                ArrayList<String> carNames = new ArrayList<>();

                                for (String vehicle : aboutToExpireVehicleNames) {
                                    if (vehicle.toLowerCase().contains(s.toString().toLowerCase()))
                                        carNames.add(vehicle);
                                }
                                vehicleDialogAdapter.setData(carNames);
                            }
                        });
                        // A new dialog is created on each tap; the isShowing check is on that new
                        // instance.
                        AlertDialog alertDialog1 = builder1.create();
                        if (!alertDialog1.isShowing()) {
                            alertDialog1.show();
                        }

                    } else {
                        // The one-or-two path opens the subscription screen for index 0.
                        Intent intent = new Intent(MainActivity.this, SubscriptionsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("deviceId", aboutToExpireListIds.get(0));
                        startActivity(intent);
                    }
                }
            });
            // The second panel's button opens the subscription screen for index 1; with two
            // vehicles, that is the second one.
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, SubscriptionsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("deviceId", aboutToExpireListIds.get(1));
                    startActivity(intent);
                }
            });
            // With one vehicle only the first panel is shown; with three or more the summary text
            // and "view list" label replace the per-vehicle panels.
            if (aboutToExpireVehicleNames.size() == 1) {
                layout.setVisibility(View.GONE);
            }
            if (aboutToExpireVehicleNames.size() >= 3) {
                layout.setVisibility(View.GONE);
                textView1.setText(R.string.your_vehicles_subscription_will_expire_soon);
                button1.setText(R.string.view_list);
            }
            // Only indices 0 and 1 are used, and each message is written only when there are at
            // most two vehicles. With exactly two, the second vehicle's message overwrites the
            // first and both buttons are hidden.
            for (int i = 0; i < aboutToExpireVehicleNames.size(); i++) {
                if(i==0){
                    String vehicle_name = aboutToExpireVehicleNames.get(0);
                    String date = RealmManager.getInstance().getVehicleExtraFieldsFromDeviceId(String.valueOf(aboutToExpireListIds.get(0))).getSubscriptionExpiryDate();
                    long d = CommonMethods.getUnix(date, "yyyy-MM-dd");
                    long c = System.currentTimeMillis();
                    long day = TimeUnit.DAYS.toMillis(15);
                    // toDays truncates toward zero. For example, an expiry 36 hours ahead gives 1
                    // day, and 12 hours past expiry gives 0, which is not negative and so reads as
                    // expiring in 0 days.
                    long day2 = TimeUnit.MILLISECONDS.toDays(d - c);
                    // A negative day count, detected by the minus sign in its text, selects the
                    // expired message.
                    if (String.valueOf(day2).contains("-")) {
                        if (aboutToExpireVehicleNames.size() <= 2) {
                            textView1.setText(getString(R.string.your_vehicle) + vehicle_name + getString(R.string.subscription_is_expired));
                        }
                    }
                else {
                        if (aboutToExpireVehicleNames.size() <= 2) {
                            textView1.setText(getString(R.string.your_vehicle) + vehicle_name + getString(R.string.subscription_will_expire_in) + day2 + getString(R.string.days));
                        }
                    }
                }
                // Same calculation for the second vehicle, with the extra step of hiding both
                // buttons.
                if(i==1){
                    String vehicle_name = aboutToExpireVehicleNames.get(1);
                    String date = RealmManager.getInstance().getVehicleExtraFieldsFromDeviceId(String.valueOf(aboutToExpireListIds.get(1))).getSubscriptionExpiryDate();
                    long d = CommonMethods.getUnix(date, "yyyy-MM-dd");
                    long c = System.currentTimeMillis();
                    long day = TimeUnit.DAYS.toMillis(15);
                    long day2 = TimeUnit.MILLISECONDS.toDays(d - c);
                    if (String.valueOf(day2).contains("-")) {
                        if (aboutToExpireVehicleNames.size() <= 2) {
                            button1.setVisibility(View.GONE);
                            button2.setVisibility(View.GONE);
                            textView1.setText(getString(R.string.your_vehicle) + vehicle_name + getString(R.string.subscription_is_expired));
                        }
                    }
                    else {
                        if (aboutToExpireVehicleNames.size() <= 2) {

                            button1.setVisibility(View.GONE);
                            button2.setVisibility(View.GONE);
                            textView1.setText(getString(R.string.your_vehicle) + vehicle_name + getString(R.string.subscription_will_expire_in) + day2 + getString(R.string.days));
                        }
                    }
                }
            }
            // The transparent window lets the layout's own shape show.
            alertDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            Window window = alertDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();

            // Pinned to the top of the screen; clearing FLAG_DIM_BEHIND leaves the content behind
            // undimmed.
            wlp.gravity = Gravity.TOP;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);

            // Outside taps do not close it; only the close icons or a navigation button do.
            alertDialog.setCanceledOnTouchOutside(false);

            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        }


    }

    /**
     * Dismisses either subscription dialog field if showing and the activity is not destroyed,
     * then rebuilds the dialog from the current RealmManager expiry data.
     */
    private void checkSubscriptionAndShowDialog() {

        if (expiredDialog != null && expiredDialog.isShowing()) {
            if (!isDestroyed())
                expiredDialog.dismiss();
        }

        if (aboutToExpireDialog != null && aboutToExpireDialog.isShowing()) {
            if (!isDestroyed())
                aboutToExpireDialog.dismiss();
        }

        // Expired ids come from the expiry details map; the about-to-expire set is read inside
        // showAboutToExpire.
        showAboutToExpire(RealmManager.getInstance().getVehicleSubscriptionExpiryDetails());

    }

    /**
     * When extra fields change, the subscription dialog is rebuilt if the session still allows it.
     */
    @SuppressLint("MissingSuperCall")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExtraFieldEvent(UpdateExtraFieldEvent event) {
        if (event.getEvent() == MyConstants.UPDATE_EXTRA_FIELD_EVENT) {
            if (mSessionManager.isDialogVisible())
                checkSubscriptionAndShowDialog();
        }
    }

    /**
     * The version task's callback re-runs the local threshold check, so newly fetched thresholds
     * take effect without a restart.
     */
    private void checkAppVersion() {
        new CheckAppVersionTask(this, new CheckAppVesionDelegate() {
            @Override
            public void checkAppVersion() {
                verifyLatestAppVersion();
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Compares this build's versionCode with the stored thresholds, and the forced threshold is
     * checked first. For example, with version 40 and forced 42 the forced dialog appears; with
     * version 41, forced 40 and store 43 the optional dialog appears. If the package lookup fails,
     * the version stays 0 and any positive forced threshold triggers the forced dialog.
     */
    private void verifyLatestAppVersion() {
        int appVersion = 0;

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        if (appVersion < mSessionManager.getForcedUpdateVersion())
            showForceUpdateDialog();
        else if (appVersion < mSessionManager.getCurrentAppVersionOnAppStore())
            showAppUpdateDialog();

    }

    private void getUserConfig() {
        // After the config task finishes, a call-credit value parsing to exactly 0, together with
        // the session allowing the popup, opens the buy-credits prompt.
        new UserConfigRequestTask(this, new AsyncDeligate() {
            @Override
            public void getResult() {
                //check if low call credit alert should be shown
                if (Long.parseLong(mSessionManager.getCallCredits()) == 0 && mSessionManager.shouldShowLowCallCreditPopup())
                    showBuyCreditsDialog();
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Shows a low call-credit prompt with "later" and "buy now" choices; a checked do-not-show box
     * turns the popup off on either button.
     */
    private void showBuyCreditsDialog() {

        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));

        //disable title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_low_call_count_alert);

        CheckBox cb_doNotShowAgain = dialog.findViewById(R.id.cb_doNotShowAgain);

        dialog.findViewById(R.id.btn_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox is read on click, so ticking it and then pressing either button
                // stores the opt-out.
                if (cb_doNotShowAgain.isChecked())
                    mSessionManager.setShowLowCallCreditPopUp(false);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_buyNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cb_doNotShowAgain.isChecked())
                    mSessionManager.setShowLowCallCreditPopUp(false);
                dialog.dismiss();
                // Dismisses first, then opens the call-credits screen.
                Intent intent = new Intent(MainActivity.this, CallCreditsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        // Not shown if the activity is finishing; any exception while showing is caught and
        // printed.
        try {
            if (!isFinishing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Optional update prompt: cancelable, and "update" opens the store page for the package name
     * returned by CommonMethods.
     */
    private void showAppUpdateDialog() {
        new AlertDialog.Builder(this).setCancelable(true)
                .setTitle(getString(R.string.text_update_app))
                .setMessage(getString(R.string.text_app_version_old) + "\n" + getString(R.string.text_update_your_app))
                .setPositiveButton(getString(R.string.text_update), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=" + CommonMethods.checkAppandReturnPackageName(MainActivity.this)));
                        startActivity(intent);
                    }
                })
                .setNegativeButton(getString(R.string.alert_btn_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    private void showForceUpdateDialog() {
        // Forced update prompt: it cannot be cancelled and has only the update button, so the only
        // way past it is the store. onStart shows it again whenever the activity returns while the
        // version is still below the forced threshold.
        new AlertDialog.Builder(this).setCancelable(false)
                .setTitle(getString(R.string.text_update_app))
                .setMessage(getString(R.string.text_app_version_old) + "\n" + getString(R.string.text_force_update_your_app))
                .setPositiveButton(getString(R.string.text_update), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=" + CommonMethods.checkAppandReturnPackageName(MainActivity.this)));
                        startActivity(intent);
                    }
                })
                .create().show();
    }

    /**
     * When playback starts, the tab bar is hidden so the playback view gets the space.
     */
    @SuppressLint("MissingSuperCall")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePlaybackEvent(UpdatePlaybackEvent event) {
        if (event.getEvent() == MyConstants.EVENT_TYPE_UPDATE_PLAYBACK_START)
            tapBarLayout.setVisibility(View.GONE);
    }

    /**
     * Dismisses the shared progress only if it exists, is showing and the activity is not
     * destroyed, so it is safe to call from late callbacks.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            if (!isDestroyed())
                progressDialog.dismiss();
        }
    }

    /**
     * Shows the shared progress under the same existence and destroyed checks, and does nothing if
     * it is already up.
     */
    private void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            if (!isDestroyed())
                progressDialog.show();
        }
    }

    /**
     * Optionally shows progress and runs a 20-second timer with 100 ms ticks. The timer hides
     * progress as soon as the device-task flag reads false, and if the flag is still true at the
     * end it offers a retry.
     */
    private void startTimerForProgress(boolean showDialog) {
        if (showDialog)
            showProgress();

        // Consumed here, so later calls from onResume or a retry do not show the full-screen
        // progress again.
        showProgress = false;

        // 20 seconds is 20000 ms, which is 200 ticks at the 100 ms interval.
        long timer = TimeUnit.SECONDS.toMillis(20);
        // offers a retry if the device task is still running when the timer ends
        new CountDownTimer(timer, 100) {
            @Override
            public void onTick(long l) {
                // Each tick polls the session flag; once it clears, progress is hidden and the
                // timer cancelled, so onFinish does not run.
                if (!mSessionManager.isDeviceTaskRunning()) {
                    hideProgress();
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                // At the end, progress is always hidden. The retry dialog calls
                // getDeviceDataRequest with the current isFirstTime value, which the
                // parking-devices callbacks may already have set to false.
                hideProgress();
                if (mSessionManager.isDeviceTaskRunning())
                    CommonDialog.INSTANCE.showDataNotUpdatedDialog(MainActivity.this, () -> {
                        getDeviceDataRequest(isFirstTime);
                        return null;
                    });
            }
        }.start();
    }

    /**
     * Tracks which of map or vehicle list the map tab currently attaches; switchFragment toggles
     * it and onClickMapPage reads it.
     */
    private String firstTab = "map_view";


    /**
     * Flips between the map and the vehicle list and records the new side in firstTab, so the next
     * map-tab click opens the same view.
     */
    @Override
    public void switchFragment() {
        if (firstTab.matches("map_view")) {
            firstTab = "vehicle_view";
            setCurrentFragment(TAG_ADD_VIEW_VEHICLE, TAG_MAP, TAG_BOLT_TOOLS, TAG_NOTIFICATIONS, TAG_PARKING_MODE);
        } else {
            firstTab = "map_view";
            setCurrentFragment(TAG_MAP, TAG_ADD_VIEW_VEHICLE, TAG_BOLT_TOOLS, TAG_NOTIFICATIONS, TAG_PARKING_MODE);
        }
    }


    @Subscribe
    public void onEvent(SyncImmobilizeAndParkingVehicles event) {
    }

    /**
     * Ids of the checked vehicles in the renewal list, set by itemClick; it remains null until the
     * adapter first reports a selection.
     */
    private ArrayList<Integer> vehicleSelected;


    /**
     * Stores the reported ids and enables renew when select is true or any id is checked; with
     * nothing checked and select false it goes back to the disabled style that triggers the
     * selection toast.
     */
    @Override
    public void itemClick(ArrayList<Integer> list, boolean select) {
        this.vehicleSelected = list;
        if (select || list.size() > 0) {
            renew.setText(getString(R.string.renew_now));
            renew.setBackgroundResource(R.drawable.bg_green_btn);
        } else {
            renew.setText(getString(R.string.renew));
            renew.setBackgroundResource(R.drawable.bg_rounded_corner_black_light_10);


        }


    }


    /**
     * Fetches the Firebase messaging token, stores it, and posts it with device details to the
     * server under the current bearer token and user id. Responses are ignored and failures only
     * logged.
     */
    public void sendDeviceDetails() {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String token) {

                mSessionManager.saveGCMToken(token);
                // "1" is used as the version unless the package lookup returns a versionName.
                String version = "1";

                try {
                    PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    version = pInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // Nested map with the device's manufacturer, model, OS release, SDK level, app
                // version and platform type, sent under "device_details".
                HashMap<String, Object> deviceMap = new HashMap<>();
                deviceMap.put("manufacturer", Build.MANUFACTURER);
                deviceMap.put("model", Build.MODEL);
                deviceMap.put("androidVersion", Build.VERSION.RELEASE);
                deviceMap.put("sdk", Build.VERSION.SDK_INT);
                deviceMap.put("app_version", version);
                deviceMap.put("deviceType", "ANDROID");

                HashMap<String, Object> params = new HashMap<>();
                params.put("device_details", deviceMap);

                params.put("device_type", "ANDROID");
                params.put("device_token", mSessionManager.getGCMToken());

                OkHttpClient client = new OkHttpClient.Builder().readTimeout(45, TimeUnit.SECONDS).connectTimeout(45, TimeUnit.SECONDS).build();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl("https://api.vehicle-service.example/api/v1/auth/")
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                RequestInterface requestInterface = retrofit.create(RequestInterface.class);
                // The token sent is read back from the session right after being saved above, so
                // it is the one just received.
                Call<ResponseBody> call = requestInterface.configresponce(mSessionManager.getBearerToken(), mSessionManager.getUserId(), params);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        response.code();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e("Token request", "failure");
                    }
                });


            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // After the default restore, calls CommonMethods.restartApp every time the activity is
        // restored from saved state.
        super.onRestoreInstanceState(savedInstanceState);
        CommonMethods commonMethods = new CommonMethods(this);
        commonMethods.restartApp(this);
        Log.d("TAG", "onRestoreInstanceState: called");
    }



}
