/*
 * Runs the admin's trip, stop, summary and reachability reports, replays a trip and a day's path
 * on a seek bar, and saves and reopens a photo marker. reports() logs in as admin and waits for
 * four vehicles before opening the reports screen. ask() then picks a vehicle, a type and
 * yesterday's date. rows() waits for the list of that type to show a row, which is the whole check
 * for each report. The marker test plays the camera by registering a capture handler and writing
 * the photo file itself.
 */
package app.vehicle.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.AppRun;
import app.vehicle.manage.R;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;

import com.google.gson.JsonObject;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import stubs.server.Backend;

/**
 * Jobs D1-D7: trip, stop, summary and reachability reports, a report row on the map, playback,
 * photo markers.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    @Rule
    public final AppRun run = new AppRun();

    /** The admin's reports screen, as the Reports tile opens it. */
    private ReportsActivity reports() {
        run.login("admin", "admin@123", NewDashboardActivity.class);
        // Waits for four vehicles in the local store, so the vehicle picker has them to show.
        run.until(() -> RealmManager.getInstance().getAllData().size() == 4);
        return (ReportsActivity) run.start(new Intent(run.app, ReportsActivity.class));
    }

    /** Picks the vehicle, the report type and yesterday (as a tap on the calendar does), then asks. */
    private void ask(ReportsActivity reports, String vehicle, String type) {
        run.tap(reports.findViewById(R.id.text_searchedItemReports));
        run.click(ShadowDialog.getLatestDialog(), vehicle);
        run.tap(reports.findViewById(R.id.layout_selectReportType));
        run.click(ShadowDialog.getLatestDialog(), type);
        run.tap(reports.findViewById(R.id.text_pickDate));
        Dialog dates = ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Calls the screen's date listener directly with yesterday, as a tap on that day would.
        reports.onDateSelected((MaterialCalendarView) dates.findViewById(R.id.calendarView), CalendarDay.from(yesterday), true);
        run.click(dates, "Confirm");
        run.tap(reports.findViewById(R.id.text_getReports));
    }

    private void rows(ReportsActivity reports, int list) {
        RecyclerView view = reports.findViewById(list);
        // The adapter is checked for null before its count is read, so a list that is not yet set
        // up keeps the wait going instead of throwing.
        run.until(() -> view.getVisibility() == View.VISIBLE && view.getAdapter() != null && view.getAdapter().getItemCount() > 0);
    }

    @Test
    public void tripReport() throws Exception {
        ReportsActivity reports = reports();
        ask(reports, "DL01AB1234 Swift", "TRIPS");
        rows(reports, R.id.list_tripReportList);
    }

    @Test
    public void noReportWithoutADate() throws Exception {
        ReportsActivity reports = reports();
        run.tap(reports.findViewById(R.id.text_searchedItemReports));
        run.click(ShadowDialog.getLatestDialog(), "DL01AB1234 Swift");
        // No date is picked, so the request is refused with a toast.
        run.tap(reports.findViewById(R.id.text_getReports));
        assertEquals(reports.getString(R.string.toast_please_select_date), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stopReport() throws Exception {
        ReportsActivity reports = reports();
        ask(reports, "DL01AB1234 Swift", "STOPS");
        rows(reports, R.id.list_stopReportList);
    }

    @Test
    public void summaryReport() throws Exception {
        ReportsActivity reports = reports();
        ask(reports, "DL01AB1234 Swift", "DAILY");
        rows(reports, R.id.list_summaryReportList);
    }

    @Test
    public void reachabilityReport() throws Exception {
        ReportsActivity reports = reports();
        ask(reports, "DL01AB1234 Swift", "REACHABILITY");
        rows(reports, R.id.listReachabilityReport);
    }

    @Test
    public void aTripRowReplaysOnTheMap() throws Exception {
        ReportsActivity reports = reports();
        ask(reports, "DL01AB1234 Swift", "TRIPS");
        rows(reports, R.id.list_tripReportList);
        RecyclerView trips = reports.findViewById(R.id.list_tripReportList);
        run.tap(trips.getChildAt(0).findViewById(R.id.layout_reportRow));
        ReportMapActivity map = run.waitFor(ReportMapActivity.class);
        SeekBar path = map.findViewById(R.id.seekbar_report);
        // A maximum above 1 means the replay loaded a path with more than two steps.
        run.until(() -> path.getMax() > 1);
    }

    @Test
    public void playbackOfYesterdaysPath() throws Exception {
        run.login("admin", "admin@123", NewDashboardActivity.class);
        run.until(() -> RealmManager.getInstance().getAllData().size() == 4);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // what the map sheet's replay button sends after its date and time dialog
        PlaybackActivity playback = (PlaybackActivity) run.start(new Intent(run.app, PlaybackActivity.class).putExtra("deviceId", 1)
                .putExtra("startTime", "00:00").putExtra("endTime", "23:59")
                .putParcelableArrayListExtra("dates", new ArrayList<>(Collections.singletonList(CalendarDay.from(yesterday)))));
        SeekBar path = playback.findViewById(R.id.seekbar_report);
        run.until(() -> path.getMax() > 1);
    }

    @Test
    public void dropAPhotoMarkerAndViewIt() throws Exception {
        run.loginToMain();
        run.until(() -> RealmManager.getInstance().getAllData().size() == 1);
        // a camera app on the phone, played by the test
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.example";
        camera.activityInfo.name = "Camera";
        // Without a registered handler for the capture intent, no camera app would resolve on the
        // test phone.
        shadowOf(run.app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // what the map sheet's photo button sends for the tapped vehicle
        SessionManager.getInstance(run.app).setSelectedDeviceId(6);
        MarkerActivity marker = (MarkerActivity) run.start(new Intent(run.app, MarkerActivity.class)
                .putExtra("device_latitude", 28.7001).putExtra("device_longitude", 77.3754));
        // The capture intent is the next activity started by the marker screen.
        Intent shot = shadowOf(run.app).getNextStartedActivity();
        // the file behind the app's FileProvider address (external_files or cache root, see file_paths.xml)
        String path = ((Uri) shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        File root = path.startsWith("/cache/") ? run.app.getCacheDir() : run.app.getExternalFilesDir(null);
        // Strips the first path segment, the FileProvider root name. For example, /cache/photo.jpg
        // has its second slash at index 6, so the file is photo.jpg in the cache directory.
        try (OutputStream photo = new FileOutputStream(new File(root, path.substring(path.indexOf('/', 1) + 1)))) {
            // Writes a real 40 by 30 JPEG at quality 90, so the screen finds an image where the
            // camera would have saved it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        // RESULT_OK with no data, as camera apps give when writing to EXTRA_OUTPUT.
        shadowOf(marker).receiveResult(shot, Activity.RESULT_OK, null);
        AppRun.type(marker, R.id.edt_titleMarker, "Tyre shop");
        run.click(marker, "Save");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.waitFor(MainActivity.class);
        // The marker screen is finishing once MainActivity is on top.
        assertTrue(marker.isFinishing());
        run.until(() -> Backend.table("markers").size() == 1);
        JsonObject sent = Backend.table("markers").get(0).getAsJsonObject();
        // The device id is sent as the string "6", from the selected vehicle.
        assertEquals("6", sent.get("deviceId").getAsString());
        assertEquals(1, sent.getAsJsonArray("imagePathList").size());

        // the trip report's map opens it as it came back from the backend
        MarkerInfoActivity info = (MarkerInfoActivity) run.start(new Intent(run.app, MarkerInfoActivity.class)
                .putExtra("selected_marker_data", sent.toString()).putExtra("isReport", true));
        assertEquals("Tyre shop", ((TextView) info.findViewById(R.id.text_markerTitle)).getText().toString());
    }
}
