/*
 * Turns the stored tracker records into map markers, headers and sheet contents, and turns taps on
 * those views into requests to the server, the tracker or other screens. Updates arrive through
 * EventBus subscriptions registered between onStart and onStop; most lead to setUpMap, which reads
 * RealmManager and the session, redraws or moves the markers and then refreshes the header and
 * sheet. The selected device id kept in SessionManager is shared state: a marker tap, a single
 * picked vehicle or a full redraw sets it, and each sheet action looks its vehicle up again
 * through getSheetVehicle. Callbacks that may come off the main thread go through runOnUi, which
 * drops them once the fragment is detached, and bound views are null outside the view's lifetime.
 */
package app.vehicle.manage.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.vehicle.manage.GetAddressIntentService;
import app.vehicle.manage.GetMarkerIcon;
import app.vehicle.manage.MarkerAnimations;
import app.vehicle.manage.MyConstants;
import app.vehicle.manage.OneDayDecorator;
import app.vehicle.manage.Pojos.BottomSheetPojo;
import app.vehicle.manage.Pojos.FuelPojo;
import app.vehicle.manage.Pojos.GeofenceResponse;
import app.vehicle.manage.Pojos.NewMobileNumberPojo;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.TimeDifference;
import app.vehicle.manage.activity.AddWatchContactActivity;
import app.vehicle.manage.activity.FuelActivity;
import app.vehicle.manage.activity.FullScreenImageActivity;
import app.vehicle.manage.activity.MainActivity;
import app.vehicle.manage.activity.MarkerActivity;
import app.vehicle.manage.activity.NearbyPlacesActivity;
import app.vehicle.manage.activity.NewShareVehicleActivity;
import app.vehicle.manage.activity.PlaybackActivity;
import app.vehicle.manage.activity.ReportMapActivity;
import app.vehicle.manage.activity.ShowHIdeGeofenceActivity;
import app.vehicle.manage.activity.VehicleInfoActivity;
import app.vehicle.manage.activity.livestreaming.StreamVehicleListActivity;
import app.vehicle.manage.activity.searchPlaces.PlacesSearchActivity;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.eventBus.LastIgnitionTimeEvent;
import app.vehicle.manage.eventBus.ReverseGeoceodeEvent;
import app.vehicle.manage.eventBus.SetUpMapEvent;
import app.vehicle.manage.eventBus.ShowLoaderEvent;
import app.vehicle.manage.eventBus.SocketToTracker;
import app.vehicle.manage.eventBus.UpdateBottomSheetEvent;
import app.vehicle.manage.eventBus.VehicleListUpdateEvent;
import app.vehicle.manage.geofence.Geofence;
import app.vehicle.manage.geofence.GeofenceCircle;
import app.vehicle.manage.geofence.GeofenceGeometry;
import app.vehicle.manage.geofence.GeofencePolygon;
import app.vehicle.manage.geofence.GeofencePolyline;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.FragmentSwitchInterface;
import app.vehicle.manage.interfaces.LatLngInterpolator;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.SendCommandDelegate;
import app.vehicle.manage.managers.RcRequestManager;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.RequestCallBack;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.GetDevicesTask;
import app.vehicle.manage.networks.GetSingleDevPosCombinedTask;
import app.vehicle.manage.networks.OwlModeOff;
import app.vehicle.manage.networks.OwlModeOnOffRequest;
import app.vehicle.manage.networks.SendWatchCommandTask;
import app.vehicle.manage.retrofit.Retrofit2Client;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.retrofit.RetrofitJWTMainClient;
import app.vehicle.manage.utils.Permission;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Credentials;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The live map of MainActivity. It shows the vehicles picked in the vehicle list (or all of them
 * for the chosen state and branches), keeps their markers in step with the stored positions and
 * opens a bottom sheet for one vehicle: a watch sheet for watch trackers, the vehicle sheet for
 * the rest. MainActivity.shouldClearMap asks for a full redraw; otherwise markers are moved.
 */
public class MapFragment extends Fragment implements OnMapReadyCallback {

    /**
     * All bound together in onCreateView and set to null by unbind in onDestroyView; handlers that
     * run after a reply or a delay check one of them for null before touching the rest.
     */
    @BindView(R.id.loadingDetailsLayout) LinearLayout loadingDetails;
    @BindView(R.id.text_socketDisconnection) TextView socketDisconnectionText;
    @BindView(R.id.text_fetchingDetails) TextView fetchingDetailsText;
    @BindView(R.id.multiple_actionsMainMapSingleVehicle) FloatingActionsMenu menuMultipleActionSingleVehicle;
    @BindView(R.id.multiple_actionsMainMapMultipleVehicle) FloatingActionsMenu menuMultipleActionMultipleVehicle;
    @BindView(R.id.progressBarMain) ProgressBar progressBar;
    @BindView(R.id.img_satelliteMap) AppCompatImageView satelliteMapImage;
    @BindView(R.id.txt_address) TextView bottom_txt_address;
    @BindView(R.id.txt_odometer_kilometres) TextView bottom_txt_odometer_kilometres;
    @BindView(R.id.layout_live_share) LinearLayout layout_live_share;
    @BindView(R.id.txt_speed_value) TextView bottom_txt_speed_value;
    @BindView(R.id.txt_fuel_litres) TextView bottom_txt_fuel_litres;
    @BindView(R.id.vehicleLastUpdateTime) TextView vehicleLastUpdateTime;
    @BindView(R.id.vehicleLastUpdateDate) TextView vehicleLastUpdateDate;
    @BindView(R.id.bottom_sheet) LinearLayout bottom_sheet;
    @BindView(R.id.bottom_sheet_watch) LinearLayout bottom_sheet_watch;
    @BindView(R.id.bottom_sheet_top_recycler_watch) RecyclerView bottom_sheet_top_recycler_watch;
    @BindView(R.id.txt_address_watch) TextView bottom_txt_address_watch;
    @BindView(R.id.text_lastUpdatedBottomSheet) TextView text_lastUpdatedBottomSheet;
    @BindView(R.id.text_alarmTimeBottomSheet) TextView text_alarmTimeBottomSheet;
    @BindView(R.id.text_realTimeStatusBottomSheet) TextView text_realTimeStatusBottomSheet;
    @BindView(R.id.toggle_alarmTimeBottomSheet) ToggleButton alarmToggleBottomSheet;
    @BindView(R.id.toggle_realTimeStatusBottomSheet) ToggleButton realTimeToggleBottomSheet;
    @BindView(R.id.img_searchDestination) AppCompatImageView img_searchDestination;
    @BindView(R.id.my_location) AppCompatImageView btn_location;
    @BindView(R.id.list_sheetMain) RecyclerView mSheetRecyclerMain;
    @BindView(R.id.img_nextItemSheet) AppCompatImageView img_nextItemSheet;
    @BindView(R.id.img_prevItemSheet) AppCompatImageView img_prevItemSheet;
    @BindView(R.id.layout_sheetTripPath) LinearLayout layout_sheetTripPath;
    @BindView(R.id.layout_sheetDailyPath) LinearLayout layout_sheetDailyPath;
    @BindView(R.id.layout_sheetPathReplay) LinearLayout layout_sheetPathReplay;
    @BindView(R.id.img_sheetTabIconOne) AppCompatImageView tabIconOne;
    @BindView(R.id.img_sheetTabIconTwo) AppCompatImageView tabIconTwo;
    @BindView(R.id.img_sheetTabIcon_Three) AppCompatImageView tabIconThree;
    @BindView(R.id.img_sheetTabIconFour) AppCompatImageView tabIconFour;
    @BindView(R.id.imgLockScreen) AppCompatImageView imgLockScreen;
    @BindView(R.id.multipleVehicleHeader) LinearLayout multipleVehicleHeader;
    @BindView(R.id.singleVehicleHeader) LinearLayout singleVehicleHeader;
    @BindView(R.id.footer) LinearLayout footer;
    @BindView(R.id.txtDeviceName) TextView txtDeviceName;
    @BindView(R.id.deviceAddress) TextView deviceAddress;
    @BindView(R.id.deviceSpeed) TextView deviceSpeed;
    @BindView(R.id.deviceTodayDistance) TextView deviceTodayDistance;
    @BindView(R.id.img_vehicleNetworkState) ImageView img_vehicleNetworkState;
    @BindView(R.id.layout_sheetCall) LinearLayout layout_sheetCall;
    @BindView(R.id.img_vehicleGPSState) ImageView img_vehicleGPSState;
    @BindView(R.id.toggleImmobilize) ToggleButton toggleImmobilize;
    @BindView(R.id.toggleMaxxMode) ToggleButton toggleMaxxMode;
    @BindView(R.id.deviceLastUpdate) TextView deviceLastUpdate;
    @BindView(R.id.deviceLastUpdateLayout) LinearLayout deviceLastUpdateLayout;
    @BindView(R.id.image_gprs_network) ImageView image_gprs_network;
    @BindView(R.id.image_power) ImageView image_power;
    @BindView(R.id.image_gps) ImageView image_gps;
    @BindView(R.id.x_live_streaming_layout) LinearLayout live_streaming_layout;

    /**
     * MainActivity hands this code on: both the location-settings answer and its own update
     * prompt arrive under it.
     */
    private static final int REQUEST_LOCATION = 1000;
    /**
     * Request code for PlacesSearchActivity; its reply carries placeLatitude, placeLongitude,
     * placeName and placeAddress extras, read in onActivityResult.
     */
    private static final int REQUEST_PLACE_SEARCH = 10001;
    /**
     * Sheet pages: the three sheet fragments, then the readings list.
     */
    private static final int SHEET_PAGE_COUNT = 4;

    private Context mContext;
    private SessionManager mSessionManager;
    private Unbinder unbinder;
    /**
     * Null until onMapReady and again after onDestroyView; setUpMap, moveCamera and the map
     * handlers return early while it is null.
     */
    private GoogleMap mMap;
    /**
     * Device id to that vehicle's marker. updateMarkers compares its keys with the shown vehicles
     * to remove markers, and an empty map makes setUpMap redraw in full.
     */
    private final HashMap<Integer, Marker> markerHashMap = new HashMap<>();
    /**
     * At most one destination marker exists; a new destination replaces it.
     */
    private Marker destinationMarker;
    /**
     * Only one of the two sheets is shown at a time: updateSelectedVehicleViews hides the other
     * whenever it shows one.
     */
    private BottomSheetBehavior<LinearLayout> sheetBehavior, watchSheetBehavior;
    private ViewPager sheetPager;
    /**
     * These three are taken from the pager in instantiateItem; they stay null until the pager
     * creates the pages, and a page's view can be gone, so applySheetData checks both.
     */
    private SheetTripFragment sheetTripFragment;
    private SheetIgnitionFragment sheetIgnitionFragment;
    private SheetMaximumFragment sheetMaximumFragment;
    /**
     * Today's figures fetched from the server for the sheet vehicle. Null means not fetched yet
     * for this vehicle, which makes updateSelectedVehicleViews request them; a marker tap, a full
     * redraw and the refresh button reset it.
     */
    private BottomSheetPojo bottomSheetPojo;
    /**
     * Ranges from 0 to 3; pages 0 to 2 are the pager's fragments and 3 is the readings list.
     */
    private int sheetPage = 0;
    /**
     * While locked the camera follows the vehicles on every update; unlocked it stays where the
     * user left it.
     */
    private boolean isCameraLocked = true;
    /**
     * Kept so its title can switch between show and hide labels when tapped.
     */
    private FloatingActionButton fabLabels;
    /**
     * Created only when GPS is off and the location settings need a check; while it is set no
     * further check is started.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Dates picked in the playback dialog; each new dialog starts with an empty list.
     */
    private ArrayList<CalendarDay> playbackDates = new ArrayList<>();
    /**
     * Where the sheet vehicle's address was last asked for; a vehicle that has not moved is not
     * geocoded again.
     */
    private LatLng addressRequestedAt;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext and the session manager are set here because onCreateView and the callbacks use
        // them without checks.
        mContext = context;
        mSessionManager = SessionManager.getInstance(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_map, container, false);
        unbinder = ButterKnife.bind(this, view);

        // setHideable(true) comes before the hidden state because BottomSheetBehavior does not
        // hide a sheet that is not hideable; both sheets start hidden until a vehicle is selected.
        sheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        watchSheetBehavior = BottomSheetBehavior.from(bottom_sheet_watch);
        sheetBehavior.setHideable(true);
        watchSheetBehavior.setHideable(true);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        watchSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // The pager and the floating menus use bound views, so they are set up after
        // ButterKnife.bind.
        setUpSheetPager(view);
        setUpFloatingMenus();

        mSheetRecyclerMain.setLayoutManager(new LinearLayoutManager(mContext));
        bottom_sheet_top_recycler_watch.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // The user's location is shown from the permission helper's callback rather than directly,
        // so nothing happens until that helper calls back.
        btn_location.setOnClickListener(v -> Permission.requestLocationPermissions(requireActivity(), () -> {
            showUserLocation();
            return null;
        }));
        layout_sheetCall.setOnClickListener(v -> callDriver());
        layout_live_share.setOnClickListener(v -> startActivity(new Intent(mContext, NewShareVehicleActivity.class)));
        view.findViewById(R.id.deviceReplay).setOnClickListener(v -> onClickPlayback());
        // The button on the multiple-vehicle header asks the activity to switch screens through
        // FragmentSwitchInterface.
        view.findViewById(R.id.list_vehicleList).setOnClickListener(v -> switchFragment());
        // The immobilize and parking toggles appear only when the session enables each feature.
        toggleImmobilize.setVisibility(mSessionManager.isImmobilizeEnable() ? View.VISIBLE : View.GONE);
        toggleMaxxMode.setVisibility(mSessionManager.isParkingModeEnable() ? View.VISIBLE : View.GONE);
        setSocketTextVisibility(false);
        // A device fetch that began before this view existed keeps the loader showing;
        // ShowLoaderEvent and VehicleListUpdateEvent change it afterwards.
        loadingDetails.setVisibility(mSessionManager.isDeviceTaskRunning() ? View.VISIBLE : View.GONE);

        // The map is a child fragment; getMapAsync calls onMapReady later. If the child is not
        // found, mMap stays null and setUpMap does nothing.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_main);
        if (mapFragment != null)
            mapFragment.getMapAsync(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when an object is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Events posted while the fragment is stopped are not delivered to it.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view starts with a fresh map, which onMapReady draws in full.
        mMap = null;
        // The old markers belonged to the destroyed map; clearing the map lets the next setUpMap
        // on a new map start from an empty marker set and redraw in full.
        markerHashMap.clear();
        destinationMarker = null;
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The settings client outlives the view and is released only when the fragment itself is
        // destroyed.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
            googleApiClient = null;
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;
        // The map style is read from a raw JSON resource each time a map becomes ready.
        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext, R.raw.style_json));
        mMap.getUiSettings().setMapToolbarEnabled(false);
        // Returning null from getInfoWindow keeps the default window frame, and getInfoContents
        // supplies what goes inside it.
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(@NonNull Marker marker) {
                return null;
            }

            @Override
            public View getInfoContents(@NonNull Marker marker) {
                View v = getLayoutInflater().inflate(R.layout.custom_info_window, null);
                ((TextView) v.findViewById(R.id.title)).setText(marker.getTitle());
                TextView snippet1 = v.findViewById(R.id.snippet1);
                TextView snippet2 = v.findViewById(R.id.snippet2);
                snippet2.setVisibility(View.GONE);
                // Vehicle markers carry an Integer tag, so their window shows speed and last
                // update read from Realm at the moment it opens; destination and POI markers keep
                // the snippet they were created with.
                if (marker.getTag() instanceof Integer) {
                    TrackerData trackerData = RealmManager.getInstance().getTrackerByDeviceId((Integer) marker.getTag());
                    if (trackerData != null) {
                        snippet1.setText(getSpeedText(trackerData));
                        snippet2.setVisibility(View.VISIBLE);
                        snippet2.setText(getLastUpdateText(trackerData));
                    }
                } else {
                    snippet1.setText(marker.getSnippet());
                }
                return v;
            }
        });
        mMap.setOnMarkerClickListener(marker -> {
            // Only vehicle markers carry a device id; POI and destination markers just show their
            // info window.
            if (marker.getTag() instanceof Integer) {
                mSessionManager.setSelectedDeviceId((Integer) marker.getTag());
                // Clearing the figures makes the header show N/A and fetch today's figures for the
                // newly tapped vehicle; passing true collapses an expanded sheet and shows a
                // hidden one.
                bottomSheetPojo = null;
                updateSelectedVehicleViews(true);
            }
            marker.showInfoWindow();
            // Returning true consumes the tap, so the map's default behaviour of moving the camera
            // to the marker does not happen; the info window is shown by hand.
            return true;
        });
        // A tap on the map only collapses sheets that are expanded; collapsed and hidden sheets
        // stay as they are.
        mMap.setOnMapClickListener(latLng -> {
            collapseBottomSheet();
            collapseWatchBottomSheet();
        });
        // A new map has none of the old markers, so the first draw on it is forced to be a full
        // one.
        MainActivity.shouldClearMap = true;
        setUpMap();
    }

    // ------------------------------------------------------------------ what the map shows

    /**
     * The vehicles drawn on the map. With vehicles picked in the list only those are shown, in
     * any state; otherwise every vehicle of the chosen state filter. trackers is the branch-filtered
     * list of vehicles with a position.
     */
    static ArrayList<TrackerData> getVehiclesForMap(ArrayList<TrackerData> trackers, ArrayList<Integer> selectedIds, int vehicleState) {
        // Uses only its arguments and RealmManager. A null selection is treated as empty, which
        // hands the whole branch list to the state filter. With ids [12, 40] and trackers 12, 13
        // and 40, it returns 12 and 40 whatever their state.
        if (selectedIds == null)
            selectedIds = new ArrayList<>();
        if (selectedIds.isEmpty())
            return RealmManager.getInstance().getFilteredDataFromVehicleState(trackers, vehicleState, selectedIds);
        ArrayList<TrackerData> selected = new ArrayList<>();
        for (TrackerData trackerData : trackers) {
            if (selectedIds.contains(trackerData.getDeviceid()))
                selected.add(trackerData);
        }
        return selected;
    }

    private ArrayList<TrackerData> getVehiclesForMap() {
        // With no branch chosen every stored tracker is a candidate; otherwise only those of the
        // device ids tied to the chosen branch users.
        ArrayList<TrackerData> trackers = mSessionManager.getSelectedBranchList().isEmpty()
                ? RealmManager.getInstance().getAllData()
                : RealmManager.getInstance().getBranchFilteredTrackerList(mSessionManager.getDeviceIdListAgainstUsernameList());
        return getVehiclesForMap(trackers, mSessionManager.getSelectedDeviceIdList(), mSessionManager.getVehicleStateSelected());
    }

    /**
     * Draws the map from the stored data: in full when MainActivity asks for it (or nothing is
     * drawn yet), else by moving the existing markers.
     */
    private void setUpMap() {
        // Calls from events can come before the map is ready or after the fragment has left its
        // activity; they are dropped, and onMapReady draws in full later.
        if (mMap == null || !isAdded())
            return;
        ArrayList<TrackerData> vehicles = getVehiclesForMap();
        // Read separately because the full list of picked ids, not the filtered vehicles, decides
        // which vehicle the sheet describes.
        ArrayList<Integer> selectedIds = mSessionManager.getSelectedDeviceIdList();
        // One vehicle picked in the list is the sheet's vehicle; several or none leave the sheet to
        // a marker tap.
        if (selectedIds != null && selectedIds.size() == 1) {
            // One picked vehicle always becomes the sheet vehicle, even on a partial update.
            mSessionManager.setSelectedDeviceId(selectedIds.get(0));
        } else if (MainActivity.shouldClearMap) {
            // A full redraw with several or no picked vehicles clears the selection to 0, meaning
            // no sheet vehicle; a partial update keeps a vehicle chosen by a marker tap.
            mSessionManager.setSelectedDeviceId(0);
        }

        // An empty marker map also forces a full redraw, so while no vehicle is shown every call
        // clears and redraws the map.
        if (MainActivity.shouldClearMap || markerHashMap.isEmpty()) {
            // The flag is reset first, so the next update moves markers instead of redrawing
            // again.
            MainActivity.shouldClearMap = false;
            // clear also removes geofences, POI markers and the destination, so all of them are
            // drawn again in this order: geofences, POIs, destination, then vehicles on top.
            mMap.clear();
            markerHashMap.clear();
            destinationMarker = null;
            drawGeofences();
            POIFunctions.plotMarkers(mMap, mContext);
            if (MainActivity.destLatLng != null)
                addDestinationMarker(MainActivity.destLatLng, getString(R.string.text_destination), "");
            for (TrackerData trackerData : vehicles)
                addVehicleMarker(trackerData);
            // Figures are dropped on a full redraw so the sheet vehicle's figures are fetched
            // again.
            bottomSheetPojo = null;
            // A full redraw moves the camera without animation, whether or not it is locked.
            moveCamera(vehicles, false);
        } else {
            updateMarkers(vehicles);
            // On a partial update the camera follows the vehicles only while it is locked.
            if (isCameraLocked)
                moveCamera(vehicles, true);
        }
        // false keeps an expanded sheet expanded; a hidden sheet is still shown collapsed for the
        // sheet vehicle.
        updateSelectedVehicleViews(false);
    }

    private void addVehicleMarker(TrackerData trackerData) {
        // The selected vehicle gets its selected icon and z-index 2, so it is drawn above the
        // others at 1.
        boolean isSelected = trackerData.getDeviceid() == mSessionManager.getSelectedDeviceId();
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(trackerData.getLatitude(), trackerData.getLongitude()))
                .icon(BitmapDescriptorFactory.fromBitmap(getVehicleIcon(trackerData, isSelected)))
                .title(trackerData.getName())
                .zIndex(isSelected ? 2f : 1f);
        // A rotating icon is anchored at its centre and laid flat so it turns with the map; an
        // upright icon is anchored at its bottom centre so its base sits on the position.
        if (shouldRotateMarker(trackerData)) {
            options.anchor(0.5f, 0.5f).rotation(trackerData.getCourse()).flat(true);
        } else {
            options.anchor(0.5f, 1f);
        }
        // The Maps API marks addMarker's result as nullable; the tag set on a real marker is what
        // the click listener and info adapter look for.
        Marker marker = mMap.addMarker(options);
        if (marker != null) {
            marker.setTag(trackerData.getDeviceid());
            markerHashMap.put(trackerData.getDeviceid(), marker);
        }
    }

    /**
     * Moves markers to their new positions, adds vehicles that came into the filter and removes
     * those that left it.
     */
    private void updateMarkers(ArrayList<TrackerData> vehicles) {
        // Ids of every vehicle still shown, collected to find markers that must go.
        ArrayList<Integer> shownIds = new ArrayList<>();
        for (TrackerData trackerData : vehicles) {
            shownIds.add(trackerData.getDeviceid());
            Marker marker = markerHashMap.get(trackerData.getDeviceid());
            // A vehicle that has just entered the filter gets a new marker and skips the move
            // below.
            if (marker == null) {
                addVehicleMarker(trackerData);
                continue;
            }
            boolean isSelected = trackerData.getDeviceid() == mSessionManager.getSelectedDeviceId();
            // Icon, title and z-index are set on each update, so a change of state, selection or
            // name shows without a redraw.
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(getVehicleIcon(trackerData, isSelected)));
            marker.setTitle(trackerData.getName());
            marker.setZIndex(isSelected ? 2f : 1f);
            LatLng newPosition = new LatLng(trackerData.getLatitude(), trackerData.getLongitude());
            // LatLng equality compares exact coordinates, so any change at all counts as a move.
            if (!newPosition.equals(marker.getPosition())) {
                if (shouldRotateMarker(trackerData)) {
                    // The bearing is taken from the old position to the new one before the marker
                    // moves; a bearing of 0 falls back to the course the tracker reported.
                    float bearing = CommonMethods.getAzimuthBearing(marker.getPosition(), newPosition);
                    marker.setRotation(bearing != 0 ? bearing : trackerData.getCourse());
                }
                // With smooth animation the marker glides along a spherical path to its new
                // position; otherwise it jumps there.
                if (mSessionManager.isSmoothAnimationEnabled())
                    MarkerAnimations.animateMarkerToICS(marker, newPosition, new LatLngInterpolator.Spherical());
                else
                    marker.setPosition(newPosition);
            }
            // An open info window is drawn as a still image, so showing it again redraws it with
            // the new speed and update time.
            if (marker.isInfoWindowShown())
                marker.showInfoWindow();
        }
        // The keys are copied first because removing from the map while iterating its own key set
        // would throw ConcurrentModificationException.
        for (Integer deviceId : new ArrayList<>(markerHashMap.keySet())) {
            if (!shownIds.contains(deviceId)) {
                Marker marker = markerHashMap.remove(deviceId);
                if (marker != null)
                    marker.remove();
            }
        }
    }

    /**
     * The vehicle's icon, with its name under it when marker labels are turned on.
     */
    private Bitmap getVehicleIcon(TrackerData trackerData, boolean isSelected) {
        // The icon depends on the tracker's data and on whether it is selected, and is created
        // anew on each call.
        Bitmap icon = new GetMarkerIcon(mContext).getMarkerIcon(trackerData, isSelected);
        // With labels on, the name is drawn into the bitmap together with the icon.
        if (mSessionManager.isMarkerLabelVisible())
            icon = CommonMethods.makeBitmap(mContext, trackerData.getName(), icon);
        return icon;
    }

    /**
     * Icons drawn upright (personal, train, e-rickshaw, tractor, crane and watches) stand on the
     * point instead of turning with the course.
     */
    private boolean shouldRotateMarker(TrackerData trackerData) {
        // With labels turned on no marker rotates at all, whatever its type or protocol.
        int type = trackerData.getVehicleType();
        return !(type == 3 || type == 4 || type == 6 || type == 10 || type == 11
                || MyConstants.WATCH_PROTOCOL.equals(trackerData.getProtocol()) || mSessionManager.isMarkerLabelVisible());
    }

    private void moveCamera(ArrayList<TrackerData> vehicles, boolean animate) {
        if (mMap == null || vehicles.isEmpty())
            return;
        try {
            // A sheet vehicle, or a single shown vehicle, gets a centred view; otherwise the
            // camera fits all shown vehicles.
            TrackerData selected = getSheetVehicle();
            if (selected != null || vehicles.size() == 1) {
                TrackerData target = selected != null ? selected : vehicles.get(0);
                LatLng latLng = new LatLng(target.getLatitude(), target.getLongitude());
                // An animated follow keeps the user's zoom but never below 14: at 11 it goes to
                // 14, at 17 it stays 17. A full redraw always uses 16.
                float zoom = animate ? Math.max(mMap.getCameraPosition().zoom, 14f) : 16f;
                if (animate)
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
                else
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            } else {
                // The bounds take in every shown vehicle and the destination marker when there is
                // one.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (TrackerData trackerData : vehicles)
                    builder.include(new LatLng(trackerData.getLatitude(), trackerData.getLongitude()));
                if (destinationMarker != null)
                    builder.include(destinationMarker.getPosition());
                // newLatLngBounds is given the screen size, a form that the Maps API accepts
                // before the map view has been laid out; the padding is a sixth of the width, 180
                // pixels on a screen 1080 pixels wide.
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;
                if (animate)
                    mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, width / 6));
                else
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, width / 6));
            }
        } catch (Exception e) {
            // Any failure while moving the camera leaves it where it was and is only logged.
            e.printStackTrace();
        }
    }

    /**
     * The geofences turned on in the show/hide settings, each in its own colour.
     */
    private void drawGeofences() {
        // Only the geofences whose ids are stored as activated are loaded; a null list draws
        // nothing.
        List<GeofenceResponse> geofences = RealmManager.getInstance().getListOfActivatedGeofenceResponse(mSessionManager.getActivatedGeofenceIdList());
        if (geofences == null)
            return;
        for (GeofenceResponse geofenceResponse : geofences) {
            GeofenceGeometry geometry = new Geofence(geofenceResponse).getGeometry();
            String colorCode = geofenceResponse.getAttributes() != null ? geofenceResponse.getAttributes().getColorCode() : null;
            // Without a colour code the border is solid blue and the fill is blue with alpha 30 of
            // 255.
            int borderColor = Color.rgb(0, 0, 255);
            int fillColor = Color.argb(30, 0, 0, 255);
            if (colorCode != null && !colorCode.equals("")) {
                borderColor = Color.parseColor(colorCode);
                // The fill reuses the colour with alpha 4D hex, about 30 percent: "#FF0000" gives
                // a fill of "#4DFF0000". Only the text after the last "#" is kept.
                fillColor = Color.parseColor("#4D" + colorCode.substring(colorCode.lastIndexOf("#") + 1));
            }
            if (geometry instanceof GeofenceCircle) {
                GeofenceCircle circle = (GeofenceCircle) geometry;
                // CircleOptions takes the radius in metres.
                mMap.addCircle(new CircleOptions()
                        .center(new LatLng(circle.getCenterLatitude(), circle.getCenterLongitude()))
                        .radius(circle.getRadius())
                        .fillColor(fillColor)
                        .strokeColor(borderColor)
                        .strokeWidth(3));
            } else if (geometry instanceof GeofencePolygon) {
                // Polygon points are added in stored order; the Maps API closes the outline.
                PolygonOptions options = new PolygonOptions().fillColor(fillColor).strokeColor(borderColor).strokeWidth(3);
                for (int i = 0; i < ((GeofencePolygon) geometry).getCoordinates().size(); i++) {
                    options.add(new LatLng(((GeofencePolygon) geometry).getCoordinates().get(i).getLat(), ((GeofencePolygon) geometry).getCoordinates().get(i).getLon()));
                }
                mMap.addPolygon(options);
            } else if (geometry instanceof GeofencePolyline) {
                // A polyline has no inside, so only the border colour is used.
                PolylineOptions options = new PolylineOptions().color(borderColor);
                for (int i = 0; i < ((GeofencePolyline) geometry).getCoordinates().size(); i++) {
                    options.add(new LatLng(((GeofencePolyline) geometry).getCoordinates().get(i).getLat(), ((GeofencePolyline) geometry).getCoordinates().get(i).getLon()));
                }
                mMap.addPolyline(options);
            }
        }
    }

    private void addDestinationMarker(LatLng latLng, String title, String snippet) {
        // The old destination is removed first, so no more than one exists.
        if (destinationMarker != null)
            destinationMarker.remove();
        destinationMarker = mMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(title)
                .snippet(snippet)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
    }

    // ------------------------------------------------------------------ headers and sheets

    /**
     * The vehicle the sheet and the single-vehicle header describe, or null.
     */
    private TrackerData getSheetVehicle() {
        // 0 stands for no selection, so there is no Realm lookup; a stored id may still find no
        // tracker, which also gives null.
        if (mSessionManager.getSelectedDeviceId() == 0)
            return null;
        return RealmManager.getInstance().getTrackerByDeviceId(mSessionManager.getSelectedDeviceId());
    }

    private void updateSelectedVehicleViews(boolean openSheet) {
        // Event and reply handlers may call this without a view; the header is null then and
        // nothing is updated.
        if (singleVehicleHeader == null)
            return;
        TrackerData trackerData = getSheetVehicle();
        // Without a sheet vehicle the multiple-vehicle layout is shown; the button reads, say, "3
        // " plus the selected text for three picked vehicles, and the all-vehicles text for zero
        // or one.
        if (trackerData == null) {
            singleVehicleHeader.setVisibility(View.GONE);
            footer.setVisibility(View.GONE);
            menuMultipleActionSingleVehicle.setVisibility(View.GONE);
            multipleVehicleHeader.setVisibility(View.VISIBLE);
            menuMultipleActionMultipleVehicle.setVisibility(View.VISIBLE);
            ArrayList<Integer> selectedIds = mSessionManager.getSelectedDeviceIdList();
            ((Button) multipleVehicleHeader.findViewById(R.id.list_vehicleList)).setText(selectedIds != null && selectedIds.size() > 1
                    ? selectedIds.size() + " " + getString(R.string.text_vehicle_selected)
                    : getString(R.string.all_vehicle_selected));
            // Both sheets are hidden because there is no vehicle to describe.
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            watchSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return;
        }
        multipleVehicleHeader.setVisibility(View.GONE);
        menuMultipleActionMultipleVehicle.setVisibility(View.GONE);
        singleVehicleHeader.setVisibility(View.VISIBLE);
        menuMultipleActionSingleVehicle.setVisibility(View.VISIBLE);

        // Watches have no footer and use their own sheet; the other sheet is hidden first so only
        // one shows.
        boolean isWatch = MyConstants.WATCH_PROTOCOL.equals(trackerData.getProtocol());
        footer.setVisibility(isWatch ? View.GONE : View.VISIBLE);
        fillHeader(trackerData);
        if (isWatch) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            fillWatchSheet(trackerData);
            if (openSheet || watchSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN)
                watchSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            watchSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            fillVehicleSheet(trackerData);
            if (openSheet || sheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN)
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // Today's figures are requested once for each vehicle selection; later refreshes reuse
            // them until they are reset.
            if (bottomSheetPojo == null)
                getBottomSheetDetails(trackerData.getDeviceid());
        }
    }

    private void fillHeader(TrackerData trackerData) {
        // Fills the single-vehicle header; the address shown here is replaced when a
        // ReverseGeoceodeEvent for this vehicle arrives.
        txtDeviceName.setText(trackerData.getName());
        deviceAddress.setText(trackerData.getAddress());
        deviceSpeed.setText(getSpeedText(trackerData));
        deviceLastUpdate.setText(getLastUpdateText(trackerData));
        // The last-update row appears only for a positive timestamp.
        deviceLastUpdateLayout.setVisibility(trackerData.getTimeUnix() > 0 ? View.VISIBLE : View.GONE);
        // The network status counts as on when it is "online" or "true" in any case; any other
        // value, null included, shows the off icon.
        img_vehicleNetworkState.setImageResource("online".equalsIgnoreCase(trackerData.isNetworkStatus()) || "true".equalsIgnoreCase(trackerData.isNetworkStatus())
                ? R.drawable.ic_sheet_network_on : R.drawable.ic_sheet_network_off);
        img_vehicleGPSState.setImageResource(trackerData.isGpsStatus() ? R.drawable.ic_gps : R.drawable.ic_gps_red);
        // Two decimals at most: 12.3456 shows as "12.35 Km" and 12.0 as "12 Km"; without fetched
        // figures it reads N/A.
        if (bottomSheetPojo != null)
            deviceTodayDistance.setText(new DecimalFormat("#.##").format(bottomSheetPojo.getTodayDistance()) + " Km");
        else
            deviceTodayDistance.setText("N/A");
        // The immobilize toggle follows the stored immobilized ids; parking counts as on when
        // either the session list or Realm says so.
        toggleImmobilize.setChecked(getImmobilizedIds().contains(trackerData.getDeviceid()));
        toggleMaxxMode.setChecked(mSessionManager.getParkingModeActivatedDeviceIdList().contains(trackerData.getDeviceid())
                || RealmManager.getInstance().getDeviceParkingStatus(trackerData.getDeviceid()));
    }

    private void fillVehicleSheet(TrackerData trackerData) {
        bottom_txt_address.setText(trackerData.getAddress());
        // Date and time are shown only for a positive timestamp; otherwise the date reads N/A and
        // the time is left blank.
        if (trackerData.getTimeUnix() > 0) {
            vehicleLastUpdateDate.setText(CommonMethods.convertDate(trackerData.getTimeUnix(), MyConstants.DEFAULT_HALF_MONTH_NAME_DATE_FORMAT, false));
            vehicleLastUpdateTime.setText(CommonMethods.convertDate(trackerData.getTimeUnix(), MyConstants.DEFAULT_TIME_FORMAT_AM_PM, false));
        } else {
            vehicleLastUpdateDate.setText("N/A");
            vehicleLastUpdateTime.setText("");
        }
        bottom_txt_speed_value.setText(getSpeedText(trackerData));
        // Stored in metres, shown as whole kilometres.
        bottom_txt_odometer_kilometres.setText((Double.isNaN(trackerData.getTotalDistance()) ? 0 : (int) (trackerData.getTotalDistance() / 1000.0)) + " KM");
        bottom_txt_fuel_litres.setText(getFuelText(trackerData));
        image_gprs_network.setImageResource("online".equalsIgnoreCase(trackerData.isNetworkStatus()) || "true".equalsIgnoreCase(trackerData.isNetworkStatus())
                ? R.drawable.ic_sheet_network_on : R.drawable.ic_sheet_network_off);
        image_gps.setImageResource(trackerData.isGpsStatus() ? R.drawable.ic_gps : R.drawable.ic_gps_red);
        // A green bolt shows while the tracker reports charging, the power-cut icon otherwise.
        image_power.setImageResource(trackerData.isCharging() ? R.drawable.ic_bolt_symbol_green : R.drawable.ic_powercut_alarm);
        // Live streaming is offered for dashcams only.
        live_streaming_layout.setVisibility(MyConstants.CAM_PROTOCOL.equals(trackerData.getProtocol()) ? View.VISIBLE : View.GONE);
        // The readings list is rebuilt with each fill, three readings to a row.
        mSheetRecyclerMain.setAdapter(new SheetReadingsAdapter(getReadings(trackerData)));
        // The sheet pages are filled first, then the current page is shown again so pager and list
        // visibility match sheetPage, and last the address is requested.
        applySheetData(trackerData);
        showSheetPage(sheetPage);
        requestAddress(trackerData);
    }

    /**
     * The sensor fuel reading when the tracker has one, else the last fuel log entry.
     */
    private String getFuelText(TrackerData trackerData) {
        // A tracker fuel reading of "42" shows as "42 L"; an empty or missing reading falls back
        // to the last fuel log entry for this device and user.
        if (trackerData.getFuel() != null && !trackerData.getFuel().isEmpty())
            return trackerData.getFuel() + " L";
        FuelPojo lastFuel = RealmManager.getInstance().getLastFuelEntry(trackerData.getDeviceid(), mSessionManager.getUserId());
        if (lastFuel != null && lastFuel.getFuelFilled() != null)
            return lastFuel.getFuelFilled() + " L";
        return "N/A";
    }

    /**
     * Label and value pairs of the tracker's readings, only those it reports.
     */
    private ArrayList<String[]> getReadings(TrackerData trackerData) {
        // Ignition and door state are always listed; battery, power, temperature and geofence only
        // when the tracker reports them. A power of 12.456 shows as "12.46 V".
        ArrayList<String[]> readings = new ArrayList<>();
        readings.add(new String[]{getString(R.string.text_ignition), trackerData.isIgnition() ? getString(R.string.text_on) : getString(R.string.text_off)});
        if (trackerData.getBatteryLevel() != null && !trackerData.getBatteryLevel().isEmpty())
            readings.add(new String[]{getString(R.string.text_battery), trackerData.getBatteryLevel() + "%"});
        if (trackerData.getPower() > 0)
            readings.add(new String[]{getString(R.string.text_power), new DecimalFormat("#.##").format(trackerData.getPower()) + " V"});
        if (trackerData.getTemperature() != null && !trackerData.getTemperature().isEmpty())
            readings.add(new String[]{getString(R.string.text_temperature), trackerData.getTemperature() + " °C"});
        readings.add(new String[]{getString(R.string.door_alarm), trackerData.isDoorState() ? getString(R.string.text_on) : getString(R.string.text_off)});
        String geofenceName = CommonMethods.showGeofenceNameForAddress(trackerData.getLatitude(), trackerData.getLongitude());
        if (!geofenceName.isEmpty())
            readings.add(new String[]{getString(R.string.geofence), geofenceName});
        return readings;
    }

    private void fillWatchSheet(TrackerData trackerData) {
        bottom_txt_address_watch.setText(trackerData.getAddress());
        text_lastUpdatedBottomSheet.setText(getString(R.string.last_updated) + ": " + getLastUpdateText(trackerData));
        ArrayList<String[]> readings = new ArrayList<>();
        // A watch always gets these three readings, with N/A for a missing battery level.
        readings.add(new String[]{getString(R.string.text_battery), trackerData.getBatteryLevel() == null || trackerData.getBatteryLevel().isEmpty() ? "N/A" : trackerData.getBatteryLevel() + "%"});
        readings.add(new String[]{getString(R.string.text_heart_rate), trackerData.getHeartRate()});
        readings.add(new String[]{getString(R.string.text_steps), String.valueOf(trackerData.getSteps())});
        bottom_sheet_top_recycler_watch.setAdapter(new WatchReadingsAdapter(readings));
        // The alarm counts as on when the stored state is "on" in any case.
        boolean alarmOn = "on".equalsIgnoreCase(mSessionManager.getAlarmState());
        alarmToggleBottomSheet.setChecked(alarmOn);
        text_alarmTimeBottomSheet.setText(getString(R.string.text_alarm) + " " + (alarmOn ? getString(R.string.text_on) : getString(R.string.text_off)));
        // The pedometer label follows the toggle itself, since no pedometer state is stored.
        text_realTimeStatusBottomSheet.setText(getString(R.string.text_pedometer) + " " + (realTimeToggleBottomSheet.isChecked() ? getString(R.string.text_on) : getString(R.string.text_off)));
        requestAddress(trackerData);
    }

    /**
     * Reverse-geocodes the sheet vehicle; the answer comes back as a ReverseGeoceodeEvent.
     */
    private void requestAddress(TrackerData trackerData) {
        // A vehicle whose position equals the last one asked for is not geocoded again; the
        // address already on screen stays.
        LatLng position = new LatLng(trackerData.getLatitude(), trackerData.getLongitude());
        if (position.equals(addressRequestedAt))
            return;
        // The position is stored before the service starts, so a start that fails is not retried
        // for that same position.
        addressRequestedAt = position;
        Intent intent = new Intent(mContext, GetAddressIntentService.class);
        intent.putExtra("add_latitude", trackerData.getLatitude());
        intent.putExtra("add_longitude", trackerData.getLongitude());
        intent.putExtra("add_deviceId", trackerData.getDeviceid());
        // startService can throw, for example on newer Android versions while the app is in the
        // background; the error is only logged.
        try {
            mContext.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getSpeedText(TrackerData trackerData) {
        // The tracker's speed is converted from knots and shown with one decimal, so a converted
        // value of 18.52 shows as 18.5.
        return new DecimalFormat("#.#").format(CommonMethods.convertKnotsToKmph(trackerData.getSpeed())) + " " + MyConstants.SPEED_SUFFIX_KMPH;
    }

    private String getLastUpdateText(TrackerData trackerData) {
        // A timestamp of zero or less shows N/A; otherwise TimeDifference compares it with now.
        if (trackerData.getTimeUnix() <= 0)
            return "N/A";
        return new TimeDifference(false, System.currentTimeMillis(), trackerData.getTimeUnix()).getDifferenceString();
    }

    private void getBottomSheetDetails(int deviceId) {
        // Offline nothing is requested and the figures stay as they were.
        if (!mSessionManager.isInternetAvailable())
            return;
        RcRequestManager.getInstance().getBottomSheetInfo(mSessionManager.getBearerToken(), deviceId, CommonMethods.getRefreshTokenHashMap(mSessionManager), new RequestCallBack<BottomSheetPojo>() {
            @Override
            public void onSuccess(BottomSheetPojo data) {
                // The reply is handed to the UI thread through runOnUi before any field or view is
                // touched.
                runOnUi(() -> {
                    // A reply for a vehicle no longer in the sheet is dropped.
                    if (data == null || mSessionManager.getSelectedDeviceId() != deviceId || singleVehicleHeader == null)
                        return;
                    // Only the header and the sheet pages are refilled; the rest of the sheet is
                    // left as it is.
                    bottomSheetPojo = data;
                    TrackerData trackerData = getSheetVehicle();
                    if (trackerData != null) {
                        fillHeader(trackerData);
                        applySheetData(trackerData);
                    }
                });
            }

            @Override
            public void onFailure(int statusCode) {
            }

            @Override
            public void onTokenRefresh(String token) {
                // An unauthorized token logs the user out; any other token is saved and the same
                // request is sent again with this same callback.
                if (token.contains(RequestInterface.UNAUTHORIZED_USER)) {
                    CommonMethods.logoutUnauthorizedUser(mContext);
                } else {
                    mSessionManager.saveBearerToken(token);
                    RcRequestManager.getInstance().getBottomSheetInfo(mSessionManager.getBearerToken(), deviceId, CommonMethods.getRefreshTokenHashMap(mSessionManager), this);
                }
            }
        });
    }

    /**
     * Hands today's figures to the sheet pages whose views exist.
     */
    private void applySheetData(TrackerData trackerData) {
        // The ignition page is updated even before today's figures arrive, showing a stop count of
        // 0 until then.
        if (sheetIgnitionFragment != null && sheetIgnitionFragment.getView() != null) {
            String label = trackerData.isIgnition() ? getString(R.string.text_ignition_on_alert) : getString(R.string.text_ignition_off_alert);
            String ignitionTime = RealmManager.getInstance().getDeviceLastIgnitionTime(trackerData.getDeviceid());
            // "N/A" and empty values are shown as they are; any other value is taken as UTC and
            // converted to IST for display.
            if (!ignitionTime.equals("N/A") && !ignitionTime.isEmpty())
                ignitionTime = CommonMethods.convertUtcToIst(ignitionTime, MyConstants.DEFAULT_24_HR_DATE_TIME_FORMAT, MyConstants.DEFAULT_HALF_MONTH_NAME_DATE_TIME_FORMAT_AM_PM);
            sheetIgnitionFragment.updateIgnitionUI(label, ignitionTime, bottomSheetPojo != null ? bottomSheetPojo.getStopCount() : 0);
        }
        // Trip and maximum pages need the fetched figures, so they keep their old contents until
        // they arrive.
        if (bottomSheetPojo == null)
            return;
        if (sheetTripFragment != null && sheetTripFragment.getView() != null)
            sheetTripFragment.updateTripUI(bottomSheetPojo.getTripDistance(), bottomSheetPojo.getTripDuration());
        if (sheetMaximumFragment != null && sheetMaximumFragment.getView() != null)
            sheetMaximumFragment.updateMaximumUI(bottomSheetPojo.getMaxSpeed(), bottomSheetPojo.getAvgSpeed(),
                    new DecimalFormat("#.##").format(bottomSheetPojo.getTodayDistance()) + " Km");
    }

    private void setUpSheetPager(View view) {
        sheetPager = view.findViewById(R.id.viewpager_sheetMain);
        // With three pages an offscreen limit of 2 keeps all of them alive, so the page references
        // keep their views while the user swipes.
        sheetPager.setOffscreenPageLimit(2);
        // The child fragment manager ties the pages to this fragment's lifetime.
        sheetPager.setAdapter(new SheetPagerAdapter(getChildFragmentManager()));
        sheetPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe updates the page index and the tab icons but does not go through
                // showSheetPage.
                sheetPage = position;
                updateTabIcons();
            }
        });
        // Each of the four icons jumps to its page; the fourth opens the readings list.
        AppCompatImageView[] icons = {tabIconOne, tabIconTwo, tabIconThree, tabIconFour};
        for (int i = 0; i < icons.length; i++) {
            final int page = i;
            icons[i].setOnClickListener(v -> showSheetPage(page));
        }
    }

    /**
     * Pages 0 to 2 are the sheet fragments in the pager; the last page is the readings list.
     */
    private void showSheetPage(int page) {
        // The index wraps around: page -1 becomes (−1 + 4) % 4 = 3 and page 4 becomes 0.
        sheetPage = (page + SHEET_PAGE_COUNT) % SHEET_PAGE_COUNT;
        // The readings list is not in the pager, so the pager is hidden and the list shown in its
        // place.
        if (sheetPage == SHEET_PAGE_COUNT - 1) {
            sheetPager.setVisibility(View.GONE);
            mSheetRecyclerMain.setVisibility(View.VISIBLE);
        } else {
            mSheetRecyclerMain.setVisibility(View.GONE);
            sheetPager.setVisibility(View.VISIBLE);
            sheetPager.setCurrentItem(sheetPage);
        }
        updateTabIcons();
    }

    private void updateTabIcons() {
        AppCompatImageView[] icons = {tabIconOne, tabIconTwo, tabIconThree, tabIconFour};
        // The current page's icon is fully opaque and the others are dimmed to 0.4.
        for (int i = 0; i < icons.length; i++)
            icons[i].setAlpha(i == sheetPage ? 1.0f : 0.4f);
    }

    private class SheetPagerAdapter extends FragmentPagerAdapter {
        SheetPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page reaches the resumed state; the others stay
            // started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions 0, 1 and 2 give the trip, ignition and maximum pages.
            if (position == 0)
                return new SheetTripFragment();
            if (position == 1)
                return new SheetIgnitionFragment();
            return new SheetMaximumFragment();
        }

        /**
         * The child manager may hand back pages kept from an earlier view, so the pages are taken
         * from here rather than from getItem.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The stored references are replaced whenever the pager instantiates a page, so they
            // follow whatever fragment the manager hands back.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (fragment instanceof SheetTripFragment)
                sheetTripFragment = (SheetTripFragment) fragment;
            else if (fragment instanceof SheetIgnitionFragment)
                sheetIgnitionFragment = (SheetIgnitionFragment) fragment;
            else if (fragment instanceof SheetMaximumFragment)
                sheetMaximumFragment = (SheetMaximumFragment) fragment;
            return fragment;
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            // Runs after the pager has added or attached pages, so pages created after the data
            // came in are still filled.
            super.finishUpdate(container);
            TrackerData trackerData = getSheetVehicle();
            if (trackerData != null && isAdded())
                applySheetData(trackerData);
        }

        @Override
        public int getCount() {
            // Only three pages: the readings list is outside the pager.
            return SHEET_PAGE_COUNT - 1;
        }
    }

    /**
     * The single-vehicle menu gets navigate, nearby places and vehicle info; the multiple-vehicle
     * menu gets geofences and labels.
     */
    private void setUpFloatingMenus() {
        FloatingActionButton fabNavigate = newFab(R.string.text_navigate, R.drawable.ic_next_arrow);
        fabNavigate.setOnClickListener(v -> {
            menuMultipleActionSingleVehicle.collapse();
            TrackerData trackerData = getSheetVehicle();
            if (trackerData == null)
                return;
            // Tries a navigation intent first; if no app handles it, a geo URI with the encoded
            // name as label is used, and if starting that fails a toast is shown.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + trackerData.getLatitude() + "," + trackerData.getLongitude()));
            if (intent.resolveActivity(mContext.getPackageManager()) == null)
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + trackerData.getLatitude() + "," + trackerData.getLongitude() + "(" + Uri.encode(trackerData.getName()) + ")"));
            try {
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(mContext, getString(R.string.toast_data_not_available), Toast.LENGTH_SHORT).show();
            }
        });
        FloatingActionButton fabNearby = newFab(R.string.text_nearby_places, R.drawable.ic_poi_green);
        fabNearby.setOnClickListener(v -> {
            menuMultipleActionSingleVehicle.collapse();
            startActivity(new Intent(mContext, NearbyPlacesActivity.class));
        });
        FloatingActionButton fabInfo = newFab(R.string.text_edit_vehicle_info, R.drawable.ic_vehicle_info);
        fabInfo.setOnClickListener(v -> {
            menuMultipleActionSingleVehicle.collapse();
            startActivity(new Intent(mContext, VehicleInfoActivity.class));
        });
        menuMultipleActionSingleVehicle.addButton(fabNavigate);
        menuMultipleActionSingleVehicle.addButton(fabNearby);
        menuMultipleActionSingleVehicle.addButton(fabInfo);

        FloatingActionButton fabGeofence = newFab(R.string.text_geofence, R.drawable.ic_geofence_green);
        fabGeofence.setOnClickListener(v -> {
            menuMultipleActionMultipleVehicle.collapse();
            startActivity(new Intent(mContext, ShowHIdeGeofenceActivity.class));
        });
        // The title reflects the current label state, offering the opposite action.
        fabLabels = newFab(mSessionManager.isMarkerLabelVisible() ? R.string.text_hide_labels : R.string.text_show_labels, R.drawable.ic_marker);
        fabLabels.setOnClickListener(v -> {
            menuMultipleActionMultipleVehicle.collapse();
            // Labels change each marker's bitmap and anchor, so the map is redrawn in full instead
            // of moving markers.
            mSessionManager.setIsMarkerLabelVisible(!mSessionManager.isMarkerLabelVisible());
            fabLabels.setTitle(getString(mSessionManager.isMarkerLabelVisible() ? R.string.text_hide_labels : R.string.text_show_labels));
            MainActivity.shouldClearMap = true;
            setUpMap();
        });
        menuMultipleActionMultipleVehicle.addButton(fabGeofence);
        menuMultipleActionMultipleVehicle.addButton(fabLabels);
    }

    private FloatingActionButton newFab(int title, int icon) {
        // Each button is mini sized and has its title and icon set before it is added to a menu.
        FloatingActionButton fab = new FloatingActionButton(mContext);
        fab.setTitle(getString(title));
        fab.setSize(FloatingActionButton.SIZE_MINI);
        fab.setImageResource(icon);
        return fab;
    }

    // ------------------------------------------------------------------ what MainActivity calls

    public boolean isBottomSheetExpanded() {
        // Only the expanded state counts; collapsed or hidden give false, as does a sheet not yet
        // set up.
        return sheetBehavior != null && sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    public boolean isWatchBottomSheetExpanded() {
        return watchSheetBehavior != null && watchSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    public void collapseBottomSheet() {
        // Only an expanded sheet is collapsed; a hidden sheet stays hidden.
        if (sheetBehavior != null && sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void collapseWatchBottomSheet() {
        if (watchSheetBehavior != null && watchSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            watchSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Called after a delay, so the view may be gone by then.
     */
    public void setSocketTextVisibility(boolean visible) {
        if (socketDisconnectionText != null)
            socketDisconnectionText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Both request codes can arrive here; any other code is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION) {
            // The user accepted the settings prompt, so GPS is on and the location is shown
            // straight away.
            if (resultCode == Activity.RESULT_OK)
                showUserLocation();
            else if (resultCode == Activity.RESULT_CANCELED) {
                // A declined prompt clears the client, so the next tap asks again.
                if (googleApiClient != null)
                    googleApiClient.disconnect();
                googleApiClient = null;
            }
        } else if (requestCode == REQUEST_PLACE_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            // Missing coordinates default to 0.0.
            LatLng destination = new LatLng(data.getDoubleExtra("placeLatitude", 0.0), data.getDoubleExtra("placeLongitude", 0.0));
            // Stored in MainActivity so that a later full redraw adds the destination again, even
            // if the map is not ready now.
            MainActivity.destLatLng = destination;
            if (mMap == null)
                return;
            String snippet = data.getStringExtra("placeAddress");
            TrackerData trackerData = getSheetVehicle();
            // With a sheet vehicle the snippet starts with its distance to the destination, two
            // decimals and labelled Km, as in "3.14 Km - " followed by the address.
            if (trackerData != null) {
                double distance = CommonMethods.getDistanceBtwLatLng(new LatLng(trackerData.getLatitude(), trackerData.getLongitude()), destination);
                snippet = new DecimalFormat("#.##").format(distance) + " Km - " + snippet;
            }
            addDestinationMarker(destination, data.getStringExtra("placeName"), snippet);
            destinationMarker.showInfoWindow();
            // The camera is unlocked, otherwise the next position update would pull it back to the
            // vehicles.
            isCameraLocked = false;
            updateLockIcon();
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(destination, 14f));
        }
    }

    // ------------------------------------------------------------------ the binder's handlers

    @OnClick(R.id.loadingDetailsLayout)
    void onClickFetchingDetails() {
        // Tapping the loader only hides it; the fetch behind it goes on.
        loadingDetails.setVisibility(View.GONE);
    }

    /**
     * Fetches the devices again; their positions then reconnect the map.
     */
    @OnClick(R.id.text_socketDisconnection)
    void connectSocketAgain(View view) {
        // Offline only a toast is shown and the disconnection text stays.
        if (!mSessionManager.isInternetAvailable()) {
            Toast.makeText(mContext, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        setSocketTextVisibility(false);
        // A new fetch starts only when none is running; its show callback drives the loader
        // through runOnUi and checks the view, which may be gone by then.
        if (!mSessionManager.isDeviceTaskRunning()) {
            new GetDevicesTask(mContext, show -> runOnUi(() -> {
                if (loadingDetails != null)
                    loadingDetails.setVisibility(show ? View.VISIBLE : View.GONE);
            }), false, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @OnClick(R.id.img_satelliteMap)
    void onClickSatelliteMap() {
        if (mMap == null)
            return;
        // The icon always shows the type the next tap switches to.
        if (mMap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            satelliteMapImage.setImageResource(R.drawable.ic_map_satellite);
        } else {
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            satelliteMapImage.setImageResource(R.drawable.ic_map_normal);
        }
    }

    /**
     * Sets the user's alarm on or off; a refused request turns the toggle back.
     */
    @OnClick(R.id.toggle_alarmTimeBottomSheet)
    void onClickToggleAlarm() {
        // The ToggleButton has already flipped when the click arrives, so offline it is flipped
        // back.
        if (!mSessionManager.isInternetAvailable()) {
            alarmToggleBottomSheet.toggle();
            Toast.makeText(mContext, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        // The new state is read from the already flipped toggle.
        final String alarm = alarmToggleBottomSheet.isChecked() ? "on" : "off";
        HashMap<String, Object> alarmSettings = new HashMap<>();
        alarmSettings.put("name", getString(R.string.text_alarm));
        // The stored type is sent when there is one; otherwise "alarm".
        alarmSettings.put("type", mSessionManager.getType().isEmpty() ? "alarm" : mSessionManager.getType());
        alarmSettings.put("alarm", alarm);
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("alarm_settings", alarmSettings);
        // This request uses basic credentials from the stored username and password rather than
        // the bearer token.
        String credentials = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());
        Retrofit2Client.getInstance().getExploreService().updateACDoorSirenAlarm(credentials, requestBody, mSessionManager.getUserId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Only a success stores the new state; refreshWatchToggles then resets the toggle
                // from the stored state, which turns it back after a refusal.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    mSessionManager.saveAlarmState(alarm);
                } else {
                    Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
                refreshWatchToggles();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A failed call leaves the stored state as it was, so refreshing turns the toggle
                // back.
                Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                refreshWatchToggles();
            }
        });
    }

    /**
     * Turns the watch's pedometer on or off.
     */
    @OnClick(R.id.toggle_realTimeStatusBottomSheet)
    void onClickToggleCareMode() {
        // The toggle has already flipped; success only relabels, failure flips it back and then
        // relabels.
        final boolean turnOn = realTimeToggleBottomSheet.isChecked();
        sendWatchCommand(turnOn ? MyConstants.WATCH_PEDO_ON_COMMAND : MyConstants.WATCH_PEDO_OFF_COMMAND, new SendCommandDelegate() {
            @Override
            public void requestSuccess() {
                runOnUi(MapFragment.this::refreshWatchToggles);
            }

            @Override
            public void requestFailure(int code) {
                runOnUi(() -> {
                    if (realTimeToggleBottomSheet != null)
                        realTimeToggleBottomSheet.setChecked(!turnOn);
                    refreshWatchToggles();
                });
            }
        });
    }

    /**
     * Refills the whole watch sheet from stored state; it does nothing once the sheet view is
     * gone.
     */
    private void refreshWatchToggles() {
        TrackerData trackerData = getSheetVehicle();
        if (trackerData != null && bottom_sheet_watch != null)
            fillWatchSheet(trackerData);
    }

    @OnClick(R.id.img_searchDestination)
    void search() {
        // The answer comes back to onActivityResult under REQUEST_PLACE_SEARCH.
        startActivityForResult(new Intent(mContext, PlacesSearchActivity.class), REQUEST_PLACE_SEARCH);
    }

    @OnClick(R.id.img_nextItemSheet)
    void onClickNext() {
        // showSheetPage wraps the index, so next after the readings list returns to page 0 and
        // previous from page 0 opens the readings list.
        showSheetPage(sheetPage + 1);
    }

    @OnClick(R.id.img_prevItemSheet)
    void onClickPrev() {
        showSheetPage(sheetPage - 1);
    }

    /**
     * The path of the current trip: from the last ignition change to now.
     */
    @OnClick({R.id.layout_sheetTripPath, R.id.deviceTripPath})
    void onClickTripPath() {
        // Needs a stored last ignition time; "N/A" or empty shows a toast and opens nothing.
        TrackerData trackerData = getSheetVehicle();
        if (trackerData == null)
            return;
        String ignitionTime = RealmManager.getInstance().getDeviceLastIgnitionTime(trackerData.getDeviceid());
        if (ignitionTime.equals("N/A") || ignitionTime.isEmpty()) {
            Toast.makeText(mContext, getString(R.string.toast_path_not_available), Toast.LENGTH_SHORT).show();
            return;
        }
        // The stored UTC time is converted to IST keeping the same "yyyy-MM-dd HH:mm:ss" layout
        // the report screen expects.
        String startTime = CommonMethods.convertUtcToIst(ignitionTime, MyConstants.DEFAULT_24_HR_DATE_TIME_FORMAT, MyConstants.DEFAULT_24_HR_DATE_TIME_FORMAT);
        // reportType is 1 here and 2 for the daily path.
        openReportMap(trackerData, 1, startTime);
    }

    /**
     * Now as the report screen takes its times: "yyyy-MM-dd HH:mm:ss" in IST.
     */
    private static String getReportTimeNow() {
        // The current instant is formatted in UTC, then converted to IST.
        String utcNow = CommonMethods.formatUnixAsUtc(System.currentTimeMillis(), MyConstants.DEFAULT_24_HR_DATE_TIME_FORMAT);
        return CommonMethods.convertUtcToIst(utcNow, MyConstants.DEFAULT_24_HR_DATE_TIME_FORMAT, MyConstants.DEFAULT_24_HR_DATE_TIME_FORMAT);
    }

    /**
     * Today's path, from midnight to now.
     */
    @OnClick({R.id.layout_sheetDailyPath, R.id.deviceDailyPath})
    void onCLickDailyPath() {
        TrackerData trackerData = getSheetVehicle();
        if (trackerData == null)
            return;
        // The first ten characters are the "yyyy-MM-dd" part, so the start becomes midnight of
        // today in IST.
        openReportMap(trackerData, 2, getReportTimeNow().substring(0, 10) + " 00:00:00");
    }

    /**
     * The end time is always now, the start address is left empty and the end address is the
     * vehicle's current one.
     */
    private void openReportMap(TrackerData trackerData, int reportType, String startTime) {
        Intent intent = new Intent(mContext, ReportMapActivity.class);
        intent.putExtra("reportType", reportType);
        intent.putExtra("deviceId", trackerData.getDeviceid());
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", getReportTimeNow());
        intent.putExtra("startAddress", "");
        intent.putExtra("endAddress", trackerData.getAddress());
        startActivity(intent);
    }

    /**
     * Picks the days and the start and end times, then replays the path over them.
     */
    @OnClick(R.id.layout_sheetPathReplay)
    void onClickPlayback() {
        TrackerData trackerData = getSheetVehicle();
        if (trackerData == null)
            return;
        // Each new dialog starts with no dates picked.
        playbackDates = new ArrayList<>();
        Dialog dialog = new Dialog(mContext);
        // requestWindowFeature must run before setContentView, which Android requires for window
        // features.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_date);
        dialog.setCanceledOnTouchOutside(true);

        MaterialCalendarView calendarView = dialog.findViewById(R.id.calendarView);
        TimePicker startPicker = dialog.findViewById(R.id.timePicker_playbackStart);
        TimePicker endPicker = dialog.findViewById(R.id.timePicker_playbackEnd);
        startPicker.setIs24HourView(true);
        endPicker.setIs24HourView(true);
        // The start picker begins at 00:00; the end picker keeps its own default time.
        startPicker.setHour(0);
        startPicker.setMinute(0);
        Calendar minimumDate = Calendar.getInstance();
        // Only the last three months up to today can be picked.
        minimumDate.add(Calendar.MONTH, -3);
        calendarView.state().edit()
                .setMinimumDate(minimumDate.getTime())
                .setMaximumDate(Calendar.getInstance().getTime())
                .commit();
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_RANGE);
        calendarView.setSelectionColor(getResources().getColor(R.color.lightGreen));
        calendarView.addDecorator(new OneDayDecorator());
        // A single tap replaces the picked dates with that day, and deselecting it empties them.
        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            playbackDates = new ArrayList<>();
            if (selected)
                playbackDates.add(date);
        });
        // A range replaces the picked dates with every day in it.
        calendarView.setOnRangeSelectedListener((widget, dates) -> playbackDates = new ArrayList<>(dates));

        dialog.findViewById(R.id.text_confirmDate).setOnClickListener(v -> {
            if (playbackDates.isEmpty()) {
                Toast.makeText(mContext, getString(R.string.toast_please_select_date), Toast.LENGTH_SHORT).show();
                return;
            }
            // Zero-padding makes text order match time order: 9:05 becomes "09:05", which sorts
            // before "10:00".
            String startTime = String.format("%02d:%02d", startPicker.getHour(), startPicker.getMinute());
            String endTime = String.format("%02d:%02d", endPicker.getHour(), endPicker.getMinute());
            // On a single day the start must come before the end; over several days any two times
            // are accepted.
            if (playbackDates.size() == 1 && startTime.compareTo(endTime) >= 0) {
                Toast.makeText(mContext, getString(R.string.please_select_date_time), Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
            // The first and last picked days are saved to the session as the playback range.
            mSessionManager.saveSelectedDateFrom(CommonMethods.convertDate(playbackDates.get(0).getDate().getTime(), MyConstants.SIMPLE_DATE_FORMAT, false));
            mSessionManager.saveSelectedDateTo(CommonMethods.convertDate(playbackDates.get(playbackDates.size() - 1).getDate().getTime(), MyConstants.SIMPLE_DATE_FORMAT, false));
            Intent intent = new Intent(mContext, PlaybackActivity.class);
            intent.putExtra("deviceId", trackerData.getDeviceid());
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
            intent.putParcelableArrayListExtra("dates", playbackDates);
            startActivity(intent);
        });
        dialog.show();
    }

    /**
     * Locks the camera on the vehicles, or frees it.
     */
    @OnClick(R.id.imgLockScreen)
    void lockScreen() {
        // Locking again moves the camera to the vehicles at once instead of waiting for the next
        // update.
        isCameraLocked = !isCameraLocked;
        updateLockIcon();
        if (isCameraLocked)
            moveCamera(getVehiclesForMap(), true);
    }

    private void updateLockIcon() {
        // The lock icon is full opacity while locked and dimmed to 0.4 while free.
        if (imgLockScreen != null)
            imgLockScreen.setAlpha(isCameraLocked ? 1.0f : 0.4f);
    }

    /**
     * The toggle has already flipped: checked asks to immobilize, unchecked to mobilize.
     */
    @OnClick(R.id.toggleImmobilize)
    void setToggleImmobilize() {
        TrackerData trackerData = getSheetVehicle();
        if (trackerData == null)
            return;
        // Read before the dialog, so the cancel action can set the toggle back to the opposite.
        final boolean immobilize = toggleImmobilize.isChecked();
        String message = immobilize ? getString(R.string.alert_attention_enabling_owl_mode_will_immobilize_vehicle)
                : getString(R.string.text_mobilize_vehicle) + " " + trackerData.getName() + "?";
        OwlModeBatchRequest.confirm(requireActivity(), message, () -> {
            // The time is saved before the request is sent, whatever its outcome.
            mSessionManager.saveLastMobilizeImmobilizeTime(System.currentTimeMillis());
            // Turning on sends the immobilize action, turning off the mobilize action; both end in
            // onOwlModeChanged.
            if (immobilize)
                new OwlModeOnOffRequest(mContext, trackerData.getDeviceid(), MyConstants.IMMOBILIZE_VEHICLE_ACTION_TYPE, result -> onOwlModeChanged()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else
                new OwlModeOff(mContext, trackerData.getDeviceid(), MyConstants.MOBILIZE_VEHICLE_ACTION_TYPE, result -> onOwlModeChanged()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }, () -> {
            if (toggleImmobilize != null)
                toggleImmobilize.setChecked(!immobilize);
        });
    }

    private void onOwlModeChanged() {
        runOnUi(() -> {
            // Spy mode is on while any id remains in the stored immobilized list; refilling the
            // header sets the toggle from that list, which turns it back if the request did not
            // change it.
            mSessionManager.setSpyModeState(!getImmobilizedIds().isEmpty());
            TrackerData trackerData = getSheetVehicle();
            if (trackerData != null && toggleImmobilize != null)
                fillHeader(trackerData);
        });
    }

    /**
     * Parking mode of the sheet vehicle; the toggle has already flipped.
     */
    @OnClick(R.id.toggleMaxxMode)
    void setToggleMaxxMode() {
        TrackerData trackerData = getSheetVehicle();
        if (trackerData == null)
            return;
        // The toggle has already flipped, so its state is the one being asked for.
        final boolean turnOn = toggleMaxxMode.isChecked();
        if (!mSessionManager.isInternetAvailable()) {
            toggleMaxxMode.setChecked(!turnOn);
            Toast.makeText(mContext, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> body = new HashMap<>();
        body.put("device_id", String.valueOf(trackerData.getDeviceid()));
        body.put("parking_mode", String.valueOf(turnOn));
        // This request uses the bearer token through the JWT client.
        RetrofitJWTMainClient.getInstance().getExploreService().parkingModeRequest(mSessionManager.getBearerToken(), body).enqueue(new Callback<ResponseModel<Boolean>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel<Boolean>> call, @NonNull Response<ResponseModel<Boolean>> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    // Success updates the session's parking list; the parking-active flag stays on
                    // while that list has any id.
                    if (turnOn)
                        mSessionManager.addDeviceIdForParkingMode(trackerData.getDeviceid());
                    else
                        mSessionManager.removeDeviceIdFromParkingModeList(trackerData.getDeviceid());
                    // Recomputed from the list after each change, so the last vehicle turned off
                    // clears the flag.
                    mSessionManager.setParkingModeActive(!mSessionManager.getParkingModeActivatedDeviceIdList().isEmpty());
                } else {
                    // UNAUTHORIZED logs the user out; any other failure shows a toast. Either way
                    // the toggle is turned back.
                    if (response.code() == RequestInterface.UNAUTHORIZED)
                        CommonMethods.logoutUnauthorizedUser(mContext);
                    else
                        Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                    if (toggleMaxxMode != null)
                        toggleMaxxMode.setChecked(!turnOn);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel<Boolean>> call, @NonNull Throwable t) {
                // A failed call also turns the toggle back after the toast.
                Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                if (toggleMaxxMode != null)
                    toggleMaxxMode.setChecked(!turnOn);
            }
        });
    }

    @OnClick(R.id.x_live_streaming_layout)
    void onClickLiveStreaming() {
        startActivity(new Intent(mContext, StreamVehicleListActivity.class));
    }

    /**
     * Fetches the sheet vehicle's latest position now instead of waiting for the next poll.
     */
    @OnClick(R.id.refresh_bottom_sheet)
    void refreshButtomSheet() {
        // Offline only a toast is shown and nothing is reset.
        if (!mSessionManager.isInternetAvailable()) {
            Toast.makeText(mContext, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        // Clearing the figures before fetching makes the header show N/A until the new ones
        // arrive.
        bottomSheetPojo = null;
        new GetSingleDevPosCombinedTask(mContext).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        TrackerData trackerData = getSheetVehicle();
        if (trackerData != null)
            getBottomSheetDetails(trackerData.getDeviceid());
    }

    @OnClick(R.id.layout_fuel)
    void layoutFuelClick() {
        TrackerData trackerData = getSheetVehicle();
        if (trackerData == null)
            return;
        Intent intent = new Intent(mContext, FuelActivity.class);
        intent.putExtra("deviceId", trackerData.getDeviceid());
        // A NaN distance is sent as 0.
        intent.putExtra("totalDistance", Double.isNaN(trackerData.getTotalDistance()) ? 0 : trackerData.getTotalDistance());
        startActivity(intent);
    }

    @OnClick(R.id.layout_callUserBottomSheet)
    void onClickCallWatch() {
        TrackerData trackerData = getSheetVehicle();
        // A missing vehicle, or no mobile number, shows the same toast.
        if (trackerData == null || trackerData.getMobile() == null || trackerData.getMobile().isEmpty()) {
            Toast.makeText(mContext, getString(R.string.toast_mobile_no_not_available), Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + trackerData.getMobile())));
    }

    @OnClick(R.id.layout_contactsBottomSheet)
    void onClickAddContacts() {
        TrackerData trackerData = getSheetVehicle();
        if (trackerData == null)
            return;
        Intent intent = new Intent(mContext, AddWatchContactActivity.class);
        intent.putExtra("deviceId", trackerData.getDeviceid());
        startActivity(intent);
    }

    /**
     * Asks the watch to take a picture; it arrives with a later position as its image.
     */
    @OnClick(R.id.layout_clickImageBottomSheet)
    void onClickUserImage() {
        // Sends the "rcapture" text as a custom command; the result only shows a toast.
        sendWatchCommand("rcapture", new SendCommandDelegate() {
            @Override
            public void requestSuccess() {
                runOnUi(() -> Toast.makeText(mContext, getString(R.string.text_command_sent), Toast.LENGTH_SHORT).show());
            }

            @Override
            public void requestFailure(int code) {
                runOnUi(() -> Toast.makeText(mContext, getString(R.string.unable_to_get_response_from_watch), Toast.LENGTH_SHORT).show());
            }
        });
    }

    @OnClick(R.id.layout_viewGalleryBottomSheet)
    void onClickImageGallery() {
        TrackerData trackerData = getSheetVehicle();
        if (trackerData == null || trackerData.getImage() == null || trackerData.getImage().isEmpty()) {
            Toast.makeText(mContext, getString(R.string.toast_data_not_available), Toast.LENGTH_SHORT).show();
            return;
        }
        mSessionManager.saveSelectedImageString(trackerData.getImage());
        startActivity(new Intent(mContext, FullScreenImageActivity.class));
    }

    /**
     * Sets how often the watch reports its position.
     */
    @OnClick(R.id.layout_updateTimeBottomSheet)
    void onClickUpdatetIme() {
        // Seconds and labels are paired by index: picking "5 min" sends "UPLOAD,300".
        final String[] seconds = {"60", "300", "600", "1800"};
        final String[] labels = {"1 min", "5 min", "10 min", "30 min"};
        new AlertDialog.Builder(mContext)
                .setTitle(getString(R.string.select_time))
                .setItems(labels, (dialog, which) -> sendWatchCommand("UPLOAD," + seconds[which], new SendCommandDelegate() {
                    @Override
                    public void requestSuccess() {
                        runOnUi(() -> Toast.makeText(mContext, getString(R.string.text_command_sent), Toast.LENGTH_SHORT).show());
                    }

                    @Override
                    public void requestFailure(int code) {
                        runOnUi(() -> Toast.makeText(mContext, getString(R.string.unable_to_get_response_from_watch), Toast.LENGTH_SHORT).show());
                    }
                }))
                .create().show();
    }

    /**
     * Without a sheet vehicle nothing is sent and the delegate is not called; offline the
     * delegate's failure path runs at once, which flips the pedometer toggle back.
     */
    private void sendWatchCommand(String command, SendCommandDelegate delegate) {
        TrackerData trackerData = getSheetVehicle();
        if (trackerData == null)
            return;
        if (!mSessionManager.isInternetAvailable()) {
            Toast.makeText(mContext, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
            delegate.requestFailure(600);
            return;
        }
        // The command text goes under attributes.data in a command of type "custom".
        Map<String, String> attributes = new HashMap<>();
        attributes.put("data", command);
        HashMap<String, Object> commandMap = new HashMap<>();
        commandMap.put("deviceId", trackerData.getDeviceid());
        commandMap.put("type", "custom");
        commandMap.put("textChannel", false);
        commandMap.put("id", "0");
        commandMap.put("attributes", attributes);
        commandMap.put("description", "New\u2026");
        new SendWatchCommandTask(mContext, commandMap, delegate, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Marker photos are dropped where the vehicle is, with the user's own position beside it.
     */
    @OnClick(R.id.layout_sheetAddPhotos)
    void onClickDropMarker() {
        TrackerData trackerData = getSheetVehicle();
        if (trackerData == null)
            return;
        Intent intent = new Intent(mContext, MarkerActivity.class);
        intent.putExtra(MyConstants.INTENT_EXTRA_DEVICE_LATITUDE, trackerData.getLatitude());
        intent.putExtra(MyConstants.INTENT_EXTRA_DEVICE_LONGITUDE, trackerData.getLongitude());
        // The user's position is optional; the extras are left out when no last fix is available.
        Location location = getLastKnownLocation();
        if (location != null) {
            intent.putExtra(MyConstants.INTENT_EXTRA_USER_LATITUDE, location.getLatitude());
            intent.putExtra(MyConstants.INTENT_EXTRA_USER_LONGITUDE, location.getLongitude());
        }
        startActivity(intent);
    }

    /**
     * Lists the sheet vehicle's states in a dialog.
     */
    @OnClick(R.id.text_moreInfoBottomSheet)
    void onClickSheetInfo() {
        TrackerData trackerData = getSheetVehicle();
        if (trackerData == null)
            return;
        // requestWindowFeature runs before setContentView, as Android requires.
        Dialog dialog = new Dialog(mContext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_sheet_info);
        dialog.setCanceledOnTouchOutside(true);
        dialog.findViewById(R.id.img_closeSheetInfo).setOnClickListener(v -> dialog.dismiss());
        ArrayList<String[]> rows = new ArrayList<>();
        rows.add(new String[]{getString(R.string.text_ignition), trackerData.isIgnition() ? getString(R.string.text_on) : getString(R.string.text_off)});
        rows.add(new String[]{"GPS", trackerData.isGpsStatus() ? getString(R.string.text_on) : getString(R.string.text_off)});
        // The raw network status string is shown, or N/A when it is null.
        rows.add(new String[]{getString(R.string.text_network), trackerData.isNetworkStatus() == null ? "N/A" : trackerData.isNetworkStatus()});
        rows.add(new String[]{getString(R.string.text_power), trackerData.isCharging() ? getString(R.string.text_on) : getString(R.string.text_off)});
        rows.add(new String[]{"IMEI", trackerData.getUniqueId()});
        rows.add(new String[]{getString(R.string.last_updated), getLastUpdateText(trackerData)});
        String geofenceName = CommonMethods.showGeofenceNameForAddress(trackerData.getLatitude(), trackerData.getLongitude());
        // An empty geofence name is shown as the outside-geofence text.
        rows.add(new String[]{getString(R.string.geofence), geofenceName.isEmpty() ? getString(R.string.outside_geofence) : geofenceName});
        RecyclerView list = dialog.findViewById(R.id.list_bottomSheetInfo);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(new SheetInfoAdapter(rows, R.layout.item_bottom_sheet));
        dialog.show();
    }

    /**
     * Nothing happens unless the host activity implements FragmentSwitchInterface.
     */
    void switchFragment() {
        if (getActivity() instanceof FragmentSwitchInterface)
            ((FragmentSwitchInterface) getActivity()).switchFragment();
    }

    // ------------------------------------------------------------------ driver, location

    /**
     * Dials the sheet vehicle's driver.
     */
    private void callDriver() {
        // The driver's number is fetched from the server on each tap; nothing stored is reused.
        TrackerData trackerData = getSheetVehicle();
        if (trackerData == null)
            return;
        RetrofitJWTMainClient.getInstance().getExploreService().getMobileNo(mSessionManager.getBearerToken(), trackerData.getDeviceid()).enqueue(new Callback<NewMobileNumberPojo>() {
            @Override
            public void onResponse(@NonNull Call<NewMobileNumberPojo> call, @NonNull Response<NewMobileNumberPojo> response) {
                // The reply can arrive after the fragment has left its activity, when
                // startActivity and getString would throw.
                if (!isAdded())
                    return;
                if (response.body() != null && response.body().getMobile() != null && !response.body().getMobile().isEmpty()) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + response.body().getMobile())));
                } else {
                    Toast.makeText(mContext, getString(R.string.toast_mobile_no_not_available), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<NewMobileNumberPojo> call, @NonNull Throwable t) {
                if (!isAdded())
                    return;
                Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private Location getLastKnownLocation() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Returns null unless fine or coarse location permission is granted.
        if (locationManager == null
                || (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED))
            return null;
        // The passive provider gives the last fix any app received, with no new request; it can be
        // null.
        return locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
    }

    /**
     * With GPS on, centres on the user's last fix; with GPS off asks once through the settings
     * dialog, whose answer MainActivity hands back to onActivityResult.
     */
    private void showUserLocation() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Without a location service or a map there is nothing to centre on.
        if (locationManager == null || mMap == null)
            return;
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Location location = getLastKnownLocation();
            // With no last fix nothing moves; when there is one the camera is unlocked so updates
            // do not pull it back.
            if (location != null) {
                isCameraLocked = false;
                updateLockIcon();
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16f));
            }
        } else if (googleApiClient == null) {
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
                    .addOnConnectionFailedListener((ConnectionResult connectionResult) -> {
                    }).build();
            googleApiClient.connect();
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(settingsResult -> {
                Status status = settingsResult.getStatus();
                // Only RESOLUTION_REQUIRED opens the settings prompt; other status codes are
                // ignored and the client stays set.
                if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED && getActivity() != null) {
                    try {
                        status.startResolutionForResult(getActivity(), REQUEST_LOCATION);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private ArrayList<Integer> getImmobilizedIds() {
        Type type = new TypeToken<Collection<Integer>>() {
        }.getType();
        // Gson returns null when nothing is stored, so an empty list is returned instead.
        ArrayList<Integer> ids = new Gson().fromJson(mSessionManager.getImmobilizedVehicleList(), type);
        return ids == null ? new ArrayList<>() : ids;
    }

    private void runOnUi(Runnable runnable) {
        // Work is dropped when there is no activity or it is destroyed; on the UI thread isAdded
        // is checked again because the fragment can detach between posting and running.
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed())
            activity.runOnUiThread(() -> {
                if (isAdded())
                    runnable.run();
            });
    }

    // ------------------------------------------------------------------ events

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SetUpMapEvent event) {
        // Only SET_UP_MAP_IF_NEEDED redraws; other codes on this event are ignored.
        if (event.getEvent() == MyConstants.SET_UP_MAP_IF_NEEDED)
            setUpMap();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketToTracker event) {
        // The two text codes only show or hide the disconnection text; any other update redraws,
        // but only while the fragment is visible.
        if (event.getUpdateType() == SocketToTracker.SHOW_DISCONNECTION_TEXT) {
            setSocketTextVisibility(true);
        } else if (event.getUpdateType() == SocketToTracker.SHOW_CONNECTION_TEXT) {
            setSocketTextVisibility(false);
        } else if (isVisible()) {
            setUpMap();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VehicleListUpdateEvent event) {
        // The loader is hidden on every list update event; the map is redrawn only when the list
        // really changed and the fragment is visible.
        if (event.getEvent() != MyConstants.UPDATE_VEHICLE_LIST_EVENT || loadingDetails == null)
            return;
        loadingDetails.setVisibility(View.GONE);
        if (event.isListUpdated() && isVisible())
            setUpMap();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowLoaderEvent event) {
        if (event.getEvent() == MyConstants.SHOW_LOADER_EVENT && loadingDetails != null)
            loadingDetails.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReverseGeoceodeEvent event) {
        // Only the selected device's address is used, and only while the views exist; it fills the
        // vehicle sheet, watch sheet and header alike.
        if (event.getDeviceId() != mSessionManager.getSelectedDeviceId() || bottom_txt_address == null)
            return;
        bottom_txt_address.setText(event.getAddress());
        bottom_txt_address_watch.setText(event.getAddress());
        deviceAddress.setText(event.getAddress());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateBottomSheetEvent event) {
        TrackerData trackerData = getSheetVehicle();
        // Only the fuel text is refreshed, using the same sensor-or-log rule as the sheet.
        if (event.getEvent() == MyConstants.UPDATE_BOTTOM_SHEET && trackerData != null && bottom_txt_fuel_litres != null)
            bottom_txt_fuel_litres.setText(getFuelText(trackerData));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LastIgnitionTimeEvent event) {
        TrackerData trackerData = getSheetVehicle();
        // Refreshes the sheet pages so the ignition page shows the new last ignition time.
        if (event.getEvent() == MyConstants.LAST_IGNITION_TIME_EVENT && trackerData != null && singleVehicleHeader != null)
            applySheetData(trackerData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetStatus status) {
        // When the internet returns while the disconnection text is showing, the devices are
        // fetched again as if the text had been tapped.
        if (status.getStatus() && socketDisconnectionText != null && socketDisconnectionText.getVisibility() == View.VISIBLE)
            connectSocketAgain(socketDisconnectionText);
    }

    // ------------------------------------------------------------------ sheet lists

    /**
     * Readings in rows of up to three label and value pairs (item_sheet_data).
     */
    private static class SheetReadingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Each entry holds one slot's container, label and value ids; a row holds three slots.
         */
        private static final int[][] IDS = {
                {R.id.layout_sheetItemOne, R.id.text_itemOneLabel, R.id.text_itemOne},
                {R.id.layout_sheetItemTwo, R.id.text_itemTwoLabel, R.id.text_itemTwo},
                {R.id.layout_sheetItemAnother, R.id.text_itemAnotherLabel, R.id.text_itemAnother}};
        private final ArrayList<String[]> readings;

        SheetReadingsAdapter(ArrayList<String[]> readings) {
            this.readings = readings;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sheet_data, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            for (int i = 0; i < IDS.length; i++) {
                // Reading index = row × 3 + slot. With 7 readings, row 2 shows reading 6 in its
                // first slot and hides the other two; INVISIBLE keeps their space so columns stay
                // aligned.
                int index = position * IDS.length + i;
                View item = holder.itemView.findViewById(IDS[i][0]);
                if (index < readings.size()) {
                    item.setVisibility(View.VISIBLE);
                    ((TextView) holder.itemView.findViewById(IDS[i][1])).setText(readings.get(index)[0]);
                    ((TextView) holder.itemView.findViewById(IDS[i][2])).setText(readings.get(index)[1]);
                } else {
                    item.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Rounds up: 7 readings give (7 + 2) / 3 = 3 rows, 6 give 2 and 0 give none.
            return (readings.size() + IDS.length - 1) / IDS.length;
        }
    }

    /**
     * One row per state: its name, its value and the info icon (item_bottom_sheet and
     * item_bottom_sheet_watch share the ids).
     */
    private static class SheetInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<String[]> rows;
        /**
         * The row layout is passed in so the watch sheet can reuse this adapter with its own
         * layout.
         */
        private final int layout;

        SheetInfoAdapter(ArrayList<String[]> rows, int layout) {
            this.rows = rows;
            this.layout = layout;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.event_type)).setText(rows.get(position)[0]);
            ((TextView) holder.itemView.findViewById(R.id.event_status)).setText(rows.get(position)[1]);
            ((ImageView) holder.itemView.findViewById(R.id.img_event)).setImageResource(R.drawable.ic_info_green);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    /**
     * Differs from SheetInfoAdapter only in the row layout it inflates.
     */
    private static class WatchReadingsAdapter extends SheetInfoAdapter {
        WatchReadingsAdapter(ArrayList<String[]> rows) {
            super(rows, R.layout.item_bottom_sheet_watch);
        }
    }
}
