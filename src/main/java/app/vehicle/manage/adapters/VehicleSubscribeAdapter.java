/*
 * Lists devices by name, one row per DevicesResponse entry, and opens VehicleInfoActivity for a
 * tapped device. The tap stores the device id in SessionManager before starting the activity, so
 * the id travels through the session, not as an intent extra.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.VehicleInfoActivity;
import app.vehicle.manage.managers.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class VehicleSubscribeAdapter extends RecyclerView.Adapter<VehicleSubscribeAdapter.ItemViewHolder> {

    /**
     * Held by reference. Null entries are allowed and show as empty rows.
     */
    private final ArrayList<DevicesResponse> trackerList;
    private final Context mContext;
    private final SessionManager mSessionManager;

    public VehicleSubscribeAdapter(Context mContext, ArrayList<DevicesResponse> trackerList) {
        this.mContext = mContext;
        mSessionManager = SessionManager.getInstance(mContext);
        this.trackerList = trackerList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_vehicle_subscription, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // Captured as final so the click listener uses this bind's entry.
        final DevicesResponse trackerData = trackerList.get(position);

        // A null entry shows an empty name. Tapping it shows a toast instead.
        if (trackerData != null)
            holder.vehicleNameText.setText(trackerData.getName());
        else
            holder.vehicleNameText.setText("");

        holder.vehicleNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (trackerData != null) {
                    mSessionManager.setSelectedDeviceId(trackerData.getId());
                    Intent intent = new Intent(mContext, VehicleInfoActivity.class);
                    // NEW_TASK is required when mContext is not an Activity, because starting an
                    // activity from a non-Activity context without it throws.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.toast_device_data_unavailable), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null entries count as rows too.
        return trackerList.size();
    }

    /**
     * Fields are package-private so the binding class in the same package can assign them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_subscriptionVehicleName)
        TextView vehicleNameText;

        @BindView(R.id.layout_vehicleSubscriptionName)
        LinearLayout vehicleNameLayout;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
