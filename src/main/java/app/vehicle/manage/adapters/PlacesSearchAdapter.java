/*
 * Search results appear as rows of a place name above its address. onBindViewHolder reads the
 * model at each position, and the holder keeps the inflated binding so each view is looked up only
 * once. No click listener is set here.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.PlaceSearchModel;
import app.vehicle.manage.databinding.ItemSearchedPlaceBinding;

import java.util.ArrayList;

/**
 * Places found for the search text, name over address. The search screen handles row taps.
 */
public class PlacesSearchAdapter extends RecyclerView.Adapter<PlacesSearchAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference. After it refills the results it must notify the
     * adapter, since getItemCount and binding both read this list directly.
     */
    private final ArrayList<PlaceSearchModel> placesList;

    public PlacesSearchAdapter(Context mContext, ArrayList<PlaceSearchModel> placesList) {
        this.placesList = placesList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSearchedPlaceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlaceSearchModel place = placesList.get(position);
        holder.binding.textSearchedPlaceName.setText(place.getPlaceName());
        holder.binding.textSearchedPlaceAddress.setText(place.getPlaceAddress());
    }

    @Override
    public int getItemCount() {
        return placesList.size();
    }

    /**
     * Holds the row binding, so each bind writes straight to its two text views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSearchedPlaceBinding binding;

        ViewHolder(ItemSearchedPlaceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
