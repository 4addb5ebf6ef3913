/*
 * Shows a fleet dashboard: vehicle state counts, total distance, inside and outside geofence
 * counts, three donut charts and a one-item-per-page horizontal carousel of per-vehicle distance.
 * onCreate loads the cached tracker list from RealmManager and sets up the carousel. Unless the
 * FIRST_TIME extra is set, it then requests the distance report and fills the counts at once.
 * onStart registers for EventBus and fetches devices, and on completion starts a 30-second
 * position polling loop that onStop cancels. Each SocketToTracker event recounts from Realm.
 * Tapping a count tile stores a state code in SessionManager and opens MainActivity.
 */
package app.vehicle.manage.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.DeviceDistancePojo;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.DashboardDistanceAdapter;
import app.vehicle.manage.adapters.ShowGeofenceVehicleAdapter;
import app.vehicle.manage.eventBus.SocketToTracker;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.SearchItemSelectedDelegate;
import app.vehicle.manage.managers.RcRequestManager;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.RequestCallBack;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.GetDevicePositionCombinedTask;
import app.vehicle.manage.networks.GetDevicesTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig;
import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.aflak.bluetooth.utils.ThreadHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewDashboardActivity extends AppCompatActivity {

    @BindView(R.id.text_searchVehicleDashboard)
    TextView text_searchVehicleDashboard;
    @BindView(R.id.ic_close_dashboard)
    AppCompatImageView ic_close_dashboard;
    @BindView(R.id.img_nextVehicle)
    AppCompatImageView img_nextVehicle;
    @BindView(R.id.img_prevVehicle)
    AppCompatImageView img_prevVehicle;
    @BindView(R.id.txt_total_vehicles)
    TextView txt_total_vehicles;
    @BindView(R.id.txt_inactive_vehicles_24_hrs)
    TextView txt_inactive_vehicles_24_hrs;
    @BindView(R.id.txt_total_idle_vehicles)
    TextView txt_total_idle_vehicles;
    @BindView(R.id.txt_ignition_on)
    TextView txt_ignition_on;
    @BindView(R.id.txt_ignition_off)
    TextView txt_ignition_off;
    @BindView(R.id.txt_inactive_vehicles_10_mins)
    TextView txt_inactive_vehicles_10_mins;
    @BindView(R.id.txt_total_distance)
    TextView txt_total_distance;
    @BindView(R.id.txt_outside_geofence)
    TextView txt_outside_geofence;
    @BindView(R.id.txt_inside_geofence)
    TextView txt_inside_geofence;
    @BindView(R.id.list_distanceDashboard)
    RecyclerView distanceRecycler;

    @BindView(R.id.pieView_ignitionOn)
    AnimatedPieView pieView_ignitionOn;

    @BindView(R.id.pieView_ignitionOff)
    AnimatedPieView pieView_ignitionOff;

    @BindView(R.id.pieView_inactive10Mins)
    AnimatedPieView pieView_inactive10Mins;

    @BindView(R.id.version_info)
    TextView versionInfo;

    private SessionManager mSessionManager;
    /**
     * Tracker list read from Realm in onCreate and reloaded on the first position update when
     * FIRST_TIME was set; it feeds the search dialog, the full carousel and the comma-joined
     * device id string.
     */
    private ArrayList<TrackerData> trackerList;
    /**
     * Created during field initialisation on the main thread, so posted runnables run on the main
     * looper; it only ever carries timerRunnable.
     */
    Handler timerHandler = new Handler();

    private ProgressDialog progressDialog;

    /**
     * Last counts drawn into the charts. They start at 0, so the first recount with any nonzero
     * count draws the charts; if every count is 0 the charts are not drawn.
     */
    private long prevTotalCount = 0;
    private long prevIdleCount = 0;
    private long prevIgnitionOnCount = 0;
    private long prevIgnitionOffCount = 0;
    private String source;

    /**
     * Cleared by onEvent after the first position update, which then does the loading that
     * onCreate skipped.
     */
    private boolean isFirstTime = false;

    /**
     * Keeps the unmodified FIRST_TIME extra, because isFirstTime is cleared later, so
     * onBackPressed can hand the original value back to MainActivity.
     */
    private boolean isMainFirstTime=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_dashboard);
        // Must run before any bound view is used, including versionInfo in showPackageVersion just
        // below.
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        // Not cancelable, so it stays up until the distance request calls hideProgress.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait));
        showPackageVersion();
        trackerList = RealmManager.getInstance().getAllData();

        isFirstTime = getIntent().getBooleanExtra("FIRST_TIME", false);
        source = getIntent().getStringExtra("SOURCE");

        isMainFirstTime=getIntent().getBooleanExtra("FIRST_TIME",false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        distanceRecycler.setLayoutManager(layoutManager);
        distanceRecycler.setItemViewCacheSize(20);
        distanceRecycler.setDrawingCacheEnabled(true);
        distanceRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Snapping to one item per page makes the first visible position usable as the current
        // page index in getCurrentItem.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(distanceRecycler);

        distanceRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The first visible item only settles after a swipe or smooth scroll ends, so the
                // arrows are recomputed here and not only in the click handlers.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //scrolling has stopped
                    handleIconVisibility();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mSessionManager = SessionManager.getInstance(this);
        // With FIRST_TIME set, both the distance request and the counts wait for onEvent. Without
        // internet the carousel shows the cached list with whatever distance data Realm already
        // holds.
        if (!isFirstTime) {
            //get distance data; monthly or weekly based on current date
            if (mSessionManager.isInternetAvailable())
                getDistance();
            else updateAdapter(trackerList);

            //get inactive, active, ignition, distance travelled etc counts
            getNoOfVehicles();
        }

    }

    /**
     * Shows the installed versionName prefixed with "v"; if the package lookup fails the label
     * keeps its layout text.
     */
    private void showPackageVersion() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            versionInfo.setText("v" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
    }

    /**
     * Every tile resets the device selection and multiple-selection mode before storing its state
     * code, so MainActivity opens filtered by state only. shouldClearMap is a static flag on
     * MainActivity set before the launch.
     */
    @OnClick({R.id.layout_totalVehicles, R.id.layout_inactive_10_mins, R.id.layout_ignitionOffDash, R.id.txt_ignition_off,
            R.id.layout_ignitionOnDash, R.id.txt_ignition_on, R.id.txt_inactive_vehicles_10_mins, R.id.layout_offline24Hrs})
    void onClickInactiveVehicles(View view) {
        MainActivity.shouldClearMap = true;
        ArrayList<String> deviceList = new ArrayList<>();
        // An empty ArrayList serialises through Gson to an empty JSON array.
        mSessionManager.saveSelectedDeviceIdList(new Gson().toJson(deviceList));
        mSessionManager.setIsMultipleSelectionAllowed(false);
        if (view.getId() == R.id.layout_offline24Hrs) {
            //for inactive vehicles 24 hrs
            mSessionManager.setVehicleStateSelected(4);
        } else if (view.getId() == R.id.layout_ignitionOnDash || view.getId() == R.id.txt_ignition_on) {
            //for ignition on
            mSessionManager.setVehicleStateSelected(2);
        } else if (view.getId() == R.id.layout_ignitionOffDash || view.getId() == R.id.txt_ignition_off) {
            //for ignition off
            mSessionManager.setVehicleStateSelected(3);
        } else if (view.getId() == R.id.layout_inactive_10_mins || view.getId() == R.id.txt_inactive_vehicles_10_mins) {
            //for idle vehicles
            mSessionManager.setVehicleStateSelected(6);
        } else if (view.getId() == R.id.layout_totalVehicles) {
            //for total vehicles
            mSessionManager.setVehicleStateSelected(1);
        }

        moveToMainActivity();
    }

    /**
     * Opens MainActivity with showDashboard set and NEW_TASK flags; unlike onBackPressed this does
     * not call finish.
     */
    private void moveToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("showProgress", false);
        intent.putExtra("fragmentFlag", "add_vehicle");
        intent.putExtra("showDashboard", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * With no laid-out items findFirstVisibleItemPosition returns -1, so this yields false.
     */
    public boolean hasPrevious() {
        return getCurrentItem() > 0;
    }

    public boolean hasNext() {

        if (distanceRecycler.getAdapter() != null) {
            int itemCount = distanceRecycler.getAdapter().getItemCount();
            // Math.max turns the -1 of an unlaid-out list into 0. With 3 items, position 1 gives 1
            // < 2, true; position 2 gives false; an empty adapter gives 0 < -1, false.
            return Math.max(getCurrentItem(), 0) < itemCount - 1;
        }

        return false;
    }

    /**
     * Moves one page back only when not already on the first item.
     */
    public void previous() {
        int item = getCurrentItem();
        if (item > 0)
            setCurrentItem(item - 1, true);
    }

    /**
     * No adapter means nothing to scroll; otherwise it stops at the last index, itemCount - 1.
     */
    public void next() {
        RecyclerView.Adapter adapter = distanceRecycler.getAdapter();
        if (adapter == null) {
            return;
        }
        int item = getCurrentItem();
        if (item < adapter.getItemCount() - 1)
            setCurrentItem(item + 1, true);
    }

    private int getCurrentItem() {
        // Relies on the LinearLayoutManager set in onCreate; requireNonNull throws if the manager
        // is missing.
        return Objects.requireNonNull(((LinearLayoutManager) distanceRecycler.getLayoutManager())).findFirstVisibleItemPosition();
    }

    private void setCurrentItem(int position, boolean smooth) {
        if (smooth)
            distanceRecycler.smoothScrollToPosition(position);
        else distanceRecycler.scrollToPosition(position);
    }

    /**
     * Example: on the 15th the range runs from the 1st at 00:00:00.000 to now. On the 3rd, the
     * start is now minus 8 days, keeping the current time of day, e.g. the 26th at the same hour
     * after a 31-day month. The month start is formatted first and then replaced on days 1 to 6.
     */
    private void getDistance() {
        /*before the 7th of the month, the range starts 8 days back;
        otherwise it starts on the 1st of the current month. The range always ends now.
         */

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Calendar calendar2 = Calendar.getInstance();
        long currentTime = System.currentTimeMillis();

        String fromDateMonth = CommonMethods.convertDate(calendar.getTime().getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false);
        String toDateMonth = CommonMethods.convertDate(currentTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false);

        String toDate = toDateMonth;
        String fromDate = fromDateMonth;

        // Day values 1 to 6 take the 8-day branch.
        if (calendar2.get(Calendar.DAY_OF_MONTH) < 7) {
            //take the last 8 days instead of the current month
            fromDate = CommonMethods.convertDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false);
        }

        getDistanceAllVehicles(fromDate, toDate);
    }

    /**
     * Picking a vehicle narrows the carousel to that single vehicle and puts its name in the
     * search field.
     */
    @OnClick(R.id.text_searchVehicleDashboard)
    void onClickSearch() {
        CommonMethods.showSearchVehcleDialog(this, false, trackerList, new SearchItemSelectedDelegate() {
            @Override
            public void onItemSelected(TrackerData data) {
                text_searchVehicleDashboard.setText(data.getName());
                ArrayList<TrackerData> list = new ArrayList<>();
                list.add(data);
                updateAdapter(list);
            }
        });
    }

    /**
     * Clearing the search restores the carousel to the full tracker list.
     */
    @OnClick(R.id.ic_close_search)
    void onClickClearSearch() {
        text_searchVehicleDashboard.setText("");
        text_searchVehicleDashboard.setHint(getString(R.string.xml_hint_search_vehicle));
        updateAdapter(trackerList);
    }

    /**
     * A new adapter each call starts the carousel at the first item; the arrows are recomputed at
     * once, before layout, and hasNext treats a -1 position as 0.
     */
    private void updateAdapter(ArrayList<TrackerData> list) {
        distanceRecycler.setAdapter(new DashboardDistanceAdapter(this, list));
        handleIconVisibility();
    }

    @OnClick(R.id.img_prevVehicle)
    void onClickPrevVehicle() {
        if (hasPrevious()) {
            previous();
        }
        // Runs right after next or previous starts a smooth scroll, so it still sees the old
        // position; the idle scroll callback sets the arrows again.
        handleIconVisibility();
    }

    @OnClick(R.id.img_nextVehicle)
    void onClickNextVehicle() {
        // next() and previous() scroll smoothly, so the arrows are set again when the scroll goes
        // idle.
        if (hasNext()) {
            next();
        }
        handleIconVisibility();
    }

    /**
     * Hidden arrows use GONE and take no layout space.
     */
    private void handleIconVisibility() {
        if (hasPrevious()) {
            img_prevVehicle.setVisibility(View.VISIBLE);
        } else img_prevVehicle.setVisibility(View.GONE);

        if (hasNext()) {
            img_nextVehicle.setVisibility(View.VISIBLE);
        } else img_nextVehicle.setVisibility(View.GONE);
    }

    @OnClick(R.id.ic_close_dashboard)
    public void closeDashboard() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen first; MainActivity is then opened on the map
        // screen with the saved FIRST_TIME value.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("showProgress", false);
        intent.putExtra("FIRST_TIME",isMainFirstTime);
        intent.putExtra("fragmentFlag", "map_screen");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Counts are scoped to the selected tree view id when one is stored, otherwise to the user id.
     * Distance and geofence numbers instead use the selected branch names and device ids.
     */
    private void getNoOfVehicles() {
        HashMap<Integer, Long> hashMap;

        if (!mSessionManager.getselectedtreeviewid().isEmpty()) {

            hashMap = RealmManager.getInstance().getStateCount(mSessionManager.getselectedtreeviewid());
        } else
            hashMap = RealmManager.getInstance().getStateCount(mSessionManager.getUserId());
        // The map must hold keys 0 to 4; a missing key unboxes null and throws a
        // NullPointerException.
        long ignitionOn = hashMap.get(0);
        long ignitionOff = hashMap.get(1);
        long idleCount = hashMap.get(2);
        long inactiveCount = hashMap.get(3);
        long totalCount = hashMap.get(4);
        ArrayList<String> selectedNames = mSessionManager.getSelectedBranchList();
        ArrayList<String> deviceIdList = mSessionManager.getDeviceIdListAgainstUsernameList();
        txt_total_vehicles.setText(String.valueOf(totalCount));
        txt_inactive_vehicles_24_hrs.setText(String.valueOf(inactiveCount));
        txt_total_idle_vehicles.setText(String.valueOf(idleCount));

        // Single digits are zero-padded: 7 shows as "07", 12 as "12". The idle total above is not
        // padded.
        if (idleCount < 10)
            txt_inactive_vehicles_10_mins.setText("0" + idleCount);
        else txt_inactive_vehicles_10_mins.setText(String.valueOf(idleCount));

        if (ignitionOn < 10)
            txt_ignition_on.setText("0" + ignitionOn);
        else txt_ignition_on.setText(String.valueOf(ignitionOn));

        if (ignitionOff < 10)
            txt_ignition_off.setText("0" + ignitionOff);
        else txt_ignition_off.setText(String.valueOf(ignitionOff));

        double overallDistance = RealmManager.getInstance().getTotalDistance(selectedNames, deviceIdList);
        // Optional digits round to one decimal and drop a zero fraction: 12.34 shows "12.3 km", 40
        // shows "40 km".
        DecimalFormat df = new DecimalFormat("##.# km");
        txt_total_distance.setText(df.format(overallDistance));

        long insideGeofence = RealmManager.getInstance().getVehiclesInsideGeofence(selectedNames, deviceIdList);
        txt_inside_geofence.setText(String.valueOf(insideGeofence));

        // Example: 10 vehicles with 4 inside gives 6 outside.
        long outsideGeofence = totalCount - insideGeofence;
        txt_outside_geofence.setText(String.valueOf(outsideGeofence));

        // Charts are rebuilt and restarted only when total, ignition on, ignition off or idle
        // changed; the 24-hour inactive count takes no part in this check.
        if (isCountChanged(totalCount, ignitionOn, ignitionOff, idleCount)) {
            prevTotalCount = totalCount;
            prevIgnitionOnCount = ignitionOn;
            prevIgnitionOffCount = ignitionOff;
            prevIdleCount = idleCount;
            createChart(totalCount, idleCount, ignitionOn, ignitionOff);
        }

    }

    /**
     * True if any of the four counts differs from the values last charted.
     */
    private boolean isCountChanged(long totalCount, long ignitionOn, long ignitionOff, long idleCount) {
        boolean hasChanged = false;
        if (prevTotalCount != totalCount) hasChanged = true;
        if (prevIgnitionOnCount != ignitionOn) hasChanged = true;
        if (prevIgnitionOffCount != ignitionOff) hasChanged = true;
        if (prevIdleCount != idleCount) hasChanged = true;

        return hasChanged;
    }

    /**
     * Builds three two-slice donuts where the coloured slice is the count and the grey slice is
     * total minus count; e.g. total 10 with ignition on 3 gives slices 3 and 7. The configs differ
     * only in their data.
     */
    private void createChart(long totalCount, long idleCount, long ignitionOn, long ignitionOff) {
        AnimatedPieViewConfig config = new AnimatedPieViewConfig();
        AnimatedPieViewConfig config1 = new AnimatedPieViewConfig();
        AnimatedPieViewConfig config2 = new AnimatedPieViewConfig();


        //Inactive pie
        SimplePieInfo simplePieInfo = new SimplePieInfo();
        simplePieInfo.setColor(Color.parseColor("#c9ac00"));
        simplePieInfo.setValue(idleCount);
        SimplePieInfo simplePieInfo2 = new SimplePieInfo();
        simplePieInfo2.setColor(Color.parseColor("#5b5b5b"));
        simplePieInfo2.setValue(totalCount - idleCount);

        //Ignition on pie
        SimplePieInfo simplePieInfo3 = new SimplePieInfo();
        simplePieInfo3.setColor(Color.parseColor("#30AE9F"));
        simplePieInfo3.setValue(ignitionOn);
        SimplePieInfo simplePieInfo4 = new SimplePieInfo();
        simplePieInfo4.setColor(Color.parseColor("#5b5b5b"));
        simplePieInfo4.setValue(totalCount - ignitionOn);

        //Ignition off pie
        SimplePieInfo simplePieInfo5 = new SimplePieInfo();
        simplePieInfo5.setColor(getResources().getColor(R.color.default_red));
        simplePieInfo5.setValue(ignitionOff);
        SimplePieInfo simplePieInfo6 = new SimplePieInfo();
        simplePieInfo6.setColor(Color.parseColor("#5b5b5b"));
        simplePieInfo6.setValue(totalCount - ignitionOff);

        config.startAngle(0.9224089f)
                .addData(simplePieInfo)
                .addData(simplePieInfo2)
                .drawText(false)
                .duration(1200)
                .textSize(26)
                .strokeWidth(30)
                .animaPie(false)
                .focusAlphaType(16)
                .textGravity(32);
        // applyConfig sets the data and start draws it; each redraw goes through both calls.
        pieView_inactive10Mins.applyConfig(config);
        pieView_inactive10Mins.start();

        config1.startAngle(0.9224089f)
                .addData(simplePieInfo3)
                .addData(simplePieInfo4)
                .drawText(false)
                .duration(1200)
                .textSize(26)
                .strokeWidth(30)
                .animaPie(false)
                .focusAlphaType(16)
                .textGravity(32);
        pieView_ignitionOn.applyConfig(config1);
        pieView_ignitionOn.start();

        config2.startAngle(0.9224089f)
                .addData(simplePieInfo5)
                .addData(simplePieInfo6)
                .drawText(false)
                .duration(1200)
                .textSize(26)
                .strokeWidth(30)
                .animaPie(false)
                .focusAlphaType(16)
                .textGravity(32);
        pieView_ignitionOff.applyConfig(config2);
        pieView_ignitionOff.start();
    }

    /**
     * Runs on the main thread, so views can be updated directly. The first position update after a
     * FIRST_TIME launch reloads the tracker list and requests distance without the internet check
     * used in onCreate. Counts are refreshed on every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketToTracker socketToTracker) {

        if (isFirstTime && socketToTracker.isPositionUpdate()) {
            trackerList = RealmManager.getInstance().getAllData();
            isFirstTime = false;
            getDistance();
        }

        getNoOfVehicles();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs on each start, so polling resumes after a return from the background.
        getDeviceDataRequest();

    }

    /**
     * Unregistering and removing timerRunnable here stops events and polling while hidden; onStart
     * sets both up again.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        timerHandler.removeCallbacks(timerRunnable);
    }

    /**
     * The finally block re-posts itself every 30 seconds even if starting the task throws, so the
     * loop runs until onStop removes it.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                new GetDevicePositionCombinedTask(NewDashboardActivity.this, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                //run task after every 30 seconds
                timerHandler.postDelayed(timerRunnable, TimeUnit.SECONDS.toMillis(30));
            }
        }
    };

    /**
     * Without internet no device fetch is made and polling does not start. The callback starts
     * polling whatever its success value holds. The STARTED check stops a callback that arrives
     * after onStop, whose removeCallbacks already ran, from restarting the loop.
     */
    private void getDeviceDataRequest() {
        if (mSessionManager.isInternetAvailable()) {
            GetDevicesTask getDevicesTask = new GetDevicesTask(this,
                    success -> ThreadHelper.run(true, this, new Runnable() {
                        @Override
                        public void run() {
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                                timerHandler.postDelayed(timerRunnable, 0);
                        }
                    }), false, false);
            getDevicesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void showProgress() {
        // The isShowing and isDestroyed checks keep show and dismiss from running twice or on a
        // destroyed window.
        if (progressDialog != null && !progressDialog.isShowing() && !isDestroyed())
            progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed())
            progressDialog.dismiss();
    }

    /**
     * An empty device list returns before any progress or request. On success the distance rows go
     * to Realm and the carousel is rebuilt from the full tracker list, which drops any search
     * filter. On a token refresh either the user is logged out or the token is saved and the same
     * request is sent again with this same callback, while the progress dialog stays up.
     */
    private void getDistanceAllVehicles(String fromDate, String toDate) {
        String deviceIdString = getDeviceIdString();
        if (deviceIdString.isEmpty()) return;
        showProgress();
        RcRequestManager.getInstance().getMonthlyDistanceReport(mSessionManager.getBearerToken(), fromDate, toDate, deviceIdString, CommonMethods.getRefreshTokenHashMap(mSessionManager), new RequestCallBack<List<DeviceDistancePojo>>() {
            @Override
            public void onSuccess(List<DeviceDistancePojo> data) {
                RealmManager.getInstance().saveDistanceData(data);
                hideProgress();
                updateAdapter(trackerList);
            }

            @Override
            public void onFailure(int errorCode) {
                hideProgress();
                Toast.makeText(NewDashboardActivity.this, R.string.no_data_monthy_weekly_distance, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTokenRefresh(String token) {
                // A token string holding the unauthorised marker ends the session instead of
                // retrying.
                if (token.contains(RequestInterface.UNAUTHORIZED_USER)) {
                    CommonMethods.logoutUnauthorizedUser(NewDashboardActivity.this);
                } else {
                    mSessionManager.saveBearerToken(token);
                    RcRequestManager.getInstance().getMonthlyDistanceReport(mSessionManager.getBearerToken(), fromDate, toDate, deviceIdString, CommonMethods.getRefreshTokenHashMap(mSessionManager), this);
                }
            }
        });

    }

    /**
     * Joins device ids with commas and no trailing separator: ids 11, 12 and 13 give "11,12,13";
     * an empty list gives "".
     */
    private String getDeviceIdString() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < trackerList.size(); i++) {
            if (i == 0)
                s.append(trackerList.get(i).getDeviceid());
            else
                s.append(",").append(trackerList.get(i).getDeviceid());
        }
        return s.toString();
    }

    @OnClick({R.id.layout_insideGeofence,R.id.layout_outsideGeofence})
    void onClickGeofence(View view){
        // Both geofence tiles share this handler; the tapped view's id picks the inside or outside
        // list.
        showGeofenceVehicles(view.getId()==R.id.layout_insideGeofence);
    }

    /**
     * Lists vehicle names inside or outside a geofence, using the same branch and device id
     * filters as the geofence counts. The dialog closes on outside touch, back or its dismiss
     * button.
     */
    private void showGeofenceVehicles(boolean inside) {
        Dialog dialog = new Dialog(this);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        // Android requires window features to be requested before content is set, so this call
        // must precede setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog).setContentView(R.layout.dialog_vehicle_list);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        TextView text_titleVehicleList = dialog.findViewById(R.id.text_titleVehicleList);
        if(inside) text_titleVehicleList.setText(R.string.inside_geofence);
        else text_titleVehicleList.setText(R.string.outside_geofence);
        RecyclerView list_vehicleList = dialog.findViewById(R.id.list_vehicleList);
        list_vehicleList.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<String> selectedNames = mSessionManager.getSelectedBranchList();
        ArrayList<String> deviceIdList = mSessionManager.getDeviceIdListAgainstUsernameList();
        ArrayList<String> nameList=inside?RealmManager.getInstance().getInsideGeofenceVehicleNames(selectedNames,deviceIdList):
                RealmManager.getInstance().getOutsideGeofenceVehicleNames(selectedNames,deviceIdList);
        ShowGeofenceVehicleAdapter adapter = new ShowGeofenceVehicleAdapter(this,nameList);
        list_vehicleList.setAdapter(adapter);

        View imageView = dialog.findViewById(R.id.btn_dismissGeofenceVehicles);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
