/*
 * Lists the user's vehicles for parking mode. Vehicles come from RealmManager, are filtered by the
 * search text, and are reordered so that those whose device id appears in the session's
 * parking-mode list come first; each change shows them through a new ParkingModeVehicleAdapter.
 * The refresh button fetches parking device data over the network, re-filters the list and posts a
 * ParkingModeEvent on EventBus. mContext and mSessionManager are set in onAttach, which must come
 * before onCreateView and onStart use them.
 */
package app.vehicle.manage.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.ParkingModeVehicleAdapter;
import app.vehicle.manage.eventBus.ParkinModeBadgeEvent;
import app.vehicle.manage.eventBus.ParkingModeEvent;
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

import me.aflak.bluetooth.utils.ThreadHelper;

import org.greenrobot.eventbus.EventBus;

public class ParkingModeFragment extends Fragment implements ParkingModeDelegate {

    private Context mContext;

    /**
     * The current search text, where empty means no filter. It is kept across a refresh, so a sync
     * preserves the user's filter.
     */
    private String searchIndex = "";

    @BindView(R.id.list_parkingModeVehicleList)
    RecyclerView mVehicleList;

    @BindView(R.id.img_parkingModeMainIcon)
    AppCompatImageView parkingModeIcon;

    @BindView(R.id.text_parkingModeState)
    TextView parkingModeState;

    private SessionManager mSessionManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;

        mSessionManager = SessionManager.getInstance(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_parking_mode, container, false);
        // Binding must come before mVehicleList is used, because the @BindView fields stay null
        // until this call.
        ButterKnife.bind(this, view);

        mVehicleList.setLayoutManager(new LinearLayoutManager(mContext));

        // The first list shows every stored vehicle, without applying searchIndex.
        updateAdapter(RealmManager.getInstance().getAllData());
        updateParkingModeIcon();

        parkingModeState.setVisibility(View.GONE);

        return view;
    }

    @OnClick(R.id.text_parkingModeInformationLabel)
    public void onClickParkingInfo() {
        showParkingModeInfoDialog();
    }

    @OnClick(R.id.img_refreshParkingVehicle)
    public void onClickRefreshParkingMode() {
        // The refresh runs only when the session reports internet access; otherwise the user just
        // sees a toast.
        if (mSessionManager.isInternetAvailable())
            getImmobilizedAndParkingModeDevices();
        else
            Toast.makeText(mContext, getString(R.string.toast_no_internet_connection),
                    Toast.LENGTH_SHORT).show();
    }

    /**
     * With AFTER_TEXT_CHANGED, Butter Knife calls this from afterTextChanged, and the whole
     * current text becomes the filter.
     */
    @OnTextChanged(value = R.id.edt_searchParkingModeVehicle, callback = OnTextChanged.Callback
            .AFTER_TEXT_CHANGED)
    public void onTextChanged(CharSequence s) {
        searchIndex = s.toString();
        filterVehicleList();
    }

    private void filterVehicleList() {
        ArrayList<TrackerData> vehicleList = RealmManager.getInstance().getAllData();
        ArrayList<TrackerData> filteredList = new ArrayList<>();

        // Matching is a case-insensitive substring test on the name. For example, "car" keeps "My
        // Car 2" but drops "Truck". An empty search keeps the full list.
        if (!searchIndex.equals("")) {
            for (TrackerData tracker : vehicleList) {
                if (tracker.getName().toLowerCase().contains(searchIndex.toLowerCase())) {
                    filteredList.add(tracker);
                }
            }
            vehicleList = filteredList;
        }

        updateAdapter(vehicleList);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The info dialog and the badge event happen only while the session says parking mode was
        // not yet opened. The dialog also requires isShowParkingMode, which the dialog's dismiss
        // button turns off.
        if (!mSessionManager.isParkingModeOpened()) {
            if (mSessionManager.isShowParkingMode()) {
                showParkingModeInfoDialog();
            }
            EventBus.getDefault().post(new ParkinModeBadgeEvent(MyConstants.PARKING_MODE_BADGE_EVENT));
        }
    }

    private void getImmobilizedAndParkingModeDevices() {
        // The progress dialog cannot be cancelled, so the screen stays blocked until the success
        // or failure callback dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait_));
        progressDialog.show();

        new GetParkingDevicesDataAsync(mContext, new APIRequestDelegate() {
            @Override
            public void success() {
                ThreadHelper.run(true, (Activity) mContext, new Runnable() {
                    @Override
                    public void run() {
                        // mContext is cast to Activity, so the host must be an Activity. The
                        // dialog is dismissed only while it is showing and the activity is still
                        // alive.
                        if (progressDialog.isShowing() && !((Activity) mContext).isDestroyed()) {
                            progressDialog.dismiss();
                        }

                        Toast.makeText(mContext, "Successfully synced",
                                Toast.LENGTH_SHORT).show();
                        updateParkingModeIcon();
                        // Re-filtering with the saved search text re-sorts the list by the newly
                        // synced parking-mode device ids.
                        filterVehicleList();
                        EventBus.getDefault().post(new ParkingModeEvent(MyConstants.PARKING_MODE_EVENT));
                    }
                });
            }

            @Override
            public void failure() {
                if (progressDialog.isShowing() && !((Activity) mContext).isDestroyed()) {
                    progressDialog.dismiss();
                }

                Toast.makeText(mContext,
                        getResources().getString(R.string.toast_request_failed_try_again),
                        Toast.LENGTH_SHORT).show();
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void showParkingModeInfoDialog() {
        Dialog dialog = new Dialog(mContext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature must be called before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_parking_mode_info_popup);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        ImageView dialogImageView = dialog.findViewById(R.id.img_dialogParkingInfo);

        dialog.findViewById(R.id.btn_dismissParkingInfo).setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button clears the session flag. Tapping outside the dialog or pressing
                // back closes it without clearing the flag, so onStart can show the dialog again.
                mSessionManager.showParkingMode(false);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void updateAdapter(ArrayList<TrackerData> vehicleList) {
        vehicleList = sortVehicleListForParkingMode(vehicleList);
        mVehicleList.setAdapter(new ParkingModeVehicleAdapter(mContext, vehicleList, this));
    }

    /**
     * This is a stable partition: parking-mode vehicles come first and the rest follow, each group
     * keeping its input order. For example, [A, B, C] with only C's device id active becomes [C,
     * A, B].
     */
    private ArrayList<TrackerData> sortVehicleListForParkingMode(
            ArrayList<TrackerData> vehicleList) {
        ArrayList<TrackerData> list1 = new ArrayList<>();
        ArrayList<TrackerData> list2 = new ArrayList<>();

        for (TrackerData tracker : vehicleList) {
            // The activated id list is fetched from the session again for each tracker.
            if (mSessionManager.getParkingModeActivatedDeviceIdList().contains(
                    tracker.getDeviceid())) {
                list1.add(tracker);
            } else {
                list2.add(tracker);
            }
        }

        list1.addAll(list2);

        return list1;
    }

    @Override
    public void parkingModeUpdated() {
        updateParkingModeIcon();
    }

    private void updateParkingModeIcon() {
    }
}
