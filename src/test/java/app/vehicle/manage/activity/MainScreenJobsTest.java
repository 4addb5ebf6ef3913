/*
 * Covers the main shell, map sheet, vehicle list, the fleet dashboards and vehicle editing under
 * Robolectric, always through the AppRun rule. The texts helpers gather every visible string under
 * a window's decor view, so many checks are simple membership tests on those lists. Most tests
 * first wait for the local Realm store to hold the expected number of vehicles, because the
 * screens fill their lists from that store after sync. Backend writes are confirmed by reading the
 * backend tables directly.
 */
package app.vehicle.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.vehicle.manage.AppRun;
import app.vehicle.manage.R;
import app.vehicle.manage.helper.DeviceListAddressService;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Backend;

/**
 * Jobs B1-B6: the main screen, live map, vehicle list, dashboards and vehicle details.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    @Rule
    public final AppRun run = new AppRun();

    /**
     * Collects the visible strings under an activity's decor view into a fresh list, so calls
     * never share results.
     */
    private static List<String> texts(android.app.Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /**
     * Does the same for a dialog's window, which has its own view tree separate from the
     * activity's.
     */
    private static List<String> texts(Dialog dialog) {
        return AppRun.texts(dialog.getWindow().getDecorView(), new ArrayList<>());
    }

    /**
     * Logs in as the default user and switches between the Alerts and Tracking tabs after sync.
     */
    @Test
    public void mainShellSyncsTheLiveVehiclesAndSwitchesTabs() throws Exception {
        MainActivity main = run.loginToMain();
        // ravi's vehicle 6; vehicle 5's subscription has expired
        run.until(() -> RealmManager.getInstance().getAllData().size() == 1);
        // Only vehicle 6 remains after sync, because the expired subscription keeps vehicle 5 out
        // of the store.
        assertEquals(6, RealmManager.getInstance().getAllData().get(0).getDeviceid());
        assertFalse(texts(main).contains("Parking"));          // no parking entitlement
        run.click(main, "Alerts");
        // Tabs are fragments found by tag, and only the selected one should be visible.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("notification").isVisible());
        run.click(main, "Tracking");
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("map").isVisible());
    }

    @Test
    public void tappingAVehicleOnTheMapOpensItsSheet() throws Exception {
        MainActivity main = run.loginToMain();
        run.until(() -> RealmManager.getInstance().getAllData().size() == 1);
        // Selecting device 6 on the map fills the bottom sheet with that vehicle's name.
        run.tapVehicle(main, 6);
        assertEquals("HR51TC4455 Tractor", ((TextView) main.findViewById(R.id.txtDeviceName)).getText().toString());
        // today's distance comes from the backend
        run.until(() -> ((TextView) main.findViewById(R.id.deviceTodayDistance)).getText().toString().endsWith(" Km"));
    }

    /**
     * Filters the admin fleet by a search term and checks the address text filled in by the lookup
     * service.
     */
    @Test
    public void vehicleListCountsAndSearchesTheFleet() throws Exception {
        NewDashboardActivity dash = run.login("admin", "admin@123", NewDashboardActivity.class);
        run.until(() -> RealmManager.getInstance().getAllData().size() == 4);
        run.tap(dash.findViewById(R.id.ic_close_dashboard));
        MainActivity main = run.waitFor(MainActivity.class);
        run.click(main, "Vehicles");
        // The list header is the view_all_vehicles string followed by the count in brackets, here
        // "(4)".
        run.until(() -> texts(main).contains(main.getString(R.string.view_all_vehicles) + "(4)"));
        // The lowercase query "pulsar" still matches "DL02CD5678 Pulsar", so the filter is
        // expected to ignore case.
        AppRun.type(main, R.id.edt_searchVehicle, "pulsar");
        run.step();
        assertTrue(texts(main).contains("DL02CD5678 Pulsar"));
        assertFalse(texts(main).contains("DL01AB1234 Swift"));
        // the address lookup the list started, run as the system runs a started service
        Intent lookup;
        // Skips any other started services until it reaches the address lookup. This assumes the
        // lookup was started; if it was not, the queue runs out and getComponent fails on a null
        // intent.
        do lookup = shadowOf(run.app).getNextStartedService();
        while (!lookup.getComponent().getClassName().equals(DeviceListAddressService.class.getName()));
        // Creates the service with the captured intent and delivers one start command (flags 0,
        // start id 1), so the addresses get resolved.
        Robolectric.buildService(DeviceListAddressService.class, lookup).create().startCommand(0, 1);
        run.until(() -> texts(main).contains("Lajpat Nagar II, South Delhi, Delhi, India"));
    }

    @Test
    public void fleetDashboardCountsTheFleet() throws Exception {
        // Waits for the total of 4, then for the per-vehicle distance list, before reading the
        // geofence counts.
        NewDashboardActivity dash = run.login("admin", "admin@123", NewDashboardActivity.class);
        TextView total = dash.findViewById(R.id.txt_total_vehicles);
        run.until(() -> total.getText().toString().equals("4"));
        // monthly distance per vehicle, from the backend
        run.until(() -> texts(dash).contains("DL01AB1234 Swift"));
        // the truck stands in its depot; the cars linked to the office are far from it, the bus's route has no width
        assertEquals("1", ((TextView) dash.findViewById(R.id.txt_inside_geofence)).getText().toString());
        // Inside plus outside comes to 4, so every vehicle is counted exactly once.
        assertEquals("3", ((TextView) dash.findViewById(R.id.txt_outside_geofence)).getText().toString());
        run.tap(dash.findViewById(R.id.layout_insideGeofence));
        run.step();
        List<String> inside = texts(ShadowDialog.getLatestDialog());
        // The list is passed as the assertion message so a failure shows what the dialog actually
        // held.
        assertTrue(inside.toString(), inside.contains("HR26TR9012 Tata 1613") && !inside.contains("DL02CD5678 Pulsar"));
        // The inside dialog is closed first, so getLatestDialog then returns the outside dialog.
        ShadowDialog.getLatestDialog().dismiss();
        run.tap(dash.findViewById(R.id.layout_outsideGeofence));
        run.step();
        List<String> outside = texts(ShadowDialog.getLatestDialog());
        assertTrue(outside.toString(), outside.contains("DL02CD5678 Pulsar") && !outside.contains("HR26TR9012 Tata 1613"));
    }

    /**
     * Opens the older dashboard once the user tree has loaded, and checks that its users tab lists
     * a sub-user.
     */
    @Test
    public void olderDashboardShowsTheUserTree() throws Exception {
        // the main screen loads the user tree
        run.tap(run.login("admin", "admin@123", NewDashboardActivity.class).findViewById(R.id.ic_close_dashboard));
        run.waitFor(MainActivity.class);
        // DashboardActivity is started only after the session holds at least one id, because the
        // tree it shows comes from the main screen's load.
        run.until(() -> SessionManager.getInstance(run.app).getIdsAgainstSuperUsers().size() > 0);
        DashboardActivity dash = (DashboardActivity) run.start(new Intent(run.app, DashboardActivity.class));
        run.until(() -> ((TextView) dash.findViewById(R.id.txt_total_vehicles)).getText().toString().equals("4"));
        run.click(dash, dash.getString(R.string.text_users));
        assertTrue(texts(dash).toString(), texts(dash).contains("Arjun Mehta"));
    }

    /**
     * Edits the vehicle number from the info screen and waits for the backend row to change.
     */
    @Test
    public void vehicleDetailsEditTheNumber() throws Exception {
        MainActivity main = run.loginToMain();
        run.until(() -> RealmManager.getInstance().getAllData().size() == 1);
        run.click(main, "Tools");
        run.click(main, main.getString(R.string.text_edit_vehicle_info));
        VehicleListActivity list = run.waitFor(VehicleListActivity.class);
        run.click(list, "HR51TC4455 Tractor");
        VehicleInfoActivity info = run.waitFor(VehicleInfoActivity.class);
        run.tap(info.findViewById(R.id.text_vehicleNumber));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.edt_profileUpdate)).setText("HR51TC0001");
        run.tap(edit.findViewById(R.id.btn_updateProfileOk));
        // The tractor is the sixth row in the devices table. Its JsonObject is read inside the
        // wait, so the check passes once the app's update reaches the backend.
        JsonObject tractor = Backend.table("devices").get(5).getAsJsonObject();
        run.until(() -> "HR51TC0001".equals(tractor.getAsJsonObject("info").get("vehicle_registration_number").getAsString()));
    }
}
