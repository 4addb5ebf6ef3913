/*
 * Shows two tabs in one fragment, a vehicle notification feed and a promotions list. Notifications
 * come from SessionManager's cached list and are sorted newest first. They are then narrowed
 * twice: by per-type flags set in a popup, and by a saved set of vehicle ids picked in a search
 * dialog. The result goes to a fresh NotificationAdapter. GetNotificationTask fetches are started
 * from onStart, swipe refresh and dialog submit, and NotificationEvent codes arrive over EventBus
 * only between onStart and onStop; they re-run the filtering, show toasts or close the progress
 * dialog. onAttach must run before onCreateView because every later step uses the session manager
 * it sets.
 */
package app.vehicle.manage.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.Pojos.NotificationResponse;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.NotificationAdapter;
import app.vehicle.manage.adapters.NotificationFilterVehicleAdapter;
import app.vehicle.manage.adapters.PromotionsAdapter;
import app.vehicle.manage.eventBus.NotificationEvent;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.GetNotificationTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing OnRefreshListener lets the swipe layout call onRefresh directly; the listener is
 * attached in onCreateView.
 */
public class NotificationFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * These keys are only compared inside this class. sortNotificationList puts them in a list,
     * and deleteNotificationType checks that list, so both methods must use the same constants.
     */
    private static final String IGNITION_ON = "ignition_on";
    private static final String IGNITION_OFF = "ignition_off";
    private static final String GEOFENCE_IN = "geofence_in";
    private static final String GEOFENCE_OUT = "geofence_out";
    private static final String OVERSPEED = "overspeed";
    private static final String POWERCUT = "powercut";
    private static final String VIBRATION = "vibration";
    private static final String LOW_BATTERY = "low_battery";
    private static final String OTHERS = "others";
    /**
     * Unlike the keys above, this is a raw notification type. It is matched as a case label in
     * deleteNotificationType and counted under the OVERSPEED key.
     */
    private static final String DEVICEOVERSPEED = "deviceOverspeed";

    // Event codes posted with NotificationEvent
    private static final int NOTIFICATION_REQUEST_COMPLETED = 100014;
    /**
     * notificationEvent acts on only these four codes. Any other code still stops the swipe
     * spinner while the fragment is visible.
     */
    private static final int NOTIFICATION_NO_NEW_NOTIFICATION_AVAILABLE = 100023;
    private static final int NOTIFICATION_REQUEST_ERROR = 100024;
    private static final int NOTIFICATION_PROGRESS_DIALOG_DISMISS = 100036;

    /**
     * Chooses which tab updateUi shows; it is set to false in onCreateView, so each new view opens
     * on notifications.
     */
    private boolean isPromotionsVisible;
    private SessionManager mSessionManager;

    @BindView(R.id.layout_notificationFilter)
    LinearLayout mNotificationFilterLayout;
    @BindView(R.id.list_notification)
    RecyclerView mNotificationList;
    @BindView(R.id.list_promotions)
    RecyclerView mPromotionList;
    @BindView(R.id.text_notificationsTab)
    TextView mNotificationsLabel;
    @BindView(R.id.text_promotionsTab)
    TextView mPromotionsLabel;
    @BindView(R.id.layout_notifications)
    LinearLayout mNotificationsLayoutMain;
    @BindView(R.id.layout_promotions)
    LinearLayout mPromotionsLayoutMain;
    @BindView(R.id.layout_swipeRefreshNoti)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.progress_fetchingNoti)
    ProgressBar mNotiFetchProgress;
    @BindView(R.id.layout_notiFetchProgress)
    LinearLayout mProgressLayout;

    @BindView(R.id.txt_selectedNotificationVehicle)
    TextView selectedVehicle;
    /**
     * Comma-joined vehicle ids passed to GetNotificationTask, for example saved ids [12, 7, 30]
     * give "12,7,30". It is rebuilt from the saved filter in onStart and on dialog submit.
     */
    private String selectedDeviceId = "";
    /**
     * Selection being edited in the vehicle dialog. The dialog adapter's callback replaces it, and
     * submit saves it to the session; until then the saved list is what filters the feed.
     */
    private ArrayList<Integer> selectedDeviceIdList;

    /**
     * Notifications after type filtering and newest-first sorting, before the vehicle filter. Only
     * sortNotificationList assigns it, and updateNotificationAdapter reads it.
     */
    private ArrayList<NotificationResponse> filteredList;
    private Context mContext;
    /**
     * Created once per view. It is shown on dialog submit and closed only by the
     * NOTIFICATION_PROGRESS_DIALOG_DISMISS event.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both fields are set here, before onCreateView, which already reads the session manager.
        mContext = context;
        mSessionManager = SessionManager.getInstance(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_notification, container, false);
        ButterKnife.bind(this, view);
        // Seeds the dialog's working selection from the saved filter, so a submit without edits
        // saves the same ids back.
        selectedDeviceIdList = mSessionManager.getNotificationFilteredVehicleIdList();
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait_));
        mNotificationList.setLayoutManager(new LinearLayoutManager(mContext));
        mNotificationList.setHasFixedSize(true);
        // Keeps up to 40 off-screen rows, and the setting is repeated for the promotions list
        // below.
        mNotificationList.setItemViewCacheSize(40);
        mNotificationList.setDrawingCacheEnabled(true);
        mNotificationList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mPromotionList.setLayoutManager(new LinearLayoutManager(mContext));
        mPromotionList.setHasFixedSize(true);
        mPromotionList.setItemViewCacheSize(40);
        mPromotionList.setDrawingCacheEnabled(true);
        mPromotionList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The fetch progress row starts hidden, and the spinner is tinted white with SRC_IN so
        // only its drawn pixels take the color.
        mProgressLayout.setVisibility(View.GONE);
        mNotiFetchProgress.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        mNotificationList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Fills the list from cached notifications straight away, before any network result, so
        // the tab is not empty while a fetch runs.
        sortNotificationList();
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Setting the flag before updateUi opens the notifications tab and paints its label as
        // active.
        isPromotionsVisible = false;
        updateUi();
        return view;
    }

    @OnClick(R.id.text_notificationsTab)
    void onClickNotificationsTab() {
        // Only a real tab change calls updateUi; tapping the active tab again does not rebuild
        // views.
        if (isPromotionsVisible) {
            isPromotionsVisible = false;
            updateUi();
        }
    }

    @OnClick(R.id.text_promotionsTab)
    void onClickPromotionsTab() {
        // Switching to promotions rebuilds the promotions adapter from Realm through
        // showPromotions each time.
        if (!isPromotionsVisible) {
            isPromotionsVisible = true;
            updateUi();
        }
    }

    /**
     * Opens a search dialog of vehicles. Ticking rows changes only selectedDeviceIdList; submit
     * saves that list, relabels the vehicle button, reapplies the vehicle filter and refetches.
     */
    @OnClick(R.id.txt_selectedNotificationVehicle)
    public void onClickSelectVehicle() {
        Dialog dialog = new Dialog(mContext);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_notification_search_filter);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        RecyclerView recyclerView = dialog.findViewById(R.id.list_vehicleNotificationFilterList);
        EditText searchVehicle = dialog.findViewById(R.id.edt_searchNotificationVehicle);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ToggleButton deselectCb = dialog.findViewById(R.id.cb_notiFilterDeselectAll);
        LinearLayout deselectAllLayout = dialog.findViewById(R.id.layout_deselectAllVehicles);
        // Tapping anywhere on the row flips the toggle, which then runs the checked-change
        // listener below.
        deselectAllLayout.setOnClickListener(v -> deselectCb.setChecked(!deselectCb.isChecked()));
        deselectCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only checking clears the selection; unchecking does nothing.
            // updateNotificationAdapter follows the saved filter, so the cleared selection reaches
            // the main list only after submit saves it.
            if (isChecked) {
                updateVehicleListAdapter(recyclerView, searchVehicle.getText().toString().trim().toLowerCase(), new ArrayList<>());
                selectedDeviceIdList = new ArrayList<>();
                updateNotificationAdapter();
            }
        });
        // The first fill has no search text and marks the saved ids as checked.
        updateVehicleListAdapter(recyclerView, "", mSessionManager.getNotificationFilteredVehicleIdList());
        searchVehicle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The typed text is lowercased to match the lowercased device names. The checked
                // state is taken from the selection being edited.
                updateVehicleListAdapter(recyclerView, s.toString().toLowerCase(), selectedDeviceIdList);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // selectedDeviceId is reset first so the join below starts empty. The list is read back
        // from the session after saving, so the label and the fetch use the stored filter.
        dialog.findViewById(R.id.btn_submitNotificationFilter).setOnClickListener(view -> {
            selectedDeviceId = "";
            mSessionManager.saveNotificationFilteredVehicleList(selectedDeviceIdList);
            ArrayList<Integer> filterList = mSessionManager.getNotificationFilteredVehicleIdList();
            // The first id is written alone and each later id is prefixed with a comma; an empty
            // list leaves the string empty.
            if (filterList.size() > 0) {
                for (int i = 0; i < filterList.size(); i++) {
                    if (i == 0) {
                        selectedDeviceId = String.valueOf(filterList.get(i));
                    } else {
                        selectedDeviceId = selectedDeviceId + "," + String.valueOf(filterList.get(i));
                    }
                }
            }
            // With no ids the label asks for a selection. With one id it shows that device's name
            // from Realm, or a generic text if Realm has no such device. With two or more it shows
            // the multiple-selection text.
            if (filterList.size() == 0) {
                selectedVehicle.setText(getString(R.string.text_select_vehicles));
            } else if (filterList.size() == 1) {
                DevicesResponse response = RealmManager.getInstance().getParticularDeviceResponse(filterList.get(0));
                if (response != null) {
                    selectedVehicle.setText(response.getName());
                } else {
                    selectedVehicle.setText(getString(R.string.text_vehicle_selected));
                }
            } else {
                selectedVehicle.setText(getString(R.string.text_multiple_vehicle_selected));
            }
            // Re-filters the cached notifications at once, so the list changes before the network
            // answer.
            updateNotificationAdapter();
            if (mSessionManager.isInternetAvailable()) {
                // The progress dialog is shown only while the fragment is visible and not already
                // showing; the fetch itself does not depend on visibility.
                if (isVisible()) {
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }
                getNotifications(true);
            } else {
                Toast.makeText(mContext, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
            }
            // The dialog closes on both the online and the offline path.
            dialog.dismiss();
        });
        dialog.show();
    }

    @OnClick(R.id.layout_notificationFilter)
    public void onClickNotificationFilter(View view) {
        // The popup is rebuilt on each tap and wraps its content height. Outside touch plus
        // focusable means a tap elsewhere dismisses it.
        PopupWindow popWindow = new PopupWindow(mContext);
        View popUpView = getLayoutInflater().inflate(R.layout.popup_notification_filter, null);
        popWindow.setContentView(popUpView);
        popWindow.setBackgroundDrawable(null);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 250 dp width becomes pixels through convertDpToPx, for example 500 px at density
        // 2.0.
        popWindow.setWidth(convertDpToPx(mContext, 250));
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        // View.findViewById returns the view itself when the id matches, so the popup anchors
        // under the clicked filter bar, centered horizontally.
        popWindow.showAsDropDown(view.findViewById(R.id.layout_notificationFilter), 0, 0, Gravity.CENTER_HORIZONTAL);
        // Rows are painted and listeners attached after the popup is shown; both work on the
        // inflated popUpView.
        setUpPopUpView(popUpView);
    }

    /**
     * Rebuilds the id string and the vehicle label from the saved filter, fetches quietly, and
     * then joins EventBus.
     */
    @Override
    public void onStart() {
        super.onStart();
        selectedDeviceId = "";
        ArrayList<Integer> list = mSessionManager.getNotificationFilteredVehicleIdList();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    selectedDeviceId = String.valueOf(list.get(i));
                } else {
                    selectedDeviceId = selectedDeviceId + "," + String.valueOf(list.get(i));
                }
            }
        }
        if (list.size() == 0) {
            selectedVehicle.setText(getString(R.string.text_select_vehicles));
        } else if (list.size() == 1) {
            DevicesResponse response = RealmManager.getInstance().getParticularDeviceResponse(list.get(0));
            if (response != null) {
                selectedVehicle.setText(response.getName());
            } else {
                selectedVehicle.setText(getString(R.string.text_vehicle_selected));
            }
        } else {
            selectedVehicle.setText(getString(R.string.text_multiple_vehicle_selected));
        }
        // isRefresh is false, so when offline no toast is shown and the swipe spinner is not
        // touched.
        getNotifications(false);
        // The isRegistered check keeps a second onStart from registering twice, which greenrobot
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After this no NotificationEvent reaches the fragment until the next onStart registers it
        // again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter unregisters it from the event bus.
        mNotificationList.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Passing true means an offline device stops the spinner and shows a toast here. Online,
        // the spinner is stopped only in notificationEvent.
        getNotifications(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationEvent(NotificationEvent event) {
        // Delivered on the main thread. While visible, every event stops the swipe spinner, and
        // the "updated" toast appears only when a completed event ends an active pull-to-refresh.
        if (isVisible()) {
            if (mSwipeRefreshLayout.isRefreshing()) {
                if (event.getEvent() == NOTIFICATION_REQUEST_COMPLETED) {
                    Toast.makeText(mContext, getString(R.string.toast_notifications_updated), Toast.LENGTH_SHORT).show();
                }
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // The no-new and error toasts are shown whether or not the fragment is visible.
        switch (event.getEvent()) {
            case NOTIFICATION_NO_NEW_NOTIFICATION_AVAILABLE:
                Toast.makeText(mContext, getString(R.string.toast_no_new_notification_available), Toast.LENGTH_SHORT).show();
                break;
            case NOTIFICATION_REQUEST_ERROR:
                Toast.makeText(mContext, getString(R.string.toast_notification_request_failure), Toast.LENGTH_SHORT).show();
                break;
            case NOTIFICATION_REQUEST_COMPLETED:
                // Re-reads the cached notifications from the session and rebuilds the list with
                // the current type and vehicle filters.
                sortNotificationList();
                break;
            case NOTIFICATION_PROGRESS_DIALOG_DISMISS:
                // The progress dialog is closed only for this code and only while visible;
                // completed or error events leave it open.
                if (isVisible()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                break;
        }
    }

    /**
     * Fills the dialog list. The parameter selectedDeviceId is the list of checked ids, not the
     * String field of the same name, and the local filteredList hides the field too. Matching is a
     * substring test on the lowercased device name; the callers lowercase the search text.
     */
    private void updateVehicleListAdapter(RecyclerView recyclerView, String filter, ArrayList<Integer> selectedDeviceId) {
        ArrayList<DevicesResponse> filteredList = RealmManager.getInstance().getDeviceArrayList();
        ArrayList<DevicesResponse> tempList = new ArrayList<>();
        // An empty filter skips matching and keeps every device from Realm.
        if (!filter.equals("")) {
            for (DevicesResponse deviceResponse : filteredList) {
                if (deviceResponse.getName().toLowerCase().contains(filter)) {
                    tempList.add(deviceResponse);
                }
            }
            filteredList = tempList;
        }
        // Devices in the saved filter (read from the session, not the dialog's working selection)
        // come first, then higher ids before lower. For example, with saved [5] and ids 3, 5, 9
        // the order is 5, 9, 3.
        if (filteredList.size() > 1) {
            try {
                Collections.sort(filteredList, new Comparator<DevicesResponse>() {
                    @Override
                    public int compare(DevicesResponse o1, DevicesResponse o2) {
                        boolean first = mSessionManager.getNotificationFilteredVehicleIdList().contains(o1.getId());
                        boolean second = mSessionManager.getNotificationFilteredVehicleIdList().contains(o2.getId());
                        if (first != second) {
                            return first ? -1 : 1;
                        }
                        return Integer.valueOf(o2.getId()).compareTo(Integer.valueOf(o1.getId()));
                    }
                });
            } catch (Exception e) {
                // If sorting throws, the list keeps the order it had and the dialog still shows.
                e.printStackTrace();
            }
        }
        // The adapter's callback hands back the new set of checked ids, and it becomes the working
        // selection that submit will save.
        NotificationFilterVehicleAdapter adapter = new NotificationFilterVehicleAdapter(mContext, filteredList, selectedDeviceId,
                idList -> selectedDeviceIdList = idList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Paints all nine type rows from the saved flags and then attaches fresh click listeners. The
     * clear-all handler calls this again, which re-paints and replaces the listeners.
     */
    private void setUpPopUpView(View view) {
        TextView clearAllTv = view.findViewById(R.id.text_clearAllFilter);
        if (Objects.requireNonNull(mSessionManager).isIgnitionOnNotiHidden() &&
                Objects.requireNonNull(mSessionManager).isIgnitionOffNotiHidden() &&
                Objects.requireNonNull(mSessionManager).isGeofenceInNotiHidden() &&
                Objects.requireNonNull(mSessionManager).isGeofenceOutNotiHidden() &&
                Objects.requireNonNull(mSessionManager).isOverspeedNotiHidden() &&
                Objects.requireNonNull(mSessionManager).isPowerCutNotiHidden() &&
                Objects.requireNonNull(mSessionManager).isVibrationNotiHidden() &&
                Objects.requireNonNull(mSessionManager).isLowBatteryNotiHidden() &&
                Objects.requireNonNull(mSessionManager).isOthersNotiHidden()) {
        }
        // Each row is painted from its own flag, so the call order here does not matter.
        setUpIgnitionOnNotiView(view);
        setUpIgnitionOffNotiView(view);
        setUpGeofenceInNotiView(view);
        setUpGeofenceOutNotiView(view);
        setUpPowercutNotiView(view);
        setUpLowbatteryNotiView(view);
        setUpVibrationNotiView(view);
        setUpOthersNotiView(view);
        setUpOverSpeedNotiView(view);
        setPopUpViewOnClickListeners(view);
    }

    /**
     * Every setUp method in this group follows one pattern. A false flag gives a white row, dark
     * text and an unchecked toggle; a true flag gives a black row, white text and a checked
     * toggle. setChecked does not fire the click listeners, so painting never flips a flag.
     */
    private void setUpIgnitionOnNotiView(View view) {
        if (!Objects.requireNonNull(mSessionManager).isIgnitionOnNotiHidden()) {
            view.findViewById(R.id.layout_ignitionOnNoti).setBackgroundColor(getResources().getColor(R.color.white));
            ((TextView) view.findViewById(R.id.text_ignitionOnNoti)).setTextColor(getResources().getColor(R.color.lightBlack));
            ((ToggleButton) view.findViewById(R.id.toggle_ignitionOnNoti)).setChecked(false);
        } else {
            view.findViewById(R.id.layout_ignitionOnNoti).setBackgroundColor(getResources().getColor(R.color.black));
            ((TextView) view.findViewById(R.id.text_ignitionOnNoti)).setTextColor(getResources().getColor(R.color.white));
            ((ToggleButton) view.findViewById(R.id.toggle_ignitionOnNoti)).setChecked(true);
        }
    }

    private void setUpIgnitionOffNotiView(View view) {
        if (!Objects.requireNonNull(mSessionManager).isIgnitionOffNotiHidden()) {
            view.findViewById(R.id.layout_ignitionOffNoti).setBackgroundColor(getResources().getColor(R.color.white));
            ((TextView) view.findViewById(R.id.text_ignitionOffNoti)).setTextColor(getResources().getColor(R.color.lightBlack));
            ((ToggleButton) view.findViewById(R.id.toggle_ignitionOffNoti)).setChecked(false);
        } else {
            view.findViewById(R.id.layout_ignitionOffNoti).setBackgroundColor(getResources().getColor(R.color.black));
            ((TextView) view.findViewById(R.id.text_ignitionOffNoti)).setTextColor(getResources().getColor(R.color.white));
            ((ToggleButton) view.findViewById(R.id.toggle_ignitionOffNoti)).setChecked(true);
        }
    }

    private void setUpGeofenceInNotiView(View view) {
        if (!Objects.requireNonNull(mSessionManager).isGeofenceInNotiHidden()) {
            view.findViewById(R.id.layout_geofenceInNoti).setBackgroundColor(getResources().getColor(R.color.white));
            ((TextView) view.findViewById(R.id.text_geofenceInNoti)).setTextColor(getResources().getColor(R.color.lightBlack));
            ((ToggleButton) view.findViewById(R.id.toggle_geofenceInNoti)).setChecked(false);
        } else {
            view.findViewById(R.id.layout_geofenceInNoti).setBackgroundColor(getResources().getColor(R.color.black));
            ((TextView) view.findViewById(R.id.text_geofenceInNoti)).setTextColor(getResources().getColor(R.color.white));
            ((ToggleButton) view.findViewById(R.id.toggle_geofenceInNoti)).setChecked(true);
        }
    }

    private void setUpGeofenceOutNotiView(View view) {
        if (!Objects.requireNonNull(mSessionManager).isGeofenceOutNotiHidden()) {
            view.findViewById(R.id.layout_geofenceOutNoti).setBackgroundColor(getResources().getColor(R.color.white));
            ((TextView) view.findViewById(R.id.text_geofenceOutNoti)).setTextColor(getResources().getColor(R.color.lightBlack));
            ((ToggleButton) view.findViewById(R.id.toggle_geofenceOutNoti)).setChecked(false);
        } else {
            view.findViewById(R.id.layout_geofenceOutNoti).setBackgroundColor(getResources().getColor(R.color.black));
            ((TextView) view.findViewById(R.id.text_geofenceOutNoti)).setTextColor(getResources().getColor(R.color.white));
            ((ToggleButton) view.findViewById(R.id.toggle_geofenceOutNoti)).setChecked(true);
        }
    }

    private void setUpOverSpeedNotiView(View view) {
        if (!Objects.requireNonNull(mSessionManager).isOverspeedNotiHidden()) {
            view.findViewById(R.id.layout_overspeedNoti).setBackgroundColor(getResources().getColor(R.color.white));
            ((TextView) view.findViewById(R.id.text_overspeedNoti)).setTextColor(getResources().getColor(R.color.lightBlack));
            ((ToggleButton) view.findViewById(R.id.toggle_overSpeedNoti)).setChecked(false);
        } else {
            view.findViewById(R.id.layout_overspeedNoti).setBackgroundColor(getResources().getColor(R.color.black));
            ((TextView) view.findViewById(R.id.text_overspeedNoti)).setTextColor(getResources().getColor(R.color.white));
            ((ToggleButton) view.findViewById(R.id.toggle_overSpeedNoti)).setChecked(true);
        }
    }

    private void setUpPowercutNotiView(View view) {
        if (!Objects.requireNonNull(mSessionManager).isPowerCutNotiHidden()) {
            view.findViewById(R.id.layout_powerCutNoti).setBackgroundColor(getResources().getColor(R.color.white));
            ((TextView) view.findViewById(R.id.text_powerCutNoti)).setTextColor(getResources().getColor(R.color.lightBlack));
            ((ToggleButton) view.findViewById(R.id.toggle_powerCutNoti)).setChecked(false);
        } else {
            view.findViewById(R.id.layout_powerCutNoti).setBackgroundColor(getResources().getColor(R.color.black));
            ((TextView) view.findViewById(R.id.text_powerCutNoti)).setTextColor(getResources().getColor(R.color.white));
            ((ToggleButton) view.findViewById(R.id.toggle_powerCutNoti)).setChecked(true);
        }
    }

    private void setUpLowbatteryNotiView(View view) {
        if (!Objects.requireNonNull(mSessionManager).isLowBatteryNotiHidden()) {
            view.findViewById(R.id.layout_lowBatteryNoti).setBackgroundColor(getResources().getColor(R.color.white));
            ((TextView) view.findViewById(R.id.text_lowBatteryNoti)).setTextColor(getResources().getColor(R.color.lightBlack));
            ((ToggleButton) view.findViewById(R.id.toggle_lowBatteryNoti)).setChecked(false);
        } else {
            view.findViewById(R.id.layout_lowBatteryNoti).setBackgroundColor(getResources().getColor(R.color.black));
            ((TextView) view.findViewById(R.id.text_lowBatteryNoti)).setTextColor(getResources().getColor(R.color.white));
            ((ToggleButton) view.findViewById(R.id.toggle_lowBatteryNoti)).setChecked(true);
        }
    }

    private void setUpVibrationNotiView(View view) {
        if (!Objects.requireNonNull(mSessionManager).isVibrationNotiHidden()) {
            view.findViewById(R.id.layout_vibrationAlertNoti).setBackgroundColor(getResources().getColor(R.color.white));
            ((TextView) view.findViewById(R.id.text_vibrationAlertNoti)).setTextColor(getResources().getColor(R.color.lightBlack));
            ((ToggleButton) view.findViewById(R.id.toggle_vibrationAlertNoti)).setChecked(false);
        } else {
            view.findViewById(R.id.layout_vibrationAlertNoti).setBackgroundColor(getResources().getColor(R.color.black));
            ((TextView) view.findViewById(R.id.text_vibrationAlertNoti)).setTextColor(getResources().getColor(R.color.white));
            ((ToggleButton) view.findViewById(R.id.toggle_vibrationAlertNoti)).setChecked(true);
        }
    }

    /**
     * Unlike the other rows, this one uses a drawable background for its white state and sets the
     * black state as a resource id.
     */
    private void setUpOthersNotiView(View view) {
        if (!Objects.requireNonNull(mSessionManager).isOthersNotiHidden()) {
            view.findViewById(R.id.layout_othersNoti).setBackgroundResource(R.drawable.bg_assistant_dialog_white);
            ((TextView) view.findViewById(R.id.text_othersNoti)).setTextColor(getResources().getColor(R.color.lightBlack));
            ((ToggleButton) view.findViewById(R.id.toggle_othersNoti)).setChecked(false);
        } else {
            view.findViewById(R.id.layout_othersNoti).setBackgroundResource(R.color.black);
            ((TextView) view.findViewById(R.id.text_othersNoti)).setTextColor(getResources().getColor(R.color.white));
            ((ToggleButton) view.findViewById(R.id.toggle_othersNoti)).setChecked(true);
        }
    }

    /**
     * Every handler here writes the flags to the session and then calls sortNotificationList, so
     * the main list changes while the popup is still open.
     */
    private void setPopUpViewOnClickListeners(View layout) {
        TextView textView = layout.findViewById(R.id.text_clearAllFilter);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the label reads the clear-all text, all nine flags become false; otherwise
                // all become true. Both branches then set the label to the clear-all text.
                if (textView.getText().toString().equals(getString(R.string.text_clear_all))) {
                    textView.setText(getString(R.string.text_clear_all));
                    Objects.requireNonNull(mSessionManager).setIsIgnitionOnNotiHidden(false);
                    mSessionManager.setIsIgnitionOffNotiHidden(false);
                    mSessionManager.setIsGeofenceInNotiHidden(false);
                    mSessionManager.setIsGeofenceOutNotiHidden(false);
                    mSessionManager.setIsOverspeedNotiHidden(false);
                    mSessionManager.setIsPowerCutNotiHidden(false);
                    mSessionManager.setIsVibrationNotiHidden(false);
                    mSessionManager.setIsLowBatteryNotiHidden(false);
                    mSessionManager.setIsOthersNotiHidden(false);
                    // Re-painting the whole popup reflects all nine rows at once, and re-sorting
                    // applies the flags to the list.
                    setUpPopUpView(layout);
                    sortNotificationList();
                } else {
                    textView.setText(getString(R.string.text_clear_all));
                    Objects.requireNonNull(mSessionManager).setIsIgnitionOnNotiHidden(true);
                    mSessionManager.setIsIgnitionOffNotiHidden(true);
                    mSessionManager.setIsGeofenceInNotiHidden(true);
                    mSessionManager.setIsGeofenceOutNotiHidden(true);
                    mSessionManager.setIsOverspeedNotiHidden(true);
                    mSessionManager.setIsPowerCutNotiHidden(true);
                    mSessionManager.setIsVibrationNotiHidden(true);
                    mSessionManager.setIsLowBatteryNotiHidden(true);
                    mSessionManager.setIsOthersNotiHidden(true);
                    setUpPopUpView(layout);
                    sortNotificationList();
                }
            }
        });
        layout.findViewById(R.id.toggle_ignitionOnNoti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each toggle flips its own saved flag, repaints only its row and re-filters. The
                // other eight handlers below repeat this with their own flag and row.
                Objects.requireNonNull(mSessionManager).setIsIgnitionOnNotiHidden(!mSessionManager.isIgnitionOnNotiHidden());
                setUpIgnitionOnNotiView(layout);
                sortNotificationList();
            }
        });
        layout.findViewById(R.id.toggle_ignitionOffNoti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Objects.requireNonNull(mSessionManager).setIsIgnitionOffNotiHidden(!mSessionManager.isIgnitionOffNotiHidden());
                setUpIgnitionOffNotiView(layout);
                sortNotificationList();
            }
        });
        layout.findViewById(R.id.toggle_geofenceInNoti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Objects.requireNonNull(mSessionManager).setIsGeofenceInNotiHidden(!mSessionManager.isGeofenceInNotiHidden());
                setUpGeofenceInNotiView(layout);
                sortNotificationList();
            }
        });
        layout.findViewById(R.id.toggle_geofenceOutNoti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Objects.requireNonNull(mSessionManager).setIsGeofenceOutNotiHidden(!mSessionManager.isGeofenceOutNotiHidden());
                setUpGeofenceOutNotiView(layout);
                sortNotificationList();
            }
        });
        layout.findViewById(R.id.toggle_overSpeedNoti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Objects.requireNonNull(mSessionManager).setIsOverspeedNotiHidden(!mSessionManager.isOverspeedNotiHidden());
                setUpOverSpeedNotiView(layout);
                sortNotificationList();
            }
        });
        layout.findViewById(R.id.toggle_powerCutNoti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Objects.requireNonNull(mSessionManager).setIsPowerCutNotiHidden(!mSessionManager.isPowerCutNotiHidden());
                setUpPowercutNotiView(layout);
                sortNotificationList();
            }
        });
        layout.findViewById(R.id.toggle_vibrationAlertNoti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Objects.requireNonNull(mSessionManager).setIsVibrationNotiHidden(!mSessionManager.isVibrationNotiHidden());
                setUpVibrationNotiView(layout);
                sortNotificationList();
            }
        });
        layout.findViewById(R.id.toggle_lowBatteryNoti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Objects.requireNonNull(mSessionManager).setIsLowBatteryNotiHidden(!mSessionManager.isLowBatteryNotiHidden());
                setUpLowbatteryNotiView(layout);
                sortNotificationList();
            }
        });
        layout.findViewById(R.id.toggle_othersNoti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Objects.requireNonNull(mSessionManager).setIsOthersNotiHidden(!mSessionManager.isOthersNotiHidden());
                setUpOthersNotiView(layout);
                sortNotificationList();
            }
        });
    }

    /**
     * Rebuilds the type-filtered list and then the adapter. The constant name aside, a type is
     * kept when its flag is true, for example only the vibration flag set leaves only vibration
     * alarms.
     */
    private void sortNotificationList() {
        ArrayList<NotificationResponse> responseArrayList = Objects.requireNonNull(mSessionManager).getNewNotification();
        // Sorts newest first by fixTime, for example 100, 300, 200 becomes 300, 200, 100.
        // Long.compare avoids the overflow a subtraction could hit.
        Collections.sort(responseArrayList, new Comparator<NotificationResponse>() {
            @Override
            public int compare(NotificationResponse o1, NotificationResponse o2) {
                return Long.compare(o2.getFixTime(), o1.getFixTime());
            }
        });

        // Collects one key for each flag that is true; with none true, deleteNotificationType
        // keeps every notification.
        ArrayList<String> notHiddenNotificationList = new ArrayList<>();
        if (mSessionManager.isGeofenceInNotiHidden()) {
            notHiddenNotificationList.add(GEOFENCE_IN);
        }
        if (mSessionManager.isGeofenceOutNotiHidden()) {
            notHiddenNotificationList.add(GEOFENCE_OUT);
        }
        if (mSessionManager.isIgnitionOnNotiHidden()) {
            notHiddenNotificationList.add(IGNITION_ON);
        }
        if (mSessionManager.isIgnitionOffNotiHidden()) {
            notHiddenNotificationList.add(IGNITION_OFF);
        }
        if (mSessionManager.isOverspeedNotiHidden()) {
            notHiddenNotificationList.add(OVERSPEED);
        }
        if (mSessionManager.isPowerCutNotiHidden()) {
            notHiddenNotificationList.add(POWERCUT);
        }
        if (mSessionManager.isVibrationNotiHidden()) {
            notHiddenNotificationList.add(VIBRATION);
        }
        if (mSessionManager.isLowBatteryNotiHidden()) {
            notHiddenNotificationList.add(LOW_BATTERY);
        }
        if (mSessionManager.isOthersNotiHidden()) {
            notHiddenNotificationList.add(OTHERS);
        }
        // The result is kept in the field so the vehicle dialog can re-apply the vehicle filter
        // without re-reading or re-sorting.
        filteredList = deleteNotificationType(responseArrayList, notHiddenNotificationList);
        updateNotificationAdapter();
    }

    /**
     * Needs filteredList set by sortNotificationList; onCreateView calls that before any path can
     * reach here. A new adapter replaces the old one on each call.
     */
    private void updateNotificationAdapter() {
        ArrayList<NotificationResponse> finalList = new ArrayList<>();
        ArrayList<Integer> vehicleIdList = mSessionManager.getNotificationFilteredVehicleIdList();
        // An empty saved list shows every type-filtered notification; otherwise only those whose
        // device id is saved stay, in the same order.
        if (vehicleIdList.size() == 0) {
            finalList = filteredList;
        } else {
            for (NotificationResponse response : filteredList) {
                if (vehicleIdList.contains(response.getDeviceId())) {
                    finalList.add(response);
                }
            }
        }
        NotificationAdapter adapter = new NotificationAdapter(mContext, finalList);
        mNotificationList.setAdapter(adapter);
    }

    /**
     * Keeps each response whose category key is in notHidden, in input order. A null type or null
     * alarm type makes the string switch throw NullPointerException.
     */
    private ArrayList<NotificationResponse> deleteNotificationType(List<NotificationResponse> responses, ArrayList<String> notHidden) {
        ArrayList<NotificationResponse> result = new ArrayList<>();
        // With an empty key list the input is returned as is, not copied.
        if (notHidden.size() > 0) {
            for (NotificationResponse response : responses) {
                switch (response.getType()) {
                    case "geofenceEnter":
                        if (notHidden.contains(GEOFENCE_IN)) {
                            result.add(response);
                        }
                        break;
                    case "geofenceExit":
                        if (notHidden.contains(GEOFENCE_OUT)) {
                            result.add(response);
                        }
                        break;
                    case "ignitionOn":
                        if (notHidden.contains(IGNITION_ON)) {
                            result.add(response);
                        }
                        break;
                    case "ignitionOff":
                        if (notHidden.contains(IGNITION_OFF)) {
                            result.add(response);
                        }
                        break;
                    // Both this type and alarms with alarm type "overspeed" count under the one
                    // OVERSPEED key.
                    case DEVICEOVERSPEED:
                        if (notHidden.contains(OVERSPEED)) {
                            result.add(response);
                        }
                        break;
                    // Alarms are split by attributes alarm type; an alarm type not listed here
                    // falls under OTHERS.
                    case "alarm":
                        switch (response.getAttributes().getAlarmType()) {
                            case "overspeed":
                                if (notHidden.contains(OVERSPEED)) {
                                    result.add(response);
                                }
                                break;
                            case "powerCut":
                                if (notHidden.contains(POWERCUT)) {
                                    result.add(response);
                                }
                                break;
                            case "lowBattery":
                                if (notHidden.contains(LOW_BATTERY)) {
                                    result.add(response);
                                }
                                break;
                            case "vibration":
                                if (notHidden.contains(VIBRATION)) {
                                    result.add(response);
                                }
                                break;
                            default:
                                if (notHidden.contains(OTHERS)) {
                                    result.add(response);
                                }
                                break;
                        }
                        break;
                    // Any type not named above, for example a plain event type with no case, is
                    // kept only when OTHERS is in the list.
                    default:
                        if (notHidden.contains(OTHERS)) {
                            result.add(response);
                        }
                        break;
                }
            }
            return result;
        } else {
            // The cast only holds for ArrayList input; the only caller passes the ArrayList from
            // getNewNotification.
            return (ArrayList<NotificationResponse>) responses;
        }
    }

    /**
     * Starts a fetch and returns without waiting for it. Offline, only refresh calls (isRefresh
     * true) stop the spinner and show a toast.
     */
    private void getNotifications(boolean isRefresh) {
        if (Objects.requireNonNull(mSessionManager).isInternetAvailable()) {
            // Runs on the shared thread pool so this task can run at the same time as other
            // AsyncTasks; selectedDeviceId is passed as it stands, including when empty.
            new GetNotificationTask(mContext, selectedDeviceId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            if (isRefresh) {
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.makeText(mContext, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Multiplies by the display density and truncates, for example 250 dp at density 2.625 gives
     * 656.25, returned as 656.
     */
    private int convertDpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Reads all promotions from Realm each time, so every switch to the tab shows current data.
     */
    private void updatePromotionsAdapter() {
        PromotionsAdapter adapter = new PromotionsAdapter(mContext, RealmManager.getInstance().getAllPromotionsList());
        mPromotionList.setAdapter(adapter);
    }

    /**
     * The only switch point between the two tabs; the click handlers and onCreateView set
     * isPromotionsVisible first.
     */
    private void updateUi() {
        if (isPromotionsVisible) {
            showPromotions();
        } else {
            showNotifications();
        }
    }

    /**
     * The notification filter bar shows only on this tab; the notification adapter is not rebuilt
     * here.
     */
    private void showNotifications() {
        mNotificationsLayoutMain.setVisibility(View.VISIBLE);
        mPromotionsLayoutMain.setVisibility(View.GONE);
        mNotificationFilterLayout.setVisibility(View.VISIBLE);
        updateUiForNotifications();
    }

    /**
     * Hides the notification filter bar and rebuilds the promotions adapter before restyling the
     * labels.
     */
    private void showPromotions() {
        mNotificationsLayoutMain.setVisibility(View.GONE);
        mPromotionsLayoutMain.setVisibility(View.VISIBLE);
        mNotificationFilterLayout.setVisibility(View.GONE);
        updatePromotionsAdapter();
        updateUiForPromotions();
    }

    /**
     * The active tab gets the green rounded background and white text, and the other tab gets
     * white with green text.
     */
    private void updateUiForNotifications() {
        mNotificationsLabel.setBackgroundResource(R.drawable.rounded_left_corner_green_bg);
        mNotificationsLabel.setTextColor(getResources().getColor(R.color.white));
        mPromotionsLabel.setBackgroundResource(R.drawable.rounded_right_corner_white_bg);
        mPromotionsLabel.setTextColor(getResources().getColor(R.color.lightGreen));
        mPromotionsLabel.setTextColor(getResources().getColor(R.color.lightGreen));
    }

    private void updateUiForPromotions() {
        mPromotionsLabel.setBackgroundResource(R.drawable.rounded_right_corner_green_bg);
        mPromotionsLabel.setTextColor(getResources().getColor(R.color.white));
        mNotificationsLabel.setBackgroundResource(R.drawable.rounded_left_corner_white_bg);
        mNotificationsLabel.setTextColor(getResources().getColor(R.color.lightGreen));
        mPromotionsLabel.setTextColor(getResources().getColor(R.color.white));
    }
}
