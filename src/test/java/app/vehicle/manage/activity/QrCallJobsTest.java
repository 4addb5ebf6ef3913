/*
 * Covers QR stickers and calls about a parked vehicle by driving the app's screens under
 * Robolectric. A Compose rule with no activity of its own finds nodes on whatever Compose screen
 * is showing. A sticker is created, given a vehicle number and deleted; scans are linked or
 * refused depending on who owns the sticker; a sticker is shared and sent to print. scan() stands
 * in for the camera by invoking the scanner's callback directly, and adminsStickers() brings the
 * admin's QR list up before the sticker steps. The call test starts from a push-style splash
 * intent and follows the call until the screen closes.
 */
package app.vehicle.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.FindersKt.onAllNodesWithText;
import static androidx.compose.ui.test.FindersKt.onNodeWithText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import app.vehicle.manage.AppRun;
import app.vehicle.manage.R;
import app.vehicle.manage.screen.qr_scan.AcceptCallActivity;
import app.vehicle.manage.screen.qr_scan.AddNewDeviceActivity;
import app.vehicle.manage.screen.qr_scan.PrintRequestActivity;
import app.vehicle.manage.screen.qr_scan.QrListActivity;
import app.vehicle.manage.screen.qr_scan.QrScanActivity;

import com.almefen.jc.VoiceCallActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Field;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;

/**
 * Jobs J1 and J2: QR stickers, and calls about a parked vehicle.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCallJobsTest {
    @Rule
    public final AppRun run = new AppRun();
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule(EmptyCoroutineContext.INSTANCE);

    @Test
    public void newStickerIsGeneratedNumberedAndDeleted() throws Exception {
        run.loginToMain();
        run.start(new Intent(run.app, QrListActivity.class));
        // The three false arguments ask for an exact, case-sensitive match on the merged tree; the
        // list counts as loaded once a node reads QR-3.
        run.until(() -> !onAllNodesWithText(compose, "QR-3", false, false, false).fetchSemanticsNodes(true, "").isEmpty());
        performClick(onNodeWithText(compose, "ADD NEW QR CODE", false, false, false));
        run.waitFor(AddNewDeviceActivity.class);
        performClick(onNodeWithText(compose, "GENERATE NEW QR CODE", false, false, false));
        QrScanActivity sticker = run.waitFor(QrScanActivity.class);
        JsonArray stickers = Backend.table("qr_codes");
        // The last row is the sticker just generated.
        JsonObject created = stickers.get(stickers.size() - 1).getAsJsonObject();
        assertEquals(103, created.get("user_id").getAsInt());

        run.tap(sticker.findViewById(R.id.etvehiclenum));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.x_number)).setText("UP16CR7788");
        run.tap(edit.findViewById(R.id.x_edit_vehicle_number));
        // Polls the same row object, so the vehicle number must be written into that object for
        // the wait to end.
        run.until(() -> created.getAsJsonObject("more").has("vehicle_number"));
        assertEquals("UP16CR7788", created.getAsJsonObject("more").get("vehicle_number").getAsString());

        run.tap(sticker.findViewById(R.id.x_delete_qr_code));
        // The confirmation dialog reuses the delete id for its own button, so this taps the button
        // inside the dialog.
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.x_delete_qr_code));
        // JsonArray.contains compares by equals, so the wait ends once no row with the same
        // content remains.
        run.until(() -> !Backend.table("qr_codes").contains(created));
    }

    /** The admin's QR list, once it shows his sticker. */
    private void adminsStickers() {
        // Logs in as admin, which lands on the dashboard screen.
        run.login("admin", "admin@123", NewDashboardActivity.class);
        run.start(new Intent(run.app, QrListActivity.class));
        // The list counts as ready once a node shows the admin's sticker number.
        run.until(() -> !onAllNodesWithText(compose, "DL01AB1234", false, false, false).fetchSemanticsNodes(true, "").isEmpty());
    }

    @Test
    public void scannedStickerIsLinkedUnlessAnotherUserHasIt() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));   // the phone's speaker plays the scanner's beep
        adminsStickers();
        performClick(onNodeWithText(compose, "ADD NEW QR CODE", false, false, false));
        run.waitFor(AddNewDeviceActivity.class);
        scan("https://scanqr.example/?voice=VMQR0003");
        // The refused scan shows only a toast, and the row keeps its owner, user 103.
        run.until(() -> "QR code is linked to another user".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(103, Backend.table("qr_codes").get(2).getAsJsonObject().get("user_id").getAsInt());
        scan("https://scanqr.example/?voice=VMQR0004");
        QrScanActivity sticker = run.waitFor(QrScanActivity.class);
        // The free sticker is taken over by the scanning user, 101, and its screen shows the label
        // QR-4.
        assertEquals(101, Backend.table("qr_codes").get(3).getAsJsonObject().get("user_id").getAsInt());
        assertEquals("QR-4", ((TextView) sticker.findViewById(R.id.x_txt_vehicle_number)).getText().toString());
    }

    /** Taps "LINK YOUR EXISTING QR CODE" and shows the camera the sticker. */
    private void scan(String sticker) throws ReflectiveOperationException {
        performClick(onNodeWithText(compose, "LINK YOUR EXISTING QR CODE", false, false, false));
        run.step();
        // the camera stream is not there: the scanner's answer for a decoded code
        BarcodeView camera = ((DecoratedBarcodeView) ShadowDialog.getLatestDialog().findViewById(R.id.barcode_view)).getBarcodeView();
        // The scanner keeps its callback in a private field, which is read by reflection.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(camera)).barcodeResult(new BarcodeResult(new Result(sticker, null, null, BarcodeFormat.QR_CODE), null));
    }

    @Test
    public void stickerIsSharedAsAnImageAndSentToPrint() throws Exception {
        adminsStickers();
        performClick(onNodeWithText(compose, "DL01AB1234", false, false, false));
        QrScanActivity sticker = run.waitFor(QrScanActivity.class);
        run.tap(sticker.findViewById(R.id.x_share));
        // The next started activity is a chooser, and the share intent is inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(sticker).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        assertEquals("DL01AB1234", share.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // A non-null bitmap shows the shared address points to a readable image.
        assertNotNull(BitmapFactory.decodeStream(run.app.getContentResolver().openInputStream(image)));
        run.tap(sticker.findViewById(R.id.x_print_request));
        run.waitFor(PrintRequestActivity.class);
    }

    @Test
    public void parkingCallFromThePushIsAcceptedAndJoined() throws Exception {
        run.loginToMain();
        SensorManager sensors = (SensorManager) run.app.getSystemService(Context.SENSOR_SERVICE);
        // A proximity sensor is registered on the shadow sensor manager before any call screen
        // starts.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY));
        // The extras match a push message about a parked vehicle; the splash screen routes them to
        // the accept screen.
        run.start(new Intent(run.app, SplashActivity.class).putExtra("eventType", "unauthorised_parking")
                .putExtra("vehicleName", "HR51TC4455 Tractor").putExtra("unique_id", "358657100000060"));
        AcceptCallActivity accept = run.waitFor(AcceptCallActivity.class);
        run.tap(accept.findViewById(R.id.btnAccept));
        VoiceCallActivity call = run.waitFor(VoiceCallActivity.class);
        run.until(() -> "Call connected".equals(ShadowToast.getTextOfLatestToast()));
        // the one who scanned the sticker called from the web, which has no engine here: the call ends
        run.until(call::isFinishing);
        assertEquals("Call ended", ShadowToast.getTextOfLatestToast());
    }
}
