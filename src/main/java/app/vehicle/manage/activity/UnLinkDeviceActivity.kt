/*
 * Lets the user pick stored devices, confirm with the account password, and send one unlink
 * request for the picked ones. onCreate wires the list adapter and buttons, attaches the search
 * watcher, then loads devices from Realm into deviceList. deviceList is the shared state: toggles,
 * select-all and search all read it, and updateAdapter recounts selections and pushes it to the
 * adapter. After the password matches, unLinkDevice posts the selected ids and passes any returned
 * task id to TaskStatusChecker, whose delegate reports the outcome and closes the screen on
 * success.
 */
package app.vehicle.manage.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import app.vehicle.manage.R
import app.vehicle.manage.Pojos.DeleteRequest
import app.vehicle.manage.Pojos.NewTaskIdPojo
import app.vehicle.manage.Pojos.SelectedDeviceModel
import app.vehicle.manage.Pojos.TaskStatusChecker
import app.vehicle.manage.Pojos.TaskStatusDelegate
import app.vehicle.manage.adapters.DeviceSelectionAdapter
import app.vehicle.manage.databinding.ActivityUnlinkDeviceBinding
import app.vehicle.manage.interfaces.RequestInterface
import app.vehicle.manage.managers.RealmManager
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.screen.utils.Utils
import app.vehicle.manage.utils.LoadingDialog
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class UnLinkDeviceActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUnlinkDeviceBinding
    /**
     * Full device list with selection flags; the search box only filters what the adapter shows,
     * never this list.
     */
    private var deviceList: List<SelectedDeviceModel> = listOf()
    private var adapter: DeviceSelectionAdapter? = null
    /**
     * Recomputed from zero on each updateAdapter call, then shown in the count label.
     */
    private var selectedVehicleCount = 0
    private lateinit var mSessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnlinkDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observerSetup()
    }

    private fun initView(){
        navSetup()
        mSessionManager = SessionManager.getInstance(this)
        // The adapter calls back with the tapped model, which updateAdapter matches by id and
        // toggles.
        adapter = DeviceSelectionAdapter(emptyList()){
            updateAdapter(it)
        }
        binding.rvList.adapter = adapter
        binding.btnSelectAll.setOnClickListener{
            updateAdapter(
                isSelectedAll = true
            )
        }
        // Unlinking starts only after the password dialog accepts the entered password.
        binding.btnConfirmDelete.setOnClickListener{
            showPasswordDialog()
        }

    }

    private fun navSetup(){
        binding.navBar.imgGoBackDefault.setOnClickListener {
            finish()
        }
        binding.navBar.textHeaderDefault.text = getString(R.string.unlink_device)
        binding.navBar.xVersionInfo.text = "v1.1"
    }

    private fun observerSetup() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Matching is case-insensitive against each model's toString text, which for this data
            // class includes property names and values such as isSelected. An empty query keeps
            // every device.
            override fun afterTextChanged(s: Editable) {
                adapter?.updateDataSet(deviceList.filter {model->
                    return@filter model.toString().lowercase().contains(s.toString().lowercase())
                })
            }
        })
        loadData()
    }

    fun loadData() {
        // Each stored record becomes a SelectedDeviceModel built from only its name and device id,
        // replacing any earlier selections.
        deviceList = RealmManager.getInstance().allData.map { deviceModel ->
            return@map SelectedDeviceModel(deviceModel.name, deviceModel.deviceid)
        }
        // With no arguments, updateAdapter resets the count to 0 and just pushes the list.
        updateAdapter()
    }

    /**
     * Handles select-all, toggling one device, or a plain refresh; only the first two count
     * selections.
     */
    private fun updateAdapter(data: SelectedDeviceModel? = null, isSelectedAll: Boolean = false){
        selectedVehicleCount = 0
        if (isSelectedAll){
            // Select-all replaces each element with a selected copy and counts it, so 5 devices
            // give a count of 5.
            deviceList = deviceList.map {model->
                selectedVehicleCount++
                model.copy(isSelected = true)
            }
        }
        data?.let {device->
            deviceList.forEach {
                if (it.id == device.id){
                    it.isSelected = !it.isSelected
                }
                if (it.isSelected){
                    selectedVehicleCount++
                }
            }

        }
        binding.tvSelectedDeviceCount.text = "$selectedVehicleCount " + getString(R.string.text_vehicle_selected)
        // The adapter gets the whole list here, so any search filter is dropped until the text
        // changes again.
        adapter?.updateDataSet(deviceList)
    }

    private fun showPasswordDialog() {
        val dialog = Dialog(this)
        Objects.requireNonNull(dialog.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_password_prompt)
        // Neither back press nor outside touch closes the dialog; only Cancel or a correct
        // password does.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val password = dialog.findViewById<AppCompatEditText>(R.id.edt_passwordPrompt)!!
        val tvCancel = dialog.findViewById<View>(R.id.text_cancelPasswordPrompt)!!
        val tvOk: View = dialog.findViewById<View>(R.id.text_okPasswordPrompt)!!
        tvCancel.setOnClickListener { v: View? -> dialog.dismiss() }
        tvOk.setOnClickListener { v: View? ->
            val accountPass = SessionManager.getInstance(this).password
            // The typed text is trimmed of leading and trailing characters up to space before
            // comparison with the session password.
            if (accountPass == password.text.toString().trim { it <= ' ' }) {
                // Ids come from deviceList at confirm time; an empty selection still sends a
                // request with an empty id list.
                unLinkDevice(
                    DeleteRequest(
                        itemsIds = deviceList.filter { it.isSelected }.map { it.id },
                        itemsType = "unlink",
                        userId = SessionManager.getInstance(this).userId
                    )
                )
                dialog.dismiss()
            } else {
                // On a mismatch the dialog stays open so the user can retry.
                Toast.makeText(this, getString(R.string.please_enter_valid_password), Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }

    /**
     * Builds a Retrofit client per call with 45-second connect, read and write timeouts, sends the
     * request with the session bearer token, and handles the reply asynchronously.
     */
    fun unLinkDevice(deleteRequest: DeleteRequest) {
        // Every branch of both callbacks below dismisses this loading dialog.
        LoadingDialog.getInstance().show(this)
        val userId: String = SessionManager.getInstance(this).userId
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        val okHttp = OkHttpClient.Builder().readTimeout(45, TimeUnit.SECONDS)
            .connectTimeout(45, TimeUnit.SECONDS).writeTimeout(45, TimeUnit.SECONDS).build()
        val retrofit = Retrofit.Builder().baseUrl("https://api-track.vehicle-service.example/api/v1/auth/").
        addConverterFactory(GsonConverterFactory.create()).client(okHttp).build()
        val requestInterface = retrofit.create(RequestInterface::class.java)
        val accessToken = SessionManager.getInstance(this).bearerToken
        // userId must parse as an Int; toInt() throws NumberFormatException otherwise.
        val call = requestInterface.unlinkDeviceList(
            accessToken, userId.toInt(), deleteRequest
        )
        call.enqueue(object : Callback<NewTaskIdPojo> {
            override fun onResponse(
                call: Call<NewTaskIdPojo>,
                response: Response<NewTaskIdPojo>
            ) {
                // Only a status equal to RequestInterface.POST_SUCCESS counts as accepted; any
                // other code shows the request-failed toast.
                if (response.code() == RequestInterface.POST_SUCCESS) {
                    LoadingDialog.getInstance().dismiss()
                    // The body is assumed non-null here; a null or empty task_id ends with no
                    // toast.
                    if (response.body()!!.task_id != null && response.body()!!.task_id!!.isNotEmpty()) {
                        // The loading dialog is already gone, so the task check runs without it;
                        // the delegate receives a status and message for the server-side task.
                        TaskStatusChecker(
                            applicationContext,
                            response.body()!!.task_id,
                            object : TaskStatusDelegate {
                                override fun taskStatus(
                                    responseStatus: String,
                                    statusMsg: String
                                ) {
                                    // TASK_FAILED is checked first, so it wins even if the status
                                    // reads success.
                                    if (statusMsg == "TASK_FAILED") {
                                        Utils.showToast(
                                            this@UnLinkDeviceActivity,
                                            applicationContext.getString(
                                                R.string.toast_please_try_again
                                            )
                                        )
                                    } else if (responseStatus.toString() == "success") {
                                        Toast.makeText(
                                            applicationContext,
                                            statusMsg,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        // Only a successful task closes the screen; other outcomes
                                        // show the message and keep the selection.
                                        finish()
                                    } else {
                                        Toast.makeText(
                                            this@UnLinkDeviceActivity,
                                            statusMsg,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }).checkTask()
                    } else {
                        LoadingDialog.getInstance().dismiss()
                    }
                } else {
                    LoadingDialog.getInstance().dismiss()
                    Toast.makeText(
                        applicationContext, resources.getString(
                            R.string.toast_request_failed_try_again
                        ), Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Network and conversion errors land here and get the same toast as a rejected status
            // code.
            override fun onFailure(call: Call<NewTaskIdPojo>, t: Throwable) {
                LoadingDialog.getInstance().dismiss()
                Toast.makeText(
                    applicationContext, resources.getString(
                        R.string.toast_request_failed_try_again
                    ), Toast.LENGTH_SHORT
                ).show()
            }
        })
    }
}
