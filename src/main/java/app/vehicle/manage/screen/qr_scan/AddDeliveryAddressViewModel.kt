/*
 * Holds the delivery form for a QR print order and runs the payment and print requests against
 * AuthRepository. Name, email and the selected device id are prefilled from SessionManager; the
 * screen fills the other fields, lat/lng, qrId, qrCode, paymentTax and rate. Each request runs
 * inside Coroutines.main, builds a JsonObject from the current field values, and reports back
 * through LiveData, except verifyRazorPayment, which also calls an ApiCallListener. Because
 * amounts are computed from paymentTax and rate at call time, both must be set before getPaymentId
 * or requestPrint, or the amount sent is zero.
 */
package app.vehicle.manage.screen.qr_scan

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.vehicle.manage.Pojos.RazorPay
import app.vehicle.manage.Pojos.UserPaymentData
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.retrofit.ResponseModel
import app.vehicle.manage.screen.api.ApiCallListener
import app.vehicle.manage.screen.repository.AuthRepository
import app.vehicle.manage.screen.utils.Coroutines
import app.vehicle.manage.screen.utils.Result

import com.google.gson.Gson
import com.google.gson.JsonObject

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AddDeliveryAddressViewModel @Inject constructor(
    private val repository: AuthRepository, private val sessionManager: SessionManager
) : ViewModel() {
    /* for setting details */
    @JvmField var state: String
    fun getState(): String {
        return state
    }

    fun setState(state: String) {
        this.state = state
    }

    @JvmField var name: String
    fun getName(): String {
        return name
    }

    fun setName(name: String) {
        this.name = name
    }

    @JvmField var phoneNumber: String
    fun getPhoneNumber(): String {
        return phoneNumber
    }

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    @JvmField var email: String
    fun getEmail(): String {
        return email
    }

    fun setEmail(email: String) {
        this.email = email
    }

    @JvmField var city: String
    fun getCity(): String {
        return city
    }

    fun setCity(city: String) {
        this.city = city
    }

    @JvmField var address: String
    fun getAddress(): String {
        return address
    }

    fun setAddress(address: String) {
        this.address = address
    }

    @JvmField var qrImageLink: String
    fun getQrImageLink(): String {
        return qrImageLink
    }

    fun setQrImageLink(qrImageLink: String) {
        this.qrImageLink = qrImageLink
    }

    /**
     * Sent as device_id by requestPrint; if still null, Gson's addProperty writes a JSON null.
     */
    @JvmField var qrId: Int? = null
    fun getQrId(): Int? {
        return qrId
    }

    fun setQrId(qrId: Int?) {
        this.qrId = qrId
    }

    @JvmField var qrCode: String? = null
    fun getQrCode(): String? {

        return qrCode
    }

    fun setQrCode(qrCode: String?) {

        this.qrCode = qrCode
    }

    /**
     * Prefilled from the session's selected device in init and readable only through the accessors
     * below.
     */
    private var deviceId: Int
    fun getDeviceId(): Int {
        return deviceId
    }

    fun setDeviceId(deviceId: Int) {
        this.deviceId = deviceId
    }

    private val _paymentData = MutableLiveData<UserPaymentData>()
    val paymentData: LiveData<UserPaymentData> = _paymentData

    /**
     * Serves both as the filter that picks the matching payment entry and as the order type sent
     * by getPaymentId.
     */
    val type = "BOLT_QR"

    private val _paymentId = MutableLiveData<String>()
    val paymentId: LiveData<String> = _paymentId

    /**
     * paymentTax is a percentage applied to the base rate; with the 0.0 defaults every computed
     * amount is 0.
     */
    var paymentTax = 0.0
    var rate = 0.0

    @JvmField var lat = 0.0
    fun getLat(): Double {
        return lat
    }

    fun setLat(lat: Double) {
        this.lat = lat
    }

    @JvmField var lng = 0.0
    fun getLng(): Double {
        return lng
    }

    fun setLng(lng: Double) {
        this.lng = lng
    }

    /**
     * Total with tax, scaled by 1000: rate 500 and paymentTax 18 give 500 + 90 = 590, returned as
     * 590000.
     */
    fun getPaymentAmount(): Double {
        val paymentTax = paymentTax / 100
        val taxAmount = rate * paymentTax
        val totalAmount: Double = rate + taxAmount
        return totalAmount * 1000
    }

    private val _isRequestSuccessFul = MutableLiveData<Boolean>()
    val isRequestSuccessFul: LiveData<Boolean>
        get() = _isRequestSuccessFul

    private val _isPrintRequestSuccessFul = MutableLiveData<Boolean>()
    val isPrintRequestSuccessFul: LiveData<Boolean>
        get() = _isPrintRequestSuccessFul

    private val _isApiFailed = MutableLiveData<Boolean>()
    val isApiFailed: LiveData<Boolean>
        get() = _isApiFailed

    /**
     * The form properties have no initializers, so this block must assign every non-null one
     * before the instance is used.
     */
    init {
        state = ""
        name = sessionManager.getName()
        phoneNumber = ""
        email = sessionManager.getEmail()
        city = ""
        address = ""
        qrImageLink = ""
        deviceId = sessionManager.getSelectedDeviceId()
    }

    fun requestPrint() {
        Coroutines.main {
            val jsonObject = JsonObject()
            jsonObject.addProperty("full_name", name)
            jsonObject.addProperty("email", email)
            jsonObject.addProperty("phone_no", phoneNumber)
            jsonObject.addProperty("city", city)
            jsonObject.addProperty("state", state)
            jsonObject.addProperty("address", address)
            jsonObject.addProperty("firebase_link", qrImageLink)
            jsonObject.addProperty("device_id", qrId)
            jsonObject.addProperty("lat", lat)
            jsonObject.addProperty("lng", lng)
            // Divides the scaled value back, so the example above sends 590.0.
            jsonObject.addProperty("amount", getPaymentAmount() / 1000)
            jsonObject.addProperty("qr_code", qrCode)

            val responseList = repository.requestPrint(
                sessionManager.getBearerToken(), sessionManager.getUserId(), jsonObject
            )

            when (responseList) {
                is Result.Success -> {
                    // A Success result can still carry an error flag in its body; only a clear
                    // flag counts as a successful print request.
                    if (!responseList.data.error) {
                        _isPrintRequestSuccessFul.postValue(true)

                    } else {
                        _isApiFailed.postValue(true)
                    }
                }
                is Result.APIError -> {
                    _isApiFailed.postValue(true)
                }
                is Result.Error -> {
                    _isApiFailed.postValue(true)

                }
            }
        }
    }

    /**
     * Without the rename, this no-argument function would have the same JVM signature as the
     * getter generated for the paymentData property.
     */
    @JvmName("fetchPaymentData")
    fun getPaymentData() {
        Coroutines.main {
            val responseList = repository.getPaymentData(sessionManager.getBearerToken())

            when (responseList) {
                is Result.Success -> {
                    // Both casts are unchecked against the repository's generic result, so the
                    // list type is trusted as returned.
                    val data = responseList.data as ResponseModel<*>
                    val paymentDataModel: ArrayList<UserPaymentData>? =
                        data.data as ArrayList<UserPaymentData>?
                    paymentDataModel?.forEach {

                        // Every entry whose type equals BOLT_QR is posted; if several match, later
                        // posts replace earlier ones for observers.
                        if (it.type.equals(type)) {
                            _paymentData.postValue(it)
                        }
                    }

                    // A null or empty list posts nothing, so paymentData can stay unset. Failures
                    // below set isApiFailed.
                    Log.e("AddDeliveryAddressViewModel", "getPaymentData: $paymentDataModel")
                }
                is Result.APIError -> {
                    _isApiFailed.postValue(true)
                }
                is Result.Error -> {
                    _isApiFailed.postValue(true)
                }
            }
        }
    }

    fun getPaymentId(qrId: Int) {
        Coroutines.main {
            val jsonObject = JsonObject()
            jsonObject.addProperty("type", type)
            // The same total as getPaymentAmount but scaled by 100: rate 500 and tax 18 send
            // 59000.0.
            jsonObject.addProperty(
                "amount", (((paymentTax / 100) * rate) + rate) * 100
            )
            var qrIdArr = intArrayOf(qrId)


            val gson = Gson()
            // Gson turns the single-element int array into a JSON array such as [qrId].
            jsonObject.add("device_ids", gson.toJsonTree(qrIdArr))
            jsonObject.addProperty("app_name", "Bolt")

            val responseList = repository.getPaymentId(sessionManager.getBearerToken(), jsonObject)

            when (responseList) {
                is Result.Success -> {
                    val data = responseList.data as ResponseModel<*>
                    // A null body or a missing order field posts null to paymentId.
                    val rezorpay = data.data as RazorPay?
                    _paymentId.postValue(rezorpay?.razor_pay_order)

                    Log.e("AddDeliveryAddressViewModel", "getPaymentData: $rezorpay")
                }
                is Result.APIError -> {
                    // Failures post a string starting with "Error " on the same LiveData as the
                    // order id, so observers must tell them apart by that prefix.
                    _paymentId.postValue("Error ${responseList.string}")
                }
                is Result.Error -> {
                    _paymentId.postValue("Error ${responseList.exception.message}")
                }
            }
        }
    }

    fun verifyRazorPayment(
        paymentId: String,
        orderId: String,
        signature: String,
        listener: ApiCallListener
    ) {
        Coroutines.main {
            val jsonObject = JsonObject()
            jsonObject.addProperty("razorpay_payment_id", paymentId)
            jsonObject.addProperty("razorpay_order_id", orderId)
            jsonObject.addProperty("razorpay_signature", signature)

            val responseList =
                repository.verifyRazorPayPayment(sessionManager.getBearerToken(), jsonObject)
            when (responseList) {
                is Result.Success -> {
                    // On success, the LiveData flag is set and the listener is called; the two
                    // failure branches reach only the listener and never set isApiFailed.
                    _isRequestSuccessFul.postValue(true)
                    listener.onSuccess(responseList.data)
                }
                is Result.APIError -> {
                    listener.onApiError(responseList.string)
                }
                is Result.Error -> {
                    // A null exception message becomes the text "null".
                    listener.onError(responseList.exception.message.toString())
                }
            }
        }
    }
}
