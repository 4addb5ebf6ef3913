/*
 * Shows a two-column grid of tool entries chosen from session flags, and turns a tap on an entry
 * into the matching screen, the help chat or a logout. updateViewForLoadUnload builds the entry
 * list when the view is created, and again when a user-config event arrives while the fragment is
 * visible. itemSelected maps the tapped label back to an action by comparing it with the same
 * string resources, so the labels that are added and the labels that are matched must stay in
 * step. Logout runs through a confirmation dialog and then a network call; when that call
 * succeeds, it clears the local session, database and caches and opens the login screen.
 */
package app.vehicle.manage.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.MobAppConfig;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.Pojos.UserConfigurationPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.AdminPanelActivity;
import app.vehicle.manage.activity.AppSettingsActivity;
import app.vehicle.manage.activity.ConfigurationActivity;
import app.vehicle.manage.activity.FaqActivity;
import app.vehicle.manage.activity.FastagVehicleListActivity;
import app.vehicle.manage.activity.GeofenceActivity;
import app.vehicle.manage.activity.HelpActivity;
import app.vehicle.manage.activity.ImmobilizeActivity;
import app.vehicle.manage.activity.LeaderActivity;
import app.vehicle.manage.activity.LoadUnloadActivity;
import app.vehicle.manage.activity.LoadUnloadVehicleListActivity;
import app.vehicle.manage.activity.LoginActivity;
import app.vehicle.manage.activity.NewDashboardActivity;
import app.vehicle.manage.activity.ParkingModeActivity;
import app.vehicle.manage.activity.PoiListActivity;
import app.vehicle.manage.activity.ProfileActivity;
import app.vehicle.manage.activity.ReportsActivity;
import app.vehicle.manage.activity.ShareVehicleActivity;
import app.vehicle.manage.activity.SubscriptionsActivity;
import app.vehicle.manage.activity.VehicleListActivity;
import app.vehicle.manage.activity.livestreaming.StreamVehicleListActivity;
import app.vehicle.manage.adapters.ToolsAdapter;
import app.vehicle.manage.eventBus.UserConfigUpdateEvent;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.helper.FirebaseHandler;
import app.vehicle.manage.interfaces.RecyclerItemSelectDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.SearchItemSelectedDelegate;
import app.vehicle.manage.managers.RcRequestManager;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.RequestCallBack;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.screen.qr_scan.QrListActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Serves as the item-click delegate handed to ToolsAdapter, so a tap in the grid arrives as a
 * position into mToolsList.
 */
public class ToolsFragment extends Fragment implements RecyclerItemSelectDelegate {
    /**
     * Filled by ButterKnife in onCreateView; it stays null until then, and every rebuild of the
     * list sets a new adapter on it.
     */
    @BindView(R.id.list_boltTools)
    RecyclerView mToolsRecycler;
    @BindView(R.id.x_version_info)
    TextView versionInfo;

    /**
     * Captured in onAttach and used for intents, toasts, dialogs and the logout callbacks,
     * including after the network response arrives.
     */
    private Context mContext;
    private ProgressDialog progressDialog;
    /**
     * Entry labels in display order; an index here equals the adapter position passed to
     * itemSelected, and each rebuild replaces the whole list.
     */
    private ArrayList<String> mToolsList;
    /**
     * Source of the feature flags, the credentials and the preferences that drive both the list
     * contents and logout.
     */
    private SessionManager mSessionManager;


    /**
     * Sets the context and the session manager before onCreateView runs, because
     * updateViewForLoadUnload reads mSessionManager during view creation.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mSessionManager = SessionManager.getInstance(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.new_activity_tools, container, false);
        // Binding must come before updateViewForLoadUnload, which sets the layout manager and
        // adapter on mToolsRecycler.
        ButterKnife.bind(this, rootView);
        updateViewForLoadUnload();
        versionInfo.setText("v1.1D");
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Fetches the user configuration with the session's user id and bearer token, then reads
     * mob_app_config from the first data entry. On success it copies the five feature flags into
     * the session only when they differ, and then rebuilds the list. On failure it rebuilds the
     * list from the flags already stored, and a token refresh is ignored.
     */
    private void getConfigurationForTools() {
        RcRequestManager.getInstance().getUserConfiguration(mSessionManager.getUserId(),
                mSessionManager.getBearerToken(), new RequestCallBack<UserConfigurationPojo>() {
                    @Override
                    public void onSuccess(UserConfigurationPojo object) {
                        if (object != null) {
                            MobAppConfig mobAppConfig = object.getData().get(0).getMore().getMob_app_config();
                            // Moves to the main thread before writing flags and rebuilding, since
                            // the rebuild touches the RecyclerView.
                            requireActivity().runOnUiThread(() -> {
                                if(!isConfigSame(mobAppConfig)) {
                                    mSessionManager.setIsAdminEnable(mobAppConfig.getAdmin());
                                    mSessionManager.setIsImmobilizeEnable(mobAppConfig.getImmobilize());
                                    mSessionManager.setIsParkingModeEnable(mobAppConfig.getParking_mode());
                                    mSessionManager.setIsReportEnable(mobAppConfig.getReport());
                                    mSessionManager.setIsDashboardEnable(mobAppConfig.getDashboard());
                                    updateViewForLoadUnload();
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailure(int errorCode) {
                        requireActivity().runOnUiThread(() -> updateViewForLoadUnload());
                    }

                    @Override
                    public void onTokenRefresh(String newBearerToken) {

                    }
                });
    }

    /**
     * Returns true only when all five flags (immobilize, admin, report, dashboard, parking mode)
     * equal the stored ones. For example, a server report flag of true against a stored false
     * gives false, so the caller rewrites all five flags.
     */
    private boolean isConfigSame(MobAppConfig configNew) {
        if(configNew.getImmobilize() == mSessionManager.isImmobilizeEnable() &&
                configNew.getAdmin() == mSessionManager.isAdminEnable() &&
                configNew.getReport() == mSessionManager.isReportEnable() &&
                configNew.getDashboard() == mSessionManager.isDashboardEnable() &&
                configNew.getParking_mode() == mSessionManager.isParkingModeEnable()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Bound by ButterKnife to the help layout. It uses the same rule as the help entry in
     * itemSelected: HelpActivity unless CommonMethods says to use the chat, in which case the chat
     * opens. A MethodNotAllowedException from the chat is only printed.
     */
    @OnClick(R.id.layout_help)
    void onClickHelp() {
        try {
            boolean isFreshChat = CommonMethods.shouldUseFreshChat(mContext);
            if (!isFreshChat) {
                Intent intent = new Intent(mContext, HelpActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                startFreshChat();
            }
        } catch (MethodNotAllowedException e) {
            e.printStackTrace();
        }
    }

    /**
     * OK dismisses the dialog and starts newLogoutFunction; Cancel only dismisses it, so nothing
     * changes.
     */
    private void askToLogout() {
        AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle("Logout").setMessage(getString(R.string.alert_are_you_sure))
                .setPositiveButton(getString(R.string.alert_btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        newLogoutFunction();
                    }
                }).setNegativeButton(getString(R.string.alert_btn_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        // Applied after show(); copying the current window attributes first means only the width
        // changes, to full screen width.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
    }

    //call this to logout from app
    public void newLogoutFunction() {
        // Falls back to "1" as the app version if the package info lookup fails.
        String version = "1";
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The request body carries device details (manufacturer, model, Android release, SDK
        // level, app version, device type) plus an empty device_token.
        HashMap<String, Object> body = new HashMap<>();
        HashMap<String, Object> deviceDetails = new HashMap<>();
        deviceDetails.put("manufacturer", Build.MANUFACTURER);
        deviceDetails.put("model", Build.MODEL);
        deviceDetails.put("androidVersion", Build.VERSION.RELEASE);
        deviceDetails.put("sdk", Build.VERSION.SDK_INT);
        deviceDetails.put("app_version", version);
        deviceDetails.put("deviceType", "ANDROID");
        body.put("device_details", deviceDetails);

        body.put("device_token", "");
        // The language preference and the parking-mode-opened flag are saved before the call
        // because clearSharedPref wipes them; they are written back after the wipe.
        String languagePref = mSessionManager.getLanguagePreference();
        boolean isParkingModeOpened = mSessionManager.isParkingModeOpened();
        // A dedicated client with 45-second read and connect timeouts; a new Retrofit instance
        // against the auth base URL is built on every logout.
        OkHttpClient okClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .build();

        String url = "https://api-track.example/api/v1/auth/";
        final Retrofit retrofit = new Retrofit.  Builder()
                .baseUrl(url)
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface api = retrofit.create(RequestInterface.class);

        // Sends the bearer token, the user config id and the body; the result arrives
        // asynchronously in the callback below.
        Call<ResponseBody> call = api.logOut(mSessionManager.getBearerToken(), mSessionManager.getUserConfigId(), body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The progress dialog is dismissed only if it exists, is showing and the fragment
                // is still visible.
                if (progressDialog != null && progressDialog.isShowing() && isVisible())
                    progressDialog.dismiss();
                // A not-found response counts as success too, so a session the server no longer
                // knows is still cleared locally.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS || response.code() == RequestInterface.NOT_FOUND) {
                    // Order matters: the wipe comes first, then the saved parking flag and
                    // language are restored, login is marked incomplete, notifications are turned
                    // off and all Realm data is deleted.
                    mSessionManager.clearSharedPref();
                    mSessionManager.setParkingModeOpen(isParkingModeOpened);
                    mSessionManager.setIsCompleteLogin(false);
                    mSessionManager.saveLanguagePreference(languagePref);
                    mSessionManager.setNotificationChoice(false);
                    RealmManager.getInstance().deleteAllRealm();

                    // Clears the FirebaseHandler instance tied to this context before the login
                    // screen opens.
                    FirebaseHandler.getInstance(mContext).clearInstance();

                    // FCM token deletion and the Glide disk-cache clear run on a new thread; Glide
                    // requires clearDiskCache to run off the main thread.
                    new Thread(() -> {
                        try {
                            FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    Log.e("FCM Token", "Deleted");
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Glide.get(mContext).clearDiskCache();
                    }).start();

                    // CLEAR_TOP opens LoginActivity and removes activities above it if it is
                    // already in the task.
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                } else
                    Toast.makeText(mContext, mContext.getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }

            // On a network failure the session stays untouched and only a retry toast is shown.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(mContext, mContext.getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();

                if (progressDialog != null && progressDialog.isShowing() && isVisible())
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Registration follows start and stop, so config events are received only while the fragment
     * is started; the isRegistered guard avoids registering twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; it rebuilds the list only when the fragment is visible and the
     * event id equals USER_CONFIG_UPDATE_EVENT.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserConfigUpdateEvent(UserConfigUpdateEvent event) {
        if (isVisible()) {
            if (event.getEvent() == MyConstants.USER_CONFIG_UPDATE_EVENT) {
                updateViewForLoadUnload();
            }
        }
    }

    /**
     * Rebuilds the entries in a fixed order: optional dashboard, help, optional reports, optional
     * immobilize, geofence, POI, app settings, edit vehicle info, profile, optional share, SMS
     * commands, optional live streaming, optional load/unload, optional admin, then logout last.
     * With every option off there are 8 entries. Each call creates a new adapter and layout
     * manager.
     */
    private void updateViewForLoadUnload() {
        String appName = getResources().getString(R.string.app_name);
        mToolsList = new ArrayList<>();
        if (mSessionManager.isDashboardEnable())
            mToolsList.add(getString(R.string.dashboard));
        mToolsList.add(getString(R.string.xml_help));
        if (mSessionManager.isReportEnable())
            mToolsList.add(getString(R.string.xml_reports));

        if (mSessionManager.isImmobilizeEnable())
            mToolsList.add(getString(R.string.text_immobilize));
        mToolsList.add(getString(R.string.text_geofence));
        mToolsList.add(getString(R.string.text_poi));
        mToolsList.add(getString(R.string.xml_app_settings));
        mToolsList.add(getString(R.string.text_edit_vehicle_info));
        mToolsList.add(getString(R.string.text_profile));
        // Whether sharing is offered depends on the app_name resource, not on a session flag.
        if (CommonMethods.shouldShowVehicleShare(appName))
            mToolsList.add(getString(R.string.text_connect_share));
        mToolsList.add(getString(R.string.text_sms_commands));
        // Live streaming appears only when Realm holds at least one streaming device.
        if (RealmManager.getInstance().getStreamingDeviceArrayList().size() > 0)
            mToolsList.add(getString(R.string.text_live_streaming));
        if (mSessionManager.shouldShowLoadUnload())
            mToolsList.add(getString(R.string.text_load_unload));
        // matches is a full-string regex test, so the login type must be exactly "admin", and the
        // admin flag must also be on.
        if (mSessionManager.getAdminLoginType().matches("admin") && mSessionManager.isAdminEnable())
            mToolsList.add(getString(R.string.admin));
        mToolsList.add(getString(R.string.xml_logout));

        ToolsAdapter toolsAdapter = new ToolsAdapter(mContext, mToolsList, this);
        // Two columns scrolling vertically; items may have uneven heights.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mToolsRecycler.setLayoutManager(gridLayoutManager);
        mToolsRecycler.setAdapter(toolsAdapter);
    }

    /**
     * Looks up the label by position and compares it with each string resource. Branches that
     * build an intent fall through to a single start with NEW_TASK, while help and logout are
     * handled after the null check. A label with no matching branch does nothing.
     */
    @Override
    public void itemSelected(int position) {
        Intent intent = null;
        String name = mToolsList.get(position);
        if (name.equals(getString(R.string.text_profile))) {
            intent = new Intent(mContext, ProfileActivity.class);
        } else if (name.equals(getString(R.string.xml_reports))) {
            intent = new Intent(mContext, ReportsActivity.class);
        } else if (name.equals(getString(R.string.text_immobilize))) {
            intent = new Intent(mContext, ImmobilizeActivity.class);
        } else if (name.equals(getString(R.string.xml_app_settings))) {
            intent = new Intent(mContext, AppSettingsActivity.class);
        } else if (name.equals(getString(R.string.text_connect_share))) {
            // A non-empty traceable value sends the user to LeaderActivity with check set to
            // false; an empty one goes to ShareVehicleActivity.
            if (!mSessionManager.getTraceable().equals("")) {
                intent = new Intent(mContext, LeaderActivity.class);
                intent.putExtra("check", false);
            } else
                intent = new Intent(mContext, ShareVehicleActivity.class);
        } else if (name.equals(getString(R.string.s_qr_scan))) {
            intent = new Intent(mContext, QrListActivity.class);
        } else if (name.equals(getString(R.string.text_geofence))) {
            intent = new Intent(mContext, GeofenceActivity.class);
        } else if (name.equals(getString(R.string.text_sms_commands))) {
            intent = new Intent(mContext, ConfigurationActivity.class);
        } else if (name.equals(getString(R.string.text_edit_vehicle_info))) {
            intent = new Intent(mContext, VehicleListActivity.class);
            // Marks in the session that the vehicle list was opened from this fragment, before
            // launch.
            mSessionManager.setFromFragment(true);
        } else if (name.equals(getString(R.string.text_faq))) {
            intent = new Intent(mContext, FaqActivity.class);
        } else if (name.equals(getString(R.string.text_live_streaming))) {
            intent = new Intent(mContext, StreamVehicleListActivity.class);
        } else if (name.equals(getString(R.string.text_load_unload))) {
            // Resumes LoadUnloadActivity only when a loading device id is nonzero and the
            // stopwatch is running. Otherwise the id is reset to 0 and the vehicle list opens to
            // pick a device.
            if (mSessionManager.getLoadingDeviceId() != 0 && mSessionManager.isStopWatchRunning()) {
                intent = new Intent(mContext, LoadUnloadActivity.class);
            } else {
                mSessionManager.saveLoadingDeviceId(0);
                intent = new Intent(mContext, LoadUnloadVehicleListActivity.class);
            }
        } else if (name.equals(getString(R.string.text_roadside_assistance))) {

        } else if (name.equals(getString(R.string.text_poi))) {
            intent = new Intent(mContext, PoiListActivity.class);
        } else if (name.equals(getString(R.string.text_subscriptions))) {
            intent = new Intent(mContext, SubscriptionsActivity.class);
            intent.putExtra("isDeviceAlreadySelected", false);
        } else if (name.equals(getString(R.string.text_fastag))) {
            intent = new Intent(mContext, FastagVehicleListActivity.class);
        } else if (name.equals(getString(R.string.dashboard))) {
            intent = new Intent(mContext, NewDashboardActivity.class);
            intent.putExtra("SOURCE", "bolt_tools");
        } else if (name.equals(getString(R.string.text_voice_assist))) {
            // Opens a vehicle picker instead of an activity, leaving intent null.
            showVehicleSelection();
        } else if (name.equals(getString(R.string.admin))) {
            intent = new Intent(mContext, AdminPanelActivity.class);
        } else if (name.equals(getString(R.string.text_parking_mode))) {
            intent = new Intent(mContext, ParkingModeActivity.class);
        }

        if (null != intent) {
            if(name.equals(getString(R.string.text_voice_assist))) {
                if (RealmManager.getInstance().getAllData().size()==0) {
                    Toast.makeText(mContext, R.string.please_add_some_vehicles_first_to_use_this_feature, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (name.equals(getString(R.string.xml_help))) {
            try {
                boolean isFreshChat = CommonMethods.shouldUseFreshChat(mContext);
                if (!isFreshChat) {
                    intent = new Intent(mContext, HelpActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    startFreshChat();
                }
            } catch (MethodNotAllowedException e) {
                e.printStackTrace();
            }
        } else if (name.equals(getString(R.string.xml_logout))) {
            // Logout needs a connection because it depends on the server call; offline, only a
            // toast is shown.
            boolean isInternetAvailable = mSessionManager.isInternetAvailable();
            if (isInternetAvailable) {
                askToLogout();
            } else {
                Toast.makeText(mContext, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the search dialog only when Realm holds at least one tracker; choosing one stores it
     * as the primary vehicle and toasts its name.
     */
    private void showVehicleSelection() {
        ArrayList<TrackerData> devicesArrayList = RealmManager.getInstance().getAllData();

        if (devicesArrayList.size() > 0) {
            CommonMethods.showSearchVehcleDialog(mContext,false, devicesArrayList, new SearchItemSelectedDelegate() {
                @Override
                public void onItemSelected(TrackerData trackerData) {
                    mSessionManager.setPrimaryVehicle(trackerData);
                    Toast.makeText(mContext,getString(R.string.primary_vehicle_is_set_to) + trackerData.getName(),Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Initialises Freshchat with its config on every call, sets the user's first name and phone
     * (country code plus username) from the session, then opens the conversations. The
     * tag-filtered view is used only when the app_name resource equals the compared text exactly,
     * including its trailing space.
     */
    private void startFreshChat() throws MethodNotAllowedException {
        FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
        Freshchat.getInstance(mContext.getApplicationContext()).init(freshchatConfig);
        FreshchatUser freshchatUser = Freshchat.getInstance(mContext.getApplicationContext()).getUser();
        freshchatUser.setFirstName(mSessionManager.getName()).setPhone(mSessionManager.getCountryCode(), mSessionManager.getUsername());
        Freshchat.getInstance(mContext.getApplicationContext()).setUser(freshchatUser);

        if (getString(R.string.app_name).equals("TractorNation ")) {
            List<String> tags = new ArrayList<>();
            tags.add("bolt_support");
            ConversationOptions conversationOptions = new ConversationOptions()
                    .filterByTags(tags, "Bolt Support");
            Freshchat.showConversations(mContext.getApplicationContext(),conversationOptions);
        } else
            Freshchat.showConversations(mContext.getApplicationContext());
    }
}
