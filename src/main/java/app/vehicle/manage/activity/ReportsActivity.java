/*
 * Screen that lets the user pick a report kind, a vehicle (or every vehicle for daily reports) and
 * a date range, then fetches the matching stop, trip, daily, daily-distance or reachability report
 * over Retrofit and shows it in one of four RecyclerViews. The chosen kind lives in reportType,
 * with isKmReport and isSelectAll refining the daily kind, and getReportsByType dispatches on it
 * once the fetch button's checks pass. The calendar callbacks write the chosen bounds to
 * SessionManager, and every request builder reads them back from there, so a date must be
 * confirmed before fetching. Vehicles come from RealmManager, filtered by the branch selection
 * stored in SessionManager, and EventBus events plus a connectivity receiver registered between
 * onStart and onStop keep that state current. After a getSummaryReports load, markerRunnable and
 * allDeviceRunnable chain through each selected day and device, collecting markers into markerList
 * before the adapters are rebuilt.
 */
package app.vehicle.manage.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.OneDayDecorator;
import app.vehicle.manage.Pojos.DeviceDistancePojo;
import app.vehicle.manage.Pojos.DistanceNestedPojo;
import app.vehicle.manage.Pojos.DistancePojo;
import app.vehicle.manage.Pojos.DistanceReportPojo;
import app.vehicle.manage.Pojos.MarkerFirebasePojo;
import app.vehicle.manage.Pojos.NewBoltTripReportPojo;
import app.vehicle.manage.Pojos.NewReachabilityReportPojo;
import app.vehicle.manage.Pojos.NewStopReportPojo;
import app.vehicle.manage.Pojos.NewSummaryReportPojo;
import app.vehicle.manage.Pojos.StopReportPojo;
import app.vehicle.manage.Pojos.SubUserPojo;
import app.vehicle.manage.Pojos.SummaryReportPojo;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.NewReachabilityReportAdapter;
import app.vehicle.manage.adapters.NewStopReportAdapter;
import app.vehicle.manage.adapters.NewSummaryReportAdapter;
import app.vehicle.manage.adapters.NewTripReportAdapter;
import app.vehicle.manage.adapters.SelectReportAdapter;
import app.vehicle.manage.adapters.SummaryReportAdapter;
import app.vehicle.manage.branchView.MyHolder;
import app.vehicle.manage.branchView.SelectableHeaderHolder;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.eventBus.ReportAddressUpdateEvent;
import app.vehicle.manage.eventBus.ShowVehicleListEvent;
import app.vehicle.manage.eventBus.UpdateDeviceListEvent;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.helper.CountDownTimer;
import app.vehicle.manage.helper.MarkerFirebaseHandler;
import app.vehicle.manage.interfaces.GetAddressReverseDelegate;
import app.vehicle.manage.interfaces.MarkerFetchedDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.SearchItemSelectedDelegate;
import app.vehicle.manage.interfaces.SummaryHandlingDelegate;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.receivers.NetworkReceiver;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.retrofit.Retrofit2Client;
import app.vehicle.manage.utils.FlipperInitializer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as its own callback for the vehicle search dialog, the calendar and the report-type dialog:
 * onItemSelected, onDateSelected, onRangeSelected and onResult are the entry points those widgets
 * call back into.
 */
public class ReportsActivity extends AppCompatActivity implements SearchItemSelectedDelegate, OnDateSelectedListener, OnRangeSelectedListener, GetAddressReverseDelegate {

    /**
     * Shows "v" plus the installed versionName, filled once by showPackageVersion.
     */
    @BindView(R.id.x_version_info)
    TextView versionInfo;
    @BindView(R.id.listReachabilityReport)
    RecyclerView listReachabilityReportRecycler;
    @BindView(R.id.layout_otherReports)
    LinearLayout layout_otherReports;
    /**
     * Main-thread handler used by setCurrentFragment to post panel switches. It is created at
     * field initialisation, so it binds to the looper of the thread that builds the activity.
     */
    private final Handler handler = new Handler();
    private SessionManager mSessionManager;
    @BindView(R.id.text_searchedItemReports)
    TextView searchedVehicle;
    @BindView(R.id.text_selectedUserReport)
    TextView mViewUserList;
    @BindView(R.id.viewpager_userReport)
    LinearLayout mUserPager;
    @BindView(R.id.img_userListReport)
    ImageView mViewVehicleImage;
    @BindView(R.id.layout_userSelectionLayoutReport)
    LinearLayout mUserSelectionLayout;
    @BindView(R.id.layout_branchesReport)
    LinearLayout branchLayout;
    @BindView(R.id.layout_dailyReportExtras)
    LinearLayout layout_dailyReportExtras;
    @BindView(R.id.layout_restReport)
    LinearLayout reportRest;
    @BindView(R.id.text_reportTrips)
    TextView mTripText;
    @BindView(R.id.text_reportStops)
    TextView mStoptext;
    @BindView(R.id.text_reportSummary)
    TextView mSummaryText;
    @BindView(R.id.layout_mainReports)
    LinearLayout layout_mainReports;
    @BindView(R.id.text_pickDate)
    TextView mSelectedDate;
    @BindView(R.id.list_stopReportList)
    RecyclerView mStopReportList;
    @BindView(R.id.list_summaryReportList)
    RecyclerView mSummaryReportRecycler;
    @BindView(R.id.layout_scrollViewReport)
    NestedScrollView scrollView;
    @BindView(R.id.text_deselectAllUsersReports)
    TextView mDeselectAllUsers;
    @BindView(R.id.list_tripReportList)
    RecyclerView mTripReportList;
    /**
     * Backing list for the trip adapter. Responses clear and refill this same instance rather than
     * replacing it, so adapters built on it see the new rows after a notify or a rebuild.
     */
    List<NewBoltTripReportPojo> newtripReportPojoList;
    SummaryReportAdapter boltSummaryReportAdapter;
    List<SummaryReportPojo> summaryReportPojoList;
    NewReachabilityReportAdapter newboltReachabilityReportAdapter;
    List<NewReachabilityReportPojo> newreachabilityReportList;
    NewSummaryReportAdapter newSummaryReportAdapter;
    /**
     * Per-device distance rows for the daily-distance view. Unlike most lists here,
     * updateDistanceList and handleDistanceSummaryReport replace it with a new instance, so an
     * adapter built before that keeps the older list until it is rebuilt.
     */
    List<DistanceReportPojo> distanceReportPojoList;
    @BindView(R.id.cb_selectAllVehicles)
    CheckBox cb_selectAllVehicles;
    @BindView(R.id.cb_kmReport)
    CheckBox cb_kmReport;
    /**
     * Holds the last Runnable posted for a panel switch. onCreate stores one that shows the
     * vehicle panel, and setCurrentFragment replaces it on every call.
     */
    private Runnable runPager;
    /**
     * Date-picker dialog, rebuilt on each showDatePickerDialog call and dismissed by its confirm
     * button.
     */
    private Dialog dialog;
    /**
     * Days picked in the calendar. It stays null until the date dialog first opens.
     * markerRunnable, handleSummaryReportList and handleDistanceSummaryReport each walk it one
     * entry per day, so it must be set before any of them runs.
     */
    private List<CalendarDay> mSelectedDateRange;
    /**
     * Labels listed by the report-type dialog. onResult compares the pick against them with
     * String.matches, which reads each one as a regular expression; with only letters and a space,
     * each matches its own exact text and nothing else.
     */
    private static final String STOP_STYLE = "STOPS";
    private static final String TRIP_STYLE = "TRIPS";
    private static final String DAILY_STYLE = "DAILY";
    private static final String DAILY_KM_STYLE = "DAILY KM";
    private static final String REACHABILITY = "REACHABILITY";
    /**
     * Id of the single vehicle to report on, kept as a string; "0" means none, and
     * onClickGetReports refuses to fetch with it.
     */
    private String deviceId = "0";
    /**
     * DAILY and DAILY KM both map to 2 and are told apart only by isKmReport.
     */
    private int reportType = 1;  //0->Stop Reports,1->Trip Reports,2->Summary Report,3->Reachabilty Report
    /**
     * onCreate moves this back two months, and it then serves as the calendar's minimum date, so a
     * range can start no earlier than that.
     */
    private final Calendar calendar = Calendar.getInstance();

    private List<String> reportTypes;
    NewTripReportAdapter newboltTripReportAdapter;
    NewStopReportAdapter boltStopReportAdapter;
    List<NewStopReportPojo> boltStopReportPojoList;
    List<NewSummaryReportPojo> newSummaryReportPojos;
    /**
     * Name shown on the vehicle field; onResult restores it when a single-vehicle kind is picked
     * after all-vehicles mode.
     */
    private String selectedVehicleName = "";
    /**
     * dateFrom and dateTo keep the last chosen bounds as strings, and the showdate fields keep
     * their yyyy-MM-dd forms for the label. The requests read the separate copies saved to
     * SessionManager, not these fields.
     */
    private String dateFrom = "", dateTo = "", showdateFrom = "", showdateTo = "";
    /**
     * One non-cancelable progress dialog shared by every request. Callbacks dismiss it only while
     * it is showing and the activity is not destroyed, so a late response after teardown skips the
     * dismiss.
     */
    private ProgressDialog progressDialog;
    /**
     * Set by the calendar callbacks. If it is still false when confirm is pressed, the dialog
     * falls back to today as the whole range.
     */
    private boolean isDateSelected = false;
    /**
     * Index into mSelectedDateRange of the next day markerRunnable will fetch; reset to 0 when the
     * picker opens, on a single-day pick and in getFetchedMarkerDetails.
     */
    private int dateCounter = 0;
    /**
     * Device whose markers markerRunnable fetches: copied from deviceId for one vehicle, or taken
     * from deviceIdList by allDeviceRunnable.
     */
    private String selectedDeviceId = "0";
    /**
     * Position in deviceIdList that allDeviceRunnable has reached.
     */
    private int deviceCounter = 0;
    private String selectedReportType = "";
    /**
     * Drives allDeviceRunnable on its own queue, separate from markerHandler, so each runnable can
     * be posted or removed independently.
     */
    private final Handler allDeviceHandler = new Handler();

    /**
     * Builds the screen: binds views, seeds the report-type labels, wires each report list to an
     * empty list and adapter, loads the default vehicle and styles the trip tab as selected.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_reports);
        ButterKnife.bind(this);
        showPackageVersion();
        mSessionManager = SessionManager.getInstance(this);
        // Created before the adapters below, which receive this same list instance.
        markerList = new ArrayList<>();
        deviceIdList = new ArrayList<>();
        reportTypes = new ArrayList<>();
        // The order added here is the order the report-type dialog lists them.
        reportTypes.add(STOP_STYLE);
        reportTypes.add(TRIP_STYLE);
        reportTypes.add(DAILY_STYLE);
        reportTypes.add(DAILY_KM_STYLE);
        reportTypes.add(REACHABILITY);
        // Trips is the starting kind, matching reportType's initial value of 1.
        selectedReportType = TRIP_STYLE;
        txtReportType.setText(TRIP_STYLE);
        LinearLayoutManager stopLayoutManager = new LinearLayoutManager(this);
        // Reverse layout with stack-from-end places the list's last element at the top, so every
        // report list reads from its final entry backwards.
        stopLayoutManager.setReverseLayout(true);
        stopLayoutManager.setStackFromEnd(true);
        mStopReportList.setLayoutManager(stopLayoutManager);
        LinearLayoutManager tripLayoutManager = new LinearLayoutManager(this);
        tripLayoutManager.setReverseLayout(true);
        tripLayoutManager.setStackFromEnd(true);
        mTripReportList.setLayoutManager(tripLayoutManager);
        LinearLayoutManager sumaryReportLayoutManager = new LinearLayoutManager(this);
        sumaryReportLayoutManager.setReverseLayout(true);
        sumaryReportLayoutManager.setStackFromEnd(true);
        mSummaryReportRecycler.setLayoutManager(sumaryReportLayoutManager);
        LinearLayoutManager reachabilityReportLayoutManager = new LinearLayoutManager(this);
        reachabilityReportLayoutManager.setReverseLayout(true);
        reachabilityReportLayoutManager.setStackFromEnd(true);
        listReachabilityReportRecycler.setLayoutManager(reachabilityReportLayoutManager);

        // Nested scrolling is turned off so these lists move with the outer NestedScrollView
        // instead of scrolling on their own.
        mTripReportList.setNestedScrollingEnabled(false);
        mStopReportList.setNestedScrollingEnabled(false);
        mSummaryReportRecycler.setNestedScrollingEnabled(false);
        listReachabilityReportRecycler.setNestedScrollingEnabled(false);
        progressDialog = new ProgressDialog(ReportsActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait_));
        distanceReportPojoList = new ArrayList<>();
        summaryReportPojoList = new ArrayList<>();
        newSummaryReportPojos = new ArrayList<>();
        newtripReportPojoList = new ArrayList<>();
        boltStopReportPojoList = new ArrayList<>();
        newreachabilityReportList = new ArrayList<>();
        // Booleans are passed by value, so this adapter keeps the isSelectAll and isKmReport it
        // was built with; later code rebuilds summary adapters whenever those flags or lists may
        // have changed.
        newSummaryReportAdapter = new NewSummaryReportAdapter(this, newSummaryReportPojos, isSelectAll, distanceReportPojoList, isKmReport, markerList);
        mSummaryReportRecycler.setAdapter(newSummaryReportAdapter);

        newboltTripReportAdapter = new NewTripReportAdapter(this, newtripReportPojoList, markerList);
        mTripReportList.setAdapter(newboltTripReportAdapter);

        boltStopReportAdapter = new NewStopReportAdapter(this, boltStopReportPojoList);
        mStopReportList.setAdapter(boltStopReportAdapter);

        // Needs mSessionManager, set above, to read the branch selection.
        updatevehicleSpinner();
        mStopReportList.setNestedScrollingEnabled(false);
        // Two months back from now becomes the date picker's lower bound.
        calendar.add(Calendar.MONTH, -2);
        // reportType starts at 1, so this styles the trip tab as selected and shows only the trip
        // list.
        if (reportType == 1) {
            scrollView.smoothScrollTo(0, 0);
            mSummaryText.setBackgroundResource(R.drawable.rounded_right_corner_white_bg);
            mSummaryText.setTextColor(getResources().getColor(R.color.lightGreen));
            mTripText.setBackgroundColor(getResources().getColor(R.color.lightGreen));
            mTripText.setTextColor(Color.parseColor("#FFFFFF"));
            mStoptext.setBackgroundResource(R.drawable.rounded_left_corner_white_bg);
            mStoptext.setTextColor(getResources().getColor(R.color.lightGreen));
            mStopReportList.setVisibility(View.GONE);
            mTripReportList.setVisibility(View.VISIBLE);
            mSummaryReportRecycler.setVisibility(View.GONE);
            listReachabilityReportRecycler.setVisibility(View.GONE);
        }
        // Hides the branch controls when the session has no super-user ids, otherwise builds the
        // branch tree.
        uiHandlingForBranches();
        // Pre-built runner for the vehicle panel; setCurrentFragment replaces it on every call.
        runPager = new Runnable() {
            @Override
            public void run() {
                String show = "add_Vehicle_Main";
                setCurrentFragment(show);
            }
        };
    }

    /**
     * Reads this package's versionName. If the lookup throws, the stack trace is printed and the
     * label keeps its layout text.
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
     * Opens the web report page in whatever app handles ACTION_VIEW. The stored username and
     * password, joined by a colon, go into the query as Base64 with NO_WRAP, so no line break ends
     * up inside the URL.
     */
    @OnClick(R.id.layout_otherReports)
    void onClickOtherReports() {
        String authParam = mSessionManager.getUsername() + ":" + mSessionManager.getPassword();
        String newAuthParam = Base64.encodeToString(authParam.getBytes(), Base64.NO_WRAP);
        String url = "https://fleet-portal.example/v1/auth/login?url=/app/report&basic=" + newAuthParam;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * Reloads the vehicle list: filtered by the device ids of the selected branches when any
     * branch is chosen, otherwise every stored tracker. The first tracker becomes the current
     * vehicle; with none, the field is blanked and deviceId resets to "0".
     */
    private void updatevehicleSpinner() {
        trackerNameList = new ArrayList<>();
        allTrackerDetails = new ArrayList<>();
        if (mSessionManager.getSelectedBranchList().size() != 0) {
            mViewUserList.setText(mSessionManager.getSelectedBranchesUserNameString());
            allTrackerDetails = RealmManager.getInstance().getBranchFilteredTrackerList(mSessionManager.getDeviceIdListAgainstUsernameList());
        } else {
            mViewUserList.setText(getString(R.string.text_users));
            allTrackerDetails = RealmManager.getInstance().getAllData();
        }
        if (allTrackerDetails.size() > 0) {
            selectedVehicleName = allTrackerDetails.get(0).getName();
            searchedVehicle.setText(selectedVehicleName);
            deviceId = allTrackerDetails.get(0).getDeviceid() + "";
        } else {
            searchedVehicle.setText("");
            deviceId = "0";
        }
    }

    /**
     * With no super-user ids the branch tree, the toggle arrow and the user label's click are
     * disabled; otherwise they are enabled and the tree is built.
     */
    private void uiHandlingForBranches() {
        if (mSessionManager.getIdsAgainstSuperUsers().size() <= 0) {
            branchLayout.setVisibility(View.GONE);
            mViewVehicleImage.setVisibility(View.GONE);
            mViewUserList.setEnabled(false);
            mViewUserList.setText(getString(R.string.text_add_view_vehicle));
        } else {
            mViewUserList.setEnabled(true);
            mViewVehicleImage.setVisibility(View.VISIBLE);
            updateBranchUI();
        }
    }

    /**
     * Rebuilds the branch tree from the top-level users, the sub-users of id "0". Only the first
     * such user is added under the root, pre-checked when its name is in the saved branch list;
     * nothing is added when that list is empty.
     */
    private void updateBranchUI() {
        mUserPager.removeAllViewsInLayout();
        TreeNode root = TreeNode.root();
        ArrayList<SubUserPojo> mainUserList = mSessionManager.getSubUserListFromId("0");
        if (!mainUserList.isEmpty()) {
            ArrayList<String> selectedBranchesList = mSessionManager.getSelectedBranchList();
            TreeNode mainUserNode = new TreeNode(new MyHolder.IconTreeItem(R.drawable.ic_back, mainUserList.get(0).getUserName(), mainUserList.get(0).getSubUserId(), selectedBranchesList.contains(mainUserList.get(0).getUserName()))).setViewHolder(new SelectableHeaderHolder(this));
            if (root.getChildren().size() > 0) {
                TreeNode treeNode;
                for (int i = root.getChildren().size() - 1; i >= 0; i--) {
                    treeNode = root.getChildren().get(i);
                    root.deleteChild(treeNode);
                }
            }
            root.addChild(mainUserNode);
            AndroidTreeView tView = new AndroidTreeView(this, root);
            tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
            mUserPager.addView(tView.getView());
        }
    }

    /**
     * After a yes, saves an empty JSON array as the branch selection, reloads vehicles from all
     * trackers, toggles the panel through onClickUserListReport and redraws the tree. A no only
     * closes the dialog.
     */
    @OnClick(R.id.text_deselectAllUsersReports)
    void onClickDeselectAllUsers() {
        new AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle(R.string.deselect_all_branches)
                .setMessage(getString(R.string.alert_are_you_sure))
                .setPositiveButton(getString(R.string.alert_btn_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mSessionManager.saveSelectedBranchList(new Gson().toJson(new ArrayList<String>()));
                        mViewUserList.setText(getString(R.string.text_users));
                        updatevehicleSpinner();
                        // This toggle reads the arrow's rotation, so which panel it opens depends
                        // on the state the arrow is in at that moment.
                        onClickUserListReport();
                        updateBranchUI();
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

    /**
     * Does nothing when no vehicles are loaded. The dialog receives whether the daily kind is
     * active, and onItemSelected reads a null pick as all vehicles.
     */
    @OnClick(R.id.text_searchedItemReports)
    void onClickSelectVehicle() {
        if (allTrackerDetails.size() > 0) {
            CommonMethods.showSearchVehcleDialog(this, (reportType == 2), allTrackerDetails, this);
        }
    }

    @OnClick(R.id.img_back)
    void onClickGoBack() {
        onBackPressed();
    }

    @OnClick(R.id.text_pickDate)
    void onClickPickDate() {
        showDatePickerDialog();
    }

    /**
     * Stop tab: styles it as selected, shows only the stop list, re-enables the vehicle field and
     * leaves all-vehicles mode.
     */
    @OnClick(R.id.text_reportStops)
    void onClickStop() {
        searchedVehicle.setEnabled(true);
        searchedVehicle.setAlpha(1.0f);
        layout_dailyReportExtras.setVisibility(View.GONE);
        scrollView.smoothScrollTo(0, 0);
        mStoptext.setBackgroundResource(R.drawable.rounded_left_corner_green_bg);
        mStoptext.setTextColor(Color.parseColor("#FFFFFF"));
        mTripText.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mTripText.setTextColor(getResources().getColor(R.color.lightGreen));
        mSummaryText.setBackgroundResource(R.drawable.rounded_right_corner_white_bg);
        mSummaryText.setTextColor(getResources().getColor(R.color.lightGreen));
        mStopReportList.setVisibility(View.VISIBLE);
        mTripReportList.setVisibility(View.GONE);
        mSummaryReportRecycler.setVisibility(View.GONE);
        listReachabilityReportRecycler.setVisibility(View.GONE);
        isSelectAll = false;
        reportType = 0;
    }

    boolean isSelectAll;

    /**
     * Trip tab: same steps as the stop tab, with the trip list shown and reportType set to 1.
     */
    @OnClick(R.id.text_reportTrips)
    void onClickTrip() {
        searchedVehicle.setEnabled(true);
        searchedVehicle.setAlpha(1.0f);
        layout_dailyReportExtras.setVisibility(View.GONE);
        scrollView.smoothScrollTo(0, 0);
        mSummaryText.setBackgroundResource(R.drawable.rounded_right_corner_white_bg);
        mSummaryText.setTextColor(getResources().getColor(R.color.lightGreen));
        mTripText.setBackgroundColor(getResources().getColor(R.color.lightGreen));
        mTripText.setTextColor(Color.parseColor("#FFFFFF"));
        mStoptext.setBackgroundResource(R.drawable.rounded_left_corner_white_bg);
        mStoptext.setTextColor(getResources().getColor(R.color.lightGreen));
        mStopReportList.setVisibility(View.GONE);
        mTripReportList.setVisibility(View.VISIBLE);
        mSummaryReportRecycler.setVisibility(View.GONE);
        listReachabilityReportRecycler.setVisibility(View.GONE);
        isSelectAll = false;
        reportType = 1;
    }

    /**
     * Shows only the reachability list and sets reportType to 3; tab colours, the vehicle field
     * and isSelectAll stay as they were.
     */
    @OnClick(R.id.text_reportReachability)
    public void onClickReachability() {
        mStopReportList.setVisibility(View.GONE);
        mTripReportList.setVisibility(View.GONE);
        mSummaryReportRecycler.setVisibility(View.GONE);
        listReachabilityReportRecycler.setVisibility(View.VISIBLE);
        scrollView.smoothScrollTo(0, 0);
        reportType = 3;
    }

    /**
     * Shows the daily extras and the summary list. isSelectAll is kept, so an earlier all-vehicles
     * choice stays in force.
     */
    @OnClick(R.id.text_reportSummary)
    void onClickSummary() {
        layout_dailyReportExtras.setVisibility(View.VISIBLE);
        scrollView.smoothScrollTo(0, 0);
        mSummaryText.setBackgroundResource(R.drawable.rounded_right_corner_green_bg);
        mSummaryText.setTextColor(Color.parseColor("#FFFFFF"));
        mTripText.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mTripText.setTextColor(getResources().getColor(R.color.lightGreen));
        mStoptext.setBackgroundResource(R.drawable.rounded_left_corner_white_bg);
        mStoptext.setTextColor(getResources().getColor(R.color.lightGreen));
        mStopReportList.setVisibility(View.GONE);
        mTripReportList.setVisibility(View.GONE);
        mSummaryReportRecycler.setVisibility(View.VISIBLE);
        listReachabilityReportRecycler.setVisibility(View.GONE);
        reportType = 2;
    }

    /**
     * Checks in order that some vehicle is loaded, that a date was picked (the label no longer
     * reads the placeholder text), that deviceId is a real id and that the network is up, and
     * fetches only then. A label still showing the placeholder stops at the second check with the
     * select-date toast.
     */
    @OnClick(R.id.text_getReports)
    void onClickGetReports() {
        if (allTrackerDetails.size() == 0) {
            Toast.makeText(this, getString(R.string.toast_please_select_vehicle), Toast.LENGTH_SHORT).show();
        } else if (mSelectedDate.getText().toString().trim().equals(getString(R.string.text_select_date))) {
            Toast.makeText(this, getString(R.string.toast_please_select_date), Toast.LENGTH_SHORT).show();
        } else if (deviceId == null || deviceId.isEmpty() || deviceId.equals("0")) {
            Toast.makeText(this, getString(R.string.toast_please_select_vehicle), Toast.LENGTH_SHORT).show();
        } else {
            if (mSessionManager.isInternetAvailable()) {
                getReportsByType();
            } else {
                Toast.makeText(this, getString(R.string.toast_please_check_internet_conn), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The arrow's rotation is the toggle state: at 0 degrees a tap opens the user list and turns
     * the arrow to -90, at any other angle it returns to the vehicle panel. During the 150 ms
     * animation the angle is neither value, so a tap then goes to the vehicle panel.
     */
    @OnClick(R.id.img_userListReport)
    void onClickUserListReport() {
        if (mViewVehicleImage.getRotation() == 0) {
            String show = "user_List";
            updateUiForUserList();
            setCurrentFragment(show);
        } else {
            updateUiForVehicleList();
            String show = "add_Vehicle_Main";
            setCurrentFragment(show);
        }
    }

    /**
     * Always opens the user list, whatever the arrow's state.
     */
    @OnClick(R.id.text_selectedUserReport)
    void onClickSelectedUserReport() {
        String show = "user_List";
        updateUiForUserList();
        setCurrentFragment(show);
    }

    /**
     * Clears the previous pick and opens a range calendar limited to the last two months up to
     * now. Picks arrive through onDateSelected and onRangeSelected; pressing confirm with nothing
     * picked selects today.
     */
    private void showDatePickerDialog() {
        isDateSelected = false;
        mSelectedDateRange = new ArrayList<>();
        dateCounter = 0;
        dialog = new Dialog(ReportsActivity.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android needs window features requested before content is set, so this call has to stay
        // ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_date);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        MaterialCalendarView calendarView = dialog.findViewById(R.id.calendarView);
        calendarView.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        dialog.findViewById(R.id.layout_timePicker).setVisibility(View.GONE);
        dialog.findViewById(R.id.text_confirmDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing picked: today becomes both bounds. 00:00:00.000 and 23:59:59.999 of the
                // current day are saved to the session, and the label shows the same day twice.
                if (!isDateSelected) {
                    dateFrom = CommonMethods.convertDate(System.currentTimeMillis(), "yyyy-MM-dd", false);
                    Calendar d = Calendar.getInstance();
                    d.set(Calendar.HOUR_OF_DAY, 00);
                    d.set(Calendar.MINUTE, 00);
                    d.set(Calendar.SECOND, 00);
                    d.set(Calendar.MILLISECOND, 000);
                    mSessionManager.saveSelectedDateFrom(CommonMethods.convertDate(d.getTime().getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true));
                    // Keeps the range one day long, so any per-day pass covers only today.
                    mSelectedDateRange.add(CalendarDay.today());

                    dateTo = CommonMethods.convertDate(System.currentTimeMillis(), "yyyy-MM-dd", false);
                    d.set(Calendar.HOUR_OF_DAY, 23);
                    d.set(Calendar.MINUTE, 59);
                    d.set(Calendar.SECOND, 59);
                    d.set(Calendar.MILLISECOND, 999);
                    mSessionManager.saveSelectedDateTo(CommonMethods.convertDate(d.getTime().getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true));
                    mSelectedDate.setText(dateFrom + " - " + dateTo);
                }
                dialog.dismiss();
            }
        });
        // Selectable days run from the two-months-back calendar to the present moment.
        calendarView.state().edit()
                .setMinimumDate(calendar.getTime())
                .setMaximumDate(Calendar.getInstance().getTime())
                .commit();
        calendarView.setSelectionColor(getResources().getColor(R.color.lightGreen));
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_RANGE);
        calendarView.addDecorator(new OneDayDecorator());
        calendarView.setOnRangeSelectedListener(this);
        calendarView.setOnDateChangedListener(this);
    }

    /**
     * Shows the progress dialog, then dispatches on reportType. Kind 2 picks dailyKm or
     * getNewSummaryReports by isKmReport and sends a single id or a comma-joined list by
     * isSelectAll; any unknown value falls through to stop reports.
     */
    private void getReportsByType() {
        progressDialog.show();
        switch (reportType) {
            case 0:
                getNewStopReports();
                break;
            case 1:
                getTripReportsNew();
                break;
            case 2:
                StringBuilder deviceIDs = new StringBuilder();
                // All-vehicles daily mode is refused with a message when the saved end bound falls
                // on today.
                if (isSelectAll) {
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

                    try {
                        // Parsing with yyyy-MM-dd reads only the leading date of the saved end
                        // bound and ignores the rest, so date2 is that bound's day without its
                        // time.
                        String date2 = sdf2.format(sdf2.parse(mSessionManager.getSelectedDateTo()));
                        String date1 = sdf2.format(Calendar.getInstance().getTime());
                        // matches is a regex test, but a date made of digits and hyphens matches
                        // only an identical string, so this acts as an equality check against
                        // today.
                        if (date2.matches(date1)) {
                            if (progressDialog.isShowing() && !isDestroyed())
                                progressDialog.dismiss();
                            new androidx.appcompat.app.AlertDialog.Builder(this)
                                    .setCancelable(false)
                                    .setMessage(R.string.reports_for_all_devices_not_available_for_live_reports)
                                    .setPositiveButton(getString(R.string.alert_btn_ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create()
                                    .show();
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Joins the ids with commas and no trailing comma, e.g. ids 4, 7 and 9 give
                    // "4,7,9". Each id is also appended to deviceIdList for the later marker pass.
                    for (int i = 0; i < allTrackerDetails.size(); i++) {
                        deviceIdList.add(allTrackerDetails.get(i).getDeviceid() + "");
                        deviceIDs.append(allTrackerDetails.get(i).getDeviceid());
                        if (i != allTrackerDetails.size() - 1) {
                            deviceIDs.append(",");
                        }
                    }

                    // Dismissed here; the request started below shows the dialog again.
                    progressDialog.dismiss();
                } else {
                    isSelectAll = false;
                }
                if (isKmReport) {
                    if (isSelectAll) {
                        dailyKm(deviceIDs.toString());
                    } else {
                        dailyKm(deviceId);
                    }
                } else {
                    if (isSelectAll)
                        getNewSummaryReports(deviceIDs.toString());
                    else {
                        getNewSummaryReports(deviceId);
                    }
                }
                break;
            case 3:
                getReachabilityReportsNew();
                break;
            default:
                getNewStopReports();
        }
    }

    /**
     * Requests reachability rows for deviceId over the saved range using the bearer token. A
     * success refills the list, binds a new adapter and toasts when it is empty; any other code
     * clears the list and rebinds; a failure only toasts.
     */
    private void getReachabilityReportsNew() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        HttpLoggingInterceptor interceptor1 = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(interceptor1)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS)
                .build();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);


        // Client handed to Retrofit below: 45-second read, connect and write timeouts and no
        // interceptors.
        OkHttpClient client = new OkHttpClient
                .Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();


        String BASE_URL = "https://fleet-backend.example/api/v1/auth/";
        Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        RequestInterface requestInterface = retrofit1.create(RequestInterface.class);
        // Argument order is token, device id, saved start bound, then saved end bound.
        Call<ResponseModel<List<NewReachabilityReportPojo>>> getReachabilityReportsCall = requestInterface.getReachabilityReportsNew(mSessionManager.getBearerToken(),
                deviceId,
                mSessionManager.getSelectedDateFrom(),
                mSessionManager.getSelectedDateTo());
        getReachabilityReportsCall.enqueue(new Callback<ResponseModel<List<NewReachabilityReportPojo>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<NewReachabilityReportPojo>>> call, Response<ResponseModel<List<NewReachabilityReportPojo>>> response) {
                if (progressDialog.isShowing() && !isDestroyed())
                    progressDialog.dismiss();
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    newreachabilityReportList.clear();
                    newreachabilityReportList.addAll(response.body().getData());
                    newboltReachabilityReportAdapter = new NewReachabilityReportAdapter(ReportsActivity.this, newreachabilityReportList);
                    listReachabilityReportRecycler.setAdapter(newboltReachabilityReportAdapter);
                    if (newreachabilityReportList.size() == 0) {
                        Toast.makeText(ReportsActivity.this, R.string.no_report_for_selected_data, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    newreachabilityReportList.clear();
                    newboltReachabilityReportAdapter = new NewReachabilityReportAdapter(ReportsActivity.this, newreachabilityReportList);
                    listReachabilityReportRecycler.setAdapter(newboltReachabilityReportAdapter);
                    Toast.makeText(ReportsActivity.this, getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<NewReachabilityReportPojo>>> call, Throwable t) {
                if (progressDialog.isShowing() && !isDestroyed())
                    progressDialog.dismiss();
                Toast.makeText(ReportsActivity.this, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Stop request through the shared Retrofit2Client, authenticated with Basic credentials
     * instead of the bearer token used by the newer calls.
     */
    private void getStopReports() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // Credentials.basic builds a "Basic" header value from the stored username and password.
        final String auth = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());
        Call<ResponseModel<List<StopReportPojo>>> getStopReportsCall = Retrofit2Client.getInstance().getExploreService().
                getStopReports(auth, deviceId, mSessionManager.getSelectedDateFrom(), mSessionManager.getSelectedDateTo());
        getStopReportsCall.enqueue(new Callback<ResponseModel<List<StopReportPojo>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<StopReportPojo>>> call, Response<ResponseModel<List<StopReportPojo>>> response) {
            }

            @Override
            public void onFailure(Call<ResponseModel<List<StopReportPojo>>> call, Throwable t) {
                boltStopReportPojoList.clear();
            }
        });
    }

    /**
     * Sorts the given list in place by positionId, largest first (e.g. 30, 12, 5), then notifies
     * the stop adapter. Long.compareTo avoids the overflow a subtraction of ids could cause.
     */
    private void sortStopReport(List<StopReportPojo> stopReportList) {
        Collections.sort(stopReportList, new Comparator<StopReportPojo>() {
            @Override
            public int compare(StopReportPojo o1, StopReportPojo o2) {
                return Long.valueOf(o2.getPositionId()).compareTo(Long.valueOf(o1.getPositionId()));
            }
        });
        boltStopReportAdapter.notifyDataSetChanged();
    }

    /**
     * Trip request for deviceId with the bearer token, passing "[]", a fixed -330, then the saved
     * end bound before the start bound. Rows rebuild the adapter, an empty success clears the list
     * with a no-data toast, and no-data or error codes clear the trips and markers and stop the
     * marker pass.
     */
    private void getTripReportsNew() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient
                .Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();


        String BASE_URL = "https://fleet-backend.example/api/v1/auth/";
        Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        RequestInterface requestInterface = retrofit1.create(RequestInterface.class);
        Call<ResponseModel<List<NewBoltTripReportPojo>>> getTripReportsCall = requestInterface.getTripReportsNew(mSessionManager.getBearerToken(),
                deviceId,
                "[]",
                -330,
                mSessionManager.getSelectedDateTo(),
                mSessionManager.getSelectedDateFrom());
        getTripReportsCall.enqueue(new Callback<ResponseModel<List<NewBoltTripReportPojo>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<NewBoltTripReportPojo>>> call, Response<ResponseModel<List<NewBoltTripReportPojo>>> response) {
                if (progressDialog.isShowing() && !isDestroyed())
                    progressDialog.dismiss();
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    if (response.body().getData().size() == 0) {
                        newtripReportPojoList.clear();
                        newboltTripReportAdapter.notifyDataSetChanged();
                        Toast.makeText(ReportsActivity.this, R.string.no_data_found, Toast.LENGTH_LONG).show();
                    }
                    if (response.body() != null) {
                        if (response.body().getData().size() > 0) {
                            newtripReportPojoList.clear();
                            newtripReportPojoList.addAll(response.body().getData());
                            // A fresh adapter also picks up the current markerList.
                            newboltTripReportAdapter = new NewTripReportAdapter(ReportsActivity.this, newtripReportPojoList, markerList);
                            mTripReportList.setAdapter(newboltTripReportAdapter);
                            Toast.makeText(ReportsActivity.this, R.string.success, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (response.code() == RequestInterface.NO_DATA_ON_SERVER) {
                    newtripReportPojoList.clear();
                    markerList.clear();
                    // Only redraws the adapter, so the cleared list shows as empty.
                    sortTripReport(newtripReportPojoList);
                    handleMarkerHandlerStop();
                    Toast.makeText(ReportsActivity.this, getString(R.string.toast_no_report_for_selected_date), Toast.LENGTH_SHORT).show();
                } else {
                    newtripReportPojoList.clear();
                    markerList.clear();
                    sortTripReport(newtripReportPojoList);
                    handleMarkerHandlerStop();
                    Toast.makeText(ReportsActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<NewBoltTripReportPojo>>> call, Throwable t) {
                if (progressDialog.isShowing() && !isDestroyed())
                    progressDialog.dismiss();
                Toast.makeText(ReportsActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Redraws the trip adapter from whatever list it is bound to; the list's order is left as it
     * is.
     */
    private void sortTripReport(List<NewBoltTripReportPojo> tripReportList) {
        newboltTripReportAdapter.notifyDataSetChanged();
    }

    /**
     * Summary request through Retrofit2Client with Basic credentials. Non-empty rows reset the
     * distance list, bind a new SummaryReportAdapter and start the marker pass; no-data, error
     * codes and failures all go through summaryRequestFailureHandling, each with its own toast.
     */
    private void getSummaryReports(String deviceID) {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        final String auth = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());

        Call<ResponseModel<List<SummaryReportPojo>>> getSummaryReportsCall = Retrofit2Client.getInstance().getExploreService().
                getSummaryReports(auth, deviceID, mSessionManager.getSelectedDateFrom(), mSessionManager.getSelectedDateTo());
        getSummaryReportsCall.enqueue(new Callback<ResponseModel<List<SummaryReportPojo>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<SummaryReportPojo>>> call, Response<ResponseModel<List<SummaryReportPojo>>> response) {
                if (progressDialog.isShowing() && !isDestroyed())
                    progressDialog.dismiss();
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    if (response.body() != null) {
                        if (response.body().getData().size() > 0) {
                            distanceReportPojoList.clear();
                            summaryReportPojoList.clear();
                            summaryReportPojoList.addAll(response.body().getData());
                            boltSummaryReportAdapter = new SummaryReportAdapter(ReportsActivity.this, summaryReportPojoList, isSelectAll, distanceReportPojoList, isKmReport, markerList);
                            mSummaryReportRecycler.setAdapter(boltSummaryReportAdapter);
                            // The marker pass starts only after summaryReportPojoList is filled,
                            // because the runnables end by rebuilding adapters over that list.
                            getFetchedMarkerDetails();
                        }
                    }
                } else if (response.code() == RequestInterface.NO_DATA_ON_SERVER) {
                    summaryRequestFailureHandling();
                    Toast.makeText(ReportsActivity.this, getString(R.string.toast_no_report_for_selected_date), Toast.LENGTH_SHORT).show();
                } else {
                    summaryRequestFailureHandling();
                    Toast.makeText(ReportsActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<SummaryReportPojo>>> call, Throwable t) {
                summaryRequestFailureHandling();
                Toast.makeText(ReportsActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                if (progressDialog.isShowing() && !isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Produces one row per selected day in mSelectedDateRange order: the first report whose end
     * time has the same day-of-month, or else a zero-filled placeholder marked as manually
     * generated. A placeholder carries the id and name of the last report in the list, or 0 and an
     * empty name when the list is empty. The rows go to delegate.deviceSummaryUpdated.
     */
    private void handleSummaryReportList(List<SummaryReportPojo> summaryReportList, SummaryHandlingDelegate delegate) {
        List<SummaryReportPojo> tempList = new ArrayList<>();
        for (CalendarDay day : mSelectedDateRange) {
            long selectedDate = day.getDate().getTime();
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTimeInMillis(selectedDate);
            boolean datePresent = false;
            SummaryReportPojo summaryReportPojo = null;
            int lastTrackerID = 0;
            String lastTrackerName = "";
            for (SummaryReportPojo pojo : summaryReportList) {
                long unixEnd;
                if (CommonMethods.isValidFormat(pojo.getEndTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                    unixEnd = CommonMethods.getUnix(pojo.getEndTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                else
                    unixEnd = CommonMethods.getUnix(pojo.getEndTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(unixEnd);
                if (calendar1.get(Calendar.DAY_OF_MONTH) == (calendar2.get(Calendar.DAY_OF_MONTH))) {
                    summaryReportPojo = pojo;
                    datePresent = true;
                    break;
                }
                lastTrackerID = pojo.getDeviceId();
                lastTrackerName = pojo.getDeviceName();
            }
            if (!datePresent) {
                summaryReportPojo = new SummaryReportPojo();
                summaryReportPojo.setDeviceId(lastTrackerID);
                summaryReportPojo.setDeviceName(lastTrackerName);
                summaryReportPojo.setManuallyGenerated(true);
                summaryReportPojo.setStartLat("0");
                summaryReportPojo.setStartLon("0");
                summaryReportPojo.setEndLat("0");
                summaryReportPojo.setEndLon("0");
                summaryReportPojo.setStartAddress("N/A");
                summaryReportPojo.setEndAddress("N/A");
                summaryReportPojo.setAverageSpeed(0);
                summaryReportPojo.setDistance(0);
                summaryReportPojo.setMaxSpeed(0);
                summaryReportPojo.setSpentFuel(0);
                summaryReportPojo.setEngineHours(0);
                String date = CommonMethods.convertDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false);
                summaryReportPojo.setStartTime(date + " 00:00:00");
                summaryReportPojo.setEndTime(date + " 23:59:59");
            }
            tempList.add(summaryReportPojo);
        }
        delegate.deviceSummaryUpdated(tempList);
    }

    /**
     * Clears the distance, summary and marker lists, stops the marker pass and the snackbar, then
     * rebuilds both summary adapters. The second setAdapter wins, so the NewSummaryReportAdapter
     * over newSummaryReportPojos stays on screen, and that list keeps whatever it last held.
     */
    private void summaryRequestFailureHandling() {
        distanceReportPojoList.clear();
        summaryReportPojoList.clear();
        markerList.clear();
        handleMarkerHandlerStop();
        boltSummaryReportAdapter = new SummaryReportAdapter(ReportsActivity.this, summaryReportPojoList, isSelectAll, distanceReportPojoList, isKmReport, markerList);
        mSummaryReportRecycler.setAdapter(boltSummaryReportAdapter);
        newSummaryReportAdapter = new NewSummaryReportAdapter(ReportsActivity.this, newSummaryReportPojos, isSelectAll, distanceReportPojoList, isKmReport, markerList);
        mSummaryReportRecycler.setAdapter(newSummaryReportAdapter);
    }

    /**
     * super.onBackPressed is not called, so this activity is not finished here; back instead
     * starts MainActivity on its map screen with no progress shown.
     */
    @Override
    public void onBackPressed() {
        Intent mainActivity = new Intent(ReportsActivity.this, MainActivity.class);
        mainActivity.putExtra("fragmentFlag", "map_screen");
        mainActivity.putExtra("showProgress", false);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainActivity);
    }

    /**
     * Created fresh in each onStart and unregistered in onStop, so every registration is paired
     * with exactly one removal.
     */
    private NetworkReceiver networkReceiver;

    /**
     * The EventBus and receiver registrations made here are undone in onStop, and the pairing
     * matters: EventBus throws if the same subscriber is registered twice.
     */
    @Override
    protected void onStart() {
        super.onStart();
        scrollView.smoothScrollTo(0, 0);
        EventBus.getDefault().register(this);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(networkReceiver);
        // Also ends marker listening, so no marker callback arrives while the screen is stopped.
        clearFirebaseListeners();
    }

    /**
     * Stores the latest connectivity status in SessionManager, where onClickGetReports checks it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetStatus event) {
        mSessionManager.setInternetAvailable(event.getStatus());
    }

    /**
     * Handles a branch selection changed elsewhere: shows the event's user name, reloads vehicles
     * and updates the deselect-all button, and does nothing once the activity is destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceListEvent(UpdateDeviceListEvent event) {
        if (!isDestroyed()) {
            mViewUserList.setText(event.getUserName());
            updatevehicleSpinner();
            showHideDeselectAllButton();
        }
    }

    /**
     * Returns to the vehicle panel only for the SHOW_VEHICLE_LIST code; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showVehicleList(ShowVehicleListEvent event) {
        if (event.getEvent() == MyConstants.SHOW_VEHICLE_LIST) {
            String show = "add_Vehicle_Main";
            setCurrentFragment(show);
        }
    }

    /**
     * Applies report lists whose addresses have been resolved: stop lists are re-sorted, summary
     * lists get a fresh adapter with the distances cleared, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressUpdatedEvent(ReportAddressUpdateEvent event) {
        switch (event.getEvent()) {
            case MyConstants.STOP_TYPE_REPORT_EVENT:
                sortStopReport(event.getStopReportList());
                break;
            case MyConstants.SUMMARY_TYPE_REPORT_EVENT:
                distanceReportPojoList.clear();
                boltSummaryReportAdapter = new SummaryReportAdapter(ReportsActivity.this, event.getSummaryReportList(), isSelectAll, distanceReportPojoList, isKmReport, markerList);
                mSummaryReportRecycler.setAdapter(boltSummaryReportAdapter);
                break;
        }
    }

    /**
     * Posts the switch to the main handler instead of running it at once, so it runs after the
     * current click handler returns. "add_Vehicle_Main" shows the report controls; any other value
     * shows the user tree and refreshes the deselect-all button.
     */
    private void setCurrentFragment(final String show) {
        runPager = new Runnable() {
            @Override
            public void run() {
                if (show.equals("add_Vehicle_Main")) {
                    reportRest.setVisibility(View.VISIBLE);
                    mUserSelectionLayout.setVisibility(View.GONE);
                    updateUiForVehicleList();
                } else {
                    reportRest.setVisibility(View.GONE);
                    mUserSelectionLayout.setVisibility(View.VISIBLE);
                    updateUiForUserList();
                    showHideDeselectAllButton();
                }
            }
        };
        handler.post(runPager);
    }

    /**
     * Rotation 0 is the vehicle-panel state that onClickUserListReport reads.
     */
    private void updateUiForVehicleList() {
        mViewVehicleImage.animate().rotation(0).setDuration(150);
    }

    /**
     * Rotation -90 marks the user-list state.
     */
    private void updateUiForUserList() {
        mViewVehicleImage.animate().rotation(-90).setDuration(150);
    }

    /**
     * A null pick from the search dialog means all vehicles: isSelectAll is set and deviceId keeps
     * its old value. Either way every report list and markerList is cleared, and the summary, stop
     * and trip lists get new adapters so stale rows disappear.
     */
    @Override
    public void onItemSelected(@Nullable TrackerData trackerData) {
        if (trackerData != null) {
            isSelectAll = false;
            deviceId = String.valueOf(trackerData.getDeviceid());
            selectedVehicleName = trackerData.getName();
            searchedVehicle.setText(selectedVehicleName);
        } else {
            isSelectAll = true;
            searchedVehicle.setText(R.string.all_vehicle_selected);
            cb_selectAllVehicles.setChecked(true);
        }
        distanceReportPojoList.clear();
        summaryReportPojoList.clear();
        newtripReportPojoList.clear();
        boltStopReportPojoList.clear();
        newreachabilityReportList.clear();
        markerList.clear();
        boltSummaryReportAdapter = new SummaryReportAdapter(ReportsActivity.this, summaryReportPojoList, isSelectAll, distanceReportPojoList, isKmReport, markerList);
        mSummaryReportRecycler.setAdapter(boltSummaryReportAdapter);

        boltStopReportAdapter = new NewStopReportAdapter(this, boltStopReportPojoList);
        mStopReportList.setAdapter(boltStopReportAdapter);

        newboltTripReportAdapter = new NewTripReportAdapter(this, newtripReportPojoList, markerList);
        mTripReportList.setAdapter(newboltTripReportAdapter);
    }

    /**
     * Single-day pick: saves the day's start and its last millisecond as the session bounds and
     * resets the range to just that day. A deselection only clears isDateSelected and leaves the
     * saved bounds in place.
     */
    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        if (selected) {
            isDateSelected = true;
            Calendar d = Calendar.getInstance();
            d.setTime(date.getDate());
            // d is a copy of the picked day moved to 23:59:59.999, which becomes the saved end
            // bound.
            d.set(Calendar.HOUR_OF_DAY, 23);
            d.set(Calendar.MINUTE, 59);
            d.set(Calendar.SECOND, 59);
            d.set(Calendar.MILLISECOND, 999);

            dateFrom = CommonMethods.convertDate(date.getDate().getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false);
            showdateFrom = CommonMethods.convertDate(date.getDate().getTime(), "yyyy-MM-dd", false);
            mSessionManager.saveSelectedDateFrom(CommonMethods.convertDate(date.getDate().getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true));

            dateTo = CommonMethods.convertDate(date.getDate().getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false);
            showdateTo = CommonMethods.convertDate(date.getDate().getTime(), "yyyy-MM-dd", false);
            mSessionManager.saveSelectedDateTo(CommonMethods.convertDate(d.getTime().getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true));

            mSelectedDate.setText(showdateFrom + " - " + showdateTo);
            mSelectedDateRange = new ArrayList<>();
            dateCounter = 0;
            mSelectedDateRange.add(date);
        } else {
            isDateSelected = false;
        }
    }

    /**
     * Range pick: the first day's start and the last day's 23:59:59.999 become the bounds. dates
     * is kept as the list the per-day loops walk, so a three-day pick yields three distance
     * entries per device.
     */
    @Override
    public void onRangeSelected(@NonNull MaterialCalendarView widget, @NonNull List<CalendarDay> dates) {
        // The first and last entries are read below, so this expects a non-empty list.
        this.mSelectedDateRange = dates;
        isDateSelected = true;
        Calendar d = Calendar.getInstance();
        d.setTime(dates.get(dates.size() - 1).getDate());
        d.set(Calendar.HOUR_OF_DAY, 23);
        d.set(Calendar.MINUTE, 59);
        d.set(Calendar.SECOND, 59);
        d.set(Calendar.MILLISECOND, 999);

        dateFrom = CommonMethods.convertDate(dates.get(0).getDate().getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false);
        showdateFrom = CommonMethods.convertDate(dates.get(0).getDate().getTime(), "yyyy-MM-dd", false);
        mSessionManager.saveSelectedDateFrom(CommonMethods.convertDate(dates.get(0).getDate().getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true));

        dateTo = CommonMethods.convertDate(d.getTime().getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false);
        showdateTo = CommonMethods.convertDate(d.getTime().getTime(), "yyyy-MM-dd", false);
        mSessionManager.saveSelectedDateTo(CommonMethods.convertDate(d.getTime().getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true));

        mSelectedDate.setText(showdateFrom + " - " + showdateTo);
    }

    /**
     * Deselect-all is offered only while at least one branch is selected.
     */
    private void showHideDeselectAllButton() {
        if (mSessionManager.getSelectedBranchList().size() > 0) {
            mDeselectAllUsers.setVisibility(View.VISIBLE);
        } else {
            mDeselectAllUsers.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a new marker pass with a new markerList, day index 0 and a background snackbar.
     * All-vehicles mode walks deviceIdList; otherwise only the current deviceId is fetched.
     * Adapters built earlier keep the previous list instance until the pass ends and rebuilds
     * them.
     */
    private void getFetchedMarkerDetails() {
        markerList = new ArrayList<>();
        dateCounter = 0;
        showSnackbar();
        if (isSelectAll) {
            allDeviceHandler.postDelayed(allDeviceRunnable, 0);
        } else {
            selectedDeviceId = String.valueOf(deviceId);
            markerHandler.postDelayed(markerRunnable, 0);
        }
    }

    /**
     * Removes the marker listener and clears the shared MarkerFirebaseHandler instance; runs
     * between days and in onStop.
     */
    private void clearFirebaseListeners() {
        MarkerFirebaseHandler.getInstance(this).removeListener();
        MarkerFirebaseHandler.getInstance(this).clearInstance();
    }

    /**
     * Runs markerRunnable; each re-post from the timer moves the pass on to the next day.
     */
    Handler markerHandler = new Handler();
    // Fetches marker details one selected day at a time, giving each day three seconds before moving on
    Runnable markerRunnable = new Runnable() {
        @Override
        public void run() {
            // One day per run: three selected days mean three fetches of three seconds each,
            // roughly nine seconds, before the finishing branch runs.
            if (dateCounter < mSelectedDateRange.size()) {
                CalendarDay day = mSelectedDateRange.get(dateCounter);
                dateCounter++;
                // The marker lookup takes the day as dd-MM-yyyy, unlike the report requests.
                String date = CommonMethods.convertDate(day.getDate().getTime(), "dd-MM-yyyy", false);
                MarkerFirebaseHandler.getInstance(ReportsActivity.this).getMarkerDetails(selectedDeviceId, date, new MarkerFetchedDelegate() {
                    @Override
                    public void onMarkerFetched(MarkerFirebasePojo markerFirebasePojo) {
                        // Markers for the day are appended as they arrive, until the timer clears
                        // the listener.
                        markerList.add(markerFirebasePojo);
                    }
                });
                // Fixed three-second listening window per day; the listeners are cleared in
                // onFinish, so nothing later is collected.
                long listenMillis = TimeUnit.SECONDS.toMillis(3);
                new CountDownTimer(listenMillis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        clearFirebaseListeners();
                        markerHandler.postDelayed(markerRunnable, 0);
                    }
                }.start();
            } else {
                // Single-vehicle end: rebuilds the adapter for the current kind so it reads the
                // filled markerList, then stops the pass. In all-vehicles mode, control passes
                // back to allDeviceRunnable for the next device.
                if (!isSelectAll) {
                    switch (reportType) {
                        case 1:
                            if (newtripReportPojoList == null) {
                                newtripReportPojoList = new ArrayList<>();
                            }
                            newboltTripReportAdapter = new NewTripReportAdapter(ReportsActivity.this, newtripReportPojoList, markerList);
                            mTripReportList.setAdapter(newboltTripReportAdapter);
                            break;
                        case 2:
                            if (summaryReportPojoList == null) {
                                summaryReportPojoList = new ArrayList<>();
                            }
                            boltSummaryReportAdapter = new SummaryReportAdapter(ReportsActivity.this, summaryReportPojoList, isSelectAll, distanceReportPojoList, isKmReport, markerList);
                            mSummaryReportRecycler.setAdapter(boltSummaryReportAdapter);
                            // The second setAdapter replaces the first, leaving
                            // NewSummaryReportAdapter shown.
                            newSummaryReportAdapter = new NewSummaryReportAdapter(ReportsActivity.this, newSummaryReportPojos, isSelectAll, distanceReportPojoList, isKmReport, markerList);
                            mSummaryReportRecycler.setAdapter(newSummaryReportAdapter);
                            break;
                        default:
                    }
                    handleMarkerHandlerStop();
                } else {
                    // Drops any queued marker run so that only allDeviceRunnable moves the pass
                    // on.
                    markerHandler.removeCallbacks(markerRunnable);
                    allDeviceHandler.postDelayed(allDeviceRunnable, 0);
                }
            }
        }
    };
    /**
     * Walks deviceIdList one device per run, starting a marker pass for each. Once the list is
     * used up it builds the summary adapter over everything gathered and hides the snackbar.
     */
    private final Runnable allDeviceRunnable = new Runnable() {
        @Override
        public void run() {
            if (deviceCounter < deviceIdList.size()) {
                selectedDeviceId = deviceIdList.get(deviceCounter);
                deviceCounter++;
                markerHandler.postDelayed(markerRunnable, 0);
            } else {
                allDeviceHandler.removeCallbacks(allDeviceRunnable);
                if (summaryReportPojoList == null) {
                    summaryReportPojoList = new ArrayList<>();
                }
                boltSummaryReportAdapter = new SummaryReportAdapter(ReportsActivity.this, summaryReportPojoList, isSelectAll, distanceReportPojoList, isKmReport, markerList);
                mSummaryReportRecycler.setAdapter(boltSummaryReportAdapter);
                hideSnackbar();
            }
        }
    };

    /**
     * Ends a single-vehicle pass: hides the snackbar and removes any queued markerRunnable.
     */
    private void handleMarkerHandlerStop() {
        hideSnackbar();
        markerHandler.removeCallbacks(markerRunnable);
    }

    private Snackbar snackbar;

    /**
     * Indefinite snackbar shown while markers load. Its X action only hides it; the pass keeps
     * running.
     */
    private void showSnackbar() {
        snackbar = Snackbar.make(layout_mainReports, R.string.fetching_media_info_in_background, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("X", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.setActionTextColor(Color.parseColor("#FFFFFF"));
        snackbar.show();
    }

    private void hideSnackbar() {
        if (snackbar != null && snackbar.isShown())
            snackbar.dismiss();
    }

    /**
     * Static, so it needs only a Context. It lists the given labels and hands the tapped one to
     * delegate.
     */
    public static void showReportTypeDialog(Context context, List<String> reportTypes, GetAddressReverseDelegate delegate) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_report_type_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        RecyclerView list_result = dialog.findViewById(R.id.list_searchDialog);
        list_result.setLayoutManager(new LinearLayoutManager(context));

        updateReportTypeListAdapter(context, list_result, "", reportTypes, delegate, dialog);
        dialog.show();
    }

    /**
     * Filters labels by case-insensitive substring of the trimmed query, and a blank query shows
     * the given list itself. For example, "km" keeps only DAILY KM.
     */
    private static void updateReportTypeListAdapter(Context context, RecyclerView list_result, String query, List<String> reportTypes, GetAddressReverseDelegate delegate, Dialog dialog) {
        List<String> list = new ArrayList<>();
        if (!query.trim().equals("")) {
            for (String model : reportTypes) {
                if (model.toLowerCase().contains(query.trim().toLowerCase())) {
                    list.add(model);
                }
            }
        } else {
            list = reportTypes;
        }

        // Wraps the delegate so that a pick also closes the dialog.
        SelectReportAdapter reportTypeAdapter = new SelectReportAdapter(context, list, new GetAddressReverseDelegate() {
            @Override
            public void onResult(String address) {
                delegate.onResult(address);
                dialog.dismiss();
            }
        });
        list_result.setAdapter(reportTypeAdapter);

    }

    @BindView(R.id.txtReportType)
    TextView txtReportType;

    @OnClick(R.id.layout_selectReportType)
    public void selectReportType() {
        // Passes this activity's own onResult as the delegate.
        showReportTypeDialog(ReportsActivity.this, reportTypes, this::onResult);
    }

    /**
     * Maps the picked label to reportType and to the visible list. STOPS, TRIPS and REACHABILITY
     * restore the single vehicle's name and clear isSelectAll; the two daily labels share kind 2,
     * differ only in isKmReport, and keep the current vehicle choice. An unknown label changes
     * only the caption.
     */
    @Override
    public void onResult(String address) {
        selectedReportType = address;
        txtReportType.setText(address);
        if (selectedReportType.matches(STOP_STYLE)) {
            mStopReportList.setVisibility(View.VISIBLE);
            mTripReportList.setVisibility(View.GONE);
            mSummaryReportRecycler.setVisibility(View.GONE);
            listReachabilityReportRecycler.setVisibility(View.GONE);
            searchedVehicle.setText(selectedVehicleName);
            isSelectAll = false;
            reportType = 0;
        } else if (selectedReportType.matches(TRIP_STYLE)) {
            mStopReportList.setVisibility(View.GONE);
            mTripReportList.setVisibility(View.VISIBLE);
            mSummaryReportRecycler.setVisibility(View.GONE);
            listReachabilityReportRecycler.setVisibility(View.GONE);
            searchedVehicle.setText(selectedVehicleName);
            isSelectAll = false;
            reportType = 1;
        } else if (selectedReportType.matches(DAILY_STYLE)) {
            mStopReportList.setVisibility(View.GONE);
            mTripReportList.setVisibility(View.GONE);
            mSummaryReportRecycler.setVisibility(View.VISIBLE);
            listReachabilityReportRecycler.setVisibility(View.GONE);
            reportType = 2;
            isKmReport = false;
        } else if (selectedReportType.matches(DAILY_KM_STYLE)) {
            mStopReportList.setVisibility(View.GONE);
            mTripReportList.setVisibility(View.GONE);
            mSummaryReportRecycler.setVisibility(View.VISIBLE);
            listReachabilityReportRecycler.setVisibility(View.GONE);
            reportType = 2;
            isKmReport = true;
        } else if (selectedReportType.matches(REACHABILITY)) {
            mStopReportList.setVisibility(View.GONE);
            mTripReportList.setVisibility(View.GONE);
            mSummaryReportRecycler.setVisibility(View.GONE);
            listReachabilityReportRecycler.setVisibility(View.VISIBLE);
            searchedVehicle.setText(selectedVehicleName);
            isSelectAll = false;
            reportType = 3;
        }

    }

    /**
     * Guarded show: skipped when the dialog is absent, already visible or the activity is
     * destroyed.
     */
    private void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.show();
        }
    }

    /**
     * Guarded dismiss under the same conditions as showProgress.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Stop request for deviceId with the saved bounds, a fixed -330 and a fixed JSON options
     * string. Success replaces the list and binds a new adapter; no body, no data, no-data codes
     * and errors clear the list with a toast.
     */
    public void getNewStopReports() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        HttpLoggingInterceptor interceptor1 = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
        // Hides the Authorization value in the headers this interceptor logs.
        interceptor1.redactHeader("Authorization");

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(interceptor1)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS);
        String URL_TC_EXPLORE = "https://fleet-backend.example/api/v1/auth/";
        Retrofit client = new Retrofit.Builder()
                .baseUrl(URL_TC_EXPLORE)
                .client(okHttpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface requestInterface = client.create(RequestInterface.class);

        Call<ResponseModel<List<NewStopReportPojo>>> getStopReports = requestInterface.getNewStopReports(
                mSessionManager.getBearerToken(),
                mSessionManager.getSelectedDateFrom(),
                mSessionManager.getSelectedDateTo(),
                deviceId,
                -330,
                "{\"positionDuration\":1,\"withAddress\":false,\"withCoordinates\":false,\"eventsType\":[\"ignitionOn\"],\"timeFilter\":false,\"shiftName\":\"all\",\"geofenceID\":\"0\",\"stopDuration\":5,\"stopsType\":\"stop\",\"timeInputHours\":0,\"timeInputMinutes\":0,\"filterOutlines\":true,\"filter_speed_lesser_than\":null,\"filter_speed_greater_than\":null,\"tripDuration\":5}");
        getStopReports.enqueue(new Callback<ResponseModel<List<NewStopReportPojo>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<NewStopReportPojo>>> call, Response<ResponseModel<List<NewStopReportPojo>>> response) {
                if (progressDialog.isShowing() && !isDestroyed())
                    progressDialog.dismiss();
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    // Success with data: the rows replace the list and get a new adapter, with a
                    // toast when there are none. Success without a body or data is handled like no
                    // report.
                    if (response.body() != null && response.body().getData() != null) {
                        if (response.body().getData().size() == 0) {
                            Toast.makeText(ReportsActivity.this, R.string.no_data_found, Toast.LENGTH_LONG).show();
                        }
                        boltStopReportPojoList.clear();
                        boltStopReportPojoList.addAll(response.body().getData());
                        boltStopReportAdapter = new NewStopReportAdapter(ReportsActivity.this, boltStopReportPojoList);
                        mStopReportList.setAdapter(boltStopReportAdapter);
                    } else {
                        boltStopReportPojoList.clear();
                        boltStopReportAdapter.notifyDataSetChanged();
                        Toast.makeText(ReportsActivity.this, getString(R.string.toast_no_report_for_selected_date), Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == RequestInterface.NO_DATA_ON_SERVER) {
                    boltStopReportPojoList.clear();
                    boltStopReportAdapter.notifyDataSetChanged();
                    Toast.makeText(ReportsActivity.this, getString(R.string.toast_no_report_for_selected_date), Toast.LENGTH_SHORT).show();
                } else {
                    boltStopReportPojoList.clear();
                    boltStopReportAdapter.notifyDataSetChanged();
                    Toast.makeText(ReportsActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<NewStopReportPojo>>> call, Throwable t) {
                Toast.makeText(ReportsActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                if (progressDialog.isShowing() && !isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Sorts in place by type, compared as Long values with the highest first, then refreshes the
     * stop adapter.
     */
    private void sortNewStopReport(List<NewStopReportPojo> stopReportList) {
        Collections.sort(stopReportList, new Comparator<NewStopReportPojo>() {
            @Override
            public int compare(NewStopReportPojo o1, NewStopReportPojo o2) {
                return Long.valueOf(o2.getType()).compareTo(Long.valueOf(o1.getType()));
            }
        });
        boltStopReportAdapter.notifyDataSetChanged();
    }


    /**
     * Daily summary request for one id or a comma-joined list. A non-empty success refills
     * newSummaryReportPojos and rebuilds its adapter with the current flags; an empty success
     * leaves the screen unchanged; other outcomes reset through summaryRequestFailureHandling.
     */
    public void getNewSummaryReports(String deviceID) {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient
                .Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();


        String BASE_URL = "https://fleet-backend.example/api/v1/auth/";
        Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        RequestInterface requestInterface = retrofit1.create(RequestInterface.class);
        Call<ResponseModel<List<NewSummaryReportPojo>>> getSummaryReport = requestInterface.getNewSummaryReport(
                mSessionManager.getBearerToken(),
                mSessionManager.getSelectedDateFrom(),
                mSessionManager.getSelectedDateTo(),
                deviceID,
                -330,
                "[]");
        getSummaryReport.enqueue(new Callback<ResponseModel<List<NewSummaryReportPojo>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<NewSummaryReportPojo>>> call, Response<ResponseModel<List<NewSummaryReportPojo>>> response) {
                if (progressDialog.isShowing() && !isDestroyed())
                    progressDialog.dismiss();
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    if (response.body() != null) {
                        if (response.body().getData().size() > 0) {
                            distanceReportPojoList.clear();
                            newSummaryReportPojos.clear();
                            newSummaryReportPojos.addAll(response.body().getData());
                            newSummaryReportAdapter = new NewSummaryReportAdapter(ReportsActivity.this, newSummaryReportPojos, isSelectAll, distanceReportPojoList, isKmReport, markerList);
                            mSummaryReportRecycler.setAdapter(newSummaryReportAdapter);
                        }
                    }
                } else if (response.code() == RequestInterface.NO_DATA_ON_SERVER) {
                    summaryRequestFailureHandling();
                    Toast.makeText(ReportsActivity.this, getString(R.string.toast_no_report_for_selected_date), Toast.LENGTH_SHORT).show();
                } else {
                    summaryRequestFailureHandling();
                    Toast.makeText(ReportsActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<NewSummaryReportPojo>>> call, Throwable t) {
                summaryRequestFailureHandling();
                Toast.makeText(ReportsActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                if (progressDialog.isShowing() && !isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Markers gathered by the marker runnables and handed to the trip and summary adapters.
     * getFetchedMarkerDetails swaps in a new instance, while other paths clear it in place.
     */
    private ArrayList<MarkerFirebasePojo> markerList;
    ArrayList<String> trackerNameList;
    ArrayAdapter<String> vehicleAdapter;
    /**
     * Vehicles available under the current branch filter, reloaded by updatevehicleSpinner. While
     * it is empty, both fetching and the vehicle search are blocked.
     */
    private ArrayList<TrackerData> allTrackerDetails;
    /**
     * Ids queued for the all-vehicles marker pass, appended by getReportsByType.
     */
    private ArrayList<String> deviceIdList;

    /**
     * True for DAILY KM. It makes kind 2 call dailyKm instead of getNewSummaryReports and is
     * passed to every summary adapter.
     */
    boolean isKmReport;

    /**
     * Distance request for one id or a comma-joined list. On success the rows go to
     * updateDistanceList, whose chain dismisses the dialog; other codes and failures dismiss it
     * and toast here.
     */
    private void dailyKm(String deviceID) {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient
                .Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();


        String BASE_URL = "https://fleet-backend.example/api/v1/auth/";
        Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        RequestInterface requestInterface = retrofit1.create(RequestInterface.class);
        Call<ResponseModel<List<DeviceDistancePojo>>> getMonthlyDistanceReport = requestInterface.getMonthlyDistanceReport(
                mSessionManager.getBearerToken(),
                mSessionManager.getSelectedDateFrom(),
                mSessionManager.getSelectedDateTo(),
                deviceID,
                -330,
                "[]");
        getMonthlyDistanceReport.enqueue(new Callback<ResponseModel<List<DeviceDistancePojo>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<DeviceDistancePojo>>> call, Response<ResponseModel<List<DeviceDistancePojo>>> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    List<DeviceDistancePojo> deviceDistanceList = response.body().getData();
                    updateDistanceList(deviceDistanceList);
                } else {
                    if (progressDialog.isShowing() && !isDestroyed())
                        progressDialog.dismiss();
                    Toast.makeText(ReportsActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<DeviceDistancePojo>>> call, Throwable t) {
                if (progressDialog.isShowing() && !isDestroyed())
                    progressDialog.dismiss();
                Toast.makeText(ReportsActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Turns each device row into a DistanceReportPojo: the id as a string, the name looked up from
     * the local tracker store, and one DistancePojo per nested entry. Summary rows are cleared
     * first, and the result is padded per day by handleDistanceSummaryReport.
     */
    private void updateDistanceList(List<DeviceDistancePojo> deviceDistanceList) {
        summaryReportPojoList.clear();
        distanceReportPojoList = new ArrayList<>();
        for (DeviceDistancePojo object : deviceDistanceList) {
            DistanceReportPojo pojo = new DistanceReportPojo();
            pojo.setDeviceId(String.valueOf(object.getDeviceId()));
            pojo.setDeviceName(RealmManager.getInstance().getParticularDeviceResponse((int) object.getDeviceId()).getName());

            ArrayList<DistancePojo> individualDistanceList = new ArrayList<>();
            for (DistanceNestedPojo pojo1 : object.getNested()) {
                individualDistanceList.add(new DistancePojo(pojo1));
            }
            pojo.setDeviceDistanceList(individualDistanceList);
            distanceReportPojoList.add(pojo);
        }
        handleDistanceSummaryReport();
    }

    /**
     * Pads each device's distances to exactly one entry per selected day, in mSelectedDateRange
     * order, taking the first entry on the same day or else a "0" entry. With three days picked
     * and data only for the middle one, the list reads 0, that distance, 0. It then dismisses the
     * dialog and binds a new adapter.
     */
    private void handleDistanceSummaryReport() {
        List<DistanceReportPojo> tempList = new ArrayList<>();
        for (DistanceReportPojo object : distanceReportPojoList) {
            ArrayList<DistancePojo> listToTraverse;
            ArrayList<DistancePojo> finalList = new ArrayList<>();
            listToTraverse = object.getDeviceDistanceList();
            for (CalendarDay day : mSelectedDateRange) {
                long selectedDate = day.getDate().getTime();
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTimeInMillis(selectedDate);
                boolean datePresent = false;
                DistancePojo distancePojo = null;
                for (DistancePojo pojo : listToTraverse) {
                    // Entries are parsed with MMM dd,yyyy, the same pattern used for placeholders,
                    // so fetched and padded rows share one date format.
                    long unixENd = CommonMethods.getUnix(pojo.getDate(), "MMM dd,yyyy");
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTimeInMillis(unixENd);
                    // Comparing year and day-of-year matches calendar days whatever the time of
                    // day.
                    if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)) {
                        distancePojo = pojo;
                        datePresent = true;
                        break;
                    }
                }
                if (!datePresent) {
                    distancePojo = new DistancePojo();
                    String date = CommonMethods.convertDate(selectedDate, "MMM dd,yyyy", false);
                    distancePojo.setDate(date);
                    distancePojo.setDistance("0");
                }
                finalList.add(distancePojo);
            }
            object.setDeviceDistanceList(finalList);
            tempList.add(object);
        }
        if (progressDialog.isShowing() && !isDestroyed())
            progressDialog.dismiss();
        // The padded list replaces the field before the adapter is built over it.
        distanceReportPojoList = tempList;
        boltSummaryReportAdapter = new SummaryReportAdapter(ReportsActivity.this, summaryReportPojoList, isSelectAll, distanceReportPojoList, isKmReport, markerList);
        mSummaryReportRecycler.setAdapter(boltSummaryReportAdapter);
    }
}
