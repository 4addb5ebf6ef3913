package app.vehicle.manage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.GetMarkerIcon;
import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.TimeDifference;
import app.vehicle.manage.activity.MainActivity;
import app.vehicle.manage.databinding.ItemVehicleListBinding;
import app.vehicle.manage.eventBus.SetUpMapEvent;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.VehicleSelectedDelegate;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.realm_model.DevicesRealm;

import com.google.gson.Gson;

import io.realm.RealmList;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * The vehicle list tab: each device with its live tracker data (distance, speed, GPS and network
 * state, address, last update and last ignition). A tap selects the device for the map; a long
 * press turns on multi-select, where taps add or remove devices from the stored selection. The
 * list is the fragment's own, refilled in place before each notifyDataSetChanged.
 */
public class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.ItemViewHolder> {

    private final Context mContext;
    private final ArrayList<DevicesResponse> devicesList;
    private final VehicleSelectedDelegate delegate;
    private final SessionManager mSessionManager;
    private final GetMarkerIcon getMarkerIcon;

    public VehicleListAdapter(Context mContext, ArrayList<DevicesResponse> devicesList, VehicleSelectedDelegate delegate) {
        this.mContext = mContext;
        this.devicesList = devicesList;
        this.delegate = delegate;
        mSessionManager = SessionManager.getInstance(mContext);
        getMarkerIcon = new GetMarkerIcon(mContext);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemVehicleListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Rows are recycled, so every view state is set on each bind.
     */
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final DevicesResponse device = devicesList.get(position);
        final TrackerData trackerData = RealmManager.getInstance().getTrackerByDeviceId(device.getId());
        ItemVehicleListBinding binding = holder.binding;

        // Above 100 devices the ignition times are not fetched, so the field is hidden.
        binding.textLastIgnitionTimeUpdate.setVisibility(mSessionManager.getDeviceCount() > 100 ? View.GONE : View.VISIBLE);

        if (trackerData != null) {
            // Total distance is in meters: 123456 shows as "123.5 km".
            double odometerKm = trackerData.getTotalDistance() / 1000.0;
            binding.textVehiclePrevOdo.setText(new DecimalFormat("##.#").format(odometerKm) + " km");

            // Today's distance is the odometer minus the one stored at the start of the day; none
            // stored shows "N/A", and zero or less "0 km".
            if (trackerData.getPrevOdometer() == null || trackerData.getPrevOdometer().isEmpty()) {
                binding.textVehicleTotalDist.setText("N/A");
            } else {
                double totalDist = odometerKm - (Double.parseDouble(trackerData.getPrevOdometer()) / 1000);
                binding.textVehicleTotalDist.setText(totalDist > 0 ? new DecimalFormat("##.# km").format(totalDist) : "0 km");
            }

            binding.textVehicleCurrentSpeed.setText(new DecimalFormat("###.##").format(CommonMethods.convertKnotsToKmph(trackerData.getSpeed())) + "kmph");
            binding.imgVehicleGPSState.setImageResource(trackerData.isValid() && trackerData.isGpsStatus() ? R.drawable.ic_gps : R.drawable.ic_gps_red);
            binding.imgVehicleNetworkState.setImageResource("ON".equals(trackerData.isNetworkStatus()) ? R.drawable.ic_sheet_network_on : R.drawable.ic_sheet_network_off);

            binding.imgLastIgnitionState.setImageBitmap(getMarkerIcon.getMarkerIcon(trackerData, false));
            binding.imgLastIgnitionState.setRotation(isDrawnUpright(trackerData.getVehicleType()) || "watch".equals(trackerData.getProtocol()) ? 0 : -90);
            binding.textVehicleLastUpdateTime.setText(new TimeDifference(true, System.currentTimeMillis(), trackerData.getTimeUnix()).getDifferenceString());

            // A geofence the vehicle stands in is named instead of the street address.
            String geofence = CommonMethods.showGeofenceNameForAddress(trackerData.getLatitude(), trackerData.getLongitude());
            binding.textVehicleListAddress.setText(!geofence.isEmpty() ? geofence : trackerData.getAddress());
        } else {
            // A device that has not sent a position yet.
            binding.textVehiclePrevOdo.setText("0 km");
            binding.textVehicleTotalDist.setText("0 km");
            binding.textVehicleCurrentSpeed.setText("0 kmph");
            binding.imgVehicleGPSState.setImageResource(R.drawable.ic_gps_red);
            binding.imgVehicleNetworkState.setImageResource(R.drawable.ic_sheet_network_off);
            binding.textVehicleListAddress.setText("N/A");
            if (device.getLastUpdate() != null) {
                long lastUpdate = CommonMethods.getUnix(device.getLastUpdate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                binding.textVehicleLastUpdateTime.setText(new TimeDifference(true, System.currentTimeMillis(), lastUpdate).getDifferenceString());
            } else {
                binding.textVehicleLastUpdateTime.setText("N/A");
            }
            RealmList<DevicesRealm> devicesRealm = RealmManager.getInstance().getParticularDevicesList(new ArrayList<>(Collections.singletonList(String.valueOf(device.getId()))));
            if (!devicesRealm.isEmpty()) {
                binding.imgLastIgnitionState.setImageBitmap(getMarkerIcon.getMarkerIconForList(devicesRealm.get(0)));
            } else {
                binding.imgLastIgnitionState.setImageDrawable(null);
            }
            binding.imgLastIgnitionState.setRotation(device.getCategory() == null || isDrawnUpright(getVehicleType(device.getCategory())) ? 0 : -90);
        }

        binding.textVehicleName.setText(device.getName());
        if (device.getLastIgnitionTime() != null && !device.getLastIgnitionTime().isEmpty()) {
            binding.textLastIgnitionTimeUpdate.setText(getLastIgnitionTime(device.getLastIgnitionTime()));
        } else {
            binding.textLastIgnitionTimeUpdate.setText("N/A");
        }

        // Outside multi-select every row has the plain background.
        if (mSessionManager.isMultipleSelectionAllowed() && mSessionManager.getSelectedDeviceIdList().contains(device.getId())) {
            binding.cardMainList.setBackgroundResource(R.drawable.bg_rounded_gray_vehicle_list);
        } else {
            binding.cardMainList.setBackgroundResource(R.drawable.bg_rounded_white_vehicle_list);
        }

        // The mode is read at click time, so a long press that turns multi-select on applies to
        // the very next tap.
        View.OnClickListener clickListener = view -> {
            if (mSessionManager.isMultipleSelectionAllowed()) {
                selectMultipleVehicle(view, trackerData, holder);
            } else {
                selectSingleVehicle(view, trackerData);
            }
        };
        View.OnLongClickListener longClickListener = view -> {
            startMultipleSelection(trackerData);
            selectMultipleVehicle(view, trackerData, holder);
            return true;
        };
        for (View view : new View[]{binding.cardMainList, binding.textVehicleName, binding.textVehicleLastUpdateTime, binding.textVehicleListAddress}) {
            view.setOnClickListener(clickListener);
            view.setOnLongClickListener(longClickListener);
        }
    }

    // Entering multi-select takes this device out of the stored single-mode selection first, so the
    // toggle that follows selects it instead of removing it.
    private void startMultipleSelection(TrackerData data) {
        if (!mSessionManager.isMultipleSelectionAllowed() && data != null) {
            ArrayList<Integer> selectedDeviceIdList = mSessionManager.getSelectedDeviceIdList();
            selectedDeviceIdList.remove(Integer.valueOf(data.getDeviceid()));
            mSessionManager.saveSelectedDeviceIdList(new Gson().toJson(selectedDeviceIdList));
        }
        mSessionManager.setIsMultipleSelectionAllowed(true);
    }

    /**
     * Replaces the selection with this one device and asks the main screen to show it on the map.
     */
    private void selectSingleVehicle(View view, TrackerData data) {
        hideKeyboard(view);
        if (data != null) {
            ArrayList<Integer> selectedDeviceList = new ArrayList<>();
            selectedDeviceList.add(data.getDeviceid());
            mSessionManager.saveSelectedDeviceIdList(new Gson().toJson(selectedDeviceList));
            MainActivity.shouldClearMap = true;
            EventBus.getDefault().post(new SetUpMapEvent(MyConstants.SET_UP_MAP_IF_NEEDED));
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.toast_device_not_available), Toast.LENGTH_SHORT).show();
        }
        delegate.selectionUpdated();
    }

    /**
     * Adds the device to the stored selection or takes it out; taking out the last one leaves
     * multi-select.
     */
    private void selectMultipleVehicle(View view, TrackerData data, ItemViewHolder holder) {
        hideKeyboard(view);
        if (data != null) {
            ArrayList<Integer> selectedDeviceIdList = mSessionManager.getSelectedDeviceIdList();
            if (!selectedDeviceIdList.contains(data.getDeviceid())) {
                selectedDeviceIdList.add(data.getDeviceid());
                holder.binding.cardMainList.setBackgroundResource(R.drawable.bg_rounded_gray_vehicle_list);
            } else {
                // Boxed, so the id is removed and not the entry at that index.
                selectedDeviceIdList.remove(Integer.valueOf(data.getDeviceid()));
                holder.binding.cardMainList.setBackgroundResource(R.drawable.bg_rounded_white_vehicle_list);
            }
            if (selectedDeviceIdList.size() == 0) {
                mSessionManager.setIsMultipleSelectionAllowed(false);
            }
            mSessionManager.saveSelectedDeviceIdList(new Gson().toJson(selectedDeviceIdList));
            MainActivity.shouldClearMap = true;
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.toast_device_not_available), Toast.LENGTH_SHORT).show();
        }
        delegate.selectionUpdated();
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The time is read as UTC "yyyy-MM-dd HH:mm:ss"; one that does not parse shows "N/A".
     */
    private String getLastIgnitionTime(String lastIgnitionTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date time = format.parse(lastIgnitionTime);
            return new TimeDifference(false, System.currentTimeMillis(), time.getTime()).getDifferenceString();
        } catch (Exception e) {
            e.printStackTrace();
            return "N/A";
        }
    }

    /**
     * Personal, subway, e-rickshaw, tractor and steam icons are drawn upright; the others are
     * turned -90 degrees.
     */
    private static boolean isDrawnUpright(int vehicleType) {
        return vehicleType == 3 || vehicleType == 4 || vehicleType == 6 || vehicleType == 10 || vehicleType == 11;
    }

    private static int getVehicleType(String category) {
        switch (category) {
            case "bike":
                return 2;
            case "truck":
                return 1;
            case "bus":
                return 5;
            case "ambulance":
                return 7;
            case "tanker":
                return 8;
            case "personal":
                return 3;
            case "erickshaw":
                return 6;
            case "tractor":
                return 10;
            case "steam":
                return 11;
            case "subway":
                return 4;
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        return devicesList == null ? 0 : devicesList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ItemVehicleListBinding binding;

        ItemViewHolder(ItemVehicleListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
