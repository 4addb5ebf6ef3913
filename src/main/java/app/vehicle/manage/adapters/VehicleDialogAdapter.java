package app.vehicle.manage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.databinding.ItemRowDialogBinding;
import app.vehicle.manage.interfaces.SelectVehicleDelegate;

import java.util.ArrayList;

/**
 * The vehicles whose subscription is expiring or has expired, each with a switch to pick it for
 * renewal. The names and ids are parallel lists. It starts with nothing picked, or with every
 * vehicle picked when clearSelection is false, and reports the picked ids to the delegate at
 * once and after every change. setData shows a filtered part of the names; a shown name keeps the
 * id it had in the full list, and picks made before the filter stay.
 */
public class VehicleDialogAdapter extends RecyclerView.Adapter<VehicleDialogAdapter.ViewHolder> {

    private final ArrayList<String> allNames;
    private final ArrayList<Integer> allIds;
    private final SelectVehicleDelegate delegate;
    private final ArrayList<Integer> selectedIds = new ArrayList<>();
    private ArrayList<String> shownNames;
    private ArrayList<Integer> shownIds;

    public VehicleDialogAdapter(Context context, ArrayList<String> names, ArrayList<Integer> ids,
                                SelectVehicleDelegate delegate, boolean clearSelection) {
        this.allNames = names;
        this.allIds = ids;
        this.delegate = delegate;
        shownNames = names;
        shownIds = ids;
        if (!clearSelection) {
            selectedIds.addAll(ids);
        }
        delegate.itemClick(new ArrayList<>(selectedIds), !clearSelection);
    }

    /**
     * names must keep the order of the full list, as the search filter does; each is matched to
     * the next full-list entry with that name, so two vehicles with one name keep their own ids.
     */
    public void setData(ArrayList<String> names) {
        ArrayList<Integer> ids = new ArrayList<>();
        int next = 0;
        for (String name : names) {
            while (!allNames.get(next).equals(name)) {
                next++;
            }
            ids.add(allIds.get(next));
            next++;
        }
        shownNames = names;
        shownIds = ids;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRowDialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Integer deviceId = shownIds.get(position);
        holder.binding.textSubscriptionListName.setText(shownNames.get(position));
        holder.binding.textSubscriptionDaysLeft.setVisibility(View.GONE);
        holder.binding.toggleSubscription.setChecked(selectedIds.contains(deviceId));
        holder.binding.toggleSubscription.setOnClickListener(view -> {
            // The switch has already flipped, so isChecked is the state asked for.
            if (holder.binding.toggleSubscription.isChecked()) {
                if (!selectedIds.contains(deviceId))
                    selectedIds.add(deviceId);
            } else {
                selectedIds.remove(deviceId);
            }
            delegate.itemClick(new ArrayList<>(selectedIds), selectedIds.size() == allIds.size());
        });
    }

    @Override
    public int getItemCount() {
        return shownNames.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRowDialogBinding binding;

        ViewHolder(ItemRowDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
