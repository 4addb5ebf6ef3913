/*
 * Lets the user enter an OTP and a new password, submits them through the view model, then polls a
 * task-state request until the reset is reported done. onCreate starts a 30-second resend
 * cooldown, shows the mobile number passed in the intent, and wires the resend and proceed
 * buttons. The resend and submit success callbacks both pass the returned task id to callToTaskId,
 * which repeats its request while the state is PENDING and opens the login screen on SUCCESS.
 * currentTimer is shared between the countdown and the resend click handler, which only allows a
 * resend once it reaches zero.
 */
package app.vehicle.manage.screen.forgotpassword

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import app.vehicle.manage.Pojos.ForgotPasswordPojoNew
import app.vehicle.manage.R
import app.vehicle.manage.activity.LoginActivity
import app.vehicle.manage.databinding.NewActivityResetPasswordBinding
import app.vehicle.manage.screen.api.ApiCallListener
import app.vehicle.manage.screen.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.TaskIdPojo

@AndroidEntryPoint(AppCompatActivity::class)
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {

    private lateinit var binding: NewActivityResetPasswordBinding
    private val viewModel : ForgotPasswordViewModel by viewModels()
    private var mobile : String? = null
    private var passwordToEnter : String? = null
    private var otpToEnter : String? = null
    /**
     * Seconds left in the resend cooldown: startResendTimer sets it to 30, each tick lowers it,
     * and onFinish sets it back to 0, which allows a resend.
     */
    private var currentTimer : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The countdown starts as the screen opens, so a resend is blocked for the first 30
        // seconds.
        startResendTimer()
        mobile = intent.getStringExtra("mobile")
        if(!mobile.isNullOrEmpty()){
            binding.xOtpSentTo.text = getString(R.string.enter_the_otp_sent__o)+mobile
        }else{
            binding.xOtpSentTo.visibility = View.GONE
        }
        binding.xResendOtp.setOnClickListener {
            // With 12 seconds left, the toast shows the please_wait text, then 12, then the second
            // text.
            if(currentTimer >= 1){
                Toast.makeText(this, getString(R.string.please_wait)+currentTimer+getString(R.string.second),Toast.LENGTH_SHORT).show()
            }else{
                resendOtp(mobile)
            }
        }
        binding.xProceed.setOnClickListener {
            if(validateFields()){
                submitNewPassword(passwordToEnter, otpToEnter)
            }
        }
    }

    private fun resendOtp(mobile: String?) {
        viewModel.setMobile(mobile.toString())
        viewModel.resendOtp(object : ApiCallListener{
            override fun onApiError(errorMessage: String) {
                Utils.showToast(this@ResetPasswordActivity,errorMessage)
            }

            override fun onError(errorMessage: String) {
                Utils.showToast(this@ResetPasswordActivity,errorMessage)
            }

            override fun onStarted() {

            }

            override fun onSuccess(data: Any) {
                Utils.showToast(this@ResetPasswordActivity,getString(R.string.otp_send_successfully))
                // This runs only after a click that needed currentTimer below 1, so the guard in
                // startResendTimer lets a new 30-second countdown begin.
                startResendTimer()
                data as ForgotPasswordPojoNew
                try {
                    callToTaskId(data.taskId)
                }catch (e: Exception){
                    // A missing task id is ignored
                }

            }

        })
    }

    private fun submitNewPassword(passwordToEnter: String?, otpToEnter: String?) {
        viewModel.setUsername(mobile.toString())
        viewModel.setPassword(passwordToEnter.toString())
        viewModel.setOtp(otpToEnter.toString())


        viewModel.forgotPassword(object : ApiCallListener{
            override fun onApiError(errorMessage: String) {
                Utils.showToast(this@ResetPasswordActivity,errorMessage)
            }

            override fun onError(errorMessage: String) {
                Utils.showToast(this@ResetPasswordActivity,errorMessage)
            }

            override fun onStarted() {

            }

            override fun onSuccess(data: Any) {
                data as ForgotPasswordPojoNew
                try {
                    callToTaskId(data.taskId)
                }catch (e: Exception){
                    // A missing task id is ignored
                }
            }

        })
    }
    private fun startResendTimer(){
        // If a countdown is already running, this call does nothing, so two timers never decrement
        // currentTimer together.
        if(currentTimer < 1){
            currentTimer = 30
            // The timer runs for 30000 ms with 1000 ms ticks, and the label shows whole seconds.
            // For example, 29500 ms left divides to 29.
            object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                    binding.xResendOtp.text = getString(R.string.resend_otp_remaining)+ millisUntilFinished / 1000 +getString(R.string.second)
                    // currentTimer counts ticks rather than reading millisUntilFinished. onFinish
                    // sets it to 0 regardless of how many ticks fired.
                    currentTimer--
                }
                override fun onFinish() {
                    binding.xResendOtp.setText(R.string.resend_otp)
                    currentTimer =0
                }
            }.start()
        }
    }
    private fun callToTaskId(taskId:String){
        viewModel.setTaskId(taskId)

        viewModel.getTaskId(object : ApiCallListener {
            override fun onApiError(errorMessage: String) {
                Utils.showToast(this@ResetPasswordActivity, errorMessage)
            }

            override fun onError(errorMessage: String) {
                Utils.showToast(this@ResetPasswordActivity, errorMessage)
            }

            override fun onStarted() {
            }

            override fun onSuccess(data: Any) {
                data as TaskIdPojo
                try {
                    // Keep polling while the task is still pending
                    if (data.state.matches("PENDING".toRegex())) {

                        // Each PENDING reply starts another getTaskId request with the same id
                        // right away, with no delay in this code. Any state other than PENDING or
                        // SUCCESS ends the polling without a message.
                        callToTaskId(taskId)

                    } else if (data.state.matches("SUCCESS".toRegex())) {
                        Utils.showToast(this@ResetPasswordActivity, getString(R.string.password_reset_successfully_login_to_continue))
                        // This assigns the activity's own intent property before starting the
                        // login screen. This activity is not finished here, so it stays on the
                        // back stack.
                        intent = Intent(this@ResetPasswordActivity, LoginActivity::class.java)
                        startActivity(intent)

                    }
                } catch (e: Exception) {
                    // A toast is shown only when the exception carries a message. The TaskIdPojo
                    // cast sits outside this try, so a failed cast is not caught here.
                    e.localizedMessage?.let { Utils.showToast(this@ResetPasswordActivity, it) }
                }
            }

        })
    }



    override fun onBackPressed() {
        // Pressing back closes this screen directly instead of using the default handling.
        finish()
    }
    /**
     * The password is checked before the OTP. The first failure shows a toast and returns false,
     * which leaves the OTP unchecked and its stored value unchanged.
     */
    private fun validateFields(): Boolean {
        // Length is checked on the trimmed text, which is also the stored password.
        if((binding.xNewPassword.text.toString().trim().isEmpty()||binding.xNewPassword.text.toString().trim().length<8)){
            Toast.makeText(this,getString(R.string.min_password_messgae),Toast.LENGTH_SHORT).show()
            return false
        }else{
            passwordToEnter = binding.xNewPassword.text.toString().trim()
        }

        // The OTP must have at least 4 characters, so an empty field also fails the length check.
        if (binding.xOtp.text.toString().isEmpty() || binding.xOtp.text.toString().length < 4) {
            Toast.makeText(this,getString(R.string.please_enter_a_valid_otp),Toast.LENGTH_SHORT).show()
            return false
        } else {
            otpToEnter = binding.xOtp.text.toString().trim()
        }
        return true
    }
}
