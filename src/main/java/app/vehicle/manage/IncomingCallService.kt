/*
 * Keeps a foreground notification announcing an incoming call, and tapping it opens
 * AcceptCallActivity. The notification is posted once per service instance from onCreate, so
 * further start commands only return START_STICKY without posting it again. Destroying the service
 * removes the notification.
 */
package app.vehicle.manage

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import app.vehicle.manage.screen.qr_scan.AcceptCallActivity

class IncomingCallService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }


    /**
     * Going foreground in onCreate rather than onStartCommand means it happens before the first
     * start command is delivered.
     */
    override fun onCreate() {
        super.onCreate()
        startForeground(1, createNotification())
    }



    private fun createNotification(): Notification {
        val intent: Intent = Intent(this, AcceptCallActivity::class.java)
        // Uses request code 0 and no extra flags, so every service instance builds an equivalent
        // PendingIntent for the same activity. FLAG_IMMUTABLE stops whoever fires the intent from
        // altering it.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, 0,
            intent, PendingIntent.FLAG_IMMUTABLE
        )


        val notificationChannelId = "IncomingCallForegroundServiceChannel"
        val notificationBuilder = NotificationCompat.Builder(this,  notificationChannelId)
            .setSmallIcon(R.drawable.ic_bolt_symbol_green)
            .setContentTitle( "Bolt incoming call")
            .setContentText( "Someone is calling you")
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // The high-importance channel is created only on API 26 and later, and older versions use
        // the builder's default priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannelName = "IncomingCallForegroundService"
            val notificationChannel =
                NotificationChannel(notificationChannelId, notificationChannelName, NotificationManager.IMPORTANCE_HIGH)

            // Adding the notification channel to the notification manager.
            val notificationManager = getSystemService(NotificationManager::class.java)!!
            notificationManager.createNotificationChannel(notificationChannel)
        }
        return notificationBuilder.build()
    }

    private fun stopCalling() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()

        stopCalling()
    }
}
