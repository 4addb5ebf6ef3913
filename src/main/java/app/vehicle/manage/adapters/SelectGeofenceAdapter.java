/*
 * Geofences are listed by name. Each bind captures that row's GeofenceResponse, and a click hands
 * the whole object to the delegate, not just its name. The picker therefore receives the
 * geofence's other fields with it.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.GeofenceResponse;
import app.vehicle.manage.databinding.NewItemRowSearchBinding;
import app.vehicle.manage.interfaces.GeofenceDelegate;

import java.util.List;

/**
 * Geofences by name in the searchable geofence picker. Tapping one hands it to the delegate.
 */
public class SelectGeofenceAdapter extends RecyclerView.Adapter<SelectGeofenceAdapter.ViewHolder> {

    /**
     * Held by reference, so a filtered or refreshed list needs an adapter notification before the
     * rows match it.
     */
    private final List<GeofenceResponse> geofenceList;
    private final GeofenceDelegate delegate;

    public SelectGeofenceAdapter(Context context, List<GeofenceResponse> geofenceList, GeofenceDelegate delegate) {
        this.geofenceList = geofenceList;
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NewItemRowSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GeofenceResponse geofence = geofenceList.get(position);
        holder.binding.textSearchItemName.setText(geofence.getName());
        // Rebinding replaces the listener, so a recycled row hands over the geofence it now shows.
        holder.binding.layoutSearchItem.setOnClickListener(view -> delegate.onItemSelected(geofence));
    }

    @Override
    public int getItemCount() {
        return geofenceList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NewItemRowSearchBinding binding;

        ViewHolder(NewItemRowSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
