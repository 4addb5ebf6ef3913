/*
 * Replays a tracked device's recorded route on a Google map; for report type 0 it only marks a
 * single start point taken from the launching intent. For the route types, getRoutePath fetches
 * the positions and derives cumulative distances, timestamps, speeds and locally detected stops.
 * It then clears the map and requests stoppage points and geofences, and the geofence callback
 * draws the fences before handing off to totalAnimationCarMovement, which draws the route and its
 * markers. Playback is a self-rescheduling Runnable that moves one tracker marker point by point,
 * with each step's duration taken from its length and the current speed table. The seek bar,
 * play/pause and speed buttons all edit the shared fields animationIndex, start, isPaused and
 * stepRunning, while a floating menu toggles marker groups and the map type.
 */
package app.vehicle.manage.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import app.vehicle.manage.MarkerAnimations;
import app.vehicle.manage.MyConstants;
import app.vehicle.manage.R;
import app.vehicle.manage.Pojos.DataItem;
import app.vehicle.manage.Pojos.GeofenceResponse;
import app.vehicle.manage.Pojos.MarkerFirebasePojo;
import app.vehicle.manage.Pojos.PathPositionsPojo;
import app.vehicle.manage.Pojos.ReportStopsMarkerPojo;
import app.vehicle.manage.Pojos.StopsResponse;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.geofence.Geofence;
import app.vehicle.manage.geofence.GeofenceCircle;
import app.vehicle.manage.geofence.GeofenceGeometry;
import app.vehicle.manage.geofence.GeofencePolygon;
import app.vehicle.manage.geofence.GeofencePolyline;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.helper.MarkerCluster;
import app.vehicle.manage.helper.MarkerClusterRenderer;
import app.vehicle.manage.interfaces.CheckGeofenceDelegate;
import app.vehicle.manage.interfaces.LatLngInterpolator;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RcRequestManager;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.RequestCallBack;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.TaskCheckGeoFenceTrackerActivity;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.utils.FlipperInitializer;
import app.vehicle.manage.utils.UtilsKtx;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static app.vehicle.manage.CommonMethods.convertDrawableToBitmap;
import static app.vehicle.manage.CommonMethods.replaceColor;

/**
 * Hosts the map fragment and serves as its ready callback, as the my-location button listener and
 * as the delegate that TaskCheckGeoFenceTrackerActivity reports geofences back to. The animation
 * Handler is created during construction on the main thread, so every step it posts runs there
 * too.
 */
public class ReportMapActivity extends FragmentActivity implements OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener, CheckGeofenceDelegate {

    /**
     * Request code passed to startResolutionForResult for the location-settings dialog;
     * onActivityResult acts only on results carrying this code.
     */
    private static final int REQUEST_LOCATION = 1000;
    /**
     * One shared interpolator handed to MarkerAnimations.animateMarkerToICS for every playback
     * step.
     */
    final LatLngInterpolator latLngInterpolator = new LatLngInterpolator.Spherical();
    /**
     * True while a replay is in progress, from Play until stopAnimation; a step's end callback
     * ends playback as soon as it reads false here.
     */
    public boolean start = false;
    /**
     * Set to 1 by Play so that the next totalAnimationCarMovement call skips redrawing the route
     * and starts the tracker instead; that method resets it to 0 before returning.
     */
    public int replayClick = 0;
    @BindView(R.id.img_reportPauseReplay)
    AppCompatImageView pauseReplay;
    /**
     * Route points in server order; positions in this list line up with timeStampArray, with the
     * keys of distanceMap and with the seek bar progress.
     */
    ArrayList<LatLng> latLngs;
    @BindView(R.id.seekbar_report)
    SeekBar seekBar;
    /**
     * Index into latLngs of the point the tracker is heading to or stands on; the Runnable
     * increments it before each step, while the seek bar and stopAnimation set it directly.
     */
    int animationIndex;
    /**
     * Queues animationRunnable; removeCallbacks on it is how pause, seek and stop cancel a queued
     * step, although a step whose marker animation has already started still runs to its end.
     */
    Handler animationHandler = new Handler();
    @BindView(R.id.layout_replayLayout)
    LinearLayout replayLayout;
    @BindView(R.id.multiple_actionsReportMap)
    FloatingActionsMenu floatingActionsMenu;
    /**
     * Mini buttons built in code rather than bound from the layout; each carries a String tag,
     * "showing" or "hidden", that its click handler flips.
     */
    FloatingActionButton fabShowHideDirection, fabShowHideStops, fabShowHideImageMarker, fabMapType;
    @BindView(R.id.my_location)
    AppCompatImageView btn_location;
    /**
     * Tracker marker moved during playback; addTrackerMarker creates it when needed and
     * stopAnimation removes it and sets it back to null.
     */
    Marker marker;
    @BindView(R.id.text_reportCurentDistance)
    TextView currentDistanceText;
    @BindView(R.id.text_reportCurrentTime)
    TextView currentTimeText;
    @BindView(R.id.text_reportCurrentDate)
    TextView currentDateText;
    @BindView(R.id.text_reportSpeedText)
    TextView speedText;
    @BindView(R.id.text_reportVehicleName)
    TextView vehicleName;
    /**
     * Start and end strings shown in the start and end marker snippets. Play treats their being
     * non-null, together with a non-empty latLngs, as the sign that a route is already loaded.
     */
    String startTimeStamp, endTimeStamp;
    @BindView(R.id.text_reportForwardSpeed)
    TextView forwardSpeedText;
    /**
     * Milliseconds of animation per metre for steps under 100, 300, 500 and 1000 m. These starting
     * values hold until updateTimerSpeed first runs, from onClickForward or stopAnimation.
     */
    int msPerMetreShortStep = 40;
    int msPerMetreMediumStep = 20;
    int msPerMetreLongStep = 8;
    int msPerMetreVeryLongStep = 2;
    /**
     * Receives the result of the location-settings check started in checkGPSenabled. On
     * RESOLUTION_REQUIRED it shows the system dialog, whose answer returns to onActivityResult
     * under REQUEST_LOCATION; other status codes only log or are ignored.
     */
    ResultCallback<LocationSettingsResult> resultResultCallback = new ResultCallback<LocationSettingsResult>() {
        @Override
        public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
            final Status status = locationSettingsResult.getStatus();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    Log.d("TAG", "SUCCESS");
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        // mContext holds this activity, so the cast succeeds; a failed send is
                        // swallowed and nothing further happens.
                        status.startResolutionForResult((Activity) mContext, REQUEST_LOCATION);
                    } catch (IntentSender.SendIntentException e) {
                    }
                    break;
            }
        }
    };
    /**
     * Created anew by each getRoutePath call; the geofence callback, the failure paths and the
     * stop-point handlers show, hide or dismiss it.
     */
    private ProgressDialog progressDialog;
    private GoogleMap mMap;
    private Context mContext;
    private TrackerData trackerData;
    /**
     * Read from the intent. 0 shows only a single start marker with playback controls hidden, and
     * 1 or 2 fetch and replay a route; for any other value onMapReady draws nothing.
     */
    private int reportType = 0;
    int deviceId;
    /**
     * The intent supplies these in yyyy-MM-dd HH:mm:ss form. getRoutePath overwrites them with the
     * first and last position times, so a later Play that refetches uses the span the server
     * actually returned.
     */
    private String startTime = "", endTime = "";
    private String startAddress = "", endAddress = "";
    /**
     * For each index i from 1 to the last one, the summed segment distance from point 0 to point
     * i, filled by getRoutePath; playback and seeking read it instead of re-summing segments.
     */
    private HashMap<Integer, Double> distanceMap;
    /**
     * Speeds rounded to whole numbers and kept as strings, appended by getRoutePath in the same
     * order as the route points; playback parses them back with Double.parseDouble.
     */
    private ArrayList<String> speedList;
    /**
     * Raw position-time strings in yyyy-MM-dd HH:mm:ss, one per route point, converted for display
     * with convertUtcToIst at each step.
     */
    private ArrayList<String> timeStampArray;
    /**
     * Collects every route point, plus the start point for type 0, so that the camera can be
     * fitted to the whole route after drawing and again after playback stops.
     */
    private LatLngBounds.Builder builder;
    /**
     * Markers are kept per kind so the floating menu can show or hide each group together, and so
     * it offers a toggle only when that group is non-empty.
     */
    private ArrayList<Marker> stopsMarkers, imageMarkerList, directionMarkerList;
    /**
     * Stops found locally while parsing the path: runs of positions where the location stayed the
     * same for longer than the session's stop duration.
     */
    private ArrayList<ReportStopsMarkerPojo> reportStopsMarkerPojoArrayList;
    /**
     * Playback speed step from 0 to 3, shown as 1x to 4x; updateTimerSpeed turns it into the
     * per-metre duration table.
     */
    private int forwardSpeed = 0;
    /**
     * Running distance to the current point, displayed with a " Km" suffix under the map and in
     * the tracker's info window; stopAnimation resets it to 0.
     */
    private double distanceTravelled = 0;
    /**
     * Decided per vehicle type in addTrackerMarker. When false, the icon is re-anchored at its
     * bottom centre on each step instead of being turned to the heading.
     */
    private boolean shouldRotate = true;
    private GoogleApiClient googleApiClient;
    private LocationManager mlocManager;
    private Circle mCircle;
    private Polygon mPolygon;
    private Polyline geofenceLine;
    private Geofence geofence;
    private Bitmap carOnBitmap, truckOnBitmap, personalActiveBitmap, stopMarkerBitmap, eRickshawBitmap, arrowBitmap, bikeOnBitmap, schoolBusBitmap, trainBitmap, ambulanceBitmap,
            tankerBitmap, tractorBitmap, craneBitmap, excavatorBitmap, roadrollerBitmap, imageMarkerBitmap;
    /**
     * Pause flag checked in the step's end callback; while it is set, a finished step does not
     * queue the next one.
     */
    private boolean isPaused = false;
    /**
     * True from the moment a step's marker animation is launched until it ends or is cancelled.
     * Resume posts a new step only when this is false, so pressing it during a running step
     * doesn't start a second chain.
     */
    private boolean stepRunning = false;
    /**
     * Image markers passed in as a JSON array in the marker_data extra. Each is drawn with the
     * image icon, and the full list is handed back to MarkerInfoActivity.
     */
    private ArrayList<MarkerFirebasePojo> markerList;
    /**
     * The last stop cluster item whose address was looked up; getInfoContents falls back to its
     * snippet for titled markers that have no snippet of their own.
     */
    private MarkerCluster clusterMarker;
    private ClusterManager<MarkerCluster> clusterManager;
    private String date;
    private SessionManager mSessionManager;
    /**
     * One playback step: advance the index, refresh the seek bar and the distance, heading, date,
     * time and speed readouts, then animate the marker to the new point. The next step is queued
     * from the animation's end callback, not from here, so steps run strictly one after another
     * and each lasts as long as its own marker animation.
     */
    Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            // Incremented first, so a run starting at index 0 animates from point 0 to point 1 on
            // its first step.
            animationIndex++;

            // Once the last point has been animated, its end callback queues one more run, which
            // lands in the else branch and resets playback through stopAnimation.
            if (animationIndex < latLngs.size()) {
                seekBar.setProgress(animationIndex);
                float bearing = 0f;
                if (animationIndex > 0) {
                    // The precomputed total is preferred; the fallback adds one segment to the
                    // running total. For example, with no key 5 stored and 1.2 travelled at point
                    // 4, a 0.3 segment gives 1.5.
                    if (distanceMap.containsKey(animationIndex)) {
                        distanceTravelled = distanceMap.get(animationIndex);
                    } else {
                        distanceTravelled = distanceTravelled + CommonMethods.getDistanceBtwLatLng(latLngs.get(animationIndex - 1), latLngs.get(animationIndex));
                    }
                    // The heading runs from where the marker is now, normally the previous point,
                    // to the target point.
                    bearing = CommonMethods.getAzimuthBearing(marker.getPosition(), latLngs.get(animationIndex));
                }
                // A bearing of exactly 0 is taken as having no heading, and the icon is turned to
                // the camera's bearing instead.
                if (shouldRotate) {
                    if (bearing == 0f)
                        marker.setRotation(mMap.getCameraPosition().bearing);
                    else
                        marker.setRotation(bearing);
                } else {
                    // Non-rotating icons keep a bottom-centre anchor so that their tip sits on the
                    // route point.
                    marker.setAnchor(0.5f, 1f);
                }

                // The tag holds the converted position time, which getInfoContents shows as the
                // tracker marker's time line.
                marker.setTag(CommonMethods.convertUtcToIst(timeStampArray.get(animationIndex), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd hh:mm:ss a"));
                currentDateText.setText(CommonMethods.convertUtcToIst(timeStampArray.get(animationIndex), "yyyy-MM-dd HH:mm:ss", "MMM dd,yyyy"));
                currentTimeText.setText(CommonMethods.convertUtcToIst(timeStampArray.get(animationIndex), "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
                currentDistanceText.setText(new DecimalFormat("#.##").format(distanceTravelled) + " Km");
                // Showing an open info window again makes it render with the new tag and distance.
                if (marker.isInfoWindowShown()) {
                    marker.showInfoWindow();
                }
                // Speeds were stored as rounded strings, so this parse turns "42" into the shown
                // value 42.
                speedText.setText(String.valueOf((int) Double.parseDouble(speedList.get(animationIndex))));

                // The duration depends on the step's length in metres and on the current forward
                // speed; see getAnimationDuration.
                long duration = getAnimationDuration(marker.getPosition(), latLngs.get(animationIndex));
                stepRunning = true;
                // state 0: animation started, 1: finished, 2: cancelled
                MarkerAnimations.animateMarkerToICS(marker, latLngs.get(animationIndex), latLngInterpolator, duration, (valueAnimator, state, progress) -> {
                    if (state == MyConstants.ANIMATION_START) {
                        // GoogleMap.animateCamera rejects durations of 0 or less, so a zero-length
                        // step, such as two identical positions giving 0 ms, pans the camera over
                        // 1000 ms instead.
                        int cameraDuration = (int) duration <= 0 ? 1000 : (int) duration;
                        try {
                            // The camera keeps the user's current zoom and only recentres on the
                            // target point.
                            CameraPosition.Builder builder = new CameraPosition.Builder()
                                    .target(latLngs.get(animationIndex))
                                    .zoom(mMap.getCameraPosition().zoom);
                            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()), cameraDuration, new GoogleMap.CancelableCallback() {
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
                        // Cleared before deciding what comes next, so a Resume pressed after this
                        // point posts the next step itself.
                        stepRunning = false;
                        // Playback also ends here when start was set to false while the step ran.
                        if ((animationIndex >= latLngs.size() || !start)) {
                            stopAnimation();
                        } else {
                            if (!isPaused) {
                                // A zero-delay post rather than a direct call, so the next step
                                // starts from the Handler after this callback has returned.
                                animationHandler.postDelayed(animationRunnable, 0);
                            } else {
                                pauseReplay.setImageResource(R.drawable.ic_play_button);
                            }
                        }
                    }
                });

            } else {
                stopAnimation();
            }

        }
    };

    /**
     * Binds the views, reads the launch extras and the tracker record, and prepares the icons and
     * floating menu before requesting the map asynchronously. Everything that draws waits for
     * onMapReady.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_report_map);
        ButterKnife.bind(this);
        distanceMap = new HashMap<>();
        mContext = this;
        mSessionManager = SessionManager.getInstance(this);
        stopsMarkers = new ArrayList<>();
        date = CommonMethods.convertDate(System.currentTimeMillis(), "dd-MM-yyyy", true);
        timeStampArray = new ArrayList<>();
        directionMarkerList = new ArrayList<>();
        imageMarkerList = new ArrayList<>();
        reportStopsMarkerPojoArrayList = new ArrayList<>();
        mlocManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        reportType = getIntent().getIntExtra("reportType", 0);
        deviceId = getIntent().getIntExtra("deviceId", 0);
        // marker_data is a JSON array of image markers; when the extra is absent Gson returns
        // null, and the list falls back to empty.
        String markerData = getIntent().getStringExtra("marker_data");
        markerList = new Gson().fromJson(markerData, new TypeToken<ArrayList<MarkerFirebasePojo>>() {
        }.getType());
        if (markerList == null)
            markerList = new ArrayList<>();
        // Tracker record for the requested device from the local Realm store. Its name fills the
        // header, and its vehicle type and protocol later choose the playback icon.
        trackerData = RealmManager.getInstance().getTrackerByDeviceId(deviceId);
        vehicleName.setText(trackerData.getName());
        speedList = new ArrayList<>();
        latLngs = new ArrayList<>();
        builder = new LatLngBounds.Builder();

        // Report type 0 has no route to replay, so the replay bar and the floating menu are
        // hidden.
        if (reportType == 0) {
            replayLayout.setVisibility(View.GONE);
            floatingActionsMenu.setVisibility(View.GONE);
        } else {
            replayLayout.setVisibility(View.VISIBLE);
            floatingActionsMenu.setVisibility(View.VISIBLE);

        }
        // Bitmaps are prepared before the map exists because addTrackerMarker and the route
        // drawing use these fields directly.
        readyMarkerBitmaps();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_reportMap);
        mapFragment.getMapAsync(this);
        setUpFloatingMenu();

        // Only the release of a drag moves playback; progress changes during the drag are ignored.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // There is nothing to seek into until a route has been loaded.
                if (latLngs == null || latLngs.size() == 0) {
                    return;
                }

                animationIndex = seekBar.getProgress();

                // Index 0 is ignored, so dragging fully left leaves the marker and readouts as
                // they were.
                if (animationIndex > 0 && animationIndex < latLngs.size()) {
                    // Seeking before Play creates the tracker marker here, and a later Play finds
                    // it and continues from this index.
                    if (marker == null) {
                        addTrackerMarker(latLngs.get(animationIndex));
                    }
                    // Every index from 1 normally has a precomputed total; the loop is a fallback
                    // that adds each segment up to the chosen index onto the current
                    // distanceTravelled.
                    if (distanceMap.containsKey(animationIndex)) {
                        distanceTravelled = distanceMap.get(animationIndex);
                    } else {
                        for (int i = 0; i < animationIndex; i++) {
                            if (i > 0) {
                                distanceTravelled = distanceTravelled + CommonMethods.getDistanceBtwLatLng(latLngs.get(i - 1), latLngs.get(i));
                            }
                        }

                    }

                    marker.setTag(CommonMethods.convertUtcToIst(timeStampArray.get(animationIndex), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd hh:mm:ss a"));

                    currentDateText.setText(CommonMethods.convertUtcToIst(timeStampArray.get(animationIndex), "yyyy-MM-dd HH:mm:ss", "MMM dd,yyyy"));
                    currentTimeText.setText(CommonMethods.convertUtcToIst(timeStampArray.get(animationIndex), "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
                    currentDistanceText.setText(new DecimalFormat("#.##").format(distanceTravelled) + " Km");
                    if (marker.isInfoWindowShown()) {
                        marker.showInfoWindow();
                    }
                    // The bearing is computed before setPosition, from the old location to the new
                    // one; a zero bearing leaves rotation and anchor as they were.
                    float bearing = CommonMethods.getAzimuthBearing(marker.getPosition(), latLngs.get(animationIndex));
                    if (bearing != 0f) {
                        if (shouldRotate) {
                            marker.setRotation(bearing);
                        } else {
                            marker.setAnchor(0.5f, 1f);
                        }
                    }
                    // The marker jumps without animation; only the camera moves, over 200 ms.
                    marker.setPosition(latLngs.get(animationIndex));
                    CameraPosition.Builder builder = new CameraPosition.Builder()
                            .target(latLngs.get(animationIndex))
                            .zoom(mMap.getCameraPosition().zoom);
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
                    speedText.setText(String.valueOf((int) Double.parseDouble(speedList.get(animationIndex))));
                    // Any queued step is dropped and playback is marked paused. Play then
                    // continues from this index either way: with start already true it resumes,
                    // and otherwise it starts the tracker at animationIndex.
                    animationHandler.removeCallbacks(animationRunnable);
                    pauseReplay.setImageResource(R.drawable.ic_play_button);
                    isPaused = true;
                }
            }
        });
    }

    /**
     * Builds the four menu buttons and their click handlers. Each toggle flips its button's tag,
     * title and icon, then shows or hides the matching marker group; the map-type button instead
     * swaps between the normal and hybrid map types.
     */
    private void setUpFloatingMenu() {
        fabShowHideDirection = new FloatingActionButton(mContext);
        fabShowHideDirection.setTag("showing");
        fabShowHideDirection.setTitle(getString(R.string.text_hide_directions));
        fabShowHideDirection.setSize(FloatingActionButton.SIZE_MINI);
        fabShowHideDirection.setImageResource(R.drawable.ic_report_map_nav_icon_on);

        fabShowHideStops = new FloatingActionButton(mContext);
        fabShowHideStops.setTag("showing");
        fabShowHideStops.setTitle(getString(R.string.text_hide_stops));
        fabShowHideStops.setSize(FloatingActionButton.SIZE_MINI);
        fabShowHideStops.setImageResource(R.drawable.ic_report_map_stop_icon_on);

        fabShowHideImageMarker = new FloatingActionButton(mContext);
        fabShowHideImageMarker.setTag("showing");
        fabShowHideImageMarker.setTitle(getString(R.string.text_hide_image_marker));
        fabShowHideImageMarker.setSize(FloatingActionButton.SIZE_MINI);
        fabShowHideImageMarker.setImageResource(R.drawable.ic_report_map_stop_icon_on);

        fabMapType = new FloatingActionButton(mContext);
        fabMapType.setTag("showing");
        fabMapType.setTitle(getString(R.string.text_satellite_map));
        fabMapType.setSize(FloatingActionButton.SIZE_MINI);
        fabMapType.setImageResource(R.drawable.ic_map_satellite);

        floatingActionsMenu.addButton(fabShowHideDirection);
        floatingActionsMenu.addButton(fabShowHideStops);
        floatingActionsMenu.addButton(fabShowHideImageMarker);
        floatingActionsMenu.addButton(fabMapType);


        // Buttons start hidden and are shown only while the menu is expanded; collapsing hides
        // them again.
        fabShowHideDirection.setVisibility(View.GONE);
        fabShowHideStops.setVisibility(View.GONE);
        fabShowHideImageMarker.setVisibility(View.GONE);
        fabMapType.setVisibility(View.GONE);

        floatingActionsMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                // Toggles whose marker group is empty stay hidden, so the menu offers only actions
                // that would change something; the map-type button is offered every time.
                if (fabShowHideDirection != null && directionMarkerList.size() > 0)
                    fabShowHideDirection.setVisibility(View.VISIBLE);

                if (fabShowHideStops != null && stopsMarkers.size() > 0)
                    fabShowHideStops.setVisibility(View.VISIBLE);

                if (fabShowHideImageMarker != null && imageMarkerList.size() > 0) {
                    fabShowHideImageMarker.setVisibility(View.VISIBLE);
                }

                if (fabMapType != null)
                    fabMapType.setVisibility(View.VISIBLE);

            }

            @Override
            public void onMenuCollapsed() {
                if (fabShowHideDirection != null)
                    fabShowHideDirection.setVisibility(View.GONE);

                if (fabShowHideStops != null)
                    fabShowHideStops.setVisibility(View.GONE);

                if (fabShowHideImageMarker != null)
                    fabShowHideImageMarker.setVisibility(View.GONE);

                if (fabMapType != null)
                    fabMapType.setVisibility(View.GONE);
            }
        });

        fabShowHideDirection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                floatingActionsMenu.collapse();
                // The tag, not the title, records the current state; it starts as "showing"
                // because markers are visible when first drawn.
                if (fabShowHideDirection.getTag().equals("showing")) {
                    fabShowHideDirection.setTag("hidden");
                    fabShowHideDirection.setTitle(getString(R.string.text_show_directions));
                    fabShowHideDirection.setImageResource(R.drawable.ic_report_map_nav_icon_off);
                    hideDirectionMarkers();

                } else {
                    fabShowHideDirection.setTag("showing");
                    fabShowHideDirection.setTitle(getString(R.string.text_hide_directions));
                    fabShowHideDirection.setImageResource(R.drawable.ic_report_map_nav_icon_on);
                    showDirectionMarkers();
                }
            }
        });

        fabShowHideImageMarker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                floatingActionsMenu.collapse();
                if (fabShowHideImageMarker.getTag().equals("showing")) {
                    fabShowHideImageMarker.setTag("hidden");
                    fabShowHideImageMarker.setTitle(getString(R.string.text_show_image_marker));
                    fabShowHideImageMarker.setImageResource(R.drawable.ic_report_map_stop_icon_off);
                    hideImageMarkers();
                } else {
                    fabShowHideImageMarker.setTag("showing");
                    fabShowHideImageMarker.setTitle(getString(R.string.text_hide_image_marker));
                    fabShowHideImageMarker.setImageResource(R.drawable.ic_report_map_stop_icon_on);
                    showImageMarkers();
                }
            }
        });

        fabShowHideStops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                floatingActionsMenu.collapse();
                if (fabShowHideStops.getTag().equals("showing")) {
                    fabShowHideStops.setTag("hidden");
                    fabShowHideStops.setTitle(getString(R.string.text_show_stops));
                    fabShowHideStops.setImageResource(R.drawable.ic_report_map_stop_icon_off);
                    hideStopsMarkers();
                } else {
                    fabShowHideStops.setTag("showing");
                    fabShowHideStops.setTitle(getString(R.string.text_hide_stops));
                    fabShowHideStops.setImageResource(R.drawable.ic_report_map_stop_icon_on);
                    showStopsMarkers();
                }
            }
        });

        fabMapType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching needs the map, so before onMapReady a tap does nothing and the menu
                // stays open.
                if (mMap == null)
                    return;

                floatingActionsMenu.collapse();
                // Any type other than hybrid, including the starting normal type, switches to
                // hybrid.
                if (mMap.getMapType() == GoogleMap.MAP_TYPE_HYBRID) {
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    fabMapType.setTitle(getString(R.string.text_satellite_map));
                    fabMapType.setImageResource(R.drawable.ic_map_satellite);
                } else {
                    mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    fabMapType.setTitle(getString(R.string.text_normal_map));
                    fabMapType.setImageResource(R.drawable.ic_map_normal);
                }
            }
        });
    }

    /**
     * Keeps the session's internet flag current while this activity is started; getRoutePath reads
     * that flag before each request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetStatus status) {
        mSessionManager.setInternetAvailable(status.getStatus());
    }

    /**
     * Builds every icon bitmap used by playback and route drawing. Vehicle icons go through
     * replaceColor from one source colour to the session's online-vehicle colour. When that
     * setting is 0, the vehicle icons keep the source colour, but the personal icon gets a fixed
     * second colour. The stop, arrow and image-marker icons are used as drawn.
     */
    private void readyMarkerBitmaps() {
        Drawable carRotateDrawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_car);
        if (mSessionManager.getOnlineVehicleColorCode() == 0) {
            carOnBitmap = replaceColor(convertDrawableToBitmap(carRotateDrawable), Color.parseColor("#FF0FAF84"), Color.parseColor("#FF0FAF84"));
        } else {
            carOnBitmap = replaceColor(convertDrawableToBitmap(carRotateDrawable), Color.parseColor("#FF0FAF84"), mSessionManager.getOnlineVehicleColorCode());
        }

        Drawable bikeRotateDrawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_bike);
        if (mSessionManager.getOnlineVehicleColorCode() == 0) {
            bikeOnBitmap = replaceColor(convertDrawableToBitmap(bikeRotateDrawable), Color.parseColor("#FF0FAF84"), Color.parseColor("#FF0FAF84"));
        } else {
            bikeOnBitmap = replaceColor(convertDrawableToBitmap(bikeRotateDrawable), Color.parseColor("#FF0FAF84"), mSessionManager.getOnlineVehicleColorCode());
        }

        Drawable truckRotateDrawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_truck_new);
        if (mSessionManager.getOnlineVehicleColorCode() == 0) {
            truckOnBitmap = replaceColor(convertDrawableToBitmap(truckRotateDrawable), Color.parseColor("#FF0FAF84"), Color.parseColor("#FF0FAF84"));
        } else {
            truckOnBitmap = replaceColor(convertDrawableToBitmap(truckRotateDrawable), Color.parseColor("#FF0FAF84"), mSessionManager.getOnlineVehicleColorCode());
        }

        // If the personal icon can't be prepared, the car bitmap is used in its place so
        // addTrackerMarker still has an icon.
        try {
            Drawable markerRotateDrawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_marker);
            if (mSessionManager.getOnlineVehicleColorCode() == 0) {
                personalActiveBitmap = replaceColor(convertDrawableToBitmap(markerRotateDrawable), Color.parseColor("#FF0FAF84"), Color.parseColor("#FF0F9595"));
            } else {
                personalActiveBitmap = replaceColor(convertDrawableToBitmap(markerRotateDrawable), Color.parseColor("#FF0FAF84"), mSessionManager.getOnlineVehicleColorCode());
            }
        } catch (Exception Ex) {
            personalActiveBitmap = carOnBitmap;
        }

        Drawable stopMarkerDraw = AppCompatResources.getDrawable(mContext, R.drawable.ic_idle_marker_report);
        stopMarkerBitmap = convertDrawableToBitmap(stopMarkerDraw);

        Drawable arrowMarkerDraw = AppCompatResources.getDrawable(mContext, R.drawable.ic_map_report_arrow);
        arrowBitmap = convertDrawableToBitmap(arrowMarkerDraw);

        Drawable schoolBusDraw = AppCompatResources.getDrawable(mContext, R.drawable.ic_school_bus);
        if (mSessionManager.getOnlineVehicleColorCode() == 0) {
            schoolBusBitmap = replaceColor(convertDrawableToBitmap(schoolBusDraw), Color.parseColor("#FF0FAF84"), Color.parseColor("#FF0FAF84"));
        } else {
            schoolBusBitmap = replaceColor(convertDrawableToBitmap(schoolBusDraw), Color.parseColor("#FF0FAF84"), mSessionManager.getOnlineVehicleColorCode());
        }

        Drawable erickshawDraw = AppCompatResources.getDrawable(mContext, R.drawable.ic_erickshaw);
        if (mSessionManager.getOnlineVehicleColorCode() == 0) {
            eRickshawBitmap = replaceColor(convertDrawableToBitmap(erickshawDraw), Color.parseColor("#FF0FAF84"), Color.parseColor("#FF0FAF84"));
        } else {
            eRickshawBitmap = replaceColor(convertDrawableToBitmap(erickshawDraw), Color.parseColor("#FF0FAF84"), mSessionManager.getOnlineVehicleColorCode());
        }

        Drawable trainDraw = AppCompatResources.getDrawable(mContext, R.drawable.ic_train);
        if (mSessionManager.getOnlineVehicleColorCode() == 0) {
            trainBitmap = replaceColor(convertDrawableToBitmap(trainDraw), Color.parseColor("#FF0FAF84"), Color.parseColor("#FF0FAF84"));
        } else {
            trainBitmap = replaceColor(convertDrawableToBitmap(trainDraw), Color.parseColor("#FF0FAF84"), mSessionManager.getOnlineVehicleColorCode());
        }

        Drawable ambulanceDraw = AppCompatResources.getDrawable(mContext, R.drawable.ic_ambulance);
        if (mSessionManager.getOnlineVehicleColorCode() == 0) {
            ambulanceBitmap = replaceColor(convertDrawableToBitmap(ambulanceDraw), Color.parseColor("#FF0FAF84"), Color.parseColor("#FF0FAF84"));
        } else {
            ambulanceBitmap = replaceColor(convertDrawableToBitmap(ambulanceDraw), Color.parseColor("#FF0FAF84"), mSessionManager.getOnlineVehicleColorCode());
        }

        Drawable tankerDraw = AppCompatResources.getDrawable(mContext, R.drawable.ic_tanker);
        if (mSessionManager.getOnlineVehicleColorCode() == 0) {
            tankerBitmap = replaceColor(convertDrawableToBitmap(tankerDraw), Color.parseColor("#FF0FAF84"), Color.parseColor("#FF0FAF84"));
        } else {
            tankerBitmap = replaceColor(convertDrawableToBitmap(tankerDraw), Color.parseColor("#FF0FAF84"), mSessionManager.getOnlineVehicleColorCode());
        }

        Drawable tractorDraw = AppCompatResources.getDrawable(mContext, R.drawable.ic_tractor);
        if (mSessionManager.getOnlineVehicleColorCode() == 0) {
            tractorBitmap = replaceColor(convertDrawableToBitmap(tractorDraw), Color.parseColor("#FF0FAF84"), Color.parseColor("#FF0FAF84"));
        } else {
            tractorBitmap = replaceColor(convertDrawableToBitmap(tractorDraw), Color.parseColor("#FF0FAF84"), mSessionManager.getOnlineVehicleColorCode());
        }

        Drawable craneDraw = AppCompatResources.getDrawable(mContext, R.drawable.ic_crane);
        if (mSessionManager.getOnlineVehicleColorCode() == 0) {
            craneBitmap = replaceColor(convertDrawableToBitmap(craneDraw), Color.parseColor("#FF0FAF84"), Color.parseColor("#FF0FAF84"));
        } else {
            craneBitmap = replaceColor(convertDrawableToBitmap(craneDraw), Color.parseColor("#FF0FAF84"), mSessionManager.getOnlineVehicleColorCode());
        }

        Drawable excavatorDraw = AppCompatResources.getDrawable(mContext, R.drawable.ic_excavator);
        if (mSessionManager.getOnlineVehicleColorCode() == 0) {
            excavatorBitmap = replaceColor(convertDrawableToBitmap(excavatorDraw), Color.parseColor("#FF0FAF84"), Color.parseColor("#FF0FAF84"));
        } else {
            excavatorBitmap = replaceColor(convertDrawableToBitmap(excavatorDraw), Color.parseColor("#FF0FAF84"), mSessionManager.getOnlineVehicleColorCode());
        }

        Drawable roadrollerDraw = AppCompatResources.getDrawable(mContext, R.drawable.ic_road_roller);
        if (mSessionManager.getOnlineVehicleColorCode() == 0) {
            roadrollerBitmap = replaceColor(convertDrawableToBitmap(roadrollerDraw), Color.parseColor("#FF0FAF84"), Color.parseColor("#FF0FAF84"));
        } else {
            roadrollerBitmap = replaceColor(convertDrawableToBitmap(roadrollerDraw), Color.parseColor("#FF0FAF84"), mSessionManager.getOnlineVehicleColorCode());
        }

        Drawable imageMarkerDraw = AppCompatResources.getDrawable(mContext, R.drawable.ic_image_marker);
        imageMarkerBitmap = convertDrawableToBitmap(imageMarkerDraw);
    }

    /**
     * Serves as Play, Pause and Resume. With no replay running, it either starts the tracker over
     * the loaded route or, when no route is loaded, fetches it again; with a replay running, it
     * toggles the pause flag.
     */
    @OnClick(R.id.text_reportPlay)
    public void onClickPlayReport() {
        if (!start) {
            // A loaded route is recognised by its points together with the start and end strings
            // that totalAnimationCarMovement stores.
            if (latLngs.size() > 0 && startTimeStamp != null && endTimeStamp != null) {
                this.start = true;
                this.isPaused = false;
                this.replayClick = 1;
                this.pauseReplay.setImageResource(R.drawable.ic_pause_button);

                // Because replayClick is set to 1, this call skips redrawing and starts the
                // tracker at animationIndex.
                totalAnimationCarMovement(latLngs, startTimeStamp, endTimeStamp, builder, speedList, timeStampArray);
            } else {
                // The stored span is converted back to the server's ISO form. A successful fetch
                // then redraws the route but does not start playback, since start stays false.
                getRoutePath(CommonMethods.convertDateISTToUTC(startTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                        CommonMethods.convertDateISTToUTC(endTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            }
        } else {
            if (isPaused) {
                isPaused = false;
                this.pauseReplay.setImageResource(R.drawable.ic_pause_button);
                // If a step is still animating, its end callback queues the next one now that
                // isPaused is false; posting here as well would run two chains side by side.
                if (!stepRunning)
                    animationHandler.postDelayed(animationRunnable, 0);
            } else {
                // Removing queued steps is enough to pause between steps; a step already in flight
                // finishes and then stops because isPaused is set.
                isPaused = true;
                this.pauseReplay.setImageResource(R.drawable.ic_play_button);
                animationHandler.removeCallbacks(animationRunnable);
            }
        }
    }

    /**
     * Keeps the first map instance, styles it and hooks up the custom location button, then draws
     * by report type. Type 0 places one start marker, while types 1 and 2 begin the route fetch
     * that fills the rest of the screen.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        if (mMap == null)
            mMap = googleMap;

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_reportMap);
        if (mapFragment != null)
            UtilsKtx.Companion.enableLocationButtonCustom(this, mapFragment, googleMap, btn_location);
        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext, R.raw.style_json));

        // Type 0 has no replay bar, so the map's margins are removed to fill that space.
        if (reportType == 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) findViewById(R.id.map_reportMap).getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            findViewById(R.id.map_reportMap).setLayoutParams(params);
        }

        if (reportType == 0) {
            // Coordinates of 0.0 are used when the start extras are missing from the intent.
            LatLng firstRestLocation = new LatLng(getIntent().getDoubleExtra("startLat", 0.0), getIntent().getDoubleExtra("startLng", 0.0));
            builder.include(firstRestLocation);

            mMap.addMarker(new MarkerOptions()
                    .position(firstRestLocation)
                    .title(getString(R.string.marker_start_location))
                    .snippet(getIntent().getStringExtra("startTime"))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
            );
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(firstRestLocation, 16.0f));

        } else if (reportType == 1 || reportType == 2) {
             String tempStartTime = getIntent().getStringExtra("startTime");
            // The request uses the converted ISO form, while the fields keep the original strings
            // for Play and for MarkerInfoActivity.
            tempStartTime = CommonMethods.convertDateISTToUTC(tempStartTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

            startTime = getIntent().getStringExtra("startTime");


             String tempEndTime = getIntent().getStringExtra("endTime");
            tempEndTime = CommonMethods.convertDateISTToUTC(tempEndTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

            endTime = getIntent().getStringExtra("endTime");
            startAddress = getIntent().getStringExtra("startAddress");
            endAddress = getIntent().getStringExtra("endAddress");
            getRoutePath(tempStartTime, tempEndTime);

        }

        // The toolbar is enabled here, but getInfoContents later turns it off whenever a marker
        // opens no window.
        mMap.getUiSettings().setMapToolbarEnabled(true);
    }

    /**
     * Fetches the device's recorded positions between two ISO timestamps and turns them into the
     * shared route lists, then chains the stop-point request and the geofence check. The geofence
     * callback is what finally draws the route. Without internet, only a toast is shown.
     */
    private void getRoutePath(String pathStartTime, String pathEndTime) {
        if (mSessionManager.isInternetAvailable()) {
            date = CommonMethods.convertChinaDateFormat(endTime, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
            progressDialog = new ProgressDialog(this);
            // The user can't dismiss the dialog; it is closed by the geofence callback, by an
            // empty or failed response, or by the stop-point handlers.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.progress_please_wait_));
            progressDialog.show();
            HashMap<String, Object> inputMap = new HashMap<>();
            HashMap<String, Object> params = new HashMap<>();
            params.put("start", pathStartTime);
            params.put("end", pathEndTime);
            params.put("timezone_offset", "0");
            params.put("inputs", inputMap);
            params.put("device_ids", deviceId);
            params.put("fwd_variable", 0);

            RcRequestManager.getInstance().getPathPositions(params, mSessionManager.getBearerToken(), CommonMethods.getRefreshTokenHashMap(mSessionManager), new RequestCallBack<ResponseModel<List<PathPositionsPojo>>>() {
                @Override
                public void onSuccess(@NotNull ResponseModel<List<PathPositionsPojo>> data) {
                    ArrayList<LatLng> list = new ArrayList<>();
                    // An empty data list ends in the else branch with a toast and nothing drawn,
                    // so any previous route stays on screen.
                    if (data.getData().size() > 0) {
                        pauseReplay.setEnabled(true);
                        ReportStopsMarkerPojo reportStopsMarkerPojo = new ReportStopsMarkerPojo();
                        reportStopsMarkerPojoArrayList = new ArrayList<>();

                        double totalDistanceTravelled = 0.0;
                        timeStampArray = new ArrayList<>();
                        // The session's stop threshold is in minutes and is converted to seconds
                        // here; a setting of "5" gives 300.
                        long stopDurationTime = Long.parseLong(mSessionManager.getStopDurationReport()) * 60;
                        LatLng previousLatLng = null;
                        Location previousLocation = null;
                        long startTimeStamp = 0;
                        for (int i = 0; i < data.getData().size(); i++) {
                            PathPositionsPojo element = data.getData().get(i);
                            LatLng currentPoint = new LatLng(element.getLatitude(), element.getLongitude());
                            if (i > 0) {
                                LatLng startPoint = new LatLng(data.getData().get(i - 1).getLatitude(),
                                        data.getData().get(i - 1).getLongitude());
                                totalDistanceTravelled = totalDistanceTravelled + CommonMethods.getDistanceBtwLatLng(startPoint, currentPoint);
                                // The value stored for key i is the sum of all segments up to
                                // point i; segments of 0.2 and 0.5 give 1→0.2 and 2→0.7.
                                distanceMap.put(i, totalDistanceTravelled);
                            }

                            timeStampArray.add(element.getFixtime());
                            // startTime and endTime take the first and last position times,
                            // replacing the span that came from the intent.
                            if (i == 0) {
                                startTime = CommonMethods.convertUtcToIst(element.getFixtime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                            }
                            if (i == data.getData().size() - 1) {
                                endTime = CommonMethods.convertUtcToIst(element.getFixtime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                            }
                            LatLng position = null;
                            position = new LatLng(element.getLatitude(), element.getLongitude());
                            builder.include(position);

                            list.add(position);
                            speedList.add(String.valueOf(Math.round(element.getSpeed())));

                            Location currentLocation = new Location("gps");
                            currentLocation.setLatitude(currentPoint.latitude);
                            currentLocation.setLongitude(currentPoint.longitude);

                            // On the first position the stationary window opens at that position's
                            // time, and the distance check below yields 0.
                            if (previousLocation == null) {
                                previousLocation = currentLocation;
                                startTimeStamp = CommonMethods.getUnix(element.getFixtime(), "yyyy-MM-dd HH:mm:ss");
                                previousLatLng = currentPoint;
                            }
                            // Location.distanceTo returns metres; any movement above 0 closes the
                            // current stationary window.
                            double distanceDifference = currentLocation.distanceTo(previousLocation);

                            // getUnix values are divided by 1000 here, so they are treated as
                            // milliseconds.
                            if (distanceDifference > 0) {
                                long endTimeStamp = CommonMethods.getUnix(element.getFixtime(), "yyyy-MM-dd HH:mm:ss");
                                //get time difference between start and end time
                                long timeDifferenceSecond = (endTimeStamp - startTimeStamp) / 1000;
                                String markerTitle = CommonMethods.convertDate(endTimeStamp, "MMM dd, yyyy '@' hh:mm a", false);
                                markerTitle = CommonMethods.convertDate(startTimeStamp, "MMM dd, yyyy '@' hh:mm a", false) + " - " + markerTitle;
                                // A stop is recorded at the last stationary point when the window
                                // exceeds the threshold. With 300 s, positions A at 10:00:00, A at
                                // 10:03:00 and A at 10:08:00 followed by B at 10:09:00 give a 540
                                // s gap at B, so a stop at A titled 10:00 to 10:09 is added.
                                if (timeDifferenceSecond > stopDurationTime) {
                                    reportStopsMarkerPojo = new ReportStopsMarkerPojo(previousLatLng, timeDifferenceSecond, 0, markerTitle);
                                    reportStopsMarkerPojoArrayList.add(reportStopsMarkerPojo);
                                }
                                // Every movement restarts the window, so a gap is measured only
                                // across positions with no change of place.
                                startTimeStamp = CommonMethods.getUnix(element.getFixtime(), "yyyy-MM-dd HH:mm:ss");
                            }
                            previousLatLng = currentPoint;
                            previousLocation = currentLocation;

                        }
                        // Clearing before the stop markers and route are added keeps those later
                        // additions and removes whatever an earlier fetch drew.
                        mMap.clear();



                        // The seek bar runs from 0 to the last index; a single-point route leaves
                        // its maximum unchanged.
                        if (list.size() > 1) {
                            seekBar.setMax(list.size() - 1);
                        }

                        // Stop markers arrive through their own request and are added
                        // independently of the route drawing.
                        getStoppagePoints(pathStartTime,pathEndTime);
                        // latLngs must hold the new list before checkGeofence runs, since its
                        // callback passes latLngs on to totalAnimationCarMovement.
                        latLngs = list;
                        checkGeofence();

                    } else {
                        if (!isDestroyed() && progressDialog.isShowing())
                            progressDialog.dismiss();
                        Toast.makeText(mContext, getString(R.string.toast_path_not_available), Toast.LENGTH_SHORT).show();
                    }
                }

                // A failed request leaves the pause/play image disabled and the previous route
                // lists as they were.
                @Override
                public void onFailure(int statusCode) {
                    if (!isDestroyed() && progressDialog.isShowing())
                        progressDialog.dismiss();
                    pauseReplay.setEnabled(false);
                    if (statusCode == RequestInterface.NO_DATA_ON_SERVER)
                        Toast.makeText(mContext, getString(R.string.toast_path_not_available), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onTokenRefresh(@NotNull String newToken) {
                    // UNAUTHORIZED_USER signals that the refresh itself failed, which logs the
                    // user out. Any other value is a new token, which is stored and used to repeat
                    // the same request with this same callback.
                    if (newToken.equals(RequestInterface.UNAUTHORIZED_USER)) {
                        Log.d("Token", "Failure");
                        CommonMethods.logoutUnauthorizedUser(ReportMapActivity.this);
                    } else {
                        Log.d("Token", "Success");
                        mSessionManager.saveBearerToken(newToken);
                        RcRequestManager.getInstance().getPathPositions(params, mSessionManager.getBearerToken(), CommonMethods.getRefreshTokenHashMap(mSessionManager), this);
                    }

                }
            });
        } else
            Toast.makeText(mContext, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();

    }


    /**
     * Runs the geofence lookup for this tracker; the task reports back through
     * checkGeofence(List), which draws any fences and then continues to the route drawing.
     */
    private void checkGeofence() {
        new TaskCheckGeoFenceTrackerActivity(mContext, trackerData.getDeviceid(), this).execute();
    }

    /**
     * Removes the remembered circle, polygon and polyline. Each field holds only the shape of its
     * kind that createGeoFence drew last, since that method reassigns it for each fence.
     */
    public void resetGeofence() {
        if (mCircle != null) {
            mCircle.remove();
            mCircle = null;
        }
        if (mPolygon != null) {
            mPolygon.remove();
            mPolygon = null;
        }
        if (geofenceLine != null) {
            geofenceLine.remove();
            geofenceLine = null;
        }
        geofence = null;
    }

    /**
     * Draws each geofence as a circle, polygon or polyline with its own colours and a click toast
     * showing its name, then draws the route. A null list returns before the route is drawn.
     */
    private void createGeoFence(List<GeofenceResponse> geofenceResponseList) {
        if (geofenceResponseList == null)
            return;
        resetGeofence();

        for (int j = 0; j < geofenceResponseList.size(); j++) {
            // When the loop ends, geofence holds the last fence processed.
            geofence = new Geofence(geofenceResponseList.get(j));
            GeofenceGeometry geometry = geofence.getGeometry();

            if (mMap != null) {
                //Getting color code and setting up stroke and fill color
                String colorCodeHash = geofenceResponseList.get(j).getAttributes().getColorCode();
                // Defaults are an opaque blue border and a mostly transparent blue fill.
                int borderColor = Color.rgb(0, 0, 255);
                int fillColor = Color.argb(30, 0, 0, 255);
                if (colorCodeHash != null && !colorCodeHash.equals("")) {
                    borderColor = Color.parseColor(colorCodeHash);
                    // The fill reuses the colour's hex digits with 4D placed in front as the alpha
                    // part of an #AARRGGBB string; "#FF0000" gives the border "#FF0000" and the
                    // fill "#4DFF0000".
                    fillColor = Color.parseColor("#4D" + colorCodeHash.substring(colorCodeHash.lastIndexOf("#") + 1));
                }
                if (geometry instanceof GeofenceCircle) {
                    GeofenceCircle gCircle = (GeofenceCircle) geometry;
                    CircleOptions mCircleOptions =
                            new CircleOptions()
                                    .center(new LatLng(gCircle.getCenterLatitude(), gCircle.getCenterLongitude()))
                                    .radius(gCircle.getRadius())
                                    .fillColor(fillColor)
                                    .strokeColor(borderColor)
                                    .strokeWidth(3);
                    mCircle = mMap.addCircle(mCircleOptions);

                    mCircle.setTag(geofenceResponseList.get(j).getName());
                    mCircle.setClickable(true);

                    // Each shape's name is kept in its tag. The click listener is map-wide, so
                    // setting it once per fence just replaces an identical one.
                    mMap.setOnCircleClickListener(new GoogleMap.OnCircleClickListener() {
                        @Override
                        public void onCircleClick(Circle circle) {
                            Toast.makeText(mContext, getString(R.string.geofence_name) + circle.getTag().toString(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                } else if (geometry instanceof GeofencePolygon) {
                    GeofencePolygon genPolygon = (GeofencePolygon) geometry;
                    ArrayList<LatLng> tmpList = new ArrayList<>();
                    for (int i = 0; i < genPolygon.getCoordinates().size(); i++) {
                        tmpList.add(new LatLng(genPolygon.getCoordinates().get(i).getLat(), genPolygon.getCoordinates().get(i).getLon()));
                    }
                    PolygonOptions mPolygonOptions =
                            new PolygonOptions()
                                    .addAll(tmpList)
                                    .fillColor(fillColor)
                                    .strokeColor(borderColor)
                                    .strokeWidth(3);
                    mPolygon = mMap.addPolygon(mPolygonOptions);

                    mPolygon.setTag(geofenceResponseList.get(j).getName());
                    mPolygon.setClickable(true);

                    mMap.setOnPolygonClickListener(new GoogleMap.OnPolygonClickListener() {
                        @Override
                        public void onPolygonClick(Polygon polygon) {
                            Toast.makeText(mContext, getString(R.string.geofence_name) + polygon.getTag().toString(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                } else if (geometry instanceof GeofencePolyline) {
                    GeofencePolyline genPolyline = (GeofencePolyline) geometry;
                    ArrayList<LatLng> tmpList = new ArrayList<>();
                    for (int i = 0; i < genPolyline.getCoordinates().size(); i++) {
                        tmpList.add(new LatLng(genPolyline.getCoordinates().
                                get(i).getLat(), genPolyline.getCoordinates().get(i).getLon()));
                    }
                    PolylineOptions mPolylineOptions =
                            new PolylineOptions()
                                    .addAll(tmpList)
                                    .color(borderColor);

                    geofenceLine = mMap.addPolyline(mPolylineOptions);

                    geofenceLine.setTag(geofenceResponseList.get(j).getName());
                    geofenceLine.setClickable(true);

                    mMap.setOnPolylineClickListener(new GoogleMap.OnPolylineClickListener() {
                        @Override
                        public void onPolylineClick(Polyline polyline) {
                            Toast.makeText(mContext, getString(R.string.geofence_name) + polyline.getTag().toString(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }
        // Runs once after all fences, so the route is drawn whether or not any shape was added.
        totalAnimationCarMovement(latLngs, startTime, endTime, builder, speedList, timeStampArray);

    }

    /**
     * Draws the locally detected stops as clustered markers labelled with their duration, and
     * routes the map's camera, marker and info-window events through the ClusterManager. It
     * replaces any listeners set on the map earlier, including the info window adapter.
     */
    private void drawIdleTimeMarkerOnMap(ArrayList<ReportStopsMarkerPojo> reportStopsMarkerPojoArrayList) {
        if (mMap == null) {
            return;
        }
        clusterManager = new ClusterManager<>(ReportMapActivity.this, mMap);

        for (ReportStopsMarkerPojo reportStopsMarkerPojo : reportStopsMarkerPojoArrayList) {

            long timeDifferenceSeconds = reportStopsMarkerPojo.getTimeGapInSeconds();

            String timeDifferenceString = timeDifferenceSeconds + " secs";
            long mins = 0;
            // Gaps of 60 s or less keep the "N secs" label, and longer gaps become hours plus
            // remaining minutes. For 3725 s, hours is 1 and min is 62 − 60 = 2, labelled "1 hr 2"
            // plus the mins string, while mins keeps the full 62.
            if (timeDifferenceSeconds > 60) {
                mins = (TimeUnit.SECONDS.toMinutes(reportStopsMarkerPojo.getTimeGapInSeconds()));
                long hours = TimeUnit.SECONDS.toHours(reportStopsMarkerPojo.getTimeGapInSeconds());
                long min = TimeUnit.SECONDS.toMinutes(reportStopsMarkerPojo.getTimeGapInSeconds()) - TimeUnit.HOURS.toMinutes(hours);

                if (min == 1) {
                    timeDifferenceString = min + getString(R.string.min);
                } else {
                    timeDifferenceString = min + getString(R.string.mins);
                }

                if (hours > 0) {
                    if (hours == 1) {
                        timeDifferenceString = hours + " hr " + timeDifferenceString;
                    } else {
                        timeDifferenceString = hours + " hrs " + timeDifferenceString;
                    }
                }
            }

            // The label text is drawn into the stop icon's bitmap itself.
            Bitmap idleMiddleMarkerBitmap = CommonMethods.makeBitmap(mContext, timeDifferenceString, convertDrawableToBitmap(AppCompatResources.getDrawable(mContext, R.drawable.ic_idle_marker_report)));
            MarkerCluster markerCluster = new MarkerCluster(reportStopsMarkerPojo.getLatLng(), idleMiddleMarkerBitmap, mins, reportStopsMarkerPojo.getTitle());
            clusterManager.addItem(markerCluster);
        }

        // The cluster manager needs camera-idle events to recluster whenever the view changes.
        mMap.setOnCameraIdleListener(clusterManager);
        mMap.setOnMarkerClickListener(clusterManager);
        mMap.setInfoWindowAdapter(clusterManager.getMarkerManager());
        mMap.setOnInfoWindowClickListener(clusterManager);

        // Tapping a cluster zooms to fit its items; returning true stops the default camera move.
        clusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MarkerCluster>() {
            @Override
            public boolean onClusterClick(Cluster<MarkerCluster> cluster) {
                LatLngBounds.Builder builder = LatLngBounds.builder();
                for (MarkerCluster item : cluster.getItems()) {
                    builder.include(item.getPosition());
                }
                try {
                    LatLngBounds bounds = builder.build();
                    int width = getResources().getDisplayMetrics().widthPixels;
                    // Uses 85 percent of the screen height and a side padding of 12 percent of the
                    // width; a 1080 × 2400 px screen gives height 2040 and padding 129.
                    int height = (int) (getResources().getDisplayMetrics().heightPixels - (getResources().getDisplayMetrics().heightPixels * 0.15));
                    int padding = (int) (width * 0.12);
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
                    mMap.animateCamera(cu);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

        clusterManager.setOnClusterInfoWindowClickListener(cluster -> {
        });

        // Reverse-geocodes the tapped stop and stores the result as its snippet, joining up to
        // three address lines. Geocoder.getFromLocation blocks until it returns.
        clusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<MarkerCluster>() {
            @Override
            public boolean onClusterItemClick(MarkerCluster markerCluster) {
                try {
                    Geocoder geocoder = new Geocoder(mContext.getApplicationContext(), Locale.getDefault());
                    List<Address> list = geocoder.getFromLocation(markerCluster.getPosition().latitude, markerCluster.getPosition().longitude, 1);
                    if (!list.isEmpty()) {
                        String address = null;
                        if (list.get(0).getAddressLine(1) != null && list.get(0).getAddressLine(2) != null)
                            address = list.get(0).getAddressLine(0) + "," + list.get(0).getAddressLine(1) + "," + list.get(0).getAddressLine(2);
                        else if (list.get(0).getAddressLine(1) != null)
                            address = list.get(0).getAddressLine(0) + "," + list.get(0).getAddressLine(1);
                        else
                            address = list.get(0).getAddressLine(0);
                        clusterMarker = markerCluster;
                        clusterMarker.setSnippet(address);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false lets the default behaviour run, which opens the info window.
                return false;
            }
        });
        clusterManager.setOnClusterItemInfoWindowClickListener(markerCluster -> {
        });
        // The custom renderer is set before cluster() so that the first rendering already uses it.
        MarkerClusterRenderer clusterRenderer = new MarkerClusterRenderer(ReportMapActivity.this, mMap, clusterManager);
        clusterManager.setRenderer(clusterRenderer);
        clusterManager.cluster();
    }


    /**
     * On a plain draw it adds the route polyline, the image markers and the start and end markers;
     * every call sets the info windows, then fits the camera to the route. Callers only reach this
     * with a non-empty path, since it
     * reads the first and last points.
     */
    private void totalAnimationCarMovement(ArrayList<LatLng> latlngs, String startTimeStamp, String endTimeStamp,
                                           LatLngBounds.Builder builder, ArrayList<String> speedList, ArrayList<String> timeStampArray) {

        // The shared fields are taken from the arguments so that Play can call this method again
        // later with the same route.
        latLngs = latlngs;
        this.speedList = speedList;
        this.startTimeStamp = startTimeStamp;
        this.endTimeStamp = endTimeStamp;
        this.builder = builder;


        // Drawing happens only on a plain call; replayClick 1 means Play was pressed and the route
        // is already on the map.
        if (replayClick == 0) {
            mMap.addPolyline(new PolylineOptions()
                    .addAll(latLngs)
                    .color(Color.parseColor("#2929EF"))
                    .visible(true)
                    .geodesic(true)
                    .width(6));

            // Cleared before redrawing so the toggle's list holds only markers from this pass.
            imageMarkerList.clear();
            for (int i = 0; i < markerList.size(); i++) {
                MarkerFirebasePojo pojo = markerList.get(i);
                Marker markerIcon = mMap.addMarker(new MarkerOptions()
                        .position(new LatLng(pojo.getDeviceLat(), pojo.getDeviceLng()))
                        .title(pojo.getTitle())
                        .icon(BitmapDescriptorFactory.fromBitmap(imageMarkerBitmap))
                        .snippet(new Gson().toJson(pojo)));
                // Tags "MARKER1", "MARKER2" and so on mark image markers; the info window code
                // finds them by the lowercase tag containing "marker", and the snippet carries the
                // full object as JSON.
                String tag = "MARKER" + (i + 1);
                markerIcon.setTag(tag);
                imageMarkerList.add(markerIcon);
            }
        }

        if (replayClick == 0) {
            //Add Direction Markers on map
            directionMarkerList = CommonMethods.addDirectionMarker(latLngs, arrowBitmap, mMap);
        } else if (start) {
            // The tracker starts at animationIndex, which is 0 after stopAnimation or a fresh
            // load, or the index chosen on the seek bar.
            if (marker == null) {
                addTrackerMarker(latlngs.get(animationIndex));
            }
            // Posting rather than calling directly lets the rest of this method finish first.
            animationHandler.postDelayed(animationRunnable, 0);
        }

        if (replayClick == 0) {
            mMap.addMarker(new MarkerOptions()
                    .position(latLngs.get(0))
                    .title(getString(R.string.marker_start_location))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
                    .snippet(getString(R.string.text_time) + ": " + startTimeStamp)
            );

            // The end marker is added for route report types only.
            if (reportType != 0) {

                mMap.addMarker(new MarkerOptions()
                        .position(latLngs.get(latLngs.size() - 1))
                        .title(getString(R.string.marker_end_location))
                        .snippet(getString(R.string.text_time) + ": " + endTimeStamp)
                );

            }
        }

        // getInfoWindow supplies a full custom window for image markers; for any other marker it
        // returns null, which hands the marker to getInfoContents.
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                View v = null;
                if (marker.getTag() != null && marker.getTag().toString().toLowerCase().contains("marker")) {
                    Gson gson = new Gson();
                    v = getLayoutInflater().inflate(R.layout.image_marker_info_window, null);
                    MarkerFirebasePojo pojo = gson.fromJson(marker.getSnippet(), MarkerFirebasePojo.class);
                    TextView tv_markerTitle = v.findViewById(R.id.tv_markerTitle);
                    TextView tv_imageCount = v.findViewById(R.id.tv_imageCount);

                    Type listOfImageType = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    ArrayList<String> photoList = pojo.getImagePathList();

                    tv_markerTitle.setText(pojo.getTitle());
                    // Counts the photos listed in the stored marker object; three paths show "3
                    // photos".
                    tv_imageCount.setText(photoList.size() + " " + "photos");

                }
                return v;

            }


            @Override
            public View getInfoContents(Marker marker) {

                View v = getLayoutInflater().inflate(R.layout.custom_info_window, null);

                TextView tvTitle = v.findViewById(R.id.title);
                TextView tvSnippet1 = v.findViewById(R.id.snippet1);
                TextView tvSnippet2 = v.findViewById(R.id.snippet2);
                // Image markers were already handled by getInfoWindow.
                if (marker.getTag() != null && marker.getTag().toString().toLowerCase().contains("marker")) {
                    return null;
                }
                if (marker.getTitle() != null) {
                    // Markers titled "Idle" or "Direction" show no window at all.
                    if (marker.getTitle().equals("Idle") || marker.getTitle().equals("Direction")) {
                        tvSnippet1.setVisibility(View.GONE);
                        tvSnippet2.setVisibility(View.GONE);
                        tvTitle.setVisibility(View.GONE);
                        v = null;

                    } else {

                        tvTitle.setText(marker.getTitle());

                        // The first line comes from the snippet, then from the last geocoded
                        // cluster item's address, and otherwise reads "N/A".
                        if (marker.getSnippet() != null) {
                            tvSnippet1.setText(marker.getSnippet());

                        } else if (clusterMarker != null) {

                            tvSnippet1.setText(clusterMarker.getSnippet());
                            tvSnippet1.setGravity(Gravity.CENTER_HORIZONTAL);
                        } else {
                            tvSnippet1.setText("N/A");
                        }

                        // Start and end markers get the report's start or end address from the
                        // intent.
                        if (marker.getTitle().equals(getString(R.string.marker_start_location))) {
                            tvSnippet2.setText(getString(R.string.map_info_window_address) + " " + startAddress);
                        } else if (marker.getTitle().equals(getString(R.string.marker_end_location))) {
                            tvSnippet2.setText(getString(R.string.map_info_window_address) + " " + endAddress);
                        } else {
                            tvSnippet2.setVisibility(View.GONE);
                        }

                        // A tag marks two kinds of marker here. A "Stop" marker's tag holds its
                        // times plus the address from getAddressFromServer; the tracker marker's
                        // tag is the current position time, shown together with the running
                        // distance.
                        if (marker.getTag() != null) {

                            if (marker.getTitle().equals("Stop")) {
                                tvTitle.setText(marker.getTitle());
                                tvSnippet1.setText(marker.getTag().toString());
                            } else {
                                tvSnippet2.setVisibility(View.VISIBLE);
                                tvSnippet1.setText(getString(R.string.time) + ": " + marker.getTag().toString());
                                tvSnippet2.setText("Distance: " + new DecimalFormat("####.## km").format(distanceTravelled));
                            }
                        }
                    }
                } else {
                    v = null;
                }
                // The map toolbar is offered only for markers that opened a window.
                mMap.getUiSettings().setMapToolbarEnabled(v == null ? false : true);
                return v;
            }
        });
        // A click on an image marker's window opens MarkerInfoActivity for it; other windows do
        // nothing.
        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker clickedMarker) {
                if (clickedMarker.getTag() != null && clickedMarker.getTag().toString().toLowerCase().contains("marker")) {
                    Gson gson = new Gson();
                    MarkerFirebasePojo pojo = gson.fromJson(clickedMarker.getSnippet(), MarkerFirebasePojo.class);
                    if (pojo != null) {
                        showMarkerInfoDialog(pojo);
                    }

                }
            }
        });

        // builder.build throws when no point has been included; the catch then leaves the camera
        // where it was.
        try {
            LatLngBounds bounds = builder.build();
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = (int) (getResources().getDisplayMetrics().heightPixels - (getResources().getDisplayMetrics().heightPixels * 0.15));
            int padding = (int) (width * 0.12);
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
            mMap.animateCamera(cu);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reset so that the next plain call, such as after a refetch, draws again.
        this.replayClick = 0;
    }
    /**
     * Requests server-side stops for the same span and device and draws them as labelled markers.
     * Both the failure handler and the token-refresh handler only hide the dialog.
     */
    private void getStoppagePoints(String pathStartTime, String pathEndTime) {
            progressDialog.show();
            HashMap<String, Object> params = new HashMap<>();
            params.put("start", pathStartTime);
            params.put("end", pathEndTime);
            String userId = mSessionManager.getUserId();
            // Unlike the path request, this one sends a nonzero offset and the user id.
            params.put("timezone_offset", "-330");
        // inputs is a ready-made JSON string rather than a map, carrying the report's filters such
        // as stop duration and stop type.
        params.put("inputs","{\"positionDuration\":1,\"withAddress\":true,\"eventsType\":[\"ignitionOn\"],\"timeFilter\":false,\"shiftName\":\"all\",\"geofenceID\":\"0\",\"stopduration\":2,\"stopsType\":\"stop_idle\",\"timeInputHours\":0,\"timeInputMinutes\":0}");
            params.put("device_ids", deviceId);
            params.put("selectedUserId", userId);

            RcRequestManager.getInstance().getStoppagePoints(mSessionManager.getBearerToken(), params
                    , CommonMethods.getRefreshTokenHashMap(mSessionManager), new RequestCallBack<StopsResponse>() {
                @Override
                public void onSuccess(@NonNull StopsResponse responseModel) {
                    drawIdleTimeMarkerOnMap(responseModel);
                }

                @Override
                public void onFailure(int statusCode) {
                   progressDialog.hide();
                }

                @Override
                public void onTokenRefresh(@NonNull String newToken) {
                    progressDialog.hide();
                }
            });
        }

    /**
     * Adds one marker per returned stop, labelled "(n) duration" in its icon, titled "Stop" and
     * keeping the start and end times in its snippet. Each marker then gets its address
     * asynchronously and joins stopsMarkers for the stops toggle.
     */
    private void drawIdleTimeMarkerOnMap(StopsResponse response) {
        progressDialog.show();

        if (mMap == null)
            return;

        if (response != null) {
            for (int i = 0; i < response.getData().size(); i++) {
                DataItem pojo = response.getData().get(i);
                // Numbering starts at 1, so the third stop reads "(3) " followed by its duration.
                String infoMarkerString = "(" + (i+1) + ") " + pojo.getDuration();
                Bitmap markerBitmap = CommonMethods.makeBitmap(this, infoMarkerString,
                        convertDrawableToBitmap(AppCompatResources.getDrawable(this, R.drawable.ic_idle_marker_report)));

                LatLng stopPoint = new LatLng(pojo.getLatitude(), pojo.getLongitude());
                MarkerOptions options = new MarkerOptions().position(stopPoint)
                        .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
                        .title("Stop")
                        .snippet("Start time -" + pojo.getStartTime() + "\n End time -" + pojo.getEndTime());
                Marker m = mMap.addMarker(options);
                // The address arrives later in the marker's tag; until then getInfoContents shows
                // the snippet.
                getAddressFromServer(stopPoint,m);
                stopsMarkers.add(m);
            }
        }
        progressDialog.hide();
    }

    /**
     * Asks a reverse-geocoding service about one point and, on success, stores the marker's
     * snippet plus the returned display_name in its tag, which getInfoContents shows for "Stop"
     * markers. A new OkHttp client and Retrofit instance are built for each call, with 45 s
     * connect and read timeouts.
     */
    private void getAddressFromServer(LatLng stopPoint,Marker marker) {

        List<HashMap<String, Object>> jsonArray = new ArrayList<>();
        HashMap<String,Object> temp = new HashMap<>();
        // The request is a list of one entry holding a fixed id and the point's coordinates.
        temp.put("id","1001");
        temp.put("lat", stopPoint.latitude);
        temp.put("lng", stopPoint.longitude);
        jsonArray.add(temp);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://geo.example/")
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface requestInterface = retrofit.create(RequestInterface.class);

        // Retrofit on Android delivers enqueue callbacks on the main thread, so the marker can be
        // updated directly.
        requestInterface.reverseGeocode(jsonArray)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        Log.e("response_address","called");
                        if (response.body() != null) {
                            try {
                                // Each value of the result object that is itself an object carries
                                // a display_name; when there are several, the last one processed
                                // sets the tag.
                                JSONObject result = new JSONObject(response.body().string());
                                Iterator<String> it = result.keys();
                                while (it.hasNext()) {
                                    String key = it.next();
                                    if (result.opt(key) instanceof JSONObject) {
                                        JSONObject resultObject = result.optJSONObject(key);
                                        String address = resultObject.getString("display_name");
                                        address = marker.getSnippet() + "\n Address -" + address;
                                        marker.setTag(address);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Failures are ignored, and the marker keeps showing its snippet without an
                    // address.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }





    /**
     * Opens MarkerInfoActivity with the same extras this activity was started with, plus the
     * clicked marker as JSON and an isReport flag.
     */
    private void showMarkerInfoDialog(MarkerFirebasePojo pojo) {
        Intent intent = new Intent(this, MarkerInfoActivity.class);
        intent.putExtra("reportType", reportType);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("marker_data", new Gson().toJson(markerList));
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("startAddress", startAddress);
        intent.putExtra("endAddress", endAddress);
        intent.putExtra("selected_marker_data", new Gson().toJson(pojo));
        intent.putExtra("isReport", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Creates the playback marker at the given point with the icon for the tracker's vehicle type.
     * It returns without a marker when there is no tracker record, and a vehicle type outside the
     * switch leaves marker as it was.
     */
    private void addTrackerMarker(LatLng position) {
        if (trackerData == null)
            return;
        // A missing protocol is read as empty so the watch-protocol comparison can't fail on null.
        String protocol = "";
        if (trackerData.getProtocol() != null) {
            protocol = trackerData.getProtocol();
        }

        // personal, train, e-rickshaw, tractor, crane, excavator and road roller markers are not rotated
        shouldRotate = trackerData.getVehicleType() != MyConstants.PERSONAL && trackerData.getVehicleType() != MyConstants.TRAIN
                && trackerData.getVehicleType() != MyConstants.E_RICKSHAW && trackerData.getVehicleType() != MyConstants.TRACTOR
                && trackerData.getVehicleType() != MyConstants.CRANE && trackerData.getVehicleType() != MyConstants.EXCAVATOR
                && trackerData.getVehicleType() != MyConstants.ROADROLLER && !protocol.equals(MyConstants.WATCH_PROTOCOL);

        // Rotating types start turned 90 degrees with a centre anchor, while non-rotating types
        // use a bottom-centre anchor so their tip marks the point. Every case is flat and sits at
        // z-index 1.
        switch (trackerData.getVehicleType()) {
            case MyConstants.VEHICLE_CAR: // car
                marker = mMap.addMarker(new MarkerOptions().position(position)
                        .icon(BitmapDescriptorFactory.fromBitmap(carOnBitmap))
                        .rotation(90)

                        .anchor(0.5f, 0.5f)
                        .zIndex(1)
                        .flat(true)
                );
                break;
            case MyConstants.PERSONAL: // personal
                marker = mMap.addMarker(new MarkerOptions().position(position)
                        .icon(BitmapDescriptorFactory.fromBitmap(personalActiveBitmap))
                        .anchor(0.5f, 1f)
                        .zIndex(1)
                        .flat(true)
                );
                break;
            case MyConstants.VEHICLE_BIKE: // bike
                marker = mMap.addMarker(new MarkerOptions().position(position)
                        .icon(BitmapDescriptorFactory.fromBitmap(bikeOnBitmap))
                        .rotation(90)
                        .anchor(0.5f, 0.5f)
                        .zIndex(1)
                        .flat(true)
                );
                break;
            case MyConstants.VEHICLE_TRUCK: // truck
                marker = mMap.addMarker(new MarkerOptions().position(position)
                        .icon(BitmapDescriptorFactory.fromBitmap(truckOnBitmap))
                        .rotation(90)
                        .anchor(0.5f, 0.5f)
                        .zIndex(1)
                        .flat(true)
                );
                break;
            case MyConstants.BUS: // school bus
                marker = mMap.addMarker(new MarkerOptions().position(position)
                        .icon(BitmapDescriptorFactory.fromBitmap(schoolBusBitmap))
                        .rotation(90)
                        .anchor(0.5f, 0.5f)
                        .zIndex(1)
                        .flat(true)
                );
                break;


            case MyConstants.TRAIN: // train
                marker = mMap.addMarker(new MarkerOptions().position(position)
                        .icon(BitmapDescriptorFactory.fromBitmap(trainBitmap))
                        .anchor(0.5f, 1f)
                        .zIndex(1)
                        .flat(true)
                );
                break;
            case MyConstants.E_RICKSHAW: // e-rickshaw
                marker = mMap.addMarker(new MarkerOptions().position(position)
                        .icon(BitmapDescriptorFactory.fromBitmap(eRickshawBitmap))
                        .anchor(0.5f, 1f)
                        .zIndex(1)
                        .flat(true)
                );
                break;
            // Ambulance and tanker are not on the non-rotating list, so they turn with the heading
            // during playback even though they get no starting rotation.
            case MyConstants.AMBULANCE: // ambulance
                marker = mMap.addMarker(new MarkerOptions().position(position)
                        .icon(BitmapDescriptorFactory.fromBitmap(ambulanceBitmap))
                        .anchor(0.5f, 0.5f)
                        .zIndex(1)
                        .flat(true)
                );
                break;
            case MyConstants.TANKER: // tanker
                marker = mMap.addMarker(new MarkerOptions().position(position)
                        .icon(BitmapDescriptorFactory.fromBitmap(tankerBitmap))
                        .anchor(0.5f, 0.5f)
                        .zIndex(1)
                        .flat(true)
                );
                break;
            case MyConstants.TRACTOR: // tractor
                marker = mMap.addMarker(new MarkerOptions().position(position)
                        .icon(BitmapDescriptorFactory.fromBitmap(tractorBitmap))
                        .anchor(0.5f, 1f)
                        .zIndex(1)
                        .flat(true)
                );
                break;
            case MyConstants.CRANE: // crane
                marker = mMap.addMarker(new MarkerOptions().position(position)
                        .icon(BitmapDescriptorFactory.fromBitmap(craneBitmap))
                        .anchor(0.5f, 1f)
                        .zIndex(1)
                        .flat(true)
                );
                break;
            case MyConstants.EXCAVATOR: // excavator
                marker = mMap.addMarker(new MarkerOptions().position(position)
                        .icon(BitmapDescriptorFactory.fromBitmap(excavatorBitmap))
                        .anchor(0.5f, 1f)
                        .zIndex(1)
                        .flat(true)
                );
                break;
            case MyConstants.ROADROLLER: // road roller
                marker = mMap.addMarker(new MarkerOptions().position(position)
                        .icon(BitmapDescriptorFactory.fromBitmap(roadrollerBitmap))
                        .anchor(0.5f, 1f)
                        .zIndex(1)
                        .flat(true)
                );
                break;
        }
    }

    /**
     * Slides a marker to a new point over 200 ms along a straight line in latitude and longitude.
     * Each frame adds the share of the total change that matches how far the animated value
     * advanced, so the shares sum to the whole change; a frame that advances 25 on the 0–100 scale
     * moves a quarter of the way.
     */
    private void changePositionSmoothly(Marker myMarker, final LatLng newLatLng) {
        if (myMarker == null)
            return;
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 100f);
        final float[] previousStep = {0f};
        // The deltas are fixed at the start, so moving the marker elsewhere mid-animation shifts
        // its end point by the same offset.
        final double deltaLatitude = newLatLng.latitude - myMarker.getPosition().latitude;
        final double deltaLongitude = newLatLng.longitude - myMarker.getPosition().longitude;

        valueAnimator.setDuration(200);

        valueAnimator.addUpdateListener((ValueAnimator valueAnimator1) -> {
            float deltaStep = (Float) valueAnimator1.getAnimatedValue() - previousStep[0];
            previousStep[0] = (Float) valueAnimator1.getAnimatedValue();
            double deltaStepValueLatitude = deltaStep * deltaLatitude * 1.0 / 100;
            double deltaStepValueLongitude = deltaStep * deltaLongitude * 1.0 / 100;

            myMarker.setPosition(new LatLng(myMarker.getPosition().latitude + deltaStepValueLatitude,
                    myMarker.getPosition().longitude + deltaStepValueLongitude));
        });

        valueAnimator.start();
    }

    /**
     * With GPS on and a location permission held, centres the map on the last passive location at
     * zoom 16. With GPS off, it builds a location client once and runs a settings check that can
     * prompt the user to turn location on.
     */
    private void checkGPSenabled() {
        if (mlocManager != null) {
            if (mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Without either location permission the method returns silently.
                if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                if (mlocManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER) != null) {
                    try {
                        CameraUpdate center =
                                CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                        .target(new LatLng(mlocManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER).getLatitude(), mlocManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER).getLongitude()))
                                        .zoom(16).build());
                        mMap.animateCamera(center);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // The null check allows only one settings check until the dialog is cancelled, at
                // which point onActivityResult clears the client.
                if (googleApiClient == null) {
                    googleApiClient = new GoogleApiClient.Builder(mContext)
                            .addApi(LocationServices.API)
                            .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                                @Override
                                public void onConnected(Bundle bundle) {

                                }

                                @Override
                                public void onConnectionSuspended(int i) {

                                }
                            })
                            .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                                @Override
                                public void onConnectionFailed(ConnectionResult connectionResult) {

                                }
                            }).build();
                    googleApiClient.connect();

                    // High-accuracy request with a 30 s interval and a 5 s fastest interval, used
                    // only to build the settings check.
                    LocationRequest locationRequest = LocationRequest.create();
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    locationRequest.setInterval(30 * 1000);
                    locationRequest.setFastestInterval(5 * 1000);
                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                            .addLocationRequest(locationRequest);

                    // setAlwaysShow marks location as required for the dialog the check may show.
                    builder.setAlwaysShow(true);

                    PendingResult<LocationSettingsResult> result =
                            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
                    result.setResultCallback(resultResultCallback);

                }
            }
        }
    }

    /**
     * Handles the answer to the location-settings dialog. On OK it centres on the last known
     * location as checkGPSenabled does; on cancel it disconnects and drops the client so that the
     * next button press can ask again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_LOCATION) {
            switch (resultCode) {
                case Activity.RESULT_OK: {
                    if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    if (mlocManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER) != null) {
                        try {
                            CameraUpdate center =
                                    CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                            .target(new LatLng(mlocManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER).getLatitude(), mlocManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER).getLongitude()))
                                            .zoom(16).build());

                            mMap.animateCamera(center);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                case Activity.RESULT_CANCELED: {
                    if (googleApiClient != null)
                        googleApiClient.disconnect();
                    googleApiClient = null;
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * Returning true consumes the tap, so the map's own recentring doesn't run as well.
     */
    @Override
    public boolean onMyLocationButtonClick() {
        checkGPSenabled();
        return true;
    }

    /**
     * The toggles only change visibility and keep the markers on the map, so switching back needs
     * no redraw.
     */
    private void showDirectionMarkers() {
        if (mMap == null)
            return;
        for (Marker marker : directionMarkerList) {
            marker.setVisible(true);
        }
    }

    private void hideDirectionMarkers() {
        if (mMap == null)
            return;
        for (Marker marker : directionMarkerList) {
            marker.setVisible(false);
        }
    }

    private void showStopsMarkers(){
        if (mMap == null)
            return;
        Log.i("StopMaker","ShowStopsMarkers:");
        stopsMarkers.forEach(marker1 -> {marker1.setVisible(true);});
    }

    private void hideStopsMarkers(){
        if (mMap == null)
            return;
        Log.i("StopMaker","hideStopsMarkers: ");
        stopsMarkers.forEach(marker1 -> {marker1.setVisible(false);});

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Queued playback steps are dropped as the activity leaves, so none of them runs
        // afterwards.
        animationHandler.removeCallbacks(animationRunnable);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, matching the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Disconnects the location client that checkGPSenabled may have built.
        if (googleApiClient != null)
            googleApiClient.disconnect();
        super.onDestroy();
    }

    /**
     * Delegate callback from the geofence task. It closes the progress dialog, then draws the
     * fences when there are any, which ends in totalAnimationCarMovement; otherwise it calls
     * totalAnimationCarMovement directly, so the route is drawn on either path.
     */
    @Override
    public void checkGeofence(@Nullable List<? extends GeofenceResponse> response) {
        if (!isDestroyed() && progressDialog.isShowing())
            progressDialog.dismiss();
        // The unchecked cast is needed because the delegate receives a wildcard list.
        if (response != null && response.size() > 0)
            createGeoFence((List<GeofenceResponse>) response);
        else
            totalAnimationCarMovement(latLngs, startTime, endTime, builder, speedList, timeStampArray);

    }

    private void showImageMarkers() {
        if (mMap == null)
            return;
        for (Marker marker : imageMarkerList) {
            marker.setVisible(true);
        }
    }

    private void hideImageMarkers() {
        if (mMap == null)
            return;
        for (Marker marker : imageMarkerList) {
            marker.setVisible(false);
        }
    }


    /**
     * Ends a replay and restores the idle screen: removes the tracker, rewinds the index and seek
     * bar, clears the readouts, returns to 1x and refits the camera to the route. Everything sits
     * in one try block, so an exception in any step skips every step after it.
     */
    private void stopAnimation() {
        try {
            animationHandler.removeCallbacks(animationRunnable);
            seekBar.setProgress(0);
            marker.remove();
            marker = null;
            start = false;
            animationIndex = 0;
            isPaused = true;
            distanceTravelled = 0;
            currentDistanceText.setText("0 Km");
            currentTimeText.setText("");
            currentDateText.setText("");
            speedText.setText("00");
            this.pauseReplay.setImageResource(R.drawable.ic_play_button);
            // Returning to 1x also loads the 1x table of 50/25/10/2 ms per metre, which replaces
            // the fields' starting values.
            forwardSpeed = 0;
            forwardSpeedText.setText("1x");
            updateTimerSpeed();
            LatLngBounds bounds = builder.build();
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = (int) (getResources().getDisplayMetrics().heightPixels - (getResources().getDisplayMetrics().heightPixels * 0.15));
            int padding = (int) (width * 0.12);
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
            mMap.animateCamera(cu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps forwardSpeed to milliseconds per metre for the four distance bands used by
     * getAnimationDuration, and higher speeds lower the rates. At 150 m, 1x gives 150 × 25 = 3750
     * ms and 4x gives 150 × 6 = 900 ms. Values outside 0–3 leave the table unchanged.
     */
    private void updateTimerSpeed() {
        if (forwardSpeed == 0) {
            msPerMetreShortStep = 50;
            msPerMetreMediumStep = 25;
            msPerMetreLongStep = 10;
            msPerMetreVeryLongStep = 2;
        } else if (forwardSpeed == 1) {
            msPerMetreShortStep = 30;
            msPerMetreMediumStep = 16;
            msPerMetreLongStep = 8;
            msPerMetreVeryLongStep = 2;
        } else if (forwardSpeed == 2) {
            msPerMetreShortStep = 20;
            msPerMetreMediumStep = 10;
            msPerMetreLongStep = 6;
            msPerMetreVeryLongStep = 1;
        } else if (forwardSpeed == 3) {
            msPerMetreShortStep = 10;
            msPerMetreMediumStep = 6;
            msPerMetreLongStep = 3;
            msPerMetreVeryLongStep = 1;
        }
    }

    /**
     * Computes one step's duration from the metres between two points: the distance truncated to
     * whole metres times its band's rate, or a flat 3000 ms at 1000 m and beyond. At the 1x table,
     * 75.6 m gives 75 × 50 = 3750 ms, 400 m gives 400 × 10 = 4000 ms, 1200 m gives 3000 ms, and
     * identical points give 0.
     */
    private long getAnimationDuration(LatLng origin, LatLng destination) {
        Location loc1 = new Location("gps");
        loc1.setLatitude(origin.latitude);
        loc1.setLongitude(origin.longitude);

        Location loc2 = new Location("gps");
        loc2.setLatitude(destination.latitude);
        loc2.setLongitude(destination.longitude);

        float distance = loc1.distanceTo(loc2);
        long duration = 3000;
        // Bands are checked in ascending order, so the first bound the distance falls below
        // decides the rate; 999 m at 1x gives 1998 ms while 1000 m gives 3000 ms.
        if (distance < 100)
            duration = (long) distance * msPerMetreShortStep;
        else if (distance < 300)
            duration = (long) distance * msPerMetreMediumStep;
        else if (distance < 500)
            duration = (long) distance * msPerMetreLongStep;
        else if (distance < 1000)
            duration = (long) distance * msPerMetreVeryLongStep;

        return duration;
    }

    /**
     * Cycles the speed 1x → 2x → 3x → 4x → 1x and reloads the rate table. The new rates apply from
     * the next step, since each step reads them when it starts.
     */
    @OnClick(R.id.text_reportForward)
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
}
