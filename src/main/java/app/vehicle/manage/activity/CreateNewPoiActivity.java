/*
 * Lets the user add a new point of interest on a map or edit a stored one, then sends it to a
 * server. In new mode, the map centre supplies the coordinates: each camera-idle event geocodes
 * that centre on the executor and fills the address label. In edit mode, the POI is read from
 * Realm in onCreate and used to centre the map once onMapReady runs. A place search result and the
 * category dialog can overwrite the address, coordinates and type. On save, the fields are
 * checked, an optional picked image is uploaded to Firebase Storage, and its URL goes into a
 * Retrofit create or update call; on success, the local POI list is fetched again before the
 * activity closes.
 */
package app.vehicle.manage.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.POIModel;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.searchPlaces.PlacesSearchActivity;
import app.vehicle.manage.adapters.SearchablePOIAdapter;
import app.vehicle.manage.fragments.POIFunctions;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.RealmDataUpdatedDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.searchableSpinner.PoIItemSelectedDelegate;
import app.vehicle.manage.utils.FlipperInitializer;
import app.vehicle.manage.utils.UtilsKtx;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements OnMapReadyCallback so onMapReady can set up the camera once the fragment's map
 * exists, and PoIItemSelectedDelegate so the category dialog can hand back the chosen label.
 */
public class CreateNewPoiActivity extends AppCompatActivity implements
        OnMapReadyCallback, AdapterView.OnItemSelectedListener, PoIItemSelectedDelegate {
    private final String imageAccessType = "";
    @BindView(R.id.txt_google_address)
    AppCompatTextView txt_google_address;
    @BindView(R.id.img_locationMarker)
    AppCompatImageView img_locationMarker;
    @BindView(R.id.btn_saveAddress)
    AppCompatTextView btn_saveAddress;
    @BindView(R.id.txt_title)
    AppCompatEditText txt_title;
    @BindView(R.id.txt_description)
    AppCompatEditText txt_description;
    @BindView(R.id.imgAdd)
    ImageView imgAdd;
    @BindView(R.id.sp_poiType)
    AppCompatTextView sp_poiType;
    /**
     * Bottom map padding applied in onMapReady; nothing in this class assigns it, so it stays 0.
     */
    int peekHeight1;
    /**
     * Only loaded when the intent carries a poiId; the edit branch of onMapReady reads it for
     * type, address and coordinates.
     */
    POIModel poiModel;
    /**
     * Coordinates sent on save: the camera-idle position in new mode, the stored POI in edit mode,
     * or a place picked from search.
     */
    double latitude, longitude;
    SessionManager sessionManager;
    ProgressDialog progressDialog;
    /**
     * Runs FindAddress lookups for the camera-idle listener.
     */
    ExecutorService service;
    /**
     * Address string sent as "address"; kept apart from the label text, which the place search
     * also sets.
     */
    String googleAddress;
    String address;
    GoogleMap mMap;
    /**
     * Server type id sent on save; onItemSelected(String) writes hyphenated ids such as
     * "shopping-bag" here, while the label shows the readable name.
     */
    String type = "car";
    /**
     * Id of the POI being edited, passed to updateNewPoi; stays empty for a new POI.
     */
    String poiId = "";
    /**
     * Request code given to ImagePicker and matched in onActivityResult to take the picked image
     * URI.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();
    private String filePath;
    /**
     * URI of the picked image; an upload happens only when this and imageFileName are both set.
     */
    private Uri fileUri;
    /**
     * Object name for the Firebase Storage upload, set in addImage before the picker opens.
     */
    private String imageFileName;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Mode from the intent: onMapReady treats "edit" as edit, and sendRequests treats "new" as
     * create and anything else as update.
     */
    String source;

    static {
        ORIENTATIONS.append(0, 90);
        ORIENTATIONS.append(1, 0);
        ORIENTATIONS.append(2, 270);
        ORIENTATIONS.append(3, 180);
    }

    /**
     * Reverse-geocodes one coordinate pair to the first address line of the first match, as a
     * Callable so it can run on the executor.
     */
    class FindAddress implements Callable<String> {
        List<Address> addresses;
        String address = "";
        double latitude, longitude;
        Geocoder geocoder;

        public FindAddress(double latitude, double longitude, Context context) {
            this.latitude = latitude;
            this.longitude = longitude;
            geocoder = new Geocoder(context, Locale.getDefault());

        }

        @Override
        public String call() throws Exception {

            try {
                // Asks for at most one result; when the list is empty, address keeps its initial
                // "".
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses.size() > 0) {
                    address = addresses.get(0).getAddressLine(0);
                }
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }

            // Returns "" when nothing is found or the lookup throws IOException; the caller then
            // clears the label, and save validation will refuse the empty address.
            return address;
        }
    }

    ArrayList<String> categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_poi);

        /**
         * Binding the views using butterKnife
         */

        ButterKnife.bind(this);
        sessionManager = SessionManager.getInstance(this);
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapAddress1);
        // getMapAsync delivers the map to onMapReady after this method returns.
        if (mapFragment != null)
            mapFragment.getMapAsync(this);

        /**
         * Comparing whether the activity is called for intent detials or new poi
         */
        source = getIntent().getStringExtra("source");

        /**
         * Filling the views from the stored poi when one is passed in
         */
        if (getIntent().hasExtra("poiId")) {
            // The stored POI is read synchronously, so title, description and address show before
            // the map is ready.
            poiId = getIntent().getStringExtra("poiId");
            poiModel = RealmManager.getInstance().getParticularPOI(poiId);
            if (poiModel.getAddress() != null)
                txt_google_address.setText(poiModel.getAddress());
            txt_title.setText(poiModel.getTitle());
            txt_description.setText(poiModel.getDescription());
            // An image counts as present unless it is null, the literal "null" or empty; Glide
            // decodes it to a bitmap for imgAdd.
            if (poiModel.getImage() != null && !poiModel.getImage().equals("null") && !poiModel.getImage().equals("")) {
                Glide.with(this)
                        .asBitmap()
                        .load(poiModel.getImage())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                imgAdd.setImageBitmap(resource);
                            }
                        });
            }

        }
        /**
         * Setting poi categories in ArrayList
         */
        categories = new ArrayList<>();
        // Readable labels shown in the category dialog; four of them ("shopping bag", "fire
        // extinguisher", "building", "handshake") are turned into different server ids by
        // onItemSelected(String).
        categories.add("university");
        categories.add("bed");
        categories.add("heartbeat");
        categories.add("home");
        categories.add("gavel");
        categories.add("industry");
        categories.add("shopping bag");
        categories.add("plane");
        categories.add("medkit");
        categories.add("fire extinguisher");
        categories.add("taxi");
        categories.add("briefcase");
        categories.add("book");
        categories.add("beer");
        categories.add("car");
        categories.add("building");
        categories.add("handshake");
        categories.add("coffee");
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categories);

        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The label shows the initial type, "car", until a category is picked in the dialog, or
        // edit mode restores the stored type in onMapReady.
        sp_poiType.setText(type);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        // Six threads for geocoding tasks submitted by the camera-idle listener.
        service = Executors.newFixedThreadPool(6);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // This local LocationManager is used only for the GPS check; the executor field of the
        // same name is untouched.
        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean enabled = service
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        // If GPS is off, offer to open the location settings
        if (!enabled) {
            showDialogToSettings();

        }
    }

    /**
     * @void Alert the user if the location services are turned off
     */
    public void showDialogToSettings() {
        // Neither button saves anything: OK opens the system location settings and Cancel closes
        // the dialog; outside touches do not close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.title_dialog_loc_service_inactive));
        builder.setMessage(getString(R.string.msg_dialog_enable_loc_service_gps));
        builder.setPositiveButton(getString(R.string.alert_btn_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startActivityForResult(
                                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                1);
                    }
                });
        builder.setNegativeButton(getString(R.string.alert_btn_cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @OnClick(R.id.txt_google_address)
    public void onClickGoogleAddress() {
        // Opens place search; onActivityResult handles code 10001 by reading the place's
        // coordinates and address.
        startActivityForResult(new Intent(this, PlacesSearchActivity.class), 10001);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMaxZoomPreference(20f);
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapAddress1);
        if (mapFragment != null) {
            // Wires the custom my-location view to the map through a helper, only when the
            // fragment is found.
            UtilsKtx.Companion.enableLocationButtonCustom(this, mapFragment, googleMap, findViewById(R.id.my_location));
        }
        mMap.setPadding(0, 0, 0, peekHeight1);
        mMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                        this, R.raw.style_json));
        // Edit mode restores the stored POI. Server type ids with a hyphen or an "-o" suffix map
        // back to the labels in categories, the reverse of onItemSelected(String); a null or empty
        // type shows as "car". The stored type, address and coordinates are what an update sends
        // unless a category or place is picked.
        if (source.matches("edit")) {
            String poiIcon;
            // Preset so that an update with no new place picked resends the stored address.
            googleAddress = poiModel.getAddress();
            if (!(poiModel.getType() == null || poiModel.getType().isEmpty())) {
                type = poiModel.getType();
                // For example, a stored "building-o" shows as "building" and keeps type
                // "building-o"; a stored "car" shows and stays "car".
                switch (poiModel.getType()) {
                    case "shopping-bag":
                        poiIcon = "shopping bag";
                        break;
                    case "fire-extinguisher":
                        poiIcon = "fire extinguisher";
                        break;
                    case "handshake-o":
                        poiIcon = "handshake";
                        break;
                    case "building-o":
                        poiIcon = "building";
                        break;
                    default:
                        poiIcon = poiModel.getType();
                }
            } else {
                poiIcon = "car";
            }

            sp_poiType.setText(poiIcon);
            btn_saveAddress.setText("UPDATE");
            // The stored lat and lng are strings and must parse as doubles here.
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(Double.parseDouble(poiModel.getLat()), Double.parseDouble(poiModel.getLng())))
                    .zoom(17).build();
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            // In edit mode these come from the stored POI, and no idle listener replaces them when
            // the map is moved by hand.
            latitude = cameraPosition.target.latitude;
            longitude = cameraPosition.target.longitude;

        } else {
            btn_saveAddress.setText("ADD NEW");
            // If there is no last known location, the camera stays where it is, and the idle
            // listener still geocodes whatever centre is shown.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
                if (location != null) {
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(location.getLatitude(), location.getLongitude()))
                            .zoom(17).build();
                    mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {

                }
            });
            // Each time the camera stops, the centre becomes the coordinates to save and is
            // geocoded. get() waits for the lookup, so the label and googleAddress are set only
            // after it returns.
            mMap.setOnCameraIdleListener(() -> {
                latitude = mMap.getCameraPosition().target.latitude;
                longitude = mMap.getCameraPosition().target.longitude;
                String address = "";
                FindAddress findAddress = new FindAddress(mMap.getCameraPosition().target.latitude,
                        mMap.getCameraPosition().target.longitude, CreateNewPoiActivity.this);
                Future<String> stringFuture = service.submit(findAddress);
                try {
                    address = stringFuture.get();
                    googleAddress = address;
                    txt_google_address.setText(address);

                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * @void Upload single image of marker and after completion of this task,
     * we will call sendRequests() with the download url
     */


    private void uploadMarkerImage() {
        // Streams the picked image to POI-WHITELALBEL/<userId>/<imageFileName>, then asks for its
        // download URL and passes it to sendRequests. On failure, only the progress dialog is
        // closed and no request is sent.
        try {
            InputStream stream =
                    getContentResolver().openInputStream(fileUri);
            final StorageReference myFirstRef =
                    FirebaseStorage.getInstance().getReference().
                            child("POI-WHITELALBEL/" + sessionManager.getUserId() + "/" + imageFileName);

            myFirstRef.putStream(stream)
                    .continueWithTask(
                            task -> {
                                // Chained with continueWithTask so the download URL is requested
                                // only after the put task has finished.
                                return myFirstRef.getDownloadUrl();
                            })
                    .addOnSuccessListener(new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(Uri downloadUrl) {
                            sendRequests(downloadUrl.toString());
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            if (progressDialog.isShowing() &&
                                    !isDestroyed()) {
                                progressDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @void Perform the clicking action which will trigger and add poi
     * to the server depending on the source
     */
    @OnClick(R.id.btn_saveAddress)
    public void onClickSavingAddress() {
        // Checks run in order: address, then title, then description; the first blank one
        // (whitespace only counts as blank) shows its toast and nothing is sent.
        if (txt_google_address.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.please_fill_in_google_address,
                    Toast.LENGTH_SHORT).show();
        } else if (txt_title.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.please_fill_in_title,
                    Toast.LENGTH_SHORT).show();
        } else if (txt_description.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.please_fill_description,
                    Toast.LENGTH_SHORT).show();
        } else {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
            // Both a generated name and a picker URI are needed for an upload; otherwise the
            // request goes out with an empty image URL.
            if (imageFileName != null && !imageFileName.isEmpty() && fileUri != null) {
                uploadMarkerImage();
            } else {
                sendRequests("");
            }
        }
    }

    /**
     * @param downloadUrl : {New Uploaded Image Url}
     * @void Send Request To The Server which will add the poi or update the poi
     * depending on the source of activity
     */

    private void sendRequests(String downloadUrl) {
        // Logs full request and response bodies but masks the Authorization header in those logs.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
        interceptor.redactHeader("Authorization");

        // Connect and read each time out after 45 seconds.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api-track.example/api/v1/auth/")
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Only the exact value "new" creates; a create always carries an "image" key, which may be
        // "".
        if (source.matches("new")) {
            HashMap<String, String> poiparams = new HashMap<>();
            poiparams.put("lat", String.valueOf(latitude));
            poiparams.put("lng", String.valueOf(longitude));
            poiparams.put("type", type);
            poiparams.put("address", googleAddress);
            poiparams.put("title", txt_title.getText().toString().trim());
            poiparams.put("description", txt_description.getText().toString().trim());
            poiparams.put("image", downloadUrl);
            retrofit.create(RequestInterface.class).postPOI(sessionManager.getBearerToken(),
                    poiparams).enqueue(new Callback<okhttp3.ResponseBody>() {
                @Override
                public void onResponse(Call<okhttp3.ResponseBody> call,
                                       Response<okhttp3.ResponseBody> response) {
                    if (progressDialog.isShowing() &&
                            !isDestroyed()) {
                        progressDialog.dismiss();
                    }
                    // A create counts as done only on the POST_SUCCESS code; any other code shows
                    // the retry toast and leaves the screen open.
                    if (response.code() == RequestInterface.POST_SUCCESS) {

                        Toast.makeText(CreateNewPoiActivity.this,
                                R.string.successfully_added, Toast.LENGTH_SHORT).show();
                        // The POI list is fetched again before closing, so the caller sees the new
                        // entry once the delegate fires.
                        POIFunctions.fetchPoiListFromServer(CreateNewPoiActivity.this, new RealmDataUpdatedDelegate() {
                            @Override
                            public void realmDataUpdated() {
                                onBackPressed();
                            }
                        });
                    } else {
                        Toast.makeText(CreateNewPoiActivity.this,
                                getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {
                    if (progressDialog.isShowing() &&
                            !isDestroyed()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(CreateNewPoiActivity.this,
                            getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            HashMap<String, String> poiparams = new HashMap<>();
            poiparams.put("lat", String.valueOf(latitude));
            poiparams.put("lng", String.valueOf(longitude));
            poiparams.put("type", type);
            poiparams.put("address", googleAddress);
            poiparams.put("title", txt_title.getText().toString().trim());
            poiparams.put("description", txt_description.getText().toString().trim());
            // An update without a newly uploaded image sends no "image" key at all.
            if (!downloadUrl.equals("")) {
                poiparams.put("image", downloadUrl);
            }
            retrofit.create(RequestInterface.class).updateNewPoi(sessionManager.getBearerToken(),
                    poiparams, poiId).enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    if (progressDialog.isShowing() &&
                            !isDestroyed()) {
                        progressDialog.dismiss();
                    }
                    // Updates compare against RESPONSE_SUCCESS, not the POST_SUCCESS code used for
                    // creates.
                    if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                        Toast.makeText(CreateNewPoiActivity.this, getString(R.string.successfully_updated), Toast.LENGTH_SHORT).show();
                        POIFunctions.fetchPoiListFromServer(CreateNewPoiActivity.this, new RealmDataUpdatedDelegate() {
                            @Override
                            public void realmDataUpdated() {
                                onBackPressed();
                            }
                        });
                    } else {
                        Toast.makeText(CreateNewPoiActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    if (progressDialog.isShowing() &&
                            !isDestroyed()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(CreateNewPoiActivity.this, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view,
                               int i, long l) {
        // Copies the adapter item text into type as it is, without the label-to-id mapping of
        // onItemSelected(String).
        type = adapterView.getItemAtPosition(i).toString();

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onBackPressed() {
        // Also called after a successful save, so it only closes this screen.
        finish();
    }

    /**
     * @param context        : {Context of the activity}
     * @param searchItemList : {List of types of the poi}
     * @param delegate       : {delegate function to be called to convert the text of type to icon}
     * @Function: show search dialog
     */

    public static void showPoiTypeDialog(Context context,
                                         ArrayList<String> searchItemList,
                                         PoIItemSelectedDelegate delegate) {
        // Builds a searchable list dialog over searchItemList; each text change rebuilds the
        // filtered list, and picking an item calls the delegate and closes the dialog.
        Dialog dialog = new Dialog(context);
        // Transparent window with no title bar, so only the custom layout shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.poi_searchable_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        RecyclerView recyclerView = dialog.findViewById(R.id.list_searchDialog);
        EditText searchView = dialog.findViewById(R.id.edt_searchIndexSearchDialog);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The search text is lowercased before filtering.
                updatePoiTypeListAdapter(context, recyclerView, editable.toString().toLowerCase(), searchItemList, delegate, dialog);
            }
        });
        // Starts with an empty search so the full list shows at first.
        updatePoiTypeListAdapter(context, recyclerView, "", searchItemList, delegate, dialog);
        dialog.show();
    }

    /**
     * @param context        : {Context of the activity}
     * @param recyclerView   : {recyclerView of the current dialog}
     * @param searchText     : {Current search text}
     * @param searchItemList : {List of types of the poi}
     * @param delegate       : {delegate function to be called to convert the text of type to icon}
     * @param dialog         : {Current dialog}
     * @Function: filter the poi types by the search text and show them in the dialog list
     */


    private static void updatePoiTypeListAdapter(Context context, RecyclerView recyclerView,
                                                 String searchText, ArrayList<String> searchItemList,
                                                 PoIItemSelectedDelegate delegate, Dialog dialog) {
        // Case-insensitive substring match on the trimmed text; for example "BA" becomes "ba" and,
        // over the activity's categories, matches only "shopping bag".
        ArrayList<String> filteredList = new ArrayList<>();
        if (!searchText.trim().equals("")) {
            for (String item : searchItemList
            ) {
                if (item.toLowerCase().contains(searchText.trim().toLowerCase())) {
                    filteredList.add(item);
                }
            }
        } else {
            // A blank search uses the caller's list object itself, not a copy.
            filteredList = searchItemList;
        }
        // A new adapter is made on each filter pass; its selection callback forwards the label and
        // then closes the dialog.
        SearchablePOIAdapter adapter = new SearchablePOIAdapter(context, filteredList, new PoIItemSelectedDelegate() {
            @Override
            public void onItemSelected(String item) {
                delegate.onItemSelected(item);
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.sp_poiType)
    public void clickSpinner() {
        // The method reference uses the String overload, because PoIItemSelectedDelegate passes
        // the chosen label.
        showPoiTypeDialog(this, categories, this::onItemSelected);
    }

    /**
     * @param type : {item selected from dialog}
     * @Function: convert the text of type to icon
     */

    @Override
    public void onItemSelected(String type) {
        // Turns a dialog label into the server id; for example "building" stores "building-o", and
        // "car" stays "car". onMapReady applies the reverse mapping in edit mode.
        switch (type) {
            case "shopping bag":
                this.type = "shopping-bag";
                break;
            case "fire extinguisher":
                this.type = "fire-extinguisher";
                break;
            case "building":
                this.type = "building-o";
                break;
            case "handshake":
                this.type = "handshake-o";
                break;
            default:
                this.type = type;
        }
        // Shows the parameter, that is the readable label, while the field keeps the server id.
        sp_poiType.setText(type);
    }

    /**
     * @void Call the image picker plugin for adding the image to marker
     */

    @OnClick(R.id.imgAdd)
    public void addImage() {
        // The name is set before the picker opens and is kept even if the pick is cancelled; an
        // upload still needs fileUri.
        imageFileName = "POI_" + System.currentTimeMillis() + ".jpg";
        // The picked image is compressed and capped at 512 by 512 pixels before it is returned.
        ImagePicker.with(this)
                .compress(256)
                .maxResultSize(512, 512)
                .start(REQUEST_IMAGE_CAPTURE);

    }

    /**
     * @return File {Created an file in private storage of poi images}
     * @throws IOException : {Exception thrown for File}
     */
    private File createImageFile() throws IOException {
        // Builds a File named POI_<millis>.jpg in getDirectory and records its absolute path in
        // filePath; the File constructor does not create anything on disk.
        imageFileName = "POI_" + System.currentTimeMillis();
        File storageDir = getDirectory(this);
        File image = new File(storageDir, imageFileName + ".jpg");
        filePath = image.getAbsolutePath();
        Log.d(getClass().getSimpleName(), "Created Filepath is:" + filePath);
        return image;
    }

    /**
     * @param context : {Context of the activity in which it is called}
     * @return File: {Directory in which the poi images are stored, created if missing}
     */
    private File getDirectory(Context context) {
        // Uses a subfolder of the external pictures directory when storage is mounted, otherwise
        // the cache directory. One exact app name value (with a trailing space) gets a fixed
        // folder name instead of the app name.
        File file;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (getString(R.string.app_name).equals("AgriTrack ")) {
                file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "Fleetline_App");
            } else {
                file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        getString(R.string.app_name));
            }
        } else {
            file = context.getCacheDir();
        }

        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored, except a failed or cancelled place search, which
        // shows a dialog.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                // The URI is both shown and kept for upload only when imgAdd is bound.
                Uri uri = data.getData();
                if (imgAdd != null) {
                    imgAdd.setImageURI(uri);
                    fileUri = uri;
                }
            } else if (requestCode == 10001) {
                // Missing coordinate extras default to 0.
                LatLng latLng = new LatLng(data.getDoubleExtra("placeLatitude", 0), data.getDoubleExtra("placeLongitude", 0));
                CameraPosition cameraPosition =
                        new CameraPosition.Builder()
                                .target(latLng).zoom(17).build();
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                String address = data.getStringExtra("placeAddress");
                txt_google_address.setText(address);
                // Edit mode has no camera-idle lookup, so the picked place is what is saved.
                latitude = latLng.latitude;
                longitude = latLng.longitude;
                googleAddress = address;
            }
        } else {
            if (requestCode == 10001) {
                CommonMethods.showSearchCannotCompletedDialog(this);
            }
        }
    }
}
