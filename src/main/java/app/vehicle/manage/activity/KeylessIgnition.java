/*
 * Screen with two list pages, mobilized and immobilized vehicles, held in a pager that the two tab
 * texts switch between. Each tab click or switch event restyles both tabs, sets the pager page and
 * asks the matching fragment to refresh its list. The starting page and the badge depend on the
 * spy mode flag and the JSON list of immobilized vehicles kept in SessionManager. While started,
 * the activity listens on EventBus for navigation, tab switch, internet status and failure events
 * and keeps a connectivity receiver registered. Back, the back image and a MOVE_TO_MAIN_ACTIVITY
 * event all finish it and open MainActivity.
 */
package app.vehicle.manage.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.eventBus.SwitchFragmentEvent;
import app.vehicle.manage.eventBus.TaskToOwlActivity;
import app.vehicle.manage.fragments.ImmobilizedVehicleFragment;
import app.vehicle.manage.fragments.MobilizedVehicleFragment;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.helper.NonSwipeableViewPager;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This class is used to perform immobilize and mobilize related tasks for immobilized and mobilized list
 */
public class KeylessIgnition extends AppCompatActivity {
    private static final int REQUEST_CODE_OPEN_GPS = 1;
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2;
    /**
     * ButterKnife fills these in onCreate from the layout; they are null before bind runs.
     */
    @BindView(R.id.viewpager_immobilize)
    NonSwipeableViewPager mViewPager;
    @BindView(R.id.text_mobilizedVehicles)
    TextView mMobilizedVehicleText;
    @BindView(R.id.text_immobilizedVehicles)
    TextView mImmobilizedVehicleText;
    @BindView(R.id.text_immobilizedVehiclesBadge)
    TextView numberOfVehiclesBadge;
    @BindView(R.id.img_immobilizeIcon)
    ImageView immobilizeIcon;
    @BindView(R.id.layout_Bluetooth)
    LinearLayout layout_bluetooth;

    private SessionManager mSessionManager;
    /**
     * Created in onCreate, then replaced by MyAdapter.instantiateItem with the instance the
     * fragment manager actually shows. After recreation that can be a restored fragment rather
     * than the one built here.
     */
    private MobilizedVehicleFragment mMobilizedVehicleFragment;
    private ImmobilizedVehicleFragment mImmobilizedVehicleFragment;
    /**
     * A new receiver is created on each onStart and unregistered in onStop; the two calls must
     * stay paired or unregisterReceiver throws.
     */
    private NetworkReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_keyless_ignition);
        // Binding has to follow setContentView so the views can be found.
        ButterKnife.bind(this);
        mSessionManager = SessionManager.getInstance(this);
        mMobilizedVehicleFragment = new MobilizedVehicleFragment();
        mImmobilizedVehicleFragment = new ImmobilizedVehicleFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter is set before the tab setup below, because setCurrentItem needs the pages in
        // place.
        MyAdapter mAdapter = new MyAdapter(fragmentManager);
        mViewPager.setAdapter(mAdapter);
        updateImmbilizeBadge();
        // Spy mode on opens the immobilized page (1); off opens the mobilized page (0) with the
        // badge hidden.
        if(mSessionManager.getSpyModeState())
            setUpViewForImmobilizedVehicles();
        else {
            setUpViewForMobilizedVehicles();
            numberOfVehiclesBadge.setVisibility(View.GONE);
        }
        // The Bluetooth row shows only when CommonMethods reports the feature for this app's name.
        if(CommonMethods.isBluetoothFeatureAvailable(getString(R.string.app_name)))
            layout_bluetooth.setVisibility(View.VISIBLE);
        else layout_bluetooth.setVisibility(View.GONE);
    }

    /**
     * This method is used to go back to the main activity
     */
    @OnClick(R.id.img_goBackImmobilize)
    void onClickGoBack() {
        moveToMainActivity();
    }

    /**
     * This method shows a toast when no internet connection is available
     */
    @OnClick(R.id.img_refreshImmobilizeMode)
    void onClickRefreshImmobilizeMode() {
        // When online, the click does nothing here; the flag it checks is set by the
        // InternetStatus handler below.
        if (!mSessionManager.isInternetAvailable()) {
            Toast.makeText(KeylessIgnition.this, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This method is used to update data and UI for Mobilized vehicles
     */
    @OnClick(R.id.text_mobilizedVehicles)
    public void onClickMobilizedVehicles() {
        // The page is switched and restyled before the fragment is asked to refresh its list.
        setUpViewForMobilizedVehicles();
        mMobilizedVehicleFragment.updateVehicleListAdapter();

    }

    /**
     * This method is used to update data and UI for Immobilized vehicles
     */
    @OnClick(R.id.text_immobilizedVehicles)
    public void onClickImmobilizedVehicles() {
        setUpViewForImmobilizedVehicles();
        mImmobilizedVehicleFragment.updateVehicleListAdapter();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The receiver is registered for connectivity changes only while the activity is started.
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
        // Must match the registration in onStart, since a receiver that is not registered cannot
        // be unregistered.
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so Back always reopens MainActivity instead of only
        // closing this screen.
        moveToMainActivity();
    }

    /**
     * Method to get Eventbus class call back
     *
     * @param event integer value to get update for incoming request from EventBus
     */
    @Subscribe
    public void onEvent(Integer event) {
        if (event == MyConstants.MOVE_TO_MAIN_ACTIVITY) {
            moveToMainActivity();
        }
    }

    /**
     * Method to get Eventbus class call back
     *
     * @param taskToOwlActivity set performed task status from EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskToOwlActivity taskToOwlActivity) {
        // The event value is the device name shown in the failure dialog; any other event code is
        // ignored.
        switch (taskToOwlActivity.getEvent()) {

            case MyConstants.OWL_MODE_ON_REQUEST_EVENT:
                askToImmobilizeSeparately(taskToOwlActivity.getValue());
                break;
            case MyConstants.OWL_MODE_OFF_REQUEST_EVENT:
                askToMobilizeSeparately(taskToOwlActivity.getValue());
                break;
        }
    }

    /**
     * Method to get Eventbus class call back
     *
     * @param status set performed task status from EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetStatus status) {
        // Stores the status that onClickRefreshImmobilizeMode checks later.
        mSessionManager.setInternetAvailable(status.getStatus());
    }

    /**
     * Method to get Eventbus class call back
     *
     * @param event event status for fragment switch
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchFragmentEvent event) {
        // The badge is refreshed before and after the page switch; an event code other than the
        // two switch codes only refreshes the badge.
        updateImmbilizeBadge();
        if (event.getEvent() == MyConstants.SWITCH_TO_MOBILIZE) {
            setUpViewForMobilizedVehicles();
            updateImmbilizeBadge();
            mMobilizedVehicleFragment.updateVehicleListAdapter();
        } else if (event.getEvent() == MyConstants.SWITCH_TO_IMMOBILIZE) {
            setUpViewForImmobilizedVehicles();
            updateImmbilizeBadge();
            mImmobilizedVehicleFragment.updateVehicleListAdapter();
        }
    }

    /**
     * This method is used to update immobilize badge counter
     */
    private void updateImmbilizeBadge() {
        // Spy mode off hides the badge whatever the list holds. With spy mode on, a stored list
        // such as [4,9,15] parses to three entries and the badge shows "3".
        if (mSessionManager.getSpyModeState()) {
            Type listType = new TypeToken<Collection<Integer>>() {
            }.getType();
            ArrayList<Integer> immobilizedVehicleList = new Gson().fromJson(mSessionManager.getImmobilizedVehicleList(), listType);
            // An empty list hides the badge; counts above 10 are capped,
            // e.g. 12 is shown as "10+".
            if (immobilizedVehicleList.size() > 0) {
                numberOfVehiclesBadge.setVisibility(View.VISIBLE);
                if (immobilizedVehicleList.size() <= 10)
                    numberOfVehiclesBadge.setText(String.valueOf(immobilizedVehicleList.size()));
                else numberOfVehiclesBadge.setText("10+");
            } else
                numberOfVehiclesBadge.setVisibility(View.GONE);
        } else
            numberOfVehiclesBadge.setVisibility(View.GONE);
    }

    /**
     * This method is used to set view for Mobilized vehicles
     */
    private void setUpViewForMobilizedVehicles() {
        uiChangesForMobilizedVehicles();
        // Page 0 is the mobilized fragment in MyAdapter.getItem; page 1 is the immobilized one.
        mViewPager.setCurrentItem(0);
    }

    /**
     * This method is used to set view for Immobilized vehicles
     */
    private void setUpViewForImmobilizedVehicles() {
        uiChangesForImmobilizedVehicles();
        mViewPager.setCurrentItem(1);
    }

    private void uiChangesForMobilizedVehicles() {
        // The selected tab gets a green background with white text, the other a white background
        // with light green text.
        mMobilizedVehicleText.setBackgroundResource(R.drawable.rounded_left_corner_green_bg);
        mMobilizedVehicleText.setTextColor(Color.parseColor("#FFFFFF"));
        mImmobilizedVehicleText.setBackgroundResource(R.drawable.rounded_right_corner_white_bg);
        mImmobilizedVehicleText.setTextColor(getResources().getColor(R.color.lightGreen));
    }

    private void uiChangesForImmobilizedVehicles() {
        mImmobilizedVehicleText.setBackgroundResource(R.drawable.rounded_right_corner_green_bg);
        mImmobilizedVehicleText.setTextColor(Color.parseColor("#FFFFFF"));
        mMobilizedVehicleText.setBackgroundResource(R.drawable.rounded_left_corner_white_bg);
        mMobilizedVehicleText.setTextColor(getResources().getColor(R.color.lightGreen));
    }

    /**
     * The message is the failure text, a space, the device name, a comma and the advice text; OK
     * only closes the dialog.
     */
    private void askToMobilizeSeparately(String device) {
        new AlertDialog.Builder(this).setCancelable(true).setTitle(getString(R.string.alert_title_mobilize_failure))
                .setMessage(getString(R.string.alert_message_failed_to_mobilize) + " " + device + ", " + getString(R.string.alert_msg_mobilize_separately))
                .setPositiveButton(getString(R.string.alert_btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
    }

    private void askToImmobilizeSeparately(String device) {
        new AlertDialog.Builder(this).setCancelable(true).setTitle(getString(R.string.alert_title_immobilize_failure))
                .setMessage(getString(R.string.alert_message_failed_to_immobilize) + " " + device + ", " + getString(R.string.alert_msg_immobilize_separately))
                .setPositiveButton(getString(R.string.alert_btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
    }

    /**
     * Serves a fixed pair of pages backed by the activity's two fragment fields.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {

        /**
         * Holds each fragment from instantiateItem until destroyItem, keyed by page position.
         */
        private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions other than 0 and 1 give null; getCount keeps the pager within those two.
            Fragment fragment = null;
            if (position == 0)
                fragment = mMobilizedVehicleFragment;
            if (position == 1)
                fragment = mImmobilizedVehicleFragment;

            return fragment;

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super may return a fragment the manager already holds instead of calling getItem, so
            // the activity's fields are reset to whatever is actually attached.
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
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

    }

    /**
     * Closes this screen and opens MainActivity with "bolt_tools" as fragmentFlag and showProgress
     * false, with FLAG_ACTIVITY_NEW_TASK set on the intent.
     */
    private void moveToMainActivity() {
        finish();
        Intent moveToMain = new Intent(KeylessIgnition.this, MainActivity.class);
        moveToMain.putExtra("fragmentFlag", "bolt_tools");
        moveToMain.putExtra("showProgress",false);
        moveToMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(moveToMain);
    }

    @Override
    protected void onResume() {
        // Adds nothing beyond the default resume behaviour.
        super.onResume();

    }
}
