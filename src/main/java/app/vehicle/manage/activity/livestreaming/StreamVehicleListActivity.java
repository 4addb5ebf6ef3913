/*
 * Shows the streaming-capable vehicles whose last report is recent, filtered by a name search, and
 * on each resume stops any stream still recorded in the session. The vehicle list is loaded once
 * from RealmManager in onCreate. setUpVehicleList rebuilds the adapter from that list on creation
 * and on every search keystroke, comparing each report time to the current clock. onResume reads
 * the selected device id from SessionManager; for most protocols it sends a stop command through
 * SendStreamCommandTask and clears the id on success, so a later resume does not send it again.
 * Back navigation finishes this screen and reopens MainActivity.
 */
package app.vehicle.manage.activity.livestreaming;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.TimeDifference;
import app.vehicle.manage.activity.MainActivity;
import app.vehicle.manage.activity.VideoListActivity;
import app.vehicle.manage.adapters.StreamingVehicleListAdapter;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.SendCommandDelegate;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.SendStreamCommandTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;

public class StreamVehicleListActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;
    private SessionManager mSessionManager;

    /**
     * Vehicles read once in onCreate; searches filter this list and never reload it.
     */
    ArrayList<TrackerData> arrayList;
    @BindView(R.id.list_vehicleStreamList)
    RecyclerView mVehicleList;

    @BindView(R.id.show_video)
    AppCompatTextView show_video;

    /**
     * Current search text, where empty means no name filter; it is a field so setUpVehicleList can
     * run without arguments.
     */
    private String searchIndex = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden when the screen opens, even though a search field is present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.new_activity_streaming_vehicle_list);
        ButterKnife.bind(this);
        this.mSessionManager = SessionManager.getInstance(this);
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage(getString(R.string.progress_please_wait_));
        // Must be loaded before setUpVehicleList below, which iterates it.
        arrayList = RealmManager.getInstance().getStreamingDeviceArrayList();
        this.mVehicleList.setLayoutManager(new LinearLayoutManager(this));
        setUpVehicleList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-zero id means a device is still recorded as streaming; zero means there is nothing
        // to stop, so no dialog appears.
        if (mSessionManager.getSelectedDeviceId() != 0) {
            showProgress();
            TrackerData trackerData = RealmManager.getInstance().getTrackerByDeviceId(this.mSessionManager.getSelectedDeviceId());
            // For these two protocols no stop command is sent and the stored id is left as it is;
            // the dialog shown just above is closed right away.
            if (trackerData.getProtocol() != null && (trackerData.getProtocol().equalsIgnoreCase("boltcam") || trackerData.getProtocol().equalsIgnoreCase("cvpro"))) {
                hideProgress();
            } else {
                // Stops the camera saved in the session; the dialog stays up until the command's
                // callback hides it.
                sendStopStreamCommand(trackerData, this.mSessionManager.getSelectedStreamingCamera());
            }
        }
    }

    @OnTextChanged(value = R.id.edt_searchStreamVehicleList, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence text) {
        // Every keystroke rebuilds from the full list, so deleting characters widens the results
        // again.
        searchIndex = text.toString();
        setUpVehicleList();
    }

    @OnClick(R.id.img_goBackStreamVehicleList)
    void onClickGoBackStreamList() {
        goToMainActivity();
    }

    @OnClick(R.id.show_video)
    public void onClick() {
        startActivity(new Intent(StreamVehicleListActivity.this, VideoListActivity.class));
    }

    @Override
    public void onBackPressed() {
        goToMainActivity();
    }

    /*
     * Populate list of vehicles
     * */
    private void setUpVehicleList() {
        ArrayList<TrackerData> arrayList2 = new ArrayList<>();
        // With no search text, only recency decides whether a vehicle is listed.
        if (searchIndex.equals("")) {
            for (TrackerData entry : arrayList) {
                // Measured against the current time on each call, so a vehicle can drop out
                // between keystrokes as its last report ages.
                TimeDifference timeDifference = new TimeDifference(true, System.currentTimeMillis(), entry.getTimeUnix());
                String differenceString = timeDifference.getDifferenceString();
                // A vehicle is kept only when the difference text is in seconds, minutes or hours;
                // for example, "5 Mins" passes, while a string in any other unit is left out.
                if (differenceString.contains("Mins") ||
                        differenceString.contains("Secs") ||
                        differenceString.contains("Sec") ||
                        differenceString.contains("Min") ||
                        differenceString.contains("Hr") ||
                        differenceString.contains("Hrs")) {
                    arrayList2.add(entry);
                }
            }
        } else {
            for (TrackerData entry : arrayList) {
                TimeDifference timeDifference = new TimeDifference(true, System.currentTimeMillis(), entry.getTimeUnix());
                String differenceString = timeDifference.getDifferenceString();
                if (differenceString.contains("Mins") ||
                        differenceString.contains("Min") ||
                        differenceString.contains("Secs") ||
                        differenceString.contains("Sec") ||
                        differenceString.contains("Hr") ||
                        differenceString.contains("Hrs")) {
                    // Case-insensitive substring match on the name: the search "tru" keeps a
                    // vehicle named "Truck 7" but not one named "Van 2".
                    if (entry.getName().toLowerCase().contains(searchIndex.toLowerCase())) {
                        arrayList2.add(entry);
                    }
                }
            }
        }
        // A new adapter is set on each call instead of updating the old one.
        StreamingVehicleListAdapter mVehicleListAdapter = new StreamingVehicleListAdapter(StreamVehicleListActivity.this, arrayList2);
        mVehicleList.setAdapter(mVehicleListAdapter);
    }

    /*
     * Go to MainActivity
     * */
    private void goToMainActivity() {
        // Finishes first so this screen is not left behind MainActivity, then passes "map_screen"
        // under "fragmentFlag" for MainActivity to read.
        finish();
        Intent i = new Intent(StreamVehicleListActivity.this, MainActivity.class);
        i.putExtra("fragmentFlag", "map_screen");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /*
     * Send the stream command for the given camera; on dual camera devices camera 2 is followed by camera 1
     * */
    private void sendStopStreamCommand(final TrackerData trackerData, final String camera) {
        if (this.mSessionManager.isInternetAvailable()) {
            new SendStreamCommandTask(this, CommonMethods.getStreamBodyData(trackerData, camera, MyConstants.CAM_STOP_STREAM), new SendCommandDelegate() {
                @Override
                public void requestSuccess() {
                    // After a stop succeeds for camera "2" on these protocols, camera "1" is
                    // stopped next with the same callbacks, and the progress and id are cleared
                    // only after that second call.
                    if ("boltcam".equalsIgnoreCase(trackerData.getProtocol()) || "cvpro".equalsIgnoreCase(trackerData.getProtocol())) {
                        if (camera.equalsIgnoreCase("2")) {
                            sendStopStreamCommand(trackerData, "1");
                            return;
                        }
                    }
                    hideProgress();
                    Log.d("TAG", "streamingStopped");
                    // Clearing the id marks the stop as done, so onResume will not send it again.
                    mSessionManager.setSelectedDeviceId(0);
                }

                @Override
                public void requestFailure(int code) {
                    // On failure the id is kept, so the next onResume tries the stop again.
                    hideProgress();
                    if (code == RequestInterface.UNAUTHORIZED) {
                        // An unauthorized reply is handed to CommonMethods.logoutUnauthorizedUser
                        // instead of showing the retry toast.
                        CommonMethods.logoutUnauthorizedUser(StreamVehicleListActivity.this);
                    } else {
                        Toast.makeText(StreamVehicleListActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                    }
                }
            }).execute();
            // Returning here limits the no-internet toast to the offline case.
            return;
        }
        Toast.makeText(this, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
    }

    /**
     * Show progress
     **/
    private void showProgress() {
        // The isDestroyed check keeps the dialog from being shown or dismissed on a destroyed
        // activity, which network callbacks can still reach after the screen closes.
        if (this.progressDialog != null && !this.progressDialog.isShowing() && !isDestroyed()) {
            this.progressDialog.show();
        }
    }

    /**
     * Hide progress
     **/
    private void hideProgress() {
        if (this.progressDialog != null && this.progressDialog.isShowing() && !isDestroyed()) {
            this.progressDialog.dismiss();
        }
    }
}
