package app.vehicle.manage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.GeofenceRealmPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.databinding.NewItemAvailableGeofenceBinding;
import app.vehicle.manage.interfaces.GeofenceDelegateNew;
import app.vehicle.manage.managers.SessionManager;

import java.util.ArrayList;

/**
 * Every stored geofence with a switch that shows or hides it. A switch adds its id to the
 * session's activated list or takes it out, then the delegate is told.
 */
public class ShowHideGeofenceAdapter extends RecyclerView.Adapter<ShowHideGeofenceAdapter.ViewHolder> {

    private final ArrayList<GeofenceRealmPojo> geofenceList;
    private final GeofenceDelegateNew delegate;
    private final SessionManager mSessionManager;

    public ShowHideGeofenceAdapter(Context mContext, ArrayList<GeofenceRealmPojo> geofenceList, GeofenceDelegateNew delegate) {
        this.geofenceList = geofenceList;
        this.delegate = delegate;
        mSessionManager = SessionManager.getInstance(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NewItemAvailableGeofenceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GeofenceRealmPojo geofence = geofenceList.get(position);
        holder.binding.textAvailableGeoText.setText(geofence.getName());

        // Same icons as the geofence list: a null or unknown type is drawn as a circle.
        if ("polygon".equals(geofence.getType())) {
            holder.binding.imgAvailbaleGeoType.setImageResource(R.drawable.ic_geofence_polygon);
        } else if ("polyline".equals(geofence.getType())) {
            holder.binding.imgAvailbaleGeoType.setImageResource(R.drawable.ic_geofence_polyline);
        } else {
            holder.binding.imgAvailbaleGeoType.setImageResource(R.drawable.ic_geofence_circle);
        }

        holder.binding.imgAvailableGeoSwitch.setChecked(mSessionManager.getActivatedGeofenceIdList().contains(geofence.getId()));
        holder.binding.imgAvailableGeoSwitch.setOnClickListener(view -> {
            ArrayList<Integer> activatedIdList = mSessionManager.getActivatedGeofenceIdList();
            // The switch has already flipped, so isChecked is the state asked for.
            if (holder.binding.imgAvailableGeoSwitch.isChecked()) {
                if (!activatedIdList.contains(geofence.getId()))
                    activatedIdList.add(geofence.getId());
            } else {
                // Boxed, so the id is removed and not the entry at that index.
                activatedIdList.remove(Integer.valueOf(geofence.getId()));
            }
            mSessionManager.saveActivatedGeofenceIdList(activatedIdList);
            delegate.updateGeofenceList();
        });
    }

    @Override
    public int getItemCount() {
        return geofenceList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NewItemAvailableGeofenceBinding binding;

        ViewHolder(NewItemAvailableGeofenceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
