/*
 * Builds a reachability alert from a vehicle, a place, a date and time window and a set of alert
 * types, then posts it to the server. The place is either a new point, taken from the map centre
 * or from place search, with a radius typed in kilometres, or a stored circle geofence;
 * newLocation decides which of these fields go into the request. Each time the camera settles
 * after a pan, onCameraIdle records the centre, looks up its address on the thread pool and
 * redraws the radius circle there. The date handlers fill the display strings dateFrom and dateTo
 * and save matching UTC strings in SessionManager, which postReachability reads back. Anything
 * that draws on the map needs onMapReady to have set mMap first.
 */
package app.vehicle.manage.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.OneDayDecorator;
import app.vehicle.manage.Pojos.Dataum;
import app.vehicle.manage.Pojos.GeofenceResponse;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.searchPlaces.PlacesSearchActivity;
import app.vehicle.manage.adapters.SelectGeofenceAdapter;
import app.vehicle.manage.geofence.Geofence;
import app.vehicle.manage.geofence.GeofenceCircle;
import app.vehicle.manage.geofence.GeofenceGeometry;
import app.vehicle.manage.geofence.GeofencePolygon;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.helper.MultiSelectionSpinner;
import app.vehicle.manage.interfaces.GeofenceDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.SearchItemSelectedDelegate;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.utils.UtilsKtx;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The activity is its own map, calendar, vehicle-search and geofence callback, so it passes itself
 * to the map fragment, the calendar view and the pick dialogs. Its two onItemSelected overloads,
 * one for a TrackerData and one for a GeofenceResponse, keep the vehicle and geofence choices
 * apart.
 */
public class ReachabilityActivity extends AppCompatActivity implements OnMapReadyCallback, SearchItemSelectedDelegate, OnRangeSelectedListener, OnDateSelectedListener, GeofenceDelegate, GoogleMap.OnCameraIdleListener{

    @BindView(R.id.toggleNewLocation)
    ToggleButton toggleNewLocation;
    @BindView(R.id.layoutNewLocation)
    LinearLayout layoutNewLocation;
    @BindView(R.id.toggleEmail)
    ToggleButton toggleEmail;
    @BindView(R.id.toggleNotifications)
    ToggleButton toggleNotifications;
    @BindView(R.id.toggleExistingGeofence)
    ToggleButton toggleExistingGeofence;
    @BindView(R.id.layoutExistingGeofence)
    LinearLayout layoutExistingGeofence;
    @BindView(R.id.txtSelectVehicle)
    TextView txtSelectVehicle;
    @BindView(R.id.txtSelectDateAndTime)
    TextView txtSelectDateAndTime;
    /**
     * Bound to the txtSelectBike view, this shows the names of the chosen alert types, one per
     * line, and tapping it fetches the list of types.
     */
    @BindView(R.id.txtSelectBike)
    TextView txtSelectAlertTypes;
    @BindView(R.id.txtSelectGeofence)
    TextView txtSelectGeofence;
    /**
     * The radius is typed in kilometres. The watcher set in onCreate copies the text into the
     * radius field, and postReachability reads it again and trims it.
     */
    @BindView(R.id.edtReachabilityRadius)
    EditText edtReachabilityRadius;

    @BindView(R.id.txtReachabilityGoogleAddress)
    TextView txtReachabilityGoogleAddress;

    /**
     * Null until onMapReady runs. The radius watcher, both toggles, place search and onCameraIdle
     * call it without checking for null.
     */
    private GoogleMap mMap;

    /**
     * The centre of the new location, written by onCameraIdle and by the place search result. Both
     * start at 0.0, and postReachability treats a 0.0 in either as no place chosen yet.
     */
    private double latitude;
    private double longitude;

    /**
     * True sends lat, lng and the typed radius; false sends the selected stored geofence. It
     * starts in new-location mode.
     */
    private boolean newLocation=true;
    private boolean existingGeofence=false;

    private boolean isEmailChecked = false;
    private boolean isAppNotificationChecked = false;

    /**
     * Sent as device_id. It stays 0 unless a stored tracker exists or one is picked in the vehicle
     * dialog.
     */
    private int deviceId = 0;
    private String selectedVehicleName = "";

    /**
     * Times as "HH:mm" from the two time pickers. Each date handler appends ":00" to them to build
     * a full timestamp. The defaults cover a whole day.
     */
    private String startTime = "00:00";
    private String endTime = "23:59";

    /**
     * Text shown to the user for the chosen days. An empty value means no date was chosen, and
     * postReachability refuses to send in that case.
     */
    private String dateFrom = "";
    private String dateTo = "";

    private Dialog dialog;
    /**
     * Tells the confirm button in the date dialog to reuse the calendar selection rather than
     * today's date.
     */
    private boolean isDateSelected = false;
    /**
     * Set two months ahead in onCreate, this is the latest day the calendar lets the user pick.
     */
    private Calendar calendar;

    private ArrayList<TrackerData> allTrackerDetails;

    private SessionManager sessionManager;
    private ProgressDialog progressDialog;

    /**
     * Holds only circle geofences from Realm. The first one is preselected, and the search dialog
     * lists all of them.
     */
    private List<GeofenceResponse> geofenceResponseList;
    private Context mActivity;

    /**
     * The id that createGeofence looks up in Realm and that is sent as geofence_id.
     */
    private int geofenceId;

    /**
     * Stays null when Realm holds no circle geofence. postReachability checks for that before it
     * reads the name and geometry in existing-geofence mode.
     */
    private GeofenceResponse selectedGeofence;
    String selectedgeofence;
    private MultiSelectionSpinner mListView;

    int strokeColor = 0xff0000ff; //blue outline
    int shadeColor = 0x650000ff; //translucent blue fill
    /**
     * The last shapes createGeofence drew. The map's clear() removes them from the map.
     */
    private Circle circle;
    private Polygon mPolygon;
    /**
     * The last radius text, in kilometres. An empty string or exactly "0" means no circle is
     * drawn.
     */
    String radius = "0";


    private FusedLocationProviderClient mFusedLocationClient;



    private static final int AUTOCOMPLETE_REQUEST_CODE = 1003;

    /**
     * Initial size only; onClickSelectAlertTypes replaces both arrays with ones sized to the response
     * before openDialog reads them.
     */
    String [] values = new String[100];
    /**
     * Only the named alert types, kept in the same order as values, so a ticked position in the
     * dialog maps straight to its id here.
     */
    List<Dataum> dataums = new ArrayList<>();

    /**
     * Ids of the types ticked when OK was pressed, sent as notification_configs. The list is empty
     * if nothing was ticked.
     */
    List<Integer> selectedIds = new ArrayList<>();

    /**
     * One tick per entry in values. The multi-choice dialog writes into it in place, and OK reads
     * it back.
     */
    boolean[] checkedAlertTypes = {};

    /**
     * Opens a searchable list of the given geofences. Every edit to the search box rebuilds the
     * list adapter from the filter, and a tap on an item reports it to the delegate and closes the
     * dialog.
     */
    public static void showGeofenceSearchDialog(Context activity, List<GeofenceResponse> geofences, GeofenceDelegate geofenceDelegate){
        Dialog searchDialog = new Dialog(activity);
        searchDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android needs window features requested before the content view is set, so this call has
        // to come before setContentView.
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchDialog.setContentView(R.layout.select_geofence_list);
        searchDialog.setCanceledOnTouchOutside(true);
        searchDialog.setCancelable(true);

        RecyclerView list_searchDialog = searchDialog.findViewById(R.id.list_searchDialog);
        EditText edt_searchIndexSearchDialog = searchDialog.findViewById(R.id.edt_searchIndexSearchDialog);

        list_searchDialog.setLayoutManager(new LinearLayoutManager(activity));
        edt_searchIndexSearchDialog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is lowercased here and trimmed and lowercased again inside the filter,
                // so "  DEPOT " and "depot" match the same names.
                updateGeofenceListAdapter(activity, list_searchDialog, s.toString().toLowerCase(), geofences,geofenceDelegate,searchDialog);
            }
        });
        // The first fill uses an empty keyword, so the dialog opens with every geofence shown.
        updateGeofenceListAdapter(activity, list_searchDialog, "", geofences,geofenceDelegate,searchDialog);

        searchDialog.show();
    }

    /**
     * A blank keyword shows the list it was given as is. Any other keyword keeps the geofences
     * whose name contains it, ignoring case. For example, the keyword "dep" keeps "Main Depot" and
     * drops "Yard". A new adapter is set on each call.
     */
    private static void updateGeofenceListAdapter(Context activity, RecyclerView recyclerView, String keyword, List<GeofenceResponse> geofences, GeofenceDelegate geofenceDelegate, Dialog searchDialog){
        List<GeofenceResponse> filteredList = new ArrayList<GeofenceResponse>();
        List<GeofenceResponse> allItems = geofences;

        if (!keyword.trim().equals("")) {
            for (GeofenceResponse item : allItems) {
                if (item.getName().toLowerCase().contains(keyword.trim().toLowerCase())) {
                    filteredList.add(item);
                }
            }
        } else {
            filteredList = allItems;
        }
        // The delegate is wrapped so that, after the caller's callback runs, the dialog closes by
        // itself on a tap.
        SelectGeofenceAdapter adapter = new SelectGeofenceAdapter(activity, filteredList,new GeofenceDelegate() {

            @Override
            public void onItemSelected(GeofenceResponse geofenceResponse) {
                geofenceDelegate.onItemSelected(geofenceResponse);
                searchDialog.dismiss();

            }
        });
        recyclerView.setAdapter(adapter);

    }
    /**
     * The order matters: views are bound first so the default vehicle and geofence labels can be
     * set. Map loading is requested early because the cached location callback waits on the same
     * map. The radius watcher is registered last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reachability);
        ButterKnife.bind(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapReachability);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        allTrackerDetails = new ArrayList<>();
        // This replaces the empty list above; the size check also covers a null result, in which
        // case no vehicle is preselected.
        allTrackerDetails = RealmManager.getInstance().getAllData();
        if (allTrackerDetails != null && allTrackerDetails.size() > 0) {
            // The first stored tracker becomes the default vehicle, so a request can be sent
            // without opening the vehicle dialog.
            deviceId=Integer.valueOf(allTrackerDetails.get(0).getDeviceid());
            txtSelectVehicle.setText(allTrackerDetails.get(0).getName());
        }

        calendar = Calendar.getInstance();
        // The calendar's maximum date in openDateAndTime is two months from when the screen
        // opened.
        calendar.add(Calendar.MONTH, 2);
        sessionManager = SessionManager.getInstance(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait_));

        //get toggle data
        toggleEmail.setOnCheckedChangeListener((buttonView, isChecked) -> isEmailChecked = isChecked);
        toggleNotifications.setOnCheckedChangeListener((buttonView, isChecked) -> isAppNotificationChecked = isChecked);

        geofenceResponseList = new ArrayList<>();
        geofenceResponseList = RealmManager.getInstance().getGeofencesOnlyCircle();
        // The first circle geofence is preselected so that switching to existing-geofence mode has
        // something to draw and to send.
        if (geofenceResponseList.size()>0){
            geofenceId = geofenceResponseList.get(0).getId();
            selectedGeofence =geofenceResponseList.get(0);
            if(selectedGeofence!=null) {
                selectedgeofence = String.valueOf(selectedGeofence.getId());
            }
            txtSelectGeofence.setText(geofenceResponseList.get(0).getName());
        }

        // The six-thread pool runs the FindAddress lookups submitted by onCameraIdle.
        service = Executors.newFixedThreadPool(6);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);


        LocationManager lm = (LocationManager)this.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // A GPS provider that is off only brings up the settings prompt; the rest of setup goes
        // on.
        if (!gps_enabled) {
            // notify user
            showDialogToSettings();
        }
        // If neither location permission is held, onCreate returns here. Then neither the camera
        // move to the last known fix nor the radius watcher below is set up.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {

            return;
        }
        mFusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // getLastLocation can deliver null when no fix is cached. Then the camera
                        // stays put and this path arms no idle listener.
                        // The map can still be loading when the cached fix arrives, so the camera
                        // is moved once getMapAsync hands it over.
                        if (location != null && mapFragment != null) mapFragment.getMapAsync(googleMap -> {

                            // Zoom 17 shows the area close around the user's last known position.
                            CameraPosition googlePlex = new CameraPosition.Builder()
                                    .target(new LatLng(location.getLatitude(), location.getLongitude()))
                                    .zoom(17.0f)
                                    .build();

                            googleMap.moveCamera(CameraUpdateFactory
                                    .newCameraPosition(googlePlex));

                            // Arming the idle listener makes the first stop after this move record
                            // the centre and its address. onCameraIdle then disarms it.
                            googleMap.setOnCameraIdleListener(ReachabilityActivity.this::onCameraIdle);
                        });
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });

        // Only afterTextChanged does work. It runs after each edit to the radius field.
        edtReachabilityRadius.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A lone decimal point, the start of a typed ".5", counts as no radius yet.
                radius = s.toString().equals(".") ? "0" : s.toString();

                // A usable radius draws a circle at the current latitude and longitude and zooms
                // to fit it, without removing shapes already on the map. An empty value or "0"
                // clears the whole map, including any geofence shape.
                if(radius!=null&&!radius.isEmpty()&&!radius.equals("0")){
                    LatLng latLng = new LatLng(latitude, longitude);
                    CircleOptions circleOptions = new CircleOptions();
                    circleOptions.center(latLng);
                    circleOptions.fillColor(shadeColor);
                    circleOptions.strokeColor(strokeColor);
                    // Kilometres become metres for the map, so "0.5" gives a 500 m circle.
                    circleOptions.radius(Double.parseDouble(radius)*1000);
                    circleOptions.strokeWidth(3);

                    Circle circle = mMap.addCircle(circleOptions);
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(latLng)
                            .zoom(getZoomLevel(circle))
                            .build();

                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }else {
                    mMap.clear();
                }

            }
        });

    }

    /**
     * The zoom is 16 less the base-2 log of (1.5 × radius in metres ÷ 500), cut down to a whole
     * number; a null circle gives 11. For a 2000 m radius: 3000 / 500 = 6, log2 6 ≈ 2.58, and 16 −
     * 2.58 = 13.42, which gives 13. For 100 m: 150 / 500 = 0.3 and log2 0.3 ≈ −1.74, which gives
     * 17.
     */
    public int getZoomLevel(Circle circle) {
        int zoomLevel = 11;
        if (circle != null) {
            // zoom so that one and a half radii fit around the center
            double radius = circle.getRadius() + circle.getRadius() / 2;
            double scale = radius / 500;
            zoomLevel =(int) (16 - Math.log(scale) / Math.log(2));
        }
        return zoomLevel;
    }

    /**
     * Explains that location services are off and offers to open the system location settings.
     * They are opened with request code 1, which onActivityResult does not handle, so nothing runs
     * when the user comes back.
     */
    public void showDialogToSettings() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.title_dialog_loc_service_inactive));
        builder.setMessage(getString(R.string.msg_dialog_enable_loc_service_gps));
        builder.setPositiveButton(getString(R.string.alert_btn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The settings screen lets the user turn GPS back on; nothing is re-checked on
                // return.
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1);
            }
        });
        builder.setNegativeButton(getString(R.string.alert_btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        Dialog dialog = builder.create();
        // The dialog closes only through its buttons.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    /**
     * Each tap fetches the alert types afresh with the session's bearer token, rebuilds values,
     * dataums and checkedAlertTypes from the reply, and then opens openDialog. A spinner covers
     * the request and is hidden in both callbacks.
     */
    @OnClick(R.id.txtSelectBike)
    void onClickSelectAlertTypes() {


        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // All three timeouts are 45 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();


        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl("https://api.vehicle-tracker.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        showProgress();
        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        // The bearer token from SessionManager authorises the fetch.
        Call<ResponseModel<List<Dataum>>> call = requestInterface.getMapReachabilitys(sessionManager.getBearerToken());
        call.enqueue(new Callback<ResponseModel<List<Dataum>>>() {
            @Override
            public void onResponse(Call<ResponseModel<List<Dataum>>> call, Response<ResponseModel<List<Dataum>>> response) {

                hideProgress();

                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    // The body is read only when the status equals RESPONSE_SUCCESS; any other
                    // status shows the retry toast.
                    List<Dataum> dataums1 = response.body().getData();
                    // Entries with a missing or empty name are left out, so labels and dataums
                    // keep the same positions.
                    dataums1.removeIf(dataum -> dataum.getName() == null || dataum.getName().isEmpty());
                    dataums.clear();

                    // Both arrays are reallocated to the named entries on every tap, so ticks
                    // from an earlier dialog are dropped.
                    values = new String[dataums1.size()];

                     checkedAlertTypes = new boolean[dataums1.size()];

                    // If no named types are left, a toast replaces the dialog, so openDialog never
                    // runs with empty arrays.
                    if (!dataums1.isEmpty()){

                        for (int i = 0; i <dataums1.size(); i++) {
                            Dataum dataum1 = dataums1.get(i);
                            if (dataum1.getName() != null && !dataum1.getName().isEmpty()){
                                dataums.add(dataum1);
                                values[i] = dataum1.getName();
                                checkedAlertTypes[i] = false;
                            }
                        }

                        // The dialog opens only after both arrays are filled, because its rows and
                        // ticks are read from them.
                        openDialog();
                    }else {
                        Toast.makeText(ReachabilityActivity.this, R.string.unable_to_find_any_field_for_alerts, Toast.LENGTH_LONG).show();
                    }


                } else {
                    Toast.makeText(ReachabilityActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<List<Dataum>>> call, Throwable t) {
                hideProgress();
                Toast.makeText(ReachabilityActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                // A network error or a reply that cannot be parsed lands here, with the same toast
                // as a failed status.
                Log.d("TAG", "TAG");
            }
        });




    }

    /**
     * Shows values as a multi-choice list. The ticks write straight into checkedAlertTypes, and
     * only OK turns them into selectedIds and the label. Cancel leaves selectedIds as it was, but
     * any ticks changed stay in the array until the next fetch resets it.
     */
    public void openDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.select_alert_type);
        builder.setMultiChoiceItems(values, checkedAlertTypes, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {

                checkedAlertTypes[which] = isChecked;

            }
        });
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                txtSelectAlertTypes.setText("");
                // The selection is rebuilt from scratch on every OK, so unticked types drop out.
                selectedIds.clear();

                for (int i = 0; i < checkedAlertTypes.length; i++) {
                    //Check if each of the values is checked
                    if (checkedAlertTypes[i]) {
                        // Position i in checkedAlertTypes, values and dataums points to the same
                        // type, because all three were filled from the same filtered list.
                        Dataum dataums1 = dataums.get(i);
                        selectedIds.add(dataums1.getId());
                        // Each name is appended with a newline. Ticking "A" and "B" shows
                        // "A\nB\n".
                        txtSelectAlertTypes.setText(txtSelectAlertTypes.getText() + values[i] + "\n");
                    }

                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The vehicle dialog opens only when stored trackers exist; its choice comes back through
     * onItemSelected(TrackerData).
     */
    @OnClick(R.id.txtSelectVehicle)
    void oncLickSelectVehicle() {
        if (allTrackerDetails.size() > 0) {
            CommonMethods.showSearchVehcleDialog(this, false, this.allTrackerDetails, this);
        }
    }



    /**
     * Opens place search with request code 10001, which onActivityResult handles.
     */
    @OnClick(R.id.txtReachabilityGoogleAddress)
    public void onClickGoogleAddress(){
        Intent intent = new Intent(this, PlacesSearchActivity.class);
        startActivityForResult(intent, 10001);
    }

    /**
     * Only request code 10001 is handled here. A successful search sets the centre from the
     * placeLatitude and placeLongitude extras and moves the camera there. It also arms the idle
     * listener, so onCameraIdle later redraws the circle and writes its own geocoded line into the
     * address view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                // A missing extra reads as 0.0, which postReachability then rejects as no
                // location.
                LatLng latLng = new LatLng(data.getDoubleExtra("placeLatitude", 0.0),data.getDoubleExtra("placeLongitude", 0.0));
                CameraPosition googlePlex = new CameraPosition.Builder()
                        .target(latLng)
                        .zoom(17.0f)
                        .build();
                latitude = latLng.latitude;
                longitude = latLng.longitude;
                mMap.moveCamera(CameraUpdateFactory
                        .newCameraPosition(googlePlex));
                mMap.setOnCameraIdleListener(ReachabilityActivity.this::onCameraIdle);
                txtReachabilityGoogleAddress.setText(data.getStringExtra("placeAddress"));
            } else {
                // Any result other than RESULT_OK, including the user backing out, shows the
                // search-failed dialog.
                CommonMethods.showSearchCannotCompletedDialog(this);
            }
        }





    }

    /**
     * Keeps the map, caps zoom at 20, adds the custom my-location button and applies the raw
     * style. It also registers a move listener that arms the idle listener again on every pan.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMaxZoomPreference(20F);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapReachability);
        if(mapFragment != null){
            UtilsKtx.Companion.enableLocationButtonCustom(this, mapFragment, mMap,findViewById(R.id.my_location));
        }

        this.mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json));

        mMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                Log.d("sd","sdv");
                // onCameraIdle removes its own listener each time, so setting it again here gives
                // one idle callback per pan.
                mMap.setOnCameraIdleListener(ReachabilityActivity.this::onCameraIdle);
            }
        });


    }

    /**
     * Called from the vehicle dialog. The parsed device id is what postReachability sends.
     */
    @Override
    public void onItemSelected(TrackerData model) {

        deviceId=Integer.valueOf(model.getDeviceid());
        selectedVehicleName = model.getName();
        txtSelectVehicle.setText(selectedVehicleName);
    }

    /**
     * The days picked in the open date dialog: one day after a single tap, or the full run after a
     * range. openDateAndTime empties it.
     */
    private List<CalendarDay> mSelectedDateRange;

    /**
     * A single tap selects one day as both start and end. Deselecting clears dateFrom and sets the
     * time fields back to a whole day.
     */
    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        if (selected) {
            isDateSelected = true;
            mSelectedDateRange = Collections.singletonList(date);
            // Two strings come from the same day: "MMMM dd,yyyy" for the label, and "yyyy-MM-dd"
            // plus the time for the value saved to SessionManager. With startTime "08:30", the
            // saved input is the day followed by " 08:30:00". It is converted from "yyyy-MM-dd
            // HH:mm:ss" to an ISO string ending in 'Z'.
            dateFrom =CommonMethods.convertDate(date.getDate().getTime(), "MMMM dd,yyyy", false);
            // The saved UTC values use startTime and endTime as they are at the moment of the tap;
            // confirming the dialog saves them again with the times then picked.
            String fromDate = CommonMethods.convertDate(date.getDate().getTime(), "yyyy-MM-dd", false) + " " + startTime + ":00";
            sessionManager.saveSelectedDateFrom(CommonMethods.convertDateISTToUTC(fromDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

            dateTo = CommonMethods.convertDate(date.getDate().getTime(), "MMMM dd,yyyy", false);

            String toDate = CommonMethods.convertDate(date.getDate().getTime(), "yyyy-MM-dd", false) + " " + endTime + ":00";

            sessionManager.saveSelectedDateTo(CommonMethods.convertDateISTToUTC(toDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            txtSelectDateAndTime.setText(dateFrom + " @ " + startTime + " - " + dateTo + " @ " + endTime);
        } else {
            isDateSelected = false;
            dateFrom = "";
            startTime = "00:00";
            endTime = "23:59";
        }
    }

    /**
     * Uses the first and last CalendarDay of the list as start and end. The confirm button calls
     * this again with mSelectedDateRange, so times changed after the calendar tap are saved too.
     */
    @Override
    public void onRangeSelected(@NonNull MaterialCalendarView widget, @NonNull List<CalendarDay> dates) {
        isDateSelected = true;
        mSelectedDateRange = dates;
        dateFrom = CommonMethods.convertDate(dates.get(0).getDate().getTime(), "MMMM dd,yyyy", false);
        // The start time is appended with seconds set to zero; a startTime of "00:00" gives
        // "yyyy-MM-dd 00:00:00" before the UTC conversion.
        String fromDate = CommonMethods.convertDate(dates.get(0).getDate().getTime(), "yyyy-MM-dd", false) + " " + startTime + ":" + "00";
        sessionManager.saveSelectedDateFrom(CommonMethods.convertDateISTToUTC(fromDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

        dateTo = CommonMethods.convertDate(dates.get(dates.size() - 1).getDate().getTime(), "MMMM dd,yyyy", false);

        String toDate = CommonMethods.convertDate(dates.get(dates.size() - 1).getDate().getTime(), "yyyy-MM-dd", false) + " " + endTime + ":" + "00";

        sessionManager.saveSelectedDateTo(CommonMethods.convertDateISTToUTC(toDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        txtSelectDateAndTime.setText(dateFrom + " @ " + startTime + " - " + dateTo + " @ " + endTime);
    }

    /**
     * Called from the geofence search dialog. The choice is stored for postReachability and drawn
     * on the map through createGeofence, which looks it up again in Realm by id.
     */
    @Override
    public void onItemSelected(GeofenceResponse geofenceResponse) {
        geofenceId=geofenceResponse.getId();
        selectedGeofence = geofenceResponse;
        txtSelectGeofence.setText(geofenceResponse.getName());
        createGeofence();
    }

    @OnClick(R.id.txtSelectGeofence)
    public void selectGeofence() {
        // A method reference stands in as the delegate, so the dialog's choice reaches the
        // onItemSelected(GeofenceResponse) overload.
        showGeofenceSearchDialog(this,geofenceResponseList, this::onItemSelected);

    }

    @OnClick(R.id.imgPlus)
    public void postReachability() {
        // This local shadows the radius field and re-reads the trimmed text, so the value sent is
        // what the box shows now.
        String radius = edtReachabilityRadius.getText().toString().trim();
        // In new-location mode the checks run in order: an empty radius, then a radius of exactly
        // "0", then a centre never set. Only the first failing check shows its toast.
        if (newLocation){
            if(radius.isEmpty()){
                Toast.makeText(this, R.string.please_enter_radius, Toast.LENGTH_SHORT).show();
                return;
            }
            if(radius.equals("0")){
                Toast.makeText(this, R.string.please_enter_valid_radius, Toast.LENGTH_SHORT).show();
                return;
            }
            if(latitude==0.0||longitude==0.0){
                Toast.makeText(this, R.string.please_select_a_location_for_alerts, Toast.LENGTH_SHORT).show();
                return;
            }
        }else if(selectedGeofence==null){
            // No circle geofence is stored, so existing-geofence mode has none to send.
            Toast.makeText(this, R.string.please_select_a_location_for_alerts, Toast.LENGTH_SHORT).show();
            return;
        }

        // Every path that fills dateFrom and dateTo also saves the UTC pair to SessionManager,
        // which is read back below.
        if(dateFrom.isEmpty()||dateTo.isEmpty()){
            Toast.makeText(this, R.string.please_select_date_time, Toast.LENGTH_SHORT).show();
            return;
        }


        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
               .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.vehicle-tracker.example/api/v1/auth/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("device_id",deviceId);
        // In new-location mode the radius goes out as the trimmed kilometre text. In
        // existing-geofence mode the stored geofence's id and name are sent. Its centre and radius
        // go out only when its geometry is a circle.
        if (newLocation){
            params.put("lat",latitude);
            params.put("lng",longitude);
            params.put("radius",radius);
        }else{

            params.put("geofence_id",geofenceId);
            params.put("geofence_name",selectedGeofence.getName());

            Geofence mGeofence = new Geofence(selectedGeofence);
            GeofenceGeometry geofenceGeometry = mGeofence.getGeometry();
            if (geofenceGeometry instanceof GeofenceCircle) {
                GeofenceCircle circle = (GeofenceCircle) geofenceGeometry;
                params.put("lat",circle.getCenterLatitude());
                params.put("lng",circle.getCenterLongitude());
                // This is the geofence's stored radius as is, not the kilometre value from the
                // text field.
                params.put("radius",circle.getRadius());
            }
        }

        params.put("start_datetime_utc",sessionManager.getSelectedDateFrom());
        params.put("end_datetime_utc",sessionManager.getSelectedDateTo());
        // The list of ticked ids is sent as it is, empty if no alert type was confirmed.
        params.put("notification_configs",selectedIds);


        showProgress();

        RequestInterface request = retrofit.create(RequestInterface.class);
        // The JSON content type is passed with the bearer token.
        Call<ResponseBody> call = request.postReachability(sessionManager.getBearerToken(), "application/json", params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideProgress();
                // On success the screen closes. Any other status keeps the form so the user can
                // try again.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    Toast.makeText(ReachabilityActivity.this, getString(R.string.alert_added_successfully), Toast.LENGTH_LONG).show();
                    ReachabilityActivity.this.finish();

                } else {
                    Toast.makeText(ReachabilityActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgress();
                Toast.makeText(ReachabilityActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                Log.d("TAG", "TAG");
            }
        });
    }



    /**
     * Builds and shows the date and time dialog. The calendar is limited to the days from today to
     * two months ahead, in range mode. Single taps go to onDateSelected and ranges go to
     * onRangeSelected. Confirming writes the labels and the saved UTC values.
     */
    @OnClick(R.id.txtSelectDateAndTime)
    public void openDateAndTime() {
        // A fresh dialog starts with no day chosen, so confirming without a tap uses today.
        isDateSelected = false;
        mSelectedDateRange = new ArrayList<>();
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_date);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        MaterialCalendarView calendarView = dialog.findViewById(R.id.calendarView);
        TimePicker timePickerStart = dialog.findViewById(R.id.timePicker_playbackStart);
        TimePicker timePickerEnd = dialog.findViewById(R.id.timePicker_playbackEnd);


        timePickerStart.setIs24HourView(true);
        timePickerEnd.setIs24HourView(true);

        CommonMethods.setTimePickerTextColor(timePickerStart, getResources().getColor(R.color.black));
        CommonMethods.setTimePickerTextColor(timePickerEnd, getResources().getColor(R.color.black));

        // The pickers show 00:00 and 23:59. Their listeners are attached only after this, so these
        // presets do not write startTime or endTime.
        timePickerStart.setHour(0);
        timePickerStart.setMinute(0);
        timePickerEnd.setHour(23);
        timePickerEnd.setMinute(59);

        timePickerStart.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Both parts are padded to two digits, so 9:05 becomes "09:05".
                String mMinute = minute < 10 ? "0" + minute : String.valueOf(minute);
                String mHour = hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay);
                startTime = mHour + ":" + mMinute;
            }
        });

        timePickerEnd.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                String mMinute = minute < 10 ? "0" + minute : String.valueOf(minute);
                String mHour = hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay);
                endTime = mHour + ":" + mMinute;
            }
        });

        dialog.findViewById(R.id.text_confirmDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startTime.isEmpty() && endTime.isEmpty()) {
                    Toast.makeText(ReachabilityActivity.this, R.string.please_select_date_time, Toast.LENGTH_SHORT).show();
                } else {
                    // With no calendar tap, both ends are today with the picked times, and the
                    // label uses the "MMM dd, yyyy" format.
                    if (!isDateSelected) {
                        //set current date only
                        dateFrom =CommonMethods.convertDate(System.currentTimeMillis(), "MMM dd, yyyy", false);
                        String fromDate = CommonMethods.convertDate(System.currentTimeMillis(), "yyyy-MM-dd", false) + " " + startTime + ":00";
                        sessionManager.saveSelectedDateFrom(CommonMethods.convertDateISTToUTC(fromDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

                        dateTo = CommonMethods.convertDate(System.currentTimeMillis(), "MMM dd, yyyy", false);

                        String toDate = CommonMethods.convertDate(System.currentTimeMillis(), "yyyy-MM-dd", false) + " " + endTime + ":00";
                        sessionManager.saveSelectedDateTo(CommonMethods.convertDateISTToUTC(toDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                    } else {
                        // Re-running the range handler recomputes the saved UTC values with the
                        // times now in the pickers.
                        onRangeSelected(calendarView, mSelectedDateRange);
                    }
                    txtSelectDateAndTime.setText(dateFrom + " @ " + startTime + " - " + dateTo + " @ " + endTime);
                    dialog.dismiss();
                }
            }
        });

        // Today is the earliest day that can be picked, and the latest is the two-months-ahead
        // date set in onCreate.
        calendarView.state().edit()
                .setMinimumDate(Calendar.getInstance().getTime())
                .setMaximumDate(calendar.getTime())
                .commit();

        calendarView.setSelectionColor(getResources().getColor(R.color.lightGreen));
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_RANGE);
        calendarView.addDecorator(new OneDayDecorator());
        calendarView.setOnRangeSelectedListener(this);
        calendarView.setOnDateChangedListener(this);
    }

    /**
     * Showing only when the dialog is not already up and the activity still exists keeps a late
     * callback from touching a window that has gone away.
     */
    private void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.show();
        }
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Switches to new-location mode. It asks for location permission through the helper, whose
     * callback turns on the my-location layer. It then swaps the visible layout, clears the map
     * and redraws the circle from the current radius at zoom 12.
     */
    @OnClick(R.id.toggleNewLocation)
    public void setToggleNewLocation(){
        UtilsKtx.Companion.requestLocationPermissions(this ,new kotlin.jvm.functions.Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (ActivityCompat.checkSelfPermission(ReachabilityActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ReachabilityActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
                }
                mMap.setMyLocationEnabled(true);
                return null;
            }
        });
        newLocation=true;
        existingGeofence=false;
        toggleNewLocation.setChecked(true);
        toggleExistingGeofence.setChecked(false);
        layoutNewLocation.setVisibility(View.VISIBLE);
        layoutExistingGeofence.setVisibility(View.GONE);
        mMap.clear();

        if(radius!=null&&!radius.isEmpty()&&!radius.equals("0")){
            mMap.clear();
            LatLng latLng = new LatLng(latitude, longitude);
            CircleOptions circleOptions = new CircleOptions();
            circleOptions.center(latLng);

            circleOptions.fillColor(shadeColor);
            circleOptions.strokeColor(strokeColor);
            // radius is entered in kilometres, the map expects metres
            circleOptions.radius(Double.parseDouble(radius)*1000);
            circleOptions.strokeWidth(3);

            Circle circle = mMap.addCircle(circleOptions);
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)
                    .zoom(12)                   // Sets the zoom
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        }

    }

    /**
     * Reads the geofence for geofenceId from Realm and draws it, returning quietly if it is
     * missing. A circle is drawn with its stored radius in metres and centred at zoom 12. A
     * polygon is drawn from its vertices and the camera fits their bounds. Other geometry types
     * draw nothing.
     */
    private void createGeofence() {
        GeofenceResponse geofenceResponse = RealmManager.getInstance().getParticularGeofence(geofenceId);

        if (geofenceResponse == null) {
            return;
        }
        GeofenceGeometry geofenceGeometry = new Geofence(geofenceResponse).getGeometry();
        if (geofenceGeometry instanceof GeofenceCircle) {
            GeofenceCircle circle = (GeofenceCircle) geofenceGeometry;
            LatLng center = new LatLng(circle.getCenterLatitude(), circle.getCenterLongitude());

            CircleOptions circleOptions = new CircleOptions()
                    .center(center)
                    .radius(circle.getRadius())
                    .fillColor(shadeColor)
                    .strokeColor(strokeColor)
                    .strokeWidth(3);

            this.circle = mMap.addCircle(circleOptions);
            this.circle.setTag(geofenceResponse.getName());
            this.circle.setClickable(true);
            mMap.setOnCircleClickListener(new GoogleMap.OnCircleClickListener() {
                @Override
                public void onCircleClick(@NonNull Circle circle) {
                }
            });
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(center)
                    .zoom(12)                   // Sets the zoom
                    .build();
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } else if (geofenceGeometry instanceof GeofencePolygon) {
            GeofencePolygon polygon = (GeofencePolygon) geofenceGeometry;
            ArrayList<LatLng> arrayList = new ArrayList<>();
            for(int z = 0; z<polygon.getCoordinates().size(); z++){

                // Each stored vertex becomes one LatLng, in the order stored; the map joins the
                // last point back to the first.
                arrayList.add(new LatLng(polygon.getCoordinates().get(z).getLat(), polygon.getCoordinates().get(z).getLon()));
            }

            PolygonOptions rectOptions = new PolygonOptions()
                    .addAll(arrayList)
                    .fillColor(shadeColor)
                    .strokeColor(strokeColor)
                    .strokeWidth(3);
            this.mPolygon = mMap.addPolygon(rectOptions);
            mPolygon.setTag(geofenceResponse.getName());
            mPolygon.setClickable(true);
            mMap.setOnPolygonClickListener(new GoogleMap.OnPolygonClickListener() {
                @Override
                public void onPolygonClick(@NonNull Polygon polygon) {
                }
            });


            // The bounds are built from the same vertices, so the camera fits the whole polygon.
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            for(int z = 0; z<polygon.getCoordinates().size(); z++){
                b.include(new LatLng(polygon.getCoordinates().get(z).getLat(), polygon.getCoordinates().get(z).getLon()));
            }

            LatLngBounds bounds = b.build();
            int width = getResources().getDisplayMetrics().widthPixels;
            // The fit area is the full screen width and 85% of the height, padded by 12% of the
            // width. A 1080 × 2000 px screen gives 1080 × 1700 with 129 px padding.
            int height = (int) (getResources().getDisplayMetrics().heightPixels - getResources().getDisplayMetrics().heightPixels * 0.15);
            int padding = (int) (width * 0.12);
            // Passing an explicit width and height lets the bounds update be built before the map
            // view has been measured.
            final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);

            mMap.animateCamera(cameraUpdate, 1000, new GoogleMap.CancelableCallback() {

                @Override
                public void onFinish() {
                }

                @Override
                public void onCancel() {
                }
            });
        }

    }

    /**
     * Switches to existing-geofence mode. If neither location permission is held it returns before
     * changing anything. Otherwise it hides the my-location layer, clears the map, swaps the
     * layout and draws the selected geofence.
     */
    @OnClick(R.id.toggleExistingGeofence)
    public void setToggleExistingGeofence(){

        if (ActivityCompat.checkSelfPermission(ReachabilityActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ReachabilityActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
            return;
        }
        mMap.setMyLocationEnabled(false);
        newLocation=false;
        existingGeofence=true;
        mMap.clear();
        toggleNewLocation.setChecked(false);
        toggleExistingGeofence.setChecked(true);
        layoutNewLocation.setVisibility(View.GONE);
        layoutExistingGeofence.setVisibility(View.VISIBLE);
        createGeofence();
    }

    /**
     * The six-thread pool made in onCreate.
     */
    ExecutorService service;

    /**
     * Saves the camera centre as the new location, geocodes it through FindAddress and waits for
     * the result, so the calling thread blocks until the lookup ends. It shows the address and, in
     * new-location mode, redraws the radius circle there. Then it removes its own listener.
     */
    @Override
    public void onCameraIdle() {
          latitude = mMap.getCameraPosition().target.latitude;
          longitude = mMap.getCameraPosition().target.longitude;

        // The lookup gets the same coordinates that were just stored, so the address shown belongs
        // to the saved centre.
        Future<String> future= service.submit(new FindAddress(mMap.getCameraPosition().target.latitude, mMap.getCameraPosition().target.longitude,this));
        String address= null;
        try {
            address = future.get();
            txtReachabilityGoogleAddress.setText(address);

            // The radius field is in kilometres, so "2" draws a 2000 m circle. Empty or exactly
            // "0" means no circle, and mMap.clear() first removes whatever was drawn before. In
            // existing-geofence mode the drawn geofence stays.
            if(newLocation&&radius!=null&&!radius.isEmpty()&&!radius.equals("0")){
                mMap.clear();
                LatLng latLng = new LatLng(latitude, longitude);
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center(latLng);

                circleOptions.fillColor(shadeColor);
                circleOptions.strokeColor(strokeColor);
                // radius is entered in kilometres, the map expects metres
                circleOptions.radius(Double.parseDouble(radius)*1000);
                circleOptions.strokeWidth(3);

                Circle circle = mMap.addCircle(circleOptions);
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(latLng)
                        .zoom(getZoomLevel(circle))                   // Sets the zoom
                        .build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

            }
        } catch (ExecutionException | InterruptedException e) {
            // If the lookup fails or is interrupted, the address view and the circle stay as they
            // were.
            e.printStackTrace();
        }

        // Disarming means only one idle callback follows each arming. The next pan arms it again
        // through onCameraMove.
        mMap.setOnCameraIdleListener(null);

    }

    // Looks up the first address line for a coordinate
    class FindAddress implements Callable<String> {
        double latitude;
        double longitude;
        String address="";
        List<android.location.Address> addresses;
        Geocoder geocoder;


        public FindAddress(double latitude, double longitude, Context context) {
            this.latitude = latitude;
            this.longitude = longitude;
            // The geocoder answers in the device's default locale.
            geocoder = new Geocoder(context, Locale.getDefault());
        }

        @Override
        public String call() throws Exception {
            try {
                // A result size of 1 asks only for the nearest match.
                addresses = geocoder.getFromLocation(
                        latitude,
                        longitude,
                        1
                );
                if (addresses.size() > 0) {

                    address = addresses.get(0).getAddressLine(0);
                }
                return address;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return address;
        }
    }
}
