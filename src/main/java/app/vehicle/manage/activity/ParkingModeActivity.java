/*
 * Lists tracked vehicles for parking mode, with vehicles whose device id is in the session's
 * parking-mode list placed first. On create it shows the cached vehicles from Realm at once, then
 * starts a background sync and redraws the list once the sync succeeds. Typing in the search box
 * filters by name, ignoring case. Every redraw builds a new adapter from the current Realm data,
 * the search text and the parking-mode ordering. While the session flag says parking mode has not
 * been opened, each start shows an info dialog and posts a badge event.
 */
package app.vehicle.manage.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.ParkingModeVehicleAdapter;
import app.vehicle.manage.eventBus.ParkinModeBadgeEvent;
import app.vehicle.manage.interfaces.APIRequestDelegate;
import app.vehicle.manage.interfaces.ParkingModeDelegate;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.GetParkingDevicesDataAsync;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ParkingModeActivity extends AppCompatActivity implements ParkingModeDelegate {

    @BindView(R.id.list_parkingModeVehicleList)
    RecyclerView mVehicleList;

    private SessionManager mSessionManager;

    /**
     * Current search text, updated after each change; an empty string means no filter.
     */
    private String searchIndex = "";

    /**
     * Holds the dialog from the most recent sync so that onDestroy can dismiss it.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_mode);
        ButterKnife.bind(this);
        hideKeyboard();

        mSessionManager = SessionManager.getInstance(this);

        mVehicleList.setLayoutManager(new LinearLayoutManager(this));
        // Shows the cached data right away and unfiltered, before the sync below returns.
        updateAdapter(RealmManager.getInstance().getAllData());

        getImmobilizedAndParkingModeDevices();
    }

    @OnClick(R.id.img_parkingModeInfo)
    public void onClickParkingInfo() {
        showParkingModeInfoDialog();
    }

    @OnClick(R.id.img_refreshParkingMode)
    public void onClickRefreshParkingMode() {
        // Refreshing needs a connection; without one only a toast is shown and the list stays as
        // it is.
        if (mSessionManager.isInternetAvailable()) {
            getImmobilizedAndParkingModeDevices();
        } else {
            Toast.makeText(this, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @OnTextChanged(value = R.id.edt_searchVehicleParkingMode, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged(CharSequence s) {
        searchIndex = s.toString();
        filterVehicleList();
    }

    /**
     * Re-reads all vehicles from Realm on each call, so the list reflects a finished sync.
     * Example: the search "van" matches "Van 1" and "Blue VAN" but not "Truck".
     */
    private void filterVehicleList() {
        ArrayList<TrackerData> mDeviceList = RealmManager.getInstance().getAllData();

        final ArrayList<TrackerData> mFilteredDeviceList = new ArrayList<>();

        if (!searchIndex.equals("")) {
            for (TrackerData data : mDeviceList) {
                if (data.getName().toLowerCase().contains(searchIndex.toLowerCase())) {
                    mFilteredDeviceList.add(data);
                }
            }
        } else {
            mFilteredDeviceList.addAll(mDeviceList);
        }

        updateAdapter(mFilteredDeviceList);
    }

    @Override
    public void parkingModeUpdated() {

    }

    @Override
    public void onStart() {
        super.onStart();

        // The flag is not changed here, so the dialog and the badge event repeat on every start
        // until the flag is set.
        if (!mSessionManager.isParkingModeOpened()) {
            showParkingModeInfoDialog();
            EventBus.getDefault().post(new ParkinModeBadgeEvent(MyConstants.PARKING_MODE_BADGE_EVENT));
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing is dismissed before the activity's window goes away.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick(R.id.img_goBackParkingMode)
    public void clickGoBack() {
        // Finishes this screen and opens MainActivity with the fragment flag "bolt_tools" in a new
        // task.
        finish();
        Intent mIntent = new Intent(ParkingModeActivity.this, MainActivity.class);
        mIntent.putExtra("fragmentFlag", "bolt_tools");
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);
    }

    /**
     * Each call creates a fresh non-cancelable dialog and stores it in mProgressDialog. The
     * callbacks capture their own local dialog, so each one dismisses the dialog it opened.
     */
    private void getImmobilizedAndParkingModeDevices() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        mProgressDialog = progressDialog;
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait_));
        progressDialog.show();

        // Runs on the thread-pool executor, so it does not wait behind other AsyncTasks on the
        // default serial executor.
        new GetParkingDevicesDataAsync(this, new APIRequestDelegate() {
            @Override
            public void success() {
                if (progressDialog.isShowing() && !isDestroyed()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(ParkingModeActivity.this, R.string.synced_successfully, Toast.LENGTH_SHORT).show();
                // On success the list is rebuilt with the current search text; on failure the old
                // list stays on screen.
                filterVehicleList();
            }

            @Override
            public void failure() {
                if (progressDialog.isShowing() && !isDestroyed()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(ParkingModeActivity.this, getResources().getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Tapping outside the dialog, pressing back or tapping the dismiss button all close it.
     */
    private void showParkingModeInfoDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_parking_mode_info_popup);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.btn_dismissParkingInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Replaces the adapter instead of updating it, and passes the activity both as the context and
     * as the adapter's ParkingModeDelegate.
     */
    private void updateAdapter(ArrayList<TrackerData> vehicleList) {
        mVehicleList.setAdapter(new ParkingModeVehicleAdapter(
                this, sortVehicleListForParkingMode(vehicleList), this));
    }

    /**
     * Splits the list into parking-mode vehicles followed by all others, keeping input order
     * within each group. Example: input A, B, C where only C's device id is in the list gives C,
     * A, B.
     */
    private ArrayList<TrackerData> sortVehicleListForParkingMode(ArrayList<TrackerData> vehicleList) {
        ArrayList<TrackerData> parkingModeDeviceList = new ArrayList<>();
        ArrayList<TrackerData> mainList = new ArrayList<>();

        for (TrackerData data : vehicleList) {
            // The id list is fetched from the session again for every vehicle.
            if (mSessionManager.getParkingModeActivatedDeviceIdList().contains(data.getDeviceid())) {
                parkingModeDeviceList.add(data);
            } else {
                mainList.add(data);
            }
        }

        parkingModeDeviceList.addAll(mainList);
        return parkingModeDeviceList;
    }

    @Override
    public void onBackPressed() {
        // Opens the same screen as clickGoBack, but with showProgress false.
        finish();
        Intent mIntent = new Intent(ParkingModeActivity.this, MainActivity.class);
        mIntent.putExtra("fragmentFlag", "bolt_tools");
        mIntent.putExtra("showProgress", false);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
