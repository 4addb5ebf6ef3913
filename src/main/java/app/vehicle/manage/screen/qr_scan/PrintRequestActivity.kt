/*
 * Runs a print request for a QR code: it collects a delivery address, takes a Razorpay payment,
 * and after the payment is verified asks the view model to request the print. onCreate copies the
 * QR details from the launching intent into the shared view model, starts the payment-rate fetch,
 * subscribes to the order id and then builds the Compose UI. When an order id arrives, Razorpay
 * checkout opens and the SDK reports back through onPaymentSuccess or onPaymentError. A verified
 * payment leads to requestPrint, and when isPrintRequestSuccessFul becomes true the nav host shows
 * the success screen, which returns to QrListActivity.
 */
package app.vehicle.manage.screen.qr_scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.vehicle.manage.R
import app.vehicle.manage.helper.ProgressDialog
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.screen.api.ApiCallListener
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import kotlin.math.ceil

@AndroidEntryPoint(AppCompatActivity::class)
class PrintRequestActivity : Hilt_PrintRequestActivity(), PaymentResultWithDataListener {

    /**
     * Scoped to this activity and shared by the address screen, the observers and the payment
     * callbacks, so its fields hold the state of the whole flow.
     */
    private val viewModel: AddDeliveryAddressViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Preloads Razorpay Checkout ahead of the co.open call made later in observePaymentId.
        Checkout.preload(applicationContext)

        val sessionManager = SessionManager(this)

        // GETTING QR ID
        viewModel.qrId = intent.getIntExtra("qr_id",0)

        // getting data from prev activity
        viewModel.qrCode = intent.getStringExtra("qr_code")
        // Missing extras fall back to empty strings here, while qrCode stays nullable and qrId
        // falls back to 0.
        viewModel.qrImageLink = intent.getStringExtra("qr_image_url") ?: ""
        viewModel.address = intent.getStringExtra("address") ?: ""
        viewModel.state = intent.getStringExtra("state") ?: ""
        viewModel.city = intent.getStringExtra("city") ?: ""

        // The observers are attached before the UI is set, so values the view model posts while
        // the address screen is shown are handled here.
        getPaymentData()
        observePaymentId(sessionManager)
        setComposeView()
    }

    private fun setComposeView() {
        setContent {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = Color.White,
            ) {
                val navController = rememberNavController()

                // SETTING NAV HOST
                NavHost(
                    navController = navController,
                    startDestination = "filldetails"
                ) {
                    composable("filldetails") {
                        AddDeliveryAddressScreen(viewModel = viewModel, activity = this@PrintRequestActivity)
                    }

                    composable("successview") {
                        // Finishing this activity and starting QrListActivity with
                        // FLAG_ACTIVITY_CLEAR_TOP brings an existing QrListActivity forward and
                        // clears the activities above it.
                        SuccessView(
                            navigateToHomeScreen = {
                                finish()
                                val intent = Intent(this@PrintRequestActivity, QrListActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                            }
                        )
                    }

                }

                // AFTER SUCCESSFULL SUBMIT NAVIGATING TO THANK YOU SCREEN
                viewModel.isPrintRequestSuccessFul.observe(this@PrintRequestActivity) {
                    // Only true navigates; false keeps the user on the address screen.
                    if (it) {
                        navController.navigate("successview")
                    }
                }
            }
        }
    }

    private fun observePaymentId(sessionManager: SessionManager) {
        // A null id, or one containing "Error", is treated as a failed order and shown in a toast;
        // any other value opens checkout.
        viewModel.paymentId.observe(this) { orderId ->
            if (orderId != null && orderId.contains("Error").not()) {

                /*
                 *  You need to pass current activity in order to let Razorpay create CheckoutActivity
                 * */
                val activity: Activity = this
                val co = Checkout()
                // Any exception while building the options or opening checkout is only logged, so
                // the user gets no message.
                try {
                    val appName = resources.getString(R.string.app_name)
                    val options = JSONObject()
                    options.put("name", appName)
                    options.put("description", "Subscription Renewal")
                    options.put("order_id", orderId)
                    options.put("currency", "INR")
                    // ceil rounds the amount up, so 1049.3 becomes 1050.0, which is put into the
                    // options as a Double.
                    options.put("amount", ceil(viewModel.paymentAmount)) //pass amount in currency subunits

                    val prefill = JSONObject()
                    prefill.put("email", sessionManager.email)
                    prefill.put("name", sessionManager.name)

                    options.put("prefill", prefill)
                    co.open(activity, options)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("TAG", "Error in starting Razorpay Checkout", e)
                }

            } else {
                Toast.makeText(this,"Error in getting payment id : $orderId",Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes false to setFetchAddressSuccess each time this activity is destroyed, including
        // on configuration changes.
        setFetchAddressSuccess(false)
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData) {
        // User data is cleared after every result, both here and in onPaymentError.
        Checkout.clearUserData(this)
        val progressDialog = ProgressDialog(this@PrintRequestActivity)
        // The non-cancelable dialog blocks input until verification ends; onSuccess, onApiError
        // and onError each dismiss it, while onStarted does nothing.
        progressDialog.showNonCancelable()

        val paymentId = paymentData.paymentId
        val orderId = paymentData.orderId
        val signature = paymentData.signature

        // Only onSuccess calls requestPrint, so a payment that fails verification never triggers a
        // print from here.
        viewModel.verifyRazorPayment(paymentId, orderId, signature, object : ApiCallListener {
            override fun onStarted() {

            }

            override fun onSuccess(data: Any) {
                progressDialog.dismiss()
                viewModel.requestPrint()
            }

            override fun onApiError(errorMessage: String) {
                Toast.makeText(this@PrintRequestActivity, errorMessage, Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }

            override fun onError(errorMessage: String) {
                Toast.makeText(this@PrintRequestActivity, errorMessage, Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }

        })
    }

    /**
     * A failed payment only shows a toast and logs the code, so the user stays on the address
     * screen and can start another payment.
     */
    override fun onPaymentError(code: Int, description: String?, paymentData: PaymentData) {
        Checkout.clearUserData(this)
        Toast.makeText(this, "Payment failed!", Toast.LENGTH_SHORT).show()

        Log.e("TAG", "onPaymentError: $code , $description")
    }

    /**
     * Starts the fetch and copies rate and tax into the view model when data arrives. Each call
     * adds another observer, and onCreate calls it once.
     */
    private fun getPaymentData() {
        viewModel.getPaymentData()
        viewModel.paymentData.observe(this) {
            // Null payment data leaves rate and paymentTax unchanged.
            if (it != null) {
                viewModel.rate = it.rate
                viewModel.paymentTax = it.tax
            }
        }
    }
}
