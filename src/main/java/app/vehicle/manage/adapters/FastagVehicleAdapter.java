/*
 * A tap on a row turns into navigation: the tapped DevicesResponse's id is written to
 * SessionManager first, and then FastagActivity is started. The list is held by reference and read
 * on every bind, so the caller must notify the adapter after changing it. A null entry still gets
 * a row, and tapping that row shows a toast instead of navigating.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.FastagActivity;
import app.vehicle.manage.databinding.ItemRowVehicleSubscriptionBinding;
import app.vehicle.manage.managers.SessionManager;

import java.util.ArrayList;

/**
 * Lists devices by name. Tapping one opens the FASTag screen for that device.
 */
public class FastagVehicleAdapter extends RecyclerView.Adapter<FastagVehicleAdapter.ViewHolder> {

    /**
     * Used both to start the activity and to show toasts.
     */
    private final Context mContext;
    private final ArrayList<DevicesResponse> deviceList;
    private final SessionManager mSessionManager;

    public FastagVehicleAdapter(Context mContext, ArrayList<DevicesResponse> deviceList) {
        this.mContext = mContext;
        this.deviceList = deviceList;
        mSessionManager = SessionManager.getInstance(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRowVehicleSubscriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so that the click lambda below can capture the entry for this position.
        final DevicesResponse device = deviceList.get(position);
        if (device != null)
            holder.binding.textSubscriptionVehicleName.setText(device.getName());

        // Set again on each bind, so a recycled holder acts on its current device and not the one
        // it showed before.
        holder.binding.layoutVehicleSubscriptionName.setOnClickListener(view -> {
            if (device != null) {
                // FastagActivity reads the device from the session's selected id.
                mSessionManager.setSelectedDeviceId(device.getId());
                Intent intent = new Intent(mContext, FastagActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when mContext is not an
                // Activity, such as an application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.toast_device_data_unavailable), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRowVehicleSubscriptionBinding binding;

        ViewHolder(ItemRowVehicleSubscriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
