/*
 * Sends start and stop commands for one camera side of a device through AuthRepository, and builds
 * the live stream address for that same side. Callers set deviceId, uniqueId and camSide first,
 * because both command calls and getVideoUrl read these public fields when they run. Each command
 * waits half a second, sends the session's user id and bearer token with the device, side and
 * command, then reports the Result to the given ApiCallListener.
 */
package app.vehicle.manage.activity.boltcamplayer

import android.util.Log
import androidx.lifecycle.ViewModel
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.screen.api.ApiCallListener
import app.vehicle.manage.screen.repository.AuthRepository
import app.vehicle.manage.screen.utils.Coroutines
import app.vehicle.manage.screen.utils.Result
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import kotlinx.coroutines.delay

@HiltViewModel
class BoltCamViewModel @Inject constructor(
    private val repository: AuthRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    var deviceId: Int = 0
    var uniqueId: String = ""
    var camSide: Int = 1

    private val stopCommand = "2"
    private val startCommand = "1"

    fun sendStartCommand(apiCallListener: ApiCallListener) {
        Coroutines.main {

            delay(500)
            val result = repository.sendBoltCommand(sessionManager.userId,
                sessionManager.bearerToken,
                deviceId, camSide, startCommand)

            // API-level failures go to onError with their text, exceptions go to onApiError with
            // the exception message, and success passes the response data to onSuccess.
            when (result) {
                is Result.APIError -> apiCallListener.onError(result.string)
                is Result.Error -> apiCallListener.onApiError(result.exception.message ?: result.exception.toString())
                is Result.Success -> apiCallListener.onSuccess(result.data)
            }
        }
    }

    fun sendStopCommand(apiCallListener: ApiCallListener) {
        Coroutines.main {

            delay(500)
            val result = repository.sendBoltCommand(sessionManager.userId,
                sessionManager.bearerToken,
                deviceId, camSide, stopCommand)

            when (result) {
                is Result.APIError -> apiCallListener.onError(result.string)
                is Result.Error -> apiCallListener.onApiError(result.exception.message ?: result.exception.toString())
                is Result.Success -> apiCallListener.onSuccess(result.data)
            }
        }
    }

    fun getVideoUrl(): String {
        // The stream name joins uniqueId and camSide with a hyphen, so uniqueId "abc" with camSide
        // 2 gives stream=abc-2.
        val url = "https://stream.example/live?port=1935&app=small&stream=" + uniqueId + "-" + camSide

        Log.d("BoltCamViewModel", "getVideoUrl: " + url)
        return url
    }


}
