/*
 * Shows one row per trip summary in a RecyclerView and keeps each row's addresses current as they
 * are resolved. On attach, the adapter sends the start and end coordinates of every non-null entry
 * to AddressIntentService. AddressEvent replies reach onEvent on the main thread, which writes the
 * addresses into the matching list entry and rebinds that row. updateSummaryUI fills a row from
 * its entry and from the markers filtered by device id, and sets handlers that open the trip map
 * or download the markers. EventBus registration starts in the constructor and ends on detach.
 */
package app.vehicle.manage.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.DistanceReportPojo;
import app.vehicle.manage.Pojos.MarkerFirebasePojo;
import app.vehicle.manage.Pojos.NewSummaryReportPojo;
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

/**
 * Adapter for the summary report list. It registers on the default EventBus when it is
 * constructed (and again on a later attach), so address replies in onEvent can update rows in place.
 */
public class NewSummaryReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's list itself, and onEvent edits it in place, so the caller sees the
     * address updates too.
     */
    private final List<NewSummaryReportPojo> summaryReportList;
    private List<NewSummaryReportPojo> newdistanceReportPojoList;
    private final Context mContext;
    private boolean isKmReport;
    private final boolean isSelectAll;

    private TextView dateTimeDisplay;
    /**
     * Holds markers for all devices; each bound row filters out its own subset by device id.
     */
    private final ArrayList<MarkerFirebasePojo> markerList;
    /**
     * These are the view type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int VIEW_SUMMARY = 0, VIEW_DISTANCE = 1;

    public NewSummaryReportAdapter(Context context, List<NewSummaryReportPojo> summaryReportList, boolean isSelectAll, List<DistanceReportPojo> distanceReportPojoList, boolean isKmReport, ArrayList<MarkerFirebasePojo> markerList) {
        this.mContext = context;
        this.summaryReportList = summaryReportList;
        this.isSelectAll = isSelectAll;
        this.markerList = markerList;
        // Registering here lets onEvent receive replies as soon as the adapter exists. Because of
        // this, onAttachedToRecyclerView has to guard against a second register, which EventBus
        // rejects with an exception.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Registration is only missing here after a detach has unregistered the adapter.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // get all addresses
        ArrayList<AddressPojo> addressList = new ArrayList<>();

        // Null entries are skipped, so the request can hold fewer items than the list. Each
        // AddressPojo carries its entry's start position id so that onEvent can match the reply
        // back to its row.
        for (NewSummaryReportPojo obj : summaryReportList) {
            if (obj != null) {
                AddressPojo pojo = new AddressPojo();
                pojo.setId(obj.getStart_position_id());
                pojo.setStartLat(obj.getStart_lat());
                pojo.setStartLon(obj.getStart_lng());
                pojo.setEndLat(obj.getEnd_lat());
                pojo.setEndLon(obj.getEnd_lng());
                addressList.add(pojo);
            }
        }

        // The service is started even when the list is empty; its results are expected back as
        // AddressEvent posts.
        Intent addressIntent = new Intent(mContext, AddressIntentService.class);
        addressIntent.putParcelableArrayListExtra("address", addressList); // addressList is of type AddressPojo
        mContext.startService(addressIntent);

        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, chosen by isKmReport alone.
        if (isKmReport) {
            return VIEW_DISTANCE;
        } else {
            return VIEW_SUMMARY;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewTypeItem) {
        if (viewTypeItem == VIEW_DISTANCE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.new_item_distance_report_row, parent, false);
            return new DistanceViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.new_item_report_row, parent, false);
            return new SummaryViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder is cast to SummaryViewHolder, and the entry, which may be null, is passed
        // on to updateSummaryUI.
        updateSummaryUI(summaryReportList.get(position), (SummaryViewHolder) holder);
    }

    /**
     * Fills a DistanceViewHolder's name view with the device name from a DistanceReportPojo.
     */
    private void updateDistanceUI(DistanceReportPojo obj, DistanceViewHolder viewHolder) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        viewHolder.vehicleName.setText(obj.getDeviceName());
    }

    private void updateSummaryUI(final NewSummaryReportPojo stopReportPojo, SummaryViewHolder holder) {
        // The time fields get fixed whole-day labels before the null check, so even a null entry
        // shows them.
        holder.reportStartTime.setText("00:00 AM");
        holder.reportEndTime.setText("11:59 PM");

        if (stopReportPojo == null) {
            return;
        }
        // The list is filtered once per bind and captured by both click listeners below. As a
        // result the count shown, the map extras and the download all use the same markers.
        final ArrayList<MarkerFirebasePojo> arrayList = CommonMethods.getFilteredMarkerListWithoutTimeLimit(markerList, stopReportPojo.getDevice_id());
        holder.text_reportMarkerCount.setText(arrayList.size() + "");
        // The background is green when the device has at least one marker and gray when it has
        // none; the download handler repeats the same size test.
        if (arrayList.size() > 0) {
            holder.layout_markerDownload.setBackgroundResource(R.drawable.bg_rounded_green);
        } else {
            holder.layout_markerDownload.setBackgroundResource(R.drawable.bg_rounded_gray);
        }

        //vehicle name is shown only when all vehicles are selected
        holder.text_reportRowVehicleName.setText(stopReportPojo.getDevice_name());
        if (isSelectAll) {
            holder.text_reportRowVehicleName.setVisibility(View.VISIBLE);
        } else {
            holder.text_reportRowVehicleName.setVisibility(View.GONE);
        }

        holder.reportStartAddress.setText(stopReportPojo.getStartAddress());

        // Reformats the start time from the yyyy-MM-dd HH:mm:ss form into the full month name, day
        // and year.
        holder.reportRowDate.setText(CommonMethods.convertChinaDateFormat(stopReportPojo.getStart_time(), "yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy"));

        holder.reportEndAddress.setText(stopReportPojo.getEndAddress());

        // The pattern keeps up to two decimals and drops trailing zeros: 12.3 becomes "12.3 KM"
        // and 5.0 becomes "5 KM".
        holder.reportDistance.setText(new DecimalFormat("####.##").format(stopReportPojo.getDistance()) + " KM");
        holder.reportAvgSpeed.setText(new DecimalFormat("####.##").format(stopReportPojo.getAvg_speed()) + " Km/h");
        holder.reportTime.setText(stopReportPojo.getEngine_time());
        if (stopReportPojo != null) {
            // The four counters are summed into one figure. For example, 2 harsh braking, 1
            // cornering, 0 acceleration and 3 over-speed events give "Safe Event Count 6".
            int harsh_breaking = stopReportPojo.getHarsh_braking() + stopReportPojo.getHarsh_cornering() + stopReportPojo.getHarsh_acceleration() + stopReportPojo.getOver_speed();
            String safeEvent = String.valueOf(harsh_breaking);
            String color_code = String.valueOf(stopReportPojo.getDriving_safety_score());
            holder.idle_time.setText(stopReportPojo.getIdle_time());
            holder.driving_safety_score.setText(color_code);
            holder.idle_time.setText(stopReportPojo.getExcessive_idle_time());
            holder.reportTime.setText(stopReportPojo.getEngine_time());
            holder.safe_event_count.setText("Safe Event Count " + safeEvent);
            // Score bands: up to 7.50 is red, 8.75 or more is green, and anything strictly between
            // is yellow. For example, 7.50 gives red, 8.0 gives yellow and 8.75 gives green.
            if (stopReportPojo.getDriving_safety_score() <= 7.50) {// red color code
                holder.color_code.setBackgroundColor(mContext.getResources().getColor(R.color.default_red));
            } else if (stopReportPojo.getDriving_safety_score() >= 8.75) {//Green color code
                holder.color_code.setBackgroundColor(mContext.getResources().getColor(R.color.lightGreen));
            } else if (stopReportPojo.getDriving_safety_score() > 7.50 && stopReportPojo.getDriving_safety_score() < 8.75) { // Yellow color Code
                holder.color_code.setBackgroundColor(mContext.getResources().getColor(R.color.quantum_yellow));
            } else {
                holder.color_code.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }


        // Listeners are replaced on every bind, so a recycled row never keeps the previous entry's
        // handlers. The map screen receives the entry's device, addresses and time range, plus its
        // filtered markers serialized to JSON with Gson.
        holder.reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ReportMapActivity.class);
                intent.putExtra("reportType", 2);
                intent.putExtra("deviceId", stopReportPojo.getDevice_id());
                intent.putExtra("startAddress", stopReportPojo.getStartAddress());
                intent.putExtra("endAddress", stopReportPojo.getEndAddress());
                intent.putExtra("marker_data", new Gson().toJson(arrayList));
                intent.putExtra("startTime", stopReportPojo.getStart_time());
                intent.putExtra("endTime", stopReportPojo.getEnd_time());

                mContext.startActivity(intent);
            }
        });
        holder.layout_markerDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (arrayList.size() > 0) {
                    // The dialog cannot be cancelled, so it stays up until the download callback
                    // dismisses it.
                    final ProgressDialog progressDialog = new ProgressDialog(mContext);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage(mContext.getString(R.string.progress_please_wait_));
                    progressDialog.show();
                    MarkerFileDownloadTask downloadTask = new MarkerFileDownloadTask(mContext, arrayList, new FileDownloadDelegate() {
                        @Override
                        public void fileDownloadComplete(int failedCount) {
                            // mContext must be an Activity here, or the cast throws. The destroyed
                            // check keeps dismiss from running against a finished screen.
                            if (progressDialog.isShowing() && !((Activity) mContext).isDestroyed()) {
                                progressDialog.dismiss();
                            }
                            if (failedCount > 0) {
                                Toast.makeText(mContext, "Unable to download " + failedCount + " files.", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, "All images downloaded & saved successfully.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    // The task runs on the shared thread pool rather than the serial default
                    // executor, so downloads from several rows can proceed at once.
                    downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    Toast.makeText(mContext, "No marker available to download.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null entries are counted too; they bind as rows showing only the fixed times.
        return summaryReportList.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Unregistering stops onEvent deliveries; a later attach registers the adapter again.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    // Receives resolved start and end addresses posted on the EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final AddressEvent event) {
        // The probe sets only the start position id, so the lookup finds a row only if
        // NewSummaryReportPojo.equals matches on that id. When ids repeat, indexOf returns the
        // first match, so only that row is updated.
        NewSummaryReportPojo pojo = new NewSummaryReportPojo();
        pojo.setStart_position_id(event.getId());

        int index = summaryReportList.indexOf(pojo);
        // Replies for ids not present in the list are ignored.
        if (index < 0) {
            return;
        }
        //summary obj at that index
        NewSummaryReportPojo pojoAtIndex = summaryReportList.get(index);
        pojoAtIndex.setStartAddress(event.getStartAddress());
        pojoAtIndex.setEndAddress(event.getEndAddress());
        // pojoAtIndex is already the list's element, so set stores the same object back.
        // notifyItemChanged then rebinds the row so it shows the new addresses.
        summaryReportList.set(index, pojoAtIndex); // set updated obj to the list
        notifyItemChanged(index);
    }

    class SummaryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_reportRowDate)
        TextView reportRowDate;
        @BindView(R.id.color_code)
        LinearLayout color_code;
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
        @BindView(R.id.safe_event_count)
        TextView safe_event_count;
        @BindView(R.id.idle_time)
        TextView idle_time;
        @BindView(R.id.text_reportAvgSpeed)
        TextView reportAvgSpeed;
        @BindView(R.id.layout_reportRow)
        LinearLayout reportLayout;
        @BindView(R.id.text_reportRowVehicle)
        TextView text_reportRowVehicleName;
        @BindView(R.id.text_reportMarkerCount)
        TextView text_reportMarkerCount;
        @BindView(R.id.driving_safety_score)
        TextView driving_safety_score;
        @BindView(R.id.layout_markerDownload)
        LinearLayout layout_markerDownload;

        public SummaryViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through
            // NewSummaryReportAdapter$SummaryViewHolder_ViewBinding, which throws if any id is
            // missing from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the vehicle name and table of a distance row; it is only created for the VIEW_DISTANCE
     * type.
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
