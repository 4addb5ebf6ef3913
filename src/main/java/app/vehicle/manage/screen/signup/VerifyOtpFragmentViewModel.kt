/*
 * Holds the sign-up details that the OTP screen sets, then sends them when signUp or verifyOtp is
 * called. Each call runs on the main thread through Coroutines.main and asks AuthRepository. The
 * Result that comes back is passed to the given ApiCallListener: onStarted first, then exactly one
 * of onSuccess, onApiError or onError.
 */
package app.vehicle.manage.screen.signup

import androidx.lifecycle.ViewModel

import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.screen.api.ApiCallListener
import app.vehicle.manage.screen.repository.AuthRepository
import app.vehicle.manage.screen.utils.Coroutines
import app.vehicle.manage.screen.utils.Result

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * The sign-up OTP step: verifyOtp registers the user with the code, signUp sends the code again.
 * Both send what was set last.
 */
@HiltViewModel
class VerifyOtpFragmentViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Each field starts empty, so a value that was never set is sent as an empty string.
     */
    private var companyId: String = ""
    private var username: String = ""
    private var password: String = ""
    private var otp: String = ""

    fun setCompanyId(companyId: String) {
        this.companyId = companyId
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

    /**
     * Sending the code again needs only username and companyId. The password and OTP are left out.
     */
    fun signUp(apiCallListener: ApiCallListener) {
        Coroutines.main {
            apiCallListener.onStarted()
            // The exception message goes through toString, so an exception with a null message
            // reaches onError as the text "null".
            when (val result = authRepository.getOtp(username, companyId)) {
                is Result.Success -> apiCallListener.onSuccess(result.data)
                is Result.APIError -> apiCallListener.onApiError(result.string)
                is Result.Error -> apiCallListener.onError(result.exception.message.toString())
            }
        }
    }

    fun verifyOtp(apiCallListener: ApiCallListener) {
        Coroutines.main {
            apiCallListener.onStarted()
            // Registration sends all four fields, in the order this repository method takes them.
            when (val result = authRepository.verifyOtp(username, password, otp, companyId)) {
                is Result.Success -> apiCallListener.onSuccess(result.data)
                is Result.APIError -> apiCallListener.onApiError(result.string)
                is Result.Error -> apiCallListener.onError(result.exception.message.toString())
            }
        }
    }
}
