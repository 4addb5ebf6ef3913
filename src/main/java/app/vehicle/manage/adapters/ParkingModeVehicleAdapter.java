package app.vehicle.manage.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ToggleButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.ParkingModeResponsePojo;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.ParkingModeAdditionalSettings;
import app.vehicle.manage.databinding.NewItemParkingModeBinding;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.APIRequestDelegate;
import app.vehicle.manage.interfaces.ParkingModeDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RcRequestManager;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.RequestCallBack;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.GetParkingDevicesDataAsync;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One parking-mode switch per vehicle, drawn from the stored parking state. A switch change is
 * sent to the server: a PATCH of the device's parking row when it has one, else a POST that
 * creates it. On success the session's list of parking-mode devices follows, the stored state is
 * synced again and the delegate is told; on failure the switch goes back. mContext must be an
 * Activity, because the progress helpers cast it.
 */
public class ParkingModeVehicleAdapter extends RecyclerView.Adapter<ParkingModeVehicleAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<TrackerData> vehicleList;
    private final ParkingModeDelegate delegate;
    private final SessionManager mSessionManager;
    private final ProgressDialog progressDialog;

    public ParkingModeVehicleAdapter(Context mContext, ArrayList<TrackerData> vehicleList, ParkingModeDelegate delegate) {
        this.mContext = mContext;
        this.vehicleList = vehicleList;
        this.delegate = delegate;
        mSessionManager = SessionManager.getInstance(mContext);
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(mContext.getString(R.string.progress_please_wait_));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NewItemParkingModeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TrackerData trackerData = vehicleList.get(position);
        final ToggleButton toggle = holder.binding.toggleParkingVehicleSwitch;
        holder.binding.textParkingVehicleName.setText(trackerData.getName());
        toggle.setChecked(RealmManager.getInstance().getDeviceParkingStatus(trackerData.getDeviceid()));

        // The toggle has already flipped when the click arrives, so isChecked is the new state.
        toggle.setOnClickListener(view -> {
            if (mSessionManager.isInternetAvailable()) {
                setParkingMode(trackerData.getDeviceid(), toggle);
            } else {
                toggle.setChecked(!toggle.isChecked());
                Toast.makeText(mContext, mContext.getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        });

        holder.binding.imgParkingAdditionalSettings.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ParkingModeAdditionalSettings.class);
            intent.putExtra("deviceId", trackerData.getDeviceid());
            mContext.startActivity(intent);
        });
    }

    private void setParkingMode(int deviceId, ToggleButton toggle) {
        final boolean parkingMode = toggle.isChecked();
        showProgress();

        HashMap<String, Object> parkingData = new HashMap<>();
        parkingData.put("parking_mode", parkingMode);
        // A device with no parking row yet (never switched, so never synced) gets one created.
        ParkingModeResponsePojo parking = RealmManager.getInstance().getDeviceParkingData(deviceId);
        if (parking == null) {
            parkingData.put("device_id", deviceId);
        }

        RequestCallBack<String> callBack = new RequestCallBack<String>() {
            @Override
            public void onSuccess(String rcResponse) {
                if (parkingMode) {
                    mSessionManager.addDeviceIdForParkingMode(deviceId);
                } else {
                    mSessionManager.removeDeviceIdFromParkingModeList(deviceId);
                }
                syncParkingData();
            }

            @Override
            public void onFailure(int rcReponseCode) {
                hideProgress();
                toggle.setChecked(!parkingMode);
                Toast.makeText(mContext, mContext.getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTokenRefresh(String rcNewTokenString) {
                // A rejected login logs the user out; a new token is saved and the same request
                // is sent again with it.
                if (rcNewTokenString.contains(RequestInterface.UNAUTHORIZED_USER)) {
                    hideProgress();
                    toggle.setChecked(!parkingMode);
                    CommonMethods.logoutUnauthorizedUser(mContext);
                } else {
                    mSessionManager.saveBearerToken(rcNewTokenString);
                    sendParkingMode(parking, parkingData, this);
                }
            }
        };
        sendParkingMode(parking, parkingData, callBack);
    }

    private void sendParkingMode(ParkingModeResponsePojo parking, HashMap<String, Object> parkingData, RequestCallBack<String> callBack) {
        if (parking != null) {
            RcRequestManager.getInstance().patchParkingMode(mSessionManager.getBearerToken(), parking.getId(), parkingData,
                    CommonMethods.getRefreshTokenHashMap(mSessionManager), callBack);
        } else {
            RcRequestManager.getInstance().postParkingMode(mSessionManager.getBearerToken(), parkingData,
                    CommonMethods.getRefreshTokenHashMap(mSessionManager), callBack);
        }
    }

    /**
     * Reloads every device's parking row, so a row the POST created is stored with its new id.
     * The switch already shows the new state, so a failed reload only ends the progress.
     */
    private void syncParkingData() {
        new GetParkingDevicesDataAsync(mContext, new APIRequestDelegate() {
            @Override
            public void success() {
                hideProgress();
                delegate.parkingModeUpdated();
            }

            @Override
            public void failure() {
                hideProgress();
                delegate.parkingModeUpdated();
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing() && !((Activity) mContext).isDestroyed())
            progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !((Activity) mContext).isDestroyed())
            progressDialog.dismiss();
    }

    @Override
    public int getItemCount() {
        return vehicleList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NewItemParkingModeBinding binding;

        ViewHolder(NewItemParkingModeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
