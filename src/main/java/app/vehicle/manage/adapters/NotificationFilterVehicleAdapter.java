package app.vehicle.manage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.databinding.NewItemNotiFilterVehicleRowBinding;

import java.util.ArrayList;

/**
 * The vehicle picker of the notification filter: one toggle per device, checked when its id is in
 * the selection. Every change hands the whole selection back; saving it is left to the caller.
 */
public class NotificationFilterVehicleAdapter extends RecyclerView.Adapter<NotificationFilterVehicleAdapter.ViewHolder> {

    /**
     * Receives the selected device ids after each change.
     */
    public interface SelectionDelegate {
        void selectionUpdated(ArrayList<Integer> idList);
    }

    private final ArrayList<DevicesResponse> deviceList;
    private final ArrayList<Integer> selectedIdList;
    private final SelectionDelegate delegate;

    public NotificationFilterVehicleAdapter(Context mContext, ArrayList<DevicesResponse> deviceList,
                                            ArrayList<Integer> selectedIdList, SelectionDelegate delegate) {
        this.deviceList = deviceList;
        // A copy, so the caller's list (often the saved one) changes only through the delegate.
        this.selectedIdList = new ArrayList<>(selectedIdList);
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NewItemNotiFilterVehicleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DevicesResponse device = deviceList.get(position);
        holder.binding.textNotiFilterVehicleName.setText(device.getName());
        holder.binding.cbNotiFilterVehicleSwitch.setChecked(selectedIdList.contains(device.getId()));

        holder.binding.cbNotiFilterVehicleSwitch.setOnClickListener(view -> {
            // The toggle has already flipped, so isChecked is the state the user asked for.
            if (holder.binding.cbNotiFilterVehicleSwitch.isChecked()) {
                if (!selectedIdList.contains(device.getId()))
                    selectedIdList.add(device.getId());
            } else {
                // Boxed, so the id is removed and not the entry at that index.
                selectedIdList.remove(Integer.valueOf(device.getId()));
            }
            delegate.selectionUpdated(new ArrayList<>(selectedIdList));
        });
        // Tapping the name works like tapping the toggle.
        holder.binding.textNotiFilterVehicleName.setOnClickListener(view -> holder.binding.cbNotiFilterVehicleSwitch.performClick());
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NewItemNotiFilterVehicleRowBinding binding;

        ViewHolder(NewItemNotiFilterVehicleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
