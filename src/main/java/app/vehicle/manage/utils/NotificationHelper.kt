/*
 * Posts the incoming-call notification for an unauthorised-parking call. Its full-screen intent
 * opens SplashActivity with eventType "unauthorised_parking", the vehicle name and the tracker's
 * "unique_id", which SplashActivity forwards to the accept-call screen. The notification goes on
 * its own high-importance channel with the call ringtone.
 */
package app.vehicle.manage.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.vehicle.manage.R
import app.vehicle.manage.activity.SplashActivity
import javax.inject.Inject

class NotificationHelper {
    @Inject
    lateinit var rtmManager: RtmManager

    fun showCallNotification(context: Context, title: String, body: String, vehicleName: String?, uniqueId: String?) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CALL_CHANNEL_ID, "Calls", NotificationManager.IMPORTANCE_HIGH)
            channel.setSound(
                Uri.parse("android.resource://" + context.packageName + "/raw/agora_call"),
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
            )
            notificationManager.createNotificationChannel(channel)
        }

        val intent = Intent(context, SplashActivity::class.java)
        intent.putExtra("eventType", "unauthorised_parking")
        intent.putExtra("vehicleName", vehicleName)
        intent.putExtra("unique_id", uniqueId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(
            context, CALL_NOTIFICATION_ID, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notification = NotificationCompat.Builder(context, CALL_CHANNEL_ID)
            .setSmallIcon(R.drawable.newlogo)
            .setContentTitle(title)
            .setContentText(body)
            .setSubText(vehicleName)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setContentIntent(pendingIntent)
            .setFullScreenIntent(pendingIntent, true)
            .setAutoCancel(true)
            .build()
        // One id for every call, so a new call replaces the one still showing.
        notificationManager.notify(CALL_NOTIFICATION_ID, notification)
    }

    companion object {
        private const val CALL_CHANNEL_ID = "incomingCallChannel"
        private const val CALL_NOTIFICATION_ID = 1001
    }
}
