/*
 * Closes itself and every activity below it in the same task as soon as it is created.
 */
package app.vehicle.manage.activity

import android.os.Bundle

import androidx.activity.ComponentActivity

class FinishCallActivity: ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finishAffinity()
    }
}
