/*
 * Fills a RecyclerView of vehicles from a Realm device list, colouring each row by the tracker
 * state found for that device and letting the user pick vehicles for the map. Each bind looks up
 * the tracker by device id, paints the selection background from the session's selected-id list
 * and attaches tap and long-press handlers to the row's views. A tap goes to single selection,
 * which replaces the saved list with one id and posts a map set-up event, or to multiple
 * selection, which toggles the id in the list; a long press first switches multiple mode on. Both
 * paths save the list as JSON in SessionManager, set MainActivity.shouldClearMap and notify the
 * VehicleSelectedDelegate, so the session is the state shared between rows and the rest of the
 * app.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class AddEditVehiclesAdapter extends RecyclerView.Adapter<AddEditVehiclesAdapter.ItemViewHolder> {

    private final Context mContext;
    /**
     * Positions given to bind and getItemCount index straight into this list, so RecyclerView must
     * be told whenever its size changes.
     */
    private final RealmList<DevicesRealm> devicesList;
    /**
     * Holds the selected-id list, the multiple-selection flag and the device count, which are read
     * on every bind and every click.
     */
    private final SessionManager mSessionManager;
    /**
     * Told after every tap or long press, even when no tracker exists for the row.
     */
    private final VehicleSelectedDelegate delegate;
    public AddEditVehiclesAdapter(Context context, RealmList<DevicesRealm> deviceList, VehicleSelectedDelegate delegate) {
        this.mContext = context;
        this.devicesList = deviceList;
        this.delegate = delegate;
        mSessionManager = SessionManager.getInstance(mContext);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_row_vehicle_info, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {

        // Can be null when no tracker exists for the device; the handlers below keep using this
        // lookup until the row is bound again.
        final TrackerData trackerData = RealmManager.getInstance().getTrackerByDeviceId(devicesList.get(position).getId());
        ArrayList<Integer> deviceIds =  mSessionManager.getSelectedDeviceIdList();

        // With more than 100 devices the ignition text and its coloured strip are hidden; the else
        // branch makes them visible again because a recycled row keeps the visibility from its
        // last bind.
        if(mSessionManager.getDeviceCount() > 100) {
            holder.lastIgnitionTimeUpdate.setVisibility(View.GONE);
            holder.layoutNothing.setVisibility(View.GONE);
        } else {
            holder.lastIgnitionTimeUpdate.setVisibility(View.VISIBLE);
            holder.layoutNothing.setVisibility(View.VISIBLE);
        }


        // The selection background is only painted selected while multiple selection is on. In
        // single mode this bind resets it to the deselected background.
        if(mSessionManager.isMultipleSelectionAllowed()) {
            if(deviceIds.contains(devicesList.get(position).getId())) {
                updateViewForSelectedVehicle(holder);
            } else {
                updateViewForDeSelectedVehicle(holder);
            }
        } else {
            updateViewForDeSelectedVehicle(holder);
        }

        // Text, colours and the state icon come from the tracker when there is one, otherwise from
        // the device record.
        setAdditionalStateView(holder, trackerData, position);

        holder.address.setMovementMethod(new ScrollingMovementMethod());


        // Each handler reads the selection mode when clicked, not at bind time, so a long press on
        // another row that turns multiple mode on also changes what a tap here does, without a
        // rebind.
        holder.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mSessionManager.isMultipleSelectionAllowed()) {
                    setUpMapForMultipleVehicle(view,trackerData,holder);
                } else {
                    setUpMapForSingleVehicle(view,trackerData,holder);
                }
            }
        });


        holder.item_view_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mSessionManager.isMultipleSelectionAllowed()) {
                    setUpMapForMultipleVehicle(view,trackerData,holder);
                } else {
                    setUpMapForSingleVehicle(view,trackerData,holder);
                }
            }
        });



        holder.vehicleUpdateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mSessionManager.isMultipleSelectionAllowed()) {
                    setUpMapForMultipleVehicle(view,trackerData,holder);
                } else {
                    setUpMapForSingleVehicle(view,trackerData,holder);
                }
            }
        });

        holder.layoutVehicleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mSessionManager.isMultipleSelectionAllowed()) {
                    setUpMapForMultipleVehicle(view,trackerData,holder);
                } else {
                    setUpMapForSingleVehicle(view,trackerData,holder);
                }
            }
        });

        holder.textVehicleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mSessionManager.isMultipleSelectionAllowed()) {
                    setUpMapForMultipleVehicle(view,trackerData,holder);
                } else {
                    setUpMapForSingleVehicle(view,trackerData,holder);
                }
            }
        });


        holder.vehicleUpdateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mSessionManager.isMultipleSelectionAllowed()) {
                    setUpMapForMultipleVehicle(view,trackerData,holder);
                } else {
                    setUpMapForSingleVehicle(view,trackerData,holder);
                }
            }
        });

        // The address gets its own handlers as well; handlers go on each part of the row so a tap
        // or long press anywhere on it selects the vehicle.
        holder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mSessionManager.isMultipleSelectionAllowed()) {
                    setUpMapForMultipleVehicle(view,trackerData,holder);
                } else {
                    setUpMapForSingleVehicle(view,trackerData,holder);
                }
            }
        });


        // Long presses on the same views always go through multiple selection.
        setOnLongClickListener(holder,trackerData);

    }

    /**
     * Resets the row to the unselected background; used on bind in single mode and when multiple
     * selection removes the id.
     */
    private void updateViewForDeSelectedVehicle(ItemViewHolder holder) {
        holder.frameLayout.setBackgroundColor( mContext.getResources().getColor(R.color.lightBlack));
    }

    /**
     * Each long press turns multiple mode on before toggling, so the first one continues from
     * whatever list the session holds. Example: with the list at [7], long-pressing device 7
     * removes it, empties the list and turns multiple mode straight back off, while long-pressing
     * device 9 gives [7, 9]. Returning true consumes the event so no tap follows the long press.
     */
    private void setOnLongClickListener(final ItemViewHolder holder, final TrackerData trackerData) {

        holder.frameLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mSessionManager.setIsMultipleSelectionAllowed(true);
                setUpMapForMultipleVehicle(view, trackerData, holder);
                return true;
            }
        });


        holder.item_view_linear.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mSessionManager.setIsMultipleSelectionAllowed(true);
                setUpMapForMultipleVehicle(view, trackerData, holder);
                return true;
            }
        });


        holder.vehicleUpdateTime.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mSessionManager.setIsMultipleSelectionAllowed(true);
                setUpMapForMultipleVehicle(view, trackerData, holder);
                return true;
            }
        });

        holder.layoutVehicleText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mSessionManager.setIsMultipleSelectionAllowed(true);
                setUpMapForMultipleVehicle(view, trackerData, holder);
                return true;
            }
        });

        holder.textVehicleName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mSessionManager.setIsMultipleSelectionAllowed(true);
                setUpMapForMultipleVehicle(view, trackerData, holder);
                return true;
            }
        });


        holder.vehicleUpdateTime.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mSessionManager.setIsMultipleSelectionAllowed(true);
                setUpMapForMultipleVehicle(view, trackerData, holder);
                return true;
            }
        });

        holder.address.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mSessionManager.setIsMultipleSelectionAllowed(true);
                setUpMapForMultipleVehicle(view, trackerData, holder);
                return true;
            }
        });

    }

    /**
     * Turns a UTC timestamp in yyyy-MM-dd HH:mm:ss form into TimeDifference's text for the time
     * since then; any exception, including a parse failure, keeps the default N/A. This pattern
     * differs from the one used for lastUpdate below, so each field must be stored in its own
     * form.
     */
    private String updateLastIgnitionTime(String value) {
        String subIdle = "N/A";
        try {
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Without this the text would be read in the device's default zone and the elapsed
            // time would be off by that zone's offset.
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date time = formatter.parse(value);
            long date = time.getTime();
            TimeDifference timeDifference = new TimeDifference(System.currentTimeMillis(),date,false);
            subIdle = timeDifference.getDifferenceString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subIdle;
    }

    /**
     * Replaces the whole selection with this one vehicle. When tracker is null nothing is saved
     * and only a toast appears, yet the delegate is still told.
     */
    private void setUpMapForSingleVehicle(View view, TrackerData trackerData, final ItemViewHolder holder) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        ArrayList<Integer> ids =  new ArrayList<Integer>();
        if(trackerData!=null) {
            ids.add(trackerData.getDeviceid());
            Gson gson = new Gson();
            // The session stores the list as a JSON string, so device 12 is saved as [12].
            mSessionManager.saveSelectedDeviceIdList(gson.toJson(ids));
            // Set before the post, so a handler that runs during the post already sees it.
            MainActivity.shouldClearMap = true;
            EventBus.getDefault().post(new SetUpMapEvent(MyConstants.SET_UP_MAP_IF_NEEDED));
        } else {
            Toast.makeText(mContext,  mContext.getString(R.string.toast_device_not_available), Toast.LENGTH_SHORT).show();
        }
        delegate.selectionUpdated();
    }

    /**
     * Toggles this vehicle in the session's list and repaints only this row's background directly.
     * It posts no SetUpMapEvent; it saves the list, sets MainActivity.shouldClearMap and notifies
     * the delegate.
     */
    private void setUpMapForMultipleVehicle(View view, TrackerData trackerData, final ItemViewHolder holder) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        ArrayList<Integer> deviceIds =  mSessionManager.getSelectedDeviceIdList();
        if(trackerData!=null) {
            if(!deviceIds.contains(trackerData.getDeviceid())) {
                deviceIds.add(trackerData.getDeviceid());
                updateViewForSelectedVehicle(holder);
            } else {
                // Boxing matters here: remove(int) would drop the element at that index, while
                // remove(Integer) drops the matching id.
                deviceIds.remove(Integer.valueOf(trackerData.getDeviceid()));
                updateViewForDeSelectedVehicle(holder);
            }
            // Removing the last id ends multiple mode, so later taps go back to single selection.
            if(deviceIds.size() == 0) {
                mSessionManager.setIsMultipleSelectionAllowed(false);
            }
            Gson gson = new Gson();
            mSessionManager.saveSelectedDeviceIdList(gson.toJson(deviceIds));
            MainActivity.shouldClearMap = true;

        } else {
            Toast.makeText(mContext,  mContext.getString(R.string.toast_device_not_available), Toast.LENGTH_SHORT).show();
        }
        delegate.selectionUpdated();
    }


    private void updateViewForSelectedVehicle(ItemViewHolder holder) {
        holder.frameLayout.setBackgroundColor(Color.parseColor("#3a3a5e"));
    }

    /**
     * Picks one colour set for the ignition badge, the strip and the state icon, then fills the
     * update time, address and ignition text. Without a tracker, the device's lastUpdate decides
     * offline (gray) versus inactive (red), and the address is N/A. With a tracker, the order of
     * the checks sets priority: offline first, then deactivated (purple), then ignition state.
     */
    private void setAdditionalStateView(ItemViewHolder holder, TrackerData tracker, int position) {

        holder.textVehicleName.setText(devicesList.get(position).getName());
        long now = System.currentTimeMillis();
        if(tracker ==null) {
            if(devicesList.get(position).getLastUpdate() != null) {
                String timeStamp = devicesList.get(position).getLastUpdate();
                long lastUpdate = CommonMethods.getUnix(timeStamp, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                // Example: a lastUpdate 90,000,000 ms before now gives 90,000 s, which is at least
                // 86,400, so the row shows offline.
                long secondsOffline = (now - lastUpdate) / 1000;
                // no update for a day or more counts as offline
                if (secondsOffline >= 86400) {
                    holder.lastIgnitionTimeUpdate.setBackgroundResource(R.drawable.bg_text_rounded_gray_corner_transparent);
                    holder.layoutNothing.setBackgroundColor(Color.parseColor("#727272"));
                    holder.imgVehicleState.setImageResource(R.drawable.ic_offline);
                    holder.address.setText("N/A");
                } else {
                    holder.lastIgnitionTimeUpdate.setBackgroundResource(R.drawable.bg_text_rounded_red_corner_transparent);
                    holder.layoutNothing.setBackgroundColor(Color.parseColor("#c62654"));
                    holder.imgVehicleState.setImageResource(R.drawable.ic_inactive);
                    holder.address.setText("N/A");
                }
                TimeDifference timeDifference = new TimeDifference(now,lastUpdate,true);
                String lastUpdateTime = timeDifference.getDifferenceString();
                holder.vehicleUpdateTime.setText(mContext.getString(R.string.text_updated)+" "+lastUpdateTime);
            } else {
                // No tracker and no lastUpdate: the row shows offline with every text N/A.
                holder.lastIgnitionTimeUpdate.setBackgroundResource(R.drawable.bg_text_rounded_gray_corner_transparent);
                holder.layoutNothing.setBackgroundColor(Color.parseColor("#727272"));
                holder.imgVehicleState.setImageResource(R.drawable.ic_offline);
                holder.vehicleUpdateTime.setText("N/A");
                holder.address.setText("N/A");
            }

        } else {
            // Treated as milliseconds like now, so dividing the difference by 1000 gives seconds.
            long trackerUpdateTime = tracker.getTimeUnix();
            long secondsOffline = (now - trackerUpdateTime) / 1000;
            // Deactivated is checked only when the report is under a day old, so a stale
            // deactivated tracker shows as offline.
            if (secondsOffline >= 86400) {
                holder.lastIgnitionTimeUpdate.setBackgroundResource(R.drawable.bg_text_rounded_gray_corner_transparent);
                holder.layoutNothing.setBackgroundColor(Color.parseColor("#727272"));
                holder.imgVehicleState.setImageResource(R.drawable.ic_offline);
            } else if (tracker.isDeactivated()) {
                holder.imgVehicleState.setImageResource(R.drawable.ic_deactivated);
                holder.lastIgnitionTimeUpdate.setBackgroundResource(R.drawable.bg_text_rounded_purple_corner_transparent);
                holder.layoutNothing.setBackgroundColor(Color.parseColor("#FF958EED"));
            } else {
                boolean ignition = tracker.isIgnition();
                if (ignition) {
                    double speed = tracker.getSpeed();
                    // A last idle time of zero means no idle start is known, so a vehicle with
                    // ignition on shows active.
                    if (tracker.getLastIdleTime()!=0){
                        // Idle time is counted up to the tracker's last report, not up to now.
                        // Example: a report at 1,000,000 ms and idle since 900,000 ms gives 100 s,
                        // so with speed 0 the row shows idle; idle since 960,000 ms gives 40 s and
                        // the row shows active.
                        long secondsIdle = (trackerUpdateTime - tracker.getLastIdleTime()) / 1000;
                        if(speed== 0 && secondsIdle > 60) {
                            holder.lastIgnitionTimeUpdate.setBackgroundResource(R.drawable.bg_text_rounded_yellow_corner_transparent);
                            holder.layoutNothing.setBackgroundColor(Color.parseColor("#C9AC00"));
                            holder.imgVehicleState.setImageResource(R.drawable.ic_vehicle_idle);
                        } else {
                            holder.lastIgnitionTimeUpdate.setBackgroundResource(R.drawable.bg_text_rounded_green_corner_transparent);
                            holder.layoutNothing.setBackgroundColor(Color.parseColor("#30AE9F"));
                            holder.imgVehicleState.setImageResource(R.drawable.ic_active);
                        }
                    } else {
                        holder.lastIgnitionTimeUpdate.setBackgroundResource(R.drawable.bg_text_rounded_green_corner_transparent);
                        holder.layoutNothing.setBackgroundColor(Color.parseColor("#30AE9F"));
                        holder.imgVehicleState.setImageResource(R.drawable.ic_active);
                    }
                } else {
                    holder.lastIgnitionTimeUpdate.setBackgroundResource(R.drawable.bg_text_rounded_red_corner_transparent);
                    holder.layoutNothing.setBackgroundColor(Color.parseColor("#c62654"));
                    holder.imgVehicleState.setImageResource(R.drawable.ic_inactive);
                }
            }
            // The Updated label uses the tracker's time here and the device's lastUpdate in the
            // branch without a tracker.
            TimeDifference timeDifference = new TimeDifference(now,trackerUpdateTime,true);
            String lastUpdateTime = timeDifference.getDifferenceString();
            holder.vehicleUpdateTime.setText(mContext.getString(R.string.text_updated)+" "+lastUpdateTime);

            // When a non-empty geofence name comes back for the position, it is shown instead of
            // the street address.
            final String geofenceAddress = CommonMethods.showGeofenceNameForAddress(tracker.getLatitude(), tracker.getLongitude());
            if (!geofenceAddress.isEmpty()) {
                holder.address.setText(geofenceAddress);
            } else {
                holder.address.setText(tracker.getAddress());
            }
        }
        // The ignition text comes from the device record whatever the tracker state; a null value
        // shows N/A without parsing.
        if(devicesList.get(position).getLastIgnitionTime() == null) {
            holder.lastIgnitionTimeUpdate.setText("N/A");
        } else
            holder.lastIgnitionTimeUpdate.setText(updateLastIgnitionTime(devicesList.get(position).getLastIgnitionTime()));

    }





    @Override
    public int getItemCount() {
        return devicesList.size();
    }

    /**
     * Row view references filled by ButterKnife.bind through
     * AddEditVehiclesAdapter$ItemViewHolder_ViewBinding; every field is required, so a row layout
     * missing one of these ids fails in this constructor.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_vehicleName)
        TextView textVehicleName;
        @BindView(R.id.text_vehicleLastUpdateTime)
        TextView vehicleUpdateTime;
        @BindView(R.id.img_vehicleState)
        ImageView imgVehicleState;
        @BindView(R.id.item_view)
        LinearLayout item_view;
        @BindView(R.id.layout_nothing)
        LinearLayout layoutNothing;
        @BindView(R.id.item_view_linear)
        LinearLayout item_view_linear;
        @BindView(R.id.layout_vehicleText)
        LinearLayout layoutVehicleText;
        @BindView(R.id.text_lastIgnitionTimeUpdate)
        TextView lastIgnitionTimeUpdate;
        @BindView(R.id.frameLayout)
        FrameLayout frameLayout;
        @BindView(R.id.text_vehicleListAddress)
        TextView address;
        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
