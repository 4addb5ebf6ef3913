/*
 * Shows stop reports in a RecyclerView, one row per StopReportPojo with date, start time, address
 * and duration, and opens ReportMapActivity for a tapped row. Addresses are filled in later: on
 * attach it starts AddressIntentService with each item's position id and coordinates. Results come
 * back as AddressEvent on the default EventBus, and onEvent matches them to an item, writes the
 * address in and refreshes that row. The adapter stays registered on the bus from construction, or
 * from a later attach, until it is detached. The list is the caller's own, held by reference and
 * changed in place.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.StopReportPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.ReportMapActivity;
import app.vehicle.manage.eventBus.AddressEvent;
import app.vehicle.manage.helper.AddressIntentService;
import app.vehicle.manage.helper.AddressPojo;
import app.vehicle.manage.helper.CommonMethods;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StopReportAdapter extends RecyclerView.Adapter<StopReportAdapter.ViewHolder> {
    /**
     * Held by reference, so the address updates from onEvent are written into the caller's own
     * objects.
     */
    private final List<StopReportPojo> stopReportList;
    private final Context mContext;

    public StopReportAdapter(Context mContext, List<StopReportPojo> stopReportList) {
        this.mContext = mContext;
        this.stopReportList = stopReportList;
        // Registered here and again on a later attach, up to the unregister in
        // onDetachedFromRecyclerView. While registered, onEvent receives every AddressEvent posted
        // on the default bus.
        EventBus.getDefault().register(StopReportAdapter.this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_item_report_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The constructor has already registered this adapter, and registering a subscriber twice
        // on EventBus throws, so registration happens here only after a detach.
        if (!EventBus.getDefault().isRegistered(StopReportAdapter.this)) {
            EventBus.getDefault().register(StopReportAdapter.this);
        }
        // One AddressPojo per item, keyed by its position id so each reply can be matched back to
        // its row; an empty list still starts the service with an empty extra.
        ArrayList<AddressPojo> addressPojoArrayList = new ArrayList<>();
        for (StopReportPojo stopReportPojo : stopReportList) {
            AddressPojo addressPojo = new AddressPojo();
            addressPojo.setId(stopReportPojo.getPositionId());
            addressPojo.setStartLat(stopReportPojo.getLatitude());
            addressPojo.setStartLon(stopReportPojo.getLongitude());
            addressPojoArrayList.add(addressPojo);

        }
        Intent intent = new Intent(mContext, AddressIntentService.class);
        intent.putParcelableArrayListExtra("address", addressPojoArrayList);
        // startService returns at once; addresses arrive afterwards through onEvent.
        mContext.startService(intent);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final StopReportPojo stopReportPojo = stopReportList.get(position);
        // The end, distance, average-speed, connector and separator views are hidden on every
        // bind, because holders are reused across positions and must not keep the state of an
        // earlier row.
        holder.connector.setVisibility(View.GONE);
        holder.endLayout.setVisibility(View.GONE);
        holder.distanceLayout.setVisibility(View.GONE);
        holder.avgSpeedLayout.setVisibility(View.GONE);
        holder.seperation1.setVisibility(View.GONE);
        holder.seperation2.setVisibility(View.GONE);
        // startTime arrives in one of two formats: the plain pattern is tried first, and any other
        // value is parsed with the 'T'-separated pattern. The output here is the month name, day
        // and year.
        if (CommonMethods.isValidFormat(stopReportPojo.getStartTime(), "yyyy-MM-dd HH:mm:ss")) {
            holder.reportRowDate.setText(CommonMethods.convertUtcToIst(stopReportPojo.getStartTime(), "yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy"));
        } else {
            holder.reportRowDate.setText(CommonMethods.convertUtcToIst(stopReportPojo.getStartTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS", "MMMM dd, yyyy"));
        }
        if (CommonMethods.isValidFormat(stopReportPojo.getStartTime(), "yyyy-MM-dd HH:mm:ss")) {
            // toUpperCase turns the am/pm marker of "hh:mm a" into AM or PM.
            holder.reportStartTime.setText(CommonMethods.convertUtcToIst(stopReportPojo.getStartTime(), "yyyy-MM-dd HH:mm:ss", "hh:mm a").toUpperCase());
        } else {
            holder.reportStartTime.setText(CommonMethods.convertUtcToIst(stopReportPojo.getStartTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS", "hh:mm a").toUpperCase());
        }

        holder.reportStartAddress.setText(stopReportPojo.getAddress());
        // Metres to kilometres with at most two decimals and trailing zeros dropped; for example,
        // 1500 becomes "1.5".
        holder.reportDistance.setText(new DecimalFormat("##.##").format(stopReportPojo.getDistance() / 1000.0));
        holder.reportTime.setText(convertTime(stopReportPojo.getDuration()));
        // knots to km/h
        holder.reportAvgSpeed.setText(new DecimalFormat("####.##").format(stopReportPojo.getAverageSpeed() * 1.852));

        // A new listener is set on each bind and captures the pojo bound at that moment, so a tap
        // always opens the item the row currently shows.
        holder.reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent reportMapIntent = new Intent(mContext, ReportMapActivity.class);
                reportMapIntent.putExtra("reportType", 0);
                reportMapIntent.putExtra("deviceId", stopReportPojo.getDeviceId());
                reportMapIntent.putExtra("startAddress", stopReportPojo.getAddress());
                reportMapIntent.putExtra("startLat", stopReportPojo.getLatitude());
                reportMapIntent.putExtra("startLng", stopReportPojo.getLongitude());
                // Both input formats are normalised to "yyyy-MM-dd HH:mm:ss" after conversion, so
                // the map screen receives a single format.
                if (CommonMethods.isValidFormat(stopReportPojo.getStartTime(), "yyyy-MM-dd HH:mm:ss")) {
                    reportMapIntent.putExtra("startTime", CommonMethods.convertUtcToIst(stopReportPojo.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"));
                } else {
                    reportMapIntent.putExtra("startTime", CommonMethods.convertUtcToIst(stopReportPojo.getStartTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS", "yyyy-MM-dd HH:mm:ss"));
                }
                mContext.startActivity(reportMapIntent);

            }
        });

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // After this, no AddressEvent reaches the adapter until onAttachedToRecyclerView registers
        // it again.
        EventBus.getDefault().unregister(StopReportAdapter.this);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * MAIN delivery makes the list change and notifyItemChanged run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEvent addressEvent) {
        // A probe pojo that holds only the event's id is compared with StopReportPojo.equals
        // through indexOf; for an id with no match the event is ignored.
        StopReportPojo locationTemporary = new StopReportPojo();
        locationTemporary.setPositionId(addressEvent.getId());
        int locationIndex = stopReportList.indexOf(locationTemporary);
        if (locationIndex < 0) {
            return;
        }
        StopReportPojo location = stopReportList.get(locationIndex);
        location.setAddress(addressEvent.getStartAddress());
        // The element is already the same object; notifyItemChanged rebinds only that row, so the
        // new address appears without a full refresh.
        stopReportList.set(locationIndex, location);
        notifyItemChanged(locationIndex);

    }

    @Override
    public int getItemCount() {
        return stopReportList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and must stay non-private,
     * because the binding class writes them directly.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Whole hours, then the minutes left after them; seconds are dropped. For example, 5,400,000
     * ms gives 1 hour with 1,800,000 ms remaining, so the result is "01 Hr 30 Min". Hours are not
     * wrapped at 24: 90,000,000 ms gives "25 Hr 00 Min". If formatting throws, the result is an
     * empty string.
     */
    private String convertTime(long milliseconds) {
        String duration = "";

        try {
            // whole hours, then the minutes left over after them
            duration = String.format("%02d Hr %02d Min", TimeUnit.MILLISECONDS.toHours(milliseconds), TimeUnit.MILLISECONDS.toMinutes(milliseconds - TimeUnit.MILLISECONDS.toHours(milliseconds) * 60 * 60 * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }
}
