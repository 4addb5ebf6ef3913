/*
 * Each row shows one place-kind string next to the same marker icon. A tap builds a geo: URI and
 * hands it to any app that handles ACTION_VIEW. The search centre comes from RealmManager's
 * tracker for the device id that SessionManager holds as selected, so the search follows whichever
 * vehicle was last selected. If no app accepts the URI, a toast is shown instead.
 */
package app.vehicle.manage.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.databinding.ItemRowNearbyPlacesBinding;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;

import java.util.ArrayList;

/**
 * Kinds of place (gas station, restaurant, ...). Tapping one asks a maps app to search for that
 * kind of place around the selected vehicle.
 */
public class NearbyPlacesAdapter extends RecyclerView.Adapter<NearbyPlacesAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<String> placeList;
    private final SessionManager mSessionManager;

    public NearbyPlacesAdapter(Context mContext, ArrayList<String> placeList) {
        this.mContext = mContext;
        this.placeList = placeList;
        mSessionManager = SessionManager.getInstance(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRowNearbyPlacesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String place = placeList.get(position);
        holder.binding.textToolsMenu.setText(place);
        // Every row gets the same icon, whatever kind of place it shows.
        holder.binding.imgToolsMenu.setImageResource(R.drawable.ic_marker);
        // The listener is re-set on each bind, so a reused row searches for its current place.
        holder.binding.layoutMainToolsMenu.setOnClickListener(view -> searchNearby(place));
    }

    private void searchNearby(String place) {
        // Centred on the selected vehicle's last position. Without one, "0,0" lets the maps app
        // search around the phone's own location.
        TrackerData trackerData = RealmManager.getInstance().getTrackerByDeviceId(mSessionManager.getSelectedDeviceId());
        // For example, a tracker at 10.5, 20.25 gives "10.5,20.25". When no tracker matches the
        // selected id, the centre falls back to "0,0".
        String centre = trackerData != null ? trackerData.getLatitude() + "," + trackerData.getLongitude() : "0,0";
        // Uri.encode keeps the query as a single parameter. With the centre above, "gas station"
        // becomes geo:10.5,20.25?q=gas%20station.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + centre + "?q=" + Uri.encode(place)));
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, mContext.getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return placeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRowNearbyPlacesBinding binding;

        ViewHolder(ItemRowNearbyPlacesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
