/*
 * Each row shows a vehicle's name, its days-left status and a switch. isAIS picks the row's
 * selection list at bind time, and a click adds or removes the device id there. Because the lists
 * live outside the adapter, a recycled row's switch is restored from them on rebind.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.SubscriptionPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.databinding.ItemRowSubscriptionBinding;
import app.vehicle.manage.interfaces.SubscriptionVehicleDelegate;

import java.util.ArrayList;

/**
 * Vehicles to renew, each with its days left and a selection switch. The caller's two selection
 * lists are changed in place: a device whose protocol contains "ais" (any case) goes to the AIS
 * list, any other to the normal list. Both lists go to the delegate after every change.
 */
public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<SubscriptionPojo> subscriptionList;
    /**
     * Owned by the caller and changed in place. The delegate receives these same list objects, not
     * copies.
     */
    private final ArrayList<Integer> selectedNormalList;
    private final ArrayList<Integer> selectedAISList;
    private final SubscriptionVehicleDelegate delegate;

    public SubscriptionAdapter(Context mContext, ArrayList<SubscriptionPojo> subscriptionList, ArrayList<Integer> selectedNormalList,
                               ArrayList<Integer> selectedAISList, SubscriptionVehicleDelegate delegate) {
        this.mContext = mContext;
        this.subscriptionList = subscriptionList;
        this.selectedNormalList = selectedNormalList;
        this.selectedAISList = selectedAISList;
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRowSubscriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SubscriptionPojo subscription = subscriptionList.get(position);
        // Kept as an Integer so that contains and remove compare by value.
        final Integer deviceId = subscription.getDeviceId();
        holder.binding.textSubscriptionListName.setText(subscription.getDeviceName());
        holder.binding.layout2.setVisibility(View.VISIBLE);

        // Days left is clamped at 0, so 0 means the subscription has run out.
        if (subscription.getExpiryDate() > 0) {
            holder.binding.imgSubscriptionState.setImageResource(R.drawable.ic_active);
            // With 12 days left this reads the trimmed prefix, a space, 12, then the days text
            // appended directly, so any space before it must come from the resource.
            holder.binding.textSubscriptionDaysLeft.setText(mContext.getString(R.string.subscription_will_expire_in).trim() + " " + subscription.getExpiryDate() + mContext.getString(R.string.days));
        } else {
            holder.binding.imgSubscriptionState.setImageResource(R.drawable.ic_inactive);
            holder.binding.textSubscriptionDaysLeft.setText(mContext.getString(R.string.subscription_is_expired).trim());
        }

        // Captured here, so the list a row edits on click is the one chosen when it was bound.
        final ArrayList<Integer> selectionList = isAIS(subscription) ? selectedAISList : selectedNormalList;
        holder.binding.toggleSubscription.setChecked(selectionList.contains(deviceId));
        holder.binding.toggleSubscription.setOnClickListener(view -> {
            // The switch has already flipped, so isChecked is the state asked for.
            if (holder.binding.toggleSubscription.isChecked()) {
                // The contains check stops an id from being added twice.
                if (!selectionList.contains(deviceId))
                    selectionList.add(deviceId);
            } else {
                // deviceId is an Integer, so this calls remove(Object) and removes that id rather
                // than the entry at that index. A missing id leaves the list unchanged.
                selectionList.remove(deviceId);
            }
            delegate.itemUpdated(selectedNormalList, selectedAISList);
        });
    }

    /**
     * Null-safe: a device with no protocol goes to the normal list.
     */
    private static boolean isAIS(SubscriptionPojo subscription) {
        return subscription.getProtocol() != null && subscription.getProtocol().toLowerCase().contains("ais");
    }

    @Override
    public int getItemCount() {
        return subscriptionList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRowSubscriptionBinding binding;

        ViewHolder(ItemRowSubscriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
