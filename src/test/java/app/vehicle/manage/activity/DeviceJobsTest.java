/*
 * Drives the device screens end to end under Robolectric through the AppRun rule, then checks the
 * rows the app left in the backend's devices table. Each test logs in, moves between screens by
 * tapping views or visible labels, fills fields with AppRun.type, and waits for the next activity
 * or a toast before asserting. The static device helper is the shared lookup for these checks. It
 * finds the stored device by IMEI, so tests can assert on the owner list, name and info fields the
 * app wrote, or on the device being absent after a refused submission.
 */
package app.vehicle.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.AppRun;
import app.vehicle.manage.R;
import app.vehicle.manage.managers.RealmManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;

/**
 * Jobs C1-C3: register a tracker, add a device by IMEI and activation code, unlink vehicles.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    /**
     * A fresh AppRun for each test provides login, navigation, typing and waiting, and gives
     * access to the application through run.app.
     */
    @Rule
    public final AppRun run = new AppRun();

    /**
     * Scans the devices rows in order and matches the requested IMEI against each row's uniqueId.
     * It returns null when no row matches, which is what aUsedActivationCodeIsRefused relies on.
     * Every row needs a uniqueId, or getAsString fails on the missing member.
     */
    private static JsonObject device(String imei) {
        for (JsonElement d : Backend.table("devices")) {
            if (imei.equals(d.getAsJsonObject().get("uniqueId").getAsString())) return d.getAsJsonObject();
        }
        return null;
    }

    /**
     * Runs the three-screen registration flow: tracker info, then vehicle details, then documents,
     * ending back on MainActivity.
     */
    @Test
    public void registerATrackerWithItsDetailsAndDocuments() throws Exception {
        MainActivity main = run.loginToMain();
        run.click(main, "Vehicles");
        run.tap(main.findViewById(R.id.img_addVehicle));
        TrackerInfoActivity tracker = run.waitFor(TrackerInfoActivity.class);
        AppRun.type(tracker, R.id.edt_trackerVehicleName, "UP14 Scooty");
        AppRun.type(tracker, R.id.edt_trackerMobileNumber, "5754100078");
        AppRun.type(tracker, R.id.edt_trackerImeiNumber, "358657100000078");
        run.click(tracker, "Submit");

        AddDeviceDetailsActivity details = run.waitFor(AddDeviceDetailsActivity.class);
        AppRun.type(details, R.id.edt_plateNumber, "UP14AB0078");
        AppRun.type(details, R.id.autoCompleteBrand, "Honda");
        AppRun.type(details, R.id.autoCompleteModel, "Activa");
        run.tap(details.findViewById(R.id.btn_addDeviceDetails));

        VehicleDocumentsActivity documents = run.waitFor(VehicleDocumentsActivity.class);
        run.tap(documents.findViewById(R.id.txt_insurance_renewal_date));
        // Tapping the renewal date opens a DatePickerDialog, and the test takes it as the most
        // recent dialog shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2027, 0, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the app act on the confirmed date before the documents are submitted, so the
        // submission includes the renewal date.
        run.step();
        run.tap(documents.findViewById(R.id.btn_addVehicleDocuments));
        run.waitFor(MainActivity.class);

        JsonObject added = device("358657100000078");
        assertEquals("UP14 Scooty", added.get("name").getAsString());
        // The users array is compared as its JSON text, so both the owner id and the count of
        // owners are checked.
        assertEquals("[103]", added.get("users").toString());
        JsonObject info = added.getAsJsonObject("info");
        assertEquals("UP14AB0078", info.get("plate_number").getAsString());
        assertEquals("Honda", info.get("vehicle_brand").getAsString());
        assertEquals("2027-01-31", info.get("insurance_expiry_date").getAsString());
    }

    /**
     * Adds a device through the Tools tab and the vehicle list's add button, using a name, IMEI
     * and activation code.
     */
    @Test
    public void addADeviceByImeiAndActivationCode() throws Exception {
        MainActivity main = run.loginToMain();
        run.click(main, "Tools");
        run.click(main, main.getString(R.string.text_edit_vehicle_info));
        run.tap(run.waitFor(VehicleListActivity.class).findViewById(R.id.fabAddDevice));
        AddDeviceActivity add = run.waitFor(AddDeviceActivity.class);
        AppRun.type(add, R.id.edtDeviceName, "Farm Jeep");
        AppRun.type(add, R.id.edtDeviceImeiNumber, "358657100000086");
        AppRun.type(add, R.id.edtActivationCode, "ACT-2024-0001");
        run.tap(add.findViewById(R.id.txtSubmitDevice));
        // The submit result comes back later, so the test waits for the Success toast before it
        // reads the devices table.
        run.until(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[103]", device("358657100000086").get("users").toString());
    }

    /**
     * Signs in as admin, selects one vehicle to unlink, and checks that a wrong password keeps the
     * prompt open and a correct one finishes the screen.
     */
    @Test
    public void unlinkAPickedVehicleAfterThePassword() throws Exception {
        run.login("admin", "admin@123", NewDashboardActivity.class);
        // The unlink list is built from the locally stored vehicles, so the test first waits until
        // all four admin vehicles are stored.
        run.until(() -> RealmManager.getInstance().getAllData().size() == 4);
        UnLinkDeviceActivity unlink = (UnLinkDeviceActivity) run.start(new Intent(run.app, UnLinkDeviceActivity.class));
        RecyclerView rows = unlink.findViewById(R.id.rvList);
        run.until(() -> rows.getChildCount() == 4);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row.findViewById(R.id.text_subscriptionListName)).getText().toString().equals("DL02CD5678 Pulsar")) {
                run.tap(row.findViewById(R.id.toggle_subscription));
            }
        }
        assertEquals("1 " + unlink.getString(R.string.text_vehicle_selected), ((TextView) unlink.findViewById(R.id.tvSelectedDeviceCount)).getText().toString());
        run.tap(unlink.findViewById(R.id.btnConfirmDelete));
        Dialog password = ShadowDialog.getLatestDialog();
        TextView typed = password.findViewById(R.id.edt_passwordPrompt);
        // A wrong password comes first; it must raise the invalid-password toast and leave the
        // dialog showing.
        typed.setText("admin@124");
        run.tap(password.findViewById(R.id.text_okPasswordPrompt));
        assertEquals(unlink.getString(R.string.please_enter_valid_password), ShadowToast.getTextOfLatestToast());
        assertTrue(password.isShowing());
        typed.setText("admin@123");
        run.tap(password.findViewById(R.id.text_okPasswordPrompt));
        run.until(unlink::isFinishing);
        assertEquals("[102]", device("358657100000029").get("users").toString());       // the Pulsar stays with the sub-user only
        // The other vehicle keeps its single owner, which shows that only the selected device was
        // changed.
        assertEquals("[101]", device("358657100000011").get("users").toString());
    }

    /**
     * Starts the scanner from the add screen and then hands the result back directly, as if a code
     * had been decoded.
     */
    @Test
    public void aScannedActivationCodeFillsItsField() throws Exception {
        run.loginToMain();
        AddDeviceActivity add = (AddDeviceActivity) run.start(new Intent(run.app, AddDeviceActivity.class));
        run.tap(add.findViewById(R.id.imgActivationScanner));
        run.waitFor(QRScannerActivity.class);
        // the camera stream is not there: the scanner's answer for a decoded code
        Intent scan = shadowOf(add).peekNextStartedActivityForResult().intent;
        // Answers the scanner request with an activationCode extra; the add screen is expected to
        // copy it into its activation field.
        shadowOf(add).receiveResult(scan, 100049, new Intent().putExtra("activationCode", "ACT-2024-0002"));
        assertEquals("ACT-2024-0002", ((TextView) add.findViewById(R.id.edtActivationCode)).getText().toString());
    }

    /**
     * Submits a code the backend refuses and checks that nothing was stored.
     */
    @Test
    public void aUsedActivationCodeIsRefused() throws Exception {
        run.loginToMain();
        AddDeviceActivity add = (AddDeviceActivity) run.start(new Intent(run.app, AddDeviceActivity.class));
        AppRun.type(add, R.id.edtDeviceName, "Farm Jeep");
        AppRun.type(add, R.id.edtDeviceImeiNumber, "358657100000086");
        AppRun.type(add, R.id.edtActivationCode, "ACT-0000-0000");
        run.tap(add.findViewById(R.id.txtSubmitDevice));
        run.until(() -> "Invalid or used activation code".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must not create the device.
        assertNull(device("358657100000086"));
        // The submit button must be enabled again after the refusal, so the user can retry.
        assertTrue(add.findViewById(R.id.txtSubmitDevice).isEnabled());
    }
}
