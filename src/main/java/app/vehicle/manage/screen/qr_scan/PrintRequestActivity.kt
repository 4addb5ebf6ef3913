/*
 * Runs a print request for a QR code: it collects a delivery address, takes a Razorpay payment,
 * and after the payment is verified asks the view model to request the print. onCreate copies the
 * QR details from the launching intent into the shared view model, starts the payment-rate fetch,
 * subscribes to the order id and then builds the Compose UI. When an order id arrives, Razorpay
 * checkout opens and the SDK reports back through onPaymentSuccess or onPaymentError. A verified
 * payment leads to requestPrint, and when isPrintRequestSuccessFul becomes true the nav host shows
 * the success screen, which returns to QrListActivity.
 *
 * AddDeliveryAddressScreen below builds the delivery-address form for a QR code print request and
 * validates it before payment starts. The composable seeds its fields from SessionManager and the
 * view model. It also asks for location permission and fills the address from the last known
 * location through Geocoder until one lookup succeeds. A places search sheet can replace both the
 * shown Google address and the editable address. Payment data observed from the view model sets the
 * total; the pay button copies every field into the view model, runs isDataValid, and only then
 * requests a payment id for qrId.
 */
package app.vehicle.manage.screen.qr_scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.vehicle.manage.R
import app.vehicle.manage.helper.ProgressDialog
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.places_search.PlacesSearchBottomSheet
import app.vehicle.manage.screen.api.ApiCallListener
import app.vehicle.manage.screen.qr_scan.ui.components.MyButton
import app.vehicle.manage.screen.qr_scan.ui.components.MyTextField
import app.vehicle.manage.screen.qr_scan.ui.components.TextFieldHeader
import app.vehicle.manage.utils.UtilsKtx
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import kotlin.math.ceil
import org.json.JSONObject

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
                    options.put("amount", ceil(viewModel.getPaymentAmount())) //pass amount in currency subunits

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
        fetchAddressSuccess = false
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

/**
 * Top-level flag shared by every composition of this screen in the process and never set back to
 * false in this file, so after one successful geocode, later visits skip the location lookup and
 * keep the address taken from the view model.
 */
var fetchAddressSuccess = false

@Composable
fun AddDeliveryAddressScreen(viewModel: AddDeliveryAddressViewModel, activity: PrintRequestActivity? = null) {

    val context = LocalContext.current
    // The cast is nullable so the lookup below uses a safe call; a missing service gives a null
    // location and leads to the toast branch.
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    val sessionManager = SessionManager(context)
    // Only name uses rememberSaveable, so it survives configuration changes; the other fields go
    // back to their initial values.
    val name = rememberSaveable { mutableStateOf(sessionManager.name) }
    // Phone number always starts empty and is not read from the session.
    val phoneNumber = remember { mutableStateOf("") }
    val email = remember { mutableStateOf(sessionManager.email) }
    // City, state and address start from the view model, so values copied into it by an earlier
    // pay press show up again.
    val city = remember { mutableStateOf(viewModel.city) }
    val state = remember { mutableStateOf(viewModel.state) }
    val address = remember { mutableStateOf(viewModel.address) }
    val googleAddress = remember { mutableStateOf("") }
    val placePicked = remember { mutableStateOf(false) }
    // Latitude and longitude stay 0.0 unless a location is found, and those zeros are what the pay
    // button copies into the view model.
    val latitude = remember {
        mutableDoubleStateOf(0.0)
    }

    val longitude = remember {
        mutableDoubleStateOf(0.0)
    }

    // This call sits in the composable body, so it runs on every recomposition; the flag check
    // inside keeps the geocode from repeating once it has succeeded.
    UtilsKtx.requestLocationPermissions(activity!!) {

        if (!fetchAddressSuccess) {
            // The passive provider returns a fix already cached by other providers without
            // starting a new one, and gives null when none exists.
            val location = manager?.getLastKnownLocation("passive")
            if (location == null) {
                Toast.makeText(context, context.getString(R.string.please_turn_on_use_the_feature), Toast.LENGTH_SHORT).show()
                // Returning here leaves the flag false, so the next invocation tries again.
                return@requestLocationPermissions
            }else{
                latitude.doubleValue = location.latitude
                longitude.doubleValue = location.longitude
                // The flag is set even when the address line came back empty.
                fetchAddressSuccess = true
                Thread {
                    try {
                        val geocoder = Geocoder(context, Locale.getDefault())
                        // Only one result is asked for; a null list or a missing first line ends up as an
                        // empty address.
                        val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                        val addressR = addresses?.firstOrNull()?.getAddressLine(0)
                        activity.runOnUiThread { address.value = addressR ?: "" }
                    } catch (e: IOException) {
                        Log.e("TAG", "Geocoder lookup failed", e)
                        activity.runOnUiThread { fetchAddressSuccess = false }
                    }
                }.start()
            }

        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        Box(
            modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.padding(top = 16.dp, start = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {

                    Icon(
                        painter = painterResource(id = R.drawable.round_arrow_back_ios_24),
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            // Finishing the activity throws away every field value entered on this
                            // screen.
                            activity.finish()
                        })


                    Text(text = "ADD DELIVERY ADDRESS",
                        modifier = Modifier.padding(start = 8.dp),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(800)
                        )
                }



                Text(text = "Send us a print request for the QR code and we will get it delivered to your place.",
                    modifier = Modifier.padding(horizontal = 16.dp , vertical = 16.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )


                MyTextField(
                    false,
                    onValueChange = {
                        name.value = it
                    },
                    "Full Name (Required)*",
                    name.value
                )

                Spacer(modifier = Modifier.height(8.dp))

                MyTextField(
                    true,
                    onValueChange = {
                        phoneNumber.value = it
                    },
                    "Phone Number (Required)*",
                    phoneNumber.value,
                    type = KeyboardType.Phone
                )

                Spacer(modifier = Modifier.height(8.dp))

                MyTextField(
                    false,
                    onValueChange = {
                        email.value = it
                    },
                    "Email (Required)*",
                    email.value,
                    type = KeyboardType.Email
                )

                Spacer(modifier = Modifier.height(8.dp))

                MyTextField(
                    false,
                    onValueChange = {
                        state.value = it
                    },
                    "State (Required)*",
                    state.value
                )

                Spacer(modifier = Modifier.height(8.dp))

                MyTextField(
                    false,
                    onValueChange = {
                        city.value = it
                    },
                    "City (Required)*",
                    city.value
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Unlike the other fields, the address field gets an explicit modifier with
                // horizontal padding, full width and rounded clipping.
                MyTextField(
                    false,
                    onValueChange = {
                        address.value = it
                    },
                    "House No.,Street No., Building Name (Required)*",
                    address.value,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .clip(
                            RoundedCornerShape(16.dp)
                        )
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TextFieldHeader(text = "Google Address (Required)*")


                    // Show the typed address until a place is picked from the search sheet
                    if (!placePicked.value) {
                        // This writes state during composition, copying the typed address on
                        // each pass until a place is picked from the sheet.
                        googleAddress.value = address.value
                    }



                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .clip(
                                RoundedCornerShape(16.dp)
                            )
                            .background(Color(0xFFEFF1F5))
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = googleAddress.value,
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 16.dp)
                                .fillMaxWidth()
                                .clickable {
                                    // A new sheet is built on each tap. Its callback writes the
                                    // chosen place into both states, so the editable address field
                                    // is overwritten too.
                                    val placesSearchBottomSheet =
                                        PlacesSearchBottomSheet { item ->
                                            placePicked.value = true
                                            googleAddress.value = item.placeAddress
                                            address.value = item.placeAddress
                                        }
                                    // The sheet is shown on the activity's fragment manager under
                                    // the tag "places_sheet".
                                    placesSearchBottomSheet.show(
                                        activity!!.supportFragmentManager,
                                        "places_sheet"
                                    )

                                },
                        )
                    }


                }

                // These two spacers reserve room at the end of the scroll, so the last field can
                // scroll clear of the pay button drawn over it by the outer Box at BottomCenter.
                Spacer(
                    modifier = Modifier
                        .height(36.dp)
                        .padding(bottom = 90.dp)
                )
                Spacer(
                    modifier = Modifier
                        .height(90.dp)
                        .fillMaxWidth()
                )
            }

        }


        // Amount stays 0.0 until payment data arrives, and that keeps the spinner showing in place
        // of the button.
        val amount = remember {
            mutableDoubleStateOf(0.0)
        }
        // The activity is the lifecycle owner. Because the observe call is in the composable body,
        // it runs again on every recomposition.
        viewModel.paymentData.observe(activity) {
            if (it != null) {
                viewModel.rate = it.rate
                viewModel.paymentTax = it.tax
                // Tax is a percentage of the rate. For example, rate 200 and tax 18 give 0.18 ×
                // 200 = 36, so the amount becomes 236.0.
                val taxRate = (viewModel.paymentTax / 100.0) * viewModel.rate
                amount.doubleValue = viewModel.rate + taxRate
            }
        }

        // Any positive total shows the button; zero or a negative total keeps the progress
        // indicator.
        if (amount.doubleValue > 0.0){
            MyButton({
                viewModel.name = name.value
                viewModel.email = email.value
                viewModel.phoneNumber = phoneNumber.value
                viewModel.city = city.value
                viewModel.state = state.value
                viewModel.address = address.value
                viewModel.lat = latitude.doubleValue
                viewModel.lng = longitude.doubleValue
                // The fields are copied into the view model before validation because isDataValid
                // reads only from the view model.
                val isDataValid = isDataValid(viewModel, context)
                if (isDataValid) {
                    // When qrId is null, a valid form does nothing and shows no message.
                    viewModel.qrId?.let{
                        viewModel.getPaymentId(it.toInt())
                    }
                }
            } , "SAVE ADDRESS & PAY ${amount.doubleValue}")
        }else{
            CircularProgressIndicator(
                modifier = Modifier
                    .height(36.dp)
                    .width(36.dp)
                    .padding(16.dp)
            )
        }
    }

}

/**
 * Checks name, phone, email, city, state and address for emptiness in that order, then checks
 * phone length. The first failure shows a toast and returns false, so one press gives at most one
 * message. isEmpty lets whitespace-only values pass, and email is checked only for emptiness.
 */
fun isDataValid(viewModel: AddDeliveryAddressViewModel, context: Context): Boolean {
    if (viewModel.name.isEmpty()) {
        Toast.makeText(context, "Please enter name", Toast.LENGTH_SHORT).show()
        return false
    }
    if (viewModel.phoneNumber.isEmpty()) {
        Toast.makeText(context, "Please enter phone number", Toast.LENGTH_SHORT).show()
        return false
    } else {
        if (viewModel.email.isEmpty()) {
            Toast.makeText(context, "Please enter email", Toast.LENGTH_SHORT).show()
            return false
        } else {
            if (viewModel.city.isEmpty()) {
                Toast.makeText(context, "Please enter city", Toast.LENGTH_SHORT).show()
                return false
            } else {
                if (viewModel.state.isEmpty()) {
                    Toast.makeText(context, "Please enter state", Toast.LENGTH_SHORT).show()
                    return false
                } else {
                    if (viewModel.address.isEmpty()) {
                        Toast.makeText(context, "Please enter address", Toast.LENGTH_SHORT).show()
                        return false
                    }else{
                        // Only the character count is checked: "12345-6789" passes with 10
                        // characters, while "+911234567890" fails with 13.
                        if (viewModel.phoneNumber.length != 10) {
                            Toast.makeText(
                                context,
                                "Please enter valid phone number",
                                Toast.LENGTH_SHORT
                            ).show()
                            return false
                        }
                    }
                }
            }
        }
    }
    // Reached only when every check above has passed.
    return true
}
