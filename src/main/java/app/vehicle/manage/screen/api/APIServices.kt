/*
 * Declares for Retrofit the backend endpoints the Hilt screens call: sign-up and password reset,
 * push tokens, QR stickers, payments, GPS commands and stop reports. Every method is a suspend
 * function returning Response. An error status therefore arrives as a Response whose isSuccessful
 * is false, while a failed connection throws from the call. Methods with an authorization
 * parameter send it as the Authorization header of that call only, and the others add no such
 * header themselves.
 */
package app.vehicle.manage.screen.api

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
import app.vehicle.manage.places_search.places_response.PlacesResponse
import app.vehicle.manage.retrofit.ResponseModel
import app.vehicle.manage.screen.repository.ErrorApiResponse
import app.vehicle.manage.screen.response.OtpResponse

import com.google.gson.JsonObject

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import unnamed.TaskIdPojo

/**
 * The backend calls of the Hilt screens, on the auth base URL that AuthRepository gives, except
 * getPlaces, which PlacesSearchRepository sends to the places host. Paths that RequestInterface
 * also declares are the same here.
 */
interface APIServices {

    /**
     * Sign-up step one: checks the username for the company and sends the OTP.
     */
    @GET("register_user")
    suspend fun getOtp(
        @Query("username") username: String,
        @Query("company_id") companyId: String
    ): Response<OtpResponse>

    /**
     * Sign-up step two: username, password, otp and company_id register the user.
     */
    @POST("register_user")
    suspend fun verifyOtp(@Body body: JsonObject): Response<OtpResponse>

    /**
     * The body is a JsonObject, so its field names are not checked here; the caller must build
     * them as the server expects.
     */
    @POST("login")
    suspend fun login(@Body body: JsonObject): Response<Tokenpojo>

    /**
     * The parameter is named mobile but is sent as the username query.
     */
    @GET("get_otp_sms")
    suspend fun getOtpForForgotPassword(@Query("username") mobile: String): Response<ForgotPasswordPojoNew>

    @POST("reset_password_via_otp")
    suspend fun resetPasswordViaOtp(@Body body: JsonObject): Response<ForgotPasswordPojoNew>

    /**
     * Reads the state of a task whose id an earlier reply handed back; ForgotPasswordViewModel
     * makes one such request per call.
     */
    @GET("get_task_status")
    suspend fun getTaskStatus(@Query("task_id") taskId: String): Response<TaskIdPojo>

    @POST("pushy_device_token_v2")
    suspend fun postPushyApiToken(@Body body: JsonObject): Response<PushyApiResponse>

    @POST("get_agora_rtm_token")
    suspend fun getAgoraRtmToken(
        @Header("Authorization") authorization: String,
        @Body body: JsonObject
    ): Response<PushyApiResponse>

    /**
     * The user id fills the path segment, and the reply comes back as a raw ResponseBody that is
     * not parsed into a model.
     */
    @PATCH("user_config/{user_id_equal}")
    suspend fun patchFcmToken(
        @Header("Authorization") authorization: String,
        @Path("user_id_equal") userId: Int,
        @Body body: JsonObject
    ): Response<ResponseBody>

    /**
     * The fuel list comes inside the ResponseModel envelope, so callers read status and data from
     * it.
     */
    @GET("device_fuel")
    suspend fun getFuelDetails(@Header("Authorization") authorization: String): Response<ResponseModel<List<FuelDetailsResponsePojo>>>

    /**
     * Here the user id goes in the user_id_equal query, while patchFcmToken puts it in the path.
     */
    @GET("user_config")
    suspend fun getUserConfig(
        @Header("Authorization") authorization: String,
        @Query("user_id_equal") userId: String
    ): Response<NewUserConfigPojo>

    /**
     * The two __include parameters are fixed in the path, so every call asks for the same two
     * fields, name and attributes.
     */
    @GET("tc_users/{userId}?__include=name&__include=attributes")
    suspend fun getProfileUpdate(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: String
    ): Response<ProfilUpdate>

    /**
     * The user's QR stickers; a non-null qrCode narrows the list to that sticker.
     */
    @GET("qr_code_master")
    suspend fun getQrList(
        @Header("Authorization") authorization: String,
        @Query("selectedUserId") selectedUserId: String,
        @Query("__user_id__equal") userIdEqual: String,
        @Query("__qr_code__equal") qrCode: String?
    ): Response<QrApiResponse>

    /**
     * Creates a new QR sticker for the user (body: user_id) and returns it.
     */
    @POST("qr_code_master")
    suspend fun addDevice(
        @Header("Authorization") authorization: String,
        @Query("selectedUserId") selectedUserId: String,
        @Body body: JsonObject
    ): Response<QrApiResponse>

    /**
     * Renders the image of a sticker's code (body: qr_code).
     */
    @POST("generate_qr")
    suspend fun generateQr(
        @Header("Authorization") authorization: String,
        @Query("selectedUserId") selectedUserId: String,
        @Body body: JsonObject
    ): Response<GenerateQrModel>

    /**
     * Retrofit rejects a null qrId with an IllegalArgumentException before sending, because path
     * values must not be null, and deleteQrCode behaves the same way. The reply body is parsed
     * with no target type.
     */
    @PATCH("qr_code_master/{qrId}")
    suspend fun updateVehicleNumber(
        @Header("Authorization") authorization: String,
        @Path("qrId") qrId: Int?,
        @Query("selectedUserId") selectedUserId: String,
        @Body body: JsonObject
    ): Response<Any>

    @DELETE("qr_code_master/{qrId}")
    suspend fun deleteQrCode(
        @Header("Authorization") authorization: String,
        @Path("qrId") qrId: Int?
    ): Response<Any>

    @POST("qr/link/device")
    suspend fun linkQr(
        @Header("Authorization") authorization: String,
        @Query("selectedUserId") selectedUserId: String,
        @Body body: JsonObject
    ): Response<LinkQrResponse>

    /**
     * Orders the printed sticker to the delivery address in the body.
     */
    @POST("qr_print_request")
    suspend fun requestPrint(
        @Header("Authorization") authorization: String,
        @Query("selectedUserId") selectedUserId: String,
        @Body body: JsonObject
    ): Response<ErrorApiResponse>

    @GET("delivery_address")
    suspend fun getDeliveryAddress(@Header("Authorization") authorization: String): Response<DeliveryAddressModel>

    /**
     * Payment rates arrive in the ResponseModel envelope as a list of UserPaymentData, the type
     * UserPaymentRealmModel is built from.
     */
    @GET("payment_rates")
    suspend fun getPaymentData(@Header("Authorization") authorization: String): Response<ResponseModel<ArrayList<UserPaymentData>>>

    /**
     * Despite the get name, this is a POST that creates a payment order from the body, and the
     * order comes back as RazorPay inside the envelope.
     */
    @POST("payment_orders")
    suspend fun getPaymentId(
        @Header("Authorization") authorization: String,
        @Body body: JsonObject
    ): Response<ResponseModel<RazorPay>>

    /**
     * The reply is a raw ResponseBody rather than a model.
     */
    @POST("verify_razor_payment")
    suspend fun verifyRazorPayment(
        @Header("Authorization") authorization: String,
        @Body body: JsonObject
    ): Response<ResponseBody>

    /**
     * Sends a command for a device and returns a TaskIdResponse, whose task id is what
     * getTaskStatus takes.
     */
    @POST("send_gps_command")
    suspend fun sendStartCommand(
        @Header("Authorization") authorization: String,
        @Query("selectedUserId") selectedUserId: String,
        @Body body: JsonObject
    ): Response<TaskIdResponse>

    /**
     * The stops of a device between start and end; the offset defaults to IST (-330 minutes), as
     * in the app's other stop requests.
     */
    @GET("reports/stop")
    suspend fun getStops(
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("timezone_offset") timezoneOffset: String = "-330",
        @Query("inputs") inputs: String,
        @Query("device_ids") deviceId: String,
        @Query("selectedUserId") userId: String?
    ): Response<StopsResponse>

    @GET("subscription_plans")
    suspend fun getSubscriptionPlan(@Header("Authorization") authorization: String): Response<SubscriptionPlan>

    /**
     * The country parameter is sent under the literal query name boundary.country, dot included.
     */
    @GET("v1/autocomplete")
    suspend fun getPlaces(
        @Query("text") text: String,
        @Query("boundary.country") country: String
    ): Response<PlacesResponse>
}
