/*
 * Dialogs shown from more than one place. showDataNotUpdatedDialog tells the user the vehicle
 * data could not be refreshed and offers to try again; Retry runs onRetry, Cancel just closes.
 */
package app.vehicle.manage.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.vehicle.manage.R

object CommonDialog {

    fun showDataNotUpdatedDialog(activity: Activity, onRetry: () -> Unit) {
        // A dialog on a finishing or destroyed activity would leak its window.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(R.string.toast_vehicle_list_update_failure_bcoz_slow_net)
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { dialog, _ ->
                dialog.dismiss()
                onRetry()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
