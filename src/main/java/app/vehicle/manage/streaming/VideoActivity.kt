/*
 * Plays the live stream of a dashcam whose stream StreamingVehicleListAdapter has just started
 * ("videoPath", "title", "deviceId", "uniqueId"). The camera toggle sends the start command for
 * the other side (IN is side "2", OUT side "1", kept in the session) and replays the stream. The
 * record button captures the screen through ScreenRecordingService, the recordings that
 * VideoListActivity lists. Leaving the screen sends the stop command first.
 */
package app.vehicle.manage.streaming

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import app.vehicle.manage.Pojos.TrackerData
import app.vehicle.manage.R
import app.vehicle.manage.databinding.ActivityPlayerBinding
import app.vehicle.manage.helper.CommonMethods
import app.vehicle.manage.helper.ScreenRecordingService
import app.vehicle.manage.interfaces.RequestInterface
import app.vehicle.manage.interfaces.SendCommandDelegate
import app.vehicle.manage.managers.RealmManager
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.networks.SendStreamCommandTask

class VideoActivity : AppCompatActivity() {

    /**
     * Created in onCreate; every other method here assumes onCreate has already run.
     */
    private lateinit var binding: ActivityPlayerBinding
    private lateinit var mSessionManager: SessionManager
    private lateinit var player: ExoPlayer
    private lateinit var progressDialog: ProgressDialog
    /**
     * Stays null when no stored tracker matches the deviceId extra. With no tracker, a camera
     * switch is refused and closing the screen sends no stop command.
     */
    private var trackerData: TrackerData? = null
    private var videoPath = ""

    /**
     * Runs on the main looper: it drives the record counter and also delivers
     * ScreenRecordingService's ResultReceiver callbacks, so both may touch views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set in onActivityResult when a recording begins; the counter measures from it.
     */
    private var recordStart = 0L
    /**
     * Re-posts itself every second until removeCallbacks in stopRecording or onDestroy.
     */
    private val recordCounter = object : Runnable {
        override fun run() {
            // Whole seconds since the recording began, as HH:MM:SS.
            val seconds = (System.currentTimeMillis() - recordStart) / 1000
            // For example, 3725 seconds gives 3725 / 3600 = 1, 3725 % 3600 / 60 = 2 and 3725 % 60
            // = 5, shown as 01:02:05.
            binding.textRecordCounter.text = String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mSessionManager = SessionManager.getInstance(this)
        progressDialog = ProgressDialog(this)
        // Not cancelable, so the user cannot dismiss it while a stream command is still pending.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.progress_please_wait))

        // A missing extra becomes empty, which startPlaying then reports instead of playing.
        videoPath = intent.getStringExtra("videoPath") ?: ""
        binding.textStreamDeviceName.text = intent.getStringExtra("title")
        // A missing deviceId is read as 0.
        trackerData = RealmManager.getInstance().getTrackerByDeviceId(intent.getIntExtra("deviceId", 0))

        player = ExoPlayer.Builder(this).build()
        binding.xExoPlayer.player = player
        player.addListener(object : Player.Listener {
            // A playback error only shows a toast; the screen stays open and nothing retries.
            override fun onPlayerError(error: PlaybackException) {
                Toast.makeText(this@VideoActivity, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show()
            }
        })

        // The toggle starts on the side saved from the last successful switch.
        showCameraSide(mSessionManager.selectedStreamingCamera)
        binding.imgCameraSwitch.setOnClickListener { switchCamera() }
        binding.imgRecordStream.setOnClickListener {
            // The session flag picks the action; only onActivityResult sets it to true.
            if (mSessionManager.isRecordingStream) stopRecording() else startRecording()
        }
        binding.imgGoBackStreaming.setOnClickListener { stopStreamAndFinish() }
        binding.layoutRecordingState.visibility = View.GONE

        startPlaying()
    }

    private fun startPlaying() {
        // Protocols without a stream address reach this screen with an empty path.
        if (videoPath.isEmpty()) {
            Toast.makeText(this, R.string.toast_device_data_unavailable, Toast.LENGTH_SHORT).show()
            return
        }
        // Plays the same videoPath each time, including after a camera switch.
        player.setMediaItem(MediaItem.fromUri(videoPath))
        player.prepare()
        player.play()
    }

    private fun showCameraSide(side: String) {
        // Any side other than "2", the empty string included, is shown as OUT.
        binding.imgCameraSwitch.isChecked = side == "2"
        binding.textCameraState.text = if (side == "2") "IN" else "OUT"
    }

    /**
     * The toggle has already flipped when this runs: checked asks for IN. The side is saved only
     * once the tracker has switched; otherwise the toggle goes back.
     */
    private fun switchCamera() {
        // The side saved before this tap, used to put the toggle back if the switch is refused or
        // fails.
        val current = mSessionManager.selectedStreamingCamera
        val side = if (binding.imgCameraSwitch.isChecked) "2" else "1"
        val tracker = trackerData
        if (tracker == null || !mSessionManager.isInternetAvailable) {
            showCameraSide(current)
            Toast.makeText(this, R.string.toast_no_internet_connection, Toast.LENGTH_SHORT).show()
            return
        }
        showProgress()
        // State 1 asks the tracker to start streaming the requested side.
        SendStreamCommandTask(this, CommonMethods.getStreamBodyData(tracker, side, 1), object : SendCommandDelegate {
            override fun requestSuccess() {
                hideProgress()
                // The session side changes only on success, so later stop commands target the side
                // the tracker confirmed.
                mSessionManager.saveSelectedStreamingCamera(side)
                showCameraSide(side)
                // The player is stopped first so that startPlaying prepares the stream again from
                // the beginning.
                player.stop()
                startPlaying()
            }

            override fun requestFailure(code: Int) {
                hideProgress()
                showCameraSide(current)
                // An unauthorised answer logs the user out instead of showing the retry toast.
                if (code == RequestInterface.UNAUTHORIZED) {
                    CommonMethods.logoutUnauthorizedUser(this@VideoActivity)
                } else {
                    Toast.makeText(this@VideoActivity, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show()
                }
            }
        }).execute()
    }

    override fun onBackPressed() {
        // Back uses the same path as the header button. super is not called, so the screen closes
        // only from the stop command's callbacks.
        stopStreamAndFinish()
    }

    /**
     * Sends the stop command (state 2) for the current side, then closes. A failed stop is only
     * reported; the screen still closes.
     */
    private fun stopStreamAndFinish() {
        // The recording ends before the stop command is sent, so the service is stopped even if
        // the command never answers.
        if (mSessionManager.isRecordingStream) stopRecording()
        val tracker = trackerData
        if (tracker == null) {
            finish()
            return
        }
        showProgress()
        // State 2 is the stop command. It targets the side saved in the session, which is the last
        // side the tracker confirmed.
        SendStreamCommandTask(this, CommonMethods.getStreamBodyData(tracker, mSessionManager.selectedStreamingCamera, 2), object : SendCommandDelegate {
            override fun requestSuccess() {
                hideProgress()
                finish()
            }

            override fun requestFailure(code: Int) {
                hideProgress()
                Toast.makeText(this@VideoActivity, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show()
                finish()
            }
        }).execute()
    }

    override fun onDestroy() {
        // Removing the counter keeps it from writing to the binding after destroy.
        handler.removeCallbacks(recordCounter)
        player.release()
        // If the screen is destroyed while still recording, the service is stopped and the flag
        // cleared so that the next screen does not start in recording state.
        if (mSessionManager.isRecordingStream) {
            stopService(Intent(this, ScreenRecordingService::class.java))
            mSessionManager.setIsRecordingStream(false)
        }
        super.onDestroy()
    }

    private fun startRecording() {
        // Without the microphone permission the method only asks for it and returns. Once the
        // permission is granted, the user must tap record again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 0)
            Toast.makeText(this, R.string.please_allow_required_permission, Toast.LENGTH_SHORT).show()
            return
        }
        val projectionManager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // Recording starts in onActivityResult, once the user accepts the capture prompt.
        startActivityForResult(projectionManager.createScreenCaptureIntent(), SCREEN_RECORD_REQUEST_CODE)
    }

    private fun stopRecording() {
        // The flag is cleared first, so a second tap starts a new recording instead of stopping
        // again.
        mSessionManager.setIsRecordingStream(false)
        handler.removeCallbacks(recordCounter)
        binding.layoutRecordingState.visibility = View.GONE
        binding.layoutHeaderStreaming.visibility = View.VISIBLE
        binding.imgRecordStream.setImageResource(R.drawable.ic_videocamera)
        stopService(Intent(this, ScreenRecordingService::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A declined capture prompt changes nothing, and the flag stays false.
        if (requestCode != SCREEN_RECORD_REQUEST_CODE || resultCode != Activity.RESULT_OK) return

        mSessionManager.setIsRecordingStream(true)
        recordStart = System.currentTimeMillis()
        handler.post(recordCounter)
        // The header stays out of the recording.
        binding.layoutHeaderStreaming.visibility = View.GONE
        binding.layoutRecordingState.visibility = View.VISIBLE
        binding.imgRecordStream.setImageResource(R.drawable.ic_stop)

        val service = Intent(this, ScreenRecordingService::class.java)
        // The capture size is always 720 by 1280, whatever the screen size; only the density comes
        // from the display.
        service.putExtra("width", 720)
        service.putExtra("height", 1280)
        service.putExtra("density", resources.displayMetrics.densityDpi)
        // The capture grant travels to the service as "code" and "data".
        service.putExtra("code", resultCode)
        service.putExtra("data", data)
        // Because the receiver was built with handler, its results arrive on the main thread.
        service.putExtra("listener", object : ResultReceiver(handler) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
                // Any errorReason ends the recording on this screen and shows the error dialog.
                if (resultData.getString("errorReason") != null) {
                    stopRecording()
                    showRecordErrorDialog()
                    return
                }
                // Any other successReason value, or none, shows nothing.
                when (resultData.getString("successReason")) {
                    "started" -> Toast.makeText(this@VideoActivity, R.string.recrding_started, Toast.LENGTH_SHORT).show()
                    "true" -> Toast.makeText(this@VideoActivity, R.string.recored_file_saved, Toast.LENGTH_SHORT).show()
                    "false" -> Toast.makeText(this@VideoActivity, R.string.recored_file_saved_without_video, Toast.LENGTH_SHORT).show()
                }
            }
        })
        // The service receives the capture grant and this receiver in its start intent.
        startService(service)
    }

    private fun showRecordErrorDialog() {
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(R.string.record_error)
            .setMessage(R.string.recording_functionity_unavailable_please_contact_admin)
            .setPositiveButton(R.string.alert_btn_ok) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    private fun showProgress() {
        // Command callbacks can arrive after the activity is destroyed, so both show and dismiss
        // check isDestroyed first.
        if (!progressDialog.isShowing && !isDestroyed) progressDialog.show()
    }

    private fun hideProgress() {
        if (progressDialog.isShowing && !isDestroyed) progressDialog.dismiss()
    }

    companion object {
        /**
         * Matched in onActivityResult to pick out the screen-capture prompt's answer.
         */
        private const val SCREEN_RECORD_REQUEST_CODE = 777
    }
}
