/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. They cover login and OTP,
 * user configuration, devices with their positions, paths and reports, geofences, points of
 * interest, payments, notifications and file uploads. A Retrofit instance built elsewhere
 * implements these methods, and relative paths resolve against that instance's base URL. Each
 * method only describes a request: calling it returns an unsent Call, and execute or enqueue sends
 * it. Many methods take a caller-supplied token as an authorization header. The int constants name
 * status codes, so response codes can be compared against them.
 */
package app.vehicle.manage.interfaces;

import app.vehicle.manage.Pojos.AlertConfigDevicePojo;
import app.vehicle.manage.Pojos.AlertConfigPojo;
import app.vehicle.manage.Pojos.ApiKeyResponse;
import app.vehicle.manage.Pojos.AppConfigResponsePojo;
import app.vehicle.manage.Pojos.BottomSheetPojo;
import app.vehicle.manage.Pojos.CarFinder;
import app.vehicle.manage.Pojos.CombinedDataResponsePojo;
import app.vehicle.manage.Pojos.CombinedSingleDataPojo;
import app.vehicle.manage.Pojos.Dataum;
import app.vehicle.manage.Pojos.DeleteRequest;
import app.vehicle.manage.Pojos.DeleteUserResponse;
import app.vehicle.manage.Pojos.DeviceDistancePojo;
import app.vehicle.manage.Pojos.DevicePathPojo;
import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.Pojos.ExpiryVehicles;
import app.vehicle.manage.Pojos.Fields;
import app.vehicle.manage.Pojos.Fitter;
import app.vehicle.manage.Pojos.FollowerPathPojo;
import app.vehicle.manage.Pojos.ForgotPassResponse;
import app.vehicle.manage.Pojos.ForgotPasswordPojoNew;
import app.vehicle.manage.Pojos.FuelDetailsResponsePojo;
import app.vehicle.manage.Pojos.GeofencePojo;
import app.vehicle.manage.Pojos.GeofenceResponse;
import app.vehicle.manage.Pojos.GetHelp.GetHelpResponse;
import app.vehicle.manage.Pojos.LastIgnitionTimePojo;
import app.vehicle.manage.Pojos.LoadUnloadRequestPojo;
import app.vehicle.manage.Pojos.LoadUnloadResponsePojo;
import app.vehicle.manage.Pojos.LoginSessionResponse;
import app.vehicle.manage.Pojos.NetworkPojo;
import app.vehicle.manage.Pojos.NewBoltTripReportPojo;
import app.vehicle.manage.Pojos.NewDistanceReportPojo;
import app.vehicle.manage.Pojos.NewMobileNumberPojo;
import app.vehicle.manage.Pojos.NewParkingModeSchedulerPojo;
import app.vehicle.manage.Pojos.NewReachabilityReportPojo;
import app.vehicle.manage.Pojos.NewStopReportPojo;
import app.vehicle.manage.Pojos.NewSummaryReportPojo;
import app.vehicle.manage.Pojos.NewTaskIdPojo;
import app.vehicle.manage.Pojos.NewUserConfigPojo;
import app.vehicle.manage.Pojos.NotificationFilterPojo;
import app.vehicle.manage.Pojos.NotificationFilterResponse;
import app.vehicle.manage.Pojos.NotificationResponse;
import app.vehicle.manage.Pojos.NotificationStatus;
import app.vehicle.manage.Pojos.POIModel;
import app.vehicle.manage.Pojos.ParkingModeResponsePojo;
import app.vehicle.manage.Pojos.ParkingModeSchedulerPojo;
import app.vehicle.manage.Pojos.PathPositionsPojo;
import app.vehicle.manage.Pojos.PathResponsePojo;
import app.vehicle.manage.Pojos.PaymentHistoryPojo;
import app.vehicle.manage.Pojos.PaymentResponse;
import app.vehicle.manage.Pojos.ProfilUpdate;
import app.vehicle.manage.Pojos.PushyApiResponse;
import app.vehicle.manage.Pojos.QrApiResponse;
import app.vehicle.manage.Pojos.QrVehicleLinkApiResponse;
import app.vehicle.manage.Pojos.RazorPay;
import app.vehicle.manage.Pojos.ReachabilityReport;
import app.vehicle.manage.Pojos.ReportPathPojo;
import app.vehicle.manage.Pojos.RsaKeyModel;
import app.vehicle.manage.Pojos.StopReportPojo;
import app.vehicle.manage.Pojos.StopsResponse;
import app.vehicle.manage.Pojos.SummaryReportPojo;
import app.vehicle.manage.Pojos.Tokenpojo;
import app.vehicle.manage.Pojos.TripPath;
import app.vehicle.manage.Pojos.TripReportPojo;
import app.vehicle.manage.Pojos.UpdateProfileResponsePojo;
import app.vehicle.manage.Pojos.UserConfigResponsePojo;
import app.vehicle.manage.Pojos.UserConfigurationPojo;
import app.vehicle.manage.Pojos.UserDetails;
import app.vehicle.manage.Pojos.UserHeirarchyModel;
import app.vehicle.manage.Pojos.UserPaymentData;
import app.vehicle.manage.Pojos.VehicleInfoUpdateResponsePojoNew;
import app.vehicle.manage.retrofit.ResponseModel;

import com.google.gson.JsonArray;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create(RequestInterface.class) builds a proxy that implements every method below. Each
 * invocation returns a new Call, and each Call can be executed only once; clone it to send the
 * same request again.
 */
public interface RequestInterface {

    /**
     * Every field in an interface is implicitly public static final, so this string and the codes
     * below are read as RequestInterface.NAME without an instance.
     */
    String UNAUTHORIZED_USER = "unauthorized_user";
    //  States for response
    int RESPONSE_SUCCESS = 200;
    /**
     * Standard HTTP 201 Created, the status usually returned by a POST that creates a resource.
     */
    int POST_SUCCESS = 201;
    /**
     * Standard HTTP 202 Accepted: the server took the request but may not have finished processing
     * it.
     */
    int ANOTHER_RESPONSE_SUCCESS = 202;
    /**
     * HTTP 204 No Content. For 204 (and 205) Retrofit closes the body and returns a null body(),
     * so a typed call that succeeds with this code gives the caller null rather than an empty
     * object.
     */
    int NO_DATA_ON_SERVER = 204;
    int BAD_REQUEST = 400;
    /**
     * HTTP 401. It is kept separate from TOKEN_EXPIRED below, so a caller can tell a rejected
     * credential from the expired-token code.
     */
    int UNAUTHORIZED = 401;
    int NOT_FOUND = 404;
    int INTERNAL_SERVER_ERROR = 500;
    /**
     * HTTP 503 Service Unavailable, named here as the server being down.
     */
    int SERVER_DOWN = 503;

    /**
     * 600 lies outside the three-digit 100 to 599 range of HTTP status codes, so it can mark a
     * local connectivity failure without clashing with any code a server returns.
     */
    int INTERNET_FAILURE = 600;

    /**
     * 412 is standard HTTP Precondition Failed. Here it is the value named for an expired token.
     */
    int TOKEN_EXPIRED = 412;

    //  FOR AUTHENTICATION

    @POST("login")
    Call<Tokenpojo> newsendLoginResponse(
            @Header("package_name") String packageName,
            @Header("app_name") String appName,
            @Header("device_type") String deviceType,
            @Body HashMap<String, Object> paramsLogin);

    /**
     * Same POST login as the method above, but without the package, app and device headers. The
     * reply is converted into the generic ResponseModel wrapper with a LoginSessionResponse
     * payload.
     */
    @POST("login")
    Call<ResponseModel<LoginSessionResponse>> sendLoginResponse(@Body HashMap<String, Object> paramsLogin);

    @POST("login")
    Call<ResponseBody> login(@Body HashMap<String, Object> paramsLogin);

    @GET("refresh")
    Call<Tokenpojo> refreshToken(@Header("Authorization")String token);

    /**
     * ResponseModel is used raw, with no type argument, so the payload has no declared type.
     * Retrofit percent-encodes the username as a query value, and a null username is left out of
     * the URL.
     */
    @GET("login_via_sms_otp")
    Call<ResponseModel> otpRequest(@Query("username")String username);


    /**
     * Shares the login_via_sms_otp path with otpRequest. The two are told apart only by HTTP
     * method: GET with a username query, and POST with a caller-built map body that returns a
     * Tokenpojo.
     */
    @POST("login_via_sms_otp")
    Call<Tokenpojo> otp(@Body HashMap<String,Object> temp);

    //  FOR REGISTER
    @GET("register_user")
    Call<ResponseBody> checkUser(@Query("username") String username, @Query("company_id") int company_id);

    /**
     * Same POST register_user as newRegisterUser below. Which method the caller picks decides
     * whether the reply stays raw or is parsed into NewTaskIdPojo.
     */
    @POST("register_user")
    Call<ResponseBody> registerUser(@Body HashMap<String, Object> temp);


    /**
     * Identical request to registerUser; only the declared response type differs.
     */
    @POST("register_user")
    Call<NewTaskIdPojo> newRegisterUser(@Body HashMap<String, Object> temp);

    @POST("session")
    @FormUrlEncoded
    Call<ResponseBody> sessionRequest(@Header("authorization")String AuthKey, @FieldMap HashMap<String,Object>temp);

    @POST("loginInfo/{id}")
    Call<ResponseBody> getLoginInfoRequest(@Header("authorization") String authorization, @Path("id") String id);

    /**
     * All three path values are required and fill the segments in template order. For example,
     * "a", "b" and "c" produce access/a/b/c. No authorization header is sent.
     */
    @GET("access/{country_code}/{username}/{app_name}")
    Call<ResponseBody> checkUserEntry(
            @Path("country_code") String country_code,
            @Path("username") String username,
            @Path("app_name") String app_name
    );

    //  FOR LOGOUT
    @PATCH("user_config/{user_id_equal}")
    Call<ResponseBody> logOut(@Header("authorization")String authorization, @Path("user_id_equal")int id, @Body HashMap<String, Object> logoutRequest);

    /**
     * Hits the same user_config PATCH as logOut and patchFcmToken, but takes a String id and
     * spells the header name with a capital A. HTTP header names are case-insensitive, so the
     * spelling does not change what the server receives.
     */
    @PATCH("user_config/{user_id_equal}")
    Call<ResponseBody> configresponce(@Header("Authorization") String authorization, @Path("user_id_equal")String user_id_equal, @Body HashMap<String, Object> temp);

    //  For Firebase token update
    @PATCH("user_config/{user_id_equal}")
    Call<ResponseBody> patchFcmToken(@Header("authorization")String authorization, @Path("user_id_equal")int id, @Body HashMap<String, Object> fcmTokenRequest);

    /**
     * Filters user_config with the key user_id_equal and expects a list. userConfigRequest below
     * uses the key __user_id__equal on the same path and expects a single object.
     */
    @GET("user_config")
    Call<ResponseModel<List<NewUserConfigPojo>>> userConfig(@Header("authorization") String authorization, @Query("user_id_equal") String userIdEqual);

    /**
     * A null userIdEqual omits the query parameter altogether, so the request is sent without that
     * filter.
     */
    @GET("user_config")
    Call<ResponseModel<UserConfigResponsePojo>> userConfigRequest(@Header("Authorization") String authorization, @Query("__user_id__equal") String userIdEqual);

    /**
     * company_id travels as a query value, and the reply is parsed directly into ApiKeyResponse
     * rather than inside ResponseModel.
     */
    @GET("about_company_links")
    Call<ApiKeyResponse> getGcpKey(@Header("Authorization") String authorization, @Query("company_id") String company_id);

    //  For getting map reachabilityAlerts
    @GET("notification_config")
    Call<ResponseModel<List<Dataum>>> getMapReachabilitys(@Header("Authorization") String authorization);

    /**
     * Retrofit sends each __only argument as its own repeated parameter, in declaration order, so
     * a call yields __only=a&__only=b&__only=c. A null __only value is dropped rather than sent
     * empty.
     */
    @GET("tc_users")
    Call<UserHeirarchyModel> getUserHerirachysuccess(@Query("__only")String __only,@Query("__only")String __only2,@Query("__only")String __only3,@Query("__limit") int limit , @Query("user_id") int userId, @Header("authorization") String authorization);

    /**
     * Puts the user id in the path and leaves the reply unparsed. getUserHerirachysuccess instead
     * queries tc_users with selectors and a limit.
     */
    @GET("users/hierarchy/{userId}")
    Call<ResponseBody> getUserHierarchy(@Header("authorization") String authorization, @Path("userId") String userId);

    /**
     * PUTs a whole DevicesResponse object to the same devices/{deviceId} path that
     * updateDeviceData fills from a map. The int id is written into the path in decimal.
     */
    @PUT("devices/{deviceId}")
    Call<ResponseBody> updateBoltTrackerData(@Header("Authorization") String authorization, @Path("deviceId") int deviceId, @Body DevicesResponse newTrackerPogo);

    //  ******** Update device  *********
    @PUT("devices/{deviceId}")
    Call<ResponseBody> updateDeviceData(
            @Header("Authorization") String authorization,
            @Path("deviceId") String id,
            @Query("extraFields") String extraFields,
            @Body HashMap<String, String> params
    );

    /**
     * Unlike the PUT to devices/{id}, this POSTs the changes to update_device and gets a
     * NewTaskIdPojo back.
     */
    @POST("update_device")
    Call<NewTaskIdPojo> updateDeviceNew(@Header("Authorization") String authorization, @Body HashMap<String, Object> params);

    /**
     * Only the token header is sent. The AppConfigResponsePojo payload arrives inside
     * ResponseModel.
     */
    @GET("getAppConfig")
    Call<ResponseModel<AppConfigResponsePojo>> checkAppVersion(@Header("Authorization") String authorization);

    /**
     * Carries no authorization header; only the username path segment identifies the request.
     */
    @GET("getUserDetail/{username}")
    Call<ResponseModel<List<UserDetails>>> getUserDetails(@Path("username")String username);

    //  ********* DEVICE PATH DATA ***********
    @GET("path/{deviceId}")
    Call<ResponseModel<List<DevicePathPojo>>> getDevicePath(
            @Header("authorization") String authorization,
            @Path("deviceId") String deviceId
    );

    /**
     * Adds a free-form second segment to the getDevicePath URL. For example, deviceId "42" with
     * daily "1" requests path/42/1.
     */
    @GET("path/{deviceId}/{daily}")
    Call<ResponseModel<List<DevicePathPojo>>> getDevicePathDaily(
            @Header("authorization") String authorization,
            @Path("deviceId") String deviceId,
            @Path("daily") String daily
    );

    /**
     * With encoded = true, Retrofit inserts keys and values exactly as given, with no
     * percent-encoding. Callers must therefore pre-encode characters such as spaces or '+' in
     * timestamps. A null key or value still throws IllegalArgumentException.
     */
    @GET("reports/position")
    Call<ResponseModel<List<PathPositionsPojo>>> getPathPositions(@Header("Authorization") String authorization, @QueryMap(encoded = true) HashMap<String, Object> params);

    /**
     * Sends only a JSON body and no authorization header. The reply is converted straight into
     * PathResponsePojo.
     */
    @POST("driving-car/geojson")
    Call<PathResponsePojo> getPathInfo(@Body HashMap<String, Object> params);

    //  FOR SETTING CONFIGURATIONS
    @POST("commands/send")
    Call<ResponseBody> sendConfiguration(@Header("authorization") String auth_token, @Body HashMap<String, Object> configarationdata);
//  ********* SET PARKING MODE ********
    @POST("parking_mode")
    Call<ResponseBody> postParking(@Header("Authorization") String authorization, @Body HashMap<String, Object> temp);

    /**
     * Differs from parking_mode above in three ways: a camelCase path, a body with only String
     * values, and a ResponseModel<Boolean> reply.
     */
    @POST("parkingMode")
    Call<ResponseModel<Boolean>> parkingModeRequest(@Header("authorization") String authorization, @Body HashMap<String, String> temp);

    //  *********** Get Parking Mode **********
    @GET("parking_mode")
    Call<ResponseModel<List<ParkingModeResponsePojo>>> getParkingMode(@Header("Authorization") String authorization);

    /**
     * Same GET parking_mode as getParkingMode; only the element type of the parsed list differs.
     */
    @GET("parking_mode")
    Call<ResponseModel<List<NewParkingModeSchedulerPojo>>> getNewParkingModeSchedulerDetails(@Header("Authorization") String authorization);

    /**
     * Reads the redis/scheduling resource for one device. sendParkingModeSchedulerDetails writes a
     * list of the same ParkingModeSchedulerPojo type back, and neither call sends an authorization
     * header.
     */
    @GET("redis/scheduling/{deviceId}")
    Call<ResponseModel<List<ParkingModeSchedulerPojo>>> getParkingModeSchedulerDetails(@Path("deviceId") String deviceId);

    @PUT("redis/scheduling")
    Call<ResponseBody> sendParkingModeSchedulerDetails(@Body List<ParkingModeSchedulerPojo> schedulerList);

    //  ********** Patch Parking *************
    @PATCH("parking_mode/{id}")
    Call<ResponseBody> patchParking(@Header("Authorization") String authorization, @Path("id") long id, @Body HashMap<String, Object> temp);


    /**
     * Takes the task_id as a query value; the NewTaskIdPojo replies returned by several calls
     * carry an id by that name. Each check needs a new Call or a clone, since one Call cannot be
     * executed twice.
     */
    @GET("get_task_status")
    Call<ResponseBody> taskPooling(@Header("Authorization")String authorization, @Query("task_id")String taskId);

//    *********FUEL REPORT *********

    @GET("device_fuel")
    Call<ResponseModel<List<FuelDetailsResponsePojo>>> getFuelDetails(@Header("Authorization") String authorization);

    /**
     * POSTs to the same device_fuel path that getFuelDetails reads from, with a free map body and
     * a raw reply.
     */
    @POST("device_fuel")
    Call<ResponseBody> saveDeviceFuelRequest(@Header("Authorization") String authorization, @Body HashMap<String, Object> temp);

    // Reachability Report by send lattitude and longitude and get address
    @POST("reverse")
    Call<ResponseBody> reverseGeocode(@Body List<HashMap<String, Object>> loattitudeList);


//    *********** Get Devices from New Api *************
    @GET("devices_with_expiry")
    Call<ResponseModel<List<DevicesResponse>>> newGetDevices(@Header("Authorization")String auth,
                                                             @QueryMap HashMap<String,Object> param);

    /**
     * Sends no authorization header and returns one DevicesResponse inside ResponseModel.
     * saveDevicesNew does the same against newdevices.
     */
    @POST("devices")
    Call<ResponseModel<DevicesResponse>> saveDevices(@Body HashMap<String, Object> deviceParams);

    @POST("newdevices")
    Call<ResponseModel<DevicesResponse>> saveDevicesNew(@Body HashMap<String, Object> deviceParams);

    /**
     * The query parameter is declared before the header, but Retrofit places each argument by its
     * annotation, so parameter order does not affect the request.
     */
    @GET("user_configuration")
    Call<UserConfigurationPojo> getUserConfigurationForTools(@Query("__id__equal") String id, @Header("Authorization") String authorization);

    /**
     * Shares send_gps_command with sendLiveStreamCommand. This variant sends no selectedUserId and
     * parses the reply into CarFinder.
     */
    @POST("send_gps_command")
    Call<CarFinder> carFinder(@Header("authorization") String authorization, @Body HashMap<String, Object> temp);

    //  ********* FOR REPORTS ***********

    @GET("reports/summary/{deviceId}/{dateFrom}/{dateTo}")
    Call<ResponseModel<List<SummaryReportPojo>>> getSummaryReports(@Header("Authorization") String authorization, @Path("deviceId") String deviceId, @Path("dateFrom") String dateFrom, @Path("dateTo") String dateTo);

    /**
     * The date strings are path segments, so Retrofit percent-encodes them: a space becomes %20
     * and a '/' becomes %2F instead of splitting the URL.
     */
    @GET("reports/monthly_dist/{deviceIdString}/{dateFrom}/{dateTo}")
    Call<ResponseModel<List<NewDistanceReportPojo>>> getDistanceReport(
            @Header("Authorization") String authorization,
            @Path("deviceIdString") String deviceIdString,
            @Path("dateFrom") String dateFrom,
            @Path("dateTo") String dateTo
    );
    //    New Distance report api
    @GET("reports/monthly_distance")
    Call<ResponseModel<List<DeviceDistancePojo>>> getMonthlyDistanceReport(
            @Header("Authorization") String authorization,
            @Query(value = "start", encoded = true) String start,
            @Query(value = "end", encoded = true) String end,
            @Query(value = "device_ids", encoded = true) String deviceId,
            @Query("timezone_offset") int timezone,
            @Query("inputs") String input
    );

    /**
     * Same three-segment layout as getSummaryReports (device, from, to), returning StopReportPojo
     * items.
     */
    @GET("reports/stops/{deviceId}/{dateFrom}/{dateTo}")
    Call<ResponseModel<List<StopReportPojo>>> getStopReports(@Header("Authorization") String authorization, @Path("deviceId") String deviceId, @Path("dateFrom") String dateFrom, @Path("dateTo") String dateTo);

    /**
     * Same path layout again, for trips. getTripReportsNew passes the same kind of range as query
     * values instead.
     */
    @GET("reports/trips/{deviceId}/{dateFrom}/{dateTo}")
    Call<ResponseModel<List<TripReportPojo>>> getTripReports(@Header("Authorization") String authorization, @Path("deviceId") String deviceId, @Path("dateFrom") String dateFrom, @Path("dateTo") String dateTo);

    /**
     * Here the device ids and range are query values. start and end use encoded = true, so they
     * must arrive already percent-encoded. Retrofit encodes device_ids and inputs itself, and
     * timeZone, a primitive int, is always sent.
     */
    @GET("reports/trip")
    Call<ResponseModel<List<NewBoltTripReportPojo>>> getTripReportsNew(
            @Header("Authorization") String authorization,
            @Query("device_ids") String deviceId,
            @Query("inputs") String input,
            @Query("timezone_offset") int timeZone,
            @Query(value = "end", encoded = true) String end,
            @Query(value = "start", encoded = true) String start
    );

    /**
     * device_id is a primitive int, so the query parameter is always present, even when the caller
     * passes 0.
     */
    @GET("reports/last_trip_position_records")
    Call<ResponseModel<List<TripPath>>> getTripPath(
            @Header("Authorization") String authorization,
            @Query("device_id") int deviceId
    );

    /**
     * Shares reports/stop with getStops: this one takes explicit parameters and returns a wrapped
     * list, while getStops takes a free map and returns a StopsResponse.
     */
    @GET("reports/stop")
    Call<ResponseModel<List<NewStopReportPojo>>> getNewStopReports(
            @Header("Authorization") String authorization,
            @Query(value = "start", encoded = true) String start,
            @Query(value = "end", encoded = true) String end,
            @Query("device_ids") String deviceIds,
            @Query("timezone_offset") int timezone,
            @Query("inputs") String input
    );

    /**
     * Without encoded = true, Retrofit percent-encodes each key and each value's toString(). A
     * null key or value throws IllegalArgumentException.
     */
    @GET("reports/stop")
    Call<StopsResponse> getStops(@Header("Authorization") String authorization, @QueryMap HashMap<String, Object> params);

    /**
     * Same parameter set as getMonthlyDistanceReport and getNewStopReports: encoded start and end,
     * Retrofit-encoded device ids and inputs, and an int offset that is always sent.
     */
    @GET("reports/summary")
    Call<ResponseModel<List<NewSummaryReportPojo>>> getNewSummaryReport(
            @Header("Authorization") String authorization,
            @Query(value = "start", encoded = true) String start,
            @Query(value = "end", encoded = true) String end,
            @Query("device_ids") String deviceIds,
            @Query("timezone_offset") int timezoneOffset,
            @Query("inputs") String input
    );

    //  For Geofence

    @GET("geofences")
    Call<List<GeofenceResponse>> getUserGeofences(@Header("Authorization") String authorization, @Query("userId") String userId);

    /**
     * Returns the raw reply. saveNewGeofence posts the same GeofencePojo body to add_geo_fence and
     * gets a task id back.
     */
    @POST("geofences")
    Call<ResponseBody> saveGeofence(@Header("Authorization") String authorization, @Body GeofencePojo savegeofencedata);
    //  *****New Save Geofence***
    @POST("add_geo_fence")
    Call<NewTaskIdPojo> saveNewGeofence(@Header("Authorization") String authorization, @Body GeofencePojo saveGeoFencePogo);


    /**
     * The body is declared before the path id, but it is still sent as the body and the int fills
     * geofenceId.
     */
    @PUT("geofences/{geofenceId}")
    Call<ResponseBody> updateGeofence(@Header("Authorization") String authorization, @Body GeofencePojo geofencedata, @Path("geofenceId") int geofenceId);
    //  *************************New Update Geofence
    @POST("update_geo_fence")
    Call<NewTaskIdPojo> updateNewGeofence(@Header("Authorization") String authorization, @Body GeofencePojo geofencedata);

    /**
     * A LinkedHashMap keeps insertion order, so the body's keys are serialised in the order the
     * caller added them.
     */
    @POST("link_unlink_geo_fence_device")
    Call<NewTaskIdPojo> newLinkGeofence(@Header("Authorization") String authorization, @Body LinkedHashMap<String,Object> geofenceData);

    /**
     * Only the geofence id is sent; the method has no authorization header parameter.
     */
    @DELETE("geofences/{geofenceId}")
    Call<ResponseBody> deleteGeofence(@Path("geofenceId")int geofenceId);
    //  ******Delete Geofence********
    @POST("delete_geo_fence")
    Call<NewTaskIdPojo> deleteGeofenceNew(@Header("Authorization") String authorization, @Body HashMap<String, Object> geoFenceDeleteData, @Query("selectedUserId")String userId);

    // For Geofence Linking/unlinking
    @HTTP(method = "DELETE", path = "permissions", hasBody = true)
    Call<ResponseBody> unlinkGeofence(@Header("Authorization")String authorization, @Body LinkedHashMap<String,Integer> permissionData);

    @POST("permissions")
    Call<ResponseBody> linkGeofence(@Header("Authorization")String authorization, @Body LinkedHashMap<String,Integer> permissionData);

    //  **********Update user(profile)**********
    @PATCH("updateUser")
    Call<ResponseBody> patchUpdateUser(@Header("Authorization") String authorization, @Body HashMap<String, Object> changePassData);

    /**
     * PUTs a String-to-String map and returns UpdateProfileResponsePojo inside ResponseModel.
     * patchUpdateUser instead PATCHes an Object map to updateUser.
     */
    @PUT("users/{id}")
    Call<ResponseModel<UpdateProfileResponsePojo>> updateProfileData(@Header("authorization") String authorization, @Path("id") String id, @Body HashMap<String, String> profileData);

    //  *******Event Notification Data *******
    @GET("last_500_user_events")
    Call<ResponseModel<List<NotificationResponse>>> getNewNotifications(@Header("Authorization") String authorization, @QueryMap LinkedHashMap<String, String> params);

    /**
     * POSTs the caller's map to reachabilityAlerts and returns the raw reply.
     */
    @POST("reachabilityAlerts")
    Call<ResponseBody> postReachabilityAlert(@Header("Authorization") String authorization, @Body HashMap<String, Object> responseData);


    //  ####### Payment   #############

    @POST("payment_orders")
    Call<ResponseModel<PaymentResponse>> submitPaymentOrderId(@Header("Authorization") String authorization, @Body HashMap<String, Object> data);

    /**
     * Same payment_orders POST as submitPaymentOrderId. This one parses the reply into RazorPay
     * and that one into PaymentResponse, so the method the caller picks fixes the expected shape.
     */
    @POST("payment_orders")
    Call<ResponseModel<RazorPay>> paymentOrder(@Header("Authorization") String authorization, @Body HashMap<String, Object> data);

    /**
     * Sends only the token; the payment_rates reply is a list of UserPaymentData inside
     * ResponseModel.
     */
    @GET("payment_rates")
    Call<ResponseModel<List<UserPaymentData>>> getUserPaymentDetails(@Header("Authorization") String authorization);

    //  Refresh Spped Limit
    @POST("updateSpeedLimit")
    Call<ResponseBody> updateSpeedLimitCommand(@Header("authorization")String authorization, @Body HashMap<String,Object> updateSpeedLimitdata);

    //    *****  POI *******
    @GET("poi")
    Call<ResponseModel<List<POIModel>>> getPoiList(@Header("Authorization")String authorize);

    /**
     * Java overload of getPoiList that adds user_id and __limit to the same poi GET. A null userId
     * drops user_id, while limit, a primitive int, is always sent.
     */
    @GET("poi")
    Call<ResponseModel<List<POIModel>>> getPoiList(@Header("Authorization")String authorize, @Query("user_id")String userId, @Query("__limit")int limit);

    /**
     * PUT replaces the POI at poiId and returns the raw reply. The body argument comes before the
     * path id but is still sent as the body.
     */
    @PUT("poi/{poiId}")
    Call<ResponseBody> updatePOI(@Header("Authorization")String authorize, @Body HashMap<String,String> poiData, @Path("poiId")String poiId);

    /**
     * PATCH variant on the same poi/{poiId} path, returning a raw, untyped ResponseModel.
     */
    @PATCH("poi/{poiId}")
    Call<ResponseModel> updateNewPoi(@Header("Authorization")String authorize, @Body HashMap<String,String> poiData, @Path("poiId")String poiId);

    /**
     * POSTs a String map as a new POI; postPoiNew below adds an explicit content type.
     */
    @POST("poi")
    Call<ResponseBody> postPOI(@Header("Authorization")String authorize, @Body HashMap<String,String> poi);

    @POST("poi")
    Call<ResponseBody> postPoiNew(@Header("Authorization")String authorize, @Header("Content-Type")String contentType, @Body HashMap<String,String> poi);

    /**
     * Deletes by a String POI id in the path; a null id throws, because path values are required.
     */
    @DELETE("poi/{poiId}")
    Call<ResponseBody> deletePOI(@Header("Authorization")String authorize, @Path("poiId")String delId);

    /**
     * Fetches a stored file as raw bytes. Both path values are encoded, so a '/' in picName
     * becomes %2F rather than a subfolder.
     */
    @GET("userDocs/{userId}/{picName}")
    Call<ResponseBody> getImage(@Path("userId")String id, @Path("picName")String picName);

//**********         MULTIPART UPDATE PROFILE PICTURES     ****************************

    //    IMAGE UPLOADING
    @Multipart
    @POST("userDocs")
    Call<ResponseModel<String>> uploadMultipleWithParams(
            @PartMap() Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> files
    );

    /**
     * Like uploadMultipleWithParams, each PartMap entry becomes a part named by its key, and each
     * MultipartBody.Part in the list becomes its own part, in list order. A null map or a null
     * value in it throws, while a null list is skipped.
     */
    @Multipart
    @POST("uploadDocs/tms_loading")
    Call<ResponseBody> uploadLoadUnloadImages(
            @PartMap() Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> files
    );

    //  FOR GETTING URLS
    @GET("userDocs/{userId}")
    Call<ResponseBody> getImagesList(@Path("userId")String userId);

//    ********* get Driver Details  **********

    @GET("getDriversForDeviceId/{deviceId}")
    Call<ResponseModel<List<DriverDetails>>> getDriverDetails(@Path("deviceId")int deviceId);

    /**
     * Sends only the token and returns a list of CombinedDataResponsePojo inside ResponseModel.
     */
    @GET("getDevPos")
    Call<ResponseModel<List<CombinedDataResponsePojo>>> getCombinedTrackerDataRequest(@Header("Authorization")String authorizationkey);

    //  SERVICE APIS
    @GET("service/details")
    Call<ResponseBody> getRoadsideAssistanceServices(@Header("x-api-key")String apiKey);

    /**
     * Both deviceId and date are path segments, so a null for either throws. info_window_details
     * below returns the same BottomSheetPojo using a query id.
     */
    @GET("devicePopupDetails/{deviceId}/{date}")
    Call<ResponseModel<BottomSheetPojo>> getBottomSheetItems(@Header("Authorization") String auth, @Path("deviceId") String deviceId, @Path("date")String date);

    /**
     * Lists last ignition-off times for a user. getSingleDeviceLastIgnitionTime adds a device
     * segment and sends no authorization header.
     */
    @GET("ignitionOff/{userId}")
    Call<ResponseModel<List<LastIgnitionTimePojo>>> getLastIgnitiontime(
            @Header("Authorization") String authorization,
            @Path("userId") String userId
    );

//    changes for LBS
    @POST("geolocate")
    Call<ResponseBody> getLBSLocations(
            @QueryMap LinkedHashMap<String, String> getParams,
            @Body NetworkPojo networkData
    );
//    ********************************* NETWORKS *********************

    @GET("notifications")
    Call<List<NotificationFilterPojo>> getNotificationFilterRequests(@Header("Authorization") String authorization);

    /**
     * PUTs a NotificationFilterPojo to notifications/{int id}. notifyNotiFilterChanges below fills
     * the same template with a user id string and sends no authorization header.
     */
    @PUT("notifications/{notificationId}")
    Call<ResponseBody> updateNotificationFilterStatus(@Header("Authorization") String authorization, @Path("notificationId") int id, @Body NotificationFilterPojo notificationData);

    /**
     * The server receives only the text in the segment, so the two methods differ only in the
     * value supplied and the body type.
     */
    @PUT("notifications/{userId}")
    Call<ResponseBody> notifyNotiFilterChanges(@Path("userId") String userId, @Body HashMap<String, Object> notificationData);

    /**
     * Returns one NetworkPojo inside ResponseModel for the device in the path.
     */
    @GET("networkDetails/{deviceId}")
    Call<ResponseModel<NetworkPojo>> getNetworkDetails(@Header("Authorization")String auth, @Path("deviceId")String deviceId);

//    ****************************SINGLE DEVICE PAYMENT HISTORY

    @GET("payments/{device_id}/{type}")
    Call<ResponseModel<List<PaymentHistoryPojo>>> getSinglePaymentHistoryData(
            @Header("Authorization")String auth,
            @Path("device_id")int deviceId,
            @Path("type")String byDevice);

//    ************************** PAYMENT HISTORY ********************************************

    @GET("payment_orders")
    Call<ResponseModel<List<PaymentHistoryPojo>>> getPaymentHistoryData(
            @Header("Authorization")String auth
    );
//    ********************* LAST IGNITION OF DEVICES *****************
    @GET("ignitionOff/{userId}/{deviceId}")
    Call<ResponseModel<List<LastIgnitionTimePojo>>> getSingleDeviceLastIgnitionTime(
            @Path("userId") String userId,
            @Path("deviceId") String deviceId
    );

    //    ********************* COMBINED DATA OF DEVICES *****************
    @GET("getPosDevImei/{imei}")
    Call<ResponseModel<CombinedSingleDataPojo>> getSingleDeviceCombineData(
            @Header("Authorization") String auth,
            @Path("imei") String imei
    );

//    *** for playback
    @GET("route/{deviceId}/{dateFrom}/{dateTo}/{duration}")
    Call<ResponseModel<List<ReportPathPojo>>> getPlaybackPath(
            @Path("deviceId")int deviceId,
            @Path("dateFrom")String dateFrom,
            @Path("dateTo")String dateTo,
            @Path("duration") String timeDur
    );

    /**
     * Same route prefix as getPlaybackPath, but without the duration segment and with an
     * authorization header. deviceId is a String here and an int there.
     */
    @GET("route/{deviceId}/{dateFrom}/{dateTo}")
    Call<ResponseModel<List<ReportPathPojo>>> getReportPath(
            @Header("authorization")String auth,
            @Path("deviceId")String deviceId,
            @Path("dateFrom")String dateFrom,
            @Path("dateTo")String dateTo
    );

    /**
     * Supplies a Cookie header directly alongside Authorization, so the caller must already hold
     * the cookie string. A null cookie leaves that header out.
     */
    @DELETE("session")
    Call<ResponseBody> deleteSessionRequest(@Header("Cookie") String cookie, @Header("Authorization") String auth);

    /**
     * Same Cookie plus Authorization pair as deleteSessionRequest, sent on a GET to users.
     */
    @GET("users")
    Call<ResponseBody> getUserIds(@Header("cookie")String cookie, @Header("authorization")String authorize);

//    =================================REACHABILITY REPORT ====================

    @GET("reachabilityAlerts/{deviceId}/{dateFrom}/{dateTo}")
    Call<ResponseModel<List<ReachabilityReport>>> getReachabilityReports(
            @Header("Authorization")String auth,
            @Path("deviceId")String deviceId,
            @Path("dateFrom")String dateFrom,
            @Path("dateTo")String dateTo
    );

    /**
     * Both range bounds use the key __reach_date__datetime_btw and are appended in parameter
     * order, e.g. ?__device_id__equal=7&__reach_date__datetime_btw=A&__reach_date__datetime_btw=B.
     * Both are encoded = true, so they must arrive already percent-encoded.
     */
    @GET("reachability_alerts")
    Call<ResponseModel<List<NewReachabilityReportPojo>>> getReachabilityReportsNew(
            @Header("Authorization") String auth,
            @Query("__device_id__equal") String deviceId,
            @Query(value = "__reach_date__datetime_btw", encoded = true) String dateFrom,
            @Query(value = "__reach_date__datetime_btw", encoded = true) String dateTo
    );

//    **************************Open Route Service *******************************************
    @GET("v1/autocomplete")
    Call<ResponseBody> getOpenRouteService(@QueryMap HashMap<String, String> params);

//    *********************************** REACHABILITY ALERT POST ************

    @POST("create_reachability_alert")
    Call<ResponseBody> postReachability(@Header("Authorization")String auth, @Header("Content-Type")String contentType, @Body HashMap<String, Object> paramsReach);

//    ***************Last Position **********************************************************************************
    @GET("positions")
    Call<JsonArray> getPositions(@Header("authorization") String authorization, @Header("accept")String accept);  // last position

//    ####################################  Push Notification  *****************************

    @POST("pushy_device_token_v2")
    Call<PushyApiResponse> postPushyToken(@Header("Authorization") String auth, @Body HashMap<String, Object> pushyTokenMap);

    /**
     * fcm_sender_id and token are query values, and any null among them is dropped from the URL.
     */
    @GET("test_notification")
    Call<ResponseBody> textNotifaction(@Header("Authorization") String auth, @Query("fcm_sender_id") String fcmSenderId, @Query("token") String token);

    //    ++++++++++++++++++++++++++++++++++ Notification status
    @GET("get_deprecated_notification_status")
    Call<NotificationStatus> getNotificationStatus(@Header("Authorization") String authentication);
//    ++++++++++++++++++++++++ GET HELP
    @GET("get_user_mobile_app_settings")
    Call<GetHelpResponse> getHelpData(
            @Query("user_id") String userId,
            @Header("Authorization") String token
    );

    /**
     * POSTs a map and returns a raw ResponseModel. getNotificationStatus reads with a GET on a
     * separate path.
     */
    @POST("update_deprecated_notification_status")
    Call<ResponseModel> postNotificationStatus(@Header("Authorization") String authorization, @Body HashMap<String, Object> notifyMap);

    /**
     * selectedUserId and __user_id__equal are independent query values; passing null for either
     * leaves it out.
     */
    @GET("qr_code_master")
    Call<QrApiResponse> checkQrList(@Header("Authorization") String keyToken, @Query("selectedUserId") String userId, @Query("__user_id__equal") String userIdEqual);

//    ***************************QR LINKING ********************************
    @POST("qr/link/device")
    Call<QrVehicleLinkApiResponse> linkDeviceToQr(@Header("Authorization") String token, @Query("selectedUserId") int userId, @Body HashMap<String, Object> qrdataMap);


//    *****************VEHICLE SHARING *********************************

    @POST("share/device")
    Call<ResponseBody> getVehicleSharingUniqueId(@Body HashMap<String, Object> sendEmailParams);

    /**
     * userId is a query value here, while getDeviceExtraInfo below requests every device up to its
     * fixed limit.
     */
    @GET("getDevicesWithExtraFields")
    Call<ResponseModel<List<VehicleInfoUpdateResponsePojoNew>>> getDeviceExtraFields(
            @Header("Authorization")String token,
            @Query("userId") String userId
    );

    /**
     * The body is a typed LoadUnloadRequestPojo, and no authorization header is sent.
     */
    @POST("tms/loading")
    Call<ResponseModel<LoadUnloadResponsePojo>> loadUnloadRequest(@Body LoadUnloadRequestPojo loadUnloadRequestPojo);

    @GET("devices?__limit=50000")
    Call<ResponseModel<List<VehicleInfoUpdateResponsePojoNew>>> getDeviceExtraInfo(
            @Header("Authorization")String token
    );

    /**
     * Fitter and dealer lookups share the Fitter response type and differ only in the path prefix.
     */
    @GET("fitterDetails/{fitterId}")
    Call<ResponseModel<List<Fitter>>> getFitterDetails( @Header("Authorization")String token, @Path("fitterId") String fitterId);

    /**
     * A null dealerId throws, because it fills a required path segment.
     */
    @GET("dealerDetails/{dealerId}")
    Call<ResponseModel<List<Fitter>>> getDealerDetails( @Header("Authorization")String token, @Path("dealerId") String dealerId);

    /**
     * PATCHes only the fields in the map to devices/{id}, the same path that updateDeviceData and
     * updateBoltTrackerData PUT to.
     */
    @PATCH("devices/{id}")
    Call<ResponseBody>patchDeviceExtraInfo( @Header("Authorization")String token, @Path("id")String deviceId,
                                            @Body HashMap<String, String> deviceInfoMap);

    /**
     * POSTs the caller's map to add_device. addDevicePolling GETs the same path with a map sent as
     * query values.
     */
    @POST("add_device")
    Call<ResponseBody> addDevice(@Header("Authorization") String token, @Body HashMap<String, Object> seconddataDeviceMap);

    /**
     * Values are percent-encoded via toString(), and a null value in the map throws
     * IllegalArgumentException.
     */
    @GET("add_device")
    Call<ResponseBody> addDevicePolling(
            @Header("Authorization") String token, @QueryMap HashMap<String, Object> seconddataDeviceMap
            );

    /**
     * PATCHes newdevices with a map body and no authorization header or id in the path.
     */
    @PATCH("newdevices")
    Call<ResponseBody>patchDevicesNew(
            @Body HashMap<String, Object> deviceInfo
    );

    /**
     * The delete request is a GET with user_id as a query value; it is an int, so the value is
     * always present.
     */
    @GET("delete_user")
    Call<DeleteUserResponse> deleteUser(@Header("authorization") String token, @Query("user_id") int userId);

    /**
     * Sends the parameter as the username query value. Nothing here checks its format.
     */
    @GET("get_otp_sms")
    Call<ForgotPasswordPojoNew> getOtpForForgotPassword( @Query("username") String email);

    /**
     * POSTs the reset map and parses the reply into the same ForgotPasswordPojoNew type as
     * getOtpForForgotPassword.
     */
    @POST("reset_password_via_otp")
    Call<ForgotPasswordPojoNew> resetPasswordViaOtp(@Body HashMap<String, Object> resetMap);

    /**
     * A second password-recovery path: String maps, and the reply is ForgotPassResponse inside
     * ResponseModel.
     */
    @POST("accounts/forgotPassword")
    Call<ResponseModel<ForgotPassResponse>> requestOtp(@Body HashMap<String, String> forgotMap);

    /**
     * Completes that second path with a String map body and a raw reply.
     */
    @POST("accounts/resetPassword")
    Call<ResponseBody> resetPassword(@Body HashMap<String, String> resetMap);

    /**
     * All three values are path segments: "x", "y" and "z" produce sendOTP/x/y/z. A null for any
     * of them throws.
     */
    @GET("sendOTP/{code}/{mobile}/{app_name}")
    Call<ResponseModel<String>> resendOtp(@Path("code") String code, @Path("mobile") String mobile, @Path("app_name") String appName);

    /**
     * The LinkedHashMap is typed to Integer values, so every value in the body must be an Integer.
     */
    @POST("update_user")
    Call<ResponseBody> updateName(@Header("Authorization") String token, @Body LinkedHashMap<String, Integer> hashMap);

    /**
     * selectedUserId is a primitive int and always appears in the query, while DeleteRequest is
     * the body.
     */
    @POST("link_unlink_device")
    Call<NewTaskIdPojo> unlinkDeviceList(@Header("authorization") String auth, @Query("selectedUserId") int userId, @Body DeleteRequest devListRequest);

    /**
     * POSTs the map body and reuses PushyApiResponse as the reply type.
     */
    @POST("get_agora_rtm_token")
    Call<PushyApiResponse> getAgoraRtmToken(@Header("Authorization") String auth, @Body HashMap<String, Object> channelName);

    //    *******************OWL MODE***********************
    @POST("set_owl_mode")
    Call<NewTaskIdPojo> newOwlMode(@Header("authorization")String auth, @Body Fields commandjson);

    /**
     * Same set_owl_mode POST as newOwlMode, but with a free map body instead of a Fields object.
     */
    @POST("set_owl_mode")
    Call<NewTaskIdPojo> newOwlMode2(@Header("authorization")String auth, @Body HashMap<String,Object> commandjson);

     /**
      * Sends a String-to-String map with the token and returns the raw reply.
      */
     @POST("verify_razor_payment")
    Call<ResponseBody> verifyCallCreditPayment(@Header("Authorization") String authorization, @Body HashMap<String, String> verifyRequest);

     /**
      * POSTs the request map and parses the reply into RsaKeyModel.
      */
     @POST("ccavenue_gateway_encrypt")
    Call<RsaKeyModel> getRsaKey(@Header("Authorization") String auth, @Body HashMap<String, Object> rsaRequestMap);
     //reset odometer
    @PUT("resetDistance/{deviceId}")
    Call<ResponseBody> resetOdometerReading(@Path("deviceId") int deviceId, @Body HashMap<String,String> latlongMap);
//     reset odometer new
    @POST("reset_odometer")
    Call<NewTaskIdPojo> resetOdometer(@Header("Authorization") String auth, @Body HashMap<String,Object> deviceidMap);

//    **************************Old OWL MODE***********************
    @POST("owlMode")
    Call<ResponseBody> owlMode(@Body Fields pojo1);

    /**
     * device_id is a boxed Integer, so a null leaves it out of the query, and the same holds for
     * the three String values. The reply's payload is a String inside ResponseModel.
     */
    @GET("get_public_tracking_token")
    Call<ResponseModel<String>> getMultipleShare(
            @Header("Authorization")String token,
            @Query("device_id") Integer deviceId,
            @Query("valid_till")String validTill,
            @Query("device_name") String deviceName,
            @Query("category") String vehicleType
    );


//      ***************send live stream command*********
    @POST("send_gps_command")
    Call<NewTaskIdPojo> sendLiveStreamCommand(@Header("Authorization") String auth, @Query("selectedUserId") String userId, @Body HashMap<String, Object> streamParams);

    /**
     * Sends three path segments and no authorization header; every segment is required.
     */
    @GET("followerPath/{deviceId}/{dateFrom}/{dateTo}")
    Call<ResponseModel<List<FollowerPathPojo>>> getFollowerPath(
            @Path("deviceId")String deviceId,
            @Path("dateFrom")String dateFrom,
            @Path("dateTo")String dateTo
    );

    /**
     * Sends only the token and returns a list of ExpiryVehicles inside ResponseModel.
     */
    @GET("expiredDevices")
    Call<ResponseModel<List<ExpiryVehicles>>> getExpiredVehicles(@Header("Authorization")String token);

//     ----------------------------------NOTIFICATION LIST-------------------------//
    @GET("notificationSetting")
    Call<ResponseModel<NotificationFilterResponse>> getNotificationFilterList(@Header("authorization") String auth);

    /**
     * POSTs a String map without an authorization header. getNotificationFilterList reads the same
     * path with the auth header.
     */
    @POST("notificationSetting")
    Call<ResponseModel<String>> addNotificationFilterList(@Body HashMap<String, String> hashMap);

    /**
     * Both type and id are path segments, so a null for either throws before any request is sent.
     */
    @DELETE("notificationSetting/{type}/{id}")
    Call<ResponseModel<String>> removeNotificationFilterList(@Path("type")String type, @Path("id")String id);
//    --------------------Notification Temlpate-------------------
    @GET("config/alertTemplates/app/{userId}")
    Call<ResponseModel<List<AlertConfigPojo>>> getAlertConfig(@Header("Authorization")String token,
                                                              @Path("userId")String userId);

    /**
     * Lists the devices attached to one alert template. addNewTemplate and updateTemplate below
     * create and replace templates.
     */
    @GET("config/alertTemplates/app/device/{templateId}")
    Call<ResponseModel<List<AlertConfigDevicePojo>>> getTemplateDevices(
            @Header("Authorization")String token,
            @Path("templateId")String templateId
    );

    /**
     * POSTs an Object map as a new template and returns the raw reply.
     */
    @POST("config/alertTemplates")
    Call<ResponseBody> addNewTemplate(@Header("Authorization")String token,
                                      @Body HashMap<String, Object> map);

    /**
     * PUTs to one template by id; the body is declared before the path id but is still sent as the
     * body.
     */
    @PUT("config/alertTemplates/{templateId}")
    Call<ResponseBody> updateTemplate(@Header("Authorization")String token,
                                      @Body HashMap<String, Object> map,
                                      @Path("templateId")String templateId);

    /**
     * Fetches positions with a POST so the parameters travel in the body rather than the URL.
     */
    @POST("devices_latest_positions")
    Call<ResponseBody> getDevicePositionData(@Header("Authorization")String token, @Body HashMap<String, Object> devicePosParams);

    /**
     * PUTs the caller's map to config/{userId}; userId fills the path even though the map is
     * declared first.
     */
    @PUT("config/{userId}")
    Call<ResponseBody> updateACDoorSirenAlarm(@Header("Authorization")String token,
                                              @Body HashMap<String, Object> acDoorSirenAlarmMap,
                                              @Path("userId")String userId);

    /**
     * The two __include values are appended as repeated parameters in order, then __limit; the
     * long limit is written in decimal.
     */
    @GET("tc_geofences")
    Call<ResponseModel<List<GeofenceResponse>>> getUserGeofence(
            @Header("Authorization") String auth,
            @Query("__include")String include,
            @Query("__include")String includeId,
            @Query("__limit")long limitValue);

    /**
     * Same include and limit pattern as getUserGeofence, plus user_id and device_id, each dropped
     * from the URL when null.
     */
    @GET("tc_geofences")
    Call<ResponseModel<List<GeofenceResponse>>> getDeviceGeofenceNew(
            @Header("Authorization") String auth,
            @Query("__include")String include,
            @Query("__include")String includeId,
            @Query("__limit")long limitValue,
            @Query("user_id")String userId,
            @Query("device_id")String deviceId);

    /**
     * device_id is a primitive int query value, so it is always sent.
     */
    @GET("info_window_details")
    Call<ResponseModel<BottomSheetPojo>> getBottomSheetInfo(
            @Header("Authorization")String token,
            @Query("device_id") int deviceId
    );

    /**
     * The fixed query __include=name&__include=attributes is part of the URL template; only userId
     * is substituted.
     */
    @GET("tc_users/{userId}?__include=name&__include=attributes")
    Call<ProfilUpdate> getProfilUpdate(
            @Header("Authorization")String token,
            @Path("userId")String userId
    );

    /**
     * POSTs the profile map to update_user_profile, whose NewTaskIdPojo reply is typed for a task
     * id.
     */
    @POST("update_user_profile")
    Call<NewTaskIdPojo> upDateprofil(@Header("Authorization")String token, @Body HashMap<String,Object> profilUpdate);

    /**
     * device_id fills the path as an int, and the reply is parsed directly into
     * NewMobileNumberPojo.
     */
    @GET("get_device_driver/{device_id}")
    Call<NewMobileNumberPojo> getMobileNo(
            @Header("Authorization")String token,
            @Path("device_id")int deviceId
    );

}
