/*
 * A view model that sends QR and device requests through AuthRepository and reports each Result to
 * an ApiCallListener: Success goes to onSuccess, APIError to onApiError and Error to onError.
 * Callers set the shared fields before calling the matching method. uniqueId is used by
 * postPushyApiToken, qrString by generateQr, scannedQrCode by linkQr and getQrDetail, and qrId by
 * updateVehicleNumber and deleteQrCode. Each request reads the bearer token and user id from
 * sessionManager when it runs. Only postPushyApiToken writes results back into fields.
 */
package app.vehicle.manage.screen.qr_scan

import androidx.lifecycle.ViewModel

import app.vehicle.manage.Pojos.QrApiResponse
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.screen.api.ApiCallListener
import app.vehicle.manage.screen.repository.AuthRepository
import app.vehicle.manage.screen.utils.Coroutines
import app.vehicle.manage.screen.utils.Result

import com.google.android.exoplayer2.util.Log

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class QrScanViewModel @Inject constructor(
        val authRepository: AuthRepository,
        val sessionManager: SessionManager
):ViewModel() {

    /**
     * Passed unchanged to updateVehicleNumber and deleteQrCode, so a null qrId reaches the
     * repository when no id has been set.
     */
    var qrId: Int? = null

    /**
     * Sent with the GCM token by postPushyApiToken; if it is never assigned, the empty default is
     * sent.
     */
    var uniqueId : String = ""

    /**
     * Together with appId, assigned only when postPushyApiToken succeeds; a failed call leaves
     * both fields with their earlier values.
     */
    var token  : String? = null
    var appId : String? = null
    var vehicleNumber : String? = null
    /**
     * Read only by generateQr, at the moment the request is built.
     */
    var qrString : String? = null

    /**
     * Sent by linkQr and getQrDetail, so it must be set before either is called.
     */
    var scannedQrCode : String? = null

    /**
     * The listener is optional here, unlike in every other method, so this call can run with no
     * callbacks and only update token and appId.
     */
    fun postPushyApiToken(apiCallListener: ApiCallListener? = null) {
        Coroutines.main {
            apiCallListener?.onStarted()
            when (val result = authRepository.postPushyApiResponse(uniqueId,sessionManager.getGCMToken())) {
                is Result.Success -> {
                    // The listener is notified before token and appId are assigned, so code inside
                    // onSuccess that reads those fields still sees the previous values.
                    apiCallListener?.onSuccess(result.data)
                    token = result.data.token
                    appId = result.data.app_id
                }
                is Result.APIError -> {
                    apiCallListener?.onApiError(result.string)
                }
                is Result.Error -> {
                    // If the exception has no message, toString() on the null gives the text
                    // "null".
                    apiCallListener?.onError(result.exception.message.toString())
                }
            }
        }
    }

    /**
     * No onStarted is sent here, so any progress state must be shown by the caller.
     */
    fun generateQr(apiCallListener: ApiCallListener) {
        Coroutines.main {
            when (val result = authRepository.generateQr(sessionManager.getBearerToken(), sessionManager.getUserId(),qrString)) {
                is Result.APIError -> {
                    apiCallListener.onApiError(result.string)
                }
                is Result.Error -> {
                    apiCallListener.onError(result.exception.message.toString())
                }
                is Result.Success -> {
                    // A success whose data or qrCodeString is null still calls onSuccess, with "",
                    // so an empty string must be treated as a missing code.
                    apiCallListener.onSuccess(result.data.data?.qrCodeString ?: "")
                }
            }
        }
    }

    var newQrData  : QrApiResponse.Data? = null

    /**
     * Uses only the session's bearer token and user id; no field of this class goes into the
     * request.
     */
    fun addDeviceForQr(apiCallListener: ApiCallListener) {
        Log.d("addDevice", "addDevice: ")
        Coroutines.main {
            apiCallListener.onStarted()
            when (val result = authRepository.addDevice(sessionManager.getBearerToken(), sessionManager.getUserId())) {
                is Result.APIError -> {
                    apiCallListener.onApiError(result.string)
                }
                is Result.Error -> {
                    apiCallListener.onError(result.exception.message.toString())
                }
                is Result.Success -> {
                    // An empty data list reaches the listener through onError.
                    val data = result.data.data.firstOrNull()
                    if (data == null) {
                        apiCallListener.onError("No QR code generated")
                    } else {
                        apiCallListener.onSuccess(data)
                    }
                }
            }
        }
    }


    /**
     * onSuccess receives the whole repository response instead of an inner data field.
     */
    fun getDeliveryAddress(apiCallListener: ApiCallListener) {
        Coroutines.main {
            apiCallListener.onStarted()
            when (val result = authRepository.getDeliveryAddress(sessionManager.getBearerToken())) {
                is Result.APIError -> {
                    apiCallListener.onApiError(result.string)
                }
                is Result.Error -> {
                    apiCallListener.onError(result.exception.message.toString())
                }
                is Result.Success -> {
                    apiCallListener.onSuccess(result.data)
                }
            }
        }
    }

    /**
     * Unlike addDeviceForQr, it does not call onStarted first.
     */
    fun linkQr(apiCallListener: ApiCallListener){
        Coroutines.main {
            when (val result = authRepository.linkQr(sessionManager.getBearerToken(), sessionManager.getUserId(),scannedQrCode)) {
                is Result.APIError -> {
                    apiCallListener.onApiError(result.string)
                }
                is Result.Error -> {
                    apiCallListener.onError(result.exception.message.toString())
                }
                is Result.Success -> {
                    apiCallListener.onSuccess(result.data)
                }
            }
        }
    }

    /**
     * The vehicleNumber parameter is sent along with the qrId field, so qrId must already hold the
     * target code's id.
     */
    fun updateVehicleNumber(vehicleNumber: String,apiCallListener: ApiCallListener){
        Coroutines.main {
            when (val result = authRepository.updateVehicleNumber(sessionManager.getBearerToken(),qrId,sessionManager.getUserId(),vehicleNumber)) {
                is Result.APIError -> {
                    apiCallListener.onApiError(result.string)
                }
                is Result.Error -> {
                    apiCallListener.onError(result.exception.message.toString())
                }
                is Result.Success -> {
                    apiCallListener.onSuccess(result.data)
                }
            }
        }
    }

    /**
     * getQrList is called without a code, and the inner data list is passed on as it is, even when
     * empty.
     */
    fun getQrDeviceList(apiCallListener: ApiCallListener){
        Coroutines.main {
            when (val result = authRepository.getQrList(sessionManager.getBearerToken(),sessionManager.getUserId())) {
                is Result.APIError -> {
                    apiCallListener.onApiError(result.string)
                }
                is Result.Error -> {
                    apiCallListener.onError(result.exception.message.toString())
                }
                is Result.Success -> {
                    apiCallListener.onSuccess(result.data.data)
                }
            }
        }
    }

    fun getQrDetail(apiCallListener: ApiCallListener){
        Coroutines.main{
            // The same getQrList call as getQrDeviceList, with scannedQrCode added; only the first
            // returned entry is passed on.
            when(val result = authRepository.getQrList(sessionManager.getBearerToken(),sessionManager.getUserId(),scannedQrCode)){
                is Result.APIError -> {
                    apiCallListener.onApiError(result.string)
                }
                is Result.Error -> {
                    apiCallListener.onError(result.exception.message.toString())
                }
                is Result.Success -> {
                    // As in addDeviceForQr, an empty data list reaches the listener through
                    // onError.
                    val data = result.data.data.firstOrNull()
                    if (data == null) {
                        apiCallListener.onError("No QR code found")
                    } else {
                        apiCallListener.onSuccess(data)
                    }
                }
            }
        }
    }

    fun deleteQrCode(apiCallListener: ApiCallListener){
        Coroutines.main {
            // Only the bearer token and qrId are sent; the user id is not part of this request.
            when (val result = authRepository.deleteQrCode(sessionManager.getBearerToken(), qrId)) {
                is Result.APIError -> {
                    apiCallListener.onApiError(result.string)
                }
                is Result.Error -> {
                    apiCallListener.onError(result.exception.message.toString())
                }
                is Result.Success -> {
                    apiCallListener.onSuccess(result.data)
                }
            }
        }
    }

}
