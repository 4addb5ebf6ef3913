/*
 * Runs a voice call screen that takes a token, channel id, app id and optional vehicle name from
 * the launching intent, builds an Agora RtcEngine and joins or leaves the channel.
 * setupVoiceSDKEngine must run before joinLeaveChannel, because every engine call goes through a
 * nullable agoraEngine and does nothing while it is null. Engine callbacks start and stop the call
 * meter, start AudioCallService and end the activity through finishCall. A main-thread runnable
 * checks every two seconds and ends the call while no remote user has joined. A proximity listener
 * greys the screen and disables the controls while something is near.
 */
package com.almefen.jc

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.rc.voice.R
import com.rc.voice.databinding.ActivityVoiceCallBinding
import com.almefen.jc.utils.SessionManager

import dagger.hilt.android.AndroidEntryPoint

import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.UserInfo

@AndroidEntryPoint(AppCompatActivity::class)
class VoiceCallActivity : Hilt_VoiceCallActivity() {
    /**
     * Stays null until RtcEngine.create succeeds in setupVoiceSDKEngine, and stays null if
     * creation throws.
     */
    private var agoraEngine: RtcEngine? = null
    private var proximitySensor: Sensor? = null
    private var sensorManager: SensorManager? = null
    private var mPowerManager: PowerManager? = null
    private var mWakeLock: PowerManager.WakeLock? = null
    /**
     * Stops cMeter from starting twice when both onJoinChannelSuccess and onUserJoined fire; it is
     * cleared again wherever the meter is stopped.
     */
    var isWorking = false
    private lateinit var sessionManager:SessionManager
    private var isJoined = false
    /**
     * Only onUserJoined sets this to true, and no shown code sets it back to false, so once a
     * remote user has joined the runnable keeps rescheduling until onDestroy removes it.
     */
    private var isThereUser = false
    private var token: String? = null
    private var uniqueId: String? = null
    private var appId: String? = null
    private var vehicleName: String? = null
    private val PERMISSION_REQ_ID_RECORD_AUDIO = 22
    /**
     * Bound to the main looper, so the runnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs 2000 ms after onCreate. For example, if a remote user joins at 1.5 s, the check at 2 s
     * sees true and the runnable reposts itself for 4 s, 6 s and so on; if nobody has joined by 2
     * s, the call ends.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (isThereUser == false) {
                showMessage("Call ended")
                finishCall()
                // Clears everything still queued on this handler, not only this runnable.
                handler.removeCallbacksAndMessages(null)
            } else {
                handler.postDelayed(this, 2000)
            }
        }
    }
    private lateinit var binding: ActivityVoiceCallBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sessionManager = SessionManager(this)
        // The nullable cast gives null instead of throwing, and the calls after it use ?.
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        proximitySensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        // Scheduled before the sensor check; if the activity then finishes, onDestroy removes the
        // runnable.
        handler.postDelayed(runnable, 2000)
        if (null == proximitySensor) {
            val noSensorAvailable = Toast.makeText(
                this, "No proximity sensor found in device.", Toast.LENGTH_SHORT
            )
            noSensorAvailable.show()
            // finish() does not return from onCreate, so the rest of the setup below still runs.
            finish()
        } else {
            // Register the proximity sensor listener
            sensorManager?.registerListener(
                proximitySensorEventListener,
                proximitySensor, SensorManager.SENSOR_DELAY_NORMAL
            )
        }

        mPowerManager = getSystemService(POWER_SERVICE) as PowerManager?

        binding.joinLeaveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                joinLeaveChannel()
            }
        })
        // Any of these extras can be null; token, uniqueId and appId go to the engine unchecked.
        token = intent.getStringExtra("token")
        uniqueId = intent.getStringExtra("uniqueId")
        appId = intent.getStringExtra("app_id")
        vehicleName = intent.getStringExtra("vehicleName")
        if (vehicleName != null)
            binding.tvVehicleName.text = vehicleName
        else
            binding.tvVehicleName.visibility = View.GONE
        // When RECORD_AUDIO is missing, it is asked for together with READ_PHONE_STATE in one
        // request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_PHONE_STATE
                ), PERMISSION_REQ_ID_RECORD_AUDIO
            )
        }
        // The engine is created and the channel joined here only when the intent sets auto_join;
        // it defaults to false.
        val autoJoin = intent.getBooleanExtra("auto_join", false)
        if (autoJoin) {
            // Must come before joinLeaveChannel, which needs agoraEngine to be set.
            setupVoiceSDKEngine()
            joinLeaveChannel()
        }
    }

    private fun setupVoiceSDKEngine() {
        try {
            val config = RtcEngineConfig()
            config.mContext = baseContext
            config.mAppId = appId
            config.mEventHandler = mRtcEventHandler
            agoraEngine = RtcEngine.create(config)
            // Both toggles are reset to unchecked, so the branches below take their else paths:
            // speakerphone off and mic unmuted.
            binding.xSpeakerToggle.isChecked = false
            binding.xMuteToggle.isChecked = false
            if (binding.xSpeakerToggle.isChecked) {
                agoraEngine?.setEnableSpeakerphone(true)
                binding.xSpeakerToggle.setBackgroundResource(R.drawable.round_volume_up_24)
            } else {
                agoraEngine?.setEnableSpeakerphone(false)
                binding.xSpeakerToggle.setBackgroundResource(R.drawable.round_volume_off_24)
            }
            if (binding.xMuteToggle.isChecked) {
                agoraEngine?.muteLocalAudioStream(true)
                binding.xMuteToggle.setBackgroundResource(R.drawable.baseline_mic_off_24)
            } else {
                agoraEngine?.muteLocalAudioStream(false)
                binding.xMuteToggle.setBackgroundResource(R.drawable.round_mic_24)
            }
            agoraEngine?.setEnableSpeakerphone(binding.xSpeakerToggle.isChecked)
            agoraEngine?.muteLocalAudioStream(binding.xMuteToggle.isChecked)
            // The listeners are attached after the initial isChecked values are set, so those
            // assignments do not trigger them.
            binding.xSpeakerToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    agoraEngine?.setEnableSpeakerphone(true)
                    binding.xSpeakerToggle.setBackgroundResource(R.drawable.round_volume_up_24)
                } else {
                    agoraEngine?.setEnableSpeakerphone(false)
                    binding.xSpeakerToggle.setBackgroundResource(R.drawable.round_volume_off_24)
                }
            }
            binding.xMuteToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    agoraEngine?.muteLocalAudioStream(true)
                    binding.xMuteToggle.setBackgroundResource(R.drawable.baseline_mic_off_24)
                } else {
                    agoraEngine?.muteLocalAudioStream(false)
                    binding.xMuteToggle.setBackgroundResource(R.drawable.round_mic_24)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Some view work in these callbacks is posted through runOnUiThread, while the flags and
     * service calls run on the thread that calls back.
     */
    private val mRtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onUserJoined(uid: Int, elapsed: Int) {
            runOnUiThread {
                if (!isWorking) {
                    binding.cMeter.start()
                    isWorking = true
                }
            }
            isThereUser = true
            // Started when a remote user joins; finishCall stops it.
            startService(Intent(this@VoiceCallActivity, AudioCallService::class.java))
            Log.e("TAG", "onUserJoined: uid = $uid")
        }

        // After this, joinLeaveChannel leaves instead of joining.
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            isJoined = true
            showMessage("Call connected")
            runOnUiThread {
                if (!isWorking) {
                    binding.cMeter.start()
                    isWorking = true
                }
            }
            Log.e("TAG", "onJoinChannelSuccess: uid = $uid")
        }

        override fun onUserInfoUpdated(uid: Int, userInfo: UserInfo?) {
            super.onUserInfoUpdated(uid, userInfo)
            Log.e("TAG", "onUserInfoUpdated: ${userInfo?.toString()}")
        }

        // A remote user going offline, for any reason, ends the whole call.
        override fun onUserOffline(uid: Int, reason: Int) {
            binding.cMeter.stop()
            isWorking = false
            finishCall()
            Log.e("TAG", "onUserOffline: $uid")
        }

        // Follows leaveChannel, for example from the button, and also closes the activity.
        override fun onLeaveChannel(stats: RtcStats) {
            isJoined = false
            binding.cMeter.stop()
            isWorking = false
            finishCall()
        }
    }

    /**
     * Posts the toast to the UI thread, so engine callbacks on other threads can call it.
     */
    fun showMessage(message: String?) {
        runOnUiThread {
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Nulling the listener after unregistering means a second call skips that step; the wake lock
     * is released only if it is held.
     */
    private fun finishCall() {
        if (proximitySensorEventListener != null) {
            sensorManager?.unregisterListener(proximitySensorEventListener)
            proximitySensorEventListener = null
        }
        if (proximitySensor != null) {
            proximitySensor = null
        }
        if (mWakeLock != null) {
            if (mWakeLock!!.isHeld()) {
                mWakeLock!!.release()
            }
        }
        stopService(Intent(this@VoiceCallActivity, AudioCallService::class.java))
        finish()
    }

    /**
     * Joins the channel named uniqueId with uid 0, which lets the engine assign a uid. The
     * broadcaster role publishes local audio, and remote audio is subscribed automatically.
     */
    private fun joinChannel() {
        val options = ChannelMediaOptions()
        options.autoSubscribeAudio = true
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        // Routes audio to the earpiece by default rather than the speakerphone.
        agoraEngine?.setDefaultAudioRoutetoSpeakerphone(false)
        agoraEngine?.joinChannel(token, uniqueId, 0, options)
    }

    /**
     * isJoined changes only in engine callbacks, so a second tap before onJoinChannelSuccess
     * arrives calls joinChannel again.
     */
    private fun joinLeaveChannel() {
        if (isJoined) {
            agoraEngine?.leaveChannel()
        } else {
            joinChannel()
        }
    }

    /**
     * Returns true when the permission is already granted. Otherwise it starts an asynchronous
     * request and returns false, and the answer arrives later through the permission result
     * callback.
     */
    private fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(this, permission) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(permission),
                requestCode
            )
            return false
        }
        return true
    }

    /**
     * Removes the runnable, leaves the channel, then runs RtcEngine.destroy() on a separate
     * thread, off the main thread, and clears agoraEngine there.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
        agoraEngine?.leaveChannel()
        Thread(Runnable {
            RtcEngine.destroy()
            agoraEngine = null
        }).start()
    }

    /**
     * super is not called, so back never closes the screen directly: "Yes, Disconnect" runs
     * finishCall and "Continue" only dismisses the dialog.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this)
            .setMessage("Do you want to end the call?")
            .setTitle("End call")
            .setPositiveButton(
                "Yes, Disconnect"
            ) { di: DialogInterface?, i: Int -> finishCall() }
            .setNegativeButton("Continue") { dialog: DialogInterface?, which: Int -> }
            .create().show()
    }

    /**
     * Re-enables the three controls and restores the white background when the sensor reports far.
     */
    private fun turnOnScreen() {
        binding.xSpeakerToggle.setClickable(true)
        binding.xMuteToggle.setClickable(true)
        binding.joinLeaveButton.setClickable(true)
        binding.activityMain.setBackgroundColor(
            resources.getColor(
                R.color.white,
                null
            )
        )
    }

    /**
     * Does not turn the display off: it disables the three controls and greys the background, so
     * touches are ignored while something is near.
     */
    private fun turnOffScreen() {
        binding.xSpeakerToggle.setClickable(false)
        binding.xMuteToggle.setClickable(false)
        binding.joinLeaveButton.setClickable(false)
        binding.activityMain.setBackgroundColor(
            resources.getColor(
                R.color.grey,
                null
            )
        )
    }

    /**
     * values[0] is the proximity distance; exactly 0 counts as near and any other value as far, so
     * a reading of 5.0 calls turnOnScreen. The field is nullable so finishCall can drop it.
     */
    var proximitySensorEventListener: SensorEventListener? = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_PROXIMITY) {
                if (event.values[0] == 0f) {
                    turnOffScreen()
                } else {
                    turnOnScreen()
                }
            }
        }

        // Accuracy changes are ignored.
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }
}
