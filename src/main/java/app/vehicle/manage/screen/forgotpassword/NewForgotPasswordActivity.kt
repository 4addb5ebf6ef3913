/*
 * First screen of the password reset: the user enters the account's mobile number, the server
 * sends an OTP to it, and ResetPasswordActivity takes the OTP and the new password.
 */
package app.vehicle.manage.screen.forgotpassword

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import app.vehicle.manage.R
import app.vehicle.manage.databinding.ActivityNewForgotPasswordBinding
import app.vehicle.manage.screen.api.ApiCallListener
import app.vehicle.manage.screen.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class NewForgotPasswordActivity : Hilt_NewForgotPasswordActivity() {

    private lateinit var binding: ActivityNewForgotPasswordBinding
    private val viewModel: NewForgotPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.xBack.setOnClickListener {
            finish()
        }
        binding.xProceed.setOnClickListener {
            val mobile = binding.xMobile.text.toString().trim()
            // Usernames are 10-digit mobile numbers, as sign-up requires.
            if (mobile.length != 10) {
                Utils.showToast(this, getString(R.string.username_should_contain_min_10_numbers))
            } else {
                sendOtp(mobile)
            }
        }
    }

    /**
     * The proceed button stays disabled while the request runs, so one tap sends one OTP.
     */
    private fun sendOtp(mobile: String) {
        Utils.hideKeyboard(this)
        viewModel.setMobile(mobile)
        viewModel.sendOtp(object : ApiCallListener {
            override fun onStarted() {
                binding.xProceed.isEnabled = false
            }

            override fun onSuccess(data: Any) {
                binding.xProceed.isEnabled = true
                Utils.showToast(this@NewForgotPasswordActivity, getString(R.string.otp_send_successfully))
                val intent = Intent(this@NewForgotPasswordActivity, ResetPasswordActivity::class.java)
                intent.putExtra("mobile", mobile)
                startActivity(intent)
            }

            override fun onApiError(errorMessage: String) {
                binding.xProceed.isEnabled = true
                Utils.showToast(this@NewForgotPasswordActivity, errorMessage)
            }

            override fun onError(errorMessage: String) {
                binding.xProceed.isEnabled = true
                Utils.showToast(this@NewForgotPasswordActivity, errorMessage)
            }
        })
    }
}
