/*
 * Reacts to a broadcast by reading its string extras and, depending on the eventType and mode
 * values, shows a call notification, plays a bundled raw sound through the MediaPlayerVibrator
 * instance, or records device details in SessionManager. Each check is a separate if statement on
 * the same extras, so one broadcast can match several blocks in turn, such as the two eventType
 * parking blocks. The player for each sound comes from MediaPlayerVibrator.getInstance, called
 * with the context and an android.resource URI built from the package name.
 */
package app.vehicle.manage.receivers

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.legacy.content.WakefulBroadcastReceiver
import app.vehicle.manage.helper.MediaPlayerVibrator
import app.vehicle.manage.managers.RealmManager
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.screen.alert.AlertPopUp
import app.vehicle.manage.utils.NotificationHelper

class BackgroundFcmReceiver : WakefulBroadcastReceiver() {


    override fun onReceive(context: Context, intent: Intent) {

        // The extras are only logged here and nothing else is done with them, so this loop does
        // not affect any behaviour below.
        if (intent.extras != null) {
            for (key in intent.extras!!.keySet()) {
                Log.d("TAG", "splash onCreate: $key")
            }
        }
        var sessionManager = SessionManager(context.applicationContext)


        var handler = Handler(Looper.getMainLooper())

        // Kotlin's equals on a nullable String gives false when the extra is missing, so an absent
        // eventType matches none of these checks.
        if (intent.extras?.getString("eventType").equals("unauthorised_parking")) {
            var notificationHelper = NotificationHelper()

       val     str = intent.extras?.getString("vehicleName")

                // The notification carries the vehicleName and unique_id extras, and either of
                // them may be null.
                notificationHelper.showCallNotification(context,"Incoming call","Someone is calling you", str, intent.extras?.getString("unique_id"))

            val player =  MediaPlayerVibrator.getInstance(
                context,
                "android.resource://" + context.packageName + "/raw/agora_call"
            )
            player.start(true)

            Log.e("rec","onCreate: opening acceptcall")
        }


        if (intent.extras?.getString("eventType").equals("powerCut")) {

           val player = MediaPlayerVibrator.getInstance(
            context,
            "android.resource://" + context.packageName + "/raw/powercut"
        )
        player.start(true)
    }


    if (intent.extras?.getString("eventType").equals("tow")) {
    }

    if (intent.extras?.getString("eventType").equals("parking")) {
        val player =    MediaPlayerVibrator.getInstance(
            context,
            "android.resource://" + context.packageName + "/raw/spymode_sound"
        )
        player.start(true)
    }


    // The parking, owl and alarm modes all collapse to "parking" and anything else becomes empty,
    // so mode only ever holds one of these two values.
    var mode = ""

    if (intent.extras?.getString("mode").equals("parking")) {
        mode = "parking"
    } else {
        if (intent.extras?.getString("mode").equals("owl")) {
            mode = "parking"
        } else {
            if (intent.extras?.getString("mode").equals("alarm")) {
                mode = "parking"
            } else {
                mode = ""
            }
        }
    }

    // Because of the mapping above, this block runs when the mode extra is parking, owl or alarm.
    if (mode.equals("owl", true) || mode.equals("parking", true)) {

        // The deviceId extra must be present and hold a decimal integer. Otherwise the null
        // assertion or toInt throws before anything is saved or played.
        val deviceId = intent.extras?.getString("deviceId")!!
        val deviceResponse =
            RealmManager.getInstance().getParticularDeviceResponse(deviceId.toInt())

            // The same device name is stored both as the last notification device and as the
            // power-cut device.
            sessionManager.saveLastNotificationDeviceName(deviceResponse.name)

        sessionManager.savePowerCutDeviceName(deviceResponse.name)
        sessionManager.setNewNotificationType("parking")

        val player1 =   MediaPlayerVibrator.getInstance(
            context,
            "android.resource://" + context.packageName + "/raw/spymode_sound"
        )
        player1.start(true)


    }

    // A broadcast with eventType parking reaches this block as well as the earlier one, so
    // getInstance and start run again for the same sound.
    if (intent.extras?.getString("eventType").equals("parking")) {
        val player =   MediaPlayerVibrator.getInstance(
            context,
            "android.resource://" + context.packageName + "/raw/spymode_sound"
        )
        player.start(true)
    }

    if (intent.extras?.getString("eventType").equals("sos")) {
    }
}


/**
 * A new AlertPopUp is built on each call, using the given context and session.
 */
private fun showTowAlert(context: Context, sessionManager: SessionManager) {


    val alertPopUp = AlertPopUp(context, sessionManager)
    alertPopUp.showTowAlert()

}


private fun showSosAlert(context: Context, sessionManager: SessionManager) {


    val alertPopUp = AlertPopUp(context, sessionManager)
    alertPopUp.showSosAlert()

}
}
