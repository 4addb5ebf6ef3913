/*
 * Hosts a two-page pager: page 0 shows mobilized vehicles and page 1 shows immobilized ones, with
 * two tab texts restyled to mark the current page and a badge counting the stored immobilized
 * vehicle ids. The session's spy mode state picks the starting page and whether the icon animation
 * runs, and later SwitchFragmentEvent posts flip the page, the animation and the child list
 * adapters. The refresh button fetches combined device data, rebuilds the stored immobilized id
 * list from each entry's owl mode, and sets spy mode true only when that list is non-empty. The
 * Bluetooth row opens the scan screen only once fine location permission is held and GPS is on.
 * EventBus and the connectivity receiver are registered in onStart and released in onStop, so
 * events arrive only while the fragment is started.
 */
package app.vehicle.manage.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.CombinedDataResponsePojo;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.BluetoothScanActivity;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.eventBus.ParkingModeEvent;
import app.vehicle.manage.eventBus.SwitchFragmentEvent;
import app.vehicle.manage.eventBus.TaskToOwlActivity;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.helper.NonSwipeableViewPager;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RcRequestManager;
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
import java.util.List;

import me.aflak.bluetooth.utils.ThreadHelper;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ImmobilizeFragment extends Fragment {
    @BindView(R.id.viewpager_immobilize)
    NonSwipeableViewPager mViewPager;
    @BindView(R.id.text_mobilizedVehicles)
    TextView mMobilizedVehicleText;
    @BindView(R.id.text_immobilizedVehicles)
    TextView mImmobilizedVehicleText;
    @BindView(R.id.text_immobilizedVehiclesBadge)
    TextView numberOfVehiclesBadge;
    @BindView(R.id.img_immobilizeIcon)
    AppCompatImageView owlIconBig;
    @BindView(R.id.layout_Bluetooth)
    LinearLayout layout_bluetooth;

    /**
     * A new receiver is made on each onStart and must be unregistered in the matching onStop,
     * since only the latest instance is kept here.
     */
    private NetworkReceiver networkReceiver;
    /**
     * Both child fields are first set in onCreateView and may then be replaced in
     * MyAdapter.instantiateItem, so they point at the page instances actually attached.
     */
    private MobilizedVehicleFragment mMobilizedVehicleFragment;
    private ImmobilizedVehicleFragment mImmobilizedVehicleFragment;
    /**
     * Set in onAttach and used for dialogs, toasts and receiver registration; the sync callbacks
     * cast it to Activity, so the host must be an Activity.
     */
    private Context mContext;
    /**
     * Ties the location settings screen to onActivityResult, where GPS is checked again before the
     * scan opens.
     */
    private static final int REQUEST_CODE_OPEN_GPS = 1;
    /**
     * Ties the permission prompt to onRequestPermissionsResult, which resumes the Bluetooth flow.
     */
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2;
    private SessionManager mSessionManager;
    /**
     * Background of the big icon; it runs while spy mode is on and stops when it is off.
     */
    private AnimationDrawable anim;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The session manager must exist before onCreateView, which reads spy mode state and the
        // stored list from it.
        mSessionManager = SessionManager.getInstance(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.new_fragment_immobilized_vehicles, container, false);
        ButterKnife.bind(this, rootView);

        // FragmentPagerAdapter calls getItem only when the child manager holds no fragment for a
        // position, so after a restore these new instances may go unused.
        mMobilizedVehicleFragment = new MobilizedVehicleFragment();
        mImmobilizedVehicleFragment = new ImmobilizedVehicleFragment();


        // The child manager nests the pages in this fragment's lifecycle rather than the
        // activity's.
        FragmentManager fragmentManager = getChildFragmentManager();
        MyAdapter mAdapter = new MyAdapter(fragmentManager);
        mViewPager.setAdapter(mAdapter);
        updateImmobilizeBadge();

        // The icon's background in the layout must be an AnimationDrawable, or this cast throws.
        anim = (AnimationDrawable) owlIconBig.getBackground();
        // Stored spy mode state picks the first page: on starts the animation and shows page 1,
        // off stops it and shows page 0.
        if (mSessionManager.getSpyModeState()) {
            anim.start();
            setUpViewForImmobilizedVehicles();
        } else {
            anim.stop();
            setUpViewForMobilizedVehicles();
            numberOfVehiclesBadge.setVisibility(View.GONE);
        }


        layout_bluetooth.setVisibility(View.VISIBLE);

        return rootView;
    }

    /**
     * Only fine location is checked. If it is missing, it is requested and the flow continues in
     * onRequestPermissionsResult. If it is held, the user goes either to location settings,
     * resumed in onActivityResult, or straight to the scan activity.
     */
    @OnClick(R.id.layout_Bluetooth)
    public void layout_Bluetooth(){
        List<String> permissions = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);

        }
        if (!permissions.isEmpty()) {
            String[] params = permissions.toArray(new String[permissions.size()]);
            // The request goes through this fragment with REQUEST_CODE_PERMISSION_LOCATION.
            requestPermissions(params, REQUEST_CODE_PERMISSION_LOCATION);
        } else {
            // With GPS off, the settings screen is opened for a result so the scan can start on
            // return.
            if (!checkGPSIsOpen()) {

                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, REQUEST_CODE_OPEN_GPS);
            }else {
                Intent intent = new Intent(mContext, BluetoothScanActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are matched to permission names by index. An empty result, as when the prompt is
        // dismissed, or a denial does nothing, so the user has to tap the row again.
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {

                if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i])) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (!checkGPSIsOpen()) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, REQUEST_CODE_OPEN_GPS);
                        }else {
                            Intent intent = new Intent(mContext, BluetoothScanActivity.class);
                            startActivity(intent);

                        }
                    }

                }

            }
        }
    }

    /**
     * Returns false when no location service is available, which makes callers open location
     * settings instead of scanning.
     */
    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not read. The provider is checked again, so the scan opens only if GPS is
        // on after the user returns from settings.
        switch (requestCode) {
            case REQUEST_CODE_OPEN_GPS:
                if (checkGPSIsOpen()) {
                    Intent intent = new Intent(mContext, BluetoothScanActivity.class);
                    startActivity(intent);

                }
                break;
        }
    }

    @OnClick(R.id.img_refreshImmobilizeMode)
    void onClickRefreshImmobilizeMode() {
        // Reads the flag that the InternetStatus subscriber caches, not the live network state.
        if (mSessionManager.isInternetAvailable()) {
            getImmobilizedAndParkingModeDevices();
        } else {
            Toast.makeText(mContext, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.text_mobilizedVehicles)
    public void onClickMobilizedVehicles() {
        setUpViewForMobilizedVehicles();
    }

    @OnClick(R.id.text_immobilizedVehicles)
    public void onClickImmobilizedVehicles() {
        setUpViewForImmobilizedVehicles();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The connectivity broadcast is registered on the context and removed in onStop. Calls
        // must therefore come in start/stop pairs, or unregisterReceiver fails.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        networkReceiver = new NetworkReceiver();
        mContext.registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mContext.unregisterReceiver(networkReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskToOwlActivity taskToOwlActivity) {
        // The event's value is the vehicle id shown in the failure dialog. Codes other than these
        // two are ignored.
        switch (taskToOwlActivity.getEvent()) {
            case MyConstants.OWL_MODE_OFF_REQUEST_EVENT:
                askToMobilizeSeparately(taskToOwlActivity.getValue());
                break;
            case MyConstants.OWL_MODE_ON_REQUEST_EVENT:
                askToImmobilizeSeparately(taskToOwlActivity.getValue());
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetStatus internetStatus) {
        // Caches the connectivity status for onClickRefreshImmobilizeMode.
        mSessionManager.setInternetAvailable(internetStatus.getStatus());
    }

    @Subscribe
    public void onEvent(int event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchFragmentEvent switchFragmentEvent) {
        // The badge is refreshed and a ParkingModeEvent is posted for every switch event, but only
        // the two switch codes change page, animation and child list.
        updateImmobilizeBadge();
        EventBus.getDefault().post(new ParkingModeEvent(MyConstants.IMMOBILIZE_MODE_EVENT));

        if (switchFragmentEvent.getEvent() == MyConstants.SWITCH_TO_MOBILIZE) {
            anim.stop();
            setUpViewForMobilizedVehicles();
            mMobilizedVehicleFragment.updateVehicleListAdapter();
        } else if (switchFragmentEvent.getEvent() == MyConstants.SWITCH_TO_IMMOBILIZE) {
            anim.start();
            setUpViewForImmobilizedVehicles();
            mImmobilizedVehicleFragment.updateVehicleListAdapter();
        }
    }

    /**
     * The stored list is JSON of integer ids. When spy mode is on and the list is non-empty, the
     * badge shows its size, capped: 7 ids give "7" and 12 give "10+". When spy mode is off, the
     * badge is hidden.
     */
    private void updateImmobilizeBadge() {
        if (mSessionManager.getSpyModeState()) {
            Gson gson = new Gson();
            Type listType = new TypeToken<Collection<Integer>>() {
            }.getType();
            ArrayList<Integer> immobilizedList = gson.fromJson(mSessionManager.getImmobilizedVehicleList(), listType);

            if (immobilizedList.size() > 0) {
                numberOfVehiclesBadge.setVisibility(View.VISIBLE);

                if (immobilizedList.size() <= 10) {
                    numberOfVehiclesBadge.setText(String.valueOf(immobilizedList.size()));
                } else {
                    numberOfVehiclesBadge.setText("10+");
                }
            }
        } else {
            numberOfVehiclesBadge.setVisibility(View.GONE);
        }

    }


    /**
     * Serves exactly two fixed pages from the outer fields and records live pages by position in
     * registeredFragments.
     */
    private class MyAdapter extends FragmentPagerAdapter {
        // Sparse array to keep track of registered fragments in memory
        private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        // which pos in the view pager
        @Override
        public Fragment getItem(int pos) {
            // Positions other than 0 and 1 give null; getCount keeps the pager within 0 and 1.
            Fragment fragment = null;

            if (pos == 0) {
                fragment = mMobilizedVehicleFragment;
            }
            if (pos == 1) {
                fragment = mImmobilizedVehicleFragment;
            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns either a fragment the child manager already holds, such as one
            // restored after recreation, or the getItem result. Copying it back to the fields
            // keeps later updateVehicleListAdapter calls on the attached instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            if (position == 0) {
                mMobilizedVehicleFragment = (MobilizedVehicleFragment) fragment;
            } else if (position == 1) {
                mImmobilizedVehicleFragment = (ImmobilizedVehicleFragment) fragment;
            }
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Drops the entry so the sparse array holds only pages that are still instantiated.
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }


    /**
     * Tabs are restyled before switching: page 0 is mobilized and page 1 is immobilized.
     */
    private void setUpViewForMobilizedVehicles() {
        uiChangesForMobilizedVehicles();
        mViewPager.setCurrentItem(0);
    }

    private void setUpViewForImmobilizedVehicles() {
        uiChangesForImmobilizedVehicles();
        mViewPager.setCurrentItem(1);

    }

    /**
     * The active tab gets a green rounded background with white text, and the other gets white
     * with mred text. uiChangesForImmobilizedVehicles is the mirror image.
     */
    private void uiChangesForMobilizedVehicles() {
        mMobilizedVehicleText.setBackgroundResource(R.drawable.rounded_left_corner_green_bg);
        mMobilizedVehicleText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        mImmobilizedVehicleText.setBackgroundResource(R.drawable.rounded_right_corner_white_bg);
        mImmobilizedVehicleText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.mred, null));
    }

    private void uiChangesForImmobilizedVehicles() {
        mImmobilizedVehicleText.setBackgroundResource(R.drawable.rounded_right_corner_green_bg);
        mImmobilizedVehicleText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        mMobilizedVehicleText.setBackgroundResource(R.drawable.rounded_left_corner_white_bg);
        mMobilizedVehicleText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.mred, null));
    }

    /**
     * The message is failed text, then the id, then the "separately" text. For id "12" it reads
     * "<failed> 12, <separately>". OK only dismisses the dialog.
     */
    private void askToMobilizeSeparately(String id) {
        new AlertDialog.Builder(mContext)
                .setCancelable(true)
                .setTitle(getString(R.string.alert_title_mobilize_failure))
                .setMessage(getString(R.string.alert_message_failed_to_mobilize) + " " +
                        id + ", " +
                        getString(R.string.alert_msg_mobilize_separately))
                .setPositiveButton(getString(R.string.alert_btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    private void askToImmobilizeSeparately(String id) {
        new AlertDialog.Builder(mContext)
                .setCancelable(true)
                .setTitle(getString(R.string.alert_title_immobilize_failure))
                .setMessage(getString(R.string.alert_message_failed_to_immobilize) + " " +
                        id + ", " +
                        getString(R.string.alert_msg_immobilize_separately))
                .setPositiveButton(getString(R.string.alert_btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Shows a non-cancelable progress dialog, then requests combined device data for the user with
     * the bearer token and refresh-token map. The same callback object handles success, failure
     * and the retry after a token refresh.
     */
    private void getImmobilizedAndParkingModeDevices() {
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait_));
        progressDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", mSessionManager.getUserId());
        RcRequestManager.getInstance().getDevPosCombinedData(mSessionManager.getBearerToken(), params, CommonMethods.getRefreshTokenHashMap(mSessionManager), new RequestCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody body) {
                try {
                    // The body stream can be read only once, so its text is taken a single time
                    // here.
                    String bodyString = body.string();
                    JSONObject jsonObject = new JSONObject(bodyString);
                    // Each key in "data" whose value is an object is treated as one device;
                    // entries of other types are skipped.
                    JSONObject dataObject = jsonObject.optJSONObject("data");

                    Iterator<String> keys = dataObject.keys();
                    Gson gson = new Gson();
                    Type listType = new TypeToken<Collection<Integer>>() {
                    }.getType();
                    // The rebuild starts from the stored list, so ids missing from the response
                    // keep their stored state. A null parse result becomes an empty list.
                    ArrayList<Integer> immobilizedList = gson.fromJson(mSessionManager.getImmobilizedVehicleList(), listType);

                    if (immobilizedList == null) {
                        immobilizedList = new ArrayList<>();
                    }


                    while (keys.hasNext()) {
                        String key = keys.next();
                        if (dataObject.opt(key) instanceof JSONObject) {
                            JSONObject listObject = dataObject.optJSONObject(key);

                            CombinedDataResponsePojo combinedDataResponsePojo = new Gson().fromJson(listObject.toString(), CombinedDataResponsePojo.class);
                            // Owl mode "on", in any letter case, adds the id once; any other or
                            // missing value removes it. For example, stored [3,5] with 3 "off" and
                            // 8 "ON" in the response becomes [5,8].
                            if (combinedDataResponsePojo.getOwlMode() != null && combinedDataResponsePojo.getOwlMode().equalsIgnoreCase("on")) {
                                if (!immobilizedList.contains(combinedDataResponsePojo.getId())) {
                                    immobilizedList.add(combinedDataResponsePojo.getId());
                                }
                            } else {
                                if (immobilizedList.contains(combinedDataResponsePojo.getId())) {
                                    // remove by value, not by index
                                    immobilizedList.remove(Integer.valueOf(combinedDataResponsePojo.getId()));
                                }
                            }
                        }
                    }

                    // Spy mode follows whether any id is left: a non-empty list is saved as JSON,
                    // and an empty list clears the stored string and turns spy mode off.
                    if (immobilizedList.size() > 0) {
                        mSessionManager.setSpyModeState(true);
                        mSessionManager.setImmobilizedVehicleList(gson.toJson(immobilizedList));
                    } else {
                        mSessionManager.setSpyModeState(false);
                        mSessionManager.setImmobilizedVehicleList("");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse error is reported through onFailure. The return keeps the success
                    // toast and page change from running.
                    onFailure(0);
                    return;
                }
                // View work after the network reply goes through ThreadHelper with the host
                // activity rather than being done directly in the callback.
                ThreadHelper.run(true, getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        // Dismissing needs a live activity, so a showing dialog is closed only
                        // while the activity is not destroyed.
                        if (progressDialog.isShowing() && !((Activity) mContext).isDestroyed()) {
                            progressDialog.dismiss();
                        }


                        Toast.makeText(mContext, "Successfully synced", Toast.LENGTH_SHORT).show();
                        if (mSessionManager.getSpyModeState()) {
                            // The page follows the spy mode state saved just above, and both child
                            // lists are reloaded from the updated session data.
                            mViewPager.setCurrentItem(1);
                        } else {
                            mViewPager.setCurrentItem(0);
                        }
                        mImmobilizedVehicleFragment.updateVehicleListAdapter();
                        mMobilizedVehicleFragment.updateVehicleListAdapter();

                    }
                });
            }

            @Override
            public void onFailure(int statusCode) {
                ThreadHelper.run(true, getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog.isShowing() && !((Activity) mContext).isDestroyed()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(mContext, "Unable to sync.", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onTokenRefresh(String token) {
                // A token containing UNAUTHORIZED_USER logs the user out. Any other token is saved
                // and the same request is sent again with this callback, so each refresh leads to
                // another attempt.
                if (token.contains(RequestInterface.UNAUTHORIZED_USER)) {
                    CommonMethods.logoutUnauthorizedUser(mContext);
                } else {
                    mSessionManager.saveBearerToken(token);

                    RcRequestManager.getInstance().getDevPosCombinedData(mSessionManager.getBearerToken(), params, CommonMethods.getRefreshTokenHashMap(mSessionManager), this);
                }
            }
        });

    }

}
