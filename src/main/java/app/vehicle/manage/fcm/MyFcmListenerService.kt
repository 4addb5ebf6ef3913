/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, and turns them into system
 * notifications, stored alert state and server registration. handleIntent rebuilds each
 * RemoteMessage from the raw intent extras. It sends Freshchat messages to
 * showFreshChatNotification and the Freshchat SDK; for logged-in users it copies the data fields
 * into member fields and then calls sendNotification. sendNotification picks a sound from the mode
 * and event type, records alert details in SessionManager, broadcasts INTENT_FILTER for power-cut,
 * spy-mode, SOS and promotion alerts, and then calls showNotification, which builds a per-sound
 * channel and posts the notification. Because description, promotionTitle, promotionImagePath,
 * uniqueId and isPromotion are fields, handleIntent must set them before sendNotification and
 * showNotification read them. onNewToken stores the new token and, for a logged-in user with
 * notifications enabled, posts it with device details to the server through Retrofit.
 */
package app.vehicle.manage.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log

import androidx.core.app.NotificationCompat

import app.vehicle.manage.MyConstants
import app.vehicle.manage.R
import app.vehicle.manage.activity.MainActivity
import app.vehicle.manage.eventBus.NotificationEvent
import app.vehicle.manage.helper.CommonMethods
import app.vehicle.manage.helper.MediaPlayerVibrator
import app.vehicle.manage.interfaces.RequestInterface
import app.vehicle.manage.managers.RealmManager
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.screen.alert.AlertPopUp

import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * sessionManager is assigned only in handleIntent and sendRegistrationToServer, so every path that
 * dereferences it with !! relies on one of those having run on this instance first.
 */
class MyFcmListenerService : FirebaseMessagingService() {

    private val deviceName: String = ""
    var uriSound: String? = null
    var handler: Handler=Handler(Looper.getMainLooper())
    private var sessionManager: SessionManager? = null
    private var deviceId: String = ""
    private var description:String?= null
    private var promotionTitle:String?= null
    private var promotionImagePath:String?= null
    /**
     * Set from each message's eventType in handleIntent (true for "promotion" in any case) and
     * read afterwards by sendNotification and showNotification for that same message.
     */
    private var isPromotion:Boolean=false
    /**
     * Taken from the unique_id data key, or empty when the key is absent; sendNotification puts it
     * on the MainActivity intent only for call-type alerts.
     */
    private var uniqueId:String?= null

    companion object{
        /**
         * Action of the broadcast sent by restartApp and restartAppPromotion after power-cut,
         * spy-mode, SOS and promotion alerts.
         */
        const val INTENT_FILTER = "INTENT_FILTER"
    }

    /**
     * Posts a Freshchat support message as a high-importance notification that opens MainActivity
     * when tapped.
     */
    private fun showFreshChatNotification(freshChatTitle: String, freshChatmessage: String) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val pendingIntent = PendingIntent.getActivity(this,0 , intent, PendingIntent.FLAG_IMMUTABLE)
        val builder: NotificationCompat.Builder
        // With a fixed id, each new support message replaces the previous support notification
        // instead of stacking beside it.
        val notificationId=993993
        // From Android O a channel is required; creating the "ID" channel again on later messages
        // leaves the existing channel's settings unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channelId = "ID"
            val channelName = "Support"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationManager.createNotificationChannel(notificationChannel)
            builder = NotificationCompat.Builder(applicationContext, notificationChannel.id)
        } else {
            builder = NotificationCompat.Builder(applicationContext)
        }

        // Auto-cancel is off, so the notification stays in the shade after it is tapped.
        builder.setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(freshChatTitle)
            .setContentText(freshChatmessage)
            .setStyle(NotificationCompat.BigTextStyle().bigText(freshChatmessage))
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setAutoCancel(false)
            .setContentIntent(pendingIntent)

        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * Chooses the alert sound, records alert state in SessionManager, triggers the in-app
     * broadcast for urgent and promotion alerts, and decides whether a system notification is
     * posted. It also reads sessionManager, uniqueId and the promotion fields that handleIntent
     * set just before.
     */
    fun sendNotification(
        title: String,
        message: String,
        isPowerCutType: Boolean,
        eventType: String,
        mode: String,
        deviceName: String?,
        isCallType: Boolean
    ) {

        // Package name used to build android.resource URIs for the bundled raw sounds and as the
        // target of grantUriPermission below.
        val name= CommonMethods.checkAppandReturnPackageName(applicationContext)
        val intent: Intent
        intent = Intent(this, MainActivity::class.java)
        // Only call-type alerts carry the vehicle name and uniqueId extras through to
        // MainActivity.
        if (isCallType) {
            intent.putExtra("vehicleName", deviceName)
            intent.putExtra("uniqueId",uniqueId)
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        var defaultSoundUri: Uri? = null
        var isSOS = false
        var isSpyModeSound = false
        try {
            // The branches are tried in order, so mode wins over the call flag, which wins over
            // power cut and SOS. For example, mode "parking" with eventType "overspeed" sets
            // isSpyModeSound, while mode "normal" with eventType "powerCut" reaches the power-cut
            // branch and uses raw/powercut.
            if (mode.equals("owl", ignoreCase = true) ||
                mode.equals("parking", ignoreCase = true) || mode.equals("alarm", ignoreCase = true)
            ) {
                // A command result in these modes keeps the user's chosen notification sound
                // instead of the spy-mode sound.
                if (eventType == "commandResult") {
                    defaultSoundUri = Uri.parse(sessionManager!!.getNotificationSoundUri())
                } else {
                    isSpyModeSound = true
                }
            } else if (isCallType) {
                // Call alerts ring with the device's default ringtone and record "Call" as the
                // pending alert type together with that sound.
                defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                sessionManager!!.setNewNotificationType("Call")
                sessionManager!!.setCurrentNotificationSound(defaultSoundUri.toString())
            } else if (isPowerCutType) {
                uriSound = "android.resource://$name/raw/powercut"
                defaultSoundUri = Uri.parse(uriSound)
            } else if (eventType.equals("sos", ignoreCase = true)) {
                isSOS = true
            } else {
                // The default case uses the user's stored sound, and when that is non-empty it
                // grants read access on the URI to the package from checkAppandReturnPackageName.
                defaultSoundUri = Uri.parse(sessionManager!!.getNotificationSoundUri())
                if (sessionManager!!.getNotificationSoundUri() != "") {
                    defaultSoundUri = Uri.parse(sessionManager!!.getNotificationSoundUri())
                    grantUriPermission(
                        name,
                        defaultSoundUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
            }

            // The spy-mode and SOS URIs are built after the branch chain but inside the same try,
            // so a failure here also falls back to the stored sound.
            if (isSpyModeSound) {
                uriSound = "android.resource://$name/raw/spymode_sound"
                defaultSoundUri = Uri.parse(uriSound)
            }
            if (isSOS) {
                uriSound = "android.resource://$name/raw/sos_sound"
                defaultSoundUri = Uri.parse(uriSound)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception while choosing the sound falls back to the stored sound URI.
            defaultSoundUri = Uri.parse(sessionManager?.getNotificationSoundUri())
        }
        // Power-cut, spy-mode and SOS alerts each save the device name, the chosen sound and an
        // alert type, then call restartApp.
        if (isPowerCutType) {
            sessionManager!!.savePowerCutDeviceName(deviceName)
            sessionManager!!.setNewNotificationType("PowerCut")
            sessionManager!!.setCurrentNotificationSound(defaultSoundUri.toString())
            restartApp()
        }
        if (isSpyModeSound) {
            sessionManager!!.saveSpyModeDeviceName(deviceName)
            sessionManager!!.setCurrentNotificationSound(defaultSoundUri.toString())
            // Spy-mode sound with the call flag happens when mode is owl, parking or alarm,
            // because the mode branch runs before the call branch; the type is then recorded as
            // "Call".
            if (isCallType) {
                sessionManager!!.setNewNotificationType("Call")
            } else {
                sessionManager!!.setNewNotificationType("SpyMode")
            }
            restartApp()
        }
        if (isSOS) {
            sessionManager!!.saveSOSDeviceName(deviceName)
            sessionManager!!.setCurrentNotificationSound(defaultSoundUri.toString())
            sessionManager!!.setNewNotificationType("SOS")
            restartApp()
        }

        // Promotion details go to both SessionManager and Realm before the broadcast, and
        // restartAppPromotion does not start MediaPlayerVibrator; any other message clears the
        // promotion flag.
        if (isPromotion) {
            sessionManager!!.setIsPromotionTypeNotificationReceived(isPromotion)
            sessionManager!!.savePromotionInfoMessage(description)
            sessionManager!!.savePromotionInfoTitle(promotionTitle)
            sessionManager!!.savePromotionImagePath(promotionImagePath)
            RealmManager.getInstance().saveUserPromotionDetails(promotionTitle, description, promotionImagePath)
            restartAppPromotion()
        } else {
            sessionManager!!.setIsPromotionTypeNotificationReceived(false)
        }

        // With the user's notification choice off, only power-cut, SOS and spy-mode alerts still
        // reach showNotification; a plain overspeed alert, for example, is then not posted.
        if (sessionManager!!.getNotificationChoice()) {
            showNotification(
                title,
                message,
                defaultSoundUri!!,
                pendingIntent,
                isPowerCutType,
                isSpyModeSound,
                isCallType
            )
        } else if (isPowerCutType || isSOS || isSpyModeSound) {
            showNotification(
                title,
                message,
                defaultSoundUri!!,
                pendingIntent,
                isPowerCutType,
                isSpyModeSound,
                isCallType
            )
        }
    }

    /**
     * Each of these four helpers builds a new AlertPopUp bound to this service and the session
     * manager, so sessionManager must already be set.
     */
    private fun showPowerCutPopUp(){
        AlertPopUp(this,sessionManager!!).showPowerCutAlert()
    }

    private fun showSpyModePopUp(){
        AlertPopUp(this,sessionManager!!).showSpyModeAlert()
    }

    private fun showTowPopUp(){
        AlertPopUp(this,sessionManager!!).showTowAlert()
    }

    private fun showSosPopUp(){
        AlertPopUp(this,sessionManager!!).showSosAlert()
    }

    /**
     * Broadcasts INTENT_FILTER and then calls start(true) on the application-wide
     * MediaPlayerVibrator instance.
     */
    private fun restartApp(){
        val intent1 = Intent(INTENT_FILTER)
        this.sendBroadcast(intent1)
        MediaPlayerVibrator.getInstance(applicationContext).start(true)
    }

    /**
     * Sends the same broadcast as restartApp without starting MediaPlayerVibrator.
     */
    private fun restartAppPromotion(){
        val intent1 = Intent(INTENT_FILTER)
        this.sendBroadcast(intent1)
    }

    /**
     * Builds and posts an alert notification; on Android O and later the sound and importance live
     * on a channel, on older releases they are set on the builder. The type flag marks call
     * alerts.
     */
    private fun showNotification(
        title: String,
        messageBody: String,
        defaultSoundUri: Uri,
        pendingIntent: PendingIntent,
        powerCut: Boolean,
        isSpyModeSound: Boolean,
        type: Boolean
    ) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // A silent tone lowers the channel to IMPORTANCE_LOW, otherwise IMPORTANCE_HIGH.
            val importance =
                if (sessionManager!!.isNotificationToneSilent) NotificationManager.IMPORTANCE_LOW else NotificationManager.IMPORTANCE_HIGH
            // The channel id is the sound URI string, with a suffix when the tone is silent, because
            // a channel's sound and importance are fixed once the channel exists, so each distinct
            // sound and silent state needs its own channel.
            // Recreating an existing id keeps the first settings.
            val notificationChannel =
                NotificationChannel(defaultSoundUri.toString() + if (sessionManager!!.isNotificationToneSilent) "_silent" else "", "Alerts", importance)
            if (sessionManager!!.isNotificationToneSilent) {
                // A silent channel gets a null sound explicitly, since a new NotificationChannel
                // otherwise carries the system default notification sound.
                notificationChannel.setSound(null, AudioAttributes.Builder().build())
            } else {
                // A sound is attached only when a stored sound URI exists and the alert is neither
                // power cut nor spy mode; in those other cases the channel keeps its default
                // sound.
                if ((sessionManager!!.getNotificationSoundUri() != "")) {
                    if (!sessionManager!!.isNotificationToneSilent && !powerCut && !isSpyModeSound) {
                        val audioAttributes = AudioAttributes.Builder()
                        // Call alerts use the bundled agora_call sound from raw instead of the
                        // passed URI.
                        if (type) {
                            uriSound = "android.resource://"+CommonMethods.checkAppandReturnPackageName(applicationContext)+"/raw/agora_call.mp3"
                            val defaultSoundUri = Uri.parse(uriSound)
                            notificationChannel.setSound(defaultSoundUri, audioAttributes.build())
                        } else {
                            notificationChannel.setSound(
                                defaultSoundUri,
                                audioAttributes.build()
                            )
                        }
                    }
                }
            }
            notificationManager.createNotificationChannel(notificationChannel)
            notificationBuilder = NotificationCompat.Builder(applicationContext, notificationChannel.id)

        } else {
            // Before Android O there are no channels, so silence is expressed as PRIORITY_LOW and
            // any sound is set on the builder.
            notificationBuilder =
                NotificationCompat.Builder(applicationContext)

            if (sessionManager!!.isNotificationToneSilent) {
                notificationBuilder.priority = NotificationCompat.PRIORITY_LOW
            } else {
                if (!isSpyModeSound && !powerCut) {
                    if (type) {
                        uriSound = "android.resource://"+CommonMethods.checkAppandReturnPackageName(applicationContext)+"/raw/agora_call.mp3"
                        val defaultSoundUri = Uri.parse(uriSound)
                        notificationBuilder.setSound(defaultSoundUri)
                    } else {

                        // Reads the stored sound URI directly rather than the defaultSoundUri
                        // parameter.
                        notificationBuilder.setSound(Uri.parse(sessionManager!!.getNotificationSoundUri()))
                    }
                }
                notificationBuilder.priority = NotificationCompat.PRIORITY_DEFAULT
            }
        }

        var promotionImage:Bitmap?=null
        // This reads the stored path, which is written only when a promotion message arrives.
        // Only a promotion message shows that picture; other alerts use the text style.
        if (isPromotion && sessionManager!!.getPromotionImagePath().isNotEmpty()){
            // The stored image path is appended to a fixed host; a MalformedURLException leaves
            // url null.
            val url: URL? = try {
                URL("https://api.tracker.example/" + sessionManager!!.getPromotionImagePath())
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                null
            }
            // The image is downloaded synchronously on the calling thread; on an IOException
            // promotionImage stays null and the notification is built without a picture.
            try {
                promotionImage = url!!.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setLargeIcon(promotionImage)
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(promotionImage).setSummaryText(messageBody))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
        }else{
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
        }

        // Random id from 0 to 8000000 inclusive, so alert notifications normally stack; a repeated
        // id would replace the earlier notification.
        val m: Int = (0 + Random().nextInt(8000001 - 0))
        // Call alerts are never posted here, so for them only the channel and builder are
        // prepared; other alerts get tractor_logo as the final small icon.
        if (!type){
            notificationBuilder.setSmallIcon(R.drawable.tractor_logo)
            notificationManager.notify(m, notificationBuilder.build())
        }
    }


    /**
     * Runs when Firebase issues a new token; Freshchat receives it first, then it is stored and
     * possibly sent to the server, and any exception is only printed.
     */
    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        try {
            Freshchat.getInstance(this).setPushRegistrationToken(refreshedToken)
            sendRegistrationToServer(refreshedToken)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Stores the token and marks sentTokenToServer true in the default shared preferences before
     * any request is made, so the flag is set even when no request follows.
     */
    private fun sendRegistrationToServer(refreshedToken: String) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        sessionManager = SessionManager.getInstance(
                applicationContext
            )

        if(sessionManager!=null){
            sessionManager!!.saveGCMToken("" + refreshedToken)
        }
        val editor = sharedPreferences.edit()
        editor.putBoolean("sentTokenToServer", true).apply()
        // The request is sent only for a completed login with the notification choice enabled.
        if (sessionManager!=null&&sessionManager!!.isCompleteLogin()&&sessionManager!=null) {
            if (sessionManager!!.getNotificationChoice())
                tokenRefreshRequest(sessionManager!!)
        }
    }

    /**
     * Registers the current token with the backend along with device and app version details.
     */
    private fun tokenRefreshRequest(sessionManager: SessionManager) {
        // Falls back to "1" when package info is not found or has no versionName.
        var versionName = "1"
        try {
            val manager = this.packageManager
            val info = manager.getPackageInfo(
                this.packageName, 0
            )
            versionName = info.versionName ?: versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Request body: device_details as a nested map, device_type "ANDROID" and device_token.
        val params: HashMap<String, Any> = HashMap()
        val mapDeviceDetails= HashMap<String, Any>()
        mapDeviceDetails["manufacturer"] = Build.MANUFACTURER
        mapDeviceDetails["model"] = Build.MODEL
        mapDeviceDetails["androidVersion"] = Build.VERSION.RELEASE
        mapDeviceDetails["sdk"] = Build.VERSION.SDK_INT
        mapDeviceDetails["app_version"] = versionName
        mapDeviceDetails["deviceType"] ="ANDROID"
        params["device_details"] = mapDeviceDetails
        params["device_type"] = "ANDROID"
        // The token is read back from SessionManager, where sendRegistrationToServer saved it just
        // before this call.
        val fcmToken=sessionManager.getGCMToken()
        params["device_token"] = fcmToken!!
        // A new client and Retrofit instance are built on every call, with 45-second connect and
        // read timeouts.
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(45, TimeUnit.SECONDS)
            .connectTimeout(45, TimeUnit.SECONDS).build()

        val retrofit: Retrofit = Retrofit.Builder().baseUrl("https://api.tracker.example/api/v1/auth/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val requestInterface = retrofit.create(RequestInterface::class.java)

        // The response body is not read, so the call is handled untyped.
        @Suppress("UNCHECKED_CAST")
        val call = requestInterface.configresponce(sessionManager.getBearerToken(),sessionManager.getUserId(), params) as Call<Any?>

        // Sent asynchronously; a successful response is ignored and a failure is only printed.
        call.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    //Handles incoming messages
    override fun handleIntent(intent: Intent) {
        // The RemoteMessage is rebuilt from the raw intent extras, and super.handleIntent is not
        // called, so the default dispatch to onMessageReceived does not happen for these messages.
        val bundle = intent.extras as Bundle
        val remoteMessage = RemoteMessage(bundle)
        println("onMessageReceived: called")
        Log.e("onMessageReceived", remoteMessage.data.toString())
        sessionManager = SessionManager.getInstance(
            applicationContext
        )
        val data = remoteMessage.data
        var message: String?
        var mode: String
        var title: String

        // Messages with an empty data map are ignored.
        if (data.isNotEmpty()) {
            // Freshchat pushes get a local notification, with a fixed fallback title and body when
            // user_name or body is missing, and are then passed to the Freshchat SDK.
            if(Freshchat.isFreshchatNotification(remoteMessage)){
                val freshchatNotificationMessage = remoteMessage.data
                var freshChatTitle = "Bolt Support"
                var freshChatmessage = "Message from bolt support"
                if(freshchatNotificationMessage.containsKey("body")){
                    freshChatmessage=freshchatNotificationMessage["body"].toString()
                }
                if(freshchatNotificationMessage.containsKey("user_name")){
                    freshChatTitle=freshchatNotificationMessage["user_name"].toString()
                }
                showFreshChatNotification(freshChatTitle,freshChatmessage)
                Freshchat.handleFcmMessage(applicationContext, remoteMessage)
            }else {
                // Other messages are handled only after a completed login.
                if (sessionManager!=null&&sessionManager!!.isCompleteLogin()&&sessionManager!=null) {
                    val notificationMessage = remoteMessage.data

                    // Messages carrying both "custom" and "grp" are not handled here.
                    if(notificationMessage["custom"]!=null && notificationMessage["grp"]!=null){
                        return
                    }

                    // Each field falls back to a default when its key is absent: mode to "normal",
                    // deviceId to "0" and the rest to an empty string.
                    mode = if (notificationMessage.containsKey("mode")) {
                        notificationMessage["mode"].toString()
                    } else {
                        "normal"
                    }
                    message = if (notificationMessage.containsKey("message")) {
                        notificationMessage["message"].toString()
                    } else {
                        ""
                    }
                    description =  if (notificationMessage.containsKey("description")) {
                        notificationMessage["description"].toString()
                    } else {
                        ""
                    }
                    promotionTitle =  if (notificationMessage.containsKey("title")) {
                        notificationMessage["title"].toString()
                    } else {
                        ""
                    }
                    promotionImagePath =  if (notificationMessage.containsKey("imgPath")) {
                        notificationMessage["imgPath"].toString()
                    } else {
                        ""
                    }
                    // The "0" default keeps the toInt lookup below numeric when the deviceId key
                    // is missing.
                    deviceId = if (notificationMessage.containsKey("deviceId")) {
                        notificationMessage["deviceId"].toString()
                    } else {
                        "0"
                    }
                    var smssender = ""
                    if (notificationMessage.containsKey("fixTime")) {
                        smssender = notificationMessage["fixTime"].toString()
                    }
                    val type = if (notificationMessage.containsKey("eventType")) {
                        notificationMessage["eventType"].toString()
                    } else {
                        ""
                    }
                    val commandResult = if (notificationMessage.containsKey("commandResult")) {
                        notificationMessage["commandResult"].toString()
                    } else {
                        ""
                    }

                    val trackerNumber = if (notificationMessage.containsKey("vehicleName")) {
                        notificationMessage["vehicleName"].toString()
                    } else {
                        ""
                    }
                    uniqueId = if (notificationMessage.containsKey("unique_id")) {
                        notificationMessage["unique_id"].toString()
                    } else {
                        ""
                    }
                    // Looks up the stored device name by numeric deviceId; when the vehicleName
                    // key is present, it takes precedence as the last notification device name.
                    val deviceName = RealmManager.getInstance()
                        .getParticularDeviceResponse(deviceId.toInt()).name
                    if (trackerNumber.isNotEmpty()) {
                        sessionManager?.saveLastNotificationDeviceName(trackerNumber)
                    } else {
                        sessionManager?.saveLastNotificationDeviceName(deviceName)
                    }
                    // Announces the new message both by a broadcast with a fixed action and by an
                    // EventBus event carrying UPDATE_NOTIFICATIONS.
                    val rintent = Intent()
                    rintent.action = "in.roadcast.bolt.helper.notification"
                    sendBroadcast(rintent)
                    EventBus.getDefault().post(NotificationEvent(MyConstants.UPDATE_NOTIFICATIONS))

                    val isPowerCutType = type == "powerCut"

                // Stored in the field so that sendNotification and showNotification can read it
                // for this message.
                isPromotion=type.equals("promotion",ignoreCase = true)
                val isTowAlert = type.lowercase(Locale.getDefault()).contains("unauthorised_parking")
                title = getString(R.string.app_message)

                // A command result opens MainActivity immediately with the result and vehicle
                // name; FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service
                // context.
                if (type == "commandResult") {
                    val myIntent = Intent(this, MainActivity::class.java)
                    myIntent.putExtra("showProgress", false)
                    myIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    myIntent.putExtra("settingMessage", commandResult)
                    myIntent.putExtra("trackerNumMessage", trackerNumber)
                    this.startActivity(myIntent)
                }
                // The call flag is whether eventType contains "unauthorised_parking", checked with
                // case. For example, "unauthorised_parking_alert" takes the ringtone path and gets
                // no posted notification. deviceName here is the Realm name, not vehicleName.
                sendNotification(title, message, isPowerCutType, type, mode, deviceName, type.contains("unauthorised_parking"))
            }
        }

    }
    }
}
