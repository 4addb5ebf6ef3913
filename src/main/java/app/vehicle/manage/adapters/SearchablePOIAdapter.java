/*
 * POI type names are shown as rows. Each bind sets the text and a click listener that passes that
 * row's string to the delegate, so the picker learns the chosen type without tracking positions.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.databinding.NewItemRowSearchBinding;
import app.vehicle.manage.searchableSpinner.PoIItemSelectedDelegate;

import java.util.ArrayList;

/**
 * The POI types of the searchable type picker. Tapping one hands it to the delegate.
 */
public class SearchablePOIAdapter extends RecyclerView.Adapter<SearchablePOIAdapter.ViewHolder> {

    private final ArrayList<String> typeList;
    /**
     * Called once per row click with the chosen type string; click listeners run on the main
     * thread.
     */
    private final PoIItemSelectedDelegate delegate;

    public SearchablePOIAdapter(Context context, ArrayList<String> typeList, PoIItemSelectedDelegate delegate) {
        this.typeList = typeList;
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NewItemRowSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String type = typeList.get(position);
        holder.binding.textSearchItemName.setText(type);
        // The listener is set again on every bind, so a recycled row always reports the string it
        // now shows, not the one it showed before.
        holder.binding.layoutSearchItem.setOnClickListener(view -> delegate.onItemSelected(type));
    }

    @Override
    public int getItemCount() {
        return typeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NewItemRowSearchBinding binding;

        ViewHolder(NewItemRowSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
