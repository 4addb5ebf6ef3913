/*
 * Replays a tracker's recorded route for a chosen time window on a Google Map, with play, pause,
 * seek and fast-forward controls. onCreate reads the device id, times and selected days from the
 * intent. It then fetches path positions, either in one request or day by day through `runnable`,
 * which adds each response to the shared `data` list and carries `fwdVariable` into the next
 * request. After the last response, updateUiForPlayback builds the parallel arrays, markers and
 * polyline and asks for stop points. `animationRunnable` then moves one marker point by point,
 * with `pathIndex` indexing every array.
 */
package app.vehicle.manage.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.GetMarkerIcon;
import app.vehicle.manage.MarkerAnimations;
import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.DataItem;
import app.vehicle.manage.Pojos.PathPositionsPojo;
import app.vehicle.manage.Pojos.ReportStopsMarkerPojo;
import app.vehicle.manage.Pojos.StopsResponse;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.helper.MarkerCluster;
import app.vehicle.manage.helper.MarkerClusterRenderer;
import app.vehicle.manage.interfaces.LatLngInterpolator;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RcRequestManager;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.RequestCallBack;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.utils.FlipperInitializer;
import app.vehicle.manage.utils.UtilsKtx;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements OnMapReadyCallback, so `mMap` stays null until onMapReady runs; updateUiForPlayback
 * and both drawIdleTimeMarkerOnMap overloads return early while it is null.
 */
public class PlaybackActivity extends AppCompatActivity implements OnMapReadyCallback {
    @BindView(R.id.layout_playbackMain)
    LinearLayout playbackLayout;
    @BindView(R.id.text_reportSpeedText)
    TextView speedText;
    @BindView(R.id.my_location)
    AppCompatImageView btn_location;
    @BindView(R.id.text_reportForwardSpeed)
    TextView forwardSpeedText;
    @BindView(R.id.text_playbackVehicleName)
    TextView playbackName;
    @BindView(R.id.text_playbackCurrentDate)
    TextView playbackDate;
    @BindView(R.id.text_playbackCurrentTime)
    TextView playbackTime;
    @BindView(R.id.text_playbackStopCount)
    TextView playbackStopCount;
    @BindView(R.id.text_playbackTotalDistance)
    TextView playbackTotalDistance;
    @BindView(R.id.text_playbackCurentDistance)
    TextView playbackCurrentDistance;
    @BindView(R.id.playBackAddress)
    TextView playBackAddress;
    @BindView(R.id.seekbar_report)
    SeekBar seekBar;
    @BindView(R.id.img_reportPauseReplay)
    AppCompatImageView pauseReplay;
    /**
     * Passed to MarkerAnimations so each step moves the marker along a spherical arc between two
     * consecutive path points.
     */
    final LatLngInterpolator latLngInterpolator = new LatLngInterpolator.Spherical();
    /**
     * Animation milliseconds per metre for steps under 100 m; this and the next three values are
     * rewritten by updateTimerSpeed and read by getAnimationDuration. At 1x a 50 m step lasts 50 ×
     * 40 = 2000 ms.
     */
    int msPerMetreShortStep = 40;
    int msPerMetreMediumStep = 20;
    int msPerMetreLongStep = 8;
    int msPerMetreVeryLongStep = 2;
    /**
     * Starts at 0 for the first request, is replaced by each path response's value, is sent back
     * as "fwd_variable" in the next request, and is finally shown as the total distance in km.
     */
    double fwdVariable = 0;
    /**
     * Queue for `animationRunnable`; removing its callbacks stops any step that has not started
     * yet.
     */
    Handler animationHandler = new Handler();
    /**
     * Holds every path point so the camera can fit the whole route; rebuilt in updateUiForPlayback
     * and reused when play starts and in stopAnimation.
     */
    LatLngBounds.Builder playbackBuilder;
    /**
     * The days picked by the user; a size of 1 selects the single-request path in
     * checkPlaybackDates, and any other size is walked in order by `runnable` using `counter`.
     */
    private ArrayList<CalendarDay> mSelectedDateRange;
    private int deviceId;
    /**
     * Both times are replaced by intent extras in onCreate and later get ":00" appended, so they
     * must be in HH:mm form to yield HH:mm:ss.
     */
    private String startTime = "00:00";
    private String endTime = "23:59";
    private GoogleMap mMap;
    private SessionManager mSessionManager;
    private Polyline mPlaybackPolyline;
    private ArrayList<LatLng> mPlaybackPathCoordinates;
    /**
     * Ranges over 0 to 3, shown as 1x to 4x, and selects the per-metre delays in updateTimerSpeed.
     */
    private int forwardSpeed = 0;
    private Marker playbackMarker;
    /**
     * Set when play is first pressed; the step-end callback continues only while it is true, and
     * stopAnimation clears it.
     */
    private boolean start = false;
    /**
     * Index of the point the marker is at or moving to; it is shared by the seek listener,
     * `animationRunnable` and the info window adapter, which reads `data.get(pathIndex)` for the
     * distance.
     */
    private int pathIndex = 0;
    private ArrayList<ReportStopsMarkerPojo> reportStopsMarkerPojoArrayList;
    /**
     * Stop markers added from the stop report response, each later given an address tag.
     */
    private ArrayList<Marker> stopsMarkers;
    private ClusterManager<MarkerCluster> clusterManager;
    private MarkerCluster clusterMarker;
    /**
     * The start and end addresses are shown as the second line of the start and end markers' info
     * windows.
     */
    private String playbackStartAddress = "";
    private String playbackEndAddress = "";
    private ArrayList<Double> speedArray;
    private TrackerData trackerData;
    private ArrayList<String> timeStampArray;
    /**
     * Static field, so a new dialog created in each onCreate replaces the previous one.
     */
    private static ProgressDialog pd;
    /**
     * When true, a finishing step does not schedule the next one.
     */
    private boolean isPaused = false;
    /**
     * True while a marker step animation is in flight; resuming posts a new step only when this is
     * false, because the running step's end callback posts the next step by itself.
     */
    private boolean stepRunning = false;
    /**
     * Arrow image passed to CommonMethods.addDirectionMarker along the drawn polyline.
     */
    private Bitmap arrowBitmap;

    /**
     * Binds the views, reads the intent, asks for the map asynchronously and starts fetching at
     * once. The fetch can finish before the map is ready, in which case updateUiForPlayback
     * returns without drawing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playback);
        ButterKnife.bind(this);
        mSessionManager = SessionManager.getInstance(this);
        mSelectedDateRange = new ArrayList<>();
        stopsMarkers = new ArrayList<>();
        // The device id defaults to 0 when the extra is absent; it keys both the Realm lookup and
        // every request.
        deviceId = getIntent().getIntExtra("deviceId", 0);
        // Time range for the playback
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        // Replaces the empty list created above; checkPlaybackDates calls size() on it right away.
        mSelectedDateRange = getIntent().getParcelableArrayListExtra("dates");

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map1);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        // Pool used by onClickPlayReport to run FindAddress geocoding off the main thread; shut
        // down in onDestroy.
        service = Executors.newFixedThreadPool(6);
        Drawable drData = AppCompatResources.getDrawable(this, R.drawable.ic_map_report_arrow);
        arrowBitmap = app.vehicle.manage.CommonMethods.convertDrawableToBitmap(drData);
        // May be null; addTrackerMarker then creates no playback marker.
        trackerData = RealmManager.getInstance().getTrackerByDeviceId(deviceId);
        pd = new ProgressDialog(this);
        //Preparing arrays
        timeStampArray = new ArrayList<>();
        speedArray = new ArrayList<>();
        playbackBuilder = new LatLngBounds.Builder();
        // Must exist before checkPlaybackDates, because the path callbacks append to it.
        data = new ArrayList<>();
        checkPlaybackDates();
        // Seek to a position on the playback path
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mPlaybackPathCoordinates == null || mPlaybackPathCoordinates.size() == 0) {
                    return;
                }
                // The progress is used directly as a path index. Index 0 and any value at or above
                // the point count are ignored; drawPlaybackPath sets the maximum to the point
                // count, so dragging to the far end gives such a value.
                pathIndex = seekBar.getProgress();
                if (pathIndex > 0 && pathIndex < mPlaybackPathCoordinates.size()) {
                    // Seeking before play is first pressed creates the marker here.
                    if (playbackMarker == null) {
                        addTrackerMarker(mPlaybackPathCoordinates.get(pathIndex));
                    }
                    // The tag holds the formatted time, which the info window adapter shows after
                    // "Time: " for this marker.
                    playbackMarker.setTag(CommonMethods.convertUtcToIst(timeStampArray.get(pathIndex), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd hh:mm:ss a"));
                    playbackDate.setText(CommonMethods.convertUtcToIst(timeStampArray.get(pathIndex), "yyyy-MM-dd HH:mm:ss"
                            , "MMM dd,yyyy"));
                    playbackTime.setText(CommonMethods.convertUtcToIst(timeStampArray.get(pathIndex), "yyyy-MM-dd HH:mm:ss"
                            , "hh:mm a"));
                    playbackCurrentDistance.setText(new DecimalFormat("#.##").format(data.get(pathIndex).getDistance()) + " Km");
                    // Showing an open info window again refreshes it with the new tag and
                    // distance.
                    if (playbackMarker.isInfoWindowShown()) {
                        playbackMarker.showInfoWindow();
                    }
                    // The bearing is measured from the marker's old position, so this must run
                    // before setPosition below; a zero bearing (same point) leaves the rotation as
                    // it was.
                    float bearing = CommonMethods.getAzimuthBearing(playbackMarker.getPosition(), mPlaybackPathCoordinates.get(pathIndex));
                    if (bearing != 0) {
                        if (shouldRotateMarker(trackerData)) {
                            playbackMarker.setRotation(bearing);
                        } else {
                            playbackMarker.setAnchor(0.5f, 1f);
                        }
                    }
                    playbackMarker.setPosition(mPlaybackPathCoordinates.get(pathIndex));
                    // Recentres on the new point over 200 ms and keeps the current zoom.
                    CameraPosition.Builder builder = new CameraPosition.Builder().target(mPlaybackPathCoordinates.get(pathIndex)).zoom(mMap.getCameraPosition().zoom);
                    try {
                        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()), 200, new GoogleMap.CancelableCallback() {
                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    speedText.setText(String.valueOf(Math.round(speedArray.get(pathIndex))));
                    // Seeking always leaves playback paused: any queued step is removed and the
                    // play icon shown, while `start` is kept, so the next tap resumes from the
                    // chosen point.
                    animationHandler.removeCallbacks(animationRunnable);
                    pauseReplay.setImageResource(R.drawable.ic_play_button);
                    isPaused = true;
                }
            }
        });
    }

    /**
     * Returns false for the vehicle types MyConstants.PERSONAL, TRAIN, E_RICKSHAW, TRACTOR and
     * CRANE, or a protocol equal to MyConstants.WATCH_PROTOCOL. Markers for these are anchored at
     * bottom-centre instead of rotated to the bearing. Calls getProtocol().equals, so the protocol
     * must not be null.
     */
    private boolean shouldRotateMarker(TrackerData trackerData) {
        return !(trackerData.getVehicleType() == MyConstants.PERSONAL || trackerData.getVehicleType() == MyConstants.TRAIN || trackerData.getVehicleType() == MyConstants.E_RICKSHAW
                || trackerData.getVehicleType() == MyConstants.TRACTOR || trackerData.getVehicleType() == MyConstants.CRANE || trackerData.getProtocol().equals(MyConstants.WATCH_PROTOCOL));
    }

    /**
     * Creates the flat, centre-anchored playback marker with z-index 1 so it draws above the path
     * markers, and stores it in `playbackMarker`; does nothing when no tracker was found.
     */
    private void addTrackerMarker(LatLng latLng) {
        if (trackerData == null) {
            return;
        }
        Bitmap image = new GetMarkerIcon(this).getMarkerIcon(trackerData, false);
        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(image))
                .rotation(90)
                .title(trackerData.getName())
                .anchor(0.5f, 0.5f)
                .zIndex(1f)
                .flat(true);
        playbackMarker = mMap.addMarker(options);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Only stores the map; drawing waits for the path data.
        this.mMap = googleMap;
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map1);
        if (mapFragment != null) {
            UtilsKtx.Companion.enableLocationButtonCustom(PlaybackActivity.this, mapFragment, googleMap, btn_location);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdownNow stops queued geocoding tasks and interrupts running ones.
        if (service != null) {
            service.shutdownNow();
        }
    }

    // Check if we have to draw the path for single select or multi select
    private void checkPlaybackDates() {
        // For one day a single request covers the session's from date plus startTime through the
        // session's to date plus endTime; "09:30" becomes "09:30:00" before conversion to UTC. The
        // true flag sends the response straight to drawing.
        if (mSelectedDateRange.size() == 1) {
            final String mSelectedDateFrom = mSessionManager.getSelectedDateFrom();
            final String mSelectedDateTo = mSessionManager.getSelectedDateTo();

            String startTimeFinal;
            String endTimeFinal;
            startTimeFinal = mSelectedDateFrom + " " + startTime + ":00";
            endTimeFinal = mSelectedDateTo + " " + endTime + ":00";
            String dateFrom = CommonMethods.convertDateISTToUTC(startTimeFinal, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            String dateTo = CommonMethods.convertDateISTToUTC(endTimeFinal, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            showProgress(getString(R.string.fetching_playback_path_data_it_may_take_a_few_minutes));
            getPlaybackPath(dateFrom, dateTo, true);
        } else {
            showProgress(getString(R.string.fetching_playback_path_data_it_may_take_a_few_minutes));
            // With several days the first request is sent by `runnable`, posted with no delay, and
            // each response posts it again for the next day.
            handler.postDelayed(runnable, 0);
        }
    }

    // Show loading dialog
    private void showProgress(String msg) {
        // Shows the dialog only if it is not already up, so the repeated calls during day-by-day
        // fetching do not restack it; it cannot be cancelled by back or outside touch.
        if (pd != null && !pd.isShowing()) {
            pd.setCancelable(false);
            pd.setCanceledOnTouchOutside(false);
            pd.setMessage(msg);
            pd.show();
        }
    }

    /**
     * Compares the given yyyy-MM-dd string with today at day precision, using the default time
     * zone; a string that fails to parse returns false.
     */
    private boolean isCurrentDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = sdf.format(new Date());
        try {
            Date date1 = sdf.parse(currentDate);
            Date date2 = sdf.parse(date);
            return date1.equals(date2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // Hide that loading dialog
    private void hideProgress() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * The start and end values are UTC strings and the offset sent is "0". The `inputs` map is
     * empty, and `fwdVariable` from the previous response is passed along. The flag marks the last
     * or only request.
     */
    private void getPlaybackPath(String dateFrom, String dateTo, final boolean shouldRemoveCallback) {
        HashMap<String, String> inputs = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("start", dateFrom);
        params.put("end", dateTo);
        params.put("timezone_offset", "0");
        params.put("inputs", inputs);
        params.put("device_ids", deviceId);
        params.put("fwd_variable", fwdVariable);
        RcRequestManager.getInstance().getPathPositions(params, mSessionManager.getBearerToken(), CommonMethods.getRefreshTokenHashMap(mSessionManager), new RequestCallBack<ResponseModel<List<PathPositionsPojo>>>() {
            @Override
            public void onSuccess(ResponseModel<List<PathPositionsPojo>> mResponse) {
                // Days add up in request order, because the next day's request is posted only from
                // inside this callback.
                data.addAll(mResponse.getData());
                if (mResponse.getFwdVariable() != null && !mResponse.getFwdVariable().isEmpty()) {
                    //Setting up the fwd variable for playback, it will be used in the next request
                    fwdVariable = Double.parseDouble(mResponse.getFwdVariable());
                }
                // The last or only request stops the day loop and draws everything collected;
                // otherwise the next day is fetched at once.
                if (shouldRemoveCallback) {
                    handler.removeCallbacks(runnable);
                    updateUiForPlayback(data);
                } else {
                    handler.postDelayed(runnable, 0);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                handlePlaybackRequestFailure(shouldRemoveCallback);
            }

            @Override
            public void onTokenRefresh(String tokenStatus) {
                // An unauthorized status is handled like a failure. Any other status is stored as
                // the new bearer token, and the same request is sent again with this same
                // callback, so the retry's response follows the same flow.
                if (tokenStatus.equals(RequestInterface.UNAUTHORIZED_USER)) {
                    Log.d("Token", "Failure");
                    handlePlaybackRequestFailure(shouldRemoveCallback);
                } else {
                    Log.d("Token", "Success");
                    mSessionManager.saveBearerToken(tokenStatus);
                    RcRequestManager.getInstance().getPathPositions(params, mSessionManager.getBearerToken(), CommonMethods.getRefreshTokenHashMap(mSessionManager)
                            , this);
                }
            }
        });
    }

    /**
     * Requests the stop report for the same window as the path. For a one-day selection whose
     * to-date is today, the end is the current local time instead of endTime.
     */
    private void getStoppagePoints() {
        String mSelectedDateFrom;
        String mSelectedDateTo;
        String mStartTimeInUtc;
        String mEndTimeInUtc;

        // Current local time of day, used only for the one-day case below.
        String currentTimeString = new SimpleDateFormat("HH:mm").format(new Date());
        if (mSelectedDateRange.size() == 1) {
            mSelectedDateFrom = mSessionManager.getSelectedDateFrom();
            mSelectedDateTo = mSessionManager.getSelectedDateTo();
            String startTime, endTime;
            startTime = mSelectedDateFrom + " " + this.startTime + ":00";
            if (isCurrentDate(mSelectedDateTo)) {
                endTime = mSelectedDateTo + " " + currentTimeString + ":00";
            } else {
                endTime = mSelectedDateTo + " " + this.endTime + ":00";
            }
            mStartTimeInUtc = CommonMethods.convertDateISTToUTC(startTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            mEndTimeInUtc = CommonMethods.convertDateISTToUTC(endTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        } else {
            mSelectedDateFrom = mSessionManager.getSelectedDateFrom();
            mSelectedDateTo = mSessionManager.getSelectedDateTo();
            String startTime, endTime;
            startTime = mSelectedDateFrom + " " + this.startTime + ":00";
            endTime = mSelectedDateTo + " " + this.endTime + ":00";
            mStartTimeInUtc = CommonMethods.convertDateISTToUTC(startTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            mEndTimeInUtc = CommonMethods.convertDateISTToUTC(endTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        }
        showProgress(getString(R.string.fetching_playback_path_data_it_may_take_a_few_minutes));
        HashMap<String, Object> stopReportMap = new HashMap<>();
        stopReportMap.put("start", mStartTimeInUtc);
        stopReportMap.put("end", mEndTimeInUtc);
        final String mUserId = mSessionManager.getUserId();
        // The offset and the inputs are sent as fixed values; the inputs here are a JSON string,
        // unlike the map sent with path requests.
        stopReportMap.put("timezone_offset", "-330");
        stopReportMap.put("inputs", "{\"positionDuration\":1,\"withAddress\":true,\"eventsType\":[\"ignitionOn\"],"
                + "\"timeFilter\":false" + ","
                + "\"shiftName\":\"all\",\"geofenceID\":\"0\",\"stopduration\":2,\"stopsType\":\"" + "stop_idle" + "\",\"timeInputHours\":0,\"timeInputMinutes\":0}");
        stopReportMap.put("device_ids", deviceId);
        stopReportMap.put("selectedUserId", mUserId);
        // A failure or token refresh only hides the dialog; no stop markers are drawn and the
        // request is not retried.
        RcRequestManager.getInstance().getStoppagePoints(mSessionManager.getBearerToken(), stopReportMap, CommonMethods.getRefreshTokenHashMap(mSessionManager), new RequestCallBack<StopsResponse>() {
            @Override
            public void onSuccess(StopsResponse mStopResponse) {
                drawIdleTimeMarkerOnMap(mStopResponse);
            }

            @Override
            public void onFailure(int responseCode) {
                hideProgress();
            }

            @Override
            public void onTokenRefresh(String tokenStatus) {
                hideProgress();
            }
        });
    }

    /**
     * Adds one numbered marker per stop, labelled for example "(3) " plus that stop's duration,
     * and shows the stop count. The title "Stop" makes the info window adapter show the tag once
     * the address has arrived.
     */
    private void drawIdleTimeMarkerOnMap(StopsResponse mStopResponse) {
        // The dialog is usually still showing from the path fetch, so this call normally does
        // nothing; the dialog is dismissed at the end of the method.
        showProgress(getString(R.string.fetching_playback_path_data_it_may_take_a_few_minutes));
        if (mMap == null) {
            return;
        }
        if (mStopResponse != null) {
            playbackStopCount.setVisibility(View.VISIBLE);
            playbackStopCount.setText(getString(R.string.no_of_stop) + mStopResponse.getData().size());

            for (int i = 0; i < mStopResponse.getData().size(); i++) {
                DataItem dataItem = mStopResponse.getData().get(i);
                String label = "(" + (i + 1) + ") " + dataItem.getDuration();

                // Draws the label text onto the idle marker icon, giving a separate bitmap for
                // each stop.
                Bitmap bitmap = CommonMethods.makeBitmap(this, label, app.vehicle.manage.CommonMethods.convertDrawableToBitmap(AppCompatResources
                        .getDrawable(this, R.drawable.ic_idle_marker_report)));
                LatLng latLng = new LatLng(dataItem.getLatitude(), dataItem.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        .title("Stop")
                        .snippet("Start time -" + dataItem.getStartTime() + "\n" + " End time -" + dataItem.getEndTime());
                Marker marker = mMap.addMarker(markerOptions);
                // The address arrives later and is stored in the marker's tag; until then the info
                // window shows only the start and end times from the snippet.
                getAddressFromServer(latLng, marker);
                stopsMarkers.add(marker);
            }
        }
        hideProgress();
    }

    /**
     * Sends a one-element reverse-geocode request holding id "1001" and the point's latitude and
     * longitude. A new OkHttp client and Retrofit instance are built on every call, and the
     * callback runs on the main thread.
     */
    private void getAddressFromServer(LatLng latLng, Marker marker) {
        List<HashMap<String, Object>> payload = new ArrayList<>();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", "1001");
        hashMap.put("lat", latLng.latitude);
        hashMap.put("lng", latLng.longitude);
        payload.add(hashMap);

        // BODY level logs full request and response bodies.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .readTimeout(45L, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45L, TimeUnit.SECONDS)
                .build();
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl("https://routing.example/")
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        //Request callback interface for our urls
        RequestInterface apiService = mRetrofit.create(RequestInterface.class);
        Call<ResponseBody> call = apiService.reverseGeocode(payload);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.e("response_address", "called");
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // Each top-level value that is a JSON object supplies a "display_name";
                        // with several such values the last one processed sets the tag. A missing
                        // "display_name" throws and is caught, leaving the tag unchanged.
                        Iterator<String> iterator = jsonObject.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            Object value = jsonObject.opt(key);
                            if (value instanceof JSONObject) {
                                String address = jsonObject.optJSONObject(key).getString("display_name");
                                StringBuilder sb = new StringBuilder();
                                // The tag is rebuilt from the unchanged snippet, so repeated keys
                                // replace the address rather than stack it: "Start time -…\n End
                                // time -…\n Address -…".
                                sb.append(marker.getSnippet());
                                sb.append("\n");
                                sb.append(" Address -");
                                sb.append(address);
                                marker.setTag(sb.toString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    //Handle the failure
    private void handlePlaybackRequestFailure(boolean isLastDay) {
        // For the last day, a failure ends the loop and draws whatever earlier days returned, or
        // shows a toast when nothing arrived. For an earlier day the loop moves on, so that day is
        // simply missing from the path.
        if (isLastDay) {
            handler.removeCallbacks(runnable);
            hideProgress();
            if (data.size() > 0) {
                updateUiForPlayback(data);
            } else {
                Toast.makeText(this, getString(R.string.toast_path_not_available), Toast.LENGTH_SHORT).show();
            }
        } else {
            handler.postDelayed(runnable, 0);
        }
    }

    // Update the ui of playback
    private void updateUiForPlayback(List<PathPositionsPojo> data) {
        // Resets all playback state, clears the map and rebuilds `mPlaybackPathCoordinates`,
        // `speedArray` and `timeStampArray` from `data`, so index i in each matches `data.get(i)`.
        // It then requests stops and draws the path without starting playback.
        if (mMap == null) {
            hideProgress();
            return;
        }
        if (data.isEmpty()) {
            hideProgress();
            Toast.makeText(this, "No data available", Toast.LENGTH_SHORT).show();
            return;
        }
        seekBar.setProgress(0);
        forwardSpeed = 0;
        forwardSpeedText.setText("1x");
        pauseReplay.setImageResource(R.drawable.ic_play_button);
        playbackLayout.setVisibility(View.VISIBLE);
        playbackStopCount.setVisibility(View.VISIBLE);
        // Removes every marker and polyline already on the map, including any playback marker; the
        // `playbackMarker` reference itself is not cleared here.
        mMap.clear();
        speedText.setText("0");
        mPlaybackPathCoordinates = new ArrayList<>();
        playbackName.setText(RealmManager.getInstance().getTrackerByDeviceId(deviceId).getName());
        start = false;
        pathIndex = 0;
        forwardSpeed = 0;
        timeStampArray = new ArrayList<>();
        speedArray = new ArrayList<>();
        playbackBuilder = new LatLngBounds.Builder();
        reportStopsMarkerPojoArrayList = new ArrayList<>();
        Long.parseLong(mSessionManager.getStopDurationReport());
        //Draw the path on google maps
        for (int i = 0; i < data.size(); i++) {
            Location temp = new Location(LocationManager.GPS_PROVIDER);
            PathPositionsPojo item = data.get(i);
            LatLng loc = new LatLng(item.getLatitude(), item.getLongitude());
            temp.setLatitude(loc.latitude);
            temp.setLongitude(loc.longitude);
            mPlaybackPathCoordinates.add(loc);
            boolean ign = false;
            if (item.getIgnition() != null) {
                ign = item.getIgnition().equals("true");
            }
            speedArray.add(item.getSpeed());
            playbackBuilder.include(loc);
            //Add marker for start and finish
            String snippet = CommonMethods.convertUtcToIst(item.getFixtime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd hh:mm:ss a");
            timeStampArray.add(item.getFixtime());
            // The first point gets the green start marker and a looked-up address. For a one-point
            // path this block and the end block both run for i == 0, so the start and end markers
            // sit on the same spot.
            if (i == 0) {
                mMap.addMarker(new MarkerOptions()
                        .draggable(false)
                        .position(loc)
                        .title(getString(R.string.marker_start_location))
                        .snippet(snippet)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                playbackStartAddress = CommonMethods.getAddressFromPosition(loc, this);
            }
            if (i == data.size() - 1) {
                mMap.addMarker(new MarkerOptions()
                        .draggable(false)
                        .position(loc)
                        .title(getString(R.string.marker_end_location))
                        .snippet(snippet)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
                playbackEndAddress = CommonMethods.getAddressFromPosition(loc, this);
            }
        }
        // Shows `fwdVariable` with at most one decimal, so 12.46 becomes "12.5 Km".
        playbackTotalDistance.setText(new DecimalFormat("#.#").format(fwdVariable) + " Km");
        playbackStopCount.setText(getString(R.string.no_of_stop) + reportStopsMarkerPojoArrayList.size());
        // The stop markers come from a separate request and are added after the polyline, whenever
        // that response arrives.
        getStoppagePoints();
        // LatLngBounds.Builder.build needs at least one included point, which the empty-data check
        // above ensures.
        drawPlaybackPath(playbackBuilder.build());
    }


    /**
     * Turns each gap in seconds into a label and adds it as a cluster item. Gaps of 60 s or less
     * stay "N secs" with minutes 0. For 3725 s: hours 1, total minutes 62, remaining minutes 2,
     * giving "1 hr 2" followed by the R.string.mins text.
     */
    private void drawIdleTimeMarkerOnMap(ArrayList<ReportStopsMarkerPojo> reportStopsMarkerPojoArrayList) {
        if (mMap == null) {
            return;
        }
        clusterManager = new ClusterManager<>(this, mMap);
        for (ReportStopsMarkerPojo pojo : reportStopsMarkerPojoArrayList) {
            String time = pojo.getTimeGapInSeconds() + " secs";
            long minutes = 0;
            if (pojo.getTimeGapInSeconds() > 60) {
                minutes = TimeUnit.SECONDS.toMinutes(pojo.getTimeGapInSeconds());
                long hours = TimeUnit.SECONDS.toHours(pojo.getTimeGapInSeconds());
                long remainingMinutes = (TimeUnit.SECONDS.toMinutes(pojo.getTimeGapInSeconds()) - TimeUnit.HOURS.toMinutes(hours));
                time = remainingMinutes == 1 ? remainingMinutes + getString(R.string.min) : remainingMinutes + getString(R.string.mins);

                if (hours > 0) {
                    time = hours == 1 ? hours + " hr " + time : hours + " hrs " + time;
                }
            }
            Bitmap bitmap = CommonMethods.makeBitmap(this, time, app.vehicle.manage.CommonMethods.convertDrawableToBitmap(AppCompatResources
                    .getDrawable(this, R.drawable.ic_idle_marker_report)));
            MarkerCluster item = new MarkerCluster(pojo.getLatLng(), bitmap, minutes, pojo.getTitle());
            clusterManager.addItem(item);
        }
        // The cluster manager takes over camera-idle, marker-click and info-window events, which
        // replaces any earlier listeners on the map.
        mMap.setOnCameraIdleListener(clusterManager);
        mMap.setOnMarkerClickListener(clusterManager);
        mMap.setInfoWindowAdapter(clusterManager.getMarkerManager());
        mMap.setOnInfoWindowClickListener(clusterManager);
        clusterManager
                .setOnClusterClickListener(cluster -> {

                    final LatLngBounds.Builder builder = LatLngBounds.builder();
                    for (MarkerCluster item : cluster.getItems()) {
                        builder.include(item.getPosition());
                    }
                    final LatLngBounds bounds;
                    try {
                        bounds = builder.build();
                        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                        int width = displayMetrics.widthPixels;
                        int height = displayMetrics.heightPixels;
                        // Padding is 12% of the screen width, and the map height is cut by 15%, so
                        // on a 1080 × 2000 screen the padding is 129 px and the fitted height 1700
                        // px.
                        int padding = (int) (width * 0.12);
                        //Adjust the screen height so that markers are in the visible area of screen by making them shift up
                        int offset = (int) (height - (height * 0.15)); // height * 0.15 means the 15 percent offset
                        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, offset, padding));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                });
        clusterManager.setOnClusterInfoWindowClickListener(cluster -> {
        });
        // Stores the tapped item with a looked-up address as its snippet; returning false lets the
        // default behaviour show its info window.
        clusterManager.setOnClusterItemClickListener(clusterItem -> {
            clusterMarker = clusterItem;
            clusterMarker.setSnippet(CommonMethods.getAddressFromPosition(clusterItem.getPosition(), this));
            return false;
        });
        clusterManager.setOnClusterItemInfoWindowClickListener(clusterItem -> {
        });
        // The custom renderer must be set before cluster() renders the items.
        MarkerClusterRenderer clusterRenderer = new MarkerClusterRenderer(this, mMap, clusterManager);
        clusterManager.setRenderer(clusterRenderer);
        clusterManager.cluster();
    }


    // Drawing the polyline on Google Maps
    private void drawPlaybackPath(LatLngBounds bounds) {
        // Removes the previous polyline, sets the seek maximum to the point count, fits the camera
        // to the route over 2000 ms, then redraws the polyline and direction arrows. When play has
        // been pressed it also places the marker and posts the first step. The info window adapter
        // is reinstalled on every call.
        if (mPlaybackPolyline != null) {
            mPlaybackPolyline.remove();
        }
        if (mPlaybackPathCoordinates.size() > 0) {
            seekBar.setMax(mPlaybackPathCoordinates.size());
        }
        try {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            // Same framing as elsewhere: padding is 12% of the width and the height is reduced by
            // 15%.
            int padding = (int) (width * 0.12);
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds,
                    width, (int) (height - (height * 0.15)), padding);
            GoogleMap.CancelableCallback callback = new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onCancel() {

                }
            };
            mMap.animateCamera(cu, 2000, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPlaybackPolyline = mMap.addPolyline(new PolylineOptions()
                .addAll(mPlaybackPathCoordinates)
                .color(Color.parseColor("#2929EF"))
                .visible(true)
                .geodesic(true)
                .width(6)
        );
        CommonMethods.addDirectionMarker(mPlaybackPathCoordinates, arrowBitmap, mMap);
        // updateUiForPlayback calls this with `start` false, so only drawing happens;
        // onClickPlayReport calls it with `start` true, which begins the animation from the
        // current `pathIndex`.
        if (start) {
            if (RealmManager.getInstance().getTrackerByDeviceId(deviceId) == null) return;
            if (mPlaybackPathCoordinates.size() != 0 && pathIndex < mPlaybackPathCoordinates.size()) {
                if (playbackMarker == null) {
                    addTrackerMarker(mPlaybackPathCoordinates.get(pathIndex));
                }
                animationHandler.postDelayed(animationRunnable, 0);
            }
        }
        // getInfoWindow returns null, so the map draws its own frame around the view from
        // getInfoContents. The map toolbar is enabled only when a custom view is returned.
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                View v = getLayoutInflater().inflate(R.layout.custom_info_window, null);
                TextView title = v.findViewById(R.id.title);
                TextView snippet1 = v.findViewById(R.id.snippet1);
                TextView snippet2 = v.findViewById(R.id.snippet2);
                if (marker.getTitle() != null) {
                    // Markers titled "Direction", or with no title, get null contents, leaving the
                    // map to its default info window handling.
                    if (marker.getTitle().equals("Direction")) {
                        snippet1.setVisibility(View.GONE);
                        snippet2.setVisibility(View.GONE);
                        title.setVisibility(View.GONE);
                        v = null;
                    } else {
                        title.setText(marker.getTitle());
                        snippet2.setVisibility(View.GONE);
                        // The start and end markers add their looked-up address on a second line;
                        // a marker without a snippet shows the last clicked cluster item's
                        // address, or "N/A".
                        if (marker.getSnippet() != null) {
                            snippet1.setGravity(Gravity.CENTER_HORIZONTAL);
                            snippet1.setText(marker.getSnippet());
                            if (marker.getTitle().equals(getString(R.string.marker_end_location))) {
                                snippet2.setVisibility(View.VISIBLE);
                                snippet2.setText(playbackEndAddress);
                            }
                            if (marker.getTitle().equals(getString(R.string.marker_start_location))) {
                                snippet2.setVisibility(View.VISIBLE);
                                snippet2.setText(playbackStartAddress);
                            }
                        } else {
                            if (clusterMarker != null) {
                                snippet1.setText(clusterMarker.getSnippet());
                                snippet1.setGravity(Gravity.CENTER_HORIZONTAL);
                            } else {
                                snippet1.setText("N/A");
                            }
                        }
                        // A tagged "Stop" marker shows its tag (times plus address). Any other
                        // tagged marker, that is the playback marker, shows the time and the
                        // distance at the current `pathIndex`.
                        if (marker.getTag() != null) {
                            if (marker.getTitle().equals("Stop")) {
                                title.setText(marker.getTitle());
                                snippet1.setText(marker.getTag().toString());
                            } else {
                                snippet2.setVisibility(View.VISIBLE);
                                snippet1.setText(getString(R.string.time) + ": " + marker.getTag().toString());
                                // The pattern adds a literal " km" suffix, so 3.456 formats as
                                // "3.46 km".
                                snippet2.setText("Distance: " + new DecimalFormat("####.## km").format(data.get(pathIndex).getDistance()));
                            }
                        }
                    }
                } else {
                    v = null;
                }
                mMap.getUiSettings().setMapToolbarEnabled(v != null);
                return v;
            }
        });
    }

    /**
     * Drives the day-by-day fetch. `runnable` is posted again only from the path callbacks, so at
     * most one day's request is in flight at a time.
     */
    private final Handler handler = new Handler();
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (counter < mSelectedDateRange.size()) {
                CalendarDay selectedDate = mSelectedDateRange.get(counter);

                // Start and end both use this one selected date, so a request never spans two
                // calendar days.
                String day = CommonMethods.convertDate(selectedDate.getDate().getTime(), "yyyy-MM-dd", false);
                String dateFrom, dateTo;
                boolean isLastDay = false;
                // The first day starts at startTime and later days at midnight; the last day ends
                // at endTime and earlier days at 23:59:00. For three days with 08:00 to 18:00 the
                // windows are 08:00–23:59, 00:00–23:59 and 00:00–18:00, and only the third is
                // flagged as last.
                if (counter == 0) {
                    dateFrom = day + " " + startTime + ":00";
                } else {
                    dateFrom = day + " " + "00:00:00";
                }
                if (counter == mSelectedDateRange.size() - 1) {
                    dateTo = day + " " + endTime + ":00";
                    isLastDay = true;
                } else {
                    dateTo = day + " " + "23:59:00";
                }
                dateFrom = CommonMethods.convertDateISTToUTC(dateFrom, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                dateTo = CommonMethods.convertDateISTToUTC(dateTo, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                // Incremented before the request, so the callback's re-post moves on to the next
                // day.
                counter++;
                getPlaybackPath(dateFrom, dateTo, isLastDay);
            } else {
                // Reached once every day has been requested.
                handler.removeCallbacks(runnable);
            }
        }
    };
    /**
     * Index of the next day to request; it is never reset, so the day loop runs once per activity.
     */
    private int counter = 0;
    /**
     * All path positions across every fetched day, in order; read by index for the current
     * distance.
     */
    private List<PathPositionsPojo> data;

    // Stops the playback and resets the playback UI
    private void stopAnimation() {
        // Called when the step after the last point is reached, among other cases. It removes the
        // marker so the next play creates a new one at index 0, resets the readouts and speed to
        // 1x, and refits the camera to the whole route.
        animationHandler.removeCallbacks(animationRunnable);
        seekBar.setProgress(0);
        if (playbackMarker != null) {
            playbackMarker.remove();
            playbackMarker = null;
        }
        start = false;
        pathIndex = 0;
        isPaused = true;
        playbackCurrentDistance.setText("0 Km");
        playbackTime.setText("");
        playbackDate.setText("");
        speedText.setText("00");
        pauseReplay.setImageResource(R.drawable.ic_play_button);
        forwardSpeed = 0;
        forwardSpeedText.setText("1x");
        // Must run after `forwardSpeed` is reset, so the per-metre delays go back to their 1x
        // values.
        updateTimerSpeed();
        try {
            LatLngBounds bounds = playbackBuilder.build();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            int padding = (int) (width * 0.12);
            //Adjust the screen height so that markers are in the visible area of screen by making them shift up
            final int offset = (int) (height - (height * 0.15)); // height * 0.15 means the 15 percent offset
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds,
                    width, offset, padding);
            mMap.animateCamera(cu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each run first advances `pathIndex`, updates the readouts and animates the marker to the new
     * point. The camera follows with the same duration, or 1000 ms when the duration is 0, as
     * between two identical points. When the step ends or is cancelled, the next step is posted if
     * playing and not paused; past the last point, stopAnimation runs.
     */
    Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            pathIndex++;
            if (pathIndex < mPlaybackPathCoordinates.size()) {
                seekBar.setProgress(pathIndex);
                float bearing = 0;
                if (pathIndex > 0) {
                    // The bearing runs from the marker's current position to the target, so after
                    // a seek it is measured from the chosen point.
                    bearing = CommonMethods.getAzimuthBearing(playbackMarker.getPosition(), mPlaybackPathCoordinates.get(pathIndex));
                }
                if (shouldRotateMarker(trackerData)) {
                    // A zero bearing, meaning no movement, falls back to the camera's bearing.
                    if (bearing == 0) {
                        playbackMarker.setRotation(mMap.getCameraPosition().bearing);
                    } else {
                        playbackMarker.setRotation(bearing);
                    }
                } else {
                    playbackMarker.setAnchor(0.5f, 1f);
                }
                playbackMarker.setTag(CommonMethods.convertUtcToIst(timeStampArray.get(pathIndex), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd hh:mm:ss a"));
                playbackCurrentDistance.setText(new DecimalFormat("#.##").format(data.get(pathIndex).getDistance()) + " Km");
                playbackDate.setText(CommonMethods.convertUtcToIst(timeStampArray.get(pathIndex), "yyyy-MM-dd HH:mm:ss", "MMM dd,yyyy"));
                playbackTime.setText(CommonMethods.convertUtcToIst(timeStampArray.get(pathIndex), "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
                if (playbackMarker.isInfoWindowShown()) {
                    playbackMarker.showInfoWindow();
                }
                speedText.setText(String.valueOf(Math.round(speedArray.get(pathIndex))));
                // The duration is based on the real distance of this step and the current speed
                // setting; see getAnimationDuration.
                final long animationDuration = getAnimationDuration(playbackMarker.getPosition(), mPlaybackPathCoordinates.get(pathIndex));

                // Set before the animation starts, so a resume tap during this step does not post
                // a second overlapping step.
                stepRunning = true;
                MarkerAnimations.animateMarkerToICS(playbackMarker, mPlaybackPathCoordinates.get(pathIndex), latLngInterpolator, animationDuration, (animation, state, targetValue) -> {
                    if (state == MyConstants.ANIMATION_START) {
                        int duration = (int) animationDuration;
                        if (duration <= 0) {
                            duration = 1000;
                        }
                        try {
                            CameraPosition.Builder builder = new CameraPosition.Builder().target(mPlaybackPathCoordinates.get(pathIndex)).zoom(mMap.getCameraPosition().zoom);
                            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()), duration, new GoogleMap.CancelableCallback() {
                                @Override
                                public void onFinish() {

                                }

                                @Override
                                public void onCancel() {

                                }

                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (state == MyConstants.ANIMATION_END || state == MyConstants.ANIMATION_CANCEL) {
                        stepRunning = false;
                        if (pathIndex < mPlaybackPathCoordinates.size() && start) {
                            // When paused, `pathIndex` stays at the point just reached and the
                            // next resume continues from there.
                            if (!isPaused) {
                                animationHandler.postDelayed(animationRunnable, 0);
                            } else {
                                pauseReplay.setImageResource(R.drawable.ic_play_button);
                            }
                        } else {
                            stopAnimation();
                        }
                    }
                });
            } else
                stopAnimation();
        }
    };
    ExecutorService service;

    /**
     * On an empty path it only shows a toast. Otherwise it queues a geocoding task for the current
     * point, then acts as a three-state toggle: not started, paused and running.
     */
    @OnClick(R.id.img_reportPauseReplay)
    public void onClickPlayReport() {
        if (mPlaybackPathCoordinates == null || mPlaybackPathCoordinates.size() == 0) {
            Toast.makeText(this, "No path available.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (pathIndex < mPlaybackPathCoordinates.size()) {
            LatLng loc1 = mPlaybackPathCoordinates.get(pathIndex);
            service.submit(new FindAddress(loc1.latitude, loc1.longitude, this));
        }
        if (!start) {
            if (mPlaybackPathCoordinates.size() > 0) {
                // First play: drawPlaybackPath places the marker and posts the first step because
                // `start` is now true.
                start = true;
                isPaused = false;
                pauseReplay.setImageResource(R.drawable.ic_pause_button);
                drawPlaybackPath(playbackBuilder.build());
            }
        } else if (isPaused) {
            playBackAddress.setVisibility(View.GONE);
            pauseReplay.setImageResource(R.drawable.ic_pause_button);
            // If a step is still animating, its end callback posts the next step itself, since
            // `isPaused` is now false.
            if (!stepRunning)
                animationHandler.postDelayed(animationRunnable, 0);
            isPaused = false;
        } else {
            // Pausing removes any queued step, but a step already animating runs to its end; its
            // callback then sees `isPaused` and stops.
            pauseReplay.setImageResource(R.drawable.ic_play_button);
            animationHandler.removeCallbacks(animationRunnable);
            isPaused = true;
        }
    }

    /**
     * A higher `forwardSpeed` gives fewer milliseconds per metre: a 50 m step lasts 2000, 1000,
     * 500 and 250 ms at 1x to 4x. Values outside 0 to 3 leave the delays unchanged.
     */
    private void updateTimerSpeed() {
        if (forwardSpeed == 0) {
            msPerMetreShortStep = 40;
            msPerMetreMediumStep = 20;
            msPerMetreLongStep = 8;
            msPerMetreVeryLongStep = 2;
        } else if (forwardSpeed == 1) {
            msPerMetreShortStep = 20;
            msPerMetreMediumStep = 12;
            msPerMetreLongStep = 6;
            msPerMetreVeryLongStep = 2;
        } else if (forwardSpeed == 2) {
            msPerMetreShortStep = 10;
            msPerMetreMediumStep = 5;
            msPerMetreLongStep = 3;
            msPerMetreVeryLongStep = 1;
        } else if (forwardSpeed == 3) {
            msPerMetreShortStep = 5;
            msPerMetreMediumStep = 3;
            msPerMetreLongStep = 2;
            msPerMetreVeryLongStep = 1;
        }
    }

    /**
     * Cycles 1x, 2x, 3x, 4x and back to 1x. The new delays apply from the next step; a step
     * already animating keeps its duration.
     */
    @OnClick(R.id.img_reportForward)
    void onClickForward() {
        if (forwardSpeed == 0) {
            forwardSpeed = 1;
            forwardSpeedText.setText("2x");
        } else if (forwardSpeed == 1) {
            forwardSpeed = 2;
            forwardSpeedText.setText("3x");
        } else if (forwardSpeed == 2) {
            forwardSpeed = 3;
            forwardSpeedText.setText("4x");
        } else if (forwardSpeed == 3) {
            forwardSpeed = 0;
            forwardSpeedText.setText("1x");
        }
        updateTimerSpeed();
    }

    /**
     * Runs on the `service` pool and looks up at most one address for the given point.
     */
    class FindAddress implements Callable<String> {
        Geocoder geocoder;
        List<Address> addresses;
        double latitude, longitude;
        String address = "";

        public FindAddress(double latitude, double longitude, Context context) {
            this.latitude = latitude;
            this.longitude = longitude;
            // The Geocoder uses the device's default locale.
            geocoder = new Geocoder(context, Locale.getDefault());
        }

        @Override
        public String call() throws Exception {
            try {
                // Returns the first address line, or the initial empty string when there is no
                // result or an IOException is caught.
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses.size() > 0) {
                    address = addresses.get(0).getAddressLine(0);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return address;
        }
    }


    //This function calculates the animation duration required to animate from p1 to p2.
    private long getAnimationDuration(LatLng p1, LatLng p2) {
        // Measures the straight-line distance in metres with Location.distanceTo and picks a
        // per-metre delay by distance band: under 100, 500, 1000 and 2000 m. Any step of 2000 m or
        // more takes a fixed 3000 ms at every speed.
        Location courseStartPoint = new Location(LocationManager.GPS_PROVIDER);
        courseStartPoint.setLatitude(p1.latitude);
        courseStartPoint.setLongitude(p1.longitude);
        Location courseEndPoint = new Location(LocationManager.GPS_PROVIDER);
        courseEndPoint.setLatitude(p2.latitude);
        courseEndPoint.setLongitude(p2.longitude);
        double distanceToTravel = courseStartPoint.distanceTo(courseEndPoint);    // Distance in meters
        // The cast truncates before multiplying, so at 1x 99.6 m gives 99 × 40 = 3960 ms, 150 m
        // gives 3000 ms, and 1500 m gives 1500 × 2 = 3000 ms; a zero distance gives 0.
        if (distanceToTravel < 100) {
            return (long) distanceToTravel * msPerMetreShortStep;// multiplying the distance based on forwardSpeed increase the animation duration
        } else if (distanceToTravel < 500) {
            return (long) distanceToTravel * msPerMetreMediumStep;
        } else if (distanceToTravel < 1000) {
            return (long) distanceToTravel * msPerMetreLongStep;
        } else if (distanceToTravel < 2000) {
            return (long) distanceToTravel * msPerMetreVeryLongStep;
        } else {
            return 3000;
        }
    }
}
