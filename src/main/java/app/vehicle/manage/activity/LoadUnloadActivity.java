/*
 * Runs a photo-confirmed stopwatch for one loading or unloading entry of the vehicle whose id the
 * session holds. Pressing start or stop decides from the session's running flag whether the next
 * photo is a start or stop photo. takePhoto then sends the camera app a file to write into.
 * onActivityResult opens the preview, and its OK button calls startEntry or stopEntry. The session
 * keeps the start time, unique id, type and running flag between visits, while Realm keeps the
 * entry itself. A main-thread Runnable redraws the elapsed time each second from the session's
 * start time.
 */
package app.vehicle.manage.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import app.vehicle.manage.Pojos.LoadUnloadRequestPojo;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.databinding.DialogLoadUnloadPreviewPopupBinding;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.SendLoadUnloadTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times one loading or unloading of the vehicle picked in LoadUnloadVehicleListActivity (the
 * session's loading device). Start and stop each take a photo, which the user confirms in a
 * preview, and record the time and the vehicle's position. The running entry is kept in Realm
 * and the session, so the stopwatch survives leaving the screen: the tools tile reopens it while
 * it runs. Stop completes the entry and sends it with its photos (SendLoadUnloadTask). The last
 * finished entry of the day is shown below.
 */
public class LoadUnloadActivity extends AppCompatActivity {

    /**
     * REQUEST_CAPTURE identifies the camera result in onActivityResult, and
     * REQUEST_CAMERA_PERMISSION identifies the permission answer in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAPTURE = 2701;
    private static final int REQUEST_CAMERA_PERMISSION = 2702;
    /**
     * The session's loading type: 1 is loading, 2 unloading.
     */
    private static final int TYPE_LOADING = 1;
    private static final int TYPE_UNLOADING = 2;
    /**
     * formatTimestamp writes stored timestamps with TIMESTAMP_FORMAT, and showPreviousEntry parses
     * them back with it, so a change must still read entries already stored in Realm.
     */
    private static final String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";

    @BindView(R.id.text_loadingWatchTime)
    TextView watchTime;
    @BindView(R.id.text_loadingStartTime)
    TextView startTime;
    @BindView(R.id.text_loadingStopTime)
    TextView stopTime;
    @BindView(R.id.text_loadingTotalTime)
    TextView totalTime;
    @BindView(R.id.text_loadUnloadHeader)
    TextView loadUnloadHeader;
    @BindView(R.id.btn_loadingStartStop)
    Button btnStartStop;
    @BindView(R.id.btn_loadingOk)
    Button btnOk;
    @BindView(R.id.radiogroup_loadUnload)
    RadioGroup loadUnloadGroup;
    @BindView(R.id.radiobutton_loading)
    RadioButton loading;
    @BindView(R.id.radiobutton_unloading)
    RadioButton unloading;
    @BindView(R.id.text_loadingPreviousType)
    TextView previousLoadingType;
    @BindView(R.id.text_loadingPreviousStartTime)
    TextView previousLoadingStartTime;
    @BindView(R.id.text_loadingPreviousStopTime)
    TextView previousLoadingStopTime;
    @BindView(R.id.text_loadingPreviousTotalTime)
    TextView previousLoadingTotalTime;
    @BindView(R.id.layout_loadingPreviousDetails)
    LinearLayout previousDetailsLayout;

    private SessionManager mSessionManager;
    /**
     * Read once in onCreate; it names the photo files and keys every Realm lookup on this screen.
     */
    private int deviceId;
    /**
     * The photo being taken, and whether it is the stop photo.
     */
    private File photoFile;
    /**
     * Both fields are saved in onSaveInstanceState because the camera app runs in front, and this
     * activity may be recreated before the result arrives.
     */
    private boolean capturingStop;

    /**
     * Bound to the main looper so the stopwatch ticks run on the UI thread and may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stopwatch = new Runnable() {
        @Override
        public void run() {
            // Elapsed time comes from the stored start time rather than from counting ticks, so it
            // stays right after the screen is reopened and does not drift.
            watchTime.setText(formatDuration(System.currentTimeMillis() - mSessionManager.getLoadingStartTime()));
            // Reposts itself every second until stopEntry or onDestroy removes it.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_load_unload);
        ButterKnife.bind(this);
        mSessionManager = SessionManager.getInstance(this);
        deviceId = mSessionManager.getLoadingDeviceId();
        // Restores the pending photo path and its start/stop role after recreation during the
        // camera round trip.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("photoFile");
            photoFile = path == null ? null : new File(path);
            capturingStop = savedInstanceState.getBoolean("capturingStop");
        }

        // If the vehicle has no tracker record, the header keeps its layout text.
        TrackerData trackerData = RealmManager.getInstance().getTrackerByDeviceId(deviceId);
        if (trackerData != null) {
            loadUnloadHeader.setText(trackerData.getName());
        }
        // Any saved type other than 2, including a first visit, shows loading.
        if (mSessionManager.getLoadingType() == TYPE_UNLOADING) {
            unloading.setChecked(true);
        } else {
            loading.setChecked(true);
        }
        // OK appears only after a stop completes, and it replaces the start/stop button.
        btnOk.setVisibility(View.GONE);

        if (mSessionManager.isStopWatchRunning()) {
            // Resumed while an entry runs: its type can no longer change.
            showRunning(mSessionManager.getLoadingStartTime());
        } else {
            watchTime.setText(formatDuration(0));
            btnStartStop.setText(R.string.text_start);
        }
        showPreviousEntry();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
        outState.putBoolean("capturingStop", capturingStop);
    }

    @Override
    protected void onDestroy() {
        // Only the ticker stops here; the running flag and start time stay in the session, so the
        // entry keeps timing and reopening the screen resumes the display.
        handler.removeCallbacks(stopwatch);
        super.onDestroy();
    }

    @OnClick(R.id.btn_loadingStartStop)
    void onClickStartStop() {
        // A running entry means this photo stops it, otherwise it starts one; the choice is fixed
        // now and read later by the preview.
        capturingStop = mSessionManager.isStopWatchRunning();
        takePhoto();
    }

    @OnClick(R.id.btn_loadingOk)
    void onClickOk() {
        goToMainActivity();
    }

    @OnClick(R.id.img_goBackLoadUnload)
    void onClickGoBack() {
        goToMainActivity();
    }

    @Override
    public void onBackPressed() {
        goToMainActivity();
    }

    /**
     * Every way out (OK, the back arrow and system back) finishes this screen and opens
     * MainActivity on the tools fragment, whether or not an entry is running.
     */
    private void goToMainActivity() {
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragmentFlag", "bolt_tools");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The camera app writes the photo straight into a file of the app's pictures folder, which
     * SendLoadUnloadTask uploads later.
     */
    private void takePhoto() {
        // Without camera permission the request is made and nothing else happens;
        // onRequestPermissionsResult calls takePhoto again when it is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // When external storage is unavailable, getExternalFilesDir returns null and photos go
        // straight into the cache directory, with no app-name subfolder.
        folder = folder == null ? getCacheDir() : new File(folder, getString(R.string.app_name));
        folder.mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        // For device 12 stopping, the name is LOAD_12_<stamp>_end.jpg; the stamp has second
        // resolution.
        photoFile = new File(folder, "LOAD_" + deviceId + "_" + stamp + (capturingStop ? "_end" : "_start") + ".jpg");
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A content URI from FileProvider lets the camera app write into the private file; the
        // authority must match a provider declared in the manifest.
        capture.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.live.tractor.provider", photoFile));
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.toast_no_appliaction_found, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        // An empty result array, such as from an interrupted request, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        } else {
            Toast.makeText(this, R.string.toast_allow_permission, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The file must exist as well, because an OK result alone does not prove the camera app
        // wrote the photo.
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && photoFile != null && photoFile.exists()) {
            showPreview();
        }
    }

    /**
     * OK accepts the photo and starts or stops the entry, edit takes it again, cancel drops it.
     */
    private void showPreview() {
        Dialog dialog = new Dialog(this);
        DialogLoadUnloadPreviewPopupBinding preview = DialogLoadUnloadPreviewPopupBinding.inflate(getLayoutInflater());
        dialog.setContentView(preview.getRoot());
        // Not cancelable, so only the three buttons below can close the preview and choose what
        // happens to the photo.
        dialog.setCancelable(false);
        preview.textLoadingStartTitle.setText(capturingStop ? R.string.text_stop_photo : R.string.text_start_photo);
        preview.imgLoadingPreview.setImageBitmap(BitmapFactory.decodeFile(photoFile.getAbsolutePath()));
        preview.textLoadingCancel.setOnClickListener(v -> {
            // Cancel deletes the photo and leaves the entry exactly as it was, running or not.
            photoFile.delete();
            dialog.dismiss();
        });
        preview.textLoadingEdit.setOnClickListener(v -> {
            dialog.dismiss();
            // Edit keeps capturingStop, so the retake plays the same start or stop role under a
            // new file name.
            takePhoto();
        });
        preview.textLoadingOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (capturingStop) {
                stopEntry(photoFile.getAbsolutePath());
            } else {
                startEntry(photoFile.getAbsolutePath());
            }
        });
        dialog.show();
    }

    /**
     * Stores the started entry with status "I", which keeps it out of the unsent list until stop
     * completes it; the session remembers it for the stop and for reopening the screen.
     */
    private void startEntry(String startImage) {
        long now = System.currentTimeMillis();
        // The type comes from the radio buttons now; showRunning then locks them until the stop.
        int type = unloading.isChecked() ? TYPE_UNLOADING : TYPE_LOADING;
        // The id joins the device id and start millis; device 12 starting at 5000 ms gives
        // "12_5000", and stopEntry finds the entry again by it.
        String uniqueId = deviceId + "_" + now;
        String[] position = getVehiclePosition();
        // The stop fields stay null until stopEntry fills them; notes start empty.
        LoadUnloadRequestPojo entry = new LoadUnloadRequestPojo(uniqueId, String.valueOf(deviceId), null,
                formatTimestamp(now), position[0], position[1], startImage, null, null, null, null, null, "",
                type == TYPE_UNLOADING ? "unloading" : "loading");
        // The session is written before the Realm update, while the ticker and the locked radio
        // buttons start only in the callback passed to it.
        mSessionManager.saveLoadingType(type);
        mSessionManager.saveLoadUnloadUniqueId(uniqueId);
        mSessionManager.setLoadingStartTime(now);
        mSessionManager.setIsStopWatchRunning(true);
        RealmManager.getInstance().updateLoadingData(entry, "I", () -> showRunning(now));
    }

    /**
     * Completes the running entry with the stop time, position and photo, stores it as unsent
     * ("N") and sends it when online; otherwise MainActivity sends it on a later start.
     */
    private void stopEntry(String endImage) {
        long now = System.currentTimeMillis();
        // The started entry is reloaded by the session's unique id; if it is missing, a toast
        // shows and the stopwatch keeps running.
        LoadUnloadRequestPojo started = RealmManager.getInstance().getParticularLoadUnloadDeviceData(mSessionManager.getLoadUnloadUniqueId());
        if (started == null) {
            Toast.makeText(this, R.string.toast_please_try_again, Toast.LENGTH_SHORT).show();
            return;
        }
        // The same start time drives the stopwatch, so the stored duration matches what was on
        // screen.
        long startMillis = mSessionManager.getLoadingStartTime();
        String[] position = getVehiclePosition();
        // Start fields are copied unchanged and stop fields added; for 3,725,000 ms elapsed, the
        // time taken is stored as "01:02:05".
        LoadUnloadRequestPojo entry = new LoadUnloadRequestPojo(started.getUniqueId(), started.getDeviceId(),
                started.getInsertRowId(), started.getStartTimestamp(), started.getStartLat(), started.getStartLng(),
                started.getStartImg(), formatTimestamp(now), position[0], position[1], endImage,
                formatDuration(now - startMillis), started.getNotes(), started.getLoadingType());
        // The running flag is cleared and the ticker removed before the write, so the display
        // freezes at once, and a reopened screen starts idle.
        mSessionManager.setIsStopWatchRunning(false);
        handler.removeCallbacks(stopwatch);
        RealmManager.getInstance().updateLoadingData(entry, "N", () -> {
            watchTime.setText(formatDuration(now - startMillis));
            stopTime.setText(formatClock(now));
            totalTime.setText(formatDuration(now - startMillis));
            btnStartStop.setVisibility(View.GONE);
            btnOk.setVisibility(View.VISIBLE);
            // The refreshed previous-entry panel can now show the entry just finished.
            showPreviousEntry();
            if (mSessionManager.isInternetAvailable()) {
                // The upload is skipped offline, and the entry stays in Realm with status "N".
                new SendLoadUnloadTask(this, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });
    }

    private void showRunning(long startMillis) {
        // Disabling every child of the group locks the type while the entry runs.
        for (int i = 0; i < loadUnloadGroup.getChildCount(); i++) {
            loadUnloadGroup.getChildAt(i).setEnabled(false);
        }
        startTime.setText(formatClock(startMillis));
        btnStartStop.setText(R.string.text_stop);
        // Removing before posting keeps a single ticker even when showRunning is called more than
        // once.
        handler.removeCallbacks(stopwatch);
        handler.post(stopwatch);
    }

    /**
     * The last finished entry of this vehicle that started today; hidden when there is none.
     */
    private void showPreviousEntry() {
        // Midnight of today in the device's default time zone bounds which entries count as
        // today's.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        LoadUnloadRequestPojo previous = RealmManager.getInstance().getLastLoadUnloadDataForToday(String.valueOf(deviceId), midnight.getTimeInMillis());
        if (previous == null) {
            previousDetailsLayout.setVisibility(View.GONE);
            return;
        }
        previousDetailsLayout.setVisibility(View.VISIBLE);
        // The type label reuses the radio buttons' texts; any stored value other than "unloading"
        // shows as loading.
        previousLoadingType.setText("unloading".equals(previous.getLoadingType()) ? unloading.getText() : loading.getText());
        // Stored timestamps are parsed back to millis with TIMESTAMP_FORMAT and shown as clock
        // times; the total is shown as stored.
        previousLoadingStartTime.setText(formatClock(CommonMethods.getUnix(previous.getStartTimestamp(), TIMESTAMP_FORMAT)));
        previousLoadingStopTime.setText(formatClock(CommonMethods.getUnix(previous.getEndTimestamp(), TIMESTAMP_FORMAT)));
        previousLoadingTotalTime.setText(previous.getTimeTaken());
    }

    /**
     * The vehicle's last known latitude and longitude as text; empty when it has no position.
     */
    private String[] getVehiclePosition() {
        TrackerData trackerData = RealmManager.getInstance().getTrackerByDeviceId(deviceId);
        if (trackerData == null) {
            // Empty strings, not null, are stored when the vehicle has no tracker record.
            return new String[]{"", ""};
        }
        return new String[]{String.valueOf(trackerData.getLatitude()), String.valueOf(trackerData.getLongitude())};
    }

    private static String formatTimestamp(long millis) {
        return new SimpleDateFormat(TIMESTAMP_FORMAT, Locale.ENGLISH).format(new Date(millis));
    }

    /**
     * Twelve-hour clock with AM/PM; 14:05 shows as "02:05 PM".
     */
    private static String formatClock(long millis) {
        return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date(millis));
    }

    /**
     * HH:MM:SS, e.g. 3,725,000 ms gives "01:02:05".
     */
    private static String formatDuration(long millis) {
        // Negative spans clamp to zero, milliseconds are dropped, and hours do not wrap at 24:
        // 90,000,000 ms gives "25:00:00".
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
