/*
 * Runs as a foreground service whose only visible effect is an Incoming call notification. Each
 * start command posts the notification under id 1, and on API 26 and later it first creates the
 * notification's channel. Destroying the service removes the notification.
 */
package app.vehicle.manage

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

class CallingService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(1, createNotification())
        return START_STICKY
    }

    /**
     * The builder only references the channel id. The channel exists by the time startForeground
     * shows the notification, because it is created before this method returns.
     */
    private fun createNotification(): Notification {
        val notificationChannelId = "CallingForegroundServiceChannel"
        val notificationBuilder = NotificationCompat.Builder(this,  notificationChannelId)
            .setSmallIcon(R.drawable.ic_bolt_symbol_green)
            .setContentTitle( "Incoming call")
            .setContentText( "")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // Channels exist only from API 26, and creating one that already exists with the same id
        // has no effect, so repeated starts are fine. PRIORITY_DEFAULT applies only below API 26,
        // where the channel's high importance does not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannelName = "CallingForegroundService"
            val notificationChannel =
                NotificationChannel(notificationChannelId, notificationChannelName, NotificationManager.IMPORTANCE_HIGH)

            // Adding the notification channel to the notification manager.
            val notificationManager = getSystemService(NotificationManager::class.java)!!
            notificationManager.createNotificationChannel(notificationChannel)
        }
        return notificationBuilder.build()
    }

    /**
     * Removes the notification as well as leaving foreground state.
     */
    private fun stopCalling() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()

        stopCalling()
    }
}
