/*
 * Drives the requests of the password-reset screen. The setters store the username, password, OTP,
 * mobile number and task id, and each request method reads them when its coroutine runs. Each
 * request reports onStarted, then maps the repository's Result to exactly one further
 * ApiCallListener callback.
 */
package app.vehicle.manage.screen.forgotpassword

import androidx.lifecycle.ViewModel

import app.vehicle.manage.screen.api.ApiCallListener
import app.vehicle.manage.screen.repository.AuthRepository
import app.vehicle.manage.screen.utils.Coroutines
import app.vehicle.manage.screen.utils.Result

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Second step of a password reset (ResetPasswordActivity): sends the new password with the OTP,
 * sends the OTP again, and reads the state of the task either request started. Each request uses
 * the values set last.
 */
@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * Read only by resendOtp; forgotPassword sends username, password and otp, and getTaskId sends
     * taskId.
     */
    private var mobile: String = ""
    private var username: String = ""
    private var password: String = ""
    private var otp: String = ""
    private var taskId: String = ""

    fun setMobile(mobile: String) {
        this.mobile = mobile
    }

    fun setUsername(username: String) {
        this.username = username
    }

    fun setPassword(password: String) {
        this.password = password
    }

    fun setOtp(otp: String) {
        this.otp = otp
    }

    fun setTaskId(taskId: String) {
        this.taskId = taskId
    }

    fun forgotPassword(apiCallListener: ApiCallListener) {
        // onStarted fires inside the coroutine before the request, so the listener sees it even
        // when the request fails at once.
        Coroutines.main {
            apiCallListener.onStarted()
            // Sends the username, new password and OTP together; any of them not set beforehand
            // goes out as an empty string.
            when (val result = authRepository.getOtpForForgotPassword(username, password, otp)) {
                is Result.Success -> apiCallListener.onSuccess(result.data)
                is Result.APIError -> apiCallListener.onApiError(result.string)
                is Result.Error -> apiCallListener.onError(result.exception.message.toString())
            }
        }
    }

    fun resendOtp(apiCallListener: ApiCallListener) {
        Coroutines.main {
            // Uses only the mobile number. An exception without a message reaches onError as the
            // string "null", because toString is applied to the nullable message, and the same
            // holds in the other two methods.
            apiCallListener.onStarted()
            when (val result = authRepository.resendOtp(mobile)) {
                is Result.Success -> apiCallListener.onSuccess(result.data)
                is Result.APIError -> apiCallListener.onApiError(result.string)
                is Result.Error -> apiCallListener.onError(result.exception.message.toString())
            }
        }
    }

    /**
     * One status request; the reply is the task's state, e.g. PENDING or SUCCESS.
     */
    fun getTaskId(apiCallListener: ApiCallListener) {
        Coroutines.main {
            apiCallListener.onStarted()
            // taskId is read when the coroutine runs, so setTaskId must come before this call.
            when (val result = authRepository.getTaskId(taskId)) {
                is Result.Success -> apiCallListener.onSuccess(result.data)
                is Result.APIError -> apiCallListener.onApiError(result.string)
                is Result.Error -> apiCallListener.onError(result.exception.message.toString())
            }
        }
    }
}
