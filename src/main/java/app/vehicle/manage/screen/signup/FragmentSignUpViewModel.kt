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
 * The sign-up form's first step. The fragment sets the fields after its own checks, then calls
 * signUp, and reads username and password back when it moves on to the OTP step.
 */
@HiltViewModel
class FragmentSignUpViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    var companyId: String = ""
    var username: String = ""
    var password: String = ""

    /**
     * Asks the server to send an OTP to username; the password is only sent with the OTP.
     */
    fun signUp(apiCallListener: ApiCallListener) {
        Coroutines.main {
            apiCallListener.onStarted()
            when (val result = authRepository.getOtp(username, companyId)) {
                is Result.Success -> apiCallListener.onSuccess(result.data)
                is Result.APIError -> apiCallListener.onApiError(result.string)
                is Result.Error -> apiCallListener.onError(result.exception.message.toString())
            }
        }
    }
}
