package app.vehicle.manage.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.ApiKeyResponse;
import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.Pojos.GeofenceResponse;
import app.vehicle.manage.Pojos.MarkerFirebasePojo;
import app.vehicle.manage.Pojos.POIModel;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.geofence.DistanceCalculator;
import app.vehicle.manage.geofence.Geofence;
import app.vehicle.manage.interfaces.MultipleItemSelectedDelegate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.SearchItemSelectedDelegate;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.searchableSpinner.SearchableVehicleAdapter;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared helpers: date and time conversions, unit conversions, map geometry, marker bitmaps, the
 * vehicle pickers and the rules that decide which features a screen offers.
 *
 * Times: the tracking server keeps UTC, report screens show India time (IST), and "local" is the
 * phone's zone. A value that cannot be parsed gives "" (or 0 for Unix times).
 */
public class CommonMethods {
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    private static final TimeZone IST = TimeZone.getTimeZone("Asia/Kolkata");
    private static final double KMPH_PER_KNOT = 1.852;
    /**
     * One direction arrow is drawn for every this many path points.
     */
    private static final int DIRECTION_MARKER_STEP = 10;

    private final Context context;

    public CommonMethods(Context context) {
        this.context = context;
    }

    // ---------------------------------------------------------------- dates and times

    /**
     * Formats epoch milliseconds, in UTC when isUTC is set, else in the phone's zone.
     */
    public static String convertDate(long millis, String format, boolean isUTC) {
        return format(new Date(millis), format, isUTC ? UTC : TimeZone.getDefault());
    }

    /**
     * Rewrites a date string from one pattern to another; the time itself is not shifted.
     */
    public static String convertDate(String date, String inputFormat, String outputFormat) {
        return convert(date, inputFormat, TimeZone.getDefault(), outputFormat, TimeZone.getDefault());
    }

    /**
     * Same rewrite as convertDate(String, String, String), for the report times that the server
     * already sends in the requested zone.
     */
    public static String convertChinaDateFormat(String date, String inputFormat, String outputFormat) {
        return convert(date, inputFormat, TimeZone.getDefault(), outputFormat, TimeZone.getDefault());
    }

    /**
     * Reads a server (UTC) time and writes it in IST, e.g. "2024-01-01 10:00:00" becomes 15:30.
     */
    public static String convertUtcToIst(String time, String inputFormat, String outputFormat) {
        return convert(time, inputFormat, UTC, outputFormat, IST);
    }

    /**
     * Formats epoch milliseconds as server (UTC) time.
     */
    public static String formatUnixAsUtc(long millis, String format) {
        return format(new Date(millis), format, UTC);
    }

    /**
     * Reads an IST time and writes it in UTC, the form the report requests take.
     */
    public static String convertDateISTToUTC(String date, String inputFormat, String outputFormat) {
        return convert(date, inputFormat, IST, outputFormat, UTC);
    }

    /**
     * Reads a time (a pattern with Z uses the offset in the text, others the phone's zone) and
     * writes it in UTC.
     */
    public static String convertDateUTC(String date, String inputFormat, String outputFormat) {
        return convert(date, inputFormat, TimeZone.getDefault(), outputFormat, UTC);
    }

    /**
     * Epoch milliseconds of a date read in the phone's zone; 0 when it cannot be read.
     */
    public static long getUnix(String date, String format) {
        Date parsed = parse(date, format, TimeZone.getDefault());
        return parsed == null ? 0 : parsed.getTime();
    }

    /**
     * Epoch milliseconds of a date read as IST; 0 when it cannot be read.
     */
    public static long getUnixForIST(String date, String format) {
        Date parsed = parse(date, format, IST);
        return parsed == null ? 0 : parsed.getTime();
    }

    /**
     * Whether the whole of value matches format, e.g. "2024-01-01 10:00:00" is a valid
     * "yyyy-MM-dd HH:mm:ss" but "2024-01-01T10:00:00" is not.
     */
    public static boolean isValidFormat(String value, String format) {
        if (value == null) {
            return false;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        dateFormat.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = dateFormat.parse(value, position);
        return date != null && position.getIndex() == value.length();
    }

    private static String convert(String date, String inputFormat, TimeZone inputZone, String outputFormat, TimeZone outputZone) {
        Date parsed = parse(date, inputFormat, inputZone);
        return parsed == null ? "" : format(parsed, outputFormat, outputZone);
    }

    private static Date parse(String date, String format, TimeZone zone) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        dateFormat.setTimeZone(zone);
        ParsePosition position = new ParsePosition(0);
        return dateFormat.parse(date, position);
    }

    private static String format(Date date, String format, TimeZone zone) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        dateFormat.setTimeZone(zone);
        return dateFormat.format(date);
    }

    /**
     * True when the last immobilize or mobilize command is more than ten seconds old, so a new
     * one may be sent.
     */
    public static boolean isLastImmobilize10SecAgo(SessionManager sessionManager) {
        return System.currentTimeMillis() - sessionManager.getLastMobilizeImmobilizeTime() > TimeUnit.SECONDS.toMillis(10);
    }

    // ---------------------------------------------------------------- units and geometry

    /**
     * Trackers report speed in knots.
     */
    public static double convertKnotsToKmph(double knots) {
        return knots * KMPH_PER_KNOT;
    }

    /**
     * Knots with at most two decimals and a dot, e.g. 100 km/h gives "54". The tracker command
     * takes this text.
     */
    public static String convertKmphToKnots(double kmph) {
        return new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(kmph / KMPH_PER_KNOT);
    }

    /**
     * Great-circle distance in kilometres.
     */
    public static double getDistanceBtwLatLng(LatLng start, LatLng end) {
        return DistanceCalculator.distance(start.latitude, start.longitude, end.latitude, end.longitude) / 1000;
    }

    /**
     * Compass bearing from one point to the next, 0 to 360 degrees clockwise from north; 0 when
     * the points are the same.
     */
    public static float getAzimuthBearing(LatLng from, LatLng to) {
        if (from.latitude == to.latitude && from.longitude == to.longitude) {
            return 0f;
        }
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double deltaLng = Math.toRadians(to.longitude - from.longitude);
        double y = Math.sin(deltaLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(deltaLng);
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }

    /**
     * The first address line(s) of a place from the phone's geocoder, or "" when there is none.
     */
    public static String getAddressFromPosition(LatLng position, Context context) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(position.latitude, position.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                StringBuilder text = new StringBuilder();
                for (int i = 0; i <= address.getMaxAddressLineIndex() && i < 3; i++) {
                    if (i > 0) {
                        text.append(",");
                    }
                    text.append(address.getAddressLine(i));
                }
                return text.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The name of the first "show as address" geofence that contains the point, or "".
     */
    public static String showGeofenceNameForAddress(double latitude, double longitude) {
        for (GeofenceResponse geofenceResponse : RealmManager.getInstance().getGeofenceListForSetDefault()) {
            Geofence geofence = new Geofence(geofenceResponse);
            if (geofence.getGeometry() != null && geofence.getGeometry().containsPoint(latitude, longitude)) {
                return geofence.getName();
            }
        }
        return "";
    }

    /**
     * Flat arrows along a path, every tenth point, each turned towards the next point. Points
     * where the vehicle did not move get none. The markers are returned so the caller can hide
     * them.
     */
    public static ArrayList<Marker> addDirectionMarker(List<LatLng> path, Bitmap arrowBitmap, GoogleMap map) {
        ArrayList<Marker> markers = new ArrayList<>();
        for (int i = 0; i < path.size() - 1; i += DIRECTION_MARKER_STEP) {
            float bearing = getAzimuthBearing(path.get(i), path.get(i + 1));
            if (bearing == 0f) {
                continue;
            }
            Marker marker = map.addMarker(new MarkerOptions()
                    .position(path.get(i))
                    .icon(BitmapDescriptorFactory.fromBitmap(arrowBitmap))
                    .anchor(0.5f, 0.5f)
                    .rotation(bearing)
                    .flat(true));
            if (marker != null) {
                markers.add(marker);
            }
        }
        return markers;
    }

    // ---------------------------------------------------------------- bitmaps

    /**
     * A map marker made of an icon with a text label under it (custom_marker_layout).
     */
    public static Bitmap makeBitmap(Context context, String label, Bitmap icon) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_marker_layout, null);
        ((ImageView) view.findViewById(R.id.img_markerImage)).setImageBitmap(icon);
        ((TextView) view.findViewById(R.id.text_markerLabel)).setText(label);
        return app.vehicle.manage.CommonMethods.createDrawableFromView(context, view);
    }

    /**
     * A POI marker: the icon with the POI's title under it, unless POI labels are turned off in
     * the settings.
     */
    public static Bitmap getMarkerIconForPOI(Context context, Bitmap icon, POIModel poiModel) {
        View view = LayoutInflater.from(context).inflate(R.layout.photo_marker, null);
        ((ImageView) view.findViewById(R.id.img_marker)).setImageBitmap(icon);
        TextView label = view.findViewById(R.id.text_markerLabel);
        if (SessionManager.getInstance(context).shouldShowPOILabel()) {
            label.setText(poiModel.getTitle());
        } else {
            label.setVisibility(View.GONE);
        }
        return app.vehicle.manage.CommonMethods.createDrawableFromView(context, view);
    }

    // ---------------------------------------------------------------- commands and requests

    /**
     * The live-stream command for one camera; state 1 starts it and any other value stops it.
     */
    public static HashMap<String, Object> getStreamBodyData(TrackerData trackerData, String cameraSide, int state) {
        return app.vehicle.manage.CommonMethods.getStreamDataToSend(trackerData, cameraSide, state);
    }

    /**
     * Watch phone-book names travel as UTF-16 hex, four digits per character: "Tom" gives
     * "0054006F006D".
     */
    public static String getUnicodeFromString(String text) {
        StringBuilder hex = new StringBuilder();
        for (char c : text.toCharArray()) {
            hex.append(String.format(Locale.ENGLISH, "%04X", (int) c));
        }
        return hex.toString();
    }

    /**
     * The login body that RcRequestManager replays to get a new token when one expires.
     */
    public static HashMap<String, Object> getRefreshTokenHashMap(SessionManager sessionManager) {
        HashMap<String, Object> tokenHashMap = new HashMap<>();
        tokenHashMap.put("username", sessionManager.getUsername());
        tokenHashMap.put("password", sessionManager.getPassword());
        return tokenHashMap;
    }

    /**
     * The package the raw sounds and the store page belong to.
     */
    public static String checkAppandReturnPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Fetches the company's Google key, stores it and starts the Places client with it. Nothing
     * happens when the request fails.
     */
    public static void getGcpApiKey(Context context) {
        SessionManager sessionManager = SessionManager.getInstance(context);
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .build();
        RequestInterface requestInterface = new Retrofit.Builder()
                .baseUrl("https://api.vehicle-service.example/api/v1/auth/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RequestInterface.class);
        requestInterface.getGcpKey(sessionManager.getBearerToken(), sessionManager.getCompanyId()).enqueue(new Callback<ApiKeyResponse>() {
            @Override
            public void onResponse(Call<ApiKeyResponse> call, Response<ApiKeyResponse> response) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS && response.body() != null && response.body().getGcpKey() != null) {
                    String key = response.body().getGcpKey();
                    sessionManager.saveAPiKey(key);
                    if (!Places.isInitialized()) {
                        Places.initialize(context.getApplicationContext(), key);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiKeyResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Ends the session when the server no longer accepts the saved login: local data is wiped
     * (the language and the parking-mode hint stay) and the app starts again at the login. Runs
     * on the main thread, whichever thread the failed request answered on.
     */
    public static void logoutUnauthorizedUser(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SessionManager sessionManager = SessionManager.getInstance(context);
            String languagePref = sessionManager.getLanguagePreference();
            boolean isParkingModeOpened = sessionManager.isParkingModeOpened();
            sessionManager.clearSharedPref();
            sessionManager.setParkingModeOpen(isParkingModeOpened);
            sessionManager.setIsCompleteLogin(false);
            sessionManager.saveLanguagePreference(languagePref);
            sessionManager.setNotificationChoice(false);
            RealmManager.getInstance().deleteAllRealm();
            FirebaseHandler.getInstance(context).clearInstance();

            Toast.makeText(context, "Your session has expired. Please login again.", Toast.LENGTH_LONG).show();
            // The launcher screen sends a user who is not logged in to the login screen.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        });
    }

    // ---------------------------------------------------------------- feature rules

    /**
     * Accounts with the dashboard enabled in their app configuration open on the dashboard.
     */
    public static boolean shouldShowDashBoard(Context context) {
        return SessionManager.getInstance(context).isDashboardEnable();
    }

    /**
     * Support goes through the chat service when the account's configuration names one (the
     * third-party value); otherwise the in-app help screen is used.
     */
    public static boolean shouldUseFreshChat(Context context) {
        return !SessionManager.getInstance(context).getThirdPartyValue().isEmpty();
    }

    /**
     * Brands without an app name of their own sell through their dealers and show no payments.
     */
    public static boolean shouldShowPaymentOption(String appName) {
        return !appName.trim().isEmpty();
    }

    /**
     * Offline immobilizing over Bluetooth is offered by the named brands only.
     */
    public static boolean isBluetoothFeatureAvailable(String appName) {
        return !appName.trim().isEmpty();
    }

    /**
     * Live location sharing is offered by the named brands only.
     */
    public static boolean shouldShowVehicleShare(String appName) {
        return !appName.trim().isEmpty();
    }

    // ---------------------------------------------------------------- dialogs and views

    /**
     * The vehicle picker: a searchable list of vehicles; with showSelectAll a "Select all" box
     * picks every vehicle, reported as null.
     */
    public static void showSearchVehcleDialog(Context context, boolean showSelectAll, ArrayList<TrackerData> trackerList, SearchItemSelectedDelegate delegate) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.new_searchable_dialog);
        setDialogWidth(dialog);

        ((TextView) dialog.findViewById(R.id.text_titleSearchableSpinner)).setText(R.string.xml_hint_search_vehicle);
        dialog.findViewById(R.id.img_selectDialogBack).setOnClickListener(v -> dialog.dismiss());

        View layoutCheckBox = dialog.findViewById(R.id.layoutCheckBox);
        layoutCheckBox.setVisibility(showSelectAll ? View.VISIBLE : View.GONE);
        CheckBox selectAll = dialog.findViewById(R.id.cb_selectAllVehicles);
        selectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                dialog.dismiss();
                delegate.onItemSelected(null);
            }
        });

        ArrayList<TrackerData> shownList = new ArrayList<>(trackerList);
        RecyclerView list = dialog.findViewById(R.id.list_searchDialog);
        list.setLayoutManager(new LinearLayoutManager(context));
        SearchableVehicleAdapter adapter = new SearchableVehicleAdapter(context, shownList, trackerData -> {
            dialog.dismiss();
            delegate.onItemSelected(trackerData);
        });
        list.setAdapter(adapter);

        EditText search = dialog.findViewById(R.id.edt_searchIndexSearchDialog);
        search.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String query = s.toString().trim().toLowerCase(Locale.getDefault());
                shownList.clear();
                for (TrackerData trackerData : trackerList) {
                    if (trackerData.getName() != null && trackerData.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                        shownList.add(trackerData);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        dialog.show();
    }

    /**
     * The multiple vehicle picker. It starts from, and on Submit saves, the session's multiple
     * selection, then tells the delegate; closing it otherwise changes nothing.
     */
    public static void showSearchVehicleMultiple(Context context, boolean showSelectAll, ArrayList<DevicesResponse> devices, MultipleItemSelectedDelegate delegate) {
        SessionManager sessionManager = SessionManager.getInstance(context);
        ArrayList<Integer> selectedIds = new ArrayList<>(sessionManager.getMultipleSelectedArray());

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.multiple_vehicle_select_dialog);
        setDialogWidth(dialog);
        ((TextView) dialog.findViewById(R.id.text_titleSearchableSpinner)).setText(R.string.xml_hint_search_vehicle);

        ArrayList<DevicesResponse> shownList = new ArrayList<>(devices);
        MultipleVehicleAdapter adapter = new MultipleVehicleAdapter(shownList, selectedIds);
        RecyclerView list = dialog.findViewById(R.id.list_searchDialog);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);

        dialog.findViewById(R.id.layoutCheckBox).setVisibility(showSelectAll ? View.VISIBLE : View.GONE);
        TextView selectAll = dialog.findViewById(R.id.text_selectAllVehicles);
        selectAll.setText("Select all");
        selectAll.setOnClickListener(v -> {
            for (DevicesResponse device : devices) {
                if (!selectedIds.contains(device.getId())) {
                    selectedIds.add(device.getId());
                }
            }
            adapter.notifyDataSetChanged();
        });
        TextView deselectAll = dialog.findViewById(R.id.text_deselectAllVehicles);
        deselectAll.setText("Deselect all");
        deselectAll.setOnClickListener(v -> {
            selectedIds.clear();
            adapter.notifyDataSetChanged();
        });

        EditText search = dialog.findViewById(R.id.edt_searchIndexSearchDialog);
        search.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String query = s.toString().trim().toLowerCase(Locale.getDefault());
                shownList.clear();
                for (DevicesResponse device : devices) {
                    if (device.getName() != null && device.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                        shownList.add(device);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        dialog.findViewById(R.id.btn_submitMultipleSelectVehicle).setOnClickListener(v -> {
            sessionManager.saveMultipleSelectedArray(selectedIds);
            dialog.dismiss();
            delegate.onItemSelected();
        });
        dialog.show();
    }

    /**
     * Told when a place search returned nothing to use.
     */
    public static void showSearchCannotCompletedDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage("The search could not be completed. Please try again.")
                .setPositiveButton(R.string.alert_btn_ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Colours the hour, minute and AM/PM text of a spinner-style time picker.
     */
    public static void setTimePickerTextColor(TimePicker timePicker, int color) {
        setTextColor(timePicker, color);
    }

    private static void setTextColor(View view, int color) {
        if (view instanceof NumberPicker && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ((NumberPicker) view).setTextColor(color);
        }
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTextColor(group.getChildAt(i), color);
            }
        }
    }

    private static void setDialogWidth(Dialog dialog) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Hides the soft keyboard of this helper's activity.
     */
    public void hideKeyboard() {
        if (context instanceof Activity) {
            View view = ((Activity) context).getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Starts the app again from its launcher screen in a fresh task, so every screen is rebuilt
     * (for example in a new language).
     */
    public void restartApp(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    // ---------------------------------------------------------------- photo markers

    /**
     * The device's photo markers dropped between startUnix and endUnix (epoch milliseconds).
     */
    public static ArrayList<MarkerFirebasePojo> getFilteredMarkerList(ArrayList<MarkerFirebasePojo> markerList, long startUnix, long endUnix, int deviceId) {
        ArrayList<MarkerFirebasePojo> filtered = new ArrayList<>();
        for (MarkerFirebasePojo marker : getFilteredMarkerListWithoutTimeLimit(markerList, deviceId)) {
            long markerTime = getUnix(marker.getTimestamp(), "yyyy-MM-dd'T'HH:mm:ssZ");
            if (markerTime >= startUnix && markerTime <= endUnix) {
                filtered.add(marker);
            }
        }
        return filtered;
    }

    /**
     * All of the device's photo markers in the list.
     */
    public static ArrayList<MarkerFirebasePojo> getFilteredMarkerListWithoutTimeLimit(ArrayList<MarkerFirebasePojo> markerList, int deviceId) {
        ArrayList<MarkerFirebasePojo> filtered = new ArrayList<>();
        if (markerList == null) {
            return filtered;
        }
        for (MarkerFirebasePojo marker : markerList) {
            if (String.valueOf(deviceId).equals(marker.getDeviceId())) {
                filtered.add(marker);
            }
        }
        return filtered;
    }

    /**
     * One row of the multiple vehicle picker: the vehicle's name and a tick that toggles it.
     */
    private static class MultipleVehicleAdapter extends RecyclerView.Adapter<MultipleVehicleAdapter.ViewHolder> {
        private final ArrayList<DevicesResponse> devices;
        private final ArrayList<Integer> selectedIds;

        MultipleVehicleAdapter(ArrayList<DevicesResponse> devices, ArrayList<Integer> selectedIds) {
            this.devices = devices;
            this.selectedIds = selectedIds;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_row_search_multiple, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            DevicesResponse device = devices.get(position);
            holder.name.setText(device.getName());
            boolean selected = selectedIds.contains(device.getId());
            holder.state.setImageResource(selected ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
            holder.itemView.setOnClickListener(v -> {
                if (selectedIds.contains(device.getId())) {
                    selectedIds.remove(Integer.valueOf(device.getId()));
                } else {
                    selectedIds.add(device.getId());
                }
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView state;
            final TextView name;

            ViewHolder(View itemView) {
                super(itemView);
                state = itemView.findViewById(R.id.img_vehicleSelectedState);
                name = itemView.findViewById(R.id.text_searchItemName);
            }
        }
    }

    private abstract static class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
