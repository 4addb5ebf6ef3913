/*
 * Registers a device from a name, IMEI and activation code that the user types or fills by camera
 * scans. Submitting posts the three fields with the stored bearer token, and a 401 triggers one
 * fresh login with the saved credentials and a resubmit. An accepted request yields a task id that
 * TaskStatusChecker resolves; on success the device is also linked to the QR code passed in the
 * launching intent, if any. A local "DEVICE_ADDED" broadcast, heard only between onStart and
 * onStop, can also end the flow.
 */
package app.vehicle.manage.activity

import android.Manifest
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.vehicle.manage.MyConstants
import app.vehicle.manage.Pojos.QrVehicleLinkApiResponse
import app.vehicle.manage.Pojos.TaskStatusChecker
import app.vehicle.manage.R
import app.vehicle.manage.interfaces.JWTTokenDelegate
import app.vehicle.manage.interfaces.RequestInterface
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.utils.FlipperInitializer

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.zxing.integration.android.IntentIntegrator

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AddDeviceActivity : AppCompatActivity() {
    /**
     * Request codes for the camera permission prompt; onRequestPermissionsResult uses them to tell
     * which scanner to reopen. They are separate from the activity-result codes 10090 and 10091.
     */
    companion object {
        private const val REQUEST_CODE_IMEI = 10001
        private const val REQUEST_CODE_QR = 10002

    }
    /**
     * Number of token refreshes made for the current submit: 0 lets a 401 start a login, and 1
     * makes the next 401 give up. addDevice resets it before each request.
     */
    var counter=0
    @BindView(R.id.edtDeviceName)
    lateinit var edtDeviceName: AppCompatEditText

    @BindView(R.id.edtDeviceImeiNumber)
    lateinit var edtDeviceImeiNumber: AppCompatEditText

    @BindView(R.id.edtActivationCode)
    lateinit var edtActivationCode: AppCompatEditText

    @BindView(R.id.txtSubmitDevice)
    lateinit var txtSubmitDevice: AppCompatTextView
    private var progressDialog: ProgressDialog? = null
    private var sessionManager: SessionManager? = null
    /**
     * Last IMEI and activation code returned by the in-app scanner; addDevice sends whatever the
     * edit texts hold, not these fields.
     */
    private var imei: String? = ""
    private var activationCode: String? = ""
    /**
     * QR code from the launching intent's "qrCode" extra; when it is null, a successful add skips
     * linkDeviceToQr.
     */
    private var qrCode:String?=null

    @BindView(R.id.imgImeiScanner)
    lateinit var imgImeiScanner: AppCompatImageView

    @BindView(R.id.imgActivationScanner)
    lateinit var imgActivationScanner: AppCompatImageView
    @OnClick(R.id.imgActivationScanner)
    fun scanActivationCode() {
        if (ActivityCompat.checkSelfPermission(this@AddDeviceActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) { //Camera permission is not granted
            // REQUEST_CODE_QR makes onRequestPermissionsResult reopen the activation scanner once
            // permission is granted.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_QR)
        } else {
            // QRScannerActivity is started with request code 10090, which onActivityResult pairs
            // with the INTENT_SCANNED_ACTIVATION_CODE result to fill the activation field.
            startActivityForResult(Intent(this@AddDeviceActivity, QRScannerActivity::class.java), 10090)
        }
    }
    @OnClick(R.id.imgImeiScanner)
fun scanImei(){
    // The request code REQUEST_CODE_IMEI routes a later grant back to scanImei.
    if (ActivityCompat.checkSelfPermission(this@AddDeviceActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
    ) {
        //Camera permission is not granted
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_IMEI)
    } else {
        // The ZXing scan returns through onActivityResult, where parseActivityResult picks it out
        // by its own request code and writes its contents into the IMEI field.
        IntentIntegrator(this).initiateScan()
    }
}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null for request codes other than ZXing's, so in-app scanner
        // results skip the first branch and are handled by the request-code checks below. A ZXing
        // result with null contents means the scan was cancelled.
        val result = IntentIntegrator.parseActivityResult(
            requestCode, resultCode, data
        )
        if (result != null) {
            if (result.contents == null) {
                Toast.makeText(this, getString(R.string.cancelled), Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(this, getString(R.string.scanned) + result.contents, Toast.LENGTH_LONG).show()
                edtDeviceImeiNumber.setText(result.contents)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
        // Each branch needs both the request code and the custom result code; any other result
        // code leaves the fields untouched.
        if (requestCode == 10091 && resultCode == MyConstants.INTENT_SCANNED_IMEI) {
            imei = data!!.getStringExtra(MyConstants.INTENT_EXTRA_SCANNED_IMEI)
            edtDeviceImeiNumber.setText(imei)
        } else if (requestCode == 10090 && resultCode == MyConstants.INTENT_SCANNED_ACTIVATION_CODE) {
            activationCode = data!!.getStringExtra(MyConstants.INTENT_ACTIVATION_CODE)
            edtActivationCode.setText(activationCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_device)
        ButterKnife.bind(this@AddDeviceActivity)
        // The dialog is not cancelable, so the user cannot dismiss it while a request or task
        // check is pending; only hideProgress closes it.
        progressDialog = ProgressDialog(this@AddDeviceActivity)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage(getString(R.string.progress_please_wait_))
        sessionManager = SessionManager.getInstance(this@AddDeviceActivity)
        qrCode=intent.getStringExtra("qrCode")
    }

    /**
     * Reports a device-add outcome delivered as a local broadcast with "message", "status" and
     * "device_id" extras. A message of "TASK_FAILED" shows a generic error; otherwise a status of
     * "success" opens VehicleListActivity and closes this screen, and any other status shows the
     * message text. Submit is re-enabled before the branch, so it is re-enabled in every case.
     */
    private val deviceAddedBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            hideProgress()
            val deviceId = intent.getStringExtra("device_id")
            val message = intent.getStringExtra("message")

            Log.d("MESSAGE", message!!)
            txtSubmitDevice.isEnabled = true
            if (message == "TASK_FAILED") {
                //if we are getting status Fail from server side...
                Toast.makeText(context, getString(R.string.some_error_occurred_please_try_again_later), Toast.LENGTH_SHORT).show()
            } else {
                val status = intent.getStringExtra("status")!!
                if (status == "success") {
                    Toast.makeText(context, getString(R.string.device_successfully_added), Toast.LENGTH_SHORT).show()
                    val intent1 = Intent(this@AddDeviceActivity, VehicleListActivity::class.java)
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent1)
                    finish()
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Registering in onStart and unregistering in onStop means broadcasts sent while the activity
     * is stopped never reach this receiver.
     */
    override fun onStart() {
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(deviceAddedBroadcast, IntentFilter("DEVICE_ADDED"))
        super.onStart()
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(deviceAddedBroadcast)
        super.onStop()
    }

    /**
     * Validates the three fields, then posts them to the add-device endpoint with the bearer
     * token. Submit is disabled first so a second tap cannot send a duplicate, and each early
     * return re-enables it.
     */
    @OnClick(R.id.txtSubmitDevice)
    fun addDevice() {
        txtSubmitDevice.isEnabled = false
        // trim with it <= ' ' strips spaces and control characters, so a name made only of spaces
        // and tabs counts as empty.
        if (edtDeviceName.text.toString().trim { it <= ' ' }.isEmpty()) {
            Toast.makeText(this@AddDeviceActivity, getString(R.string.please_enter_device_name), Toast.LENGTH_SHORT).show()
            txtSubmitDevice.isEnabled = true
            return
        }
        if (edtDeviceImeiNumber.text.toString().trim { it <= ' ' }.isEmpty()) {
            Toast.makeText(this@AddDeviceActivity, getString(R.string.please_enter_imei_number), Toast.LENGTH_SHORT).show()
            txtSubmitDevice.isEnabled = true
            return
        }
        if (edtActivationCode.text.toString().trim { it <= ' ' }.isEmpty()) {
            Toast.makeText(this@AddDeviceActivity, getString(R.string.please_enter_activation_code), Toast.LENGTH_SHORT).show()
            txtSubmitDevice.isEnabled = true
            return
        }
counter=0
        showProgress()
        // Bodies are logged, but the Authorization header is masked in the log output.
        val interceptor = HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BODY)
        interceptor.redactHeader("Authorization")
        // Each network method builds its own client with 45-second connect and read timeouts;
        // nothing is shared between requests.
        val clientBuilder = OkHttpClient.Builder()
            .readTimeout(45, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
            .connectTimeout(45, TimeUnit.SECONDS)
        val client = clientBuilder.build()

        //creating retrofit object
        val retrofit =
                Retrofit.Builder()
                        .baseUrl("https://api-track.fleettrack.example/api/v1/auth/")
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
        val creds = sessionManager!!.username + ":" + sessionManager!!.password
        val auth = "Basic%20" + Base64.encodeToString(creds.toByteArray(), Base64.NO_WRAP)
        // The keys device_name, activation_code and imei carry the raw field text, untrimmed.
        val obj = HashMap<String, Any>()
        obj["device_name"] = edtDeviceName.text.toString()
        obj["activation_code"] = edtActivationCode.text.toString()
        obj["imei"] = edtDeviceImeiNumber.text.toString()
        val api =
                retrofit.create(RequestInterface::class.java)
        // The bearer token read here is the one loginRequest saves after a refresh, so the
        // resubmit picks up the new token.
        val call = api.addDevice(sessionManager!!.bearerToken, obj)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                // A POST_SUCCESS body must hold "success" and "task_id" as JSON; getString throws
                // JSONException when either is missing, which lands in the catch below. The
                // progress dialog stays up while apiTaskCheckerAddDevice waits on the task.
                if (response.code() == RequestInterface.POST_SUCCESS) {
                    try {
                        val apiResponse = response.body()!!.string()
                        val jsonObject = JSONObject(apiResponse)
                        val success = jsonObject.getString("success")
                        val taskId = jsonObject.getString("task_id")
                        Log.d("STATUS", success)
                        Log.d("TASK ID", taskId)
                        apiTaskCheckerAddDevice(taskId)
                    } catch (e: IOException) {
                        hideProgress()
                        e.printStackTrace()
                        Toast.makeText(this@AddDeviceActivity, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show()
                        txtSubmitDevice.isEnabled = true
                    } catch (e: JSONException) {
                        hideProgress()
                        e.printStackTrace()
                        Toast.makeText(this@AddDeviceActivity, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show()
                        txtSubmitDevice.isEnabled = true
                    } catch (e: Exception) {
                        hideProgress()
                    }
                }else if (response.code()==RequestInterface.UNAUTHORIZED  )
                {
                    // On the first 401, counter is raised and loginRequest fetches a new token.
                    // The success path then runs addDevice again from the top, and raises counter
                    // again once that request has been sent.
                    if(counter==0) {
                        counter++
                        loginRequest(object : JWTTokenDelegate {
                            override fun tokenGenerated(token: String?) {
                                if (token != null) {
                                    // An empty token is loginRequest's failure signal, so counter
                                    // is cleared and submit re-enabled for a later retry.
                                    if (token.length == 0) {
                                        counter=0
                                        hideProgress()
                                        Toast.makeText(this@AddDeviceActivity, getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show()
                                        txtSubmitDevice.isEnabled = true
                                    } else {
                                        addDevice()
                                        counter = 1
                                    }
                                }
                            }
                        })
                    }else {
                        // Reached when the resubmit after a fresh token also gets 401, since
                        // counter was set back to 1 after addDevice sent it. Counter returns to 0,
                        // so the next tap may refresh again.
                        counter=0
                        hideProgress()
                        Toast.makeText(this@AddDeviceActivity, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show()
                        txtSubmitDevice.isEnabled = true
                    }
                }
                else {
                    // Any other status code, including server errors, ends the attempt with a
                    // generic failure message.
                    hideProgress()
                    Toast.makeText(this@AddDeviceActivity, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show()
                    txtSubmitDevice.isEnabled = true
                }
            }

            // Connection errors and timeouts end here, undoing the disabled button and the dialog.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideProgress()
                Toast.makeText(this@AddDeviceActivity, getString(R.string.ubable_to_process_request), Toast.LENGTH_SHORT).show()
                txtSubmitDevice.isEnabled = true
            }
        })
    }

    /**
     * The isDestroyed checks keep show and dismiss off a destroyed activity's window, since
     * network callbacks can arrive after the screen is gone.
     */
    private fun showProgress() {
        if (progressDialog != null) {
            if (!progressDialog!!.isShowing && !this@AddDeviceActivity.isDestroyed) progressDialog!!.show()
        }
    }

    fun hideProgress() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing && !this@AddDeviceActivity.isDestroyed) progressDialog!!.dismiss()
        }
    }
    /**
     * Logs in again with the username and password saved in SessionManager. Every path ends in
     * jwtTokenDelegate.tokenGenerated: a non-empty token is saved as the new bearer token before
     * it is passed on, and a non-200 reply, missing "token" field, parse error or network failure
     * passes an empty string.
     */
    private fun loginRequest(jwtTokenDelegate: JWTTokenDelegate) {
        // The login request carries the password and the reply the token, so bodies are not logged
        val interceptor = HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BASIC)
        val clientBuilder = OkHttpClient.Builder()
            .readTimeout(45, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
            .connectTimeout(45, TimeUnit.SECONDS)
        val client = clientBuilder.build()
        //creating retrofit object
        val retrofit =
            Retrofit.Builder()
                .baseUrl("https://api-track.fleettrack.example/api/v1/auth/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        val loginParams = HashMap<String, Any>()
        loginParams["username"] = sessionManager!!.username
        loginParams["password"] = sessionManager!!.password
        val api = retrofit.create(RequestInterface::class.java)
        api.login(loginParams).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {

                    // Response has code 200
                    try {
                        val jsonObject = JSONObject((response.body()!!).string())
                        // optString with "" as fallback turns a missing token into the
                        // empty-string failure signal instead of throwing.
                        val completeToken = jsonObject.optString("token", "")
                        if (completeToken.isNotEmpty()) {
                            sessionManager!!.saveBearerToken(completeToken)
                            jwtTokenDelegate.tokenGenerated(completeToken)
                        } else jwtTokenDelegate.tokenGenerated("")
                    } catch (  e: Exception) {
                    e.printStackTrace()
                jwtTokenDelegate.tokenGenerated("")
            }
        }else{
        jwtTokenDelegate.tokenGenerated("")
    }

    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        jwtTokenDelegate.tokenGenerated("")
    }
})
}
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted permission request delivers no results
        if (grantResults.isEmpty()) {
            return
        }
        // Only the first result is read, which matches the single CAMERA permission requested. For
        // example, a grant for REQUEST_CODE_IMEI runs scanImei again, which now finds the
        // permission and starts the ZXing scan.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == REQUEST_CODE_IMEI) {
                // Permission granted, start scanning
                scanImei()
            } else if (requestCode == REQUEST_CODE_QR) {
                // Permission granted, start scanning
                scanActivationCode()
            }
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // Permission denied, show a message or instructions
            Toast.makeText(
                this,
                getString(R.string.toast_allow_permission),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Hands the task id to TaskStatusChecker and reacts when it calls back with status and
     * message. A "TASK_FAILED" message or a status other than "success" hides progress, shows the
     * message and re-enables submit. On "success" the button stays disabled and, when the screen
     * was opened with a QR code, linkDeviceToQr follows.
     */
    fun apiTaskCheckerAddDevice(taskId: String) {
        TaskStatusChecker(this@AddDeviceActivity, taskId,
                { status, message ->
                    if (message == "TASK_FAILED") {
                        //if we are getting status Fail from server side...
                        hideProgress()
                        Toast.makeText(
                                this@AddDeviceActivity,
                                message, Toast.LENGTH_LONG
                        ).show()
                        txtSubmitDevice.isEnabled = true
                    } else {
                        if (status == "success") {
                            //if we are getting status Success from server side...
                            hideProgress()
                            Toast.makeText(
                                    this@AddDeviceActivity,
                                    "Success", Toast.LENGTH_SHORT
                            ).show()
                            if(qrCode!=null){
                                linkDeviceToQr()
                            }
                        } else {
                            hideProgress()
                            Toast.makeText(
                                    this@AddDeviceActivity,
                                    message, Toast.LENGTH_LONG
                            ).show()
                            txtSubmitDevice.isEnabled = true
                        }
                    }
                }).checkTask()
    }

    /**
     * Links the IMEI from the field to the QR code from the launching intent, sending the bearer
     * token and the session user id as an integer. POST_SUCCESS and NOT_FOUND both show the body's
     * message, any other code shows nothing, and the screen stays open either way.
     */
    private fun linkDeviceToQr() {
        //Initializing interceptor
        val interceptor = HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY)
        interceptor.redactHeader("Authorization")
        val clientBuilder = OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS)
        val client = clientBuilder.build()
        //creating retrofit object
        val retrofit =
                Retrofit.Builder()
                        .baseUrl("https://api-track.fleettrack.example/api/v1/auth/")
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
        val linkParams = HashMap<String, Any>()

        // qrCode!! holds here because the only call, in apiTaskCheckerAddDevice, runs when qrCode
        // is non-null.
        linkParams["qr_code"] = qrCode!!
        linkParams["imei"] = edtDeviceImeiNumber.text.toString()


        val api = retrofit.create(RequestInterface::class.java)
        val call = api.linkDeviceToQr(
            sessionManager!!.bearerToken,
            sessionManager!!.userId.toInt(),
                linkParams

        )
        call.enqueue(object : Callback<QrVehicleLinkApiResponse?> {
            override fun onResponse(
                call: Call<QrVehicleLinkApiResponse?>,
                response: Response<QrVehicleLinkApiResponse?>
            ) {
                if (response.code() == RequestInterface.POST_SUCCESS) {
                    Toast.makeText(
                        this@AddDeviceActivity,
                        response.body()?.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }else if (response.code()==RequestInterface.NOT_FOUND){
                    Toast.makeText(
                        this@AddDeviceActivity,
                        response.body()?.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // A connection failure only shows a toast; the link is not retried.
            override fun onFailure(call: Call<QrVehicleLinkApiResponse?>, t: Throwable) {
                Toast.makeText(
                    this@AddDeviceActivity,
                    getString(R.string.ubable_to_process_request),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }
}
