package app.vehicle.manage.helper;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import app.vehicle.manage.managers.SessionManager;

/**
 * Plays an alert sound in a loop, optionally vibrating with it, until stop() is called. There is
 * one instance for the app, so any caller can stop what another started; getInstance only picks
 * the sound for the next start.
 */
public class MediaPlayerVibrator {
    private static final long[] VIBRATION_PATTERN = {0, 800, 600};

    private static MediaPlayerVibrator instance;

    private final Context context;
    private final Vibrator vibrator;
    private Uri soundUri;
    private MediaPlayer mediaPlayer;

    private MediaPlayerVibrator(Context context) {
        this.context = context;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * The sound is the one chosen for notifications in the session (spymode_sound by default).
     */
    public static synchronized MediaPlayerVibrator getInstance(Context context) {
        return getInstance(context, SessionManager.getInstance(context).getCurrentNotificationSound(context));
    }

    /**
     * soundUri is an android.resource:// address of one of the raw sounds.
     */
    public static synchronized MediaPlayerVibrator getInstance(Context context, String soundUri) {
        if (instance == null) {
            instance = new MediaPlayerVibrator(context.getApplicationContext());
        }
        instance.soundUri = Uri.parse(soundUri);
        return instance;
    }

    /**
     * Whatever is playing stops first, so two alerts never play over each other.
     */
    public synchronized void start(boolean vibrate) {
        stop();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            mediaPlayer.setDataSource(context, soundUri);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.e("MediaPlayerVibrator", "Unable to play " + soundUri, e);
            releasePlayer();
        }
        if (vibrate && vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(VIBRATION_PATTERN, 0));
            } else {
                vibrator.vibrate(VIBRATION_PATTERN, 0);
            }
        }
    }

    public synchronized void stop() {
        releasePlayer();
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
