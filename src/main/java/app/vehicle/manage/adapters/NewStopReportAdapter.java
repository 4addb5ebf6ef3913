/*
 * Shows vehicle stop reports in a RecyclerView, one row per NewStopReportPojo, and fills in each
 * row's address asynchronously. When attached to a RecyclerView, the adapter registers on the
 * default EventBus and sends each stop's position id and coordinates to AddressIntentService. Each
 * AddressEvent, delivered on the main thread, writes the resolved address into the matching list
 * entry and refreshes that row. Binding hides the parts of the row layout this adapter does not
 * fill, shows date, start time, address and duration, and makes a tap open ReportMapActivity for
 * that stop.
 */
package app.vehicle.manage.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.NewStopReportPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.ReportMapActivity;
import app.vehicle.manage.eventBus.AddressEvent;
import app.vehicle.manage.helper.AddressIntentService;
import app.vehicle.manage.helper.AddressPojo;
import app.vehicle.manage.helper.CommonMethods;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewStopReportAdapter extends RecyclerView.Adapter<NewStopReportAdapter.ViewHolder> {


    /**
     * Used to inflate rows and to start both the address service and the map activity.
     */
    private final Context mContext;
    /**
     * The caller's list, held directly; onEvent changes its entries in place, so any outside
     * change to it needs a matching notify call.
     */
    private final List<NewStopReportPojo> stopReportList;


    /**
     * Views of one row; the fields are package-visible so the ButterKnife binding class can assign
     * them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_reportRowDate)
        TextView reportRowDate;
        @BindView(R.id.text_reportStartTime)
        TextView reportStartTime;
        @BindView(R.id.text_reportStartAddress)
        TextView reportStartAddress;
        @BindView(R.id.text_reportDistance)
        TextView reportDistance;
        @BindView(R.id.text_reportTime)
        TextView reportTime;
        @BindView(R.id.text_reportAvgSpeed)
        TextView reportAvgSpeed;
        @BindView(R.id.layout_reportRow)
        LinearLayout reportLayout;
        @BindView(R.id.layout_endLinear)
        LinearLayout endLayout;
        @BindView(R.id.layout_timeLayout)
        LinearLayout timeLayout;
        @BindView(R.id.layout_distanceReport)
        LinearLayout distanceLayout;
        @BindView(R.id.layout_avgSpeedReport)
        LinearLayout avgSpeedLayout;

        @BindView(R.id.layout_seperation1)
        LinearLayout seperation1;

        @BindView(R.id.layout_seperation2)
        LinearLayout seperation2;

        @BindView(R.id.img_connector)
        ImageView connector;

        @BindView(R.id.safe_event_count_layout)
        LinearLayout safeEventCountLayout;

        @BindView(R.id.extra_info)
        LinearLayout extraInfo;

        public ViewHolder(View view) {
            super(view);
            // Fills every annotated field from this row view; this must happen before
            // onBindViewHolder touches any of them.
            ButterKnife.bind(this, view);
        }
    }

    public NewStopReportAdapter(Context context, List<NewStopReportPojo> stopReportList) {
        mContext = context;
        this.stopReportList = stopReportList;
        // The adapter subscribes in onAttachedToRecyclerView and unsubscribes in
        // onDetachedFromRecyclerView.
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets the XML layout params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_item_report_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Registering before the service starts means no reply can arrive unheard; the check
        // matters because register throws if this subscriber is already registered, e.g. when the
        // adapter is attached to a second RecyclerView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Ask the address service to resolve the location of every stop
        ArrayList<AddressPojo> addressList = new ArrayList<>();
        // Each request carries the position id so onEvent can match the reply back to its row.
        for (NewStopReportPojo pojo : stopReportList) {
            AddressPojo addressPojo = new AddressPojo();
            addressPojo.setId(pojo.getPosition_id());
            addressPojo.setStartLat(pojo.getLatitude());
            addressPojo.setStartLon(pojo.getLongitude());
            addressList.add(addressPojo);
        }
        // An empty list starts no service, so no AddressEvent arrives and every row keeps the
        // address its pojo already holds.
        if (addressList.size() > 0) {
            Intent intent = new Intent(mContext, AddressIntentService.class);
            intent.putParcelableArrayListExtra("address", addressList);
            mContext.startService(intent);
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NewStopReportPojo newStopReportPojo = stopReportList.get(position);
        // Hiding these on every bind also resets recycled views that may have been left visible.
        holder.safeEventCountLayout.setVisibility(View.GONE);
        holder.extraInfo.setVisibility(View.GONE);
        holder.connector.setVisibility(View.GONE);
        holder.endLayout.setVisibility(View.GONE);
        holder.distanceLayout.setVisibility(View.GONE);
        holder.avgSpeedLayout.setVisibility(View.GONE);
        holder.seperation1.setVisibility(View.GONE);
        holder.seperation2.setVisibility(View.GONE);

        // Both texts come from the same start_time string parsed with the pattern yyyy-MM-dd
        // HH:mm:ss: the first shows month name, day and year, the second a 12-hour time with an
        // AM/PM marker.
        holder.reportRowDate.setText(CommonMethods.convertChinaDateFormat(newStopReportPojo.getStart_time(), "yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy"));
        holder.reportStartTime.setText(CommonMethods.convertChinaDateFormat(newStopReportPojo.getStart_time(), "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
        // Shows whatever address the pojo holds now; onEvent replaces it once the service replies
        // and rebinds this row.
        holder.reportStartAddress.setText(newStopReportPojo.getAddress());
        holder.reportTime.setText(newStopReportPojo.getDuration());


        // A fresh listener is set on every bind so a recycled row opens the stop it now shows, not
        // the one it was first bound to.
        holder.reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ReportMapActivity.class);
                // Only start-side extras are sent, with reportType fixed at 0 for this adapter.
                intent.putExtra("reportType", 0);
                intent.putExtra("deviceId", newStopReportPojo.getDevice_id());
                intent.putExtra("startAddress", newStopReportPojo.getLocation());
                intent.putExtra("startLat", newStopReportPojo.getLatitude());
                intent.putExtra("startLng", newStopReportPojo.getLongitude());
                intent.putExtra("startTime", newStopReportPojo.getStart_time());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Stops address updates once the list is no longer shown, so events no longer reach this
        // adapter and the bus stops holding a reference to it.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEvent event) {
        // A probe carrying only the reply's id; indexOf finds the row through NewStopReportPojo's
        // equals, so matching depends on that method, and replies for ids not in the list are
        // dropped.
        NewStopReportPojo pojo = new NewStopReportPojo();
        pojo.setPosition_id(event.getId());
        int index = stopReportList.indexOf(pojo);
        if (index < 0) {
            return;
        }
        NewStopReportPojo tmpPojo = stopReportList.get(index);
        tmpPojo.setAddress(event.getStartAddress());
        // Writes back the same object already updated in place; notifyItemChanged then rebinds
        // only that row so the new address appears.
        stopReportList.set(index, tmpPojo);
        notifyItemChanged(index);
    }


    @Override
    public int getItemCount() {
        return stopReportList.size();
    }


    /**
     * Formats a duration as hours and minutes and drops the seconds: 5,400,000 ms gives 1 hour,
     * leaves 1,800,000 ms and returns "01 Hr 30 Min". Hours do not wrap at 24, so 90,000,000 ms
     * gives "25 Hr 00 Min".
     */
    private String convertTime(long millis) {
        try {
            return String.format("%02d Hr %02d Min",
                    TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis
                            - TimeUnit.MILLISECONDS.toHours(millis) * 60L * 60L * 1000L));
        } catch (Exception e) {
            // Any formatting failure returns an empty string instead of propagating.
            e.printStackTrace();
            return "";
        }
    }
}
