/*
 * Exercises the geofence, point-of-interest, place-search, nearby-places and reachability-alert
 * screens end to end under Robolectric. Results are checked in the stub backend's tables and on
 * the drawn map. The private helpers supply what the test host lacks: synthetic touches in place
 * of fingers, a manual hand-off of activity results, reflection to read a screen's map and its
 * circles, and a depth-first hunt for today's cell in a calendar. searchAndPick drives the search
 * screen a caller opened and returns the pick to that caller, so a test must tap the control that
 * opens search before calling it. DeviceGeocoder replaces the platform geocoder only in tests that
 * name it in @Config.
 */
package app.vehicle.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ActivityScenario;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.AppRun;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.searchPlaces.PlacesSearchActivity;
import app.vehicle.manage.fragments.MapFragment;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.places_search.PlacesSearchBottomSheet;
import app.vehicle.manage.screen.qr_scan.PrintRequestActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;

import com.google.gson.JsonElement;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;

/**
 * Jobs E1-E6: geofences, their display on the map, points of interest, place search, nearby
 * places and reachability alerts.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacesJobsTest {
    /**
     * JUnit builds a new test instance, and so a new rule, for each test method.
     */
    @Rule
    public final AppRun run = new AppRun();

    /** A finger tap in the middle of a map. */
    private static void tapMap(FragmentActivity activity, int mapId) {
        // The fragment must already be attached and have a view, or this line throws a
        // NullPointerException.
        View map = activity.getSupportFragmentManager().findFragmentById(mapId).getView();
        long now = SystemClock.uptimeMillis();
        // The point is in the map view's own coordinates; for example, a 400 by 600 view is
        // touched at (200, 300).
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down event at the same point, with meta state 0, so
        // the pair arrives as a tap and not a drag.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Scans a stub table for a row whose field, read as a string, equals value. value must be
     * non-null because equals is called on it, and every row scanned must carry the field.
     */
    private static boolean has(String table, String field, String value) {
        for (JsonElement e : Backend.table(table)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) return true;
        }
        return false;
    }

    /** Taps the map's middle, presses the tick and names the geofence in the dialog that opens. */
    private void drawAndName(GeofenceMapActivity map, String name) {
        // The map tap supplies the area that the tick requires; without it the screen only shows a
        // toast (see geofenceWithoutAnAreaIsNotSent).
        tapMap(map, R.id.map_addGeofence);
        run.tap(map.findViewById(R.id.img_submitGeo));
        // The latest dialog is the naming dialog that the tick just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_geofenceName)).setText(name);
        run.tap(dialog.findViewById(R.id.btn_Ok));
    }

    @Test
    public void geofenceIsCreatedEditedAndDeleted() {
        MainActivity main = run.loginToMain();
        run.click(main, "Tools");
        run.click(main, main.getString(R.string.text_geofence));
        GeofenceActivity fences = run.waitFor(GeofenceActivity.class);
        run.tap(fences.findViewById(R.id.img_addGeofence));
        drawAndName(run.waitFor(GeofenceMapActivity.class), "Well");
        // Polls the backend table rather than the screen, so the test moves on only once the
        // request has been stored.
        run.until(() -> has("geofences", "name", "Well"));

        // Tapping the existing row by its label opens the map screen for that geofence, and the
        // new name is drawn and saved from there.
        run.click(run.waitFor(GeofenceActivity.class), "Farm (800 m)");
        drawAndName(run.waitFor(GeofenceMapActivity.class), "Farm Gate");
        run.until(() -> has("geofences", "name", "Farm Gate"));

        fences = run.waitFor(GeofenceActivity.class);
        RecyclerView list = fences.findViewById(R.id.list_geofenceType);
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so the test
        // waits for both rows before taking holder 0.
        run.until(() -> list.getAdapter().getItemCount() == 2);
        // Calls the screen's swipe callback directly instead of dragging, then confirms the delete
        // dialog it opens.
        fences.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.RIGHT, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The expected count is the table size after the confirmed delete has reached the backend.
        run.until(() -> Backend.table("geofences").size() == 4);
    }

    @Test
    public void geofenceWithoutAnAreaIsNotSent() {
        run.loginToMain();
        // Started directly with no map tap, so no area exists when the tick is pressed.
        GeofenceMapActivity map = (GeofenceMapActivity) run.start(new Intent(run.app, GeofenceMapActivity.class));
        run.tap(map, R.id.img_submitGeo);
        assertEquals(map.getString(R.string.toast_please_add_area_first), ShadowToast.getTextOfLatestToast());
    }

    /** Hands a finished screen's result to the screen that started it for one, as the system does. */
    private static void returnResult(android.app.Activity child, android.app.Activity caller) {
        // Robolectric's receiveResult matches the request by intent. The child's own intent must
        // therefore be the one the caller passed to startActivityForResult. The code and data are
        // whatever the child set before finishing.
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Searches a place on the search screen the caller opened and picks the first match. */
    private void searchAndPick(android.app.Activity caller, String text) {
        PlacesSearchActivity search = run.waitFor(PlacesSearchActivity.class);
        // Typing the text starts the search whose results fill the list below.
        AppRun.type(search, R.id.edt_placesSearch, text);
        RecyclerView list = search.findViewById(R.id.list_searchedPlaces);
        // Waits for at least one result row before touching, since an empty list has no child 0.
        run.until(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // getX and getY are relative to the list, so the event goes to the list at the row's
        // centre. For example, a row at y 0 that is 1080 by 120 is touched at (540, 60).
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Finishing marks the point where the search screen has set its result.
        run.until(search::isFinishing);
        returnResult(search, caller);
        run.step();
    }

    @Test
    public void geofencesTurnedOnAreDrawnOnTheMap() {
        MainActivity main = run.loginToMain();
        run.click(main, "Tools");
        run.click(main, main.getString(R.string.xml_app_settings));
        run.tap(run.waitFor(AppSettingsActivity.class).findViewById(R.id.layout_showHideGeofences));
        ShowHIdeGeofenceActivity showHide = run.waitFor(ShowHIdeGeofenceActivity.class);
        // After tapping the Farm row and then the select-all switch, the session holds only id 4,
        // as the next assertion checks.
        run.click(showHide, "Farm");
        run.tap(showHide.findViewById(R.id.switch_selectDeselectAllGeofence));
        assertEquals(java.util.List.of(4), SessionManager.getInstance(run.app).getActivatedGeofenceIdList());

        // The map_screen flag opens MainActivity on its map; NEW_TASK is set because the start
        // comes from the application context.
        MainActivity map = (MainActivity) run.start(new Intent(run.app, MainActivity.class).putExtra("fragmentFlag", "map_screen")
                .putExtra("showProgress", false).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Polls until the map fragment has drawn exactly one circle. While the map is missing, the
        // helper returns an empty list and polling continues.
        run.until(() -> circles(map).size() == 1);
        // Delta 0 makes the 800 m radius an exact match.
        assertEquals(800, ((Circle) circles(map).get(0)).getRadius(), 0);
    }

    private static java.util.List<?> circles(MainActivity main) {
        // Uses the first MapFragment in the manager; with none attached, it returns an empty list.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MapFragment) return circles(map(f));
        }
        return java.util.List.of();
    }

    /** The map a screen or fragment keeps in its mMap field. */
    private static GoogleMap map(Object screen) {
        try {
            // getDeclaredField sees only fields declared on the runtime class itself, not
            // inherited ones. The screen's own class must therefore declare mMap, and its value
            // must be a GoogleMap or null.
            java.lang.reflect.Field map = screen.getClass().getDeclaredField("mMap");
            map.setAccessible(true);
            return (GoogleMap) map.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The circles drawn on the map, oldest first. */
    private static java.util.List<?> circles(GoogleMap map) {
        try {
            // The field is looked up before the null check, so a GoogleMap class without it throws
            // even when map is null.
            java.lang.reflect.Field circles = GoogleMap.class.getDeclaredField("circles");
            circles.setAccessible(true);
            // A null map, one not yet ready, gives an empty list, which lets callers keep polling.
            return map == null ? java.util.List.of() : (java.util.List<?>) circles.get(map);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The shadow geocoder is active only for this test.
     */
    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void poiIsAddedAtASearchedPlaceAndDeleted() {
        MainActivity main = run.loginToMain();
        run.click(main, "Tools");
        run.click(main, main.getString(R.string.text_poi));
        PoiListActivity pois = run.waitFor(PoiListActivity.class);
        RecyclerView list = pois.findViewById(R.id.list_poi);
        // Waits for the one existing row to load, so the later count of 2 means exactly one row
        // was added.
        run.until(() -> list.getAdapter().getItemCount() == 1);
        run.tap(pois.findViewById(R.id.img_addPoi));
        CreateNewPoiActivity create = run.waitFor(CreateNewPoiActivity.class);
        // Tapping the address field opens the search screen that searchAndPick then drives.
        run.tap(create.findViewById(R.id.txt_google_address));
        searchAndPick(create, "Loni");
        AppRun.type(create, R.id.txt_title, "Tube well");
        AppRun.type(create, R.id.txt_description, "Water for the fields");
        run.tap(create.findViewById(R.id.btn_saveAddress));
        run.until(() -> has("poi", "title", "Tube well"));
        // Row 3 is the new point. substring(0, 6) compares only the first six characters, so
        // "28.735" matches however many decimals follow.
        assertEquals("28.735", Backend.table("poi").get(3).getAsJsonObject().get("lat").getAsString().substring(0, 6));
        // no category was picked: the label shows the type that is sent
        assertEquals(((TextView) create.findViewById(R.id.sp_poiType)).getText().toString(),
                Backend.table("poi").get(3).getAsJsonObject().get("type").getAsString());

        // Waits for the create screen to finish before opening a fresh list, which then loads the
        // new row.
        run.until(create::isFinishing);
        PoiListActivity again = (PoiListActivity) run.start(new Intent(run.app, PoiListActivity.class));
        RecyclerView rows = again.findViewById(R.id.list_poi);
        // The list shows 2 rows while the table holds 4, so the list shows only part of the table.
        assertEquals(2, rows.getAdapter().getItemCount());
        // Position 1 is the row just added; deleting it brings the table back to 3 rows.
        again.onSwiped(rows.findViewHolderForAdapterPosition(1), ItemTouchHelper.RIGHT, 1);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.until(() -> Backend.table("poi").size() == 3);

        // editing the text of the one left keeps its place, address and type
        run.until(() -> rows.getAdapter().getItemCount() == 1);
        run.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_geofenceData));
        CreateNewPoiActivity edit = run.waitFor(CreateNewPoiActivity.class);
        AppRun.type(edit, R.id.txt_description, "Grain and vegetable market");
        run.tap(edit.findViewById(R.id.btn_saveAddress));
        run.until(() -> has("poi", "description", "Grain and vegetable market"));
        // Row 2 is the kept point. Only its description changed, while latitude, address and type
        // stay as they were.
        com.google.gson.JsonObject mandi = Backend.table("poi").get(2).getAsJsonObject();
        assertEquals(28.67, mandi.get("lat").getAsDouble(), 1e-6);
        assertEquals("Raj Nagar, Ghaziabad", mandi.get("address").getAsString());
        assertEquals("market", mandi.get("type").getAsString());
    }

    /** The device's geocoder (a Play services part): the address of a point. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Returning true lets code that checks Geocoder.isPresent go on to call getFromLocation.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores the coordinates and max, and returns the same single address line for any point.
         */
        @Implementation
        protected java.util.List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(java.util.Locale.getDefault());
            address.setAddressLine(0, "Loni, Ghaziabad, Uttar Pradesh 201102");
            return java.util.List.of(address);
        }
    }

    @Test
    public void searchedPlaceBecomesTheCentreOfANewGeofence() {
        run.loginToMain();
        GeofenceMapActivity map = (GeofenceMapActivity) run.start(new Intent(run.app, GeofenceMapActivity.class));
        // This icon opens the search screen that searchAndPick drives and returns from.
        run.tap(map.findViewById(R.id.img_searchPlaces));
        searchAndPick(map, "Loni");
        run.tap(map.findViewById(R.id.img_submitGeo));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_geofenceName)).setText("Loni");
        run.tap(dialog.findViewById(R.id.btn_Ok));
        // Size 5 means one row was added for the new geofence.
        run.until(() -> Backend.table("geofences").size() == 5);
        // The area text gives the picked place as latitude then longitude, with a 500.0 radius,
        // since the test draws no radius of its own.
        assertEquals("CIRCLE (28.735 77.305, 500.0)", Backend.table("geofences").get(4).getAsJsonObject().get("area").getAsString());
    }

    @Test
    public void placeSearchSheetOfThePrintRequestGivesTheAddress() {
        run.loginToMain();
        // ActivityScenario is used so the screen can be recreated later in the test.
        ActivityScenario<PrintRequestActivity> screen = ActivityScenario.launch(new Intent(run.app, PrintRequestActivity.class)
                .putExtra("qr_id", 1).putExtra("qr_code", "VMQR0001"));
        PrintRequestActivity print = (PrintRequestActivity) run.top();
        // The lambda can only capture effectively final locals, so a one-element array holds the
        // picked address.
        String[] picked = new String[1];
        // what a tap on the address does
        new PlacesSearchBottomSheet(place -> { picked[0] = place.getPlaceAddress(); return kotlin.Unit.INSTANCE; })
                .show(print.getSupportFragmentManager(), "places_sheet");
        // Fragment commits run asynchronously, so a step is needed before the sheet's view can be
        // found by tag.
        run.step();
        View sheet = print.getSupportFragmentManager().findFragmentByTag("places_sheet").getView();
        ((EditText) sheet.findViewById(R.id.edt_placesSearch)).setText("Loni");
        RecyclerView list = sheet.findViewById(R.id.list_searchedPlaces);
        // Exactly one row is expected for the query before the tap.
        run.until(() -> list.getChildCount() == 1);
        run.tap(list.getChildAt(0).findViewById(R.id.layout_mainSearchedPlaces));
        assertEquals("Loni, Ghaziabad, Uttar Pradesh, India", picked[0]);

        // a sheet open when the screen turns closes, as the caller it hands to is gone
        new PlacesSearchBottomSheet(place -> kotlin.Unit.INSTANCE).show(print.getSupportFragmentManager(), "places_sheet");
        run.step();
        // recreate() destroys the activity and builds a new one, so run.top() below refers to the
        // new instance.
        screen.recreate();
        run.step();
        // A null lookup means the sheet was not restored into the recreated screen.
        assertEquals(null, ((FragmentActivity) run.top()).getSupportFragmentManager().findFragmentByTag("places_sheet"));
    }

    @Test
    public void nearbyPlacesAreSearchedAroundTheSelectedVehicle() {
        run.loginToMain();
        // The selected vehicle is set before the screen starts, because the search is centred on
        // it.
        SessionManager.getInstance(run.app).setSelectedDeviceId(6);
        NearbyPlacesActivity nearby = (NearbyPlacesActivity) run.start(new Intent(run.app, NearbyPlacesActivity.class));
        RecyclerView list = nearby.findViewById(R.id.list_nearbyPlaces);
        // Checked right after start with no wait, so the five rows are already present once the
        // screen has started.
        assertEquals(5, list.getAdapter().getItemCount());
        run.tap(list.getChildAt(0).findViewById(R.id.layout_mainToolsMenu));
        // The application shadow records the activity that the row tap started.
        Intent maps = shadowOf(run.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        TrackerData tractor = RealmManager.getInstance().getTrackerByDeviceId(6);
        // Uri.encode escapes the label for the query. For example, a vehicle at 28.7, 77.3 with
        // the label "Gas Station" gives geo:28.7,77.3?q=Gas%20Station.
        assertEquals("geo:" + tractor.getLatitude() + "," + tractor.getLongitude() + "?q=" + android.net.Uri.encode(nearby.getString(R.string.text_gas_station)),
                maps.getData().toString());
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void reachabilityAlertIsSetAtASearchedPlace() throws Exception {
        run.loginToMain();
        ReachabilityActivity reach = (ReachabilityActivity) run.start(new Intent(run.app, ReachabilityActivity.class));
        // Tapping the address opens the search screen.
        run.tap(reach.findViewById(R.id.txtReachabilityGoogleAddress));
        searchAndPick(reach, "Loni");
        AppRun.type(reach, R.id.edtReachabilityRadius, ".");                // the start of ".5"
        AppRun.type(reach, R.id.edtReachabilityRadius, "2");
        // The screen's map is read by reflection, because the loop below may need to remove its
        // camera listener.
        GoogleMap map = map(reach);
        // the map settles: bounded by the clock, as a map that reported moves it did not make never would
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Runs main-looper tasks one at a time until the looper is idle or 20 seconds of
        // wall-clock time have passed.
        for (long end = System.currentTimeMillis() + 20000; !main.isIdle() && System.currentTimeMillis() < end; ) main.runOneTask();
        if (!main.isIdle()) map.setOnCameraMoveListener(null);           // ends the loop, so that the test ends too
        assertTrue("the map never settles", main.isIdle());
        // The expected text is the shadow geocoder's line, not the search result's address, so the
        // field shows the reverse-geocoded point.
        assertEquals("Loni, Ghaziabad, Uttar Pradesh 201102", ((TextView) reach.findViewById(R.id.txtReachabilityGoogleAddress)).getText().toString());
        java.util.List<?> drawn = circles(map);
        // Circles are listed oldest first, so the last one is the newest; the typed 2 comes out as
        // a radius of 2000.
        assertEquals(2000, ((Circle) drawn.get(drawn.size() - 1)).getRadius(), 0);
        run.tap(reach, R.id.txtSelectDateAndTime);
        // Confirms the date dialog with its default selection.
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_confirmDate));
        run.tap(reach, R.id.imgPostReachability);
        run.until(reach::isFinishing);
        // Row 1 is the alert just posted; row 0 was already in the table.
        com.google.gson.JsonObject alert = Backend.table("reachability_alerts").get(1).getAsJsonObject();
        assertEquals(28.735, alert.get("lat").getAsDouble(), 1e-6);
        assertEquals(77.305, alert.get("lng").getAsDouble(), 1e-6);
        // The radius is sent as the typed text "2", not as the 2000 drawn on the map.
        assertEquals("2", alert.get("radius").getAsString());
    }

    @Test
    public void reachabilityAlertIsSetOnAGeofenceForToday() {
        run.loginToMain();
        ReachabilityActivity reach = (ReachabilityActivity) run.start(new Intent(run.app, ReachabilityActivity.class));
        AppRun.type(reach, R.id.edtReachabilityRadius, "2");               // typed first, then the mode changes
        run.tap(reach, R.id.toggleExistingGeofence);
        // Switching to geofence mode selects Farm without any further tap.
        assertEquals("Farm", ((TextView) reach.findViewById(R.id.txtSelectGeofence)).getText().toString());
        java.util.List<?> drawn = circles(map(reach));
        // The circle takes the geofence's 800 m radius, not the typed 2, which would give 2000 as
        // in the previous test.
        assertEquals(800, ((Circle) drawn.get(drawn.size() - 1)).getRadius(), 0);
        run.tap(reach, R.id.txtSelectBike);
        // The type picker's list view may not exist yet, so the test polls for it before clicking
        // item 0 and confirming.
        run.until(() -> ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(types).clickOnItem(0);
        types.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.tap(reach, R.id.txtSelectDateAndTime);
        Dialog dates = ShadowDialog.getLatestDialog();
        // Taps the calendar cell for today, found by the today helper.
        run.tap(today(dates.findViewById(R.id.calendarView)));
        ((TimePicker) dates.findViewById(R.id.timePicker_playbackStart)).setHour(6);   // after the day
        run.tap(dates.findViewById(R.id.text_confirmDate));
        run.tap(reach, R.id.imgPostReachability);
        run.until(reach::isFinishing);
        com.google.gson.JsonObject alert = Backend.table("reachability_alerts").get(1).getAsJsonObject();
        assertEquals(4, alert.get("geofence_id").getAsInt());
        assertEquals("[1]", alert.get("notification_configs").toString());
        // The hour set is 6, and 06:00 at UTC+05:30 is 00:30 UTC on the same day.
        assertTrue(alert.get("start_datetime_utc").getAsString().endsWith("T00:30:00.000Z"));   // 06:00 IST
    }

    /** Today's day in a calendar. */
    private static View today(View view) {
        try {
            // The cell is matched by its simple class name, and getDate is called by reflection.
            if (view.getClass().getSimpleName().equals("DayView")) {
                java.lang.reflect.Method date = view.getClass().getDeclaredMethod("getDate");
                date.setAccessible(true);
                // A DayView whose date is not today returns null at once, and its children are not
                // searched.
                return CalendarDay.today().equals(date.invoke(view)) ? view : null;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Searches depth first over children in index order and returns the first match. A view
        // that is not a ViewGroup ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View day = today(((ViewGroup) view).getChildAt(i));
            if (day != null) return day;
        }
        return null;
    }

    @Test
    public void reachabilityAlertOnAGeofenceNeedsOne() {
        run.loginToMain();
        // Saving an empty list leaves geofence mode with nothing to select.
        RealmManager.getInstance().saveUserGeofenceList(java.util.List.of());  // an account without geofences
        ReachabilityActivity reach = (ReachabilityActivity) run.start(new Intent(run.app, ReachabilityActivity.class));
        run.tap(reach, R.id.toggleExistingGeofence);
        run.tap(reach, R.id.txtSelectDateAndTime);
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_confirmDate));
        run.tap(reach, R.id.imgPostReachability);
        assertEquals(reach.getString(R.string.please_select_a_location_for_alerts), ShadowToast.getTextOfLatestToast());
        // The table still holds only the row it had before, so nothing was posted.
        assertEquals(1, Backend.table("reachability_alerts").size());
    }
}
