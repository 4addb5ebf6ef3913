/*
 * Holds the mobile number that the screen sets. On sendOtp it calls the repository's resendOtp
 * inside Coroutines.main and turns each Result case into one listener callback: Success, APIError
 * or Error. setMobile has to run before sendOtp, because sendOtp reads the stored number.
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
 * First step of a password reset: has the server send an OTP to the account's mobile number.
 */
@HiltViewModel
class NewForgotPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * Empty until setMobile runs; sendOtp sends whatever is stored at that moment, the empty
     * string included.
     */
    private var mobile: String = ""

    fun setMobile(mobile: String) {
        this.mobile = mobile
    }

    fun sendOtp(apiCallListener: ApiCallListener) {
        Coroutines.main {
            apiCallListener.onStarted()
            when (val result = authRepository.resendOtp(mobile)) {
                is Result.Success -> apiCallListener.onSuccess(result.data)
                is Result.APIError -> apiCallListener.onApiError(result.string)
                is Result.Error -> apiCallListener.onError(result.exception.message.toString())
            }
        }
    }
}
