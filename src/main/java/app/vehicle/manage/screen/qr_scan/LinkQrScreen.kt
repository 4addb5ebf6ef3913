/*
 * Shows the outcome of linking a scanned QR code and offers the next step. The QR code comes from
 * the navigation back-stack arguments and is stored in the view model, which performs the link
 * request. Its listener callbacks write into remembered Compose state, and each write recomposes
 * the screen. A spinner shows until isLoaded becomes true; then a status icon, a message and one
 * or two buttons appear, chosen from qrUser, isFailed and viewModel.newQrData. The buttons rescan,
 * open AddDeviceActivity, or finish the activity, first starting QrScanActivity with the new QR's
 * details when newQrData is set.
 */
package app.vehicle.manage.screen.qr_scan

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.vehicle.manage.Pojos.LinkQrResponse
import app.vehicle.manage.activity.AddDeviceActivity
import app.vehicle.manage.screen.api.ApiCallListener
import app.vehicle.manage.screen.qr_scan.ui.components.MyButton

@Composable
fun LinkQrScreen(
  navController: NavHostController,
  activity: AddNewDeviceActivity,
  viewModel: QrScanViewModel,
  onClickScanAgain: () -> Unit
) {
  // Captured here because the click lambdas below need a Context to build an Intent, and they
  // cannot read CompositionLocals themselves.
  val context = LocalContext.current

  // False keeps the loading spinner on screen; only the listener callbacks and the placeholder
  // branch below set it true.
  var isLoaded by remember {
    mutableStateOf(false)
  }

  var isFailed by remember {
    mutableStateOf(false)
  }

  var failedMessage by remember {
    mutableStateOf("")
  }

  var response by remember {
    mutableStateOf(LinkQrResponse())
  }
  // Starts as the data of an empty response; a null value later means the server returned no
  // linked user for this code.
  var qrUser by remember {
    mutableStateOf(LinkQrResponse().data)
  }

  // Runs on every recomposition, so the argument is pushed into the view model each time, not only
  // on the first composition.
  val currentBackStackEntry = navController.currentBackStackEntry
  if (currentBackStackEntry != null) {
    val qrCode =  currentBackStackEntry.arguments?.getString("qrCode")
    if (qrCode != null) {
      viewModel.scannedQrCode = qrCode
    }
  }

  // A code equal to the literal text "{qrCode}" skips the network call and shows the result UI at
  // once, with isFailed false.
  if(viewModel.scannedQrCode == "{qrCode}"){
      isLoaded = true
      isFailed = false
  }
  else {
    // Keyed on Unit, so the link request starts once when this branch enters composition and is
    // not restarted by recompositions.
    LaunchedEffect(Unit) {
      viewModel.linkQr(object : ApiCallListener {
          // An API-level failure ends loading with isFailed true, so the failure message and SCAN
          // AGAIN are shown.
          override fun onApiError(errorMessage: String) {
            failedMessage = errorMessage
            isFailed = true
            isLoaded = true
          }

          // Shows a toast and ends loading with isFailed true, so SCAN AGAIN is offered after a
          // non-API error.
          override fun onError(errorMessage: String) {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
            failedMessage = errorMessage
            isFailed = true
            isLoaded = true
          }

          override fun onSuccess(qrData: Any) {
              // The listener hands over Any, so the result is cast; a payload that is not a
              // LinkQrResponse would throw here.
              response = qrData as LinkQrResponse
            failedMessage = response.message.toString()
            qrUser = response.data
              isLoaded = true
          }

          override fun onStarted() {
            //Do Nothing Here
          }
      })
    }
  }

  if(isLoaded){
    AnimatedVisibility(visible = true) {
      Box(
        modifier = Modifier
          .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
      ) {
        Box(
          modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(bottom = 220.dp),
          contentAlignment = Alignment.Center
        ) {
          Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
          ) {
            // Icon choice: a linked user gives SuccessAnimation(true); with no user, only the
            // exact message "No such QR code exists" gives true, and any other message gives
            // false.
            if (qrUser == null) {
              if(failedMessage=="No such QR code exists"){
                SuccessAnimation(true)
              } else {
                SuccessAnimation(false)
              }
            } else{
              SuccessAnimation(true)
            }

            Spacer(modifier = Modifier.padding(top = 24.dp))

            // Assigning state during composition replaces whatever message the server sent
            // whenever newQrData is present.
            if(viewModel.newQrData!=null){
              failedMessage = "Hurray! You have successfully added new QR for calling."

              Text(
                text = "QR added successfully",
                style = TextStyle(
                  fontSize = 24.sp,
                  fontWeight = FontWeight(600),
                  color = Color(0xFF252525),
                )
              )
            }

            Text(
              text = failedMessage,
              modifier = Modifier.padding(top = 8.dp),
              style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                color = Color(0xFF444444),
                textAlign = TextAlign.Center,
              )
            )
          }
        }

        Spacer(modifier = Modifier.height(72.dp))

        Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {

          // Label of the last button: it stays CLOSE unless the not-linked, not-failed branch
          // below switches it to DONE.
          var text = "CLOSE"

          // A code that already has a user, or a failed request, only offers rescanning; an
          // unlinked code that did not fail offers linking instead.
          if (qrUser != null) {

            MyButton(click = {
              onClickScanAgain.invoke()
            }, title = "SCAN AGAIN")
          } else {
            if(isFailed){
              MyButton(click = {
                onClickScanAgain.invoke()
              }, title = "SCAN AGAIN")
            } else {
              text = "DONE"

              MyButton(click = {
                if(viewModel.newQrData!=null){
                  openAddDeviceAcivity(activity, viewModel.newQrData?.qrCode)
                  Log.d("TAG", "LinkQrScreen: ${viewModel.newQrData?.qrCode}")
                } else {
                  Log.d("TAG", "LinkQrScreen: ${viewModel.scannedQrCode}")
                  openAddDeviceAcivity(activity, viewModel.scannedQrCode)
                }
              }, title = "LINK YOUR DEVICE")
            }
          }

          // This button is always shown, under whichever button the branch above chose.
          MyButton(click = {
            if(viewModel.newQrData!=null){
              val newQrData = viewModel.newQrData
              val intent = Intent(context, QrScanActivity::class.java)
              // NEW_TASK is added because the intent is started from the composition's context
              // rather than directly through the activity.
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              intent.putExtra("qr_value", newQrData?.qrCode)
              intent.putExtra("qr_id", newQrData?.id)
              intent.putExtra("name", "QR-${newQrData?.id}")
              intent.putExtra("address", newQrData?.more?.address)
              intent.putExtra("phone", newQrData?.more?.phoneNo)
              intent.putExtra("email", newQrData?.more?.email)
              intent.putExtra("vehicle_number", newQrData?.more?.vehicleNumber)
              intent.putExtra("city", newQrData?.more?.city)
              intent.putExtra("state", newQrData?.more?.state)
              intent.putExtra("lat", newQrData?.more?.lat)
              intent.putExtra("lng", newQrData?.more?.lng)
              intent.putExtra("date", newQrData?.more?.date)
              intent.putExtra("amount", newQrData?.more?.amount)
              intent.putExtra("firebase_link", newQrData?.more?.firebaseLink)
              intent.putExtra("qr_code", newQrData?.qrCode)
              // A null remarks is put as a null extra, like the other extras.
              intent.putExtra("remarks", newQrData?.remarks?.toString())
              context.startActivity(intent)
              // Finishing after startActivity takes this screen off the back stack, so Back from
              // QrScanActivity does not return to it.
              activity.finish()
            } else {
              activity.finish()
            }
          }, title = text)
        }
      }
    }
  } else {
    Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.Center
    ){
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        CircularProgressIndicator(modifier = Modifier.height(50.dp).width(50.dp))

        Spacer(modifier = Modifier.height(16.dp))

        Text(
          text = "Please wait..."
        )
      }
    }
  }
}

/**
 * The caller's activity is not finished, so returning from AddDeviceActivity comes back to this
 * screen; a null qrCode is put into the extra as is.
 */
fun openAddDeviceAcivity(activity: AddNewDeviceActivity, qrCode: String?){
  val intent = Intent(activity, AddDeviceActivity::class.java)
  intent.putExtra("qrCode", qrCode)
  activity.startActivity(intent)
}
