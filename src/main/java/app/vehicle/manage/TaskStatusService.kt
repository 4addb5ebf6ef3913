/*
 * Follows a server task started elsewhere (e.g. saving a geofence) and reports its outcome to
 * the app through a local broadcast named TASK_STATUS. Starting the service with a "task_id"
 * extra hands the id to a TaskStatusChecker; once it reports, the broadcast carries its "status"
 * and "message" (message TASK_FAILED when the task failed or polling gave up), and the service
 * stops itself after the last task it was given.
 */
package app.vehicle.manage

import android.app.Service
import android.content.Intent
import android.os.IBinder

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.vehicle.manage.Pojos.TaskStatusChecker

class TaskStatusService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val taskId = intent?.getStringExtra("task_id")
        if (taskId == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        // Built on the main thread, so the checker's polls and its report run there too.
        TaskStatusChecker(this, taskId) { status, message ->
            val result = Intent(MyConstants.INTENT_TASK_STATUS)
            result.putExtra("status", status)
            result.putExtra("message", message)
            LocalBroadcastManager.getInstance(this).sendBroadcast(result)
            stopSelf(startId)
        }.checkTask()
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
