/*
 * A started-only foreground service that builds a capture pipeline in onStartCommand: a
 * notification, a MediaRecorder writing to a new file, a projection made from the activity's
 * grant, and a virtual display mirroring the screen into the recorder's input surface. The
 * pipeline lives in the fields until release tears it down. A recorder that is still set in
 * onDestroy means recording started, so stopping the service finalizes the file and reports the
 * outcome. A failed start has already released everything and reports only its error.
 */
package app.vehicle.manage.helper;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.vehicle.manage.R;

import java.io.File;

/**
 * Records the screen (the live camera view) with the microphone into an MP4 in the app's Movies
 * folder. The activity passes the capture grant ("code", "data"), the size ("width", "height",
 * "density") and a ResultReceiver ("listener"). Every report is RESULT_OK: "errorReason" when
 * recording cannot start, else "success" with "successReason" "started" when it starts, and "true"
 * (file saved) or "false" (saved without video) once the service is stopped.
 */
public class ScreenRecordingService extends Service {
    private static final String CHANNEL_ID = "screen_recording";
    private static final int NOTIFICATION_ID = 3;

    private ResultReceiver listener;
    private MediaProjection mediaProjection;
    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;
    private File outputFile;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service is driven only through start intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without an intent there is no grant and no size to record with, so the service stops at
        // once.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        listener = intent.getParcelableExtra("listener");
        // Missing extras fall back to 720 x 1280 at density 1.
        int width = intent.getIntExtra("width", 720);
        int height = intent.getIntExtra("height", 1280);
        int density = intent.getIntExtra("density", 1);
        int resultCode = intent.getIntExtra("code", Activity.RESULT_CANCELED);
        Intent data = intent.getParcelableExtra("data");
        try {
            // The capture grant may only be used from a foreground service of the projection type.
            startInForeground();
            // Named from the start time in milliseconds, so each recording gets its own
            // REC_<millis>.mp4 file.
            outputFile = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                    "REC_" + System.currentTimeMillis() + ".mp4");
            mediaRecorder = new MediaRecorder();
            // MediaRecorder needs this order: sources, then output format, then file, size and
            // encoders, then prepare; any other order throws IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setOutputFile(outputFile.getAbsolutePath());
            mediaRecorder.setVideoSize(width, height);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 512 * 1000 = 512,000 bits per second of video, at 30 frames per second.
            mediaRecorder.setVideoEncodingBitRate(512 * 1000);
            mediaRecorder.setVideoFrameRate(30);
            // Prepare must come before the projection, because the recorder's input surface exists
            // only after prepare.
            mediaRecorder.prepare();

            MediaProjectionManager projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            mediaProjection = projectionManager.getMediaProjection(resultCode, data);
            mediaProjection.registerCallback(new MediaProjection.Callback() {
                @Override
                public void onStop() {
                    // When the projection ends, from the system or the user, the service stops and
                    // onDestroy finalizes and reports the file.
                    stopSelf();
                }
            }, null);
            // The display draws the screen straight into the recorder's surface at the given size
            // and density.
            virtualDisplay = mediaProjection.createVirtualDisplay("ScreenRecording", width, height, density,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
            mediaRecorder.start();
            sendSuccess("started");
        } catch (Exception e) {
            Log.e("ScreenRecordingService", "Recording could not start", e);
            Bundle bundle = new Bundle();
            // Some exceptions carry no message, so the exception's own text is sent instead.
            bundle.putString("errorReason", e.getMessage() == null ? e.toString() : e.getMessage());
            send(bundle);
            // The recorder never started, so it is freed without stop; clearing the field also
            // keeps onDestroy from sending a second report.
            release(false);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Only a recording that reached start still has a recorder here.
        if (mediaRecorder != null) {
            boolean saved = release(true);
            // Reports "true" only when stop succeeded and the file is non-empty; a recording
            // stopped before any frame gives "false".
            sendSuccess(String.valueOf(saved && outputFile != null && outputFile.length() > 0));
        }
        super.onDestroy();
    }

    private void startInForeground() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    "Screen recording", NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.recrding_started))
                .setOngoing(true)
                .build();
        // From Android 10 (API 29) the service must start in the foreground with the media
        // projection type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    /**
     * Stops and frees the recorder, display and projection. Returns whether the recorder stopped
     * cleanly (it throws when no frame was written).
     */
    private boolean release(boolean stopRecorder) {
        // Stays false when stopRecorder is false, so the error path never reports a saved file.
        boolean stopped = false;
        if (mediaRecorder != null) {
            if (stopRecorder) {
                try {
                    mediaRecorder.stop();
                    stopped = true;
                } catch (RuntimeException e) {
                    Log.e("ScreenRecordingService", "Recorder stopped without data", e);
                }
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        stopForeground(true);
        return stopped;
    }

    private void sendSuccess(String reason) {
        Bundle bundle = new Bundle();
        bundle.putString("success", "success");
        bundle.putString("successReason", reason);
        send(bundle);
    }

    private void send(Bundle bundle) {
        // Reports are dropped when the caller sent no receiver.
        if (listener != null) {
            listener.send(Activity.RESULT_OK, bundle);
        }
    }
}
