/*
 * Exercises vehicle control: immobilizing from a list and from home-screen widgets, the Bluetooth
 * scan screen, parking mode and its schedule, a speed setting and a watch SOS number. The UI is
 * driven through AppRun. Rows are found by the text they show, in the activity or in one of its
 * fragment pages. Each outcome is checked by scanning the backend's tables for the device,
 * parking, schedule or command row the app should have written.
 */
package app.vehicle.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.AppRun;
import app.vehicle.manage.R;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.widgets.ImMobilizeWidget;
import app.vehicle.manage.widgets.MobilizeWidget;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Backend;

/**
 * Jobs F1-F6: immobilizing, the home-screen widgets, Bluetooth immobilizing, parking mode, device
 * commands and smart-watch contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlJobsTest {
    /**
     * The rule resets the backend and app singletons before each test and drains pending callbacks
     * after it.
     */
    @Rule
    public final AppRun run = new AppRun();

    /**
     * The vehicle the rows are matched by, and device 6 in the backend.
     */
    private static final String TRACTOR = "HR51TC4455 Tractor";

    /**
     * Returns the first row whose integer field equals the value, or null if none does. Every row
     * scanned before a match must have the field, since getAsInt is called on it.
     */
    private static JsonObject row(String table, String field, int value) {
        for (JsonElement e : Backend.table(table)) {
            if (e.getAsJsonObject().get(field).getAsInt() == value) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Reads the device row's owl_mode as a string, "on" or "off" in these tests. The device must
     * exist, because a missing row comes back null.
     */
    private static String owlMode(int device) {
        return row("devices", "id", device).get("owl_mode").getAsString();
    }

    /** Clicks the view with the id in the row of the list (in the screen or in its page) that shows the text. */
    private void clickInRow(android.app.Activity activity, int list, String text, int id) {
        // The list is looked up afresh on every poll, since a page fragment holding it may be
        // created only after the screen opens.
        run.until(() -> rowWith(list(activity, list), text) != null);
        run.tap(rowWith(list(activity, list), text).findViewById(id));
        // A step follows the tap so the click's work, such as showing a confirmation, runs before
        // the caller continues.
        run.step();
    }

    private static RecyclerView list(android.app.Activity activity, int id) {
        // A fragment whose view holds the id wins over the activity, so the list in a pager's
        // attached page is the one found.
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (page.getView() != null && page.getView().findViewById(id) != null) return page.getView().findViewById(id);
        }
        // Falls back to the activity's own view tree, which may return null if neither holds the
        // id.
        return activity.findViewById(id);
    }

    /**
     * Only attached children are checked, so the row must be laid out, and its text must equal the
     * whole shown text.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i), new java.util.ArrayList<>()).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Confirms with the positive button of the latest AlertDialog, which the caller must have just
     * caused to show.
     */
    private static void yes() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void vehicleIsImmobilizedAndMobilizedAgain() throws Exception {
        MainActivity main = run.loginToMain();
        run.click(main, "Tools");
        run.click(main, main.getString(R.string.text_immobilize));
        ImmobilizeActivity screen = run.waitFor(ImmobilizeActivity.class);
        // A switch in the mobilized list sends the immobilize command, and the backend marks it by
        // turning owl_mode on.
        clickInRow(screen, R.id.list_mobilizeVehicleList, TRACTOR, R.id.toggle_immobilizeVehicleSwitch);
        yes();
        run.until(() -> owlMode(6).equals("on"));

        Thread.sleep(10_000);                                   // the app allows one command in ten seconds
        // This switches to the immobilized tab, whose list holds the vehicle now.
        run.tap(screen, R.id.text_immobilizedVehicles);
        clickInRow(screen, R.id.list_immobilizeVehicleList, TRACTOR, R.id.toggle_immobilizeVehicleSwitch);
        yes();
        run.until(() -> owlMode(6).equals("off"));

        // a second command at once is asked to wait
        run.tap(screen, R.id.text_mobilizedVehicles);
        clickInRow(screen, R.id.list_mobilizeVehicleList, TRACTOR, R.id.toggle_immobilizeVehicleSwitch);
        // This third command comes within ten seconds of the second, so instead of a confirmation
        // the app shows a dialog titled with the wait string.
        assertEquals(screen.getString(R.string.wait), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void widgetsImmobilizeAndMobilizeThePrimaryVehicle() {
        MainActivity main = run.loginToMain();
        // The widgets act on the session's primary vehicle, so it is set before either widget is
        // created.
        SessionManager.getInstance(run.app).setPrimaryVehicle(RealmManager.getInstance().getTrackerByDeviceId(6));
        AppWidgetManager widgets = AppWidgetManager.getInstance(run.app);
        // Creating the widget runs its update, which sends the command without any tap.
        int stop = shadowOf(widgets).createWidget(ImMobilizeWidget.class, R.layout.immobilize_widget);
        run.until(() -> owlMode(6).equals("on"));
        // The widget reports its result in its options bundle, under the extension key, as a
        // response text.
        run.until(() -> widgets.getAppWidgetOptions(stop).containsKey("appActionsWidgetExtension"));
        assertEquals("Vehicle " + TRACTOR + " mobilized successfully",
                widgets.getAppWidgetOptions(stop).getBundle("appActionsWidgetExtension").getString("responseText"));

        shadowOf(widgets).createWidget(MobilizeWidget.class, R.layout.immobilize_widget);
        run.until(() -> owlMode(6).equals("off"));
    }

    @Test
    public void bluetoothImmobilizeScansForTheTracker() {
        // Location, Bluetooth LE and an enabled adapter are all set before the screen opens, so
        // the scan screen gets past its checks and starts scanning.
        shadowOf((LocationManager) run.app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(run.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = run.loginToMain();
        run.click(main, "Tools");
        run.click(main, main.getString(R.string.text_immobilize));
        run.tap(run.waitFor(ImmobilizeActivity.class), R.id.layout_Bluetooth);
        BluetoothScanActivity scan = run.waitFor(BluetoothScanActivity.class);
        // Scanning is as far as it goes here: no radio hears a tracker.
        assertEquals(scan.getString(R.string.scanning), ((TextView) scan.findViewById(R.id.txt_scanDevices)).getText().toString());
    }

    @Test
    public void parkingModeIsSwitchedOnAndScheduled() {
        run.loginToMain();
        // Opened directly rather than through menus, but only after login, so the session exists.
        ParkingModeActivity parking = (ParkingModeActivity) run.start(new Intent(run.app, ParkingModeActivity.class));
        clickInRow(parking, R.id.list_parkingModeVehicleList, TRACTOR, R.id.toggle_parkingVehicleSwitch);
        // No parking row may exist before the switch, hence the null check before reading its
        // flag.
        run.until(() -> row("parking_mode", "device_id", 6) != null && row("parking_mode", "device_id", 6).get("parking_mode").getAsBoolean());

        clickInRow(parking, R.id.list_parkingModeVehicleList, TRACTOR, R.id.img_parkingAdditionalSettings);
        ParkingModeAdditionalSettings schedule = run.waitFor(ParkingModeAdditionalSettings.class);
        run.tap(schedule, R.id.toggle_parkingModeAdditionalSettingsSwitch);
        run.tap(schedule, R.id.sunday);
        run.tap(schedule, R.id.submit_Additional_settings);
        run.until(() -> row("schedules", "device_id", 6) != null);
        // Picking Sunday with the schedule switched on must store a schedule whose first day is
        // "sunday".
        assertEquals("sunday", row("schedules", "device_id", 6).getAsJsonArray("days").get(0).getAsJsonObject().get("day").getAsString());
    }

    @Test
    public void overspeedLimitIsSetOnAVehicle() {
        MainActivity main = run.loginToMain();
        run.click(main, "Tools");
        run.click(main, main.getString(R.string.text_sms_commands));
        ConfigurationActivity commands = run.waitFor(ConfigurationActivity.class);
        run.tap(commands, R.id.layout_overspeedCalibration);
        // The vehicle picker is a dialog; clicking the vehicle's name opens a second dialog for
        // the speed.
        run.click(ShadowDialog.getLatestDialog(), TRACTOR);
        Dialog speed = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) speed.findViewById(R.id.edtRouteName)).setText("50");
        run.tap(speed.findViewById(R.id.btnOk));
        // The app stores a value other than the typed 50, so the poll waits for speedLimit to
        // leave 16.2, then checks it against 27.0.
        run.until(() -> row("devices", "id", 6).getAsJsonObject("attributes").get("speedLimit").getAsDouble() != 16.2);
        assertEquals(27.0, row("devices", "id", 6).getAsJsonObject("attributes").get("speedLimit").getAsDouble(), 0.01);
    }

    @Test
    public void watchSosNumberIsSentToTheWatch() {
        run.loginToMain();
        // The screen takes the device id as an extra, device 6 here.
        AddWatchContactActivity watch = (AddWatchContactActivity) run.start(new Intent(run.app, AddWatchContactActivity.class).putExtra("deviceId", 6));
        AppRun.type(watch, R.id.edt_watchSOSNumber, "9810000555");
        // Saving asks for confirmation, which yes answers.
        run.click(watch, "Save");
        yes();
        run.until(() -> row("commands", "device_id", 6) != null);
        // The command sent to the watch carries its data as "SOS," followed by the typed number.
        assertEquals("SOS,9810000555", row("commands", "device_id", 6).getAsJsonObject("attributes").get("data").getAsString());
    }
}
