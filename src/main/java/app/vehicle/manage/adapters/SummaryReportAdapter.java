/*
 * Shows a vehicle report list in a RecyclerView, either as per-trip summary rows or, when
 * isKmReport is set, as per-vehicle tables of daily distances. That flag decides the view type,
 * the item count and which list onBindViewHolder reads, so all rows share one type. While
 * attached, the adapter is registered on the default EventBus. onAttachedToRecyclerView sends
 * summary coordinates to AddressIntentService, and onEvent writes the addresses that come back
 * into the matching summary item and rebinds it. Summary rows also open a map screen for the trip
 * and start a download of that vehicle's markers.
 */
package app.vehicle.manage.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.DistancePojo;
import app.vehicle.manage.Pojos.DistanceReportPojo;
import app.vehicle.manage.Pojos.MarkerFirebasePojo;
import app.vehicle.manage.Pojos.SummaryReportPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.ReportMapActivity;
import app.vehicle.manage.eventBus.AddressEvent;
import app.vehicle.manage.helper.AddressIntentService;
import app.vehicle.manage.helper.AddressPojo;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.FileDownloadDelegate;
import app.vehicle.manage.networks.MarkerFileDownloadTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SummaryReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<SummaryReportPojo> summaryReportList;
    private final List<DistanceReportPojo> distanceReportPojoList;
    /**
     * isSelectAll controls whether each summary row shows the vehicle name; isKmReport selects the
     * distance layout and list for every row.
     */
    private final boolean isSelectAll, isKmReport;
    /**
     * Each summary row passes this list with its device id to
     * CommonMethods.getFilteredMarkerListWithoutTimeLimit and works only with the result.
     */
    private final ArrayList<MarkerFirebasePojo> markerList;
    private final int VIEW_SUMMARY = 0, VIEW_DISTANCE = 1;

    public SummaryReportAdapter(Context mContext, List<SummaryReportPojo> summaryReportList, boolean isSelectAll, List<DistanceReportPojo> distanceReportPojoList, boolean isKmReport, ArrayList<MarkerFirebasePojo> markerList) {
        this.mContext = mContext;
        this.summaryReportList = summaryReportList;
        this.distanceReportPojoList = distanceReportPojoList;
        this.isSelectAll = isSelectAll;
        this.isKmReport = isKmReport;
        this.markerList = markerList;
        // Registered here (and again on a later attach) so that address results from
        // AddressIntentService reach onEvent. The matching unregister is in onDetachedFromRecyclerView.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds one AddressPojo per summary item that has an end latitude, keyed by the item's
     * startPosId so that onEvent can find the item when the resolved address returns. Coordinates
     * are held as strings and parsed here, so each included item needs start and end values that
     * Double.parseDouble accepts. The service is started even when no item qualifies, in which
     * case it receives an empty list.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The constructor has already registered the adapter. This guard covers a re-attach after
        // onDetachedFromRecyclerView unregistered it, and it avoids the exception EventBus throws
        // when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ArrayList<AddressPojo> addressList = new ArrayList<>();
        for (SummaryReportPojo item : summaryReportList) {
            if (item != null && item.getEndLat() != null) {
                AddressPojo addressPojo = new AddressPojo();
                addressPojo.setId(item.getStartPosId());
                addressPojo.setStartLat(Double.parseDouble(item.getStartLat()));
                addressPojo.setStartLon(Double.parseDouble(item.getStartLon()));
                addressPojo.setEndLat(Double.parseDouble(item.getEndLat()));
                addressPojo.setEndLon(Double.parseDouble(item.getEndLon()));
                addressList.add(addressPojo);
            }
        }
        Intent intent = new Intent(mContext, AddressIntentService.class);
        intent.putParcelableArrayListExtra("address", addressList);
        mContext.startService(intent);
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Every position gets the same type, so one list never mixes summary and distance rows.
     */
    @Override
    public int getItemViewType(int position) {
        if (isKmReport)
            return VIEW_DISTANCE;
        else
            return VIEW_SUMMARY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_DISTANCE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.new_item_distance_report_row, parent, false);
            return new DistanceViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.new_item_report_row, parent, false);
            return new SummaryViewHolder(view);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the position, picks the list. This stays consistent because
        // getItemCount and getItemViewType both follow isKmReport.
        if (holder instanceof DistanceViewHolder) {
            DistanceReportPojo distanceReportPojo = distanceReportPojoList.get(position);
            updateDistanceUI(distanceReportPojo, (DistanceViewHolder) holder);
        } else {
            final SummaryReportPojo stopReportPojo = summaryReportList.get(position);
            updateSummaryUI(stopReportPojo, (SummaryViewHolder) holder);
        }
    }

    /**
     * Rebuilds the vehicle's table on each bind. removeAllViews drops rows left over from the item
     * this recycled holder showed before; without it, rows would pile up. One row is inflated per
     * DistancePojo, without a parent, and then added to the table.
     */
    private void updateDistanceUI(DistanceReportPojo distanceReportPojo, DistanceViewHolder holder) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        holder.vehicleName.setText(distanceReportPojo.getDeviceName());
        holder.tableLayout.removeAllViews();
        for (int i = 0; i < distanceReportPojo.getDeviceDistanceList().size(); i++) {
            DistancePojo distance = distanceReportPojo.getDeviceDistanceList().get(i);
            @SuppressLint("InflateParams") LinearLayout row_layout = (LinearLayout) inflater.inflate(R.layout.item_distance, null);
            TextView text_empty = row_layout.findViewById(R.id.text_empty);
            TextView text_date = row_layout.findViewById(R.id.text_distanceReportDate);
            TextView text_distance = row_layout.findViewById(R.id.text_distanceReportDistance);
            text_date.setText(distance.getDate());
            text_distance.setText(distance.getDistance());
            // text_empty is hidden on the first row only. For three days, row 0 hides it and rows
            // 1 and 2 show it.
            if (i == 0)
                text_empty.setVisibility(View.GONE);
            else
                text_empty.setVisibility(View.VISIBLE);
            holder.tableLayout.addView(row_layout);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void updateSummaryUI(final SummaryReportPojo stopReportPojo, SummaryViewHolder holder) {
        String start, end;
        if (CommonMethods.isValidFormat(stopReportPojo.getStartTime(), "yyyy-MM-dd HH:mm:ss")) {
            // The date label is taken from the start time only; the end time feeds just the
            // end-time label.
            holder.reportRowDate.setText(CommonMethods.convertUtcToIst(stopReportPojo.getStartTime(), "yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy"));
            if (!stopReportPojo.isManuallyGenerated())
                start = CommonMethods.convertUtcToIst(stopReportPojo.getStartTime(), "yyyy-MM-dd HH:mm:ss", "hh:mm a").toUpperCase();
            else start = "00:00 AM";
        } else {
            holder.reportRowDate.setText(CommonMethods.convertUtcToIst(stopReportPojo.getStartTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS", "MMMM dd, yyyy"));
            if (!stopReportPojo.isManuallyGenerated())
                start = CommonMethods.convertUtcToIst(stopReportPojo.getStartTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS", "hh:mm a").toUpperCase();
            else start = "00:00 AM";
        }
        if (CommonMethods.isValidFormat(stopReportPojo.getEndTime(), "yyyy-MM-dd HH:mm:ss")) {
            if (!stopReportPojo.isManuallyGenerated())
                end = CommonMethods.convertUtcToIst(stopReportPojo.getEndTime(), "yyyy-MM-dd HH:mm:ss", "hh:mm a").toUpperCase();
            else end = "11:59 PM";
        } else if (!stopReportPojo.isManuallyGenerated())
            end = CommonMethods.convertUtcToIst(stopReportPojo.getEndTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS", "hh:mm a").toUpperCase();
        else end = "11:59 PM";

        holder.reportStartTime.setText(start);
        holder.reportEndTime.setText(end);

        // The markers are filtered once per bind and captured by both click listeners below, so
        // the count, the map extras and the download all use the same list.
        final ArrayList<MarkerFirebasePojo> filteredMarkers = CommonMethods.getFilteredMarkerListWithoutTimeLimit(markerList, stopReportPojo.getDeviceId());
        holder.text_reportMarkerCount.setText("" + filteredMarkers.size());
        // A green background marks a row with markers to download, and gray marks a row with none.
        if (filteredMarkers.size() > 0)
            holder.layout_markerDownload.setBackgroundResource(R.drawable.bg_rounded_green);
        else
            holder.layout_markerDownload.setBackgroundResource(R.drawable.bg_rounded_gray);

        holder.text_reportRowVehicleName.setText(stopReportPojo.getDeviceName());
        if (isSelectAll)
            holder.text_reportRowVehicleName.setVisibility(View.VISIBLE);
        else
            holder.text_reportRowVehicleName.setVisibility(View.GONE);
        holder.reportStartAddress.setText(stopReportPojo.getStartAddress());
        holder.reportEndAddress.setText(stopReportPojo.getEndAddress());
        holder.idle_time.setText(stopReportPojo.getIdle_time());
        // Distance is divided by 1000 and printed with at most two decimals and no trailing zeros.
        // For example, 15250 gives 15.25 and 3000 gives 3.
        holder.reportDistance.setText(new DecimalFormat("####.##").format(stopReportPojo.getDistance() / 1000.0));
        // The duration label is fixed text; it is not computed from the start and end times.
        holder.reportTime.setText("24 Hr 0 Min");

        // Score bands: 7.5 or less is red, 8.75 or more is light green, and values in between,
        // such as 8.0, are yellow. White is used only when none of the three comparisons holds.
        if (stopReportPojo.getDriving_safety_score() <= 7.5)
            holder.color_code.setBackgroundColor(mContext.getResources().getColor(R.color.default_red));
        else if (stopReportPojo.getDriving_safety_score() >= 8.75)
            holder.color_code.setBackgroundColor(mContext.getResources().getColor(R.color.lightGreen));
        else if (stopReportPojo.getDriving_safety_score() > 7.5 && stopReportPojo.getDriving_safety_score() < 8.75)
            holder.color_code.setBackgroundColor(mContext.getResources().getColor(R.color.quantum_yellow));
        else
            holder.color_code.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        // knots to km/h
        holder.reportAvgSpeed.setText(new DecimalFormat("####.##").format(stopReportPojo.getAverageSpeed() * 1.852));

        // Manual reports carry no route, so tapping one only shows a toast. Other rows open
        // ReportMapActivity with report type 2, the device id, both addresses, the row's markers
        // as Gson JSON, and both times rewritten into "yyyy-MM-dd HH:mm:ss" by
        // convertChinaDateFormat.
        holder.reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stopReportPojo.isManuallyGenerated())
                    Toast.makeText(mContext, "No path is available for this report.", Toast.LENGTH_SHORT).show();
                else {
                    Intent intent = new Intent(mContext, ReportMapActivity.class);
                    intent.putExtra("reportType", 2);
                    intent.putExtra("deviceId", stopReportPojo.getDeviceId());
                    intent.putExtra("startAddress", stopReportPojo.getStartAddress());
                    intent.putExtra("endAddress", stopReportPojo.getEndAddress());
                    intent.putExtra("marker_data", new Gson().toJson(filteredMarkers));

                    // The source pattern is chosen by the same isValidFormat test used for
                    // display, so either stored time shape ends up in the single output pattern.
                    if (CommonMethods.isValidFormat(stopReportPojo.getStartTime(), "yyyy-MM-dd HH:mm:ss"))
                        intent.putExtra("startTime", CommonMethods.convertChinaDateFormat(stopReportPojo.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss").toUpperCase());
                    else
                        intent.putExtra("startTime", CommonMethods.convertChinaDateFormat(stopReportPojo.getStartTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS", "yyyy-MM-dd HH:mm:ss").toUpperCase());

                    if (CommonMethods.isValidFormat(stopReportPojo.getEndTime(), "yyyy-MM-dd HH:mm:ss"))
                        intent.putExtra("endTime", CommonMethods.convertChinaDateFormat(stopReportPojo.getEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss").toUpperCase());
                    else
                        intent.putExtra("endTime", CommonMethods.convertChinaDateFormat(stopReportPojo.getEndTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS", "yyyy-MM-dd HH:mm:ss").toUpperCase());
                    mContext.startActivity(intent);
                }
            }
        });
        // Downloads the row's markers through MarkerFileDownloadTask on the AsyncTask thread pool,
        // behind a dialog the user cannot cancel. With no markers, only a toast is shown.
        holder.layout_markerDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filteredMarkers.size() > 0) {
                    final ProgressDialog progressDialog = new ProgressDialog(mContext);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage(mContext.getString(R.string.progress_please_wait_));
                    progressDialog.show();

                    new MarkerFileDownloadTask(mContext, filteredMarkers, new FileDownloadDelegate() {
                        @Override
                        public void fileDownloadComplete(int unitDownloaded) {
                            if (progressDialog.isShowing() && !((Activity) mContext).isDestroyed())
                                progressDialog.dismiss();
                            if (unitDownloaded > 0) {
                                Toast.makeText(mContext, "Unable to download " + unitDownloaded + " files.", Toast.LENGTH_SHORT).show();
                            } else
                                Toast.makeText(mContext, "All images downloaded & saved successfully.", Toast.LENGTH_SHORT).show();
                        }
                    }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else
                    Toast.makeText(mContext, "No marker available to download.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Counts the list that isKmReport selects, which is the same list onBindViewHolder reads.
     */
    @Override
    public int getItemCount() {
        if (isKmReport)
            return distanceReportPojoList.size();
        else
            return summaryReportList.size();
    }

    /**
     * Unregisters so that EventBus stops delivering AddressEvent to an adapter that is no longer
     * attached. onAttachedToRecyclerView registers it again on a re-attach.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Runs on the main thread, so notifyItemChanged can be called directly. The item is found with
     * List.indexOf on a probe carrying only startPosId, so a match depends on how
     * SummaryReportPojo.equals treats that id. The found item receives both addresses, and its row
     * is rebound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEvent event) {
        SummaryReportPojo pojo = new SummaryReportPojo();
        pojo.setStartPosId(event.getId());
        if (!summaryReportList.isEmpty()) {
            int index = summaryReportList.indexOf(pojo);
            // the resolved address may belong to a report not shown by this adapter
            if (index < 0)
                return;
            SummaryReportPojo through = summaryReportList.get(index);
            through.setStartAddress(event.getStartAddress());
            through.setEndAddress(event.getEndAddress());
            summaryReportList.set(index, through);
            notifyItemChanged(index);
        }
    }

    /**
     * Holds one summary row's views. ButterKnife.bind fills the annotated fields through
     * SummaryReportAdapter$SummaryViewHolder_ViewBinding, which assigns them directly, so they
     * must stay non-private.
     */
    class SummaryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_reportRowDate)
        TextView reportRowDate;
        @BindView(R.id.text_reportStartTime)
        TextView reportStartTime;
        @BindView(R.id.text_reportStartAddress)
        TextView reportStartAddress;
        @BindView(R.id.text_reportEndTime)
        TextView reportEndTime;
        @BindView(R.id.text_reportEndAddress)
        TextView reportEndAddress;
        @BindView(R.id.text_reportDistance)
        TextView reportDistance;
        @BindView(R.id.text_reportTime)
        TextView reportTime;
        @BindView(R.id.text_reportAvgSpeed)
        TextView reportAvgSpeed;
        @BindView(R.id.layout_reportRow)
        LinearLayout reportLayout;
        @BindView(R.id.text_reportRowVehicle)
        TextView text_reportRowVehicleName;
        @BindView(R.id.text_reportMarkerCount)
        TextView text_reportMarkerCount;
        @BindView(R.id.idle_time)
        TextView idle_time;
        @BindView(R.id.color_code)
        LinearLayout color_code;
        @BindView(R.id.layout_markerDownload)
        LinearLayout layout_markerDownload;

        public SummaryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a distance card's name label and the table that updateDistanceUI refills on every
     * bind.
     */
    class DistanceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_distanceReportName)
        TextView vehicleName;
        @BindView(R.id.table_distance)
        TableLayout tableLayout;

        public DistanceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
