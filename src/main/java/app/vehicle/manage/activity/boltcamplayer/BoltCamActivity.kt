/*
 * Shows a remote vehicle camera's live stream in an ExoPlayer, lets the user switch between two
 * camera sides, and records the screen. Each remote action is a view-model start or stop command
 * whose TaskIdResponse task id is polled by TaskStatusChecker, and the next step runs only inside
 * the delegate's taskStatus callback, so every flow is a chain of nested callbacks. On creation,
 * stopAllCameras stops side 1 and then side 2, and startStreaming then starts side 1; once that
 * task reports, startPlaying loads the view model's video URL. Recording first gets a
 * screen-capture grant, and onActivityResult hands that grant to ScreenRecordingService while a
 * handler ticks an elapsed-time counter. The view model's camSide is set before each command in
 * these chains and is read to pick the IN/OUT label.
 */
package app.vehicle.manage.activity.boltcamplayer

import androidx.appcompat.app.AppCompatActivity
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import app.vehicle.manage.Pojos.TaskIdResponse
import app.vehicle.manage.Pojos.TaskStatusChecker
import app.vehicle.manage.Pojos.TaskStatusDelegate
import app.vehicle.manage.R
import app.vehicle.manage.databinding.ActivityPlayerBoltBinding
import app.vehicle.manage.helper.ProgressDialog
import app.vehicle.manage.helper.ScreenRecordingService
import app.vehicle.manage.screen.api.ApiCallListener

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class BoltCamActivity : Hilt_BoltCamActivity() {

    private val TAG = "BoltCamActivity"

    lateinit var binding: ActivityPlayerBoltBinding
    /**
     * Read with a default of 0, so it is never null once onCreate has run.
     */
    private var deviceId: Int? = null
    /**
     * Stays null if the "uniqueId" extra is missing, and the !! in onCreate then throws.
     */
    private var uniqueId: String? = null
    private val viewModel by viewModels<BoltCamViewModel>()

    private lateinit var player: ExoPlayer
    private var playerErrorListener: Player.Listener? = null

    /**
     * Fixed capture size sent to the recording service as "width" and "height", whatever the real
     * display size is.
     */
    private val DISPLAY_WIDTH = 720
    private val DISPLAY_HEIGHT = 1280

    /**
     * Passed with the screen-capture intent; onActivityResult acts on resultCode alone.
     */
    private val SCREEN_RECORD_REQUEST_CODE = 777
    /**
     * Filled from the default display's densityDpi in onCreate and sent to the service as
     * "density".
     */
    private var mScreenDensity = 0

    /**
     * Chooses what the record button does: false starts the capture-consent flow, true stops
     * recording.
     */
    private var isRecordingStream = false
    /**
     * The handler and runnable form the recording timer: the runnable reposts itself every second
     * until stopRecording or onDestroy removes it.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null

    /**
     * Set when the capture grant arrives, and used by the timer as the zero point.
     */
    private var startTimestamp = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceId = intent.getIntExtra("deviceId", 0)
        uniqueId = intent.getStringExtra("uniqueId")
        // The binding must exist before stopAllCameras runs, because that method writes to its
        // views straight away.
        binding = ActivityPlayerBoltBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.textStreamDeviceName.text = intent.getStringExtra("deviceName")
        // Both ids go to the view model before any command is sent; a missing "uniqueId" extra
        // makes this line throw.
        viewModel.uniqueId = uniqueId!!
        viewModel.deviceId = deviceId!!

        // The player is built and attached before the connection chain starts, so startPlaying
        // always finds it ready.
        player = ExoPlayer.Builder(this).build()
        binding.xExoPlayer.player = player
        // Starts the stop-both-then-stream sequence, which ends in playback.
        stopAllCameras()
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics);
        mScreenDensity = metrics.densityDpi

        // This toggles on isRecordingStream, which becomes true only after the capture grant, not
        // at the moment of the click.
        binding.imgRecordStream.setOnClickListener {
            if (!isRecordingStream) startRecording() else stopRecording()
        }

        binding.imgGoBackStreaming.setOnClickListener {
            finishPlayer()
        }

        handler = Handler()
        runnable = Runnable {
            // Whole seconds since recording began. For example, 3725 s gives hours 1, minutes
            // (3725-3600)/60 = 2 and seconds 3725-120-3600 = 5, shown as "01:02:05".
            val diff = (System.currentTimeMillis() - startTimestamp) / 1000
            val hours = diff / 3600
            val minutes = (diff - hours * 3600) / 60
            val seconds = (diff - minutes * 60 - hours * 3600)
            // Pads each part to two digits only when it is below 10, so 100 hours or more prints
            // three digits.
            val finalHours = if (hours < 10) "0$hours" else hours.toString()
            val finalMinute = if (minutes < 10) "0$minutes" else minutes.toString()
            val finalSeconds = if (seconds < 10) "0$seconds" else seconds.toString()
            binding.textRecordCounter.text = "$finalHours:$finalMinute:$finalSeconds"
            // Reposting from inside the runnable keeps the counter ticking once a second.
            handler!!.postDelayed(runnable!!, 1000)
        }
    }

    /**
     * Sends a start command for the current camSide, which is 1 when reached from stopAllCameras.
     * When the task reports, it shows the switch button and starts playback. It also wires the
     * camera-switch click, replacing any earlier listener on that view.
     */
    internal fun startStreaming() {

        viewModel.sendStartCommand(object : ApiCallListener {
            override fun onStarted() {}

            @SuppressLint("SetTextI18n")
            override fun onSuccess(data: Any) {
                // The success payload is cast to TaskIdResponse; any other type throws
                // ClassCastException here.
                val response = data as TaskIdResponse
                val taskId = response.taskId
                TaskStatusChecker(this@BoltCamActivity, taskId, object : TaskStatusDelegate {
                    override fun taskStatus(status: String, message: String) {
                        // The switch button is hidden until this point, so a switch can't begin
                        // before the first stream has been started.
                        binding.layoutCameraSwitch.visibility = View.VISIBLE
                        binding.infoLayout.visibility = View.GONE
                        try {
                            Glide.with(applicationContext)
                                .load(R.drawable.ic_camera_flip)
                                .into(binding.imageView4)
                            startPlaying()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }).checkTask()

            }

            // Both error paths only show a toast, so the info layout keeps showing "Connecting
            // Camera".
            override fun onError(error: String) {
                Toast.makeText(applicationContext, error, Toast.LENGTH_SHORT).show()

            }

            override fun onApiError(error: String) {
                Toast.makeText(applicationContext, error, Toast.LENGTH_SHORT).show()
            }

        })


        // A switch stops the current side, flips camSide, starts the other side and replays. For
        // example, with camSide 1 it stops side 1, sets 2, starts side 2 and the label becomes
        // "OUT".
        binding.layoutCameraSwitch.setOnClickListener {
            // The switch button is hidden while a switch is in progress, so taps can't start
            // overlapping chains.
            binding.infoLayout.visibility = View.VISIBLE
            binding.layoutCameraSwitch.visibility = View.GONE
            binding.xinfoText.text = "Switching Camera\nPlease Wait..."
            viewModel.sendStopCommand(object : ApiCallListener {
                override fun onStarted() {}
                override fun onSuccess(data: Any) {
                    val response = data as TaskIdResponse
                    val taskId = response.taskId
                    TaskStatusChecker(this@BoltCamActivity, taskId, object :
                        TaskStatusDelegate {
                        override fun taskStatus(status: String, message: String) {
                            // Toggles between 1 and 2; any other value becomes 1.
                            if (viewModel.camSide == 1){
                                viewModel.camSide = 2
                            }else{
                                viewModel.camSide = 1
                            }
                            viewModel.sendStartCommand(object : ApiCallListener {
                                override fun onStarted() {}

                                override fun onSuccess(data: Any) {
                                    val response = data as TaskIdResponse
                                    val taskId = response.taskId
                                    TaskStatusChecker(this@BoltCamActivity, taskId,
                                    object : TaskStatusDelegate {
                                        override fun taskStatus(status: String, message: String) {
                                            binding.infoLayout.visibility = View.GONE
                                            binding.layoutCameraSwitch.visibility = View.VISIBLE
                                            startPlaying()
                                        }
                                    }).checkTask()
                                }

                                // A failed start shows only a toast, so the info layout stays
                                // visible and the switch button stays hidden.
                                override fun onError(error: String) {
                                    Toast.makeText(
                                        applicationContext,
                                        error,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                                override fun onApiError(error: String) {
                                    Toast.makeText(
                                        applicationContext,
                                        error,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                            })
                        }
                    }).checkTask()
                }

                // If the stop fails, the switch button comes back so the user can retry; camSide
                // is unchanged because the flip happens only after the stop task reports.
                override fun onError(error: String) {
                    println("onError: $error")
                    binding.infoLayout.visibility = View.GONE
                    binding.layoutCameraSwitch.visibility = View.VISIBLE
                }

                override fun onApiError(error: String) {
                    println("onApiError: $error")
                    binding.infoLayout.visibility = View.GONE
                    binding.layoutCameraSwitch.visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * Sends back presses through finishPlayer, so the remote camera gets a stop command before the
     * activity closes.
     */
    override fun onBackPressed() {
        finishPlayer()
    }

    /**
     * Shows a progress dialog while the stop command runs. When the stop task reports, it releases
     * the player and finishes. On an error it only dismisses the dialog and shows a toast, so the
     * activity stays open.
     */
    private fun finishPlayer() {
        val dialog = ProgressDialog(this)
        dialog.show()
        viewModel.sendStopCommand(object : ApiCallListener {
            override fun onStarted() {}
            override fun onSuccess(data: Any) {
                val response = data as TaskIdResponse
                val taskId = response.taskId
                TaskStatusChecker(this@BoltCamActivity, taskId, object :
                    TaskStatusDelegate {
                    override fun taskStatus(status: String, message: String) {
                        dialog.dismiss()
                        player.release()
                        finish()
                    }
                }).checkTask()
            }

            override fun onError(error: String) {
                dialog.dismiss()
                Toast.makeText(applicationContext, error, Toast.LENGTH_SHORT).show()
            }

            override fun onApiError(error: String) {
                dialog.dismiss()
                Toast.makeText(applicationContext, error, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Resets camSide to 1, shows the connecting message, then stops side 1. If that task reports
     * "failed", it shows a toast and closes; otherwise it stops side 2, resets camSide to 1 and
     * calls startStreaming. The player error listener reruns this whole sequence.
     */
    private fun stopAllCameras() {
        viewModel.camSide = 1
        binding.layoutCameraSwitch.visibility = View.GONE
        binding.infoLayout.visibility = View.VISIBLE
        binding.xinfoText.text = "Connecting Camera\nPlease Wait..."
        try {
            // An exception from Glide is caught and printed, so the command chain below runs
            // anyway.
            Glide.with(applicationContext)
                .load(R.drawable.ic_live_streaming)
                .into(binding.imageView4)
        }catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        viewModel.sendStopCommand(object : ApiCallListener {
            override fun onStarted() {}
            override fun onSuccess(data: Any) {
                val response = data as TaskIdResponse
                val taskId = response.taskId
                TaskStatusChecker(this@BoltCamActivity, taskId, object :
                    TaskStatusDelegate {
                    override fun taskStatus(status: String, message: String) {
                        // Exact, case-sensitive match; any other status string carries on to
                        // stopping side 2.
                        if (status.equals("failed")){
                            Toast.makeText(
                                applicationContext,
                                message,
                                Toast.LENGTH_SHORT
                            ).show()
                            finish()
                            return
                        }
                        // camSide is set to 2 before the second stop so that command concerns the
                        // other side.
                        viewModel.camSide = 2
                        viewModel.sendStopCommand(object : ApiCallListener {
                            override fun onStarted() {}
                            override fun onSuccess(data: Any) {
                                val response = data as TaskIdResponse
                                val taskId = response.taskId
                                TaskStatusChecker(this@BoltCamActivity, taskId, object :
                                    TaskStatusDelegate {
                                    override fun taskStatus(status: String, message: String) {
                                        // Back to side 1 so startStreaming starts that camera.
                                        viewModel.camSide = 1
                                        startStreaming()
                                    }
                                }).checkTask()
                            }

                            // Errors from the second stop are only printed, so the sequence ends
                            // here and streaming never starts.
                            override fun onError(error: String) {
                                println("onError: $error")
                            }

                            override fun onApiError(error: String) {
                                println("onApiError: $error")
                            }
                        })
                    }
                }).checkTask()
            }

            // If the first stop fails, the activity closes, because no stream can be set up.
            override fun onError(error: String) {
                println("onError: $error")
                Toast.makeText(applicationContext, error, Toast.LENGTH_SHORT).show()
                finish()
            }

            override fun onApiError(error: String) {
                println("onApiError: $error")
                Toast.makeText(applicationContext, error, Toast.LENGTH_SHORT).show()
                finish()
            }
        })
    }

    /**
     * Removing the timer callbacks keeps the runnable from writing to the binding after destroy;
     * any running recording service is also stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        runnable?.let { handler?.removeCallbacks(it) }
        player.release()
        stopRecordingService()
    }

    /**
     * Each call replaces the media item with the view model's current URL, then prepares and plays
     * it. The label below follows camSide: 1 shows "IN", any other value "OUT".
     */
    internal fun startPlaying() {
        val mediaItem = MediaItem.fromUri(viewModel.getVideoUrl())
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()
        // A listener is set on every call, replacing the one from the previous call, including
        // after each camera switch. A playback error
        // reruns the whole stop-both-then-stream sequence from stopAllCameras.
        playerErrorListener?.let { player.removeListener(it) }
        player.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                println("onPlayerError: ${error.message}")
                stopAllCameras()
            }
        }.also { playerErrorListener = it })
        if (viewModel.camSide == 1){
            binding.textCameraState.text = "IN"
        }else{
            binding.textCameraState.text = "OUT"
        }
    }

    override fun onResume() {
        super.onResume()
        // Prepares and plays again each time the activity comes back to the foreground, using
        // whatever media item is set then.
        player.prepare()
        player.play()
    }

    /**
     * Runs on the UI thread. Without RECORD_AUDIO it asks for the permission and returns, so
     * isRecordingStream stays true and the recording continues. Otherwise it resets the button,
     * hides the recording banner, stops the timer, shows the header and stops the service.
     */
    public fun stopRecording() {
        runOnUiThread {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    0
                )
                Toast.makeText(this, R.string.please_allow_required_permission, Toast.LENGTH_SHORT)
                    .show()
                return@runOnUiThread
            }

            isRecordingStream = false
            binding.layoutRecordingState.visibility = View.GONE
            binding.imgRecordStream.setImageResource(R.drawable.ic_videocamera)

            if (runnable != null && handler != null) {
                handler!!.removeCallbacks(runnable!!)
            }
            showHeader()
            stopRecordingService()
        }
    }

    /**
     * Any exception from stopService is turned into the "cannot be saved" toast.
     */
    private fun stopRecordingService() {
        try {
            val service = Intent(this, ScreenRecordingService::class.java)
            stopService(service)
        } catch (e: Exception) {
            Toast.makeText(this, R.string.record_file_cannot_be_saved, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Receives the result of the capture-consent screen. Only RESULT_OK sets the recording state
     * and starts ScreenRecordingService. The consent result code and data go in the "code" and
     * "data" extras, and a ResultReceiver goes in "listener" so the service can report back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            hideHeader()
            isRecordingStream = true
            startTimestamp = System.currentTimeMillis()
            // Posting at once shows "00:00:00" before the first one-second repost.
            handler!!.post(runnable!!)
            binding.imgRecordStream.setImageResource(R.drawable.ic_stop)
            binding.layoutRecordingState.visibility = View.VISIBLE
            val service = Intent(this, ScreenRecordingService::class.java)
            service.putExtra("width", DISPLAY_WIDTH)
            service.putExtra("height", DISPLAY_HEIGHT)
            service.putExtra("density", mScreenDensity)
            service.putExtra("code", resultCode)
            service.putExtra("data", data)
            // The Handler is created on the main thread here, so the service's reports are
            // delivered there and can touch views and toasts.
            service.putExtra("listener", object : ResultReceiver(Handler()) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
                    super.onReceiveResult(resultCode, resultData)

                    // Only a RESULT_OK report is handled. A non-null "errorReason" stops the
                    // service and shows the error dialog. Otherwise "success" and "successReason"
                    // must both be non-null, and "successReason" picks the toast; any other value
                    // shows nothing.
                    if (resultCode == Activity.RESULT_OK) if (resultData.getString("errorReason") != null) {
                        Log.e("CALLED", "CALLED")
                        try {
                            val serviceIntent =
                                Intent(this@BoltCamActivity, ScreenRecordingService::class.java)
                            stopService(serviceIntent)
                            showRecordErrorDialog()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            val notifyRecordStatus = resultData.getString("success")
                            val finalResult = resultData.getString("successReason")
                            if (notifyRecordStatus != null && finalResult != null) {
                                when (finalResult) {

                                    "started" -> {
                                        Toast.makeText(
                                            this@BoltCamActivity,
                                            R.string.recrding_started,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                    "true" -> {
                                        Toast.makeText(
                                            this@BoltCamActivity,
                                            R.string.recored_file_saved,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                    "false" -> {
                                        Toast.makeText(
                                            this@BoltCamActivity,
                                            R.string.recored_file_saved_without_video,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } as ResultReceiver)
            startService(service)
        }
    }

    private fun hideHeader() {
        binding.layoutHeaderStreaming.visibility = View.GONE
    }

    private fun showHeader() {
        binding.layoutHeaderStreaming.visibility = View.VISIBLE
    }

    /**
     * Cannot be cancelled, so the user has to press OK to dismiss it.
     */
    private fun showRecordErrorDialog() {
        val builder = AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(R.string.record_error)
            .setMessage(R.string.recording_functionity_unavailable_please_contact_admin)
            .setPositiveButton(getString(R.string.alert_btn_ok)){ dialog, _ ->
                dialog.dismiss()
            }.create()
        builder.show()
    }

    /**
     * Checks RECORD_AUDIO on the UI thread, then opens the system screen-capture consent screen.
     * Recording itself starts only in onActivityResult once the user accepts.
     */
    public fun startRecording() {
        runOnUiThread {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    0
                )
                Toast.makeText(this, "Please allow required permission.", Toast.LENGTH_SHORT).show()
                return@runOnUiThread
            }

            val mProjectionManager =
                getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            val intent = mProjectionManager.createScreenCaptureIntent()
            startActivityForResult(intent, SCREEN_RECORD_REQUEST_CODE)
        }
    }
}
