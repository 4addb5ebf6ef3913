/*
 * Shows fleet figures: vehicle counts by state, total distance, counts inside and outside
 * geofences, and a three-slice pie chart. All of them are read from RealmManager, filtered by the
 * branch and device lists held in SessionManager. onCreate builds an optional user-hierarchy tree
 * and fills the header. getNoOfVehicles recomputes every figure; it runs at creation and on each
 * UpdateDeviceListEvent or SocketToTracker event. While the activity is started, it is registered
 * on EventBus and, when SessionManager reports internet, it fetches devices and then polls
 * positions every 30 seconds until onStop.
 */
package app.vehicle.manage.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;

import app.vehicle.manage.Pojos.SubUserPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.branchView.MyHolder;
import app.vehicle.manage.branchView.SelectableHeaderHolder;
import app.vehicle.manage.eventBus.SocketToTracker;
import app.vehicle.manage.eventBus.UpdateDeviceListEvent;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.GetDevicePositionCombinedTask;
import app.vehicle.manage.networks.GetDevicesTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig;
import com.razerdp.widget.animatedpieview.data.SimplePieInfo;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import me.aflak.bluetooth.utils.ThreadHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DashboardActivity extends AppCompatActivity {
    @BindView(R.id.txt_total_vehicles)
    AppCompatTextView txt_total_vehicles;
    @BindView(R.id.txt_inside_geofence)
    AppCompatTextView txt_inside_geofence;
    @BindView(R.id.txt_outside_geofence)
    AppCompatTextView txt_outside_geofence;
    @BindView(R.id.txt_ignition_on)
    AppCompatTextView txt_ignition_on;
    @BindView(R.id.txt_ignition_off)
    AppCompatTextView txt_ignition_off;
    @BindView(R.id.txt_total_distance)
    AppCompatTextView txt_total_distance;
    @BindView(R.id.ic_close_dashboard)
    AppCompatImageView ic_close_dashboard;

    @BindView(R.id.txt_inactive_vehicles_24_hrs)
    AppCompatTextView txt_inactive_vehicles_24_hrs;
    @BindView(R.id.txt_inactive_vehicles_10_mins)
    AppCompatTextView txt_inactive_vehicles_10_mins;
    @BindView(R.id.animatedPieView)
    AnimatedPieView mAnimatedPieView;

    @BindView(R.id.txt_total_idle_vehicles)
    AppCompatTextView txt_total_idle_vehicles;

    @BindView(R.id.layout_details)
    LinearLayout layout_details;
    @BindView(R.id.layout_heirarchy)
    LinearLayout layout_heirarchy;
    @BindView(R.id.layout_heirarchy_name)
    LinearLayout layout_heirarchy_name;
    @BindView(R.id.txt_heirarchy_name)
    AppCompatTextView txt_heirarchy_name;
    @BindView(R.id.img_heirarchy)
    AppCompatImageView img_heirarchy;

/**
 * The close icon does the same as the back key.
 */
@OnClick(R.id.ic_close_dashboard)
public void closeDashboard(){
    onBackPressed();
}

    /**
     * Back does not call super: instead it starts MainActivity with the "fragmentFlag" extra set
     * to "map_screen", and this method does not finish the dashboard.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(DashboardActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragmentFlag", "map_screen");
        startActivity(intent);
    }


    private SessionManager mSessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ButterKnife.bind(this);

        mSessionManager = SessionManager.getInstance(DashboardActivity.this);

        // The size of this map decides whether the hierarchy picker is offered. When it is empty,
        // the arrow is hidden and the header is disabled, and since a disabled view does not
        // perform clicks, onClickVehicleList cannot toggle the panels.
        LinkedHashMap<String, ArrayList<String>> dataToConvert = mSessionManager.getIdsAgainstSuperUsers();

        if (dataToConvert.size() <= 0) {
            img_heirarchy.setVisibility(View.GONE);
            txt_heirarchy_name.setEnabled(false);
            layout_heirarchy_name.setEnabled(false);
        } else {
            txt_heirarchy_name.setEnabled(true);
            img_heirarchy.setVisibility(View.VISIBLE);

            TreeNode root = TreeNode.root();

            // Only the first sub-user returned for "0" becomes the single top node. It starts
            // checked when its user name is in the saved selected-branch list.
            ArrayList<SubUserPojo> subUserList = mSessionManager.getSubUserListFromId("0");
            if (!subUserList.isEmpty()) {

                ArrayList<String> list = mSessionManager.getSelectedBranchList();

                TreeNode parentNode = new TreeNode(new MyHolder.IconTreeItem(R.drawable.ic_next_arrow,
                        subUserList.get(0).getUserName(), subUserList.get(0).getSubUserId(), list.contains(subUserList.get(0).getUserName())))
                        .setViewHolder(new SelectableHeaderHolder(DashboardActivity.this));

                if (root.getChildren().size() > 0) {
                    for (int i = root.getChildren().size() - 1; i >= 0; i--) {
                        root.deleteChild(root.getChildren().get(i));
                    }
                }

                root.addChild(parentNode);

                // The tree view renders the root's children, and its view is appended to
                // layout_heirarchy.
                AndroidTreeView androidTreeView = new AndroidTreeView(DashboardActivity.this, root);

                layout_heirarchy.addView(androidTreeView.getView());
            }
        }

        // The header shows the generic users label when nothing is selected, and otherwise the
        // selected names from SessionManager.
        if(mSessionManager.getSelectedBranchList().size() == 0){
            txt_heirarchy_name.setText(getString(R.string.text_users));
        }else{
            txt_heirarchy_name.setText(mSessionManager.getSelectedBranchesUserNameString());
        }

        // The figures are filled from local data straight away, before any network refresh started
        // in onStart.
        getNoOfVehicles();
    }

    /**
     * Swaps the two panels: if the details are visible they are hidden and the hierarchy is shown,
     * and otherwise the reverse.
     */
    @OnClick(R.id.layout_heirarchy_name)
    void onClickVehicleList() {
        if (layout_details.getVisibility() == View.VISIBLE) {
            layout_details.setVisibility(View.GONE);
            layout_heirarchy.setVisibility(View.VISIBLE);
        } else {
            layout_details.setVisibility(View.VISIBLE);
            layout_heirarchy.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes the figures, then sets the header to the event's user name, or to the users label
     * when that name is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceListEvent(UpdateDeviceListEvent event) {
        getNoOfVehicles();

        if(event.getUserName().isEmpty()){
            txt_heirarchy_name.setText(getString(R.string.text_users));
        }else{
            txt_heirarchy_name.setText(event.getUserName());
        }
    }

    /**
     * Reads the dashboard figures for the selected branches and devices and writes them into the
     * text views and the pie chart. This runs on the UI thread from onCreate and from the two
     * MAIN-mode subscribers.
     */
    private void getNoOfVehicles() {
        ArrayList<String> selectedBranchList = mSessionManager.getSelectedBranchList();
        ArrayList<String> deviceIdListAgainstUsernameList = mSessionManager.getDeviceIdListAgainstUsernameList();

        // The meaning of each entry comes from its position (0 inactive 10 min, 1 ignition on, 2
        // ignition off, 3 inactive 24 h, 4 idle). The list must have at least five entries or get
        // throws IndexOutOfBoundsException.
        final ArrayList<Integer> vehicleList = RealmManager.getInstance().getDashboardData(selectedBranchList, deviceIdListAgainstUsernameList, true);

        final int ignitionOn = vehicleList.get(1);
        final int ignitionOff = vehicleList.get(2);
        final int totalInActiveUnits24Hours = vehicleList.get(3);
        int totalIdleVehicles = vehicleList.get(4);
        final int totalInActiveVehicles10Min = vehicleList.get(0);
        // The idle count is not part of the total. For example, on 5, off 3, 24 h 2 and 10 min 1
        // give 11, whatever the idle count is.
        final int totalVehicles = ignitionOn + ignitionOff + totalInActiveUnits24Hours + totalInActiveVehicles10Min;

        txt_total_vehicles.setText(String.valueOf(totalVehicles));
        txt_inactive_vehicles_24_hrs.setText(String.valueOf(totalInActiveUnits24Hours));
        txt_total_idle_vehicles.setText(String.valueOf(totalIdleVehicles));
        txt_inactive_vehicles_10_mins.setText(String.valueOf(totalInActiveVehicles10Min));
        txt_ignition_on.setText(String.valueOf(ignitionOn));
        txt_ignition_off.setText(String.valueOf(ignitionOff));

        double totalDistance = RealmManager.getInstance().getTotalDistance(selectedBranchList, deviceIdListAgainstUsernameList);
        // The pattern keeps at most one decimal and adds the literal " km": 123.456 becomes "123.5
        // km" and 12.0 becomes "12 km".
        txt_total_distance.setText(new DecimalFormat("##.# km").format(totalDistance));

        long insideGeofence = RealmManager.getInstance().getVehiclesInsideGeofence(selectedBranchList, deviceIdListAgainstUsernameList);
        txt_inside_geofence.setText(String.valueOf(insideGeofence));

        // The outside count is the total minus the inside count: 11 total with 4 inside shows 7.
        // The int and long values combine into a long.
        txt_outside_geofence.setText(String.valueOf(totalVehicles - insideGeofence));

        final  AnimatedPieViewConfig animatedPieViewConfig = new AnimatedPieViewConfig();

        // The chart has only three slices (inactive 10 min, ignition on, ignition off); the
        // 24-hour inactive and idle counts are left out of it.
        SimplePieInfo simplePieInfo = new SimplePieInfo();
        simplePieInfo.setColor(getResources().getColor(R.color.color_inactive));
        simplePieInfo.setValue(totalInActiveVehicles10Min);

        SimplePieInfo simplePieInfo1 = new SimplePieInfo();
        simplePieInfo1.setColor(getResources().getColor(R.color.lightGreen));
        simplePieInfo1.setValue(ignitionOn);

        SimplePieInfo simplePieInfo2 = new SimplePieInfo();
        simplePieInfo2.setColor(getResources().getColor(R.color.default_red));
        simplePieInfo2.setValue(ignitionOff);

        animatedPieViewConfig.startAngle(0.9224089f)
                .addData(simplePieInfo)
                .addData(simplePieInfo1)
                .addData(simplePieInfo2)
                .drawText(false)
                .duration(1200)
                .textSize(26)
                .strokeWidth(30)
                .animaPie(false)
                .focusAlphaType(0x10)
                .textGravity(0x20);
        // The config is rebuilt and applied on every refresh, so the chart always shows the latest
        // counts.
        mAnimatedPieView.applyConfig(animatedPieViewConfig);
        mAnimatedPieView.start();
    }


    /**
     * Each tracker event triggers a full recompute from the local data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketToTracker tracker) {
        getNoOfVehicles();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered guard avoids the exception EventBus throws when a subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // A new device fetch starts on every onStart.
        getDeviceDataRequest();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        // Removing the callback stops the polling loop; without this, timerRunnable would keep
        // reposting itself after the screen stops.
        timerHandler.removeCallbacks(timerRunnable);
    }

    private void getDeviceDataRequest() {
        // Without internet, no fetch is made and polling does not start during this start.
        if (mSessionManager.isInternetAvailable())
            // Once the device list is loaded, start polling positions on the UI thread
            new GetDevicesTask(DashboardActivity.this, result -> ThreadHelper.run(true, DashboardActivity.this, new Runnable() {
                @Override
                public void run() {
                    // The callback can arrive after onStop has already removed the timer. This
                    // check stops the loop from restarting on a screen that is no longer started.
                    if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                        return;
                    // Clearing any pending run before posting keeps a single loop, even if this
                    // callback fires more than once.
                    timerHandler.removeCallbacks(timerRunnable);
                    timerHandler.postDelayed(timerRunnable, 0);
                }
            }), false, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Created during construction on the main thread, this handler runs timerRunnable on the main
     * looper.
     */
    Handler timerHandler = new Handler();
    // Refreshes device positions every 30 seconds
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // The first run comes from the post with a 0 delay in getDeviceDataRequest, and each
            // later run follows 30 seconds after the previous one.
            try {
                new GetDevicePositionCombinedTask(DashboardActivity.this, null)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Reposting inside finally keeps the loop alive even when starting the task
                // throws; only removeCallbacks ends it.
                timerHandler.postDelayed(timerRunnable, TimeUnit.SECONDS.toMillis(30));
            }
        }
    };
}
