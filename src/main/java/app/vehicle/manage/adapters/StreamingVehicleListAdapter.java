/*
 * Lists tracked vehicles for live video, each row showing the name and how long ago the device
 * last reported, and starts a stream when a row is tapped. Devices with the boltcam or cvpro
 * protocol go straight to BoltCamActivity. Others get a dialog to pick the IN or OUT camera, which
 * saves the choice in SessionManager, sends a stream command through SendStreamCommandTask and
 * opens VideoActivity on success. The URL and request builders read the saved device and camera
 * back from SessionManager, so the saves must come before them. One non-cancelable progress dialog
 * covers each command in flight, and mContext must be an Activity because showing and hiding that
 * dialog casts it.
 */
package app.vehicle.manage.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.TimeDifference;
import app.vehicle.manage.activity.boltcamplayer.BoltCamActivity;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.SendCommandDelegate;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.SendStreamCommandTask;
import app.vehicle.manage.streaming.VideoActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class StreamingVehicleListAdapter extends RecyclerView.Adapter<StreamingVehicleListAdapter.ItemViewHolder> {
    /**
     * Entries may be null; binding and clicks check for that.
     */
    private final ArrayList<TrackerData> trackerList;
    private final Context mContext;
    private final SessionManager mSessionManager;
    private final ProgressDialog progressDialog;


    public StreamingVehicleListAdapter(Context mContext, ArrayList<TrackerData> trackerList) {
        this.mContext = mContext;
        this.mSessionManager = SessionManager.getInstance(mContext);
        this.trackerList = trackerList;
        // Built once and reused for every command; not cancelable, so it stays up until
        // hideProgress dismisses it.
        progressDialog =new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(mContext.getString(R.string.progress_please_wait_));
    }

    @NonNull
    @Override
    public StreamingVehicleListAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_row_vehicle_streaming, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StreamingVehicleListAdapter.ItemViewHolder holder, int position) {
        TrackerData trackerData = trackerList.get(position);

        // For a null entry the text is left unchanged, and a tap shows a toast instead of
        // streaming.
        if (trackerData != null) {
            // The difference between now and the tracker's last report time fills the "( … ago )"
            // suffix under the name.
            TimeDifference timeDifference = new TimeDifference(true, System.currentTimeMillis(), trackerData.getTimeUnix());
            String timeDifferenceStr = timeDifference.getDifferenceString();
            holder.vehicleNameText.setText(trackerData.getName() + "\n" + "( " + timeDifferenceStr + " ago )");
        }

        holder.vehicleNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (trackerData != null) {
                    // The device id is saved to the session before either path is taken.
                    mSessionManager.setSelectedDeviceId(trackerData.getDeviceid());

                    if (trackerData.getProtocol().equalsIgnoreCase("boltcam") || trackerData.getProtocol().equalsIgnoreCase("cvpro")) {
                        openBoltCamPlayerActivity(trackerData);
                    } else {
                        showOptionToChooseCamera(trackerData);
                    }
                } else {
                    Toast.makeText(mContext,mContext.getString(R.string.toast_device_data_unavailable), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void showOptionToChooseCamera(final TrackerData data) {
        // IN saves camera "2" and OUT saves "1" before any request is sent, because smsSendRequest
        // reads the camera back from the session.
        AlertDialog builder = new AlertDialog.Builder(mContext).setCancelable(true).setTitle("Choose Camera")
                .setMessage(mContext.getString(R.string.alert_are_you_sure))
                .setPositiveButton("IN", (dialogInterface, i) -> {
                    mSessionManager.saveSelectedStreamingCamera("2");

                    if (data.getProtocol().equalsIgnoreCase("boltcam") || data.getProtocol().equalsIgnoreCase("cvpro")) {
                        sendBoltCamCommand(data, "2", false);
                    } else {
                        smsSendRequest(data);
                    }

                }).setNegativeButton("OUT", (dialog, which) -> {
                    mSessionManager.saveSelectedStreamingCamera("1");
                    if (data.getProtocol().equalsIgnoreCase("boltcam") || data.getProtocol().equalsIgnoreCase("cvpro")) {
                        sendBoltCamCommand(data, "1", true);
                    } else {
                        smsSendRequest(data);
                    }
                }).create();
        builder.show();
    }

    private void openBoltCamPlayerActivity(TrackerData data) {
        // The stream name is the IMEI, a hyphen and the camera value saved last in the session;
        // this path does not set that value itself.
        String videoUrl = "https://camera-stream.example/video/" + data.getImei() + "-" + mSessionManager.getSelectedStreamingCamera();
        String deviceName = data.getName();
        // Fallback title when the tracker has no name.
        if (deviceName == null) {
            deviceName = "LiveStreaming";
        }
        Intent intent = new Intent(mContext, BoltCamActivity.class);
        mSessionManager.setIsRecordingStream(false);
        intent.putExtra("video_url", videoUrl);
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("deviceId", data.getDeviceid());
        intent.putExtra("uniqueId", data.getImei());
        mContext.startActivity(intent);
    }

    private void startStreamingActivity(TrackerData data) {
        String videoUrl = "";
        // boltcam and cvpro build the URL from the IMEI and the saved camera, jcx00 uses the live
        // URL with the IMEI, and any other protocol passes an empty path.
        if (data.getProtocol().equalsIgnoreCase("boltcam") || data.getProtocol().equalsIgnoreCase("cvpro")) {
            videoUrl = "https://camera-stream.example/video/" + data.getImei() + "-" + mSessionManager.getSelectedStreamingCamera();
        } else if (data.getProtocol().equalsIgnoreCase("jcx00")) {
            videoUrl = "https://camera-stream.example/live?port=1935&app=small&stream=" + data.getImei();
        }

        String deviceName = data.getName();
        if (deviceName == null) {
            deviceName = "LiveStreaming";
        }
        Log.d("TAG", "startStreamingActivity: ");
        Intent intent = new Intent(mContext, VideoActivity.class);
        mSessionManager.setIsRecordingStream(false);
        intent.putExtra("videoPath", videoUrl);
        intent.putExtra("title", deviceName);
        intent.putExtra("deviceId", data.getDeviceid());
        intent.putExtra("uniqueId", data.getImei());
        mContext.startActivity(intent);
    }

    /**
     * Sends the stream command for cameraSide, with 1 as the last argument of getStreamBodyData
     * when out is true and 2 otherwise. On success for side "2" it chains a second call for side
     * "1" with out flipped. For example, ("2", false) sends value 2 for side 2, then ("1", true)
     * sends value 1 for side 1, and that success hides the progress and opens VideoActivity. The
     * progress dialog is shown once and stays up across the chain.
     */
    private void sendBoltCamCommand(final TrackerData trackerData, final String cameraSide, boolean out) {
        // Without a network, only a toast is shown: no command is sent and no progress appears.
        if (mSessionManager.isInternetAvailable()) {
            showProgress();
            if (out) {
                new SendStreamCommandTask(mContext, CommonMethods.getStreamBodyData(trackerData, cameraSide, 1), new SendCommandDelegate() {
                    @Override
                    public void requestSuccess() {
                            if (cameraSide.equalsIgnoreCase("2")) {
                                sendBoltCamCommand(trackerData, "1", false);
                                Log.d("TAG", "requestSuccess");
                            } else {
                                Log.d("TAG", "requestSuccess else");
                                hideProgress();
                                startStreamingActivity(trackerData);
                            }
                    }

                    @Override
                    public void requestFailure(int code) {
                        // Any failure ends the chain and hides the progress. An UNAUTHORIZED code
                        // logs the user out; any other code shows a retry toast.
                        hideProgress();
                        Log.d("TAG", "requestFailure");
                        if (code == RequestInterface.UNAUTHORIZED) {
                            CommonMethods.logoutUnauthorizedUser(mContext);
                        } else {
                            Toast.makeText(mContext, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show();
                        }
                    }
                }).execute();

            } else {
                new SendStreamCommandTask(mContext, CommonMethods.getStreamBodyData(trackerData, cameraSide, 2), new SendCommandDelegate() {
                    @Override
                    public void requestSuccess() {
                            if (cameraSide.equalsIgnoreCase("2")) {
                                sendBoltCamCommand(trackerData, "1", true);
                                Log.d("TAG", "requestSuccess");
                            } else {
                                Log.d("TAG", "requestSuccess else");
                                hideProgress();
                                startStreamingActivity(trackerData);
                            }

                    }

                    @Override
                    public void requestFailure(int code) {
                        // Same failure handling as the out branch.
                        hideProgress();
                        Log.d("TAG", "requestFailure");
                        if (code == RequestInterface.UNAUTHORIZED) {
                            CommonMethods.logoutUnauthorizedUser(mContext);
                        } else {
                            Toast.makeText(mContext, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show();
                        }
                    }
                }).execute();

            }

        } else {
            Toast.makeText(mContext, mContext.getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends a single command for the camera saved in the session, always with value 1, and opens
     * VideoActivity when it succeeds.
     */
    private void smsSendRequest(final TrackerData trackerData) {
        if (mSessionManager.isInternetAvailable()) {
            showProgress();
            new SendStreamCommandTask(mContext, CommonMethods.getStreamBodyData(trackerData, mSessionManager.getSelectedStreamingCamera(), 1), new SendCommandDelegate() {
                @Override
                public void requestSuccess() {
                    hideProgress();
                    startStreamingActivity(trackerData);
                }

                @Override
                public void requestFailure(int code) {
                    hideProgress();
                    if (code == RequestInterface.UNAUTHORIZED) {
                        CommonMethods.logoutUnauthorizedUser(mContext);
                    } else {
                        Toast.makeText(mContext, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }).execute();

        } else {
            Toast.makeText(mContext, mContext.getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The isShowing check keeps a chained call from showing the dialog again, and nothing is shown
     * once the activity is destroyed. The cast throws if mContext is not an Activity.
     */
    private void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            if (!((Activity) mContext).isDestroyed()) {
                progressDialog.show();
            }

        }
    }

    /**
     * Dismisses only a dialog that is showing, and skips it after the activity is destroyed.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            if (!((Activity) mContext).isDestroyed()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public int getItemCount() {
        return trackerList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind and must stay non-private for the binding class to
     * set them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_subscriptionVehicleName)
        TextView vehicleNameText;
        @BindView(R.id.layout_vehicleSubscriptionName)
        LinearLayout vehicleNameLayout;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
