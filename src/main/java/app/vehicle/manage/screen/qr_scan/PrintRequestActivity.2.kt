/*
 * Builds the delivery-address form for a QR code print request and validates it before payment
 * starts. The composable seeds its fields from SessionManager and the view model. It also asks for
 * location permission and fills the address from the last known location through Geocoder until
 * one lookup succeeds. A places search sheet can replace both the shown Google address and the
 * editable address. Payment data observed from the view model sets the total; the pay button
 * copies every field into the view model, runs isDataValid, and only then requests a payment id
 * for qrId.
 */
package app.vehicle.manage.screen.qr_scan

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.widget.Toast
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
import app.vehicle.manage.R
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.places_search.PlacesSearchBottomSheet
import app.vehicle.manage.screen.qr_scan.ui.components.MyButton
import app.vehicle.manage.screen.qr_scan.ui.components.MyTextField
import app.vehicle.manage.screen.qr_scan.ui.components.TextFieldHeader
import app.vehicle.manage.utils.UtilsKtx
import java.util.Locale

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
                val geocoder = Geocoder(context, Locale.getDefault())
                // Only one result is asked for; a null list or a missing first line ends up as an
                // empty address.
                val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                val addressR = addresses?.firstOrNull()?.getAddressLine(0)
                address.value = addressR ?: ""
                // The flag is set even when the address line came back empty.
                fetchAddressSuccess = true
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
                    keyboardType = KeyboardType.Phone
                )

                Spacer(modifier = Modifier.height(8.dp))

                MyTextField(
                    false,
                    onValueChange = {
                        email.value = it
                    },
                    "Email (Required)*",
                    email.value,
                    keyboardType = KeyboardType.Email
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
                    TextFieldHeader(textFieldName = "Google Address (Required)*")


                    // Show the typed address until a place is picked from the search sheet
                    if (googleAddress.value.isBlank()) {
                        // This writes state during composition. After the first copy makes it
                        // non-blank, later edits to the address field no longer change it; only
                        // the sheet callback does.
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
