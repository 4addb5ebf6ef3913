package app.vehicle.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.vehicle.manage.AppRun;
import app.vehicle.manage.R;
import app.vehicle.manage.fragments.MapFragment;
import app.vehicle.manage.helper.DeviceListAddressService;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.Pojos.TrackerData;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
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

    private static List<String> texts(android.app.Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void mainShellSyncsTheLiveVehiclesAndSwitchesTabs() throws Exception {
        MainActivity main = run.loginToMain();
        // ravi's vehicle 6; vehicle 5's subscription has expired
        run.until(() -> RealmManager.getInstance().getAllData().size() == 1);
        assertEquals(6, RealmManager.getInstance().getAllData().get(0).getDeviceid());
        assertFalse(texts(main).contains("Parking"));          // no parking entitlement
        run.click(main, "Alerts");
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("notification").isVisible());
        run.click(main, "Tracking");
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("map").isVisible());
    }

    @Test
    public void tappingAVehicleOnTheMapOpensItsSheet() throws Exception {
        MainActivity main = run.loginToMain();
        run.until(() -> RealmManager.getInstance().getAllData().size() == 1);
        MapFragment map = (MapFragment) main.getSupportFragmentManager().findFragmentByTag("map");
        Field field = MapFragment.class.getDeclaredField("mMap");
        field.setAccessible(true);
        run.until(() -> get(field, map) != null);
        TrackerData tractor = RealmManager.getInstance().getTrackerByDeviceId(6);
        Point at = ((GoogleMap) get(field, map)).getProjection().toScreenLocation(new LatLng(tractor.getLatitude(), tractor.getLongitude()));
        View canvas = canvas(map.getView());
        long now = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        run.step();
        assertEquals("HR51TC4455 Tractor", ((TextView) main.findViewById(R.id.txtDeviceName)).getText().toString());
        // today's distance comes from the backend
        run.until(() -> ((TextView) main.findViewById(R.id.deviceTodayDistance)).getText().toString().endsWith(" Km"));
    }

    private static Object get(Field field, Object of) {
        try {
            return field.get(of);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View canvas(View view) {
        if (view.getClass().getSimpleName().equals("MapCanvas")) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = canvas(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void vehicleListCountsAndSearchesTheFleet() throws Exception {
        NewDashboardActivity dash = run.login("admin", "admin@123", NewDashboardActivity.class);
        run.until(() -> RealmManager.getInstance().getAllData().size() == 4);
        dash.findViewById(R.id.ic_close_dashboard).performClick();
        MainActivity main = run.waitFor(MainActivity.class);
        run.click(main, "Vehicles");
        run.until(() -> texts(main).contains(main.getString(R.string.view_all_vehicles) + "(4)"));
        AppRun.type(main, R.id.edt_searchVehicle, "pulsar");
        run.step();
        assertTrue(texts(main).contains("DL02CD5678 Pulsar"));
        assertFalse(texts(main).contains("DL01AB1234 Swift"));
        // the address lookup the list started, run as the system runs a started service
        Intent lookup;
        do lookup = shadowOf(run.app).getNextStartedService();
        while (!lookup.getComponent().getClassName().equals(DeviceListAddressService.class.getName()));
        Robolectric.buildService(DeviceListAddressService.class, lookup).create().startCommand(0, 1);
        run.until(() -> texts(main).contains("Lajpat Nagar II, South Delhi, Delhi, India"));
    }

    @Test
    public void fleetDashboardCountsTheFleet() throws Exception {
        NewDashboardActivity dash = run.login("admin", "admin@123", NewDashboardActivity.class);
        TextView total = dash.findViewById(R.id.txt_total_vehicles);
        run.until(() -> total.getText().toString().equals("4"));
        // monthly distance per vehicle, from the backend
        run.until(() -> texts(dash).contains("DL01AB1234 Swift"));
    }

    @Test
    public void olderDashboardShowsTheUserTree() throws Exception {
        // the main screen loads the user tree
        run.login("admin", "admin@123", NewDashboardActivity.class).findViewById(R.id.ic_close_dashboard).performClick();
        run.waitFor(MainActivity.class);
        run.until(() -> SessionManager.getInstance(run.app).getIdsAgainstSuperUsers().size() > 0);
        DashboardActivity dash = (DashboardActivity) run.start(new Intent(run.app, DashboardActivity.class));
        run.until(() -> ((TextView) dash.findViewById(R.id.txt_total_vehicles)).getText().toString().equals("4"));
        run.click(dash, dash.getString(R.string.text_users));
        assertTrue(texts(dash).toString(), texts(dash).contains("Arjun Mehta"));
    }

    @Test
    public void vehicleDetailsEditTheNumber() throws Exception {
        MainActivity main = run.loginToMain();
        run.until(() -> RealmManager.getInstance().getAllData().size() == 1);
        run.click(main, "Tools");
        run.click(main, main.getString(R.string.text_edit_vehicle_info));
        VehicleListActivity list = run.waitFor(VehicleListActivity.class);
        run.click(list, "HR51TC4455 Tractor");
        VehicleInfoActivity info = run.waitFor(VehicleInfoActivity.class);
        info.findViewById(R.id.text_vehicleNumber).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.edt_profileUpdate)).setText("HR51TC0001");
        edit.findViewById(R.id.btn_updateProfileOk).performClick();
        JsonObject tractor = Backend.table("devices").get(5).getAsJsonObject();
        run.until(() -> "HR51TC0001".equals(tractor.getAsJsonObject("info").get("vehicle_registration_number").getAsString()));
    }
}
