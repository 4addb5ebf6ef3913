/*
 * Gathers the app's shared literal values in one place, so code that sends a value and code that
 * checks it use the same numbers and strings. The members fall into loose families: numeric event
 * codes in the 100000s; small integer codes for vehicle kinds, sizes, filters, sorts and animation
 * states; Intent extra keys; file-name prefixes; notification type names; SimpleDateFormat
 * patterns; device command strings; and protocol names. A value only has meaning within its own
 * family, because several families reuse the same small integers.
 */
package app.vehicle.manage

/**
 * Every member is a compile-time constant, so it can be used as a when-branch label or an
 * annotation argument.
 */
object MyConstants {
    /**
     * Event codes range from 100011 to 100049 and are all distinct in this object, including
     * INTENT_SCANNED_IMEI and INTENT_SCANNED_ACTIVATION_CODE. A handler that switches on them
     * takes exactly one branch, and a new code must not reuse any value listed here.
     */
    const val CHAT_EXIT_EVENT: Int = 100016
    const val NOTIFICATION_REQUEST_FAILURE: Int = 100024
    const val ZERO_NOTIFICATIONS: Int = 100023
    const val OWL_MODE_ON_REQUEST_EVENT: Int = 100015
    const val OWL_MODE_OFF_REQUEST_EVENT: Int = 100018
    const val MESSAGE_EVENT: Int = 100021
    const val FOLLOWER_DELETE_EVENT: Int = 100019
    const val UPDATE_VEHICLE_LIST: Int = 100020
    const val SHOW_VEHICLE_LIST: Int = 100022
    const val UPDATE_VEHICLE_LIST_EVENT: Int = 100025
    const val SHOW_LOADER_EVENT: Int = 100026
    const val PARKING_MODE_EVENT: Int = 100027
    const val PARKING_MODE_BADGE_EVENT: Int = 100028
    const val VEHICLE_INFO_UPDATED_EVENT: Int = 100034
    const val DISMISS_PROGRESS: Int = 100036
    const val STOP_TYPE_REPORT_EVENT: Int = 100037
    const val TRIP_TYPE_REPORT_EVENT: Int = 100038
    const val SUMMARY_TYPE_REPORT_EVENT: Int = 100039
    const val LAST_IGNITION_TIME_EVENT: Int = 100040
    const val UPDATE_BOTTOM_SHEET: Int = 100041
    const val SYNC_IMMOBILIZE_AND_PARKING: Int = 100042
    const val CREATE_GEOFENCE_EVENT: Int = 100043
    const val EVENT_TYPE_UPDATE_PLAYBACK_START: Int = 100047
    const val SWITCH_TO_MOBILIZE: Int = 100032
    const val SWITCH_TO_IMMOBILIZE: Int = 100033
    const val MOVE_TO_MAIN_ACTIVITY: Int = 100031
    const val SET_UP_MAP_IF_NEEDED: Int = 100011
    /**
     * Vehicle type codes: VEHICLE_CAR is 0, and the rest of the family (PERSONAL 3, TRAIN 4, BUS
     * 5, up to ROADROLLER 13) is declared further down among unrelated members. PERSONAL has the
     * same value, 3, as ANIMATION_REPEAT, so the two cannot be told apart once reduced to an Int.
     */
    const val VEHICLE_TRUCK: Int = 1
    const val VEHICLE_BIKE: Int = 2
    const val VEHICLE_CAR: Int = 0
    /**
     * File-name prefixes are joined to an identifier, e.g. RC_ plus 42 gives RC_42. Each prefix
     * ends in an underscore and none is the start of another, so startsWith picks out exactly one
     * kind.
     */
    const val USER_CERTIFICATE_IMAGE_PREFIX: String = "PROFILE_"
    const val REGISTRATION_CERTIFICATE_IMAGE_PREFIX: String = "RC_"
    const val FITNESS_CERTIFICATE_IMAGE_PREFIX: String = "FITNESS_"
    const val NATIONAL_CERTIFICATE_IMAGE_PREFIX: String = "NATIONAL_"
    const val POLLUTION_CERTIFICATE_IMAGE_PREFIX: String = "POLLUTION_"
    const val YEAR_CERTIFICATE_IMAGE_PREFIX: String = "5YEAR_"
    const val TOKEN_CERTIFICATE_IMAGE_PREFIX: String = "TOKEN_"
    const val MARKER_PREFIX: String = "MARKER_"
    const val POI_IMAGE_PREFIX: String = "POI_"
    const val LOAD_START_IMAGE_PREFIX: String = "LOAD_START_"
    const val LOAD_STOP_IMAGE_PREFIX: String = "LOAD_STOP_"
    const val UNLOAD_START_IMAGE_PREFIX: String = "UNLOAD_START_"
    const val UNLOAD_STOP_IMAGE_PREFIX: String = "UNLOAD_STOP_"
    const val FITMENT_PREFIX_1: String = "FITIMG1_"
    const val FITMENT_PREFIX_2: String = "FITIMG2_"
    const val SENT_TO_SERVER_YES: String = "Y"
    const val UPLOAD_STATUS_YES: String = "Y"
    const val SENT_TO_SERVER_INPROGRESS: String = "I"
    const val SENT_TO_SERVER_NOT: String = "N"
    const val UPLOAD_STATUS_NOT: String = "N"
    /**
     * TASK_STATUS is the extra key, and the next two values are what it carries; their case
     * differs (success versus TASK_FAILED), so matching must use these exact constants.
     */
    const val INTENT_TASK_STATUS: String = "TASK_STATUS"
    const val INTENT_TASK_STATUS_SUCCESS: String = "success"
    const val INTENT_TASK_STATUS_FAILED: String = "TASK_FAILED"
    /**
     * Notification titles are compared as exact, case-sensitive strings: SHOCK is all upper case,
     * while the others use mixed case with spaces, hyphens or a slash.
     */
    const val NOTIFICATION_VIBRATION: String = "Vibration"
    const val NOTIFICATION_SHOCK: String = "SHOCK"
    const val NOTIFICATION_IGNITION_ON: String = "Ignition On"
    const val NOTIFICATION_IGNITION_OFF: String = "Ignition Off"
    const val NOTIFICATION_GEOFENCE_OUT: String = "Geo-fence Exit"
    const val NOTIFICATION_GEOFENCE_IN: String = "Geo-fence Enter"
    const val NOTIFICATION_POWER_RESTORED: String = "Power Restored"
    const val NOTIFICATION_LOW_BATTERY: String = "Low Battery"
    const val NOTIFICATION_AC_DOOR_ON: String = "Ac/Door On"
    const val NOTIFICATION_AC_DOOR_OFF: String = "Ac/Door Off"
    const val NOTIFICATION_POWER_CUT: String = "Power-Cut"
    const val NOTIFICATION_SOS: String = "SOS"
    const val NOTIFICATION_TOW: String = "Tow"
    const val NOTIFICATION_DEVICE_OVER_SPEED: String = "Device Over-speed"
    /**
     * SimpleDateFormat patterns: hh with a gives a 12-hour clock with an AM/PM marker (14:05
     * prints as 02:05 PM), HH prints 14:05, MMM gives a short month name and MMMM the full month
     * name.
     */
    const val DEFAULT_12_HR_DATE_TIME_FORMAT_AM_PM: String = "yyyy-MM-dd hh:mm:ss a"
    const val DEFAULT_24_HR_DATE_TIME_FORMAT: String = "yyyy-MM-dd HH:mm:ss"
    const val DEFAULT_HALF_MONTH_NAME_DATE_FORMAT: String = "MMM dd,yyyy"
    const val DEFAULT_FULL_MONTH_NAME_DATE_FORMAT: String = "MMMM dd,yyyy"
    /**
     * Text in single quotes is printed as it stands, so the @ appears between the date and the
     * time.
     */
    const val DEFAULT_HALF_MONTH_NAME_DATE_TIME_FORMAT_AM_PM: String = "MMM dd, yyyy '@' hh:mm a"
    const val DEFAULT_TIME_FORMAT_AM_PM: String = "hh:mm a"
    /**
     * The two JWT patterns differ only at the end: the quoted 'Z' prints a literal Z whatever the
     * formatter's time zone, while the unquoted Z in the next pattern prints the zone offset, such
     * as +0530.
     */
    const val _24_HR_DATE_TIME_FORMAT_WITH_MILLIS_JWT: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val JWT_24_HR_DATE_TIME_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    const val SIMPLE_DATE_FORMAT: String = "yyyy-MM-dd"
    /**
     * Keys for Intent and Bundle extras; the sender and the receiver must use the same constant,
     * because a mismatched key just returns the extra's default value.
     */
    const val INTENT_EXTRA_CALL_CREDIT: String = "call_credit"
    const val INTENT_EXTRA_LOGIN: String = "login_help"
    const val INTENT_EXTRA_DEVICE_ID: String = "deviceId"
    const val BRAND_MODEL_UPDATE: String = "BRAND_MODEL_UPDATE"
    const val INTENT_EXTRA_SCANNED_IMEI: String = "scannedImei"
    const val INTENT_EXTRA_ALERT_CONFIG_EDIT: String = "alert_config_edit"
    const val INTENT_EXTRA_IS_SELECTED: String = "isDeviceAlreadySelected"
    const val INTENT_EXTRA_VALUE_SPARK_TOOLS: String = "spark_tools"
    const val INTENT_EXTRA_KEY_FRAGMENT_FLAG: String = "fragmentFlag"
    const val INTENT_EXTRA_SHOW_DASHBOARD: String = "showDashboard"
    const val INTENT_EXTRA_DEVICE_LATITUDE: String = "device_latitude"
    const val INTENT_EXTRA_DEVICE_LONGITUDE: String = "device_longitude"
    const val INTENT_EXTRA_USER_LATITUDE: String = "user_latitude"
    const val INTENT_EXTRA_USER_LONGITUDE: String = "user_longitude"
    const val INTENT_EXTRA_OTHER_REPORT_URL: String = "other_report_url"
    const val INTENT_EXTRA_UNIQUE_ID: String = "uniqueId"
    const val CAMERA_IN: String = "IN"
    const val INTENT_EXTRA_SHOW_PROGRESS: String = "showProgress"
    const val NETWORK_TIMEOUT: String = "Internet timeout"
    const val SMS_SENT_PENDING_INTENT_STRING: String = "SMS_SENT"
    const val SPEED_SUFFIX_KMPH: String = "kmph"
    /**
     * camelCase type names compared exactly; they are separate from the NOTIFICATION_* titles
     * above even where the meaning matches, e.g. ignitionOn versus Ignition On.
     */
    const val LIST_NOTIFICATION_TYPE_DEVICE_ONLINE: String = "deviceOnline"
    const val LIST_NOTIFICATION_TYPE_DEVICE_OFFLINE: String = "deviceOffline"
    const val LIST_NOTIFICATION_TYPE_DEVICE_UNKNOWN: String = "deviceUnknown"
    const val LIST_NOTIFICATION_TYPE_DEVICE_STOPPED: String = "deviceStopped"
    const val LIST_NOTIFICATION_TYPE_DEVICE_MOVING: String = "deviceMoving"
    const val LIST_NOTIFICATION_TYPE_OVER_SPEED: String = "deviceOverspeed"
    const val LIST_NOTIFICATION_TYPE_GEO_FENCE_ENTER: String = "geofenceEnter"
    const val LIST_NOTIFICATION_TYPE_GEO_FENCE_EXIT: String = "geofenceExit"
    const val LIST_NOTIFICATION_TYPE_IGNITION_ON: String = "ignitionOn"
    const val LIST_NOTIFICATION_TYPE_IGNITION_OFF: String = "ignitionOff"
    const val LIST_NOTIFICATION_TYPE_POWER_CUT: String = "powerCut"
    const val LIST_NOTIFICATION_TYPE_COMMAND_RESULT: String = "commandResult"
    const val LIST_NOTIFICATION_TYPE_ALARM: String = "alarm"
    const val LIST_NOTIFICATION_ALARM_TYPE_POWER_OFF: String = "poweroff"
    const val LIST_NOTIFICATION_ALARM_TYPE_POWER_ON: String = "poweron"
    const val LIST_NOTIFICATION_ALARM_TYPE_OVER_SPEED: String = "overspeed"
    const val LIST_NOTIFICATION_ALARM_TYPE_SOS: String = "sos"
    const val LIST_NOTIFICATION_ALARM_TYPE_LOW_BATTERY: String = "lowBattery"
    const val LIST_NOTIFICATION_ALARM_TYPE_VIBRATION: String = "vibration"
    /**
     * Each of these is notify_ followed by a camelCase event name, e.g. notify_geofenceEnter.
     */
    const val SERVER_OVERSPEED: String = "notify_overspeed"
    const val SERVER_POWEROFF: String = "notify_powerOff"
    const val SERVER_LOWBATTERY: String = "notify_lowBattery"
    const val SERVER_SOS: String = "notify_sos"
    const val SERVER_POWERON: String = "notify_powerOn"
    const val SERVER_POWER_RESTORED: String = "notify_powerRestored"
    const val SERVER_GEOFENCE_ENTER: String = "notify_geofenceEnter"
    const val SERVER_GEOFENCE_EXIT: String = "notify_geofenceExit"
    const val SERVER_IGNITIONON: String = "notify_ignitionOn"
    const val SERVER_IGNITIONOFF: String = "notify_ignitionOff"
    const val SERVER_POWERCUT: String = "notify_powerCut"
    const val SERVER_VIBRATION: String = "notify_vibration"
    const val SERVER_SHOCK: String = "notify_shock"
    const val SERVER_TOW: String = "notify_tow"
    const val SERVER_TAMPERING: String = "notify_tampering"
    const val SELECT_TONE: Int = 1
    const val VEHICLE_SIZE_SMALL: Int = 0
    const val VEHICLE_SIZE_MEDIUM: Int = 1
    const val VEHICLE_SIZE_LARGE: Int = 2
    const val PAYMENT_TYPE_BOLT_QR: String = "BOLT_QR"
    const val PAYMENT_TYPE_AIS_RENEWAL: String = "RENEWALAIS"
    const val PAYMENT_TYPE_RENEWAL: String = "BOLTRENEWAL"
    const val PAYMENT_TYPE_ROADSIDEASSISTANCE: String = "ROADSIDEASSISTANCE"
    const val IMAGE_ACCESS_TYPE_CAMERA: String = "CAMERA"
    const val IMAGE_ACCESS_TYPE_GALLERY: String = "GALLERY"
    const val INTENT_SCANNED_IMEI: Int = 100046
    const val INTENT_SCANNED_ACTIVATION_CODE: Int = 100049
    /**
     * Command strings are used verbatim; the two PEDO commands differ only in the final 0 or 1.
     */
    const val CAR_FINDER_COMMAND: String = "find#"
    const val WATCH_FINDER_COMMAND: String = "FIND"
    const val WATCH_PEDO_OFF_COMMAND: String = "PEDO,0"
    const val WATCH_PEDO_ON_COMMAND: String = "PEDO,1"
    const val WATCH_SLEEPTIME_COMMAND: String = "SLEEPTIME"
    const val IMMOBILIZE_VEHICLE_ACTION_TYPE: String = "engineStop"
    const val MOBILIZE_VEHICLE_ACTION_TYPE: String = "engineResume"
    const val MARKER_TYPE_IDLE: Int = 0
    const val AIS_PROTOCOL: String = "ais"
    const val WATCH_PROTOCOL: String = "watch"
    const val CONCOX_PROTOCOL: String = "gt06"
    const val CV_PRO_PROTOCOL: String = "cvpro"
    const val CAM_PROTOCOL: String = "boltcam"
    const val JCX_PROTOCOL: String = "jcx00"
    /**
     * Camera direction codes are Strings: CAM_IN is "2" and CAM_OUT is "1", so they never equal
     * the Int codes CAM_START_STREAM and CAM_STOP_STREAM, which use the same digits. CAMERA_IN,
     * above, is the word IN.
     */
    const val CAM_IN: String = "2"
    const val CAM_OUT: String = "1"
    const val AIS_DEVICE_IMEI_PREFIX: String = "3515100"
    /**
     * Filter codes run from 1 (VEHICLE_ALL) to 6. DEVICE_STATE_* values are sparse (0, 5, 7, 11),
     * so states must be matched by name, not by range or order.
     */
    const val VEHICLE_ALL: Int = 1
    const val VEHICLE_ACTIVE: Int = 2
    const val VEHICLE_INACTIVE: Int = 3
    const val VEHICLE_OFFLINE: Int = 4
    const val VEHICLE_DEACTIVATED: Int = 5
    const val VEHICLE_IDLE: Int = 6
    const val DEVICE_STATE_OFFLINE: Int = 0
    const val DEVICE_STATE_IDLE: Int = 5
    const val DEVICE_STATE_OFF: Int = 7
    const val DEVICE_STATE_ON: Int = 11
    const val VEHICLE_SORT_DEFAULT: Int = 0
    const val VEHICLE_SORT_NAME: Int = 1
    const val VEHICLE_SORT_LAST_UPDATE: Int = 2
    const val E_RICKSHAW: Int = 6
    const val TRAIN: Int = 4
    const val CAM_START_STREAM: Int = 1
    const val CAM_STOP_STREAM: Int = 2
    const val LOGIN_TYPE_ADMIN: String = "admin"
    const val CHASSIS_NUM: String = "CHASSIS_NUM"
    const val VEHICLE_NUM: String = "VEHICLE_NUM"
    const val PLATE_NUM: String = "PLATE_NUM"
    const val LOADING_TYPE_LOAD: Int = 1
    const val LOADING_TYPE_UNLOAD: Int = 2
    /**
     * Unlike the *_PREFIX values, these image keys have no trailing underscore and leave out the
     * word IMAGE, e.g. FITNESS_CERTIFICATE_IMAGE is FITNESS_CERTIFICATE.
     */
    const val NATIONAL_PERMIT_CERTIFICATE_IMAGE: String = "NATIONAL_PERMIT_CERTIFICATE"
    const val YEAR_PERMIT_CERTIFICATE_IMAGE: String = "YEAR_PERMIT_CERTIFICATE"
    const val FITNESS_CERTIFICATE_IMAGE: String = "FITNESS_CERTIFICATE"
    const val TAX_CERTIFICATE_IMAGE: String = "TAX_CERTIFICATE"
    const val INSURANCE_CERTIFICATE_IMAGE: String = "INSURANCE_CERTIFICATE"
    const val INSURANCE_CERTIFICATE_IMAGE_PREFIX: String = "INSURANCE_"
    const val POLLUTION_CERTIFICATE_IMAGE: String = "POLLUTION_CERTIFICATE"
    const val REGISTRATION_CERTIFICATE_IMAGE: String = "REGISTRATION_CERTIFICATE"
    const val FIT_CERTIFICATE_IMAGE_1: String = "FIT_CERTIFICATE_1"
    const val FIT_CERTIFICATE_IMAGE_2: String = "FIT_CERTIFICATE_2"
    const val FUEL_IMAGE_PREFIX: String = "FUEL_"
    /**
     * Each of these values is the constant's own name, e.g. TAX_DATE is TAX_DATE.
     */
    const val NATIONAL_PERMIT_DATE: String = "NATIONAL_PERMIT_DATE"
    const val YEAR_PERMIT_DATE: String = "YEAR_PERMIT_DATE"
    const val FITNESS_DATE: String = "FITNESS_DATE"
    const val INSURANCE_DATE: String = "INSURANCE_DATE"
    const val TAX_DATE: String = "TAX_DATE"
    const val POLLUTION_DATE: String = "POLLUTION_DATE"
    const val IMAGE_UPLOAD: String = "IMAGE_UPLOAD"
    const val TAG_SHOWING: String = "showing"
    const val TAG_HIDDEN: String = "hidden"
    /**
     * Ends in a slash, so adding a file name gives a path directly: uploads/ plus RC_42 gives
     * uploads/RC_42.
     */
    const val STORAGE_FOLDER_UPLOADS: String = "uploads/"
    const val TANKER: Int = 8
    const val BUS: Int = 5
    /**
     * Animation state codes 0 to 3 are what MarkerAnimations passes to its delegate for start,
     * end, cancel and repeat. They are mixed here with vehicle type codes but form a separate
     * family.
     */
    const val ANIMATION_START: Int = 0
    const val PERSONAL: Int = 3
    const val ANIMATION_END: Int = 1
    const val ANIMATION_CANCEL: Int = 2
    const val ANIMATION_REPEAT: Int = 3
    const val CRANE: Int = 11
    const val REVERSE_GEOCEODE_EVENT: Int = 100035
    const val UPDATE_NOTIFICATIONS: Int = 100014
    const val ROADROLLER: Int = 13
    const val CHAT_SENT_EVENT: Int = 100017
    const val NEXT_SERVICE_DATE: String = "NEXT_SERVICE_DATE"
    const val UPDATE_EXTRA_FIELD_EVENT: Int = 100044
    const val USER_CONFIG_UPDATE_EVENT: Int = 100045
    const val EXCAVATOR: Int = 12
    const val TRACTOR: Int = 10
    /**
     * The value includes a folder part before the file name, so it is a path, not a bare name.
     */
    const val FILE_NAME_FIREBASE: String = "AnimationFiles/splash_animation.gif"
    const val AMBULANCE: Int = 7
    const val IMMOBILIZE_MODE_EVENT: Int = 100030
    /**
     * INTENT_ACTIVATION_CODE is a String extra key, unlike INTENT_SCANNED_ACTIVATION_CODE, which
     * is an Int code in the event range.
     */
    const val INTENT_ACTIVATION_CODE: String = "activationCode"
}
