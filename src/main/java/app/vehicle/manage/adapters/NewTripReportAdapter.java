/*
 * Shows one RecyclerView row per trip from a list of NewBoltTripReportPojo, with times, distance,
 * speed, idle time, safety score, event count and the number of markers that fall within the
 * trip's time window for the same device. On attach, the start and end coordinates of every trip
 * go to AddressIntentService. Resolved addresses come back as AddressEvents on the default
 * EventBus; onEvent writes them into the matching trip and rebinds that row. The adapter is
 * registered from construction (and again on attach if needed) until detach. Tapping a row opens
 * ReportMapActivity for that trip, and tapping the marker badge downloads that trip's marker files
 * in the background.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.MarkerFirebasePojo;
import app.vehicle.manage.Pojos.NewBoltTripReportPojo;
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
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewTripReportAdapter extends RecyclerView.Adapter<NewTripReportAdapter.ViewHolder> {

    /**
     * Used to start the service and the activities, and cast to Activity in the download callback,
     * so it has to be an Activity.
     */
    private final Context mContext;
    /**
     * The caller's list is kept by reference, so the addresses onEvent writes into its elements
     * are visible to the caller too.
     */
    private final List<NewBoltTripReportPojo> newtripReportList;
    /**
     * The full marker set. It is filtered per row in onBindViewHolder rather than once up front.
     */
    private final ArrayList<MarkerFirebasePojo> markerList;

    public NewTripReportAdapter(Context context, List<NewBoltTripReportPojo> stopReportPojoList, ArrayList<MarkerFirebasePojo> markerList) {
        this.mContext = context;
        this.newtripReportList = stopReportPojoList;
        this.markerList = markerList;
        // Registering here means AddressEvents can be handled before the view is attached.
        // onAttachedToRecyclerView checks isRegistered first because EventBus throws when the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);

    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // One AddressPojo per trip, carrying start_position_id as its id so that onEvent can find
        // the trip again when the answer comes back.
        ArrayList<AddressPojo> addressList = new ArrayList<>();

        for (NewBoltTripReportPojo stopReportPojo : newtripReportList) {
            AddressPojo addressPojo = new AddressPojo();
            addressPojo.setId(stopReportPojo.getStart_position_id());
            addressPojo.setStartLat(stopReportPojo.getStart_lat());
            addressPojo.setStartLon(stopReportPojo.getStart_lng());
            addressPojo.setEndLat(stopReportPojo.getEnd_lat());
            addressPojo.setEndLon(stopReportPojo.getEnd_lng());
            addressList.add(addressPojo);
        }

        // All trips go in a single intent under the "address" key. This runs on every attach, so
        // attaching again requests the addresses again.
        Intent msgIntent = new Intent(mContext, AddressIntentService.class);
        msgIntent.putParcelableArrayListExtra("address", addressList);
        mContext.startService(msgIntent);

        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_item_report_row, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final NewBoltTripReportPojo stopReportPojo = newtripReportList.get(i);

        // The stored times are parsed with "yyyy-MM-dd HH:mm:ss". For the times, "hh:mm a" is
        // uppercased, so a time part of 14:05:00 shows as "02:05 PM".
        viewHolder.reportRowDate.setText(CommonMethods.convertChinaDateFormat(stopReportPojo.getStart_time(), "yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy"));
        viewHolder.reportStartTime.setText(CommonMethods.convertChinaDateFormat(stopReportPojo.getStart_time(), "yyyy-MM-dd HH:mm:ss", "hh:mm a").toUpperCase());
        viewHolder.reportEndTime.setText(CommonMethods.convertChinaDateFormat(stopReportPojo.getEnd_time(), "yyyy-MM-dd HH:mm:ss", "hh:mm a").toUpperCase());

        // These Unix values bound the marker filter further down.
        final long startTime = CommonMethods.getUnix(stopReportPojo.getStart_time(), "yyyy-MM-dd HH:mm:ss");
        final long endTime = CommonMethods.getUnix(stopReportPojo.getEnd_time(), "yyyy-MM-dd HH:mm:ss");
        if (stopReportPojo != null) {


            // Harsh braking, cornering, acceleration and over-speed counts are added together. For
            // example, 2 + 1 + 0 + 3 gives "6", which is shown after the label string.
            String safe_count = String.valueOf(stopReportPojo.getHarsh_braking() + stopReportPojo.getHarsh_cornering()
                    + stopReportPojo.getHarsh_acceleration() + stopReportPojo.getOver_speed());
            String driving_safety_score = String.valueOf(stopReportPojo.getDriving_safety_score());

            viewHolder.driving_safety_score.setText(driving_safety_score);
            viewHolder.idle_time.setText(stopReportPojo.getExcessive_idle_time());
            viewHolder.text_reportTime.setText(stopReportPojo.getDuration());
            viewHolder.safe_event_count.setText(mContext.getString(R.string.sacfrty_event_count) + safe_count);
            // The score bands drive the row's colour strip. A score of 7.5 or below is red, 8.75
            // or above is green, and anything in between is yellow, so a score of 8.0 is yellow.
            if (stopReportPojo.getDriving_safety_score() <= 7.5) {
                viewHolder.color_code.setBackgroundColor(mContext.getResources().getColor(R.color.default_red));
            } else if (stopReportPojo.getDriving_safety_score() >= 8.75) {
                viewHolder.color_code.setBackgroundColor(mContext.getResources().getColor(R.color.lightGreen));
            } else if (stopReportPojo.getDriving_safety_score() > 7.5 && stopReportPojo.getDriving_safety_score() < 8.75) {
                viewHolder.color_code.setBackgroundColor(mContext.getResources().getColor(R.color.quantum_yellow));
            } else {
                viewHolder.color_code.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

        }

        // The filtered list is computed on each bind, and both click handlers capture this same
        // list.
        final ArrayList<MarkerFirebasePojo> arrayList = CommonMethods.getFilteredMarkerList(markerList, startTime, endTime, stopReportPojo.getDevice_id());

        viewHolder.text_reportMarkerCount.setText("" + arrayList.size());

        // A green badge means at least one marker is available to download, and a gray badge means
        // none.
        if (arrayList.size() > 0) {
            viewHolder.layout_markerDownload.setBackgroundResource(R.drawable.bg_rounded_green);
        } else {
            viewHolder.layout_markerDownload.setBackgroundResource(R.drawable.bg_rounded_gray);
        }

        // These stay at whatever the trip holds until onEvent stores the resolved addresses and
        // calls notifyItemChanged, which runs this bind again.
        viewHolder.reportStartAddress.setText(stopReportPojo.getStartSetAddress());
        viewHolder.reportEndAddress.setText(stopReportPojo.getEndSetAddress());
        // "##.##" keeps at most two decimals and drops trailing zeros, so 12.5 gives "12.5 KM" and
        // 3.456 gives "3.46 KM".
        viewHolder.reportDistance.setText(new DecimalFormat("##.##").format(stopReportPojo.getDistance()) + " KM");
        viewHolder.reportAvgSpeed.setText(new DecimalFormat("####.##").format(stopReportPojo.getAvg_speed()) + " Km/h");

        viewHolder.reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ReportMapActivity.class);
                intent.putExtra("reportType", 1);
                intent.putExtra("deviceId", stopReportPojo.getDevice_id());
                intent.putExtra("startAddress", stopReportPojo.getStartSetAddress());
                intent.putExtra("endAddress", stopReportPojo.getEndSetAddress());
                // The markers are passed as a Gson JSON string rather than as parcelables.
                intent.putExtra("marker_data", new Gson().toJson(arrayList));
                intent.putExtra("startTime", stopReportPojo.getStart_time());
                intent.putExtra("endTime", stopReportPojo.getEnd_time());
                mContext.startActivity(intent);
            }
        });

        viewHolder.layout_markerDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no markers, a tap only shows a toast and no task is started.
                if (arrayList.size() > 0) {
                    // The dialog is not cancelable, so it stays up until fileDownloadComplete
                    // dismisses it.
                    final ProgressDialog progressDialog = new ProgressDialog(mContext);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage(mContext.getString(R.string.progress_please_wait_));
                    progressDialog.show();

                    // executeOnExecutor with THREAD_POOL_EXECUTOR runs this download alongside
                    // other AsyncTasks instead of queueing it behind them on the default serial
                    // executor.
                    new MarkerFileDownloadTask(mContext, arrayList, new FileDownloadDelegate() {
                        @Override
                        public void fileDownloadComplete(int failedCount) {
                            // The dialog is dismissed only if it is still showing and the activity
                            // has not been destroyed by the time the download finishes.
                            if (progressDialog.isShowing() && !((Activity) mContext).isDestroyed())
                                progressDialog.dismiss();

                            // failedCount is the number of files that could not be fetched, and it
                            // is reported in the toast.
                            if (failedCount > 0) {
                                Toast.makeText(mContext, "Unable to download " + failedCount + " files.", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, R.string.all_images_download_mesage, Toast.LENGTH_SHORT).show();
                            }
                        }

                    }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    Toast.makeText(mContext, R.string.no_marker_availble_to_download, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return newtripReportList.size();
    }

    /**
     * Splits milliseconds into whole hours and the remaining minutes. For example, 5,400,000 ms is
     * 1 hour with 1,800,000 ms left, which is 30 minutes, giving "01 Hr 30 Min".
     */
    private String convertTime(long time) {
        try {
            return String.format("%02d Hr %02d Min",
                    TimeUnit.MILLISECONDS.toHours(time),
                    TimeUnit.MILLISECONDS.toMinutes(time - TimeUnit.MILLISECONDS.toHours(time) * 60 * 60 * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Pairs with the registration in the constructor or on attach; no more AddressEvents reach this adapter
        // after this.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    // Fills in the start and end addresses resolved for a trip
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEvent event) {
        // The probe carries only start_position_id. indexOf finds the row only if
        // NewBoltTripReportPojo.equals compares that id. An id not in the list gives -1, and the
        // event is ignored.
        NewBoltTripReportPojo reportPojo = new NewBoltTripReportPojo();
        reportPojo.setStart_position_id(event.getId());
        int index = newtripReportList.indexOf(reportPojo);
        if (index < 0) return;
        // The probe object is replaced by the real element before the addresses are written into
        // it.
        reportPojo = newtripReportList.get(index);
        reportPojo.setStartSetAddress(event.getStartAddress());
        reportPojo.setEndSetAddress(event.getEndAddress());
        newtripReportList.set(index, reportPojo);
        // Only the affected row is rebound, so the new addresses appear without refreshing the
        // whole list.
        notifyItemChanged(index);
    }


    /**
     * A non-static inner class, so each holder keeps a reference to the adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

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
        TextView text_reportTime;

        @BindView(R.id.text_reportAvgSpeed)
        TextView reportAvgSpeed;

        @BindView(R.id.safe_event_count)
        TextView safe_event_count;


        @BindView(R.id.layout_reportRow)
        LinearLayout reportLayout;

        @BindView(R.id.text_reportMarkerCount)
        TextView text_reportMarkerCount;

        @BindView(R.id.idle_time)
        TextView idle_time;
        @BindView(R.id.driving_safety_score)
        TextView driving_safety_score;
        @BindView(R.id.color_code)
        LinearLayout color_code;
        @BindView(R.id.layout_markerDownload)
        LinearLayout layout_markerDownload;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through NewTripReportAdapter$ViewHolder_ViewBinding. If a
            // view is missing from the layout, the failure happens here, when the holder is
            // created.
            ButterKnife.bind(this, itemView);
        }
    }
}
