/*
 * Lists trip reports, one card per trip, showing dates, times, addresses, distance, duration,
 * average speed and the count of markers that fall in the trip. When attached to a RecyclerView,
 * it sends every trip's start and end coordinates to AddressIntentService. AddressEvent results
 * arrive in onEvent, which writes the addresses into the matching trip and rebinds that row. Each
 * row opens ReportMapActivity on tap and can save its markers through MarkerFileDownloadTask
 * behind a progress dialog. The trip list belongs to the caller and is changed in place, and the
 * context must be an Activity for the download callback.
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
import app.vehicle.manage.Pojos.TripReportPojo;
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

/**
 * Trip report rows. The adapter registers on the default EventBus in its constructor (and again
 * on a later attach) and unregisters only in onDetachedFromRecyclerView.
 */
public class TripReportAdapter extends RecyclerView.Adapter<TripReportAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Held by reference: onEvent writes addresses into these items, and onBindViewHolder reads
     * them by position.
     */
    private final List<TripReportPojo> tripReportList;
    /**
     * The full marker list; each bind filters it down to the markers for that row's trip.
     */
    private final ArrayList<MarkerFirebasePojo> markerList;

    public TripReportAdapter(Context mContext, List<TripReportPojo> tripReportList, ArrayList<MarkerFirebasePojo> markerList) {
        this.mContext = mContext;
        this.tripReportList = tripReportList;
        this.markerList = markerList;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // One AddressPojo per trip, keyed by the start position id that onEvent later uses to find
        // the row; an empty trip list still starts the service, with an empty list.
        ArrayList<AddressPojo> addressList = new ArrayList<>();
        for (TripReportPojo reportPojo : tripReportList) {
            AddressPojo addressPojo = new AddressPojo();
            addressPojo.setId(reportPojo.getStartPositionId());
            addressPojo.setStartLat(reportPojo.getStartLat());
            addressPojo.setStartLon(reportPojo.getStartLon());
            addressPojo.setEndLat(reportPojo.getEndLat());
            addressPojo.setEndLon(reportPojo.getEndLon());
            addressList.add(addressPojo);
        }
        Intent intent = new Intent(mContext, AddressIntentService.class);
        intent.putParcelableArrayListExtra("address", addressList);
        // The registration is undone on detach, so a re-attach must register again before the
        // service starts, or events posted in response could find no subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mContext.startService(intent);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_item_report_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TripReportPojo stopReportPojo = tripReportList.get(position);
        long startUnix = 0;
        long endUnix = 0;
        // The format test runs on the start time only, and its result decides the pattern for both
        // start and end, both for the displayed texts and for the unix times used to filter
        // markers.
        if (CommonMethods.isValidFormat(stopReportPojo.getStartTime(), "yyyy-MM-dd HH:mm:ss")) {
            holder.reportRowDate.setText(CommonMethods.convertUtcToIst(stopReportPojo.getStartTime(), "yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy"));
            // toUpperCase puts the am/pm marker in capitals, whatever case the locale gives it.
            holder.reportStartTime.setText(CommonMethods.convertUtcToIst(stopReportPojo.getStartTime(), "yyyy-MM-dd HH:mm:ss", "hh:mm a").toUpperCase());
            holder.reportEndTime.setText(CommonMethods.convertUtcToIst(stopReportPojo.getEndTime(), "yyyy-MM-dd HH:mm:ss", "hh:mm a").toUpperCase());
            startUnix = CommonMethods.getUnix(stopReportPojo.getStartTime(), "yyyy-MM-dd HH:mm:ss");
            endUnix = CommonMethods.getUnix(stopReportPojo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            holder.reportRowDate.setText(CommonMethods.convertUtcToIst(stopReportPojo.getStartTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS", "MMMM dd, yyyy"));
            holder.reportStartTime.setText(CommonMethods.convertUtcToIst(stopReportPojo.getStartTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS", "hh:mm a").toUpperCase());
            holder.reportEndTime.setText(CommonMethods.convertUtcToIst(stopReportPojo.getEndTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS", "hh:mm a").toUpperCase());
            startUnix = CommonMethods.getUnix(stopReportPojo.getStartTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS");
            endUnix = CommonMethods.getUnix(stopReportPojo.getEndTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS");
        }


        // Markers selected from markerList by getFilteredMarkerList using this trip's unix start,
        // unix end and device id; the same list drives the count, the badge color, the map extra
        // and the download.
        ArrayList<MarkerFirebasePojo> markerPojoList = CommonMethods.getFilteredMarkerList(markerList, startUnix, endUnix, stopReportPojo.getDeviceId());
        holder.text_reportMarkerCount.setText(markerPojoList.size() + "");
        // Green background when there is at least one marker, gray when there are none.
        if (markerPojoList.size() > 0) {
            holder.layout_markerDownload.setBackgroundResource(R.drawable.bg_rounded_green);
        } else {
            holder.layout_markerDownload.setBackgroundResource(R.drawable.bg_rounded_gray);
        }
        holder.reportStartAddress.setText(stopReportPojo.getStartAddress());
        holder.reportEndAddress.setText(stopReportPojo.getEndAddress());
        // Distance is divided by 1000 and printed with up to two decimals and no trailing zeros:
        // for example, 12340 gives 12.34 and 5000 gives 5.
        holder.reportDistance.setText(new DecimalFormat("##.##").format(stopReportPojo.getDistance() / 1000.0) + "");
        holder.reportTime.setText(convertTime(stopReportPojo.getDuration()));
        // Average speed is multiplied by 1.852 and printed with up to two decimals; for example,
        // 10 gives 18.52.
        holder.reportAvgSpeed.setText(new DecimalFormat("####.##").format(stopReportPojo.getAverageSpeed() * 1.852) + "");
        holder.reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ReportMapActivity.class);
                intent.putExtra("reportType", 1);
                intent.putExtra("deviceId", stopReportPojo.getDeviceId());
                intent.putExtra("startAddress", stopReportPojo.getStartAddress());
                intent.putExtra("endAddress", stopReportPojo.getEndAddress());
                // The map screen receives this row's filtered markers as a JSON string.
                intent.putExtra("marker_data", new Gson().toJson(markerPojoList));
                // Here the format test runs on the end time, and both times are rewritten to
                // yyyy-MM-dd HH:mm:ss before going to ReportMapActivity.
                if (CommonMethods.isValidFormat(stopReportPojo.getEndTime(), "yyyy-MM-dd HH:mm:ss")) {
                    intent.putExtra("startTime", CommonMethods.convertChinaDateFormat(stopReportPojo.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"));
                    intent.putExtra("endTime", CommonMethods.convertChinaDateFormat(stopReportPojo.getEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"));
                } else {
                    intent.putExtra("startTime", CommonMethods.convertChinaDateFormat(stopReportPojo.getStartTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS", "yyyy-MM-dd HH:mm:ss"));
                    intent.putExtra("endTime", CommonMethods.convertChinaDateFormat(stopReportPojo.getEndTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'+'SSSS", "yyyy-MM-dd HH:mm:ss"));
                }
                mContext.startActivity(intent);
            }
        });
        holder.layout_markerDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list was fixed at bind time, so a row with no markers only shows a message.
                if (markerPojoList.size() > 0) {
                    ProgressDialog progressDialog = new ProgressDialog(mContext);
                    // Not cancelable, so it stays up until the download callback dismisses it.
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage(mContext.getString(R.string.progress_please_wait_));
                    progressDialog.show();

                    MarkerFileDownloadTask fileDownloadTask = new MarkerFileDownloadTask(mContext, markerPojoList, new FileDownloadDelegate() {
                        @Override
                        public void fileDownloadComplete(int failedFiles) {
                            // Dismissing is skipped once the Activity is destroyed, since its
                            // window is gone; the cast requires mContext to be an Activity.
                            if (progressDialog.isShowing() && !((Activity) mContext).isDestroyed()) {
                                progressDialog.dismiss();
                            }
                            if (failedFiles > 0) {
                                Toast.makeText(mContext, "Unable to download " + failedFiles + " files.", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, "All images downloaded & saved successfully.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    // Runs on the shared thread pool instead of AsyncTask's default serial
                    // executor, so a download does not queue behind other tasks.
                    fileDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    Toast.makeText(mContext, "No marker available to download.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return tripReportList.size();
    }

    /**
     * Formats a millisecond duration as whole hours plus the leftover minutes, dropping seconds:
     * for example, 5400000 gives 01 Hr 30 Min and 90000000 gives 25 Hr 00 Min. On any exception it
     * returns an empty string.
     */
    private String convertTime(long timeStamp) {
        try {
            String convertedTime = String.format("%02d Hr %02d Min",
                    TimeUnit.MILLISECONDS.toHours(timeStamp),
                    TimeUnit.MILLISECONDS.toMinutes(timeStamp -
                            TimeUnit.MILLISECONDS.toHours(timeStamp) * 60 * 60 * 1000));

            return convertedTime;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * After detach, no AddressEvent updates reach the rows until the adapter is attached again,
     * which re-registers and requests the addresses anew.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Pairs with the register in the constructor or onAttachedToRecyclerView.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so the list change and notifyItemChanged happen
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEvent event) {
        TripReportPojo pojo = new TripReportPojo();
        pojo.setStartPositionId(event.getId());
        // Finds the row through TripReportPojo.equals on a probe whose only set field is the start
        // position id; an event with no matching trip gives -1 and is dropped.
        int i = tripReportList.indexOf(pojo);
        if (i < 0) {
            return;
        }
        TripReportPojo model = tripReportList.get(i);
        model.setStartAddress(event.getStartAddress());
        model.setEndAddress(event.getEndAddress());
        // model is the same object already at index i, so set leaves the list's size and order
        // unchanged; notifyItemChanged then rebinds row i with the new addresses.
        tripReportList.set(i, model);
        notifyItemChanged(i);
    }
    /**
     * Holder for one trip row; ButterKnife.bind fills its fields from the row inflated from
     * new_item_report_row.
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
        TextView reportTime;
        @BindView(R.id.text_reportAvgSpeed)
        TextView reportAvgSpeed;
        @BindView(R.id.layout_reportRow)
        LinearLayout reportLayout;
        @BindView(R.id.text_reportMarkerCount)
        TextView text_reportMarkerCount;
        @BindView(R.id.layout_markerDownload)
        LinearLayout layout_markerDownload;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
