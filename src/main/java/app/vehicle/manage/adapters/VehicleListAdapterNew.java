/*
 * Shows one card per device in a RecyclerView and turns taps on a card into changes to the
 * selected device ids stored in SessionManager. Each bind reads the device from the RealmList and
 * looks up its TrackerData through RealmManager. It fills odometer, trip distance, speed, GPS and
 * network icons, then name, update time, address, marker icon and ignition time. When no tracker
 * data exists, it falls back to zero readings and to fields of the device record. Taps follow the
 * session's multiple-selection flag: single mode replaces the stored list with one id and posts a
 * SetUpMapEvent, while multiple mode toggles the id and recolours the card. A long press first
 * switches multiple selection on, then toggles.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.GetMarkerIcon;
import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.TimeDifference;
import app.vehicle.manage.activity.MainActivity;
import app.vehicle.manage.eventBus.SetUpMapEvent;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.VehicleSelectedDelegate;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.realm_model.DevicesRealm;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.realm.RealmList;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class VehicleListAdapterNew extends RecyclerView.Adapter<VehicleListAdapterNew.ItemViewHolder> {

    /**
     * Row positions index this list directly. The adapter keeps the caller's list itself, not a
     * copy.
     */
    private final RealmList<DevicesRealm> devicesList;
    private final Context mContext;
    private final SessionManager mSessionManager;
    /**
     * Told after each tap handled by setUpMapForSingleVehicle or setUpMapForMultipleVehicle,
     * including when the device had no tracker data.
     */
    private final VehicleSelectedDelegate delegate;
    /**
     * Builds the bitmap shown in img_lastIgnitionState, from tracker data when it exists or from
     * the device record otherwise.
     */
    private final GetMarkerIcon getMarkerIcon;

    public VehicleListAdapterNew(Context mContext, RealmList<DevicesRealm> devicesList, VehicleSelectedDelegate delegate) {
        this.mContext = mContext;
        this.devicesList = devicesList;
        this.delegate = delegate;
        mSessionManager = SessionManager.getInstance(mContext);
        getMarkerIcon = new GetMarkerIcon(mContext);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed so
        // the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vehicle_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {

        // A device entry no longer valid in Realm is skipped before any of its getters run. The
        // recycled holder then keeps whatever a previous bind wrote into it.
        if (!devicesList.get(position).isValid()) {
            return;
        }

        // Null when no tracker record exists for this device id. Every use below, and
        // setAdditionalStateView, branches on that.
        final TrackerData trackerData = RealmManager.getInstance().getTrackerByDeviceId(devicesList.get(position).getId());
        // Read once for this bind's highlight. The click handlers read the stored list again when
        // tapped.
        ArrayList<Integer> selectedDeviceIdList = mSessionManager.getSelectedDeviceIdList();

        // With more than 100 devices the ignition-time line is hidden. Its text is still set in
        // setAdditionalStateView.
        if (mSessionManager.getDeviceCount() > 100) {
            holder.lastIgnitionTimeUpdate.setVisibility(View.GONE);
        } else {
            holder.lastIgnitionTimeUpdate.setVisibility(View.VISIBLE);
        }

        if (trackerData != null) {

            // The total is divided by 1000 and labelled km, so it is treated as metres. For
            // example, 12345 becomes 12.345, formatted by "##.#" as 12.3.
            double prevOdo = trackerData.getTotalDistance() / 1000.0;
            holder.text_vehiclePrevOdo.setText(new DecimalFormat("##.#").format(prevOdo) + " km");

            // Without a stored previous odometer reading, no trip distance can be computed.
            if (trackerData.getPrevOdometer() == null || trackerData.getPrevOdometer().isEmpty()) {
                holder.text_vehicleTotalDist.setText("N/A");
            } else {
                // Both sides are in km. With prevOdo 12.345 and a stored previous odometer of
                // "10000", 12.345 - 10 gives 2.345, shown as 2.3 km. A non-numeric string makes
                // Double.parseDouble throw NumberFormatException, which this method does not
                // catch.
                double totalDist = prevOdo - (Double.parseDouble(trackerData.getPrevOdometer()) / 1000);
                // Zero or negative results, such as when the previous reading exceeds the current
                // total, show as 0 km.
                if (totalDist > 0) {
                    holder.text_vehicleTotalDist.setText(new DecimalFormat("##.# km").format(totalDist));
                } else {
                    holder.text_vehicleTotalDist.setText("0 km");
                }
            }

            // CommonMethods converts the speed from knots, and it is shown with at most two
            // decimals.
            holder.text_vehicleCurrentSpeed.setText(new DecimalFormat("###.##").format(CommonMethods.convertKnotsToKmph(trackerData.getSpeed())) + "kmph");

            // The green GPS icon needs both a record still valid in Realm and GPS reported on.
            // Anything else shows red.
            if (trackerData.isValid() && trackerData.isGpsStatus()) {
                holder.img_vehicleGPSState.setImageResource(R.drawable.ic_gps);
            } else {
                holder.img_vehicleGPSState.setImageResource(R.drawable.ic_gps_red);
            }

            // matches tests the whole string as a regular expression, so only exactly "ON",
            // case-sensitive, shows the network-on icon.
            if (trackerData.isNetworkStatus().matches("ON")) {
                holder.img_vehicleNetworkState.setImageResource(R.drawable.ic_sheet_network_on);
            } else {
                holder.img_vehicleNetworkState.setImageResource(R.drawable.ic_sheet_network_off);
            }

        } else {
            // No tracker data: every reading falls back to zero and both status icons to their off
            // state.
            holder.text_vehiclePrevOdo.setText("0 km");
            holder.text_vehicleTotalDist.setText("0 km");
            holder.text_vehicleCurrentSpeed.setText("0 kmph");
            holder.img_vehicleGPSState.setImageResource(R.drawable.ic_gps_red);
            holder.img_vehicleNetworkState.setImageResource(R.drawable.ic_sheet_network_off);
        }

        // The background is set on every bind because holders are recycled. In single-selection
        // mode no card is highlighted.
        if (mSessionManager.isMultipleSelectionAllowed()) {
            if (selectedDeviceIdList.contains(devicesList.get(position).getId())) {
                updateViewForSelectedVehicle(holder);
            } else {
                updateViewForDeSelectedVehicle(holder);
            }
        } else {
            updateViewForDeSelectedVehicle(holder);
        }
        // Passes the possibly null trackerData on. Name, update time, address, marker icon and
        // ignition text are filled there.
        setAdditionalStateView(holder, trackerData, position);

        // Each listener captures this bind's trackerData and holder, so a tap acts on the data as
        // of that row's last bind.
        holder.vehicleUpdateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSessionManager.isMultipleSelectionAllowed()) {
                    setUpMapForMultipleVehicle(view, trackerData, holder);
                } else {
                    setUpMapForSingleVehicle(view, trackerData, holder);
                }
            }
        });

        // The card, name, update time and address all route a tap through the same check of the
        // session's selection mode.
        holder.card_mainList.setOnClickListener((View view) -> {
            if (mSessionManager.isMultipleSelectionAllowed()) {
                setUpMapForMultipleVehicle(view, trackerData, holder);
            } else {
                setUpMapForSingleVehicle(view, trackerData, holder);
            }
        });

        holder.textVehicleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSessionManager.isMultipleSelectionAllowed()) {
                    setUpMapForMultipleVehicle(view, trackerData, holder);
                } else {
                    setUpMapForSingleVehicle(view, trackerData, holder);
                }
            }
        });

        holder.vehicleUpdateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSessionManager.isMultipleSelectionAllowed()) {
                    setUpMapForMultipleVehicle(view, trackerData, holder);
                } else {
                    setUpMapForSingleVehicle(view, trackerData, holder);
                }
            }
        });

        holder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSessionManager.isMultipleSelectionAllowed()) {
                    setUpMapForMultipleVehicle(view, trackerData, holder);
                } else {
                    setUpMapForSingleVehicle(view, trackerData, holder);
                }
            }
        });

        // Long presses are set after the clicks so a row rebound with new data also gets new
        // long-press handlers.
        setOnLongClickListener(holder, trackerData);
    }

    /**
     * A long press on the name, update time or address enters multiple selection and toggles this
     * device. The card itself has no long-press handler here. Returning true consumes the press,
     * so the ordinary click does not fire as well.
     */
    private void setOnLongClickListener(ItemViewHolder holder, final TrackerData trackerData) {
        holder.vehicleUpdateTime.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                startMultipleSelection(trackerData);
                setUpMapForMultipleVehicle(view, trackerData, holder);
                return true;
            }
        });

        holder.textVehicleName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                startMultipleSelection(trackerData);
                setUpMapForMultipleVehicle(view, trackerData, holder);
                return true;
            }
        });

        holder.vehicleUpdateTime.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                startMultipleSelection(trackerData);
                setUpMapForMultipleVehicle(view, trackerData, holder);
                return true;
            }
        });

        holder.address.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                startMultipleSelection(trackerData);
                setUpMapForMultipleVehicle(view, trackerData, holder);
                return true;
            }
        });
    }

    // Entering multi-select takes this device out of the stored single-mode selection first, so the
    // toggle that follows selects it instead of removing it.
    private void startMultipleSelection(TrackerData data) {
        // The stored list is pruned only when switching from single mode. If multiple mode is
        // already on, the list stays as is, so the toggle that follows deselects an already
        // selected device. With null data the flag is still set, while the toggle only shows a
        // toast.
        if (!mSessionManager.isMultipleSelectionAllowed() && data != null) {
            ArrayList<Integer> selectedDeviceIdList = mSessionManager.getSelectedDeviceIdList();
            // Integer.valueOf makes this remove(Object), removing by value rather than by index.
            selectedDeviceIdList.remove(Integer.valueOf(data.getDeviceid()));
            mSessionManager.saveSelectedDeviceIdList(new Gson().toJson(selectedDeviceIdList));
        }
        mSessionManager.setIsMultipleSelectionAllowed(true);
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string as UTC and returns TimeDifference's text for the time
     * between it and now. Any exception while parsing or measuring yields "N/A".
     */
    private String updateLastIgnitionTime(String lastIgnitionTime) {
        String updateTime;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date t = format.parse(lastIgnitionTime);

            TimeDifference timeDifference = new TimeDifference(false, System.currentTimeMillis(), t.getTime());
            updateTime = timeDifference.getDifferenceString();

        } catch (Exception e) {
            e.printStackTrace();
            updateTime = "N/A";
        }

        return updateTime;
    }

    /**
     * Called on clicking card for SINGLE VEHICLE view.
     * Selected device id's are stored in the session.
     **/
    private void setUpMapForSingleVehicle(View view, TrackerData data, ItemViewHolder holder) {

        // closing keyboard on selection of device
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // A new list, so single mode replaces any earlier selection with just this device.
        ArrayList<Integer> selectedDeviceList = new ArrayList<>();

        if (data != null) {
            // saving seleted device
            selectedDeviceList.add(data.getDeviceid());
            mSessionManager.saveSelectedDeviceIdList(new Gson().toJson(selectedDeviceList));
            // Set before the event is posted, so whoever handles SET_UP_MAP_IF_NEEDED already sees
            // the flag.
            MainActivity.shouldClearMap = true;
            EventBus.getDefault().post(new SetUpMapEvent(MyConstants.SET_UP_MAP_IF_NEEDED));
        } else {
            // With no tracker data, the stored selection is left unchanged.
            Toast.makeText(mContext, mContext.getString(R.string.toast_device_not_available), Toast.LENGTH_SHORT).show();
        }

        // Runs whether or not the device had data.
        delegate.selectionUpdated();
    }

    /**
     * Called on clicking card for MULTIPLE VEHICLE view.
     * Selected device id's are stored in the session.
     **/
    private void setUpMapForMultipleVehicle(View view, TrackerData data, ItemViewHolder holder) {

        // closing keyboard on selection of device
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // Read fresh on each tap, so toggles made from other rows since this bind are included.
        ArrayList<Integer> selectedDeviceIdList = mSessionManager.getSelectedDeviceIdList();

        if (data != null) {

            // Toggle: an absent id is added and the card greyed, while a present id is removed and
            // the card turned white. For example, stored [4, 9] and a tap on 9 gives [4].
            if (!selectedDeviceIdList.contains(data.getDeviceid())) {
                // saving seleted device
                selectedDeviceIdList.add(data.getDeviceid());
                updateViewForSelectedVehicle(holder);
            } else {
                selectedDeviceIdList.remove(Integer.valueOf(data.getDeviceid()));
                updateViewForDeSelectedVehicle(holder);
            }

            // Deselecting the last device turns multiple mode off, so the next plain tap makes a
            // single selection.
            if (selectedDeviceIdList.size() == 0) {
                mSessionManager.setIsMultipleSelectionAllowed(false);
            }

            mSessionManager.saveSelectedDeviceIdList(new Gson().toJson(selectedDeviceIdList));
            // Unlike the single path, no SetUpMapEvent is posted here; only the static flag is
            // set.
            MainActivity.shouldClearMap = true;

        } else {
            Toast.makeText(mContext, mContext.getString(R.string.toast_device_not_available), Toast.LENGTH_SHORT).show();
        }

        delegate.selectionUpdated();
    }

    private void updateViewForSelectedVehicle(ItemViewHolder holder) {
        holder.card_mainList.setBackgroundResource(R.drawable.bg_rounded_gray_vehicle_list);
    }

    private void updateViewForDeSelectedVehicle(ItemViewHolder holder) {
        holder.card_mainList.setBackgroundResource(R.drawable.bg_rounded_white_vehicle_list);
    }


    /**
     * Fills the parts that can come from the device record as well as from tracker data. Without
     * tracker data it uses the device's lastUpdate and category. With tracker data it uses the
     * tracker's time, type, protocol and position.
     */
    private void setAdditionalStateView(ItemViewHolder holder, TrackerData data, int position) {
        holder.textVehicleName.setText(devicesList.get(position).getName());
        long currentTime = System.currentTimeMillis();

        if (data == null) {

            if (devicesList.get(position).getLastUpdate() != null) {
                // The device's lastUpdate is parsed with milliseconds and a zone offset into Unix
                // milliseconds.
                long t = CommonMethods.getUnix(devicesList.get(position).getLastUpdate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");

                long timeDifference = (currentTime - t) / 1000; //in seconds
                if (timeDifference >= 24 * 60 * 60) { //last update is at least one day old
                    holder.address.setText("N/A");
                } else {
                    holder.address.setText("N/A");
                }

                // Elapsed time from lastUpdate to now, as text.
                TimeDifference timeDifference1 = new TimeDifference(true, currentTime, t);
                String updateTime = timeDifference1.getDifferenceString();
                holder.vehicleUpdateTime.setText(updateTime);

            } else {
                holder.vehicleUpdateTime.setText("N/A");
                holder.address.setText("N/A");
            }

            // With no tracker data, the marker is built from the device record.
            holder.img_lastIgnitionState.setImageBitmap(getMarkerIcon.getMarkerIconForList(devicesList.get(position)));

            int vehicleType;
            // A missing category falls back to 3, the value getVehicleType returns for "personal".
            if (devicesList.get(position).getCategory() != null) {
                vehicleType = getVehicleType(devicesList.get(position).getCategory());
            } else {
                vehicleType = 3;
            }

            // These types keep the icon upright. All other types turn it by -90 degrees.
            if (vehicleType == MyConstants.PERSONAL || vehicleType == MyConstants.TRAIN || vehicleType == MyConstants.E_RICKSHAW || vehicleType == MyConstants.TRACTOR || vehicleType == MyConstants.CRANE) {
                holder.img_lastIgnitionState.setRotation(0);
            } else {
                holder.img_lastIgnitionState.setRotation(-90);
            }

        } else {

            long timeInMillis = data.getTimeUnix();

            holder.img_lastIgnitionState.setImageBitmap(getMarkerIcon.getMarkerIcon(data, false));

            // Same rule as above, except watch-protocol devices also stay upright. getProtocol
            // must be non-null here, or equals throws.
            if (data.getVehicleType() == MyConstants.PERSONAL || data.getVehicleType() == MyConstants.TRAIN || data.getVehicleType() == MyConstants.E_RICKSHAW || data.getVehicleType() == MyConstants.TRACTOR ||
                    data.getVehicleType() == MyConstants.CRANE || data.getProtocol().equals(MyConstants.WATCH_PROTOCOL)) {
                holder.img_lastIgnitionState.setRotation(0);
            } else {
                holder.img_lastIgnitionState.setRotation(-90);
            }

            TimeDifference timeDifference = new TimeDifference(true, currentTime, timeInMillis);
            String updateTime = timeDifference.getDifferenceString();
            holder.vehicleUpdateTime.setText(updateTime);

            // A non-empty geofence name for the position takes precedence over the stored address.
            String geofence = CommonMethods.showGeofenceNameForAddress(data.getLatitude(), data.getLongitude());
            if (!geofence.isEmpty()) {
                holder.address.setText(geofence);
            } else {
                holder.address.setText(data.getAddress());
            }
        }

        // A null or empty ignition time shows N/A. Otherwise the row shows the elapsed time since
        // ignition.
        if (devicesList.get(position).getLastIgnitionTime() != null && !devicesList.get(position).getLastIgnitionTime().isEmpty()) {
            holder.lastIgnitionTimeUpdate.setText(updateLastIgnitionTime(devicesList.get(position).getLastIgnitionTime()));
        } else {
            holder.lastIgnitionTimeUpdate.setText("N/A");
        }
    }


    /**
     * Maps a category string to an int by exact, case-sensitive match. Unknown strings give 0; for
     * example, "tractor" gives 10 and "Tractor" gives 0.
     */
    private int getVehicleType(String vehicleType) {
        switch (vehicleType) {
            case "bike": {
                return 2;
            }
            case "truck": {
                return 1;
            }
            case "bus": {
                return 5;
            }
            case "ambulance": {
                return 7;
            }
            case "tanker": {
                return 8;
            }
            case "personal": {
                return 3;
            }
            case "erickshaw": {
                return 6;
            }
            case "tractor": {
                return 10;
            }
            case "steam": {
                return 11;
            }
            case "subway": {
                return 4;
            }
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        // Counts all entries, including those no longer valid in Realm, which onBindViewHolder
        // skips.
        return devicesList.size();
    }

    /**
     * Fields are package-private so the binding class in the same package can assign them.
     * ButterKnife.bind fills them in the constructor.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_vehicleName)
        TextView textVehicleName;

        @BindView(R.id.text_vehicleLastUpdateTime)
        TextView vehicleUpdateTime;

        @BindView(R.id.text_lastIgnitionTimeUpdate)
        TextView lastIgnitionTimeUpdate;

        @BindView(R.id.text_vehicleListAddress)
        TextView address;

        @BindView(R.id.text_vehicleTotalDist)
        TextView text_vehicleTotalDist;

        @BindView(R.id.text_vehicleCurrentSpeed)
        TextView text_vehicleCurrentSpeed;

        @BindView(R.id.text_vehiclePrevOdo)
        TextView text_vehiclePrevOdo;

        @BindView(R.id.img_lastIgnitionState)
        AppCompatImageView img_lastIgnitionState;

        @BindView(R.id.img_vehicleGPSState)
        AppCompatImageView img_vehicleGPSState;

        @BindView(R.id.img_vehicleNetworkState)
        AppCompatImageView img_vehicleNetworkState;

        @BindView(R.id.card_mainList)
        CardView card_mainList;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
