/*
 * Lets the user link an email address and one of their trackers as the default device for the
 * assistant, then sends both to the server. onCreate loads every tracker from RealmManager and
 * restores the saved choice from SessionManager. The vehicle picker changes only selectedDeviceId
 * and its label. The next button checks the email and connectivity before
 * patchAssistantEmailRequest sends both values through patchUpdateUser with basic credentials.
 * Only a 200 reply writes the email and device id back into SessionManager, so a later visit shows
 * them. While the activity is started, connectivity reaches isInternetAvailable through
 * InternetStatus events on EventBus.
 */
package app.vehicle.manage.activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Patterns
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView

import app.vehicle.manage.Pojos.TrackerData
import app.vehicle.manage.R
import app.vehicle.manage.eventBus.InternetStatus
import app.vehicle.manage.helper.CommonMethods
import app.vehicle.manage.interfaces.RequestInterface
import app.vehicle.manage.interfaces.SearchItemSelectedDelegate
import app.vehicle.manage.managers.RealmManager
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.receivers.NetworkReceiver
import app.vehicle.manage.utils.FlipperInitializer

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import java.util.concurrent.TimeUnit

import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AssistantActivity : AppCompatActivity() {

    private var mSessionManager: SessionManager? = null

    private lateinit var networkReceiver: NetworkReceiver

    @BindView(R.id.text_selectedVehicleAssistant)
    lateinit var text_selectedVehicleAssistant: TextView

    @BindView(R.id.edt_mailIdAssistant)
    lateinit var edt_mailIdAssistant: EditText

    @BindView(R.id.text_assitantUser)
    lateinit var userNameText: AppCompatTextView

    /**
     * Every tracker from RealmManager, used both as the first-visit default and as the picker's
     * list.
     */
    private var trackerList: ArrayList<TrackerData>? = null
    /**
     * The id sent as default_device_id; it starts from the saved value or the first tracker and
     * then changes only through the picker.
     */
    private var selectedDeviceId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assistant)
        ButterKnife.bind(this)
        mSessionManager = SessionManager.getInstance(this)
        trackerList = RealmManager.getInstance().allData
        // No assistant device saved yet: fall back to the first tracker
        if (mSessionManager != null && mSessionManager!!.googleAssistantDeviceId == 0) {
            // Index 0 is read only when trackerList holds at least one entry.
            if (!trackerList.isNullOrEmpty()) {
                selectedDeviceId = trackerList!![0].deviceid
                text_selectedVehicleAssistant.text = trackerList!![0].name
            }
        } else {
            // A saved id is looked up again in Realm so the label shows that record's current
            // name.
            selectedDeviceId = mSessionManager!!.googleAssistantDeviceId
            val trackerResponse = RealmManager.getInstance().getParticularDeviceResponse(selectedDeviceId)
            text_selectedVehicleAssistant.text = trackerResponse.name
        }

        userNameText.text = "${getString(R.string.hi)}${mSessionManager?.name}!"
        // The field is filled only when an email was saved earlier, which happens after a 200
        // reply.
        if (!mSessionManager?.googleAssistantEmail?.isEmpty()!!) {
            edt_mailIdAssistant.setText(mSessionManager?.googleAssistantEmail)
        }
    }

    @OnClick(R.id.imgInfo_assistant)
    fun onClickAssistantInfo() {
        val myDialog = Dialog(this)
        // Clearing the window background leaves only what the dialog layout draws itself.
        myDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestWindowFeature has to come before setContentView, because Android rejects it once
        // content has been added.
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myDialog.setContentView(R.layout.dialog_assistant_info)
        myDialog.setCanceledOnTouchOutside(true)
        myDialog.setCancelable(true)
        myDialog.show()
    }

    @OnClick(R.id.imgBack_assistant)
    fun onClickGoBackAssittance() {
        onBackPressed()
    }

    @OnClick(R.id.ll_vehicle_selection)
    fun onClickSelectVehicle() {
        // The delegate only updates the label and selectedDeviceId; nothing is saved until a
        // request succeeds.
        CommonMethods.showSearchVehcleDialog(this, false, trackerList, object : SearchItemSelectedDelegate {
            override fun onItemSelected(trackerData: TrackerData) {
                text_selectedVehicleAssistant.text = trackerData.name
                selectedDeviceId = trackerData.deviceid
            }
        })
    }

    @OnClick(R.id.text_button_next)
    fun onClickProceedFurther() {
        val googleEmailAddress = edt_mailIdAssistant.text.toString().trim { it <= ' ' }
        // The checks run in order (empty, format, connectivity), and each one shows its own toast
        // and returns before any request is made.
        if (googleEmailAddress.isEmpty()) {
            Toast.makeText(this, getString(R.string.please_enter_email_address_to_process_further), Toast.LENGTH_SHORT).show()
            return
        }

        val emailValid = Patterns.EMAIL_ADDRESS.matcher(googleEmailAddress).matches()
        if (!emailValid) {
            Toast.makeText(this, getString(R.string.toast_enter_valid_email), Toast.LENGTH_SHORT).show()
            return
        }

        // This flag is only as current as the last InternetStatus event handled in onEvent.
        if (!mSessionManager!!.isInternetAvailable) {
            Toast.makeText(this, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show()
            return
        }
        patchAssistantEmailRequest(googleEmailAddress)
    }

    private fun patchAssistantEmailRequest(googleEmailAddress: String) {
        // The dialog cannot be cancelled, so the screen stays blocked until one of the callbacks
        // dismisses it.
        val progress = ProgressDialog(this)
        progress.setCancelable(false)
        progress.setMessage(getString(R.string.progress_please_wait_))
        progress.show()

        val usrName = mSessionManager!!.username
        val pswd = mSessionManager!!.password
        // Credentials.basic builds the Basic Authorization value from the stored username and
        // password.
        val basicAuth = Credentials.basic(usrName, pswd)

        // BODY level logs whole requests and responses, and redactHeader keeps the Authorization
        // value out of that log.
        val httpLoggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        httpLoggingInterceptor.redactHeader("Authorization")
        // A new client and Retrofit instance are built for every call, with 45-second read and
        // connect timeouts.
        val okHttpClient = OkHttpClient.Builder().readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS).build()

        val retrofit = Retrofit.Builder().baseUrl("https://api-track.fleet-service.example/api/v1/auth/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create()).build()

        // The map holds the two values sent to the server: the typed email and the currently
        // selected device id.
        val map: HashMap<String, Any> = HashMap()
        map["email"] = googleEmailAddress
        map["default_device_id"] = selectedDeviceId

        retrofit.create(RequestInterface::class.java).patchUpdateUser(basicAuth, map).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // The progress dialog is dismissed only while it is showing and the activity still
                // exists, because a destroyed activity's window can no longer take the call.
                if (progress.isShowing && !this@AssistantActivity.isDestroyed) {
                    progress.dismiss()
                }

                // Only exactly 200 counts as success; any other code, including other 2xx codes
                // such as 204, leads to the failure toast.
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    // The values that were sent are saved here, so onCreate restores this email
                    // and device next time.
                    mSessionManager!!.googleAssistantEmail = googleEmailAddress
                    mSessionManager!!.googleAssistantDeviceId = selectedDeviceId
                    Toast.makeText(this@AssistantActivity, getString(R.string.google_assistant_email_updated_successfully), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@AssistantActivity, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show()
                }
            }

            // Network errors and timeouts end up here, and SessionManager is left unchanged.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                if (progress.isShowing && !this@AssistantActivity.isDestroyed) {
                    progress.dismiss()
                }
                Toast.makeText(this@AssistantActivity, getString(R.string.toast_request_failed_try_again), Toast.LENGTH_SHORT).show()
            }
        })
    }


    override fun onStart() {
        super.onStart()
        // Registering here pairs with onStop, so events and broadcasts arrive only between onStart
        // and onStop.
        EventBus.getDefault().register(this)
        registerInternetReceiver()
    }

    /**
     * Each call creates a new receiver, and onStop unregisters that same instance, so onStart must
     * have run before onStop.
     */
    private fun registerInternetReceiver() {
        networkReceiver = NetworkReceiver()
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        unregisterReceiver(networkReceiver)
    }

    /**
     * MAIN thread mode delivers each event on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InternetStatus) {
        mSessionManager!!.isInternetAvailable = event.status
    }

    /**
     * super is not called, so this activity is not finished; instead MainActivity opens with
     * extras that ask for the bolt_tools fragment without a progress view. The back image also
     * routes here.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("fragmentFlag", "bolt_tools")
        intent.putExtra("showProgress", false)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
