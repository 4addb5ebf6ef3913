/*
 * The call-signalling holder that the app's dependency graph hands to NotificationHelper, built
 * from the application context and the system NotificationManager.
 */
package app.vehicle.manage.utils

import android.app.NotificationManager
import android.content.Context
import javax.inject.Inject

class RtmManager @Inject constructor(
    val context: Context,
    val notificationManager: NotificationManager
)
