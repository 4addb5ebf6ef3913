/*
 * Wraps account, device, QR, payment and trip-stop endpoints of APIServices in suspending methods
 * that each return a Result. Every method hands the inherited safeApiCall two things: a lambda
 * that makes one Retrofit call, and a fixed error message for that operation. Request bodies are
 * built as Gson JsonObjects inside those lambdas rather than by the caller. One service instance
 * is created when the repository is constructed and is shared by every method. Tokens and user ids
 * are passed in on each call and are never stored here.
 */
package app.vehicle.manage.screen.repository

import app.vehicle.manage.Pojos.DeliveryAddressModel
import app.vehicle.manage.Pojos.ForgotPasswordPojoNew
import app.vehicle.manage.Pojos.FuelDetailsResponsePojo
import app.vehicle.manage.Pojos.GenerateQrModel
import app.vehicle.manage.Pojos.LinkQrResponse
import app.vehicle.manage.Pojos.NewUserConfigPojo
import app.vehicle.manage.Pojos.ProfilUpdate
import app.vehicle.manage.Pojos.PushyApiResponse
import app.vehicle.manage.Pojos.QrApiResponse
import app.vehicle.manage.Pojos.RazorPay
import app.vehicle.manage.Pojos.StopsResponse
import app.vehicle.manage.Pojos.SubscriptionPlan
import app.vehicle.manage.Pojos.TaskIdResponse
import app.vehicle.manage.Pojos.Tokenpojo
import app.vehicle.manage.Pojos.UserPaymentData
import app.vehicle.manage.retrofit.ResponseModel
import app.vehicle.manage.screen.api.APIServices
import app.vehicle.manage.screen.response.OtpResponse
import app.vehicle.manage.screen.utils.NetworkConnectionInterceptor
import app.vehicle.manage.screen.utils.Result
import app.vehicle.manage.screen.utils.RetrofitInstance
import app.vehicle.manage.screen.utils.SafeApiCall

import com.google.gson.JsonObject

import okhttp3.ResponseBody

import unnamed.TaskIdPojo

/**
 * Requires a NetworkConnectionInterceptor at construction because it is forwarded to the Retrofit
 * builder for the shared service.
 */
class AuthRepository(networkConnectionInterceptor: NetworkConnectionInterceptor) : SafeApiCall() {

    /**
     * Built once per repository from RetrofitInstance with the interceptor and an auth base URL.
     * Endpoint paths declared in APIServices resolve against that base.
     */
    val service: APIServices =
        RetrofitInstance.getRetrofitInstance(
            networkConnectionInterceptor,
            "https://api.tracking.example/api/v1/auth/"
        ).create(
            APIServices::class.java
        )

    /**
     * Passes both values straight to the service with no JSON body, and returns the parsed
     * OtpResponse inside a Result.
     */
    suspend fun getOtp(username: String, companyId: String): Result<OtpResponse> {
        return safeApiCall(
            call = { service.getOtp(username, companyId) },
            errorApiRequest = "Signup has some issues"
        )
    }

    /**
     * Despite the method name, the call made is resetPasswordViaOtp. It sends a body such as
     * {"username":"u","password":"p","otp":"1234"}, so the OTP must already have been received.
     */
    suspend fun getOtpForForgotPassword(username: String, password: String, otp: String): Result<ForgotPasswordPojoNew> {
        return safeApiCall(
            call = {
                val json = JsonObject()
                json.addProperty("username", username)
                json.addProperty("password", password)
                json.addProperty("otp", otp)
                return@safeApiCall service.resetPasswordViaOtp(json)
            },
            errorApiRequest = "Error in getting otp for forgot password"
        )
    }

    /**
     * Sends only the mobile number, and calls the service method named getOtpForForgotPassword.
     */
    suspend fun resendOtp(mobile: String): Result<ForgotPasswordPojoNew> {
        return safeApiCall(
            call = { service.getOtpForForgotPassword(mobile) },
            errorApiRequest = "Error in resend otp"
        )
    }

    /**
     * Forwards the id unchanged to getTaskStatus and returns its TaskIdPojo.
     */
    suspend fun getTaskId(taskId: String): Result<TaskIdPojo> {
        return safeApiCall(
            call = { service.getTaskStatus(taskId) },
            errorApiRequest = "Error in getting task id"
        )
    }

    /**
     * Credentials travel as a JSON body, not as query parameters. A successful Result carries the
     * Tokenpojo returned by the server.
     */
    suspend fun login(username: String, password: String): Result<Tokenpojo> {
        return safeApiCall(
            call = {
                return@safeApiCall service.login(
                JsonObject().apply {
                    addProperty("username", username)
                    addProperty("password", password)
                }
            )
                   },

            errorApiRequest = "Error in login"
        )
    }

    /**
     * Builds one body with four keys. The company id is sent under the snake_case key company_id,
     * e.g. {"username":"u","password":"p","otp":"1234","company_id":"7"}.
     */
    suspend fun verifyOtp(
        username: String,
        password: String,
        otp: String,
        companyId: String
    ): Result<OtpResponse> {
        return safeApiCall(
            call = {
                return@safeApiCall service.verifyOtp(JsonObject().apply {
                    addProperty("username", username)
                    addProperty("password", password)
                    addProperty("otp", otp)
                    addProperty("company_id", companyId)
                })
                   },
            errorApiRequest = "Error in OTP verification"
        )
    }

    /**
     * Posts the unique id and token as unique_id and token. It needs no authorization argument,
     * unlike the later profile and device methods.
     */
    suspend fun postPushyApiResponse(uniqueId: String, token: String): Result<PushyApiResponse> {
        return safeApiCall(
            call = {
                return@safeApiCall service.postPushyApiToken(
                    JsonObject().apply {
                        addProperty("unique_id", uniqueId)
                        addProperty("token", token)
                    }
                )
            },
            errorApiRequest = "Error in getting token"
        )
    }

    /**
     * The authorization string and numeric user id go to the service as separate arguments. The
     * body carries the device token and a constant fcm_sender_id.
     */
    suspend fun patchFcmToken(device_token: String, authorization: String, user_id_equal: Int): Result<ResponseBody> {
        return safeApiCall(
            call = {return@safeApiCall service.patchFcmToken(authorization, user_id_equal, JsonObject().apply {
                addProperty("device_token", device_token)
                addProperty("fcm_sender_id", "YOUR_FCM_SENDER_ID")
            })},
            errorApiRequest = "Error in updating fcm token"
        )
    }

    /**
     * The three getters that follow take only header-style strings and send no body; the list,
     * config or profile type comes back wrapped in Result.
     */
    suspend fun getFuelDetails(authorization: String): Result<ResponseModel<List<FuelDetailsResponsePojo>>> {
        return safeApiCall(
            call = {return@safeApiCall service.getFuelDetails(authorization)},
            errorApiRequest = "Some Error Occurred"
        )
    }

    suspend fun getUserConfig(authorization: String, user_id_equal: String): Result<NewUserConfigPojo> {
        return safeApiCall(
            call = {return@safeApiCall service.getUserConfig(authorization, user_id_equal)},
            errorApiRequest = "Some Error Occurred"
        )
    }

    suspend fun updateUserProfile(authorization: String, userid: String): Result<ProfilUpdate> {
        return safeApiCall(
            call = {return@safeApiCall service.getProfileUpdate(authorization, userid)},
            errorApiRequest = "Some Error Occurred"
        )
    }

    /**
     * qrCode defaults to null, so callers can omit it. selectedUserId is supplied for two of the
     * service's parameters.
     */
    suspend fun getQrList(
        authorization: String,  selectedUserId: String,
        qrCode: String? = null
    ): Result<QrApiResponse> {
        return safeApiCall(
            call = {return@safeApiCall service.getQrList(authorization, selectedUserId, selectedUserId, qrCode)},
            errorApiRequest = "Error in qr api"
        )
    }

    /**
     * When qrCode is null, Gson's addProperty stores a JSON null, so the body becomes
     * {"qr_code":null} rather than omitting the key.
     */
    suspend fun generateQr(bearerToken: String,  selectedUserId: String, qrCode: String?): Result<GenerateQrModel> {
        return safeApiCall(
            call = {return@safeApiCall  service.generateQr(bearerToken, selectedUserId, JsonObject().apply {
                addProperty("qr_code", qrCode)
            }
            )},
            errorApiRequest = "error generating qr code"
        )
    }

    /**
     * The caller builds the whole print request body, and this method forwards it unchanged.
     */
    suspend fun requestPrint(bearerToken: String, selectedUserId: String, jsonObject: JsonObject):  Result<ErrorApiResponse> {
        return safeApiCall(
            call = {return@safeApiCall service.requestPrint(bearerToken, selectedUserId, jsonObject)},
            errorApiRequest = "Error in request print"
        )
    }

    /**
     * The payment entries arrive as an ArrayList wrapped in ResponseModel, inside the Result.
     */
    suspend fun getPaymentData(bearerToken: String): Result<ResponseModel<ArrayList<UserPaymentData>>> {
        return safeApiCall(
            call = {return@safeApiCall service.getPaymentData(bearerToken)},
            errorApiRequest = "Error in payment data"
        )
    }

    /**
     * userid is used twice: once as a separate argument to the service and once as user_id in the
     * body.
     */
    suspend fun addDevice(token: String, userid: String): Result<QrApiResponse> {
        return safeApiCall(
            call = {return@safeApiCall service.addDevice(token, userid, JsonObject().apply {
                addProperty("user_id", userid)
            })},
            errorApiRequest = "Error in adding device"
        )
    }

    /**
     * Only the bearer token is sent, so the address returned depends on that token.
     */
    suspend fun getDeliveryAddress(bearerToken: String): Result<DeliveryAddressModel> {
        return safeApiCall(
            call = {return@safeApiCall service.getDeliveryAddress(bearerToken)},
            errorApiRequest = "Error in getting delivery address"
        )
    }

    /**
     * The caller supplies the order body, and the RazorPay data comes back wrapped in
     * ResponseModel.
     */
    suspend fun getPaymentId(bearerToken: String, jsonObject: JsonObject):Result<ResponseModel<RazorPay>> {
        return safeApiCall(
            call = {return@safeApiCall service.getPaymentId(bearerToken, jsonObject)},
            errorApiRequest = "Error in getting payment id"
        )
    }

    /**
     * The result is a raw ResponseBody, so any parsing of the verification reply is left to the
     * caller.
     */
    suspend fun verifyRazorPayPayment(bearerToken: String, jsonObject: JsonObject): Result<ResponseBody> {
        return safeApiCall(
            call = {return@safeApiCall service.verifyRazorPayment(bearerToken, jsonObject)},
            errorApiRequest = "Error in verifying payment"
        )
    }

    /**
     * deviceId and cam are added as JSON numbers; cam goes under the key index. type is always
     * "outputControl". For example, deviceId 12, cam 1 and command "on" give
     * {"device_id":12,"index":1,"command":"on","type":"outputControl"}.
     */
    suspend fun sendBoltCommand(selectedUserId: String, bearerToken: String, deviceId: Int, cam: Int, command: String): Result<TaskIdResponse> {
        return safeApiCall(
            call = {return@safeApiCall service.sendStartCommand(bearerToken, selectedUserId, JsonObject().apply {
                addProperty("device_id", deviceId)
                addProperty("index", cam)
                addProperty("command", command)
                addProperty("type", "outputControl")
            }
            )},
            errorApiRequest = "Error in sending command"
        )
    }

    /**
     * Builds the same qr_code body shape as generateQr, so a null qrCode is again sent as JSON
     * null.
     */
    suspend fun linkQr(token: String, userId: String, qrCode: String?): Result<LinkQrResponse> {
        return safeApiCall(
            call = {return@safeApiCall service.linkQr(token, userId, JsonObject().apply {
                addProperty("qr_code", qrCode)
            })},
            errorApiRequest = "Link QR error"
        )
    }

    /**
     * Result<Any> means the response is not parsed into a specific type. The vehicle number is
     * nested one level down, so "AB12" is sent as {"more":{"vehicle_number":"AB12"}}.
     */
    suspend fun updateVehicleNumber(
        bearerToken: String,
        qrId: Int?,
        userId: String,
        vehicleNumber: String
    ): Result<Any> {
        return safeApiCall(
            call = {return@safeApiCall service.updateVehicleNumber(bearerToken, qrId, userId, JsonObject().apply {
                add("more", JsonObject().apply {
                    addProperty("vehicle_number", vehicleNumber)
                })
            }
            )},
            errorApiRequest = "Error in updating vehicle number"
        )
    }

    /**
     * qrId is nullable and is forwarded as-is, with no check here.
     */
    suspend fun deleteQrCode(bearerToken: String, qrId: Int?): Result<Any> {
        return safeApiCall(
            call = {return@safeApiCall service.deleteQrCode(bearerToken, qrId)},
            errorApiRequest = "Error in deleting qr code"
        )
    }

    /**
     * This is the only method that takes no token argument. It passes inputs, deviceId and userId
     * by name, so their order here does not have to match the order in APIServices.
     */
    suspend fun getStops(
        startTime: String,
        endTime: String,
        inputs: String,
        deviceId: String,
        userId: String?
    ): Result<StopsResponse> {
        return safeApiCall(
            // The third API parameter keeps its default value.
            call = {return@safeApiCall service.getStops(startTime, endTime, inputs = inputs, deviceId = deviceId, userId = userId)},
            errorApiRequest = ""
        )
    }

    /**
     * Like the other wrappers, this makes exactly one service call and returns its
     * SubscriptionPlan inside a Result.
     */
    suspend fun getSubscriptionPlan(bearerToken: String): Result<SubscriptionPlan> {
        return safeApiCall(
            call = {return@safeApiCall service.getSubscriptionPlan(bearerToken)},
            errorApiRequest = "error in subscription plan activity"
        )
    }
}
