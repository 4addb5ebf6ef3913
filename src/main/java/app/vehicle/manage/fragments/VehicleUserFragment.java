/*
 * Shows the user's vehicles in a RecyclerView grouped by a selected state, chosen through three
 * indicator tabs (active, inactive, offline) or a view-all link. Users with sub-users can switch
 * to a branch tree to pick whose vehicles are listed. Each list rebuild goes through
 * getDeviceList, which reads the selected state, branch list, sort type and selected device ids
 * from SessionManager, queries RealmManager, and hands the result to a fresh adapter. EventBus
 * events and socket updates trigger recounts, search re-filtering and address lookups, while
 * setCurrentFragment posts the switch between the vehicle and branch panels to a Handler. Event
 * subscription begins in onViewCreated or onStart and ends in onStop, which also drops a pending
 * panel switch.
 */
package app.vehicle.manage.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.SubUserPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.MainActivity;
import app.vehicle.manage.activity.TrackerInfoActivity;
import app.vehicle.manage.adapters.AddEditVehiclesAdapter;
import app.vehicle.manage.branchView.MyHolder;
import app.vehicle.manage.branchView.SelectableHeaderHolder;
import app.vehicle.manage.eventBus.LastIgnitionTimeEvent;
import app.vehicle.manage.eventBus.SetUpMapEvent;
import app.vehicle.manage.eventBus.ShowVehicleListEvent;
import app.vehicle.manage.eventBus.SocketToTracker;
import app.vehicle.manage.eventBus.UpdateDeviceListEvent;
import app.vehicle.manage.eventBus.UpdateVehicleListEvent;
import app.vehicle.manage.eventBus.VehicleListUpdateEvent;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.DeviceTaskDelegate;
import app.vehicle.manage.interfaces.VehicleListAddressDelegate;
import app.vehicle.manage.interfaces.VehicleListAddressDelegateAll;
import app.vehicle.manage.interfaces.VehicleSelectedDelegate;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.GetAddressForVehicleList;
import app.vehicle.manage.networks.GetAddressForVehicleListAll;
import app.vehicle.manage.networks.GetDevicesTask;
import app.vehicle.manage.networks.UpdateIgnitionTimeTask;
import app.vehicle.manage.realm_model.DevicesRealm;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import io.realm.RealmList;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshListener for the pull-to-refresh gesture and VehicleSelectedDelegate so that
 * each adapter created here can report selection changes back.
 */
public class VehicleUserFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, VehicleSelectedDelegate {
    @BindView(R.id.text_labelSelectedVehicles) TextView selectedVehiclesCount;
    @BindView(R.id.viewpager_vehicleAndUserMain) LinearLayout mViewpager;
    @BindView(R.id.text_userListMain) TextView mViewUserList;
    @BindView(R.id.img_vehicleListMain) ImageView mViewVehicleImage;
    @BindView(R.id.text_deselectAllUsers) TextView mDeselectAllUsers;
    @BindView(R.id.swipe_refreshVehicleList) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.viewpager_userMain) LinearLayout mUserPager;
    @BindView(R.id.layout_activeVehicle) LinearLayout activeLayout;
    @BindView(R.id.layout_inactiveVehicle) LinearLayout inactiveLayout;
    @BindView(R.id.layout_offlineVehicle) LinearLayout offlineLayout;
    @BindView(R.id.text_numActiveVehicle) TextView noOfActiveVehicles;
    @BindView(R.id.text_numInactiveVehicle) TextView noOfInactiveVehicles;
    @BindView(R.id.text_numOfflineVehicle) TextView noOfOfflineVehicles;
    @BindView(R.id.layout_userSelectionLayout) LinearLayout mUserSelectionLayout;
    @BindView(R.id.img_addVehicle) AppCompatImageView mAddVehicleImage;
    @BindView(R.id.edt_searchVehicle) EditText searchEditText;
    @BindView(R.id.list_vehicles2) RecyclerView mVehicleList;
    @BindView(R.id.text_viewAllVehicles) TextView text_viewAllVehicles;
    @BindView(R.id.parent_view_on_map) ConstraintLayout parentviewmapshow;

    private Context mContext;
    private SessionManager mSessionManager;
    /**
     * Replaced with a new instance on every list update; event handlers that call
     * notifyDataSetChanged act on whichever instance is current.
     */
    private AddEditVehiclesAdapter mAdapter;
    /**
     * Last Runnable posted by setCurrentFragment, kept so that onStop can remove it if it has not
     * run yet.
     */
    private Runnable runPager;
    /**
     * Rows currently given to the adapter; the socket handler loops over it and uses its index as
     * the adapter position, so it must stay in step with mAdapter.
     */
    private RealmList<DevicesRealm> deviceList;
    /**
     * Created with the fragment, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private final Handler handler = new Handler();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext and mSessionManager are set here, before onCreateView and the later callbacks
        // that use them.
        mContext = context;
        mSessionManager = SessionManager.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_vehicle_user_main, container, false);
        // Binds the @BindView fields and the @OnClick and @OnTextChanged handlers to this view;
        // none of them can be used before this call.
        ButterKnife.bind(this, view);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        /*add vehicle button is shown only for admin logins*/
        if (getString(R.string.app_name).equals("")) {
            // Admin logins get the add-vehicle button; any other login type hides it.
            if (mSessionManager.getLoginType().equals("admin")) {
                mAddVehicleImage.setVisibility(View.VISIBLE);
            } else {
                mAddVehicleImage.setVisibility(View.GONE);
            }
        }
        // Sets the selected-count label and the map container from the session's
        // multiple-selection state as soon as the view exists.
        updateSelecetedVehiclesCount();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager must be in place here, before updateVehicleListAdapter attaches an
        // adapter from onStart.
        mVehicleList.setLayoutManager(new LinearLayoutManager(mContext));
        mVehicleList.setHasFixedSize(true);
        mVehicleList.setItemViewCacheSize(20);
        mVehicleList.setDrawingCacheEnabled(true);
        mVehicleList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Registered here so that events can arrive before onStart; onStart checks isRegistered
        // because EventBus throws on a second registration of the same subscriber.
        EventBus.getDefault().register(this);

        deviceList = getDeviceList(mSessionManager.getVehicleStateSelected());
        mViewUserList.setText(mSessionManager.getName());
        // Without ids against super users there are no branches to choose, so the arrow is hidden
        // and the name label cannot open the branch tree.
        if (mSessionManager.getIdsAgainstSuperUsers().size() <= 0) {
            mViewVehicleImage.setVisibility(View.GONE);
            mViewUserList.setEnabled(false);
        } else {
            mViewUserList.setEnabled(true);
            mViewVehicleImage.setVisibility(View.VISIBLE);
            updateBranchUI();
        }
        // The fragment always opens on the vehicle-list panel.
        setCurrentFragment("add_Vehicle_Main");
    }

    /**
     * Rebuilds the branch tree from scratch: a single node for the first sub-user under id "0",
     * drawn by SelectableHeaderHolder and shown as checked when that user name is in the saved
     * selected-branch list. If there are no sub-users, the panel stays empty because the old views
     * were removed first.
     */
    private void updateBranchUI() {
        mUserPager.removeAllViewsInLayout();
        TreeNode root = TreeNode.root();
        ArrayList<SubUserPojo> subUserList = mSessionManager.getSubUserListFromId("0");
        if (!subUserList.isEmpty()) {
            ArrayList<String> selectedBranchList = mSessionManager.getSelectedBranchList();
            // The checked state is matched by user name, so a selected branch is recognised by its
            // name rather than its sub-user id.
            TreeNode parent = new TreeNode(new MyHolder.IconTreeItem(R.drawable.ic_back,
                    subUserList.get(0).getUserName(), subUserList.get(0).getSubUserId(),
                    selectedBranchList.contains(subUserList.get(0).getUserName()))).setViewHolder(new SelectableHeaderHolder(getContext()));
            /*first delete all child and then add current child*/
            if (root.getChildren().size() > 0) {
                for (int i = (root.getChildren().size() - 1); i >= 0; i--) {
                    TreeNode node = root.getChildren().get(i);
                    root.deleteChild(node);
                }
            }
            root.addChild(parent);
            AndroidTreeView treeView = new AndroidTreeView(getContext(), root);
            treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
            // Only the tree's view is kept in the layout; the AndroidTreeView object itself is not
            // stored.
            mUserPager.addView(treeView.getView());
        }

    }

    /**
     * Arrow toggle: updateUiForVehicleList leaves the arrow at -90 degrees, so -90 means the
     * vehicle list is showing and a tap opens the branch panel; any other angle returns to the
     * vehicle list.
     */
    @OnClick(R.id.img_vehicleListMain)
    void onClickVehicleList() {
        if (mViewVehicleImage.getRotation() == -90f) {
            updateUiForUserList();
            setCurrentFragment("user_List");
        } else {
            updateUiForVehicleList();
            setCurrentFragment("add_Vehicle_Main");
        }
    }

    /**
     * Tapping the name label always opens the branch panel; onViewCreated disables the label when
     * there are no branches.
     */
    @OnClick(R.id.text_userListMain)
    void onClickUserList() {
        updateUiForUserList();
        setCurrentFragment("user_List");
    }

    /**
     * Asks for confirmation before clearing every selected branch.
     */
    @OnClick(R.id.text_deselectAllUsers)
    void onClickDeselectAllUsers() {
        new AlertDialog.Builder(mContext).setCancelable(true)
                .setTitle("Deselect all branches")
                .setMessage(getString(R.string.alert_are_you_sure))
                .setPositiveButton(getString(R.string.alert_btn_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Clearing the branches changes which devices are listed, so the map is
                        // flagged to be cleared.
                        MainActivity.shouldClearMap = true;
                        // The counts, the label and the list are rebuilt after this save, so they
                        // reflect an empty branch selection.
                        mSessionManager.saveSelectedBranchList(new Gson().toJson(new ArrayList<>()));
                        getNoOfVehicles();
                        handleIndicatorViews();
                        mViewUserList.setText(mSessionManager.getName());
                        // Keeps the search applied: a non-blank query re-filters, otherwise the
                        // whole list for the current state is shown.
                        if (!searchEditText.getText().toString().trim().equals("")) {
                            filterList(searchEditText.getText().toString().trim());
                        } else {
                            updateVehicleListAdapter(getDeviceList(mSessionManager.getVehicleStateSelected()));
                        }
                        updateBranchUI();
                        // The deselect button sits in the branch panel, so the arrow is normally
                        // at 0 here and this call switches back to the vehicle list.
                        onClickVehicleList();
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
     * Fires on every text change, including the setText("") in onStart.
     */
    @OnTextChanged(R.id.edt_searchVehicle)
    public void onTextChanged(CharSequence text) {
        filterList(text);
    }

    /**
     * Re-queries the current state on each call, so filtering always starts from the full list
     * instead of narrowing the previous result.
     */
    private void filterList(CharSequence text) {
        mVehicleList.removeAllViewsInLayout();
        RealmList<DevicesRealm> devices = getDeviceList(mSessionManager.getVehicleStateSelected());
        updateVehicleListAdapter(filter(text, devices));
    }

    /**
     * Tapping a state tab drops any multiple selection and shows only that state; the codes 2, 3
     * and 4 are the same ones that handleIndicatorViews and getNoOfVehicles use.
     */
    @OnClick({R.id.layout_activeVehicle, R.id.layout_inactiveVehicle, R.id.layout_offlineVehicle})
    public void handleIndicatorClicks(View view) {
        MainActivity.shouldClearMap = true;
        mSessionManager.saveSelectedDeviceIdList(new Gson().toJson(new ArrayList<>()));
        mSessionManager.setIsMultipleSelectionAllowed(false);
        if (view.getId() == R.id.layout_activeVehicle) {
            mSessionManager.setVehicleStateSelected(2); //for active vehicles
        } else if (view.getId() == R.id.layout_inactiveVehicle) {
            mSessionManager.setVehicleStateSelected(3); //for inactive vehicles
        } else if (view.getId() == R.id.layout_offlineVehicle) {
            mSessionManager.setVehicleStateSelected(4); //for offline vehicles
        }

        updateVehicleListAdapter(getDeviceList(mSessionManager.getVehicleStateSelected()));
        handleIndicatorViews();
        // Asks the map side to redraw for the new state.
        EventBus.getDefault().post(new SetUpMapEvent(MyConstants.SET_UP_MAP_IF_NEEDED));
    }

    /**
     * The map is flagged for clearing unless it is already in the view-all state with no selected
     * devices. For example, state 1 with nothing selected leaves the flag untouched, while state 2
     * or any selection sets it.
     */
    @OnClick(R.id.text_viewAllVehicles)
    void onClickViewAll() {

        if (mSessionManager.getSelectedDeviceIdList().size() == 0) {
            if (mSessionManager.getVehicleStateSelected() != 1) {
                MainActivity.shouldClearMap = true;
            }
        } else {
            MainActivity.shouldClearMap = true;
        }

        mSessionManager.saveSelectedDeviceIdList(new Gson().toJson(new ArrayList<>()));
        mSessionManager.setIsMultipleSelectionAllowed(false);
        // Code 1 is the view-all state; handleIndicatorViews gives all three tabs full opacity for
        // it.
        mSessionManager.setVehicleStateSelected(1); //for view all vehicles
        updateVehicleListAdapter(getDeviceList(mSessionManager.getVehicleStateSelected()));
        handleIndicatorViews();
        if (!getResources().getString(R.string.app_name).matches("")) {
            EventBus.getDefault().post(new SetUpMapEvent(MyConstants.SET_UP_MAP_IF_NEEDED));
        }
    }

    @OnClick(R.id.img_addVehicle)
    void onClickAddVehicle() {
        startActivity(new Intent(mContext, TrackerInfoActivity.class));
    }

    /**
     * Reacts only while the fragment is visible and there are fewer than 50 devices, recounting
     * the tabs and rebuilding the list while keeping any search query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateVehicleListEvent event) {
        if (isVisible() && mSessionManager.getDeviceCount() < 50 && event.getEvent() == MyConstants.UPDATE_VEHICLE_LIST) {
            Log.d("devices:-", "UpdateVehicleListEvent");
            getNoOfVehicles();
            handleIndicatorViews();
            if (!searchEditText.getText().toString().trim().equals("")) {
                filterList(searchEditText.getText().toString().trim());
            } else {
                updateVehicleListAdapter(getDeviceList(mSessionManager.getVehicleStateSelected()));
            }
        }
    }

    /**
     * Handles a change of device set, such as a new branch choice: recounts, updates the name
     * label, flags the map for clearing and rebuilds the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceListEvent(UpdateDeviceListEvent event) {
        if (isVisible()) {
            Log.d("devices:-", "UpdateDeviceListEvent");
            getNoOfVehicles();
            handleIndicatorViews();
            // An empty user name in the event falls back to the session's own name.
            if (event.getUserName().isEmpty()) {
                mViewUserList.setText(mSessionManager.getName());
            } else {
                mViewUserList.setText(event.getUserName());
            }
            MainActivity.shouldClearMap = true;
            if (!searchEditText.getText().toString().trim().equals("")) {
                filterList(searchEditText.getText().toString().trim());
            } else {
                updateVehicleListAdapter(getDeviceList(mSessionManager.getVehicleStateSelected()));
            }
            // The deselect button is shown only when at least one branch is selected.
            showHideDeselectAllButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showVehicleList(ShowVehicleListEvent event) {
        // Only the SHOW_VEHICLE_LIST code switches back to the vehicle panel; other codes are
        // ignored.
        if (event.getEvent() == MyConstants.SHOW_VEHICLE_LIST)
            setCurrentFragment("add_Vehicle_Main");

    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-registers after onStop's unregister; the check avoids a second registration right
        // after onViewCreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Clearing the search also fires onTextChanged, which filters with an empty string and so
        // matches every name, before updateVehicleList rebuilds the list.
        searchEditText.setText("");
        updateVehicleList();
        new CommonMethods(mContext).hideKeyboard();
        // The ignition-time task is started only when there are fewer than 100 devices.
        if (mSessionManager.getDeviceCount() < 100) {
            new UpdateIgnitionTimeTask(mContext, mSessionManager.getUserId()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here means no event updates these views while the fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Drops a panel switch that was posted but has not yet run, so it cannot touch views after
        // the stop.
        handler.removeCallbacks(runPager);
    }

    /**
     * Full refresh used from onStart: recounts the tabs, sets the label to the session name or to
     * the selected branches' names, then rebuilds the list for the current state.
     */
    private void updateVehicleList() {
        Log.d("devices:-", "updateList");
        getNoOfVehicles();
        handleIndicatorViews();
        if (mSessionManager.getIdsAgainstSuperUsers().size() <= 0) {
            mViewUserList.setText(mSessionManager.getName());
        } else {
            // With branches available but none chosen, the label shows the user's own name.
            if (mSessionManager.getSelectedBranchList().size() == 0) {
                mViewUserList.setText(mSessionManager.getName());
            } else {
                mViewUserList.setText(mSessionManager.getSelectedBranchesUserNameString());
            }
        }

        deviceList = getDeviceList(mSessionManager.getVehicleStateSelected());
        updateVehicleListAdapter(deviceList);
    }

    private void updateUiForVehicleList() {
        // -90 degrees marks the vehicle panel; onClickVehicleList reads this angle back to decide
        // which panel to open.
        mViewVehicleImage.animate().rotation(-90).setDuration(150);
    }

    private void updateUiForUserList() {
        mViewVehicleImage.animate().rotation(0).setDuration(150);
    }

    /**
     * Each call builds a new adapter instead of updating the old one, and passes this fragment as
     * its selection delegate.
     */
    private void updateVehicleListAdapter(RealmList<DevicesRealm> dList) {

        deviceList = dList;
        mAdapter = new AddEditVehiclesAdapter(mContext, deviceList, this);
        mVehicleList.setAdapter(mAdapter);
    }


    /**
     * Case-insensitive substring match on device names that keeps list order and skips null
     * entries. For example, "ab" keeps "Cab 12" and "ABX" but drops "Truck 3", and an empty query
     * keeps every non-null device.
     */
    private RealmList<DevicesRealm> filter(CharSequence text, RealmList<DevicesRealm> deviceList) {
        RealmList<DevicesRealm> tempList = new RealmList<>();

        for (int i = 0; i < deviceList.size(); i++) {
            if (deviceList.get(i) != null && deviceList.get(i).getName().toLowerCase().contains(text.toString().toLowerCase())) {
                tempList.add(deviceList.get(i));
            }
        }
        return tempList;
    }

    /**
     * The selected tab gets full opacity and the other two get 0.4; state 1, or any other value,
     * shows all three at full opacity.
     */
    private void handleIndicatorViews() {
        if (mSessionManager.getVehicleStateSelected() == 2) {
            mSessionManager.setVehicleStateSelected(2);
            activeLayout.setAlpha(1.0f);
            offlineLayout.setAlpha(0.4f);
            inactiveLayout.setAlpha(0.4f);
        } else if (mSessionManager.getVehicleStateSelected() == 3) { //for inactive vehicles
            mSessionManager.setVehicleStateSelected(3);
            activeLayout.setAlpha(0.4f);
            offlineLayout.setAlpha(0.4f);
            inactiveLayout.setAlpha(1.0f);
        } else if (mSessionManager.getVehicleStateSelected() == 4) { //for offline vehicles
            mSessionManager.setVehicleStateSelected(4);
            activeLayout.setAlpha(0.4f);
            offlineLayout.setAlpha(1.0f);
            inactiveLayout.setAlpha(0.4f);
        } else {
            activeLayout.setAlpha(1.0f);
            offlineLayout.setAlpha(1.0f);
            inactiveLayout.setAlpha(1.0f);
        }
    }

    /**
     * The counts come from getDeviceList, so they honour the selected branches, and the view-all
     * total is their sum. For example, 3 active, 2 inactive and 1 offline give "View all vehicles
     * (6)".
     */
    private void getNoOfVehicles() {
        RealmList<DevicesRealm> activeDevices = getDeviceList(2);
        RealmList<DevicesRealm> inactiveDevices = getDeviceList(3);
        RealmList<DevicesRealm> offlineDevices = getDeviceList(4);
        int ACTIVE_VEHICLES = activeDevices.size();
        int INACTIVE_VEHICLES = inactiveDevices.size();
        int OFFLINE_VEHICLES = offlineDevices.size();

        Log.d("Active devices:-", ACTIVE_VEHICLES + "");
        Log.d("Inactive devices:-", INACTIVE_VEHICLES + "");
        Log.d("Offline devices:-", OFFLINE_VEHICLES + "");
        noOfActiveVehicles.setText(String.valueOf(ACTIVE_VEHICLES));
        noOfInactiveVehicles.setText(String.valueOf(INACTIVE_VEHICLES));
        noOfOfflineVehicles.setText(String.valueOf(OFFLINE_VEHICLES));
        text_viewAllVehicles.setText("View all vehicles" + " (" + (ACTIVE_VEHICLES + INACTIVE_VEHICLES + OFFLINE_VEHICLES) + ")");
    }

    /**
     * Panel switches go through the Handler instead of running directly, so they run on a later
     * pass of the looper; the Runnable is stored in runPager so that onStop can cancel it.
     */
    private void setCurrentFragment(String fragmentName) {
        runPager = new Runnable() {
            @Override
            public void run() {
                // Any name other than "add_Vehicle_Main" opens the branch panel and refreshes its
                // deselect button and tree.
                if (fragmentName.equals("add_Vehicle_Main")) {
                    mViewpager.setVisibility(View.VISIBLE);
                    mUserSelectionLayout.setVisibility(View.GONE);
                    updateUiForVehicleList();
                } else {
                    mViewpager.setVisibility(View.GONE);
                    mUserSelectionLayout.setVisibility(View.VISIBLE);
                    showHideDeselectAllButton();
                    updateBranchUI();
                    updateUiForUserList();
                }

            }
        };

        handler.post(runPager);
    }

    /**
     * A failed list update stops the pull-to-refresh spinner and shows a slow-network toast; a
     * successful update does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VehicleListUpdateEvent event) {
        if (isVisible() && event.getEvent() == MyConstants.UPDATE_VEHICLE_LIST_EVENT) {
            if (!event.isListUpdated()) {
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                Toast.makeText(mContext, getString(R.string.toast_vehicle_list_update_failure_bcoz_slow_net), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Socket updates: UPDATE_SELECTED refreshes one device at a time for fewer than 50 devices and
     * on a one-minute throttle otherwise, while UPDATE_ALL fetches addresses for every changed id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketToTracker update) {
        if (!isDetached()) {
            if (update.getUpdateType() == SocketToTracker.UPDATE_SELECTED) {
                // With fewer than 50 devices, each update is handled at once, and a new address is
                // looked up only for the row whose id matches the first changed id.
                if (mSessionManager.getDeviceCount() < 50) {
                    Log.d("devices:-", "UpdateDeviceListEvent");
                    getNoOfVehicles();
                    handleIndicatorViews();
                    for (int i = 0; i < deviceList.size(); i++) {
                        if (deviceList.get(i).getId() == update.getChangedIds().get(0)) {
                            if (update.isPositionUpdate()) {
                                if (Geocoder.isPresent()) {
                                    // The index i is the row's adapter position; it is passed to
                                    // the task and returned in getResult, so only that row is
                                    // redrawn.
                                    GetAddressForVehicleList mTask = new GetAddressForVehicleList(mContext, RealmManager.getInstance().getTrackerByDeviceId(deviceList.get(i).getId()), i, new VehicleListAddressDelegate() {
                                        @Override
                                        public void getResult(int position) {
                                            // The callback runs later, so it checks again that the
                                            // fragment is still attached and visible before
                                            // touching the adapter.
                                            if (mAdapter != null && !isDetached() && isVisible()) {
                                                mAdapter.notifyItemChanged(position);
                                            }
                                        }
                                    });
                                    // SERIAL_EXECUTOR runs these lookups one at a time, in the
                                    // order they were submitted.
                                    mTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                                }
                            }
                        }
                    }
                } else {

                    // With 50 or more devices, the whole list is refreshed at most once a minute,
                    // based on the saved last map update time.
                    long lastUpdateTimeInMillis = mSessionManager.getLastMapUpdateTimeInMillis();
                    long currentTimeInMillis = System.currentTimeMillis();

                    // Whole seconds since the last refresh. For example, a last refresh at
                    // 1,000,000 ms and now 1,059,999 ms gives 59, which is skipped, while
                    // 1,061,000 ms gives 61 and refreshes.
                    long seconds = (currentTimeInMillis - lastUpdateTimeInMillis) / 1000;

                    if (seconds > 60) {
                        // The time is saved before refreshing, so any update within the next 60
                        // seconds is skipped.
                        mSessionManager.saveLastMapUpdateTimeInMillis(System.currentTimeMillis());
                        Log.d("devices:-", "Socket Update:- " + CommonMethods.convertDate(System.currentTimeMillis(), "HH:mm:ss", false));
                        getNoOfVehicles();
                        handleIndicatorViews();
                        if (!searchEditText.getText().toString().trim().equals("")) {
                            filterList(searchEditText.getText().toString().trim());
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                }
            } else if (update.getUpdateType() == SocketToTracker.UPDATE_ALL) {
                // For UPDATE_ALL, the addresses of all changed ids are fetched first, then the
                // list is redrawn once.
                if (Geocoder.isPresent()) {
                    GetAddressForVehicleListAll mTask = new GetAddressForVehicleListAll(mContext, update.getChangedIds(), new VehicleListAddressDelegateAll() {
                        @Override
                        public void getResult() {
                            if (!isDetached() && isVisible()) {
                                if (!searchEditText.getText().toString().trim().equals("")) {
                                    filterList(searchEditText.getText().toString().trim());
                                } else {
                                    mAdapter.notifyDataSetChanged();
                                }

                                // This is where a running pull-to-refresh spinner is stopped,
                                // together with the success toast.
                                if (mSwipeRefreshLayout.isRefreshing()) {
                                    mSwipeRefreshLayout.setRefreshing(false);
                                    Toast.makeText(mContext, getString(R.string.toast_vehicle_list_updated), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                    mTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                }
            }
        }
    }

    /**
     * No threadMode is given, so EventBus delivers this on the posting thread rather than on the
     * main thread like the other handlers.
     */
    @Subscribe
    public void onLastIgnitionEvent(LastIgnitionTimeEvent event) {
        if (isVisible() && event.getEvent() == MyConstants.LAST_IGNITION_TIME_EVENT) {
            if (!searchEditText.getText().toString().trim().equals("")) {
                filterList(searchEditText.getText().toString().trim());
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts a device fetch only when the device is online and no fetch is already running;
     * otherwise the spinner stops at once. Once a fetch starts, this fragment turns the spinner
     * off only in the VehicleListUpdateEvent failure handler and in the UPDATE_ALL address
     * callback.
     */
    @Override
    public void onRefresh() {
        if (mSessionManager.isInternetAvailable()) {
            if (!mSessionManager.isDeviceTaskRunning()) {
                GetDevicesTask getDevicesTask = new GetDevicesTask(mContext, new DeviceTaskDelegate() {
                    @Override
                    public void shouldShowLoader(boolean shouldShow) {
                    }
                }, false, true);
                getDevicesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        } else {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            Toast.makeText(mContext, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the list for a state code (1 all, 2 active, 3 inactive, 4 offline) by querying
     * RealmManager with the selected branches, their device ids and the sort type; a null result
     * becomes an empty list.
     */
    private RealmList<DevicesRealm> getDeviceList(int id) {
        ArrayList<String> selectedBranchList = mSessionManager.getSelectedBranchList();
        ArrayList<String> idsAgainstUserNames = mSessionManager.getDeviceIdListAgainstUsernameList();
        RealmList<DevicesRealm> list = RealmManager.getInstance().getFilteredDevicesFromVehicleState(id, selectedBranchList, idsAgainstUserNames, mSessionManager.getVehicleListSortType());
        ArrayList<Integer> sortedList = mSessionManager.getSelectedDeviceIdList();

        if (list == null) list = new RealmList<>();

        // With multiple selection on, more than one device and more than one selected id, the
        // selected devices move to the top and keep their order. For example, [A(5), B(7), C(9)]
        // with selected ids [9, 5] becomes [A, C, B]. A single selected id leaves the order
        // unchanged.
        if (mSessionManager.isMultipleSelectionAllowed() && list.size() > 1 && sortedList.size() > 1) {
            RealmList<DevicesRealm> selectedList = new RealmList<>();
            RealmList<DevicesRealm> notSelectedList = new RealmList<>();
            for (DevicesRealm device : list) {
                if (sortedList.contains(device.getId())) {
                    selectedList.add(device);
                } else {
                    notSelectedList.add(device);
                }
            }
            list = new RealmList<>();
            list.addAll(selectedList);
            list.addAll(notSelectedList);
        }
        return list;
    }

    @Override
    public void selectionUpdated() {
        updateSelecetedVehiclesCount();
    }


    private void updateSelecetedVehiclesCount() {
        // Shown only when multiple selection is on and at least one id is selected. For example, 3
        // selected ids give "3 vehicle(s) selected" and also make parentviewmapshow visible.
        if (mSessionManager.isMultipleSelectionAllowed() && mSessionManager.getSelectedDeviceIdList().size() > 0) {
            selectedVehiclesCount.setVisibility(View.VISIBLE);
            selectedVehiclesCount.setText(mSessionManager.getSelectedDeviceIdList().size() + " vehicle(s) selected");
            parentviewmapshow.setVisibility(View.VISIBLE);
        } else {
            selectedVehiclesCount.setVisibility(View.GONE);
            parentviewmapshow.setVisibility(View.GONE);
        }
    }

    private void showHideDeselectAllButton() {

        if (mSessionManager.getSelectedBranchList().size() > 0) {
            mDeselectAllUsers.setVisibility(View.VISIBLE);
        } else {
            mDeselectAllUsers.setVisibility(View.GONE);
        }
    }
}
