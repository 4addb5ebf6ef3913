/*
 * Keeps the app's session and settings in one private SharedPreferences file, with one key per
 * value, read and written through paired save/get or set/is methods. Simple values go straight
 * into typed slots. Lists, maps and pojos are stored as JSON strings, written with Gson or
 * org.json and parsed again on each read, and every getter supplies its own default when the key
 * is absent. The preferences handle and its editor are static and are set by the Context
 * constructor, so getInstance or that constructor must run before any accessor, and all instances
 * share them. Writes call commit, so a value is on disk when the setter returns.
 */
package app.vehicle.manage.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import app.vehicle.manage.Pojos.AlertConfigPojo;
import app.vehicle.manage.Pojos.NotificationFilterAttributes;
import app.vehicle.manage.Pojos.NotificationFilterPojo;
import app.vehicle.manage.Pojos.NotificationResponse;
import app.vehicle.manage.Pojos.PaymentHistoryPojo;
import app.vehicle.manage.Pojos.SubUserPojo;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.Pojos.WatchContactsPojo;
import app.vehicle.manage.Pojos.WatchDataPojo;
import app.vehicle.manage.helper.CommonMethods;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionManager {
    /**
     * Each constant below is a key in the preferences file. Changing a string value leaves data
     * already stored under the old key unreachable, and the matching getter then falls back to its
     * default.
     */
    private static final String BEARER_TOKEN = "bearer_token";
    private static final String COUNTRY_CODE = "country_code";
    private static final String LAST_PAYMENT_TRANSACTION_POSITION = "last_payment_transaction_position";
    private static final String USER_ID = "userid";
    private static final String COMPANY_EMAIL = "company_email";
    private static final String COMPANY_MOBILE = "company_mobile";
    private static final String COMPANY_ID = "companyId";
    private static final String GENERATEDCODE = "generatedcode";
    private static final String SUPER_USER_MAP = "super_user_map";
    private static final String USER_NAME_MAP = "user_name_map";
    private static final String USER_DEVICE_ID_MAP = "user_device_id_map";
    private static final String RAW_USER_JSON = "raw_user_json";
    private static final String DEVICE_ID_LIST = "device_id_list";
    private static final String SELECTED_IMAGE_STRING = "selected_image_string";
    private static final String FRAGMENT_SELECTED = "fragment_selected";
    private static final String FROM_FRAGMENT = "from_fragment";
    private static final String POSITION = "position";
    private static final String SHOWING_DISABLED_DIALOG = "showing_disabled_dialog";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    private static final String NOTIFICATION_FILTER = "notification_filter";
    public static final int SHARE_VEHICLE_NOTI_ID = 2;

    public static final int FCM_NOTIFICATION_ID = 993993;
    private static final String MARKER_SIZE="marker_size";
    private static final String PATH_SIZE = "pathsize";
    private final String ISINTERNETAVAILABLE = "isinternetavailable";
    private final String SHAREDVEHICLEINDEX = "sharedvehicleindex";
    private static final String COLOR_SEEKBAR_POSITION = "color_seekbar_position";
    private static final String ONLINE_VEHICLE_COLOR_CODE = "online_vehicle_color_code";
    private static final String SELECTED_DEVICE_ID = "selected_device_id";
    private static final String USERNAME = "Username";
    /**
     * The stored key string differs from the constant's name. getPassword and setPassword both go
     * through this constant, so existing values are found only under this string.
     */
    private static final String USER_PASSWORD = "user_data";
    private static final String LOGIN_COOKIE = "login_cookie";
    private static final String LOGIN_COMPLETED = "login_completed";
    private static final String NOTIFICATION = "notifications";
    private static final String SILENT_NOTIFICATION = "silent_notification";
    private static final String NOTIFICATIONCHOICE = "NotiChoice";
    private static final String VEHICLE_STATE = "vehicle_state";
    private static final String REFRESH_BEARER_TOKEN= "refresh_bearer_token";
    private static final String SHOW_MARKER_CLUSTER= "show_marker_cluster";

    private static final String IS_MULTIPLE_SELECTION_ALLOWED = "is_multiple_selection_allowed";
    private static final String FNAME = "f_name";
    private static final String EMAIL = "email";
    private static final String GOOGLE_ASSISTANT_EMAIL = "google_assistant_email";
    private static final String SET_TRACEABLE = "settraceable";
    private static final String SELECTED_DATE_FROM = "selected_date_from";
    private static final String SELECTED_DATE_TO = "selected_date_to";
    private static final String READYSTATUS = "ready_status";
    private static final String TOKENGCM = "tokengcm";
    private static final String LOGINTYPE = "logintype";
    /**
     * Zero is the value of Context.MODE_PRIVATE, so the file can be opened only by this app's own
     * user id.
     */
    private static final int PRIVATE_MODE = 0;
    /**
     * Name of the single preferences file behind every accessor. clearSharedPref empties
     * everything stored in it.
     */
    private static final String PREF_NAME = "com.roadcast.tracker";
    private static final String GOOGLE_ASSISTANT_DEVICE_ID = "google_assistant_device_id";
    private static final String LANGUAGE_PREFERENCE = "language_preference";
    private static final String BRANCHSELECTED = "branch_selected";
    private static final String SELECTED_DEVICE_ID_LIST = "selected_device_id_list";

    private static final String SELECTED_BRANCH_LIST = "selected_branch_list";
    /**
     * Static, so every SessionManager instance reads from the same handle, and each
     * Context-constructor call replaces it for all of them.
     */
    private static SharedPreferences pref;
    /**
     * A single Editor is reused for every write. Each commit persists whatever has been put on it
     * since the previous commit, together with the current put.
     */
    private static SharedPreferences.Editor editor;

    /**
     * Cached singleton returned by getInstance once it has been built.
     */
    private static SessionManager sSharedPrefManager;
    private static final String NOTIFICATION_SOUND_URI = "notification_sound_uri";

    private static final String CURRENT_NOTIFICATION_SOUND = "current_notification_sound";

    private static final String GROUP_ID = "group_id";
    private static final String THIRD_PARTY_VALUE= "third_party_value";

    private static final String NOTIFICATION_EVENT_TYPE = "notification_event_type";
    private static final String IS_IGNITION_ON_NOTI_HIDDEN = "is_ignition_on_noti_hidden";
    private static final String IS_IGNITION_OFF_NOTI_HIDDEN = "is_ignition_off_noti_hidden";
    private static final String IS_GEOFENCE_IN_NOTI_HIDDEN = "is_geofence_in_noti_hidden";
    private static final String IS_GEOFENCE_OUT_NOTI_HIDDEN = "is_geofence_out_noti_hidden";
    private static final String IS_OVERSPEED_NOTI_HIDDEN = "is_overspeed_noti_hidden";
    private static final String IS_OTHERS_NOTI_HIDDEN = "is_others_noti_hidden";
    private static final String IS_POWERCUT_NOTI_HIDDEN = "is_powercut_noti_hidden";
    private static final String IS_LOW_BATTERY_NOTI_HIDDEN = "is_low_battery_noti_hidden";
    private static final String IS_VIBRATION_NOTI_HIDDEN = "is_vibration_noti_hidden";
    private static final String PARKING_MODE_ACTIVE = "parking_mode_active";
    private static final String PARKING_MODE_ACTIVE_LIST = "parking_mode_active_list";

    private static final String SIREN_STATE = "siren_state";
    private static final String AC_STATE = "ac_state";
    private static final String DOOR_STATE = "door_state";
    private static final String LAST_NOTI_DEVICE_NAME = "LAST_NOTI_DEVICE_NAME";
    private static final String TYPE = "type";
    private static final String MIME_TYPE = "MimeType";
    private static final String API_KEY = "APi_key";


    private static final String FIRST_TIME_PARKING_MODE = "FIRST_TIME_PARKING_MODE";
    private static final String LAST_NOTIFICATION_ID = "LAST_NOTIFICATION_ID";
    private static final String LAST_NOTIFICATION_POSITION = "LAST_NOTIFICATION_POSITION";
    private static final String DEVICE_COUNT = "device_count";
    private static final String LAST_MAP_UPDATE_TIME_IN_MILLIS = "last_map_update_time_in_millis";
    private static final String IS_DEVICE_TASK_RUNNING = "is_device_task_running";
    private static final String IS_UPDATING_DEVICES = "is_updating_devices";
    private static final String NOTIFICATION_FILTER_STATE = "notification_filter_state";
    private static final String NOTIFICATION_FILTER_DEVICE_ID_LIST = "notification_filter_device_id_list";
    private static final String SELECTED_ALL_GEOFENCES = "selected_all_geofences";
    private static final String ACTIVATED_GEOFENCE_ID_LIST = "activated_geofence_id_list";
    private static final String SOCKET_UPDATE_DEVICEID_LIST = "socket_updated_device_id_list";
    private static final String NOTIFICATION_FILTER_DATA = "notification_filter_data";
    private static final String IS_PROMOTION_NOTI_RECEIVED ="is_promotion_noti_received";
    private static final String PROMOTION_INFO_MESSAGE = "promotion_info_message";
    private static final String PROMOTION_INFO_TITLE = "promotion_info_title";
    private static final String PROMOTION_IMAGE_PATH = "promotion_image_path";
    private static final String IS_MARKER_LABEL_VISIBLE = "is_marker_label_visible";
    private static final String SELECTED_STREAMING_CAMERA = "selected_streaming_camera";
    private static final String IS_STOPWATCH_RUNNING = "is_stopwatch_running";
    private static final String LOADING_START_TIME = "loading_start_time";
    private static final String FORCED_UPDATE_VERSION = "app__android_force_update_version";
    private static final String APP_VERSION_ON_STORE ="app__android_playstore_current_version";
    private static final String SHOW_LOAD_UNLOAD = "show_load_unload";
    private static final String LOAD_UNLOAD_UNIQUEID = "load_unload_unique_id";
    private static final String LOADING_TYPE = "loading_type";
    private static final String LOADING_DEVICE_ID = "loading_device_id";
    private static final String LAST_CONFIG_REQUEST_TIME = "last_config_request_time";
    private static final String IS_RECORDING_STREAM = "is_recording_stream";
    private static final String STOP_DURATION_REPORT = "stop_duration_report";

    private static final String LAST_PAYMENT_TRANSACTION_ID = "last_payment_transaction_id";
    private static final String IS_SPY_MODE_ACTIVE = "is_spy_mode";
    private static final String PAYMENT_HISTORY_LIST = "payment_history_list";
    private static final String ODOMETER = "odometer";
    private static final String RSA_PAID_LIST = "rsa_list";
    private static final String SELECTED_CHILD_ID = "selected_child_id";
    private static final String SUBSCRIPTION_VEHICLE_LIST = "subscription_vehicle_list";
    private static final String LOW_VOLUME_ALERT = "low_volume_alert";
    private static final String IMMOBILIZED_VEHICLE_LIST = "immobilized_vehicle_list";
    private static final String ENABLE_SMOOTH_ANIMATION = "enable_smooth_animation";
    private static final String CALL_COUNT = "call_count";
    private static final String BLE_IMEI_LIST = "ble_imei_list";
    private static final String FAIL_IMMOBILIZED_REQUEST = "failed_mobilized_request";
    private static final String MULTIPLE_SELECTED_VEHICLE_ARRAY = "multiple_selected_vehicle_array";
    private static final String ENABLE_IMMOBILISE_PASSWORD = "enable_immobilise_password";
    private static final String SHARED_VEHICLE_NAME = "shared_vehicle_name";
    private static final String ADMIN_LOGIN_TYPE = "admin_login_type";
    private static final String WATCH_DATA = "watch_data";
    private static final String IS_CCTV_LOGIN = "is_cctv_login";
    private static final String CCTV_USERNAME = "cctv_username";
    private static final String CCTV_PASSWORD = "cctv_password";
    private static final String CCTV_LINKED_LIST = "cctv_linked_list";
    private static final String LAST_MOBILIZE_IMMOBILIZE_TIME = "last_mobilize_imobilize_time";
    private static final String ALERT_CONFIG_DETAILS = "alert_config_details";
    private static final String CALL_CREDIT_ACTIVE = "CALL_CREDIT_ACTIVE";
    private static final String VEHICLE_LIST_SORT = "vehicle_list_sort";
    private static final String CALL_CREDIT_KEY = "CALL_CREDIT_KEY";
    private static final String SHOW_LOW_CALL_CREDIT_POP_UP = "show_low_call_credit_pop_up";
    private static final String IS_READ_ONLY = "is_read_only";
    private static final String PROFILE_PIC_URL = "profile_pic_url";
    private static final String USER_CONFIG_ID = "user_config_id";
    private static final String POWER_CUT_DEVICE_NAME = "power_cut_device_name";
    private static final String SOS_DEVICE_NAME = "sos_device_name";
    private static final String SPY_MODE_DEVICE_NAME = "spy_mode_device_name";
    private static final String SHOW_POI_LABEL = "show_poi_label";
    /**
     * The stored key string is unlike the constant's name. showSubscriptionDialog writes this key
     * and isDialogVisible reads it.
     */
    private static final String IS_DIALOG_VISIBLE = "shouldShowDialog";
    private static final String ALARM_STATE="alarm_state";
    private static final String SHOW_AD="show_ad";
    /**
     * isShowinglogoutDialog and setShowinglogoutDialog use this key, which defaults to true when
     * it has never been written.
     */
    private static final String IS_OTHER_DIALOG_VISIBLE="show_logout";
    private static final String DEVICE_NAME="device_name";
    private static final String PRIMARY_VEHICLE_ID="primary_vehicle_id";
    private static final String PRIMARY_VEHICLE_NAME="primary_vehicle_name";
    private static final String EVENT_DATE="event_date";
    private static final String ADDRESS="address";
    private static final String DELIVERY_ADDRESS="delivery_address";



    /**
     * Does not touch pref or editor. An instance made this way works only after some Context-based
     * construction has set the shared static handles.
     */
    public SessionManager() {
    }

    /**
     * Opens the named file in private mode and caches one Editor for it. Because both fields are
     * static, this rebinds every existing instance to the new handles.
     */
    public SessionManager(Context context) {
        pref = context.getSharedPreferences(SessionManager.PREF_NAME, SessionManager.PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * The first call builds the instance from the application context, so the singleton keeps no
     * reference to a short-lived Activity. Later calls return the cached object and ignore the
     * context passed in.
     */
    public static SessionManager getInstance(Context context) {
        if (sSharedPrefManager == null) {
            Context appContext = context.getApplicationContext();
            synchronized (SessionManager.class) {
                sSharedPrefManager = new SessionManager(appContext);
            }
        }
        return sSharedPrefManager;
    }

    /**
     * Removes every key in the file, including tokens, login state and the stored lists.
     * Afterwards each getter returns its default, for example "en" from getLanguagePreference,
     * "91" from getCountryCode and false from isCompleteLogin.
     */
    public void clearSharedPref() {
        editor.clear();
        editor.commit();
    }

    /**
     * Stored as a plain string. getRefreshBearerToken returns "" until this has been called.
     */
    public void saveBearerRefreshToken(String refreshToken){
        editor.putString(REFRESH_BEARER_TOKEN, refreshToken).commit();
    }
    public void setIsCallCreditActive(boolean isAllowed){
        editor.putBoolean(CALL_CREDIT_ACTIVE, isAllowed).commit();
    }

    /**
     * Defaults to true, so call credit counts as active until setIsCallCreditActive(false) is
     * stored.
     */
    public boolean isCallCreditActive(){
        return pref.getBoolean(CALL_CREDIT_ACTIVE, true);
    }
    public void saveCallCreditKey(String key){
        editor.putString(CALL_CREDIT_KEY, key).commit();
    }

    /**
     * Falls back to the literal "CALL" when no key has been saved.
     */
    public String getCallCreditKey(){
        return pref.getString(CALL_CREDIT_KEY, "CALL");
    }
    public String getRefreshBearerToken(){
        return pref.getString(REFRESH_BEARER_TOKEN,"");
    }
    /**
     * The count is kept as text, not as an int. getCallCredits returns "0" before anything is
     * saved, so callers parse it themselves.
     */
    public void saveCallCredits(String creditCount) {
        editor.putString(CALL_COUNT, creditCount);
        editor.commit();
    }

    public String getThirdPartyValue() {
        return pref.getString(THIRD_PARTY_VALUE, "");
    }

    public void setThirdPartyValue(String value) {
        editor.putString(THIRD_PARTY_VALUE, value);
        editor.commit();
    }
    /**
     * Writes the same key that isDialogVisible reads, so isDialogVisible reports the last value
     * passed here, or false if none has been passed.
     */
    public void showSubscriptionDialog(boolean shouldShowDialog){
        editor.putBoolean(IS_DIALOG_VISIBLE,shouldShowDialog).commit();
    }
    public void setShowAd(boolean isShowAdEnabled){
        editor.putBoolean(SHOW_AD,isShowAdEnabled).commit();
    }
    /**
     * Defaults to true, so ads count as enabled until setShowAd(false) is stored.
     */
    public boolean isShowAd(){
        return pref.getBoolean(SHOW_AD,true);
    }

    public String getCallCredits() {
        return pref.getString(CALL_COUNT,"0");
    }

    public void saveUsername(String username) {
        editor.putString(USERNAME, username);
        editor.commit();
    }

    public String getUsername(){
        return pref.getString(USERNAME, "");
    }

    public boolean getSpyModeState() {
        return pref.getBoolean(IS_SPY_MODE_ACTIVE, false);
    }

    public void setSpyModeState(boolean state) {
        editor.putBoolean(IS_SPY_MODE_ACTIVE, state);
        editor.commit();
    }

    /**
     * The immobilized, BLE and failure lists are kept as opaque strings. Any parsing or joining of
     * IMEIs happens in the caller, not here.
     */
    public String getImmobilizedVehicleList() {
        return pref.getString(IMMOBILIZED_VEHICLE_LIST, "");
    }

    public void setImmobilizedVehicleList(String imeiList) {
        editor.putString(IMMOBILIZED_VEHICLE_LIST, imeiList);
        editor.commit();
    }

    /**
     * No setter in this class writes ENABLE_SMOOTH_ANIMATION, so through this class the value
     * reads as the default true.
     */
    public boolean isSmoothAnimationEnabled() {
        return pref.getBoolean(ENABLE_SMOOTH_ANIMATION, true);
    }

    public void setImmobilizedBleList(String imeiList) {
        editor.putString(BLE_IMEI_LIST, imeiList);
        editor.commit();
    }

    public String getImmobilizedBleVehicleList() {
        return pref.getString(BLE_IMEI_LIST, "");
    }

    public String getImmobilizedFailureList() {
        return pref.getString(FAIL_IMMOBILIZED_REQUEST, "");
    }

    public void setImmobilizedFailureList(String failureList) {
        editor.putString(FAIL_IMMOBILIZED_REQUEST, failureList);
        editor.commit();
    }

    public void savePathSize(int pathSize) {
        editor.putInt(PATH_SIZE, pathSize);
    editor.commit();
    }

    /**
     * User, company and contact identifiers are all stored as strings that default to "". An empty
     * result therefore means the value was never saved or was cleared.
     */
    public String getUserId() {
        return pref.getString(USER_ID, "");
    }

    public void setUserId(String userId) {
        editor.putString(USER_ID, userId);
        editor.commit();
    }

    public String getCompanyEmailId() {
        return pref.getString(COMPANY_EMAIL, "");
    }

    public void setCompanyEmailId(String userId) {
        editor.putString(COMPANY_EMAIL, userId);
        editor.commit();
    }

    public String getCompanyMobileNumber() {
        return pref.getString(COMPANY_MOBILE, "");
    }

    public void setCompanyMobileNumber(String userId) {
        editor.putString(COMPANY_MOBILE, userId);
        editor.commit();
    }

    public String getCompanyId() {
        return pref.getString(COMPANY_ID, "");
    }

    public void setCompanyId(String userId) {
        editor.putString(COMPANY_ID, userId);
        editor.commit();
    }

    public void saveTraceable(String traceable) {
        editor.putString(SET_TRACEABLE, traceable);
        editor.commit();
    }

    public String getTraceable() {
        return pref.getString(SET_TRACEABLE, "");
    }

    public void saveSelectedDateFrom(String traceable) {
        editor.putString(SELECTED_DATE_FROM, traceable);
        editor.commit();
    }

    public String getSelectedDateFrom() {
        return pref.getString(SELECTED_DATE_FROM, "");
    }

    public void saveSelectedDateTo(String traceable) {
        editor.putString(SELECTED_DATE_TO, traceable);
        editor.commit();
    }

    public String getSelectedDateTo() {
        return pref.getString(SELECTED_DATE_TO, "");
    }

    public void savePosition(int position) {
        editor.putInt(POSITION, position);
        editor.commit();
    }

    /**
     * Defaults to true when the choice has never been saved.
     */
    public boolean getNotificationChoice() {
        return pref.getBoolean(NOTIFICATIONCHOICE, true);
    }

    /**
     * Takes a boxed Boolean, so a null argument is unboxed for putBoolean and throws
     * NullPointerException before anything is written.
     */
    public void setNotificationChoice(Boolean temp) {
        editor.putBoolean(NOTIFICATIONCHOICE, temp);
        editor.commit();
    }

    public String getName() {
        return pref.getString(FNAME, "");
    }

    public void setName(String temp) {
        editor.putString(FNAME, temp);
        editor.commit();
    }

    public String getEmail() {
        return pref.getString(EMAIL, "");
    }

    public void setEmail(String temp) {
        editor.putString(EMAIL, temp);
        editor.commit();
    }

    public String getGoogleAssistantEmail() {
        return pref.getString(GOOGLE_ASSISTANT_EMAIL, "");
    }

    public void setGoogleAssistantEmail(String temp) {
        editor.putString(GOOGLE_ASSISTANT_EMAIL, temp);
        editor.commit();
    }

    /**
     * The tree-view id and name use inline key strings instead of constants. The matching getters
     * below must repeat exactly the same literals.
     */
    public void saveselectedtreeviewid(String temp) {
        editor.putString("useridselectedtreeview", temp);
        editor.commit();
    }

    public void saveselectedtreeviewname(String temp) {
        editor.putString("nameselectedtreeview", temp);
        editor.commit();
    }

    public String getselectedtreeviewid() {
        return pref.getString("useridselectedtreeview", "");
    }

    public String getselectedtreeviewname() {
        return pref.getString("nameselectedtreeview", "");
    }

    /**
     * Returns 0 when no id has been stored.
     */
    public int getGoogleAssistantDeviceId() {
        return pref.getInt(GOOGLE_ASSISTANT_DEVICE_ID, 0);
    }

    public void setGoogleAssistantDeviceId(int id) {
        editor.putInt(GOOGLE_ASSISTANT_DEVICE_ID, id);
        editor.commit();
    }

    public void setReadyStatus(boolean status) {
        editor.putBoolean(READYSTATUS, status);
        editor.commit();
    }

    public void saveLoginType(String loginType) {
        editor.putString(LOGINTYPE, loginType);
        editor.commit();
    }

    public String getLoginType() {
        return pref.getString(LOGINTYPE, "");
    }

    public void saveGCMToken(String token) {
        editor.putString(TOKENGCM, token);
        editor.commit();
    }

    public String getGCMToken() {
        return pref.getString(TOKENGCM, "");
    }

    public void saveGeneratedCode(String code) {
        editor.putString(GENERATEDCODE, code);
        editor.commit();
    }

    public String getGeneratedCode() {
        return pref.getString(GENERATEDCODE, "");
    }

    public void saveLanguagePreference(String language) {
        editor.putString(LANGUAGE_PREFERENCE, language);
        editor.commit();
    }

    public String getLanguagePreference() {
        // Returns "en" until a language preference has been saved.
        return pref.getString(LANGUAGE_PREFERENCE, "en");
    }

    /**
     * Defaults to true, so the app counts as online until setInternetAvailable(false) has been
     * recorded.
     */
    public boolean isInternetAvailable() {
        return pref.getBoolean(ISINTERNETAVAILABLE, true);
    }

    public void setInternetAvailable(boolean isAvailable) {
        editor.putBoolean(ISINTERNETAVAILABLE, isAvailable);
        editor.commit();
    }

    public void saveSharedVehicleIndex(int index) {
        editor.putInt(SHAREDVEHICLEINDEX, index);
        editor.commit();
    }

    public int getSharedVehicleIndex() {
        return pref.getInt(SHAREDVEHICLEINDEX, 0);
    }

    public void saveColorSeekBarPosition(int position) {
        editor.putInt(COLOR_SEEKBAR_POSITION, position);
        editor.commit();
    }

    public int getColorSeekBarPosition() {
        return pref.getInt(COLOR_SEEKBAR_POSITION, 0);
    }

    public void saveOnlineVehicleColorCode(int colorCode) {
        editor.putInt(ONLINE_VEHICLE_COLOR_CODE, colorCode);
        editor.commit();
    }

    public int getOnlineVehicleColorCode() {
        return pref.getInt(ONLINE_VEHICLE_COLOR_CODE, 0);
    }

    public String getBranchSelected() {
        return pref.getString(BRANCHSELECTED, "");
    }

    public void setBranchSelected(String branch) {
        editor.putString(BRANCHSELECTED, branch);
        editor.commit();
    }

    /**
     * Unlike most int getters here, this one defaults to 1 rather than 0.
     */
    public int getVehicleStateSelected() {
        return pref.getInt(VEHICLE_STATE, 1);
    }

    public void setVehicleStateSelected(int state) {
        editor.putInt(VEHICLE_STATE, state);
        editor.commit();
    }

    public int getSelectedDeviceId() {
        return pref.getInt(SELECTED_DEVICE_ID, 0);
    }

    public void setSelectedDeviceId(int deviceId) {
        editor.putInt(SELECTED_DEVICE_ID, deviceId);
        editor.commit();
    }

    public String getLoginCookie() {
        return pref.getString(LOGIN_COOKIE, "");
    }

    public void setLoginCookie(String cookie) {
        editor.putString(LOGIN_COOKIE, cookie);
        editor.commit();
    }

    /**
     * Returns the stored string unchanged, or "" when nothing has been saved.
     */
    public String getPassword() {
        return pref.getString(USER_PASSWORD, "");
    }

    public void setPassword(String password) {
        editor.putString(USER_PASSWORD, password);
        editor.commit();
    }

    public void setIsCompleteLogin(boolean isCompletelyLogin) {
        editor.putBoolean(LOGIN_COMPLETED, isCompletelyLogin);
        editor.commit();
    }

    /**
     * Defaults to false, so a fresh install or a cleared file reads as not logged in.
     */
    public boolean isCompleteLogin() {
        return pref.getBoolean(LOGIN_COMPLETED, false);
    }

    public String getNotificationSoundUri() {
        return pref.getString(NOTIFICATION_SOUND_URI, "");
    }

    public void setNotificationSoundUri(String uri) {
        editor.putString(NOTIFICATION_SOUND_URI, uri);
        editor.commit();
    }

    public void saveGroupId(String grouId){
        editor.putString(GROUP_ID,grouId).commit();
    }
    public String getGroupId(){
        return pref.getString(GROUP_ID,"");
    }
    /**
     * Parses the stored JSON array of notifications. The key defaults to "", which Gson turns into
     * null, so a missing list becomes an empty ArrayList. Lists with two or more entries are then
     * sorted by id, highest first; for example ids 5, 12 and 9 come back as 12, 9, 5. Gson builds
     * an ArrayList for the List type token, which is why the assignment to ArrayList works.
     */
    public ArrayList<NotificationResponse> getNewNotification() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<NotificationResponse>>() {
        }.getType();
        ArrayList<NotificationResponse> notificationFiltered = gson.fromJson(pref.getString(NOTIFICATION, "")
                , type);
        if (notificationFiltered == null)
            notificationFiltered = new ArrayList<>();
        if (notificationFiltered.size() > 1) {
            Collections.sort(notificationFiltered, new Comparator<NotificationResponse>() {
                @Override
                public int compare(NotificationResponse lhs, NotificationResponse rhs) {
                    // The arguments are swapped (rhs before lhs) to give descending order.
                    // Comparing the ids as Long values, rather than as text, keeps 12 ahead of 9.
                    return Long.valueOf(rhs.getId()).compareTo(Long.valueOf(lhs.getId()));
                }
            });
        }
        return notificationFiltered;
    }

    /**
     * Replaces the whole stored list with the one given. Order does not need to be kept here,
     * because getNewNotification sorts again on every read.
     */
    public void setNewNotification(ArrayList<NotificationResponse> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(NOTIFICATION, json);
        editor.commit();
    }

    /**
     * Reads through getNewNotification, so the existing entries arrive sorted, then appends the
     * new ones at the end and writes the result back. Nothing is deduplicated, so passing a
     * notification that is already stored keeps both copies, and the order is only restored on the
     * next read.
     */
    public void addMoreNotifications(ArrayList<NotificationResponse> notificationList){
        ArrayList<NotificationResponse> previousNotificationList = getNewNotification();
        previousNotificationList.addAll(notificationList);
        editor.putString(NOTIFICATION, new Gson().toJson(previousNotificationList)).commit();
    }

    public void saveCountryCode(String code){
        editor.putString(COUNTRY_CODE,code).commit();
    }

    public String getCountryCode(){
        // Falls back to "91" when no country code has been saved.
        return pref.getString(COUNTRY_CODE,"91");
    }

    /**
     * The caller supplies the whole map as one JSON string. getIdsAgainstSuperUsers expects a JSON
     * object whose values are arrays of strings.
     */
    public void saveIdsAgainstSuperUsers(String userIdDeviceId){
        editor.putString(SUPER_USER_MAP,userIdDeviceId).commit();
    }

    /**
     * Parses the stored object and converts each value to a list of strings with Gson. For example
     * {"u1":["3","4"]} gives u1 → [3, 4]. A missing key (default "") or invalid JSON makes the
     * JSONObject constructor throw, and the catch returns the empty map. A failure partway through
     * keeps the entries already added. Entries appear in the order the JSONObject iterates its
     * keys.
     */
    public LinkedHashMap<String, ArrayList<String>> getIdsAgainstSuperUsers(){
        LinkedHashMap<String,ArrayList<String>> idsAgainstSuperUsers = new LinkedHashMap<>();
        try{
            String superUserMapString = pref.getString(SUPER_USER_MAP, "");
            JSONObject superUserJson = new JSONObject(superUserMapString);
            Iterator<String> keys = superUserJson.keys();
            while (keys.hasNext()){
                String next = keys.next();
                // getString turns a nested array into its JSON text, which is then handed to Gson
                // as a string.
                String idMap = superUserJson.getString(next);
                Type type = new TypeToken<List<String>>(){}.getType();
                ArrayList<String> list = new Gson().fromJson(idMap, type);
                idsAgainstSuperUsers.put(next,list);
            }
        }catch (Exception e){

        }
        return idsAgainstSuperUsers;
    }

    public void saveUserNameAgainstId(String userIdDeviceId){
        editor.putString(USER_NAME_MAP,userIdDeviceId).commit();
    }

    /**
     * Same pattern as the super-user map, but the values are plain strings. The result is empty
     * when nothing is stored or the stored text is not a JSON object.
     */
    public LinkedHashMap<String, String> getUserNameAgainstID(){
        LinkedHashMap<String, String> userNameAgainstId = new LinkedHashMap<>();
        try{
            String userNameJsonString = pref.getString(USER_NAME_MAP, "");
            JSONObject userNameJson = new JSONObject(userNameJsonString);
            Iterator<String> keys = userNameJson.keys();
            while (keys.hasNext()){
                String next = keys.next();
                userNameAgainstId.put(next,userNameJson.getString(next));
            }
        }catch (Exception e){
        }
        return userNameAgainstId;
    }

    public void saveDeviceIdAgainstUserName(String deviceIdUserName){
        editor.putString(USER_DEVICE_ID_MAP,deviceIdUserName).commit();
    }

    /**
     * Builds a map from username to device-id list in the same way as getIdsAgainstSuperUsers. Any
     * parse failure ends in the empty catch and returns whatever was built up to that point.
     */
    public LinkedHashMap<String,ArrayList<String>> getDeviceIdAgainstUserNameMap(){
        LinkedHashMap<String,ArrayList<String>> deviceIdAgainstUserNameMap = new LinkedHashMap<>();
        try{
            String deviceIdUserNameJsonString = pref.getString(USER_DEVICE_ID_MAP, "");
            JSONObject deviceIdUserNameJson = new JSONObject(deviceIdUserNameJsonString);
            Iterator<String> keys = deviceIdUserNameJson.keys();
            while (keys.hasNext()){
                String next = keys.next();
                String deviceIdMap = deviceIdUserNameJson.getString(next);
                Type type = new TypeToken<List<String>>(){}.getType();
                ArrayList<String> list = new Gson().fromJson(deviceIdMap, type);
                deviceIdAgainstUserNameMap.put(next,list);
            }
        }catch (Exception e){

        }
        return deviceIdAgainstUserNameMap;
    }

    /**
     * Returns a new empty list when the username is not a key. When the key is present, the mapped
     * list is returned as is, so a stored value that parses to null is returned as null.
     */
    public ArrayList<String> getDeviceIdListAgainstUsername(String username){
        LinkedHashMap<String, ArrayList<String>> deviceIdAgainstUserName = getDeviceIdAgainstUserNameMap();
        ArrayList<String> deviceIdList = new ArrayList<>();
        if(deviceIdAgainstUserName.containsKey(username)){
            deviceIdList = deviceIdAgainstUserName.get(username);
        }
        return deviceIdList;
    }

    public void saveRawUserJson(String rawJson){
        editor.putString(RAW_USER_JSON,rawJson).commit();
    }

    /**
     * Defaults to "{}" so that an absent value parses without an exception and yields an empty
     * object. If the entry for userEmail exists but is not an object, optJSONObject returns null
     * and that null is what the method returns.
     */
    public JSONObject getRawUserJson(String userEmail){
        String rawUserJson = pref.getString(RAW_USER_JSON, "{}");
        JSONObject currentUserJson = new JSONObject();
        try {
           JSONObject allUserJson = new JSONObject(rawUserJson);
           if(allUserJson.has(userEmail)){
               currentUserJson = allUserJson.optJSONObject(userEmail);
           }
        } catch (JSONException e) {
            e.printStackTrace();
        }
       return currentUserJson;
    }

    /**
     * Expects the user's entry to have the shape {subUserId:{userName:{deviceId:…}}}. For each
     * sub-user key, the first key inside its object becomes the username, and the keys of the
     * object below that become the device ids. For example {"7":{"depot":{"101":1,"102":1}}} gives
     * one sub-user "7" named "depot" with devices [101, 102]. Key removals affect only the freshly
     * parsed copy; the stored string is not rewritten.
     */
    public ArrayList<SubUserPojo> getSubUserListFromId(String userEmail){
        ArrayList<SubUserPojo> subUserList = new ArrayList<>();

        JSONObject rawUserJson = getRawUserJson(userEmail);
        JSONObject userNameDeviceIdMap = new JSONObject();
        Iterator<String> keys = rawUserJson.keys();
        int length = rawUserJson.length();
        // The count is taken before the loop starts, and each pass calls keys.remove(). The
        // hasNext check stops the loop early if the iterator runs out before the count does.
        for(int index = 0; index < length; index++){
            if(keys.hasNext()){
                SubUserPojo subUserPojo = new SubUserPojo();
                subUserPojo.setSubUserId(keys.next());
                try {
                    if(rawUserJson.has(subUserPojo.getSubUserId())){
                        userNameDeviceIdMap = rawUserJson.optJSONObject(subUserPojo.getSubUserId());
                        Iterator<String> subKeys = userNameDeviceIdMap.keys();
                        if(subKeys.hasNext()){
                            subUserPojo.setUserName(subKeys.next());
                        }
                        ArrayList<String> deviceIdList = new ArrayList<>();
                        // If the value under the username is not a JSON object, getJSONObject
                        // throws. This inner catch then leaves the sub-user with an empty device
                        // list.
                        try {
                            JSONObject deviceJSON = userNameDeviceIdMap.getJSONObject(subUserPojo.getUserName());
                            int deviceLength = deviceJSON.length();
                            Iterator<String> deviceIdKey = deviceJSON.keys();
                            for(int dIndex = 0; dIndex < deviceLength; dIndex++){
                                if(deviceIdKey.hasNext()){
                                    deviceIdList.add(deviceIdKey.next());
                                    deviceIdKey.remove();
                                }
                            }
                        }catch (Exception e){
                        }
                        subUserPojo.setDeviceIdList(deviceIdList);
                    }

                } catch (Exception e) {
                    subUserPojo.setUserName("");
                    subUserPojo.setDeviceIdList(new ArrayList<String>());
                }
                subUserList.add(subUserPojo);
                keys.remove();
            }
        }
        return subUserList;
    }

    /**
     * These run flags are persisted. A true written by a process that was killed stays true until
     * the flag is set again or the file is cleared.
     */
    public void setIsDeviceTaskRunning(boolean isRunning){
        editor.putBoolean(IS_DEVICE_TASK_RUNNING,isRunning).commit();
    }

    public boolean isDeviceTaskRunning(){
        return pref.getBoolean(IS_DEVICE_TASK_RUNNING,false);
    }


    public void setIsUpdatingDevices(boolean isRunning){
        editor.putBoolean(IS_UPDATING_DEVICES,isRunning).commit();
    }

    public boolean isUpdatingDevices(){
        return pref.getBoolean(IS_UPDATING_DEVICES,false);
    }

    public void setCurrentNotificationSound(String id){
        editor.putString(CURRENT_NOTIFICATION_SOUND,id).commit();
    }

    /**
     * The default is an android.resource URI that points at the raw spymode_sound resource of
     * whichever package CommonMethods reports. It is built on every call, even when a stored value
     * is then returned.
     */
    public String getCurrentNotificationSound(Context context){
        Uri defaultSoundUri = Uri.parse("android.resource://"+ CommonMethods.checkAppandReturnPackageName(context)+"/raw/spymode_sound");
        return pref.getString(CURRENT_NOTIFICATION_SOUND,defaultSoundUri.toString());
    }

    public String getNewNotificationType(){
        return pref.getString(NOTIFICATION_EVENT_TYPE,"");
    }

    public void setNewNotificationType(String type){
        editor.putString(NOTIFICATION_EVENT_TYPE,type).commit();
    }

    /**
     * Each hide flag for a notification type defaults to false, so every type is shown until its
     * setter stores true.
     */
    public void setIsIgnitionOnNotiHidden(boolean isHidden){
        editor.putBoolean(IS_IGNITION_ON_NOTI_HIDDEN,isHidden).commit();
    }

    public boolean isIgnitionOnNotiHidden(){
        return pref.getBoolean(IS_IGNITION_ON_NOTI_HIDDEN,false);
    }

    public void setIsIgnitionOffNotiHidden(boolean isHidden){
        editor.putBoolean(IS_IGNITION_OFF_NOTI_HIDDEN,isHidden).commit();
    }

    public boolean isIgnitionOffNotiHidden(){
        return pref.getBoolean(IS_IGNITION_OFF_NOTI_HIDDEN,false);
    }

    public void setIsGeofenceInNotiHidden(boolean isHidden){
        editor.putBoolean(IS_GEOFENCE_IN_NOTI_HIDDEN,isHidden).commit();
    }

    public boolean isGeofenceInNotiHidden(){
        return pref.getBoolean(IS_GEOFENCE_IN_NOTI_HIDDEN,false);
    }

    public void setIsGeofenceOutNotiHidden(boolean isHidden){
        editor.putBoolean(IS_GEOFENCE_OUT_NOTI_HIDDEN,isHidden).commit();
    }

    public boolean isGeofenceOutNotiHidden(){
        return pref.getBoolean(IS_GEOFENCE_OUT_NOTI_HIDDEN,false);
    }

    public void setIsOverspeedNotiHidden(boolean isHidden){
        editor.putBoolean(IS_OVERSPEED_NOTI_HIDDEN,isHidden).commit();
    }

    public boolean isOverspeedNotiHidden(){
        return pref.getBoolean(IS_OVERSPEED_NOTI_HIDDEN,false);
    }

    public void setIsOthersNotiHidden(boolean isHidden){
        editor.putBoolean(IS_OTHERS_NOTI_HIDDEN,isHidden).commit();
    }

    public boolean isOthersNotiHidden(){
        return pref.getBoolean(IS_OTHERS_NOTI_HIDDEN,false);
    }

    public void setIsPowerCutNotiHidden(boolean isHidden){
        editor.putBoolean(IS_POWERCUT_NOTI_HIDDEN,isHidden).commit();
    }

    public boolean isPowerCutNotiHidden(){
        return pref.getBoolean(IS_POWERCUT_NOTI_HIDDEN,false);
    }

    public void setIsLowBatteryNotiHidden(boolean isHidden){
        editor.putBoolean(IS_LOW_BATTERY_NOTI_HIDDEN,isHidden).commit();
    }

    public boolean isLowBatteryNotiHidden(){
        return pref.getBoolean(IS_LOW_BATTERY_NOTI_HIDDEN,false);
    }

    public void setIsVibrationNotiHidden(boolean isHidden){
        editor.putBoolean(IS_VIBRATION_NOTI_HIDDEN,isHidden).commit();
    }

    public boolean isVibrationNotiHidden(){
        return pref.getBoolean(IS_VIBRATION_NOTI_HIDDEN,false);
    }

    public boolean isParkingModeActive(){
        return pref.getBoolean(PARKING_MODE_ACTIVE,false);
    }

    public void setParkingModeActive(boolean isActive){
        editor.putBoolean(PARKING_MODE_ACTIVE,isActive).commit();
    }

    /**
     * A read-modify-write with no duplicate check. Adding 5 twice stores [5,5], and
     * removeDeviceIdFromParkingModeList later removes both copies.
     */
    public void addDeviceIdForParkingMode(int deviceId){
        ArrayList<Integer> activeParkingModeList = getParkingModeActivatedDeviceIdList();
        activeParkingModeList.add(deviceId);
        editor.putString(PARKING_MODE_ACTIVE_LIST, new Gson().toJson(activeParkingModeList)).commit();
    }

    /**
     * Gson builds an ArrayList for a Collection type token, which is what makes the ArrayList
     * assignment valid. The "[]" default gives an empty list, and the null check covers stored
     * text that parses to null.
     */
    public ArrayList<Integer> getParkingModeActivatedDeviceIdList(){
        Type type = new TypeToken<Collection<Integer>>(){}.getType();
        ArrayList<Integer> parkingModeActivatedDeviceId = new Gson().fromJson(pref.getString(PARKING_MODE_ACTIVE_LIST, "[]"), type);
        if(parkingModeActivatedDeviceId == null){
            parkingModeActivatedDeviceId = new ArrayList<>();
        }
        return parkingModeActivatedDeviceId;
    }

    public void removeDeviceIdFromParkingModeList(int deviceId){
        ArrayList<Integer> activeParkingModeList = getParkingModeActivatedDeviceIdList();
        // Passing an int index selects List.remove(int), which removes by position. The comparison
        // unboxes each Integer, so it compares values rather than references.
        for(int index = 0; index < activeParkingModeList.size(); index++){
            if(activeParkingModeList.get(index) == deviceId){
                activeParkingModeList.remove(index);
                // Stepping back after a removal re-examines the element that has just shifted into
                // this slot. For example, [5,3,5,5] with 5 removed ends as [3] instead of leaving
                // one 5 behind.
                index--;
            }
        }
        editor.putString(PARKING_MODE_ACTIVE_LIST, new Gson().toJson(activeParkingModeList)).commit();
    }

    public void emptyParkingModeList(){
        // Writes the literal JSON empty array, which getParkingModeActivatedDeviceIdList parses to
        // an empty list.
        editor.putString(PARKING_MODE_ACTIVE_LIST, "[]").commit();
    }

    /**
     * The siren, AC and door states are single booleans for the whole app, not per device, and
     * each defaults to false.
     */
    public void setSirenState(boolean isSirenOn){
        editor.putBoolean(SIREN_STATE,isSirenOn).commit();
    }

    public boolean isSirenSate(){
        return pref.getBoolean(SIREN_STATE,false);
    }

    public void setAcState(boolean isAcOn){
        editor.putBoolean(AC_STATE,isAcOn).commit();
    }

    public boolean isAcSate(){
        return pref.getBoolean(AC_STATE,false);
    }

    public boolean isDoorState(){
        return pref.getBoolean(DOOR_STATE,false);
    }

    public void setDoorState(boolean isLocked){
        editor.putBoolean(DOOR_STATE,isLocked).commit();
    }

    public void saveLastNotificationDeviceName(String notificationName){
        editor.putString(LAST_NOTI_DEVICE_NAME,notificationName).commit();
    }

    public String getLastNotificationDeviceName(){
        return pref.getString(LAST_NOTI_DEVICE_NAME,"");
    }

    /**
     * Writes the FIRST_TIME_PARKING_MODE key, which isParkingModeOpened reads with a default of
     * false.
     */
    public void setParkingModeOpen(boolean isParkingModeOpen){
        editor.putBoolean(FIRST_TIME_PARKING_MODE,isParkingModeOpen).commit();
    }

    public boolean isParkingModeOpened(){
        return pref.getBoolean(FIRST_TIME_PARKING_MODE,false);
    }

    public boolean isNotificationToneSilent(){
        return pref.getBoolean(SILENT_NOTIFICATION,false);
    }

    public void setNotificationToneSilent(boolean isSilent){
        editor.putBoolean(SILENT_NOTIFICATION,isSilent).commit();
    }

    /**
     * Kept as a string. getLastNotificationId returns "0" when nothing has been stored.
     */
    public void saveLastNotificationId(String notificationId){
        editor.putString(LAST_NOTIFICATION_ID,notificationId).commit();
    }
    public String getLastNotificationId(){
        return pref.getString(LAST_NOTIFICATION_ID,"0");
    }

    public void saveLastNotificationPosition(int position){
        editor.putInt(LAST_NOTIFICATION_POSITION,position).commit();
    }
    public int getLastNotificationPosition(){
        return pref.getInt(LAST_NOTIFICATION_POSITION,0);
    }

    public void saveDeviceCount(int deviceCount){
        editor.putInt(DEVICE_COUNT,deviceCount).commit();
    }

    public int getDeviceCount(){
        return pref.getInt(DEVICE_COUNT,0);
    }

    /**
     * Epoch milliseconds supplied by the caller. The getter returns 0 when no update time has been
     * recorded.
     */
    public void saveLastMapUpdateTimeInMillis(long time){
        editor.putLong(LAST_MAP_UPDATE_TIME_IN_MILLIS,time).commit();
    }

    public long getLastMapUpdateTimeInMillis(){
        return pref.getLong(LAST_MAP_UPDATE_TIME_IN_MILLIS,0);
    }

    /**
     * Rebuilds the device id list from every record that RealmManager returns. Only the first
     * occurrence of each id is kept, in encounter order, so devices 4, 7, 4 are stored as [4, 7].
     * The previous list is overwritten, not merged.
     */
    public void saveDeviceIdArrayList(){
        ArrayList<TrackerData> trackerDataList = RealmManager.getInstance().getAllData();
        ArrayList<Integer> deviceIdList = new ArrayList<>();
        for (TrackerData trackerData:trackerDataList){
           if(!deviceIdList.contains(trackerData.getDeviceid())){
               deviceIdList.add(trackerData.getDeviceid());
           }
        }
        editor.putString(DEVICE_ID_LIST,new Gson().toJson(deviceIdList)).commit();
    }

    /**
     * The empty list created first is replaced by the Gson result. The "[]" default therefore
     * gives an empty list, and there is no further null check.
     */
    public ArrayList<Integer> getDeviceIdArrayList(){
        ArrayList<Integer> deviceIdList = new ArrayList<>();
        String deviceIdJsonList = pref.getString(DEVICE_ID_LIST,"[]");
        Type type = new TypeToken<List<Integer>>(){}.getType();
        deviceIdList = new Gson().fromJson(deviceIdJsonList,type);
        return deviceIdList;
    }

    public void saveSelectedImageString(String string){
        editor.putString(SELECTED_IMAGE_STRING,string).commit();
    }

    public String getSelectedImageString(){
        return pref.getString(SELECTED_IMAGE_STRING,"");
    }

    public boolean isFromFragment(){
        return pref.getBoolean(FROM_FRAGMENT,false);
    }

    public void setFromFragment(boolean state){
        editor.putBoolean(FROM_FRAGMENT,state).commit();
    }

    public void saveNotificationFilteredVehicleList(ArrayList<Integer> selectedVehicleIdList){
        editor.putString(NOTIFICATION_FILTER_DEVICE_ID_LIST,new Gson().toJson(selectedVehicleIdList)).commit();
    }

    /**
     * Same storage pattern as the other integer lists. A missing key parses from "[]" to an empty
     * list, and a null result is replaced with a new list.
     */
    public ArrayList<Integer> getNotificationFilteredVehicleIdList(){
        Gson gson = new Gson();
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        ArrayList<Integer> notificationFiltered = gson.fromJson(pref.getString(NOTIFICATION_FILTER_DEVICE_ID_LIST, "[]")
                , type);
        if(notificationFiltered == null){
            notificationFiltered = new ArrayList<>();
        }
        return notificationFiltered;
    }

    public void saveActivatedGeofenceIdList(ArrayList<Integer> geofenceIdList){
        editor.putString(ACTIVATED_GEOFENCE_ID_LIST,new Gson().toJson(geofenceIdList)).commit();
    }

    /**
     * Skips Gson when the stored text is exactly "[]", which is also the default. Any other text
     * is parsed as an array of integers.
     */
    public ArrayList<Integer> getActivatedGeofenceIdList(){
        ArrayList<Integer> activatedGeofenceIdList = new ArrayList<>();
        String geofenceIdListJson = pref.getString(ACTIVATED_GEOFENCE_ID_LIST,"[]");
        if(!geofenceIdListJson.equals("[]")){
            Type type = new TypeToken<ArrayList<Integer>>() {
            }.getType();
            activatedGeofenceIdList = new Gson().fromJson(geofenceIdListJson,type);
        }
        return activatedGeofenceIdList;
    }

    public void setSelectAllGeofenceSet(boolean isAllSelected){
        editor.putBoolean(SELECTED_ALL_GEOFENCES,isAllSelected).commit();
    }

    public boolean isAllGeofencesSelected(){
        return pref.getBoolean(SELECTED_ALL_GEOFENCES,false);
    }

    /**
     * Each call replaces the stored list with a one-element list. After calls with 3 and then 8,
     * getSocketUpdatedArrayList returns [8].
     */
    public void saveSocketUpdatedDeviceIdList(int deviceId){
        ArrayList<Integer> socketUpdatedDeviceIdList = new ArrayList<>();
        socketUpdatedDeviceIdList.add(deviceId);
        editor.putString(SOCKET_UPDATE_DEVICEID_LIST,new Gson().toJson(socketUpdatedDeviceIdList)).commit();
    }

    /**
     * The exact text "[]", as written by clearSocketUpdatedDeviceIdList or returned as the
     * default, short-circuits to an empty list without calling Gson.
     */
    public ArrayList<Integer> getSocketUpdatedArrayList(){
        ArrayList<Integer> socketUpdatedDeviceIdList = new ArrayList<>();
        String deviceIdJsonList = pref.getString(SOCKET_UPDATE_DEVICEID_LIST,"[]");
        if (!deviceIdJsonList.equals("[]")) {
            Type type = new TypeToken<ArrayList<Integer>>() {
            }.getType();
            socketUpdatedDeviceIdList = new Gson().fromJson(deviceIdJsonList, type);
        }
        return socketUpdatedDeviceIdList;
    }

    public void clearSocketUpdatedDeviceIdList(){
        ArrayList<Integer> emptyDeviceIdList = new ArrayList<>();
        editor.putString(SOCKET_UPDATE_DEVICEID_LIST,new Gson().toJson(emptyDeviceIdList)).commit();
    }

    public void saveStopDurationReport(String stopDurationReport){
        editor.putString(STOP_DURATION_REPORT,stopDurationReport).commit();
    }
    /**
     * The value is a string, and the default is "5" when nothing has been saved.
     */
    public String getStopDurationReport(){
        return pref.getString(STOP_DURATION_REPORT,"5");
    }

    public void saveLowVolumeAlertShown(boolean isShown){
        editor.putBoolean(LOW_VOLUME_ALERT,isShown).commit();
    }

    /**
     * Reads the flag written by saveLowVolumeAlertShown and defaults to false.
     */
    public boolean getLowVolumeVisibility(){
        return pref.getBoolean(LOW_VOLUME_ALERT,false);
    }

    public void saveSharedVehicleName(String vehicleName){
        editor.putString(SHARED_VEHICLE_NAME,vehicleName).commit();
    }

    /**
     * Defaults to "N/A". resetSharedVehicleName stores that same text, so a reset value and a
     * never-saved value read the same.
     */
    public String getSharedVehicleName(){
        return pref.getString(SHARED_VEHICLE_NAME,"N/A");
    }

    public void resetSharedVehicleName(){
        editor.putString(SHARED_VEHICLE_NAME,"N/A").commit();
    }

    public void saveNotificationFilterData(List<NotificationFilterPojo> filterDataList){
        editor.putString(NOTIFICATION_FILTER_DATA, new Gson().toJson(filterDataList)).commit();
    }

    /**
     * When nothing usable is stored (a missing key, stored null, or an empty list), six default
     * filters are built for alarm, deviceOverspeed, geofenceEnter, geofenceExit, ignitionOff and
     * ignitionOn. These defaults are returned but not saved. Every result then has entries with id
     * 156 removed and is sorted by type.
     */
    public List<NotificationFilterPojo> getNotificationFilterData(){
        Type type = new TypeToken<List<NotificationFilterPojo>>() {}.getType();
        List<NotificationFilterPojo> filterPojoList = new Gson().fromJson(pref.getString(NOTIFICATION_FILTER_DATA, "[]"), type);
        if(filterPojoList == null || filterPojoList.size() == 0){
            filterPojoList = new ArrayList<>();
            filterPojoList.add(new NotificationFilterPojo(50,new NotificationFilterAttributes(),0,true,"alarm",true,false,false));
            filterPojoList.add(new NotificationFilterPojo(52,new NotificationFilterAttributes(),0,true,"deviceOverspeed",true,false,false));
            filterPojoList.add(new NotificationFilterPojo(51,new NotificationFilterAttributes(),0,true,"geofenceEnter",true,false,false));
            filterPojoList.add(new NotificationFilterPojo(53,new NotificationFilterAttributes(),0,true,"geofenceExit",true,false,false));
            filterPojoList.add(new NotificationFilterPojo(48,new NotificationFilterAttributes(),0,true,"ignitionOff",true,false,false));
            filterPojoList.add(new NotificationFilterPojo(49,new NotificationFilterAttributes(),0,true,"ignitionOn",true,false,false));
        }
        return sortedNotificationFilterList(checkAndRemoveCommandResultFromList(filterPojoList));
    }

    private List<NotificationFilterPojo> checkAndRemoveCommandResultFromList(List<NotificationFilterPojo> filterList){
        List<NotificationFilterPojo> newFilterList = new ArrayList<>();
        for (NotificationFilterPojo filterPojo : filterList){
            //removing command result notification type from notification filter list
            if(filterPojo.getId() != 156){
                newFilterList.add(filterPojo);
            }
        }
        return newFilterList;
    }

    /**
     * Sorts the given list in place, case-insensitively by type, in descending order, and returns
     * the same list object. The six defaults come out as ignitionOn, ignitionOff, geofenceExit,
     * geofenceEnter, deviceOverspeed, alarm.
     */
    private List<NotificationFilterPojo> sortedNotificationFilterList(List<NotificationFilterPojo> unsortedNotificationFilterList){
        Collections.sort(unsortedNotificationFilterList, new Comparator<NotificationFilterPojo>() {
            @Override
            public int compare(NotificationFilterPojo lhs, NotificationFilterPojo rhs) {
                return rhs.getType().compareToIgnoreCase(lhs.getType());
            }
        });
        return unsortedNotificationFilterList;
    }

    public void setIsPromotionTypeNotificationReceived(boolean isReceived){
        editor.putBoolean(IS_PROMOTION_NOTI_RECEIVED,isReceived).commit();
    }

    public boolean isPromotionTypeNotificationReceived(){
        return pref.getBoolean(IS_PROMOTION_NOTI_RECEIVED,false);
    }

    public void savePromotionInfoMessage(String message){
        editor.putString(PROMOTION_INFO_MESSAGE,message).commit();
    }

    public String getPromotionInfoMessage(){
        return pref.getString(PROMOTION_INFO_MESSAGE,"");
    }

    public void savePromotionInfoTitle(String title){
        editor.putString(PROMOTION_INFO_TITLE,title).commit();
    }

    public String getPromotionInfoTitle(){
        return pref.getString(PROMOTION_INFO_TITLE,"");
    }

    public void savePromotionImagePath(String imagepath){
        editor.putString(PROMOTION_IMAGE_PATH,imagepath).commit();
    }

    public String getPromotionImagePath(){
        return pref.getString(PROMOTION_IMAGE_PATH,"");
    }

    public void setIsMarkerLabelVisible(boolean isLabelVisible){
        editor.putBoolean(IS_MARKER_LABEL_VISIBLE,isLabelVisible).commit();
    }

    public boolean isMarkerLabelVisible(){
       // Defaults to false, so labels start hidden until setIsMarkerLabelVisible(true) is saved.
       return pref.getBoolean(IS_MARKER_LABEL_VISIBLE,false);
    }

    public void saveSelectedStreamingCamera(String selectedStreamingCamera){
        editor.putString(SELECTED_STREAMING_CAMERA,selectedStreamingCamera).commit();
    }

    public String getSelectedStreamingCamera(){
        // Returns "IN" when no camera has been chosen.
        return pref.getString(SELECTED_STREAMING_CAMERA,"IN");
    }

    public boolean isStopWatchRunning(){
        return pref.getBoolean(IS_STOPWATCH_RUNNING,false);
    }

    public void setIsStopWatchRunning(boolean isRunning){
        editor.putBoolean(IS_STOPWATCH_RUNNING,isRunning).commit();
    }

    /**
     * Stores the epoch-millisecond start time given by the caller. The getter returns 0 when
     * nothing has been set.
     */
    public long getLoadingStartTime(){
        return pref.getLong(LOADING_START_TIME,0);
    }

    public void setLoadingStartTime(long loadingStartTime){
        editor.putLong(LOADING_START_TIME,loadingStartTime).commit();
    }

    public int getForcedUpdateVersion(){
        return  pref.getInt(FORCED_UPDATE_VERSION, 0);
    }

    /**
     * Keeps only the integer before the first colon; for example "42:notes" stores 42. With no
     * colon, indexOf returns -1 and substring throws StringIndexOutOfBoundsException. A
     * non-numeric prefix throws NumberFormatException. In either case nothing is written.
     */
    public void setForcedUpdateVersion(String forcedUpdateVersion){
        int forcedUpdateVersionNo = Integer.parseInt(forcedUpdateVersion.substring(0,forcedUpdateVersion.indexOf(":")));
        editor.putInt(FORCED_UPDATE_VERSION, forcedUpdateVersionNo);
        editor.commit();
    }

    public int getCurrentAppVersionOnAppStore(){
        return pref.getInt(APP_VERSION_ON_STORE, 0);
    }

    /**
     * Parses the same "number:rest" form as setForcedUpdateVersion, with the same exceptions when
     * the colon is missing or the prefix is not numeric.
     */
    public void setCurrentAppVersionOnAppStore(String currentAppVersionOnStore){
        int appVersionOnStore = Integer.parseInt(currentAppVersionOnStore.substring(0,currentAppVersionOnStore.indexOf(":")));
        editor.putInt(APP_VERSION_ON_STORE, appVersionOnStore);
        editor.commit();
    }

    public void setShowLoadUnload(boolean shouldShujowLoadUnload){
        editor.putBoolean(SHOW_LOAD_UNLOAD,shouldShujowLoadUnload).commit();
    }

    public boolean shouldShowLoadUnload(){
        return pref.getBoolean(SHOW_LOAD_UNLOAD,false);
    }

    public void saveLoadingType(int loadingType){
        editor.putInt(LOADING_TYPE,loadingType).commit();
    }

    public int getLoadingType(){
        // Defaults to 1 when no loading type has been saved.
        return pref.getInt(LOADING_TYPE,1);
    }

    public void saveLoadingDeviceId(int deviceId){
        editor.putInt(LOADING_DEVICE_ID,deviceId).commit();
    }

    public int getLoadingDeviceId(){
        return pref.getInt(LOADING_DEVICE_ID,0);
    }

    public void saveLoadUnloadUniqueId(String UniqueId){
        editor.putString(LOAD_UNLOAD_UNIQUEID,UniqueId).commit();
    }

    public String getLoadUnloadUniqueId(){
        return pref.getString(LOAD_UNLOAD_UNIQUEID,"");
    }

    public void saveLastConfigRequestTime(long requestTime){
        editor.putLong(LAST_CONFIG_REQUEST_TIME,requestTime).commit();
    }

    public long getLastConfigRequestTime(){
        return pref.getLong(LAST_CONFIG_REQUEST_TIME,0);
    }

    public void setIsRecordingStream(boolean isRecordingVideo){
        editor.putBoolean(IS_RECORDING_STREAM,isRecordingVideo).commit();
    }

    public boolean isRecordingStream(){
        return pref.getBoolean(IS_RECORDING_STREAM,false);
    }

    /**
     * The caller passes a ready-made JSON array of strings. getSelectedBranchList and the username
     * lookups below parse it back.
     */
    public void saveSelectedBranchList(String stringifiedBranchList){
        editor.putString(SELECTED_BRANCH_LIST,stringifiedBranchList).commit();
    }

    /**
     * The "[]" default gives an empty list. No null check follows, so stored text that Gson turns
     * into null is returned as null.
     */
    public ArrayList<String> getSelectedBranchList(){
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        ArrayList<String> selectedBranchList = gson.fromJson(pref.getString(SELECTED_BRANCH_LIST, "[]"),type);
        return selectedBranchList;
    }

    /**
     * Despite the parameter name, the string must be a JSON array of integers, because
     * getSelectedDeviceIdList parses it that way.
     */
    public void saveSelectedDeviceIdList(String stringifiedBranchList){
        editor.putString(SELECTED_DEVICE_ID_LIST,stringifiedBranchList).commit();
    }

    public String getFragmentSelected(){
        return pref.getString(FRAGMENT_SELECTED,"");
    }

    public void setFragmentSelected(String fragmentName){
        editor.putString(FRAGMENT_SELECTED,fragmentName);
        editor.commit();
    }

    public HashMap<Integer,Integer> getCctvLinkList(){
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<Integer,Integer>>(){}.getType();
        HashMap<Integer,Integer> cctvLinkedList = gson.fromJson(pref.getString(CCTV_LINKED_LIST,"[]"), type);
        return cctvLinkedList;
    }

    /**
     * getCctvLinkList parses this string as a map from Integer to Integer. A value such as {"3":9}
     * gives 3 → 9, with Gson converting the string keys to integers.
     */
    public void saveCctvLinkList(String cctvLinkedList){
        editor.putString(CCTV_LINKED_LIST,cctvLinkedList).commit();
    }

    public ArrayList<Integer> getSelectedDeviceIdList(){
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Integer>>(){}.getType();
        ArrayList<Integer> selectedDeviceList = gson.fromJson(pref.getString(SELECTED_DEVICE_ID_LIST, "[]"),type);
        return selectedDeviceList;
    }


    /**
     * Collects the device ids of every selected branch, dropping repeats and keeping first-seen
     * order. For example, branches [A, B] with A → [1, 2] and B → [2, 3] give [1, 2, 3]. Branches
     * that are not in the username map are skipped, and a null list is treated as empty.
     */
    public ArrayList<String> getDeviceIdListAgainstUsernameList(){
        ArrayList<String> selecetedBranchList = getSelectedBranchList();
        LinkedHashMap<String, ArrayList<String>> deviceIdAgainstUsername = getDeviceIdAgainstUserNameMap();
        ArrayList<String> deviceIdList = new ArrayList<>();
        for (String username : selecetedBranchList){
            if(deviceIdAgainstUsername.containsKey(username)){
                ArrayList<String> idList = deviceIdAgainstUsername.get(username);
                if(idList == null)
                    idList = new ArrayList<>();
                deviceIdList = checkAndAddIdInList(idList,deviceIdList);
            }
        }
        return deviceIdList;
    }

    /**
     * Appends to completeDeviceList in place and returns that same object. The contains check
     * makes this quadratic in list size but keeps ids unique.
     */
    private ArrayList<String> checkAndAddIdInList(ArrayList<String> partialDeviceList,ArrayList<String> completeDeviceList){
        for(String deviceId : partialDeviceList){
            if(!completeDeviceList.contains(deviceId)){
                completeDeviceList.add(deviceId);
            }
        }
        return completeDeviceList;
    }

    /**
     * Joins the selected branch names with commas and no spaces; for example [A, B, C] gives
     * "A,B,C". An empty selection gives "".
     */
    public String getSelectedBranchesUserNameString(){
        ArrayList<String> selectedBranchList = getSelectedBranchList();
        String temp = "";
        for (int index = 0; index < selectedBranchList.size(); index++){
            String property = selectedBranchList.get(index);
            if(index == 0){
                temp = property;
            }else {
                temp = temp + "," + property;
            }
        }
        return temp;
    }

    public void setIsMultipleSelectionAllowed(boolean isAllowed){
        editor.putBoolean(IS_MULTIPLE_SELECTION_ALLOWED,isAllowed).commit();
    }

    public boolean isMultipleSelectionAllowed(){
        return pref.getBoolean(IS_MULTIPLE_SELECTION_ALLOWED,false);
    }

    public void setShowMarkerCluster(boolean isShown){
        editor.putBoolean(SHOW_MARKER_CLUSTER,isShown).commit();
    }

    public boolean shouldShowMarkerCluster(){
        return pref.getBoolean(SHOW_MARKER_CLUSTER,false);
    }

    public void saveLastPaymentTransactionId(String id){
        editor.putString(LAST_PAYMENT_TRANSACTION_ID,id).commit();
    }

    /**
     * The transaction id is a string that defaults to "0". The position stored next to it is an
     * int that defaults to 0.
     */
    public String getLastPaymentTransactionId(){
        return pref.getString(LAST_PAYMENT_TRANSACTION_ID,"0");
    }

    public void saveLastPaymentTransactionPosition(int position){
        editor.putInt(LAST_PAYMENT_TRANSACTION_POSITION,position).commit();
    }

    public int getLastPaymentTransactionPosition(){
        return pref.getInt(LAST_PAYMENT_TRANSACTION_POSITION,0);
    }

    public void savePaymentHistoryList(List<PaymentHistoryPojo> paymentHistory){
        editor.putString(PAYMENT_HISTORY_LIST, new Gson().toJson(paymentHistory)).commit();
    }

    /**
     * Missing data parses from "[]" to an empty list. A null result is replaced with a new list,
     * so callers always receive a list.
     */
    public List<PaymentHistoryPojo> getPaymentHistoryList(){
        Type type = new TypeToken<List<PaymentHistoryPojo>>() {}.getType();
        List<PaymentHistoryPojo> pHistoryPojoList = new Gson().fromJson(pref.getString(PAYMENT_HISTORY_LIST, "[]"), type);
        if(pHistoryPojoList == null){
            pHistoryPojoList = new ArrayList<>();
        }
        return pHistoryPojoList;
    }

    /**
     * Upserts by device id. The first stored entry with the same id is removed, and the new entry
     * is appended, so an updated device moves to the end of the list. Any exception is printed and
     * nothing is written.
     */
    public void saveWatchData(WatchDataPojo watchData){
        try {
            String watchDataString = pref.getString(WATCH_DATA, "[]");
            Type type = new TypeToken<ArrayList<WatchDataPojo>>(){}.getType();
            ArrayList<WatchDataPojo> watchDataList = new Gson().fromJson(watchDataString, type);
            if(watchDataList == null)
                watchDataList = new ArrayList<>();
            if(watchDataList.size() !=0){
                for(WatchDataPojo storedWatchData : watchDataList){
                    if(storedWatchData.getDeviceId() == watchData.getDeviceId()){
                        watchDataList.remove(storedWatchData);
                        // Leaving the for-each loop right after the removal avoids the
                        // ConcurrentModificationException that continuing to iterate a modified
                        // ArrayList would throw.
                        break;
                    }
                }
                watchDataList.add(watchData);
            }else{
                watchDataList.add(watchData);
            }
            editor.putString(WATCH_DATA,new Gson().toJson(watchDataList)).commit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored entry for the device. If none exists, it builds a default entry with zero
     * and false fields and one blank contact, then saves it through saveWatchData so the next call
     * finds it. The catch branch does the same when no match was found before the exception.
     */
    public WatchDataPojo getParticularWatchData(int deviceId){
        WatchDataPojo watchData = null;
        try {
            String watchDataString = pref.getString(WATCH_DATA, "[]");
            Type type = new TypeToken<ArrayList<WatchDataPojo>>(){}.getType();
            ArrayList<WatchDataPojo> watchDataList = new Gson().fromJson(watchDataString, type);
            if(watchDataList == null)
                watchDataList = new ArrayList<>();
            for(WatchDataPojo pojo : watchDataList){
                if(pojo.getDeviceId() == deviceId){
                    watchData = pojo;
                    break;
                }
            }
            if(watchData == null){
                //creating new watch data for particular device id
                watchData = new WatchDataPojo(deviceId,0,0,false,false,
                        "","","", getContactList(), 0.0, 0.0, false, false, false);
                saveWatchData(watchData);
            }
            return watchData;
        }catch (Exception e){
            e.printStackTrace();
            if(watchData == null){
                //creating new watch data for particular device id
                watchData = new WatchDataPojo(deviceId,0,0,false,false,
                        "","","", getContactList(), 0.0, 0.0, false, false, false);
                saveWatchData(watchData);
            }
            return watchData;
        }
    }

    /**
     * A list holding one contact whose id is 0 and whose two text fields are empty, used to seed
     * every newly created watch entry.
     */
    private ArrayList<WatchContactsPojo> getContactList(){
        ArrayList<WatchContactsPojo> contactsList = new ArrayList<>();
        contactsList.add(new WatchContactsPojo(0,"",""));
        return contactsList;
    }

    /**
     * The CCTV login flag and credentials are kept as plain entries in the same file and default
     * to false and "".
     */
    public void setIsCCTVLogin(boolean state){
        editor.putBoolean(IS_CCTV_LOGIN,state).commit();
    }
    public boolean isCCTVLogin(){
        return pref.getBoolean(IS_CCTV_LOGIN,false);
    }

    public void saveCCTVUsername(String cctvUsername){
        editor.putString(CCTV_USERNAME,cctvUsername).commit();
    }
    public String getCCTVUsername(){
        return pref.getString(CCTV_USERNAME,"");
    }

    public void saveCCTVPassword(String cctvPassword){
        editor.putString(CCTV_PASSWORD,cctvPassword).commit();
    }
    public String getCCTVPassword(){
        return pref.getString(CCTV_PASSWORD,"");
    }

    public void saveSubscriptionVehicleList(ArrayList<Integer> selectedDeviceId){
        editor.putString(SUBSCRIPTION_VEHICLE_LIST,new Gson().toJson(selectedDeviceId)).commit();
    }

    /**
     * Parses the stored integer array. A missing key yields an empty list, and a null parse result
     * is replaced with a new list.
     */
    public ArrayList<Integer> getSubscriptionDeviceList(){
        String jsonString = pref.getString(SUBSCRIPTION_VEHICLE_LIST, "[]");
        Type type = new TypeToken<ArrayList<Integer>>(){}.getType();
        ArrayList<Integer> deviceIdList = new Gson().fromJson(jsonString,type);
        if (deviceIdList == null)
            deviceIdList = new ArrayList<>();
        return deviceIdList;
    }
    public void setShowLowCallCreditPopUp(boolean show){
        editor.putBoolean(SHOW_LOW_CALL_CREDIT_POP_UP, show).commit();
    }

    public boolean shouldShowLowCallCreditPopup(){
        // Defaults to true, so the low-credit pop-up is shown until
        // setShowLowCallCreditPopUp(false) is stored.
        return pref.getBoolean(SHOW_LOW_CALL_CREDIT_POP_UP,true);
    }

    public boolean isImmobilisePasswordEnabled(){
        return pref.getBoolean(ENABLE_IMMOBILISE_PASSWORD,false);
    }

    public void setImmobilisePasswordEnabled(boolean isEnabled){
        editor.putBoolean(ENABLE_IMMOBILISE_PASSWORD,isEnabled).commit();
    }

    public boolean isShowingDisabledDialog(){
        return pref.getBoolean(SHOWING_DISABLED_DIALOG,false);
    }

    public void setShowingDisabledDialog(boolean isShowingDialog){
        editor.putBoolean(SHOWING_DISABLED_DIALOG,isShowingDialog).commit();
    }

    public void saveNotificationFilterState(HashMap<String,Boolean> currentSelectedNotificationList){
        editor.putString(NOTIFICATION_FILTER_STATE,new Gson().toJson(currentSelectedNotificationList)).commit();
    }

    /**
     * The key defaults to "", which Gson parses to null. Before saveNotificationFilterState has
     * ever run, this method therefore returns null, not an empty map.
     */
    public HashMap<String,Boolean> getNotificationFilterState(){
        String json = pref.getString(NOTIFICATION_FILTER_STATE, "");
        Type type = new TypeToken<HashMap<String,Boolean>>(){}.getType();
        HashMap<String,Boolean> notificationFilterList = new Gson().fromJson(json,type);
        return notificationFilterList;
    }

    public void saveVehicleListSortType(int sortType){
        editor.putInt(VEHICLE_LIST_SORT,sortType).commit();
    }

    public int getVehicleListSortType(){
        return pref.getInt(VEHICLE_LIST_SORT,0);
    }
    public void saveVehicleIconType(int iconType){
        editor.putInt(MARKER_SIZE,iconType).commit();
    }

    /**
     * Stored under the MARKER_SIZE key, so the icon type and the marker size are the same setting.
     * It defaults to 1.
     */
    public int getVehicleIconType(){
        return pref.getInt(MARKER_SIZE,1);
    }

    public void saveAdminLoginType(String adminSubAdmin){
        editor.putString(ADMIN_LOGIN_TYPE,adminSubAdmin).commit();
    }

    public String getAdminLoginType(){
        return pref.getString(ADMIN_LOGIN_TYPE,"");
    }

    public void saveLastMobilizeImmobilizeTime(long time){
        editor.putLong(LAST_MOBILIZE_IMMOBILIZE_TIME,time).commit();
    }

    public long getLastMobilizeImmobilizeTime(){
        return pref.getLong(LAST_MOBILIZE_IMMOBILIZE_TIME,0);
    }

    public void saveAlertConfigDetails(AlertConfigPojo alertConfigPojo){
        editor.putString(ALERT_CONFIG_DETAILS,new Gson().toJson(alertConfigPojo)).commit();
    }

    /**
     * Returns null when nothing has been saved, because the "" default parses to null.
     */
    public AlertConfigPojo getAlertConfigDetails(){
        return new Gson().fromJson(pref.getString(ALERT_CONFIG_DETAILS,""),AlertConfigPojo.class);
    }

    public void saveMultipleSelectedArray(ArrayList<Integer> selectedVehicleArray){
        editor.putString(MULTIPLE_SELECTED_VEHICLE_ARRAY,new Gson().toJson(selectedVehicleArray)).commit();
    }

    /**
     * Parses the stored array of vehicle ids. A missing key or a null parse result gives an empty
     * list.
     */
    public ArrayList<Integer> getMultipleSelectedArray(){
        ArrayList<Integer> selectedVehicleArray = new Gson().fromJson(pref.getString(MULTIPLE_SELECTED_VEHICLE_ARRAY, "[]"),
                new TypeToken<ArrayList<Integer>>(){}.getType());
        if(selectedVehicleArray == null)
            selectedVehicleArray = new ArrayList<>();
        return selectedVehicleArray;
    }

    public void saveBearerToken(String bearerToken){
        editor.putString(BEARER_TOKEN,bearerToken).commit();
    }

    /**
     * Returns "" when no bearer token has been saved.
     */
    public String getBearerToken(){
        return pref.getString(BEARER_TOKEN,"");
    }

    public void setIsReadOnly(boolean isReadOnly){
        editor.putBoolean(IS_READ_ONLY,isReadOnly).commit();
    }
    /**
     * Defaults to false when the read-only flag has never been set.
     */
    public boolean isReadOnly(){
        return pref.getBoolean(IS_READ_ONLY,false);
    }

    public void saveSelectedChildId(String childId){
        editor.putString(SELECTED_CHILD_ID,childId).commit();
    }
    public String getSelectedChildId(){
        return pref.getString(SELECTED_CHILD_ID,"");
    }

    public void saveUserConfigId(int id){
        editor.putInt(USER_CONFIG_ID,id).commit();
    }

    public int getUserConfigId(){
        return pref.getInt(USER_CONFIG_ID,0);
    }
    public void saveProfilePicUrl(String imageUrl){
        editor.putString(PROFILE_PIC_URL,imageUrl).commit();
    }

    public String getProfilePicUrl(){
        return pref.getString(PROFILE_PIC_URL,"");
    }

    public void savePowerCutDeviceName(String deviceName){
        editor.putString(POWER_CUT_DEVICE_NAME,deviceName).commit();
    }
    public String getPowerCutDeviceName(){
        return pref.getString(POWER_CUT_DEVICE_NAME,"");
    }

    public void saveSpyModeDeviceName(String deviceName){
        editor.putString(SPY_MODE_DEVICE_NAME,deviceName).commit();
    }
    public String getSpyModeDeviceName(){
        return pref.getString(SPY_MODE_DEVICE_NAME,"");
    }


    public void saveSOSDeviceName(String deviceName){
        editor.putString(SOS_DEVICE_NAME,deviceName).commit();
    }
    public String getSOSDeviceName(){
        return pref.getString(SOS_DEVICE_NAME,"");
    }

    public boolean isDialogVisible(){
        return pref.getBoolean(IS_DIALOG_VISIBLE,false);
    }

    public boolean shouldShowPOILabel(){
        return pref.getBoolean(SHOW_POI_LABEL,true);
    }

    public String getAlarmState(){
        return pref.getString(ALARM_STATE,"");
    }
    public void saveAlarmState(String alarmState){
        editor.putString(ALARM_STATE,alarmState).commit();
    }
    public String getType(){
        return pref.getString(TYPE,"");
    }
    public void saveType(String type){
        editor.putString(TYPE,type).commit();
    }
    public void saveMimeType(String mimetype){
        editor.putString(MIME_TYPE,mimetype).commit();
    }

    public String getMimeType(){
        return pref.getString(MIME_TYPE,"");
    }
    public void saveAPiKey(String apiKey){
        editor.putString(API_KEY,apiKey).commit();
    }

    /**
     * Returns the saved key, or a fixed default string when none has been stored.
     */
    public String getApiKey(){
        return pref.getString(API_KEY,"YOUR_GOOGLE_MAPS_API_KEY");
    }

    public boolean isShowinglogoutDialog(){
        return pref.getBoolean(IS_OTHER_DIALOG_VISIBLE,true);
    }

    public void setShowinglogoutDialog(boolean isShowing){
        editor.putBoolean(IS_OTHER_DIALOG_VISIBLE,isShowing).commit();
    }

    public void saveDeviceName(String deviceName){
        editor.putString(DEVICE_NAME,deviceName).commit();
    }
    public String getDeviceName(){
        return pref.getString(DEVICE_NAME,"");
    }


    /**
     * Uses the inline key "isResumeActivity", which setResumeActivity must match exactly.
     */
    public boolean isResumeActivity(){
        return pref.getBoolean("isResumeActivity",false);
    }

    public void setResumeActivity(boolean isDialogShowing){
        editor.putBoolean("isResumeActivity",isDialogShowing).commit();
    }
    /**
     * Stored under the inline key "showParking". isShowParkingMode defaults to true until this
     * method stores false.
     */
    public void showParkingMode(boolean isDialogShowing){
        editor.putBoolean("showParking",isDialogShowing).commit();
    }
    public boolean isShowParkingMode(){
        return pref.getBoolean("showParking",true);
    }

    /**
     * Commits the name first and then the id, as two separate writes. A null name passed to
     * putString removes the key, after which getPrimaryVehicleName reads "".
     */
    public void setPrimaryVehicle(TrackerData trackerData){
        editor.putString(PRIMARY_VEHICLE_NAME,trackerData.getName()).commit();
        editor.putInt(PRIMARY_VEHICLE_ID,trackerData.getDeviceid()).commit();
    }

    public String getPrimaryVehicleName(){
        return pref.getString(PRIMARY_VEHICLE_NAME,"");
    }
    public int getPrimaryVehicleId(){
        return pref.getInt(PRIMARY_VEHICLE_ID,0);
    }
    public String getEventLastDate(){
        return pref.getString(EVENT_DATE,"");
    }

    public void setEventLastDate(String date){
        editor.putString(EVENT_DATE,date).commit();
    }

    public void setAddress(String address){
        editor.putString(ADDRESS,address).commit();
    }

    public String getAddress(){
        return pref.getString(ADDRESS,"");
    }
    public void setDeliveryAddress(String address){
        editor.putString(DELIVERY_ADDRESS,address).commit();
    }

    public String getDeliveryAddress(){
        return pref.getString(DELIVERY_ADDRESS,"");
    }
    /**
     * Uses the inline key "payment_gateway" for both the setter and getPaymentGateway.
     */
    public void setPaymentGateway(String url){
        editor.putString("payment_gateway",url).commit();
    }

    public String getPaymentGateway(){
        return pref.getString("payment_gateway","");
    }

    /**
     * The feature flags below use inline keys and default to false. "parking_mode" is a different
     * key from PARKING_MODE_ACTIVE, so these flags and the parking-mode state do not overwrite
     * each other.
     */
    public void setIsAdminEnable(boolean isEnable){
        editor.putBoolean("admin",isEnable).commit();
    }
    public boolean isAdminEnable(){
        return pref.getBoolean("admin",false);
    }
    public void setIsImmobilizeEnable(boolean isEnable){
        editor.putBoolean("immobilize",isEnable).commit();
    }
    public boolean isImmobilizeEnable(){
        return pref.getBoolean("immobilize",false);
    }
    public void setIsParkingModeEnable(boolean isEnable){
        editor.putBoolean("parking_mode",isEnable).commit();
    }
    public boolean isParkingModeEnable(){
        return pref.getBoolean("parking_mode",false);
    }
    public void setIsReportEnable(boolean isEnable){
        editor.putBoolean("report",isEnable).commit();
    }
    public boolean isReportEnable(){
        return pref.getBoolean("report",false);
    }
    public void setIsDashboardEnable(boolean isEnable){
        editor.putBoolean("dashboard",isEnable).commit();
    }
    public boolean isDashboardEnable(){
        return pref.getBoolean("dashboard",false);
    }
}
