/*
 * A tap on a row turns into navigation: the tapped TrackerData's device id is saved in
 * SessionManager, and then LoadUnloadActivity is started. The save comes before the start, so the
 * id is already stored when the new screen opens. This adapter uses the same row layout as the
 * FASTag vehicle list. A null entry still gets a row, and tapping that row shows a toast instead.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.LoadUnloadActivity;
import app.vehicle.manage.databinding.ItemRowVehicleSubscriptionBinding;
import app.vehicle.manage.managers.SessionManager;

import java.util.ArrayList;

/**
 * Lists trackers by name. Tapping one stores it as the load/unload vehicle and opens the
 * load/unload screen.
 */
public class LoadUnloadVehicleListAdapter extends RecyclerView.Adapter<LoadUnloadVehicleListAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<TrackerData> trackerList;
    private final SessionManager mSessionManager;

    public LoadUnloadVehicleListAdapter(Context mContext, ArrayList<TrackerData> trackerList) {
        this.mContext = mContext;
        this.trackerList = trackerList;
        mSessionManager = SessionManager.getInstance(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRowVehicleSubscriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so that the click lambda can capture the entry for this row.
        final TrackerData trackerData = trackerList.get(position);
        if (trackerData != null)
            holder.binding.textSubscriptionVehicleName.setText(trackerData.getName());

        holder.binding.layoutVehicleSubscriptionName.setOnClickListener(view -> {
            if (trackerData != null) {
                // The stored id is what the tools screen checks to resume a running load/unload.
                mSessionManager.saveLoadingDeviceId(trackerData.getDeviceid());
                Intent intent = new Intent(mContext, LoadUnloadActivity.class);
                // FLAG_ACTIVITY_NEW_TASK keeps the start working when mContext is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.toast_device_data_unavailable), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return trackerList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRowVehicleSubscriptionBinding binding;

        ViewHolder(ItemRowVehicleSubscriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
