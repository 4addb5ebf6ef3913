/*
 * Covers the remaining Tools features under Robolectric with the AppRun rule: dashcam streaming,
 * fuel logging, loading photos, FASTag, FAQ, profile edits, account deletion, admin panel,
 * special-event page and assistant link. Some tests change backend rows before logging in, for
 * example setting a device's protocol, so the app sees those values when it syncs. Web-based
 * screens are checked through the last URL their WebView loaded. Camera and scanner round trips
 * are finished by writing or returning the result by hand through the shadow activity. Results are
 * read back from the backend's commands, fuel, loadings, uploads and users tables.
 */
package app.vehicle.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import app.vehicle.manage.AppRun;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.boltcamplayer.BoltCamActivity;
import app.vehicle.manage.activity.livestreaming.StreamVehicleListActivity;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import stubs.server.Backend;

/**
 * Jobs K1-K10: dashcam, fuel log, load/unload, FASTag, help and FAQ, profile, admin panel, app
 * settings, special-event page, assistant link.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {
    @Rule
    public final AppRun run = new AppRun();

    /**
     * Returns the last URL loaded into the WebView with the given id, read through its Robolectric
     * shadow.
     */
    private String loaded(Activity activity, int webView) {
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void dashcamLiveViewPlaysTheCameraStream() throws Exception {
        // The protocol is set before login so the streaming list offers this vehicle as a camera
        // vehicle.
        Backend.table("devices").get(5).getAsJsonObject().addProperty("protocol", "boltcam");   // Ravi's tractor carries a dashcam
        MainActivity main = run.loginToMain();
        run.click(main, "Tools");
        run.click(main, main.getString(R.string.text_live_streaming));
        View list = run.waitFor(StreamVehicleListActivity.class).getWindow().getDecorView();
        run.step();
        // The row text begins with the vehicle name but may carry more after it, so the first
        // string with that prefix is clicked. If there is none, findFirst().get() throws.
        run.click(list, AppRun.texts(list, new ArrayList<>()).stream().filter(t -> t.startsWith("HR51TC4455 Tractor")).findFirst().get());
        Player player = ((PlayerView) run.waitFor(BoltCamActivity.class).findViewById(R.id.x_exo_player)).getPlayer();
        run.until(() -> player.getCurrentMediaItem() != null);
        assertEquals("https://stream.example/live?port=1935&app=small&stream=358657100000060-1", player.getCurrentMediaItem().localConfiguration.uri.toString());
        // The three commands are the stop for each of the two sides and the start for side 1, sent
        // before the stream plays.
        assertEquals(3, Backend.table("commands").size());                                 // both sides stopped, side 1 started
    }

    @Test
    public void jcDashcamPlaysTheChosenCamera() throws Exception {
        Backend.table("devices").get(5).getAsJsonObject().addProperty("protocol", "jcx00");
        run.loginToMain();
        View list = run.start(new Intent(run.app, StreamVehicleListActivity.class)).getWindow().getDecorView();
        run.step();
        run.click(list, AppRun.texts(list, new ArrayList<>()).stream().filter(t -> t.startsWith("HR51TC4455 Tractor")).findFirst().get());
        // Choosing OUT in the camera dialog picks which stream the video screen plays.
        run.click(ShadowDialog.getLatestDialog(), "OUT");
        Player player = ((PlayerView) run.waitFor(app.vehicle.manage.streaming.VideoActivity.class).findViewById(R.id.x_exo_player)).getPlayer();
        assertEquals("https://camera-stream.example/live?port=1935&app=small&stream=358657100000060", player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Only one command is recorded for this protocol, unlike the three sent for the other
        // dashcam.
        assertEquals(1, Backend.table("commands").size());
    }

    @Test
    public void fuelFillIsLoggedFromTheMapSheet() throws Exception {
        run.tap(run.login("admin", "admin@123", NewDashboardActivity.class).findViewById(R.id.ic_close_dashboard));
        MainActivity main = run.waitFor(MainActivity.class);
        run.until(() -> RealmManager.getInstance().getAllData().size() == 4);
        // Vehicle 1 is the Swift, and its id comes back as device_id in the logged fill.
        run.tapVehicle(main, 1);
        run.tap(main, R.id.layout_fuel);
        FuelActivity fuel = run.waitFor(FuelActivity.class);
        AppRun.type(fuel, R.id.edt_totalAmountFuel, "2000");
        AppRun.type(fuel, R.id.edt_pricePerLitre, "100");
        run.tap(fuel.findViewById(R.id.img_addFuelSubmit));
        // The fuel table already holds one fill, so a second row means the new fill was saved.
        run.until(() -> Backend.table("fuel").size() == 2);
        JsonObject logged = Backend.table("fuel").get(1).getAsJsonObject();
        assertEquals(1, logged.get("device_id").getAsInt());
        assertEquals("48213.4", logged.get("total_distance").getAsString());          // the Swift's odometer, 48,213,400 m
        // the tank: 20 L bought plus the seeded fill's 30 L less what 16.5 km/L burned since its 48105.2 km
        double since = (20 + 30 - logged.get("fuel_filled").getAsDouble()) * 16.5;
        assertEquals(48213.4 - 48105.2, since, 0.01);
    }

    @Test
    public void loadingIsTimedWithPhotosAndSent() throws Exception {
        run.loginToMain();
        LoadUnloadVehicleListActivity list = (LoadUnloadVehicleListActivity) run.start(new Intent(run.app, LoadUnloadVehicleListActivity.class));
        run.click(list, "HR51TC4455 Tractor");
        LoadUnloadActivity load = run.waitFor(LoadUnloadActivity.class);
        // Start and Stop each open a photo capture, and the result has to be delivered and
        // confirmed with OK before the next step.
        for (String button : new String[] {"Start", "Stop"}) {
            run.click(load, button);
            Intent capture = shadowOf(load).getNextStartedActivityForResult().intent;
            Uri shared = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);   // the camera app writes where the FileProvider path points
            // Strips the FileProvider prefix to get a path under the app's external files
            // directory, then writes a small JPEG there so the app finds a real image.
            try (OutputStream photo = new FileOutputStream(new File(run.app.getExternalFilesDir(null), shared.getPath().replace("/external_files/", "")))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
            }
            shadowOf(load).receiveResult(capture, Activity.RESULT_OK, null);
            run.click(ShadowDialog.getLatestDialog(), "OK");
        }
        // A single upload is expected once both photos are taken, and the loading row is read only
        // after it appears.
        run.until(() -> Backend.table("uploads").size() == 1);
        JsonObject sent = Backend.table("loadings").get(0).getAsJsonObject();
        assertEquals("6", sent.get("device_id").getAsString());
        assertEquals("loading", sent.get("loading_type").getAsString());
    }

    @Test
    public void fastagOpensForTheChosenVehicle() throws Exception {
        run.loginToMain();
        FastagVehicleListActivity list = (FastagVehicleListActivity) run.start(new Intent(run.app, FastagVehicleListActivity.class));
        run.click(list, "HR51TC4455 Tractor");
        FastagActivity fastag = run.waitFor(FastagActivity.class);
        assertTrue(AppRun.texts(fastag.getWindow().getDecorView(), new ArrayList<>()).contains("HR51TC4455 Tractor"));
    }

    @Test
    public void faqShowsThePageOfTheAppSettings() throws Exception {
        run.loginToMain();
        FaqActivity faq = (FaqActivity) run.start(new Intent(run.app, FaqActivity.class));
        // The FAQ page URL comes from the app settings, so the test waits for it to load instead
        // of checking right away.
        run.until(() -> "https://fleet-portal.example/faq".equals(loaded(faq, R.id.webview)));
    }

    @Test
    public void profileNameIsChanged() throws Exception {
        MainActivity main = run.loginToMain();
        run.click(main, "Tools");
        run.click(main, main.getString(R.string.text_profile));
        ProfileActivity profile = run.waitFor(ProfileActivity.class);
        // Tapping the displayed name opens the edit dialog.
        run.click(profile, "Ravi Sharma");
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edt_profileUpdate)).setText("Ravi K. Sharma");
        run.click(edit, "Update");
        run.until(() -> "Ravi K. Sharma".equals(((TextView) profile.findViewById(R.id.text_name)).getText().toString()));
        // The third users row holds the logged-in user, and its name must change there too.
        assertEquals("Ravi K. Sharma", Backend.table("users").get(2).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void accountIsDeletedFromTheAppSettings() throws Exception {
        MainActivity main = run.loginToMain();
        run.click(main, "Tools");
        run.click(main, main.getString(R.string.xml_app_settings));
        AppSettingsActivity settings = run.waitFor(AppSettingsActivity.class);
        run.click(settings, settings.getString(R.string.delete_account));
        // Confirming with OK deletes the account and returns the app to the login screen.
        run.click(ShadowDialog.getLatestDialog(), "OK");
        run.waitFor(LoginActivity.class);
        assertTrue(Backend.table("users").get(2).getAsJsonObject().get("deleted").getAsBoolean());
    }

    @Test
    public void adminPanelSignsInWithTheSavedCredentials() throws Exception {
        run.login("admin", "admin@123", NewDashboardActivity.class);
        AdminPanelActivity admin = (AdminPanelActivity) run.start(new Intent(run.app, AdminPanelActivity.class));
        // NO_WRAP leaves out a trailing newline, so the encoded "user:password" can be added as it
        // is to the login URL's basic parameter.
        String basic = Base64.encodeToString("admin:admin@123".getBytes(), Base64.NO_WRAP);
        assertEquals("https://admin.example/v1/auth/login?menu=true&url=/app/admin/manage&basic=" + basic, loaded(admin, R.id.webview));
    }

    @Test
    public void specialEventPageClosesAfterItsTime() throws Exception {
        run.loginToMain();
        // showAd is set beforehand so the test can see the page clear it when it closes.
        SessionManager.getInstance(run.app).setShowAd(true);
        SpecialEventActivity event = (SpecialEventActivity) run.start(new Intent(run.app, SpecialEventActivity.class)
                .putExtra("splash_url", "https://fleet-portal.example/diwali.gif").putExtra("duration", 2L));
        run.until(event::isFinishing);
        assertTrue(!SessionManager.getInstance(run.app).isShowAd());
    }

    @Test
    public void assistantIsLinkedToAnEmailAndTheVehicle() throws Exception {
        run.loginToMain();
        AssistantActivity assistant = (AssistantActivity) run.start(new Intent(run.app, AssistantActivity.class));
        AppRun.type(assistant, R.id.edt_mailIdAssistant, "ravi.home@mail.example");
        run.tap(assistant.findViewById(R.id.img_proceedAssistant));
        JsonObject ravi = Backend.table("users").get(2).getAsJsonObject();
        // The link is written to the backend later, so the test waits for the field before
        // comparing it.
        run.until(() -> ravi.has("google_ai_email"));
        assertEquals("ravi.home@mail.example", ravi.get("google_ai_email").getAsString());
        // The session's assistant device id must equal the device id the backend stored for this
        // user.
        run.until(() -> SessionManager.getInstance(run.app).getGoogleAssistantDeviceId() == ravi.get("google_ai_device_id").getAsInt());
    }
}
