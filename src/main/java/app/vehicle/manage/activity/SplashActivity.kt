/*
 * Decides which screen the app opens at launch. An intent whose eventType extra is
 * unauthorised_parking goes straight to AcceptCallActivity. Otherwise, on Android 13 and later,
 * the notification permission is requested first, and onAllPermissions runs only after it is
 * granted; on older versions it runs directly. onAllPermissions applies the saved language, resets
 * the saved position when no traceable value is stored, and requests a messaging token if none is
 * saved. It then opens a dashboard or MainActivity after a completed login, or the login screen
 * after 1.5 seconds. sessionManager is assigned in onCreate before startMainActivity, because
 * every later step reads it.
 */
package app.vehicle.manage.activity

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.vehicle.manage.R
import app.vehicle.manage.databinding.ActivitySplashscreenBinding
import app.vehicle.manage.helper.CommonMethods
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.screen.qr_scan.AcceptCallActivity
import app.vehicle.manage.utils.isInternetAvailable
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import java.util.Locale

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashscreenBinding

    private var progressDialog: ProgressDialog? = null
    private var permissionList: ArrayList<String>? = null
    private lateinit var sessionManager: SessionManager

    companion object {
        private const val TAG = "MainActivity"
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Logs each incoming extra key so the received payload can be traced.
        val stringkey = intent.extras?.keySet()
        stringkey?.forEach {
            Log.d(TAG, "splash onCreate: $it")
        }
        // The early return skips the dialog and session manager setup. Note that the unique_id
        // extra is forwarded under the key uniqueId.
        if (intent.extras?.getString("eventType") == "unauthorised_parking"){
            val intent = Intent(this, AcceptCallActivity::class.java)
            // getIntent() reads the incoming intent, because the local val intent hides the
            // property.
            intent.putExtra("vehicleName", getIntent().extras?.getString("vehicleName"))
            intent.putExtra("uniqueId", getIntent().extras?.getString("unique_id"))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
            return
        }

        progressDialog = ProgressDialog(this)
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage(getString(R.string.progress_please_wait_))
        sessionManager = SessionManager.getInstance(this)
        startMainActivity()

    }


    private fun startMainActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissions()
        } else {
            onAllPermissions()
        }
    }


    private fun checkPermissions() {
        permissionList = ArrayList<String>()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Navigation continues only from onGranted. On denial, the library's default handling
            // runs, a toast is shown, and the user stays on this screen.
            Permissions.check(
                this/*context*/,
                arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS,
                ),
                getString(R.string.all_permission_required_to_continue), /*rationale message*/
                Permissions.Options()
                    .setSettingsDialogTitle(getString(R.string.information)).setRationaleDialogTitle(
                        getString(R.string.about_permission)
                    ),
                object : PermissionHandler() {
                    override fun onGranted() {
                        onAllPermissions()
                    }

                    override fun onDenied(
                        context: Context?, deniedPermissions: java.util.ArrayList<String?>?
                    ) {
                        // The cast turns the nullable-element list into the type the superclass
                        // method takes.
                        super.onDenied(
                            context,
                            deniedPermissions as java.util.ArrayList<String>?
                        )

                        Toast.makeText(
                            this@SplashActivity,
                            getString(R.string.all_permission_required_to_continue),
                            Toast.LENGTH_SHORT
                        ).show()

                        Log.d(TAG, "onDenied:$deniedPermissions")
                    }
                })
        }
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    private fun checkPlayServices(): Boolean {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = apiAvailability.isGooglePlayServicesAvailable(this)
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(
                    this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST
                )?.show()
            } else {
                Log.i(TAG, "This device is not supported.")

            }
            // Both failure cases return false, so the caller skips the token request.
            return false
        }
        return true
    }

    private fun moveToMainActivity() {
        val intent: Intent
        // If shouldShowDashBoard is false, a saved fragment containing DASHBOARD (for example
        // DASHBOARD_MAP) opens NewDashboardActivity with SOURCE set to map, and any other value
        // opens MainActivity.
        if (CommonMethods.shouldShowDashBoard(this)) {
            intent = Intent(this, NewDashboardActivity::class.java)
        } else {

            val savedFragment = sessionManager.getFragmentSelected()
            if (savedFragment.contains("DASHBOARD")) {
                intent = Intent(this, NewDashboardActivity::class.java)
                intent.putExtra("SOURCE", "map")
            } else {
                intent = Intent(this, MainActivity::class.java)
            }
        }
        intent.putExtra("showProgress", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun onAllPermissions() {
        // Any saved language other than en becomes the default locale and the resource locale; for
        // example, hi gives Locale("hi").
        if (sessionManager.getLanguagePreference() != "en") {
            val savedLocale = sessionManager.getLanguagePreference()
            val locale = Locale(savedLocale)
            Locale.setDefault(locale)
            val configuration: Configuration = resources.getConfiguration()
            val newConfig = Configuration(configuration)
            newConfig.setLocale(locale)
            resources.updateConfiguration(newConfig, resources.displayMetrics);
        }

        // An empty traceable value causes the saved position to be reset to -1.
        if (sessionManager.getTraceable() == "") {
            sessionManager.savePosition(-1)
        }

        // The token is requested only when none is saved and Play Services are available. The
        // request is asynchronous, so the routing below does not wait for it.
        if (sessionManager.getGCMToken() == "") {
            if (checkPlayServices()) {
                val task: Task<String> = FirebaseMessaging.getInstance().getToken()

                task.addOnSuccessListener { token ->
                    sessionManager.saveGCMToken(token)
                }
            }
        }
        if (sessionManager.isCompleteLogin()) {
            // Both branches call moveToMainActivity, so the route does not depend on connectivity.
            if (this.isInternetAvailable()) {
                moveToMainActivity()
            } else {
                moveToMainActivity()
            }
        } else {
            // The timer runs for 1500 ms with ticks every 500 ms; the ticks do nothing, and only
            // onFinish acts.
            object : CountDownTimer(1500, 500) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    // If the activity was closed during the wait, no login screen is started.
                    if (isFinishing || isDestroyed) return
                    val intent = Intent(this@SplashActivity, LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            }.start()

        }
    }
}
