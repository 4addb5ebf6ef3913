/*
 * Shows a two-tab screen of mobilized and immobilized vehicles, driven by a spy-mode flag and a
 * JSON list of immobilized device ids that SessionManager holds. onCreate builds a non-swipeable
 * pager whose adapter serves the two fragments, then picks the starting tab and the badge from
 * that stored state. Tab clicks, EventBus events and a refresh all change tabs through the same
 * pair of setup methods. A refresh fetches combined device data, rebuilds the id list from each
 * device's owl mode and expiry, stores it, then re-selects the tab and reloads both fragment
 * lists. The Bluetooth entry can ask for a password, then checks permissions and GPS before
 * opening BluetoothScanActivity.
 */
package app.vehicle.manage.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.CombinedDataResponsePojo;
import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.eventBus.SwitchFragmentEvent;
import app.vehicle.manage.eventBus.TaskToOwlActivity;
import app.vehicle.manage.fragments.ImmobilizedVehicleFragment;
import app.vehicle.manage.fragments.MobilizedVehicleFragment;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.helper.NonSwipeableViewPager;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RcRequestManager;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.RequestCallBack;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.receivers.NetworkReceiver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import me.aflak.bluetooth.utils.ThreadHelper;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Class is use for show List of Mobilized and immobilized Vehicles.
 */
public class ImmobilizeActivity extends AppCompatActivity {



    /**
     * Page 0 holds the mobilized fragment and page 1 the immobilized one, matching
     * MyAdapter.getItem. Swiping is disabled, so pages change only through setCurrentItem calls in
     * this class.
     */
    @BindView(R.id.viewpager_immobilize)
    NonSwipeableViewPager mViewPager;

    @BindView(R.id.text_mobilizedVehicles)
    TextView mMobilizedVehicleText;

    @BindView(R.id.text_immobilizedVehicles)
    TextView mImmobilizedVehicleText;

    /**
     * Shows how many ids are in the stored immobilized list, capped at "10+", and is hidden
     * whenever spy mode is off.
     */
    @BindView(R.id.text_immobilizedVehiclesBadge)
    TextView numberOfVehiclesBadge;

    @BindView(R.id.img_immobilizeIcon)
    ImageView immobilizeIcon;

    /**
     * Entry point to the Bluetooth flow. onCreate makes it visible only when CommonMethods reports
     * the Bluetooth feature for this app name.
     */
    @BindView(R.id.layout_Bluetooth)
    LinearLayout layout_bluetooth;

    /**
     * Both fields are created in onCreate, but MyAdapter.instantiateItem overwrites them with the
     * instances the pager actually attaches. That way updateVehicleListAdapter calls reach the
     * fragments on screen.
     */
    private ImmobilizedVehicleFragment mImmobilizedVehicleFragment;
    private MobilizedVehicleFragment mMobilizedVehicleFragment;
    private SessionManager mSessionManager;
    private NetworkReceiver networkReceiver;
    /**
     * REQUEST_CODE_OPEN_GPS links the location-settings launch to onActivityResult.
     * REQUEST_CODE_PERMISSION_LOCATION links every permission request to
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_OPEN_GPS = 1;
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.new_activity_immobilize);
        ButterKnife.bind(this);

        mSessionManager = SessionManager.getInstance(ImmobilizeActivity.this);
        // Both fragments must exist before the adapter is set, because getItem returns these
        // fields directly.
        mMobilizedVehicleFragment = new MobilizedVehicleFragment();
        mImmobilizedVehicleFragment = new ImmobilizedVehicleFragment();
        FragmentManager fm = getSupportFragmentManager();
        mViewPager.setAdapter(new MyAdapter(fm));
        // Sets the badge from stored state before the starting tab is chosen below.
        updateImmbilizeBadge();
        if (getString(R.string.app_name).equals("")) {
            immobilizeIcon.setImageResource(R.drawable.ic_immobilize_watchdog);
        }
        // With spy mode on, the screen opens on the immobilized tab with its badge. Otherwise it
        // opens on the mobilized tab with the badge hidden.
        if (mSessionManager.getSpyModeState()) {
            setUpViewForImmobilizedVehicles();
        } else {
            setUpViewForMobilizedVehicles();
            numberOfVehiclesBadge.setVisibility(View.GONE);
        }


        // The Bluetooth layout is shown or hidden once, here, and is not re-evaluated later.
        if (CommonMethods.isBluetoothFeatureAvailable(getString(R.string.app_name)))
            layout_bluetooth.setVisibility(View.VISIBLE);
        else
            layout_bluetooth.setVisibility(View.GONE);
    }


    // on click immobilize screen back button to change screen from immobilize screen to home screen.
    @OnClick(R.id.layoutBack)
    void onClickGoBack() {
        moveToMainActivity();
    }

    // on click immobilize screen refresh button to update data from server.
    @OnClick(R.id.btnRefresh)
    void onClickRefreshImmobilizeMode() {
        // Uses the cached connectivity flag that onEvent(InternetStatus) keeps current. With no
        // connection, only a toast is shown and no request is made.
        if (mSessionManager.isInternetAvailable()) {
            getImmobilizedDevices();
        } else {
            Toast.makeText(this, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    // on click immobilize screen mobilized vehicles tab to show mobilized vehicles.
    @OnClick(R.id.text_mobilizedVehicles)
    public void onClickMobilizedVehicles() {
        // Restyles the tabs and moves the pager, then has the fragment rebuild its list so it
        // reflects the latest stored ids.
        setUpViewForMobilizedVehicles();
        mMobilizedVehicleFragment.updateVehicleListAdapter();
    }

    // on click immobilize screen immobilized vehicles tab to show immobilized vehicles.
    @OnClick(R.id.text_immobilizedVehicles)
    public void onClickImmobilizedVehicles() {
        // Mirrors the mobilized tab handler for page 1.
        setUpViewForImmobilizedVehicles();
        mImmobilizedVehicleFragment.updateVehicleListAdapter();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A fresh receiver is created on each start. onStop unregisters this same instance, so the
        // two calls must stay paired.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Releases the receiver registered in onStart so it does not outlive the visible screen.
        unregisterReceiver(networkReceiver);


    }

    @Override
    public void onBackPressed() {
        // Back always goes to MainActivity through moveToMainActivity instead of popping the back
        // stack.
        moveToMainActivity();
    }

    /**
     * Has no thread mode, so it runs on the posting thread. Only MOVE_TO_MAIN_ACTIVITY is acted
     * on, and other integers are ignored.
     */
    @Subscribe
    public void onEvent(Integer value) {
        if (value == MyConstants.MOVE_TO_MAIN_ACTIVITY) {
            moveToMainActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskToOwlActivity value) {
        // Each owl-mode request event reports a failure for one vehicle, and value.getValue() is
        // put into the alert text. Event codes other than these two are ignored.
        int event = value.getEvent();
        switch (event) {
            case MyConstants.OWL_MODE_ON_REQUEST_EVENT:
                askToImmobilizeSeparately(value.getValue());
                break;
            case MyConstants.OWL_MODE_OFF_REQUEST_EVENT:
                askToMobilizeSeparately(value.getValue());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetStatus status) {
        // Caches connectivity in SessionManager so the refresh button can check it without
        // querying the system.
        mSessionManager.setInternetAvailable(status.getStatus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchFragmentEvent value) {
        // The badge is refreshed on every SwitchFragmentEvent, including codes that change no tab.
        // The matching branch then moves the pager and reloads that tab's list.
        updateImmbilizeBadge();
        if (value.getEvent() == MyConstants.SWITCH_TO_MOBILIZE) {
            setUpViewForMobilizedVehicles();
            updateImmbilizeBadge();
            mMobilizedVehicleFragment.updateVehicleListAdapter();
        } else if (value.getEvent() == MyConstants.SWITCH_TO_IMMOBILIZE) {
            setUpViewForImmobilizedVehicles();
            updateImmbilizeBadge();
            mImmobilizedVehicleFragment.updateVehicleListAdapter();
        }
    }

    /**
     * Method use to update immobilize badge.
     */
    private void updateImmbilizeBadge() {
        // The stored list is a JSON array of ints. For example, "[3,7,9]" has size 3, so the badge
        // shows "3", while twelve ids show "10+". If spy mode is on but the list is empty, the
        // badge visibility is left as it was.
        if (mSessionManager.getSpyModeState()) {
            Type collectionType = new TypeToken<Collection<Integer>>() {
            }.getType();
            ArrayList<Integer> listOfDevicesId = new Gson().fromJson(mSessionManager.getImmobilizedVehicleList(), collectionType);
            if (listOfDevicesId.size() > 0) {
                numberOfVehiclesBadge.setVisibility(View.VISIBLE);
                if (listOfDevicesId.size() <= 10) {
                    numberOfVehiclesBadge.setText(String.valueOf(listOfDevicesId.size()));
                } else {
                    numberOfVehiclesBadge.setText("10+");
                }
            }

        } else {
            numberOfVehiclesBadge.setVisibility(View.GONE);
        }
    }


    /**
     * Method use to update view for Mobilized vehicles list.
     */
    private void setUpViewForMobilizedVehicles() {
        // The tab styling and the pager page are changed together. The ImmobilizedVehicles variant
        // does the same for page 1.
        uiChangesForMobilizedVehicles();
        mViewPager.setCurrentItem(0);
    }

    /**
     * Method use to update view for Immobilized vehicles list.
     */
    private void setUpViewForImmobilizedVehicles() {
        uiChangesForImmobilizedVehicles();
        mViewPager.setCurrentItem(1);
    }


    /**
     * Method use to apply ui changes on mobilized vehicles text view.
     */
    private void uiChangesForMobilizedVehicles() {
        // The selected tab gets a green background with white text, and the other tab a white
        // background with light green text. uiChangesForImmobilizedVehicles applies the mirror
        // image.
        mMobilizedVehicleText.setBackgroundResource(R.drawable.rounded_left_corner_green_bg);
        mMobilizedVehicleText.setTextColor(Color.parseColor("#FFFFFF"));
        mImmobilizedVehicleText.setBackgroundResource(R.drawable.rounded_right_corner_white_bg);
        mImmobilizedVehicleText.setTextColor(getResources().getColor(R.color.lightGreen));
    }

    /**
     * Method use to apply ui changes on immobilized vehicles text view.
     */
    private void uiChangesForImmobilizedVehicles() {
        mImmobilizedVehicleText.setBackgroundResource(R.drawable.rounded_right_corner_green_bg);
        mImmobilizedVehicleText.setTextColor(Color.parseColor("#FFFFFF"));
        mMobilizedVehicleText.setBackgroundResource(R.drawable.rounded_left_corner_white_bg);
        mMobilizedVehicleText.setTextColor(getResources().getColor(R.color.lightGreen));
    }

    /**
     * Builds a cancelable alert whose message is the failure text, the given value, then advice to
     * act on the vehicle separately. The only button is OK, which just dismisses the alert.
     */
    private void askToMobilizeSeparately(String value) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(true);
        alertDialog.setTitle(getString(R.string.alert_title_mobilize_failure));
        alertDialog.setMessage(getString(R.string.alert_message_failed_to_mobilize) + " " + value + ", " + getString(R.string.alert_msg_mobilize_separately));
        alertDialog.setPositiveButton(getString(R.string.alert_btn_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.show();
    }

    /**
     * Same structure as askToMobilizeSeparately, using the immobilize failure strings.
     */
    private void askToImmobilizeSeparately(String value) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(true);
        alertDialog.setTitle(getString(R.string.alert_title_immobilize_failure));
        alertDialog.setMessage(getString(R.string.alert_message_failed_to_immobilize) + " " + value + ", " + getString(R.string.alert_msg_immobilize_separately));
        alertDialog.setPositiveButton(getString(R.string.alert_btn_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.show();
    }


    /**
     * Method is use for move this activity to Main Activity
     */
    private void moveToMainActivity() {
        // Finishes this screen first, then starts MainActivity. The extras request the map screen
        // without a progress indicator, and FLAG_ACTIVITY_NEW_TASK is set on the intent.
        finish();
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtra("fragmentFlag", "map_screen");
        mainIntent.putExtra("showProgress", false);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainIntent);
    }

    @Override
    protected void onResume() {
        // Adds nothing beyond the base behaviour, because the view state is set up in onCreate and
        // on refresh.
        super.onResume();
    }


    /**
     * Adapter pager class
     */
    private class MyAdapter extends FragmentStatePagerAdapter {
        /**
         * Maps pager positions to attached fragments. It is filled in instantiateItem and cleared
         * in destroyItem.
         */
        private final SparseArray<Fragment> registeredFragments = new SparseArray<>();


        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Fixed at two pages, so getItem is only asked for positions 0 and 1.
            return 2;
        }

        @Override
        public Fragment getItem(int pos) {
            // Returns one of the two fragment fields. Any position other than 0 or 1 would yield
            // null, but getCount never allows one.
            Fragment frag = null;
            if (pos == 0) {
                frag = mMobilizedVehicleFragment;
            }
            if (pos == 1) {
                frag = mImmobilizedVehicleFragment;
            }
            return frag;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The fragment returned by the base class is the one the pager uses, which may not be
            // the instance created in onCreate. The fields are therefore re-pointed at it.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            if (position == 0)
                mMobilizedVehicleFragment = (MobilizedVehicleFragment) fragment;
            else if (position == 1)
                mImmobilizedVehicleFragment = (ImmobilizedVehicleFragment) fragment;
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Drops the position from the map before the base class removes the fragment.
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }
    }

    // method is use for get combined data from server and update the immobilized device list.
    private void getImmobilizedDevices() {
        // The dialog is not cancelable, so the user waits for the sync. It is dismissed in the
        // success UI block and in onFailure.
        final ProgressDialog mProgressDialog = new ProgressDialog(ImmobilizeActivity.this);
        {
            mProgressDialog.setCancelable(false);
            mProgressDialog.setMessage(getString(R.string.progress_please_wait_));
            mProgressDialog.show();
        }
        HashMap<String, Object> requestParams = new HashMap<String, Object>();
        // The body carries only user_id. The bearer token and the refresh-token map are passed as
        // separate arguments.
        requestParams.put("user_id", mSessionManager.getUserId());

        RcRequestManager.getInstance().getDevPosCombinedData(mSessionManager.getBearerToken(), requestParams, CommonMethods.getRefreshTokenHashMap(mSessionManager),
                new RequestCallBack<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        try {
                            // Reads the body as a string once, then parses it. Any exception from
                            // here on, including a missing "data" object, goes to the catch block
                            // and is reported as a failure.
                            String result = response.string();
                            JSONObject rootObject = new JSONObject(result);
                            JSONObject jsonObject = rootObject.optJSONObject("data");


                            Iterator iterator = jsonObject.keys();
                            Gson gson = new Gson();

                            Type collectionType2 = new TypeToken<Collection<Integer>>() {
                            }.getType();
                            // Starts empty on every refresh, so the stored list is rebuilt from
                            // this response alone rather than merged with the old list.
                            ArrayList<Integer> id_array = new ArrayList<>();
                            while (iterator.hasNext()) {
                                String key = (String) iterator.next();
                                // Only entries whose value is a JSON object are parsed as devices,
                                // and other values under "data" are skipped.
                                if (jsonObject.opt(key) instanceof JSONObject) {
                                    JSONObject object = jsonObject.optJSONObject(key);
                                    CombinedDataResponsePojo device = new Gson().fromJson(object.toString(), CombinedDataResponsePojo.class);

                                    // Owl mode "on" in any letter case adds the id once, while any
                                    // other value or null removes it. For example, entries with id
                                    // 5 "on", id 8 "off" and id 9 "On" give [5, 9].
                                    if (device.getOwlMode() != null && device.getOwlMode().equalsIgnoreCase("on")) {
                                        if (!id_array.contains(device.getId())) {
                                            id_array.add(device.getId()); // add device id to local list.
                                        }
                                    } else {
                                        if (id_array.contains(device.getId())) {
                                            // Integer.valueOf makes remove take an object and
                                            // delete by value instead of treating the id as a list
                                            // index.
                                            id_array.remove(Integer.valueOf(device.getId()));  // remove device id from local list.
                                        }
                                    }
                                    // An expired device is dropped even when its owl mode is on.
                                    // In the example above, if RealmManager reports id 9 expired,
                                    // the list becomes [5].
                                    if (RealmManager.getInstance().isDeviceExpired(device.getId()) && id_array.contains(device.getId())) {
                                        id_array.remove(Integer.valueOf(device.getId()));  // remove device id from local list.
                                    }
                                }
                            }

                            // A non-empty list turns spy mode on and saves the ids as JSON. An
                            // empty list turns it off and stores an empty string.
                            // updateImmbilizeBadge reads both values.
                            if (id_array.size() > 0) {
                                mSessionManager.setSpyModeState(true);
                                mSessionManager.setImmobilizedVehicleList(gson.toJson(id_array));

                            } else {
                                mSessionManager.setSpyModeState(false);
                                mSessionManager.setImmobilizedVehicleList("");

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Routes parse errors through the same failure path, then returns so
                            // the success UI below never runs.
                            onFailure(0);
                            return;
                        }

                        // The view updates are wrapped in a Runnable handed to ThreadHelper with
                        // this activity, the same way onFailure does it.
                        ThreadHelper.run(true, ImmobilizeActivity.this, new Runnable() {
                            @Override
                            public void run() {
                                // Chooses the tab from the flag just stored. A refresh therefore
                                // lands on the immobilized tab whenever any vehicle is
                                // immobilized.
                                if (mSessionManager.getSpyModeState()) {
                                    // if device has immobilized vehicles then setup view for immobilized devices.
                                    mViewPager.setCurrentItem(1);
                                    uiChangesForImmobilizedVehicles();
                                } else {
                                    // if device has no vehicles immobilized then setup view for mobilized devices.
                                    mViewPager.setCurrentItem(0);
                                    uiChangesForMobilizedVehicles();
                                }
                                updateImmbilizeBadge();
                                // Both lists are reloaded because ids may have moved from one tab
                                // to the other.
                                mImmobilizedVehicleFragment.updateVehicleListAdapter();
                                mMobilizedVehicleFragment.updateVehicleListAdapter();
                                // The dialog is dismissed only while it is showing and the
                                // activity is not destroyed.
                                if (mProgressDialog.isShowing() && !isDestroyed()) {
                                    mProgressDialog.dismiss();
                                }
                                Toast.makeText(ImmobilizeActivity.this, R.string.synced_successfully, Toast.LENGTH_SHORT).show();

                            }
                        });
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        ThreadHelper.run(true, ImmobilizeActivity.this, new Runnable() {
                            @Override
                            public void run() {
                                if (mProgressDialog.isShowing() && !isDestroyed()) {
                                    mProgressDialog.dismiss();
                                }
                                Toast.makeText(ImmobilizeActivity.this, R.string.ubale_to_sync, Toast.LENGTH_SHORT).show();

                            }
                        });

                    }

                    @Override
                    public void onTokenRefresh(String newToken) {
                        // A token containing the unauthorized marker logs the user out. Otherwise
                        // the token is saved and the same request is retried with this callback,
                        // so the progress dialog stays until the retry reports back.
                        if (newToken.contains(RequestInterface.UNAUTHORIZED_USER)) {
                            CommonMethods.logoutUnauthorizedUser(ImmobilizeActivity.this);
                        } else {
                            mSessionManager.saveBearerToken(newToken);
                            RcRequestManager.getInstance().getDevPosCombinedData(mSessionManager.getBearerToken(), requestParams, CommonMethods.getRefreshTokenHashMap(mSessionManager), this);
                        }
                    }
                });


    }


    @OnClick(R.id.layout_Bluetooth)
    public void layout_Bluetooth() {
        // When an immobilise password is enabled, the Bluetooth flow starts only after the prompt
        // accepts the password.
        if(mSessionManager.isImmobilisePasswordEnabled()){
            showEnableDisablePasswordPromt();
        }
        else {
            bluetoothImmobilizeFunction();
        }

    }


    /**
     * The dialog cannot be closed by back or an outside touch. Only Cancel or a matching password
     * closes it.
     */
    private void showEnableDisablePasswordPromt() {
        Dialog mDisablePasswordPromptDialog = new Dialog(ImmobilizeActivity.this);
        mDisablePasswordPromptDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mDisablePasswordPromptDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDisablePasswordPromptDialog.setContentView(R.layout.dialog_password_prompt);
        mDisablePasswordPromptDialog.setCanceledOnTouchOutside(false);
        mDisablePasswordPromptDialog.setCancelable(false);

        AppCompatEditText edtPassword = mDisablePasswordPromptDialog.findViewById(R.id.edt_passwordPrompt);
        TextView textPromtTitle = mDisablePasswordPromptDialog.findViewById(R.id.text_passwordPromptTitle);
        TextView textPromtMessage = mDisablePasswordPromptDialog.findViewById(R.id.text_passwordPromptMessage);
        TextView cancelBtn = mDisablePasswordPromptDialog.findViewById(R.id.text_cancelPasswordPrompt);
        TextView okBtn = mDisablePasswordPromptDialog.findViewById(R.id.text_okPasswordPrompt);


        cancelBtn.setOnClickListener(view -> mDisablePasswordPromptDialog.dismiss());

        okBtn.setOnClickListener(view -> {
            // Compares the trimmed input with the stored password. On a mismatch the dialog stays
            // open and a toast asks for a valid password.
            if (mSessionManager.getPassword().equals(edtPassword.getText().toString().trim())) {
                mDisablePasswordPromptDialog.dismiss();
                bluetoothImmobilizeFunction();
            } else {
                Toast.makeText(ImmobilizeActivity.this, getString(R.string.please_enter_valid_password), Toast.LENGTH_SHORT).show();
            }
        });

        mDisablePasswordPromptDialog.show();
    }


    private void bluetoothImmobilizeFunction() {
        // Collects the permissions that are missing. Fine location is checked on every Android
        // version.
        ArrayList<String> permissionList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(ImmobilizeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // On Android 12 and later, if scan or connect is missing, all three Bluetooth runtime
        // permissions are queued and a toast asks the user to enable them. When both are granted,
        // the flow goes straight to the GPS check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(ImmobilizeActivity.this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(ImmobilizeActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
                permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
                permissionList.add(Manifest.permission.BLUETOOTH_ADVERTISE);
                Toast.makeText(ImmobilizeActivity.this, R.string.please_enable_permission_from_setting, Toast.LENGTH_SHORT).show();
            } else {
                if (!checkGPSIsOpen()) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, REQUEST_CODE_OPEN_GPS);
                } else {
                    startActivity(new Intent(ImmobilizeActivity.this, BluetoothScanActivity.class));
                    if (!permissionList.isEmpty()) {
                        String[] permissionsArray = permissionList.toArray(new String[permissionList.size()]);
                        ActivityCompat.requestPermissions(ImmobilizeActivity.this, permissionsArray, REQUEST_CODE_PERMISSION_LOCATION);
                    }
                }
            }
        } else {
            // Below Android 12, the legacy Bluetooth permissions are added only when location is
            // also missing, and everything is requested together. With location granted, the flow
            // moves to the GPS check.
            if (!permissionList.isEmpty()) {
                permissionList.add(Manifest.permission.BLUETOOTH);
                permissionList.add(Manifest.permission.BLUETOOTH_ADMIN);
                String[] permissionsArray = permissionList.toArray(new String[permissionList.size()]);
                ActivityCompat.requestPermissions(ImmobilizeActivity.this, permissionsArray, REQUEST_CODE_PERMISSION_LOCATION);

            } else {
                if (!checkGPSIsOpen()) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, REQUEST_CODE_OPEN_GPS);
                } else {
                    startActivity(new Intent(ImmobilizeActivity.this, BluetoothScanActivity.class));
                }
            }
        }


        // Any permissions still collected are requested under REQUEST_CODE_PERMISSION_LOCATION.
        // With an empty list, no request is made.
        if (!permissionList.isEmpty()) {
            String[] permissionsArray = permissionList.toArray(new String[permissionList.size()]);
            ActivityCompat.requestPermissions(this, permissionsArray, REQUEST_CODE_PERMISSION_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the fine location result moves the flow on. When it is granted, GPS is checked and
        // either location settings or the scan screen opens. Bluetooth grants alone start nothing.
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i])) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // Check GPS is whether open
                        if (!checkGPSIsOpen()) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, REQUEST_CODE_OPEN_GPS);
                        } else {
                            startActivity(new Intent(ImmobilizeActivity.this, BluetoothScanActivity.class));

                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false when no LocationManager is available. Only the GPS provider counts; network
     * location is not considered.
     */
    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code from location settings is ignored, and GPS is rechecked directly. The
        // scan screen opens only if GPS is now on; otherwise nothing happens.
        if (requestCode == REQUEST_CODE_OPEN_GPS ) {
            if (checkGPSIsOpen()) {
                startActivity(new Intent(ImmobilizeActivity.this, BluetoothScanActivity.class));

            }
        }
    }



}
