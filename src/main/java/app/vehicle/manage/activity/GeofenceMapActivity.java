/*
 * Lets the user draw a circle, polygon or polyline geofence on a Google Map around one tracked
 * device, and then send it to a server as a new or updated geofence. Map taps and drag ends put
 * points into arrayPoints through geofenceFunction or the drag listener, and createGeofence
 * redraws the markers and shape and rebuilds areaString, the text that is uploaded. geofenceType,
 * arrayPoints, the circle, polygon and polyline handles and areaString are shared by every
 * handler, so each one must leave them consistent with the map. The map only exists after
 * onMapReady, which also loads a stored geofence for editing when the intent carries a nonzero
 * geofenceId. submitGeofence then opens a name dialog, and the dialog posts through
 * saveNewGeofenceDataOnServer or updateNewGeofenceDataONServer.
 */
package app.vehicle.manage.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.vehicle.manage.GetMarkerIcon;
import app.vehicle.manage.Pojos.GeofencePojo;
import app.vehicle.manage.Pojos.NewTaskIdPojo;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.TaskStatusService;
import app.vehicle.manage.activity.searchPlaces.PlacesSearchActivity;
import app.vehicle.manage.eventBus.InternetStatus;
import app.vehicle.manage.geofence.Geofence;
import app.vehicle.manage.geofence.GeofenceCircle;
import app.vehicle.manage.geofence.GeofenceGeometry;
import app.vehicle.manage.geofence.GeofencePolygon;
import app.vehicle.manage.geofence.GeofencePolyline;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.realm_model.GeofenceRealm;
import app.vehicle.manage.receivers.NetworkReceiver;
import app.vehicle.manage.retrofit.TraccarRetrofitClient;
import app.vehicle.manage.utils.UtilsKtx;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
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
import com.google.maps.android.SphericalUtil;

import io.realm.Realm;

import java.net.HttpURLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Screen for creating or editing one geofence; it is its own map-ready, tap and long-press
 * listener, and is wired to the map in onCreate and onMapReady.
 */
public class GeofenceMapActivity extends AppCompatActivity  implements OnMapReadyCallback, GoogleMap.OnMapLongClickListener, GoogleMap.OnMapClickListener {


    /**
     * Sets the circle radius: a progress p becomes (p + 20) * 2 metres in the change listener
     * below, and it is ignored while no circle is drawn.
     */
    @BindView(R.id.seekBar_geofenceMap)
    SeekBar seekBar;

    @BindView(R.id.text_geofenceHeaderMap)
    TextView text_geofenceHeaderMap;

    @BindView(R.id.img_changeMapTypeGeofence)
    AppCompatImageView mMapTypeImage;
    @BindView(R.id.my_location)
    AppCompatImageView btn_location;
    @BindView(R.id.multiple_actions)
    FloatingActionsMenu menuMultipleActions;
    @BindView(R.id.img_searchPlaces)
    ImageView img_searchPlaces;

    private GoogleMap mMap;

    /**
     * Last plotted tracker position, refreshed from trackerData every time the device marker is
     * drawn.
     */
    private Double lat, lon;

    String type = "car";
    private TrackerData trackerData;
    private Context mContext;

    /**
     * Circle radius in metres; it starts at 500 and is changed only by the seek bar while a circle
     * exists, or by loading a stored circle.
     */
    private double radiusInMeters = 500.0;
    /**
     * Points picked for the current shape: exactly one centre for a circle, and vertices in tap
     * order for a polygon or polyline.
     */
    private ArrayList<LatLng> arrayPoints = new ArrayList<LatLng>();
    /**
     * Selected shape, as "circle", "polygon" or "polyline"; it decides how taps add points and how
     * createGeofence draws, and its switch treats any other value as a circle.
     */
    private String geofenceType = "circle";
    private SessionManager mSessionManager;
    /**
     * Area text sent to the server, such as "CIRCLE (lat lon, radius)"; createGeofence resets it,
     * and the seek bar and submitGeofence rebuild it for circles.
     */
    private String areaString = "";
    /**
     * Handle of the drawn circle, or null when there is none; submitGeofence refuses to continue
     * while this, polygon and polyline are all null.
     */
    private Circle circle;
    private Polygon polygon;
    private Polyline polyline;
    private NetworkReceiver networkReceiver;
    /**
     * Server id of the geofence being edited; it stays -1 for a new one and is read from the
     * intent in onMapReady.
     */
    private int geofenceId = -1;
    /**
     * Set only after a stored geofence is loaded; submitGeofence uses it to pick the update dialog
     * over the create dialog.
     */
    private boolean isUpdate = false;
    private String geofenceName = "";
    /**
     * Keyword placed at the front of areaString ("CIRCLE", "POLYGON" or "LINESTRING"), set by
     * createGeofence whenever it draws a shape.
     */
    private String geofenceArea = "CIRCLE";
    private boolean isEdit = false;
    private boolean isMapSatellite = false;
    /**
     * Task id returned when a geofence is created; it is handed to TaskStatusService as the
     * "task_id" extra.
     */
    private String taskId = "";
    /**
     * Device chosen by the caller through the "deviceId" extra, 0 when absent; it is used to look
     * up trackerData.
     */
    private int deviceId = 0;
    private LatLngBounds.Builder builder;
    /**
     * Collects the points the camera must fit; onMapReady replaces it with a fresh builder before
     * an edit, so only the shape's own points are framed.
     */
    private LatLngBounds.Builder boundsBuilder;
    private int category;

    /**
     * Receives "TASK_STATUS" local broadcasts while the activity is started (registered in
     * onStart, removed in onStop) and turns each one into a toast.
     */
    private final BroadcastReceiver deviceAddedBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            Log.d("MESSAGE",message);
            // matches on a literal with no pattern characters is a whole-string equality test, so
            // only the exact message "TASK_FAILED" gets the generic error text.
            if(message.matches("TASK_FAILED")){
                Toast.makeText(context,getString(R.string.some_error_occurred_please_try_again_later), Toast.LENGTH_SHORT).show();
            }else{
                // The status extra is read only for messages other than "TASK_FAILED"; either way
                // the server's message text is what gets shown.
                String status = intent.getStringExtra("status");
                if(status.matches("success")){
                    Toast.makeText(context,message, Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(context,message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Binds views, loads the tracked device, wires the seek bar and the shape menu, and asks for
     * the map; nothing map-related can run until onMapReady sets mMap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_geofence_map);
        ButterKnife.bind(this);

        mContext = this;
        mSessionManager = SessionManager.getInstance(this);
        deviceId = getIntent().getIntExtra("deviceId",0);
        // trackerData can be null when the device is not stored locally; MarkerPlotSelectedDevice
        // and onMapReady then skip the device marker.
        trackerData = RealmManager.getInstance().getTrackerByDeviceId(deviceId);
        boundsBuilder = new LatLngBounds.Builder();

        seekBar.setVisibility(View.VISIBLE);
        seekBar.getThumb().setColorFilter(getResources().getColor(R.color.lightGreen), PorterDuff.Mode.SRC_IN);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                // Offsets progress so the radius never drops below 40 m: progress 0 gives 20 and a
                // radius of 40 m, and progress 230 gives 250 and a radius of 500 m.
                progress=progress+20;
                if (progress > 0) {
                    // Without a drawn circle the progress is ignored and radiusInMeters keeps its
                    // value; editGeofenceFunc depends on this while it positions the bar.
                    if (circle != null) {
                        radiusInMeters = progress * 2;
                        circle.setRadius(radiusInMeters);

                        // Rebuilt here so that a radius change alone, with no new tap, still
                        // reaches the server; the circle's centre is arrayPoints' only element.
                        areaString = geofenceArea
                                + " (" + arrayPoints.get(0).latitude
                                + " "  + arrayPoints.get(0).longitude
                                + ", " + radiusInMeters + ")";
                        // "#.# m" drops a zero fraction, so 500.0 shows as "500 m" and 525.7 as
                        // "525.7 m".
                        text_geofenceHeaderMap.setText(getString(R.string.geofence) + " (" + new DecimalFormat("#.# m").format(radiusInMeters) + ")");
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {
            }
        });


        // Three mini buttons select the shape type; they go into the floating menu and stay hidden
        // until the menu expands.
        final FloatingActionButton geoCircle = new FloatingActionButton(mContext);
        geoCircle.setTitle(getString(R.string.text_circle));
        geoCircle.setColorNormal(getResources().getColor(R.color.lightGreen));
        geoCircle.setSize(FloatingActionButton.SIZE_MINI);
        geoCircle.setIcon(R.drawable.ic_circle_float);

        final FloatingActionButton geoPolygon = new FloatingActionButton(mContext);
        geoPolygon.setColorNormal(getResources().getColor(R.color.lightGreen));
        geoPolygon.setTitle(getString(R.string.text_polygon));
        geoPolygon.setSize(FloatingActionButton.SIZE_MINI);
        geoPolygon.setIcon(R.drawable.ic_polygon_float);

        final FloatingActionButton geoPolyline = new FloatingActionButton(mContext);
        geoPolyline.setColorNormal(getResources().getColor(R.color.lightGreen));
        geoPolyline.setTitle(getString(R.string.text_polyline));
        geoPolyline.setSize(FloatingActionButton.SIZE_MINI);
        geoPolyline.setImageResource(R.drawable.ic_polyline_float);

        menuMultipleActions.addButton(geoCircle);
        menuMultipleActions.addButton(geoPolygon);
        menuMultipleActions.addButton(geoPolyline);
        geoCircle.setVisibility(View.GONE);
        geoPolygon.setVisibility(View.GONE);
        geoPolyline.setVisibility(View.GONE);

        // Shows the shape buttons only while the menu is open and hides them again when it
        // collapses.
        menuMultipleActions.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                if (geoCircle != null) {
                    geoCircle.setVisibility(View.VISIBLE);
                }

                if (geoPolygon != null) {
                    geoPolygon.setVisibility(View.VISIBLE);
                }

                if (geoPolyline != null) {
                    geoPolyline.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onMenuCollapsed() {
                if (geoCircle != null) {
                    geoCircle.setVisibility(View.GONE);
                }

                if (geoPolygon != null) {
                    geoPolygon.setVisibility(View.GONE);
                }

                if (geoPolyline != null) {
                    geoPolyline.setVisibility(View.GONE);
                }
            }
        });

        // Switching to a different shape wipes the map and the points, while choosing the current
        // shape again keeps them; only circles show the radius seek bar.
        geoCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!geofenceType.equals("circle")) {
                    clearMapAndAreas();
                }
                menuMultipleActions.collapse();
                seekBar.setVisibility(View.VISIBLE);
                geofenceType = "circle";
            }
        });

        geoPolygon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!geofenceType.equals("polygon")) {
                    clearMapAndAreas();
                }
                menuMultipleActions.collapse();
                seekBar.setVisibility(View.GONE);
                geofenceType = "polygon";
            }
        });

        geoPolyline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!geofenceType.equals("polyline")) {
                    clearMapAndAreas();
                }
                menuMultipleActions.collapse();
                seekBar.setVisibility(View.GONE);
                geofenceType = "polyline";
            }
        });

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFrag = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_addGeofence);
        // onMapReady runs later on this activity and sets mMap, the listeners and edit mode.
        mapFrag.getMapAsync(this);


        // With GPS off, a dialog offers to open the location settings; the map still loads either
        // way.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showDialogToSettings();
        }
    }

    /**
     * The back arrow follows the same path as the system back key, so both return to the geofence
     * list.
     */
    @OnClick(R.id.ic_back)
    void onClickBack() {
        onBackPressed();
    }

    /**
     * Loads a stored geofence into the editor: it copies its points into arrayPoints, frames them
     * with the camera, then draws them with createGeofence. The caller must already have set mMap,
     * geofenceType and a fresh boundsBuilder.
     */
    private void editGeofenceFunc(GeofenceRealm geofenceRealm) {
        Geofence geofence = new Geofence(geofenceRealm);

        GeofenceGeometry g = geofence.getGeometry();
        // A new list replaces any earlier points, so nothing from before the load is left in the
        // shape.
        arrayPoints = new ArrayList<>();

        if (g instanceof GeofenceCircle) {
            GeofenceCircle gc = (GeofenceCircle) g;
            boundsBuilder.include(new LatLng(gc.getCenterLatitude(),gc.getCenterLongitude()));
            arrayPoints.add(new LatLng(gc.getCenterLatitude(), gc.getCenterLongitude()));
            radiusInMeters = gc.getRadius();
            // Runs while circle is still null, so if setProgress changes the value the seek bar
            // listener skips its body and the loaded radius is kept. If createGeofence ran before
            // this line, the listener would overwrite radiusInMeters from the progress. The
            // progress inverts the listener's mapping: 525.7 m becomes 262 - 20 = 242.
            seekBar.setProgress((int)(radiusInMeters / 2) - 20);


        } else if (g instanceof GeofencePolygon) {
            GeofencePolygon gp = (GeofencePolygon) g;
            // Each polygon vertex is both added to the shape and included in the camera bounds.
            for (int i=0; i<gp.getCoordinates().size(); i++) {
                arrayPoints.add(new LatLng(gp.getCoordinates().get(i).getLat(), gp.getCoordinates().get(i).getLon()));
                boundsBuilder.include(new LatLng(gp.getCoordinates().get(i).getLat(),gp.getCoordinates().get(i).getLon()));

            }
        } else if (g instanceof GeofencePolyline) {
            GeofencePolyline gl = (GeofencePolyline) g;
            for (int i3=0; i3<gl.getCoordinates().size(); i3++) {
                arrayPoints.add(new LatLng(gl.getCoordinates().get(i3).getLat(), gl.getCoordinates().get(i3).getLon()));
                boundsBuilder.include(new LatLng(gl.getCoordinates().get(i3).getLat(),gl.getCoordinates().get(i3).getLon()));
            }
        }
        // build() needs at least one included point, so the stored geometry must be one of the
        // three types and must have coordinates.
        LatLngBounds bounds = boundsBuilder.build();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        int width = screenWidth ;
        // The camera fits the shape into 85% of the screen height, with padding of 12% of the
        // width; on a 1080 x 2340 screen that is 1080 x 1989 with 129 px of padding.
        int height= (int) (screenHeight - (screenHeight * 0.15));
        int padding = (int) (width * 0.12);
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width,height,padding);
        mMap.animateCamera(cu, 1000, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // A circle adds only its centre to the bounds, which gives a zero-size box, so
                // once the fit ends the camera is reset to zoom 13 around that centre.
                if (g instanceof GeofenceCircle) {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mMap.getCameraPosition().target, 13));
                }
            }

            @Override
            public void onCancel() {

            }
        });

        // Drawn using geofenceType, which onMapReady set from the stored record before calling
        // this method.
        createGeofence();
    }

    /**
     * Removes every map overlay, the device marker included, along with all points; nulling the
     * shape handles makes submitGeofence refuse until a shape is drawn again.
     */
    private void clearMapAndAreas() {
        arrayPoints.clear();
        mMap.clear();

        circle = null;
        polygon = null;
        polyline = null;
    }

    /**
     * Toggles between the normal and satellite map; the button then shows the icon of the type it
     * would switch to next.
     */
    @OnClick(R.id.img_changeMapTypeGeofence)
    void onClickChangeMapType() {
        if (mMap != null) {
            if (isMapSatellite) {
                isMapSatellite = false;
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                mMapTypeImage.setImageResource(R.drawable.ic_map_satellite);
            } else {
                isMapSatellite = true;
                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                mMapTypeImage.setImageResource(R.drawable.ic_map_normal);
            }
        }
    }

    /**
     * Request code 10001 is the one onActivityResult matches to read the chosen place.
     */
    @OnClick(R.id.img_searchPlaces)
    void searchPlaces() {
        Intent placesSearchIntent = new Intent(GeofenceMapActivity.this, PlacesSearchActivity.class);
        startActivityForResult(placesSearchIntent, 10001);
    }

    /**
     * Checks that a shape is drawn and that SessionManager reports internet (kept current by
     * onEvent), then opens the update or create dialog depending on isUpdate.
     */
    @OnClick(R.id.btn_submitGeofence)
    void submitGeofence() {
        if (circle == null && polygon == null && polyline == null) {
            Toast.makeText(mContext, getString(R.string.toast_please_add_area_first), Toast.LENGTH_SHORT).show();
            return;
        }
        if (mSessionManager.isInternetAvailable()) {
            if (isUpdate) {
                // When updating, only a circle's areaString is rebuilt from the current centre and
                // radius; polygons and polylines keep the text createGeofence built.
                switch (geofenceType) {
                    case "circle":
                        geofenceArea = "CIRCLE";
                        areaString = geofenceArea
                                + " (" + arrayPoints.get(0).latitude
                                + " "  + arrayPoints.get(0).longitude
                                + ", " + radiusInMeters + ")";
                        break;
                }
                showUpdateGeofenceDialog();
            } else {
                showSubmitGeofenceDialog();
            }
        } else {
            Toast.makeText(mContext, getString(R.string.toast_please_check_internet_conn), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Name dialog for an update, prefilled with the stored name; a name that is blank after
     * trimming is refused and the dialog stays open.
     */
    private void showUpdateGeofenceDialog() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.new_dialog_submit_geofence);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        TextView textTitle = (TextView) dialog.findViewById(R.id.text_titleDialog);
        textTitle.setText(R.string.text_update_geofence);

        final EditText editText = (EditText) dialog.findViewById(R.id.edt_geofenceName);
        editText.setText(geofenceName);

        View okButton = dialog.findViewById(R.id.btn_Ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editText.getText().toString().trim().equals("")) {
                    Toast.makeText(mContext, getString(R.string.toast_please_enter_name), Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    // The "type" attribute stores geofenceType, which onMapReady reads back
                    // through GeofenceRealm.getType() to restore the shape when editing.
                    HashMap<String, String> attributeMap = new HashMap<>();
                    attributeMap.put("type", geofenceType);

                    // Reuses the stored geofenceId so the server replaces that geofence rather
                    // than creating a new one.
                    GeofencePojo mGeofencePojo = new GeofencePojo(geofenceId, editText.getText().toString().trim(),
                            areaString, attributeMap );
                    updateNewGeofenceDataONServer(mGeofencePojo);
                }
            }
        });

        View cancelButton = dialog.findViewById(R.id.btn_Cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }


    private void updateGeofenceDataONServer(GeofencePojo mGeofencePojo) {
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage(getString(R.string.progress_please_wait_));
        pd.show();

        String userCredentials = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());

        Call<ResponseBody> saveGeofenceCall = TraccarRetrofitClient.getInstance().getExploreService()
                .updateGeofence(userCredentials, mGeofencePojo, mGeofencePojo.getId());
        saveGeofenceCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (pd.isShowing() && !isDestroyed()) {
                    pd.dismiss();
                }
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    Toast.makeText(GeofenceMapActivity.this, getString(R.string.toast_geofence_add_success), Toast.LENGTH_SHORT).show();
                    Intent geofenceIntent = new Intent(GeofenceMapActivity.this, GeofenceActivity.class);
                    geofenceIntent.putExtra("geofenceAdded", true);
                    startActivity(geofenceIntent);
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    CommonMethods.logoutUnauthorizedUser(mContext);
                } else {
                    Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (pd.isShowing() && !isDestroyed()) {
                    pd.dismiss();
                }
                Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Sends the edited geofence with the session bearer token through a Retrofit client built for
     * this call alone, and shows a blocking progress dialog until it answers.
     */
    private void updateNewGeofenceDataONServer(GeofencePojo mGeofencePojo) {
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage(getString(R.string.progress_please_wait_));
        pd.show();
        Retrofit retrofit;
        RequestInterface requestInterface;

        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.fleet-tracking.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        requestInterface = retrofit.create(RequestInterface.class);

        Call<NewTaskIdPojo> saveGeofenceCall = requestInterface.updateNewGeofence(mSessionManager.getBearerToken(),mGeofencePojo);
        saveGeofenceCall.enqueue(new Callback<NewTaskIdPojo>() {
            @Override
            public void onResponse(Call<NewTaskIdPojo> call, Response<NewTaskIdPojo> response) {
                // The progress dialog is dismissed only while it is showing and the activity is
                // still alive, since dismissing it after the activity is destroyed could throw.
                if (pd.isShowing() && !isDestroyed()) {
                    pd.dismiss();
                }
                // Here success is 201 Created; a 401 logs the user out, and every other code, as
                // well as a network failure, only shows a retry toast.
                if (response.code() == HttpURLConnection.HTTP_CREATED) {
                    Toast.makeText(GeofenceMapActivity.this, getString(R.string.geofence_updated_successfully), Toast.LENGTH_SHORT).show();
                    Intent geofenceIntent = new Intent(GeofenceMapActivity.this, GeofenceActivity.class);
                    geofenceIntent.putExtra("geofenceAdded", true);
                    // On success the list screen opens with "geofenceAdded" set; this activity is
                    // not finished here.
                    startActivity(geofenceIntent);
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    CommonMethods.logoutUnauthorizedUser(mContext);
                } else {
                    Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NewTaskIdPojo> call, Throwable t) {
                if (pd.isShowing() && !isDestroyed()) {
                    pd.dismiss();
                }
                Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Handles only the place-search result (10001); the settings request (1) from
     * showDialogToSettings falls through unhandled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                // Missing coordinates default to 0, which would place the point at latitude 0,
                // longitude 0.
                double placeLat = data.getDoubleExtra("placeLatitude", 0);
                double placeLon = data.getDoubleExtra("placeLongitude", 0);
                LatLng latLng = new LatLng(placeLat, placeLon);

                // A found place becomes the centre only for circles; for polygons and polylines
                // the camera just moves there and the user taps the vertices.
                if (geofenceType.equals("circle")) {
                    geofenceFunction(latLng);
                }

                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
            } else {
                CommonMethods.showSearchCannotCompletedDialog(GeofenceMapActivity.this);
            }
        }
    }

    /**
     * Name dialog for a new geofence; it sends id -1 and the areaString built by the last
     * createGeofence call.
     */
    private void showSubmitGeofenceDialog() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.new_dialog_submit_geofence);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        final EditText editText = (EditText) dialog.findViewById(R.id.edt_geofenceName);

        View okButton = dialog.findViewById(R.id.btn_Ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (editText.getText().toString().trim().equals("")) {
                    Toast.makeText(mContext, getString(R.string.toast_please_enter_name), Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    HashMap<String, String> attributeMap = new HashMap<>();
                    attributeMap.put("type", geofenceType);

                    GeofencePojo mGeofencePojo = new GeofencePojo(-1, editText.getText().toString().trim(),
                            areaString, attributeMap );
                    saveNewGeofenceDataOnServer(mGeofencePojo);
                }
            }
        });

        View cancelButton = dialog.findViewById(R.id.btn_Cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    private void saveGeofenceDataOnServer(GeofencePojo mGeofencePojo) {
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage(getString(R.string.progress_please_wait_));
        pd.show();

        String userCredentials = Credentials.basic(mSessionManager.getUsername(), mSessionManager.getPassword());
        Call<ResponseBody> saveGeofenceCall = TraccarRetrofitClient.getInstance().getExploreService()
                .saveGeofence(userCredentials, mGeofencePojo);
        saveGeofenceCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (pd.isShowing() && !isDestroyed()) {
                    pd.dismiss();
                }
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    Toast.makeText(GeofenceMapActivity.this, getString(R.string.toast_geofence_add_success), Toast.LENGTH_SHORT).show();
                    Intent geofenceIntent = new Intent(GeofenceMapActivity.this, GeofenceActivity.class);
                    geofenceIntent.putExtra("geofenceAdded", true);
                    startActivity(geofenceIntent);
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    CommonMethods.logoutUnauthorizedUser(mContext);
                } else {
                    Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (pd.isShowing() && !isDestroyed()) {
                    pd.dismiss();
                }
                Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }





    /**
     * Creates the geofence on the server with the bearer token, allowing 45 seconds each for
     * connect, read and write, and shows a progress dialog while it waits.
     */
    public void saveNewGeofenceDataOnServer(GeofencePojo mGeofencePojo) {
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage(getString(R.string.progress_please_wait_));
        pd.show();
        Retrofit retrofit;
        RequestInterface requestInterface;

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.fleet-tracking.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        requestInterface = retrofit.create(RequestInterface.class);

        Call<NewTaskIdPojo> saveGeofenceCall = requestInterface.saveNewGeofence(mSessionManager.getBearerToken(),mGeofencePojo);
        saveGeofenceCall.enqueue(new Callback<NewTaskIdPojo>() {
            @Override
            public void onResponse(Call<NewTaskIdPojo> call, Response<NewTaskIdPojo> response) {
                if (pd.isShowing() && !isDestroyed()) {
                    pd.dismiss();
                }
                // A 201 Created body carries a task id; TaskStatusService is started with it, and
                // while this activity is started deviceAddedBroadcast shows any TASK_STATUS
                // broadcasts.
                if (response.code() == HttpURLConnection.HTTP_CREATED) {
                    // This relies on a 201 response always having a body; if it did not,
                    // getTask_id would be called on null.
                    taskId = response.body().getTask_id();
                    Intent intent = new Intent(GeofenceMapActivity.this, TaskStatusService.class);
                    intent.putExtra("task_id", taskId);
                    startService(intent);

                    Toast.makeText(GeofenceMapActivity.this, getString(R.string.toast_geofence_add_success), Toast.LENGTH_SHORT).show();
                    Intent geofenceIntent = new Intent(GeofenceMapActivity.this, GeofenceActivity.class);
                    geofenceIntent.putExtra("geofenceAdded", true);
                    startActivity(geofenceIntent);
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    CommonMethods.logoutUnauthorizedUser(mContext);
                } else {
                    Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NewTaskIdPojo> call, Throwable t) {
                if (pd.isShowing() && !isDestroyed()) {
                    pd.dismiss();
                }
                Toast.makeText(mContext, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * A long press throws away the whole drawing, including the device marker, so the user can
     * start over.
     */
    @Override
    public void onMapLongClick(LatLng latLng) {
        clearMapAndAreas();
    }

    /**
     * Registers for internet events, connectivity changes and task status broadcasts; onStop
     * undoes each of these, so the two methods must stay paired.
     */
    @Override
    protected void onStart() {
        super.onStart();

        EventBus.getDefault().register(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, intentFilter);

        // Puts seek bar visibility back to match geofenceType, which edit mode may have changed
        // while the activity was stopped.
        if (!geofenceType.equals("circle")) {
            seekBar.setVisibility(View.GONE);
        } else {
            seekBar.setVisibility(View.VISIBLE);
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(deviceAddedBroadcast,new IntentFilter("TASK_STATUS"));

    }

    /**
     * Unregisters the same three things onStart registered; removing only some of them, or
     * unregistering twice, would fail or leak.
     */
    @Override
    protected void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
        unregisterReceiver(networkReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(deviceAddedBroadcast);
    }

    /**
     * Runs on the main thread and saves the latest internet status, which submitGeofence then
     * checks before any request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InternetStatus internetStatus) {
        SessionManager.getInstance(this).setInternetAvailable(internetStatus.getStatus());
    }

    /**
     * Offers to open the system location settings; cancelling just closes the dialog, and a touch
     * outside does not dismiss it.
     */
    public void showDialogToSettings() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getString(R.string.title_dialog_loc_service_inactive));
        builder.setMessage(getString(R.string.msg_dialog_enable_loc_service_gps));
        builder.setPositiveButton(getString(R.string.alert_btn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((FragmentActivity) mContext).startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1);

            }
        });

        builder.setNegativeButton(getString(R.string.alert_btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Draws markers and the shape from arrayPoints for the current geofenceType and rebuilds
     * areaString and the header text. It only adds overlays, so callers clear the map before
     * calling it.
     */
    private void createGeofence() {


        for (int i = 0; i < arrayPoints.size(); i++) {

            // Circle centre markers can be dragged, and the drag-end listener in onMapReady
            // re-centres the circle where the marker is dropped.
            if (geofenceType.equals("circle")) {
                mMap.addMarker(new MarkerOptions()
                        .title("Geofence")
                        .position(arrayPoints.get(i))
                        .draggable(true));
            } else if (geofenceType.equals("polygon")) {
                mMap.addMarker(new MarkerOptions()
                        .title("Geofence")
                        .position(arrayPoints.get(i))
                        .draggable(false));

            } else if (geofenceType.equals("polyline")) {
                // A polyline gets markers only at its first and last points.
                if (i == 0 || i == arrayPoints.size() - 1) {
                    mMap.addMarker(new MarkerOptions()
                            .title("Geofence")
                            .position(arrayPoints.get(i))
                            .draggable(false));
                }
            }
        }

        // Cleared so that a shape with too few points leaves no old area text behind.
        areaString = "";

        switch (geofenceType) {
            case "polygon":
                double area = 0.0;
                if (arrayPoints.size() >= 3) {
                    // computeArea returns square metres, and dividing by 10000 gives hectares: a
                    // 200 m by 100 m rectangle is 20000 m², which shows as "2 Hcts".
                    area = SphericalUtil.computeArea(arrayPoints) / 10000;
                    geofenceArea = "POLYGON";
                    PolygonOptions polygonOptions = new PolygonOptions();
                    polygonOptions.addAll(arrayPoints);
                    polygonOptions.strokeColor(0xff0000FF);
                    polygonOptions.strokeWidth(7);
                    polygonOptions.fillColor(0x650000FF);
                    polygon = mMap.addPolygon(polygonOptions);

                    // Joins the vertices as "lat lon" pairs separated by ", "; points (1,2),
                    // (3,4), (5,6) give "POLYGON((1.0 2.0, 3.0 4.0, 5.0 6.0))".
                    for (int i = 0; i < arrayPoints.size(); i++) {
                        if (i == arrayPoints.size() - 1) {
                            areaString += arrayPoints.get(i).latitude + " " + arrayPoints.get(i).longitude;
                        } else {
                            areaString += arrayPoints.get(i).latitude + " " + arrayPoints.get(i).longitude + ", ";
                        }
                    }

                    areaString = geofenceArea + "((" + areaString + "))";
                } else {
                    Toast.makeText(mContext,
                            getString(R.string.toast_not_enough_location_to_build_polygon), Toast.LENGTH_SHORT).show();
                }
                text_geofenceHeaderMap.setText(getString(R.string.h_geofence) + new DecimalFormat("#.# Hcts").format(area) + ")");
                break;
            case "polyline":
                double length = 0.0;
                if (arrayPoints.size() >= 2) {
                    // computeLength returns metres, so 2500 m becomes 2.5 and shows as "2.5 KM".
                    length = SphericalUtil.computeLength(arrayPoints) / 1000;
                    geofenceArea = "LINESTRING";
                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.addAll(arrayPoints);
                    polylineOptions.color(0xff0000FF);
                    polylineOptions.width(7);
                    polyline = mMap.addPolyline(polylineOptions);

                    for (int i = 0; i < arrayPoints.size(); i++) {
                        if (i == arrayPoints.size() - 1) {
                            areaString += arrayPoints.get(i).latitude + " " + arrayPoints.get(i).longitude;
                        } else {
                            areaString += arrayPoints.get(i).latitude + " " + arrayPoints.get(i).longitude + ", ";
                        }
                    }

                    // Two points (1,2) and (3,4) give "LINESTRING (1.0 2.0, 3.0 4.0)".
                    areaString = geofenceArea + " (" + areaString + ")";
                } else {
                    Toast.makeText(mContext, getString(R.string.toast_two_poits_req_to_build_polyline), Toast.LENGTH_SHORT).show();
                }
                text_geofenceHeaderMap.setText(getString(R.string.geofence) + " (" + new DecimalFormat("#.# KM").format(length) + ")");
                break;
            // Circle case, also used for any unrecognised type; the header shows radiusInMeters
            // even when no centre has been picked yet.
            default:
                double radius = radiusInMeters;

                // A circle needs exactly one point; with 0 or more than 1 nothing is drawn and
                // circle keeps its old value.
                if (arrayPoints.size() == 1) {
                    geofenceArea = "CIRCLE";
                    CircleOptions circleOptions = new CircleOptions();
                    circleOptions.center(arrayPoints.get(0));
                    circleOptions.fillColor(0x650000FF);
                    circleOptions.strokeColor(0xff0000FF);
                    circleOptions.radius(radiusInMeters);
                    circleOptions.strokeWidth(3);
                    circle = mMap.addCircle(circleOptions);

                    // For a centre at (12.5, 77.6) and the default radius this gives "CIRCLE (12.5
                    // 77.6, 500.0)".
                    areaString = geofenceArea
                            + " (" + arrayPoints.get(0).latitude
                            + " " + arrayPoints.get(0).longitude
                            + ", " + radiusInMeters + ")";
                } else {
                    Toast.makeText(mContext, getString(R.string.toast_pick_location_to_build_circle), Toast.LENGTH_SHORT).show();
                }
                text_geofenceHeaderMap.setText(getString(R.string.geofence) + " (" + new DecimalFormat("#.# m").format(radius) + ")");
                break;
        }


    }


    /**
     * Each tap on the map is passed to geofenceFunction, which adds it according to the current
     * shape.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        geofenceFunction(latLng);
    }

    /**
     * Adds a tapped point: a circle replaces its centre and redraws at once, while a polygon or
     * polyline appends the point and shows a plain marker until there are enough points (3 or 2),
     * then clears and redraws the whole shape.
     */
    private void geofenceFunction(LatLng latLng) {
        if (geofenceType.equals("circle")) {
            arrayPoints.clear();
            arrayPoints.add(latLng);
            // Clearing also removes the device marker, so MarkerPlotSelectedDevice puts it back
            // before the circle is drawn.
            mMap.clear();
            MarkerPlotSelectedDevice();
            createGeofence();
        } else if (geofenceType.equals("polygon")) {

            // MarkerPlotSelectedDevice also animates the camera back to the device at zoom 16 each
            // time it runs.
            MarkerPlotSelectedDevice();
            mMap.addMarker(new MarkerOptions()
                    .title("Geofence")
                    .position(latLng)
                    .draggable(false));

            arrayPoints.add(latLng);

            // From the third vertex on, every tap redraws the full polygon so that its outline
            // always includes every vertex.
            if (arrayPoints.size() > 2) {
                mMap.clear();
                MarkerPlotSelectedDevice();
                createGeofence();
            }
        } else if (geofenceType.equals("polyline")) {
            MarkerPlotSelectedDevice();
            mMap.addMarker(new MarkerOptions()
                    .title("Geofence")
                    .position(latLng)
                    .draggable(false));


            arrayPoints.add(latLng);

            // From the second point on, every tap redraws the full polyline.
            if (arrayPoints.size() >= 2) {
                mMap.clear();
                MarkerPlotSelectedDevice();
                createGeofence();
            }
        }
    }

    double computeArea(List<LatLng> path) {
        if (path.size() < 3) {
            return 0;
        }
        return SphericalUtil.computeArea(path);
    }


    /**
     * Draws the tracked device with the icon from GetMarkerIcon and animates the camera to it at
     * zoom 16; it does nothing when trackerData is null.
     */
    public void MarkerPlotSelectedDevice(){
        if(trackerData != null){
            lat = trackerData.getLatitude();
            lon = trackerData.getLongitude();
            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(new GetMarkerIcon(this).getMarkerIcon(trackerData,false));

            mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lat,lon))
                    .title(getString(R.string.lbs_location))
                    .flat(true)
                    .icon(markerIcon));

            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(lat, lon)).zoom(16).build();
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(cameraPosition);
            mMap.animateCamera(cu);
        }
    }

    /**
     * Stores the map, sets the initial camera, style, device marker and listeners, and then enters
     * edit mode when the intent names a geofence.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // The first camera fit covers four fixed coordinates; when a tracker exists, the later
        // animation to it interrupts this one.
        boundsBuilder = new LatLngBounds.Builder();
        boundsBuilder.include(new LatLng(36.899589, 74.706706));
        boundsBuilder.include(new LatLng(23.874450, 68.262221));
        boundsBuilder.include(new LatLng(27.990102, 97.160132));
        boundsBuilder.include(new LatLng(8.328983, 77.596719));

        LatLngBounds bounds = boundsBuilder.build();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        int width = screenWidth ;
        int height= (int) (screenHeight - (screenHeight * 0.15));
        int padding = (int) (width * 0.12);
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width,height,padding);

        mMap.animateCamera(cu, 1000, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_addGeofence);
        if (mapFragment != null) {

            UtilsKtx.Companion.enableLocationButtonCustom(this, mapFragment,mMap,btn_location);
        }
        // Leaves 150 px free at the top of the map, so map controls and camera fits start below
        // that strip.
        googleMap.setPadding(0,150,0,0);
        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext, R.raw.style_json));


        if(trackerData != null){
            lat = trackerData.getLatitude();
            lon = trackerData.getLongitude();
            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(new GetMarkerIcon(this).getMarkerIcon(trackerData,false));

            mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lat,lon))
                    .title(getString(R.string.lbs_location))
                    .flat(true)
                    .icon(markerIcon));

            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(lat, lon)).zoom(16).build();
            CameraUpdate trackerUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
            mMap.animateCamera(trackerUpdate);
        }

        // Only drag end matters: for circles the dropped marker becomes the new centre and the map
        // is fully redrawn.
        mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {

            }

            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                if (geofenceType.equals("circle")) {
                    arrayPoints.clear();
                    mMap.clear();
                    arrayPoints.add(marker.getPosition());
                    createGeofence();
                }
            }
        });

        // Tap handling starts only here, so no point can be added before mMap exists.
        mMap.setOnMapClickListener(this);
        mMap.setOnMapLongClickListener(this);

        // A nonzero "geofenceId" extra turns on edit mode; 0 or a missing extra means a new
        // geofence.
        if (getIntent().getIntExtra("geofenceId", 0) != 0) {
            isEdit = true;
            geofenceId = getIntent().getIntExtra("geofenceId", 0);

            // The Realm is closed when the try block ends, so editGeofenceFunc runs inside it
            // while the managed record can still be read.
            try (Realm realm = Realm.getDefaultInstance()) {

                GeofenceRealm geofenceRealm = realm
                        .where(GeofenceRealm.class)
                        .equalTo("id", geofenceId)
                        .findFirst();

                if (geofenceRealm != null) {
                    // Takes the shape type from the stored record and falls back to "circle" when
                    // it is null.
                    if ((geofenceType = geofenceRealm.getType()) == null) {
                        geofenceType = "circle";
                    }

                    menuMultipleActions.collapse();

                    if (geofenceType.equals("circle")) {
                        seekBar.setVisibility(View.VISIBLE);
                    } else {
                        seekBar.setVisibility(View.GONE);
                    }

                    isUpdate = true;

                    geofenceName = geofenceRealm.getName();

                    // A fresh builder keeps the four fixed coordinates from the initial fit out of
                    // the edit camera bounds.
                    boundsBuilder = new LatLngBounds.Builder();
                    editGeofenceFunc(geofenceRealm);
                }
            }
        }

    }


    /**
     * Back always opens the geofence list and finishes this screen, throwing away any drawing that
     * was not submitted.
     */
    @Override
    public void onBackPressed() {
        this.startActivity(new Intent(this, GeofenceActivity.class));
        finish();
    }
}
