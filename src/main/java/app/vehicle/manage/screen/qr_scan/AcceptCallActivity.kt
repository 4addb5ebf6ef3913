/*
 * The incoming-call screen for a call about a parked vehicle. It is opened from the call
 * notification (through SplashActivity) with the vehicle's name and the tracker's unique id, which
 * is the call channel. Accepting stops the ringtone, asks the server for the channel's call token
 * and opens VoiceCallActivity, which joins at once; rejecting stops the ringtone and closes.
 */
package app.vehicle.manage.screen.qr_scan

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.vehicle.manage.IncomingCallService
import app.vehicle.manage.databinding.ActivityAcceptCallBinding
import app.vehicle.manage.helper.MediaPlayerVibrator
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.screen.repository.AgoraRepository
import app.vehicle.manage.screen.utils.Coroutines
import app.vehicle.manage.screen.utils.Result

import com.almefen.jc.VoiceCallActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class AcceptCallActivity : Hilt_AcceptCallActivity() {

    @Inject
    lateinit var agoraRepository: AgoraRepository

    @Inject
    lateinit var sessionManager: SessionManager

    private lateinit var binding: ActivityAcceptCallBinding
    private var vehicleName: String? = null
    private var uniqueId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcceptCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The screen comes up over the lock screen, as a phone call's does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }

        vehicleName = intent.getStringExtra("vehicleName")
        uniqueId = intent.getStringExtra("uniqueId")
        if (vehicleName != null)
            binding.tvVehicleName.text = vehicleName
        else
            binding.tvVehicleName.visibility = View.GONE
        binding.xProgressBar.visibility = View.GONE

        binding.btnAccept.setOnClickListener {
            stopRinging()
            acceptCall()
        }
        binding.btnReject.setOnClickListener {
            stopRinging()
            finish()
        }
    }

    private fun stopRinging() {
        MediaPlayerVibrator.getInstance(this).stop()
        stopService(Intent(this, IncomingCallService::class.java))
    }

    /**
     * Both buttons stay disabled while the token is fetched; a failure shows the message and
     * enables them again.
     */
    private fun acceptCall() {
        setButtonsEnabled(false)
        binding.xProgressBar.visibility = View.VISIBLE
        Coroutines.main {
            when (val result = agoraRepository.getAgoraRtmToken(sessionManager.getBearerToken(), uniqueId ?: "")) {
                is Result.Success -> {
                    val intent = Intent(this, VoiceCallActivity::class.java)
                    intent.putExtra("token", result.data.token)
                    intent.putExtra("app_id", result.data.app_id)
                    intent.putExtra("uniqueId", uniqueId)
                    intent.putExtra("vehicleName", vehicleName)
                    intent.putExtra("auto_join", true)
                    startActivity(intent)
                    finish()
                }
                is Result.APIError -> callFailed(result.string)
                is Result.Error -> callFailed(result.exception.message.toString())
            }
        }
    }

    private fun callFailed(message: String) {
        binding.xProgressBar.visibility = View.GONE
        setButtonsEnabled(true)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        binding.btnAccept.isEnabled = enabled
        binding.btnReject.isEnabled = enabled
    }
}
