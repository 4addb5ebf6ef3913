/*
 * Posts an incoming-call notification whose full-screen intent opens SplashActivity, and offers a
 * quick connectivity check. showNotificationWithFullScreenIntent draws a random notification id
 * and builds the notification on CHANNEL_ID. It makes sure that channel exists before posting. The
 * same id goes into the PendingIntent's extras, which lets the launched screen refer back to this
 * notification. The builder and buildChannel must use the same CHANNEL_ID, or on Android O and
 * later the notification has no channel to post to.
 */
package app.vehicle.manage.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import app.vehicle.manage.R
import app.vehicle.manage.activity.SplashActivity

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment

import java.util.Random

private const val CHANNEL_ID = "channelId"

fun Context.showNotificationWithFullScreenIntent(intent1: Intent) {
    val contentView = RemoteViews(packageName, R.layout.accept_call_notification)
    // The id is in the range 0..8000000. Two calls can draw the same id, and then the later
    // notification replaces the earlier one.
    val notification_id = Random().nextInt(8000001) + 0
    val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(R.drawable.newlogo)
        .setContentTitle("Someone is calling you")
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setCategory(NotificationCompat.CATEGORY_CALL)
        .setFullScreenIntent(getFullScreenIntent(this, intent1, notification_id), true)
        .setOngoing(true).setAutoCancel(true)

    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // On O and later, notify needs the channel to exist. Calling createNotificationChannel again
    // with an existing id keeps that channel's sound and importance, so a change to the sound here
    // does not reach installs that already created the channel.
    buildChannel(notificationManager, this)
    val notification = notificationBuilder.build()
    notificationManager.notify(notification_id, notification)
}

private fun buildChannel(notificationManager: NotificationManager, context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val audioAttributes = AudioAttributes.Builder()
        // Points at the raw resource agora_call inside this app's own package.
        val soundUri = "android.resource://" + context.packageName + "/raw/" + "agora_call"
        val name: CharSequence = "Call Notification Channel"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(CHANNEL_ID, name, importance)
        channel.description = "This is used to demonstrate the Full Screen Intent"
        channel.setSound(Uri.parse(soundUri), audioAttributes.build())
        notificationManager.createNotificationChannel(channel)
    }
}

/**
 * Returns false when there is no active network. Otherwise it returns whether that network reports
 * itself connected.
 */
fun Context.isInternetAvailable(): Boolean {
    val connectivityManager =
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

private fun getFullScreenIntent(context: Context, intent: Intent, random: Int): PendingIntent {
    // Truncates milliseconds to Int, keeping only the low 32 bits. Distinct request codes keep
    // successive call PendingIntents from overwriting each other.
    val requestID = System.currentTimeMillis().toInt()

    val fullScreenIntent = Intent(context, SplashActivity::class.java)
    fullScreenIntent.putExtra("vehicleName", intent.extras?.getString("vehicleName"))
    // The incoming key is "unique_id", but SplashActivity receives it as "uniqueId".
    fullScreenIntent.putExtra("uniqueId", intent.extras?.getString("unique_id"))
    fullScreenIntent.putExtra("notification_id", random)
    // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TASK clears
    // that task before SplashActivity starts.
    fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    return PendingIntent.getActivity(
        context,
        requestID,
        fullScreenIntent,
        PendingIntent.FLAG_IMMUTABLE
    )
}

class UtilsKtx {
    companion object {

        /**
         * Runs action once fine and coarse location are both granted; Permission asks for them and
         * leads to the app's settings when either was denied for good.
         */
        fun requestLocationPermissions(activity: Activity, action: () -> Unit) {
            Permission.requestLocationPermissions(activity) {
                action()
                null
            }
        }

        /**
         * Once location is granted the map shows the user's position, and locationButton takes
         * the place of the map's own my-location button: that one is hidden, and a tap on
         * locationButton clicks it, which moves the camera to the position.
         */
        @SuppressLint("MissingPermission")
        fun enableLocationButtonCustom(
            activity: Activity,
            mapFragment: SupportMapFragment,
            googleMap: GoogleMap,
            locationButton: View
        ) {
            requestLocationPermissions(activity) {
                googleMap.isMyLocationEnabled = true
                val mapLocationButton = mapFragment.view?.findViewWithTag<View>("GoogleMapMyLocationButton")
                mapLocationButton?.visibility = View.GONE
                locationButton.setOnClickListener {
                    mapLocationButton?.performClick()
                }
            }
        }
    }
}
