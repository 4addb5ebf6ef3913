/*
 * A plain list of name strings, one per row, in the shared search-row layout. Rows have no click
 * handling, so the dialogs use it for display only.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.databinding.NewItemRowSearchBinding;

import java.util.ArrayList;

/**
 * A plain list of vehicle names for the dialogs that show which vehicles are inside or outside a
 * geofence, or which use an alert template.
 */
public class ShowGeofenceVehicleAdapter extends RecyclerView.Adapter<ShowGeofenceVehicleAdapter.ViewHolder> {

    /**
     * The caller's list by reference; its order is the display order and its size the row count.
     */
    private final ArrayList<String> nameList;

    public ShowGeofenceVehicleAdapter(Context context, ArrayList<String> nameList) {
        this.nameList = nameList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NewItemRowSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each string is shown as given, so duplicates and empty names appear as they are.
        holder.binding.textSearchItemName.setText(nameList.get(position));
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }

    /**
     * Keeps the binding, so binding a row is a single text update.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final NewItemRowSearchBinding binding;

        ViewHolder(NewItemRowSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
