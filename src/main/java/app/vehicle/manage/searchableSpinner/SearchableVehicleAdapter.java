/*
 * Shows a list of TrackerData names in a RecyclerView and reports taps back to the caller. Each
 * row is inflated from new_item_row_search, and ButterKnife binds its TextView inside ViewHolder.
 * A click on the name hands that row's TrackerData to the ItemSelectedDelegate. The adapter keeps
 * the caller's list reference rather than a copy, so later changes to that list appear only after
 * the caller notifies the adapter.
 */
package app.vehicle.manage.searchableSpinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class SearchableVehicleAdapter extends RecyclerView.Adapter<SearchableVehicleAdapter.ViewHolder> {
    private final ArrayList<TrackerData> trackerList;
    private final Context mContext;
    private final ItemSelectedDelegate delegate;

    public SearchableVehicleAdapter(Context context, ArrayList<TrackerData> list, ItemSelectedDelegate delegate) {
        this.mContext = context;
        this.trackerList = list;
        this.delegate = delegate;
    }

    @Override
    public SearchableVehicleAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row's XML layout params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_item_row_search, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The position indexes straight into trackerList. A fresh listener is set on every bind
        // and captures this row's TrackerData, so a recycled view never reports a stale item.
        TrackerData trackerData = trackerList.get(position);
        viewHolder.itemName.setText(trackerData.getName());
        viewHolder.itemName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.onItemSelected(trackerData);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never called.
        return trackerList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * ButterKnife assigns this field during ViewHolder construction, so it cannot be private.
         */
        @BindView(R.id.text_searchItemName)
        TextView itemName;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
