/*
 * Builds the screen for adding a QR device and runs its two flows. Linking an existing code goes
 * from a camera permission check to a scanner dialog, then to linkQr and getQrDetail on the view
 * model, and ends in moveToSuccessScreen. Generating a new code calls addDeviceForQr and, on
 * success, goes straight to moveToSuccessScreen. State is shared through the view model:
 * scannedQrCode is written before linkQr is called, and newQrData is written just before the next
 * activity is started. Outcomes arrive through ApiCallListener callbacks and are shown with toasts
 * or by closing the progress dialog.
 */
package app.vehicle.manage.screen.qr_scan

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.vehicle.manage.Pojos.LinkQrResponse
import app.vehicle.manage.Pojos.QrApiResponse
import app.vehicle.manage.R
import app.vehicle.manage.databinding.UpiQrScanLayoutBinding
import app.vehicle.manage.helper.ProgressDialog
import app.vehicle.manage.screen.api.ApiCallListener
import app.vehicle.manage.screen.qr_scan.ui.components.MyButton
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

@Composable
fun AddNewDeviceScreen(
    navController: NavHostController,
    activity: AddNewDeviceActivity,
    viewModel: QrScanViewModel
) {
    val context = LocalContext.current
    // Built in the composable body, so each recomposition creates a new instance; the generate
    // button's callbacks all close the instance they captured.
    val progressDialog = ProgressDialog(context)
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White), Arrangement.Top,
        Alignment.Start
    ) {
        Row(
            Modifier.padding(start = 16.dp, top = 16.dp),
            Arrangement.Center,
            Alignment.Top
        ) {
            Icon(painter = painterResource(id = R.drawable.round_arrow_back_ios_24),

                contentDescription = null,
                modifier = Modifier.clickable {
                    // Finishing the hosting activity is the only back action; the navController
                    // parameter is never used for navigation here.
                    activity.finish()
                })
            Text(
                "",
                modifier = Modifier
                    .padding(start = 8.dp)
                ,
                fontWeight = FontWeight(600)
            )
        }
        Box(Modifier.fillMaxWidth(), Alignment.Center) {

            Column(
                modifier = Modifier.fillMaxWidth(), Arrangement.Top,
                Alignment.CenterHorizontally
            ) {

                Image(
                    painter = painterResource(id = R.drawable.add_new_qr), contentDescription = "add_qr_device",
                    modifier = Modifier.padding(start = 0.dp, top = 90.dp, end = 0.dp, bottom = 4.dp)
                        .height(220.dp)
                        .width(220.dp)
                        .background(Color(0xFFF9F9F9), RoundedCornerShape(16.dp))
                        .padding(16.dp)
                )
                Text(
                    "Make all your parking problems disappear with BOLT QR", Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 72.dp
                    ).fillMaxWidth(),
                    color = Color(0xFF8F8F8F), fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center
                )
                Text(
                    "Do you have an existing QR code?", Modifier.fillMaxWidth(),
                    color = Color(0xFF9C9C9C), fontWeight = FontWeight(400), textAlign = TextAlign.Center
                )

                // The activity's own launching intent is passed on so that initializeFromIntent in
                // scanQRcode reads any scan settings it carries.
                MyButton(onClick = {
                    val intent = activity.intent
                    scanQRcode(
                        activity, intent,
                        object : QrScanListener {
                            override fun onQrScanSuccess(qrCode: String) {
                                // The raw text is stored first, so values that are not links reach
                                // linkQr unchanged.
                                viewModel.scannedQrCode = qrCode
                                // Link-style codes carry the actual code in the "voice" query parameter
                                if (qrCode.contains("https")) {
                                    val uri = Uri.parse(qrCode)
                                    // Uri.getQueryParameter returns null when the parameter is
                                    // absent, so a link with no voice parameter leaves
                                    // scannedQrCode null before linkQr runs.
                                    viewModel.scannedQrCode = uri.getQueryParameter("voice")
                                }
                                viewModel.linkQr(object : ApiCallListener {
                                    override fun onStarted() {
                                    }

                                    override fun onSuccess(data: Any) {

                                        // The cast assumes linkQr reports a LinkQrResponse; any
                                        // other type throws ClassCastException inside the
                                        // callback.
                                        val response = data as LinkQrResponse

                                        val error = response.error

                                        // Only an error value of exactly false continues to
                                        // getQrDetails. Every other value, whether true or null,
                                        // only shows the server message.
                                        when (error) {
                                            false -> {
                                                Toast.makeText(
                                                    activity,
                                                    response.message.toString(),
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                // The details request runs only after the link
                                                // succeeds, because the next screen is built from
                                                // getQrDetail's data and not from the link response.
                                                getQrDetails()

                                            }

                                            else ->
                                                Toast.makeText(
                                                    activity,
                                                    response.message.toString(),
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                        }
                                    }

                                    // Declared inside the anonymous listener, so only this
                                    // listener's callbacks can call it.
                                    private fun getQrDetails() {
                                        viewModel.getQrDetail(object : ApiCallListener {
                                            override fun onStarted() {

                                            }

                                            override fun onSuccess(data: Any) {
                                                // The parameter is shadowed by its cast form; a
                                                // result of any other type throws here instead of
                                                // reaching moveToSuccessScreen.
                                                val data = data as QrApiResponse.Data
                                                moveToSuccessScreen(
                                                    activity,
                                                    data, viewModel
                                                )
                                            }

                                            override fun onError(errorMessage: String) {
                                                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT)
                                                    .show()
                                            }

                                            override fun onApiError(errorMessage: String) {
                                                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT)
                                                    .show()
                                            }


                                        })
                                    }


                                    // Both failure callbacks of the link request toast the
                                    // message, as do failures of the follow-up details request.
                                    override fun onError(errorMessage: String) {

                                        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT)
                                            .show()
                                    }

                                    override fun onApiError(errorMessage: String) {
                                        Toast.makeText(
                                            activity, errorMessage,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                })
                            }

                        }
                    )
                }, text = "LINK YOUR EXISTING QR CODE")

            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        Box(Modifier.fillMaxSize(), Alignment.BottomCenter) {
            Column(
                Modifier,
                Arrangement.Top,
                Alignment.Start
            ){

                Spacer(modifier = Modifier.height(16.dp))
                Column (
                    modifier = Modifier.fillMaxWidth(), Arrangement.Center,
                    Alignment.CenterHorizontally
                ){

                    Box(Modifier.fillMaxWidth(), Alignment.CenterEnd) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_info_green),
                            contentDescription = "QR info",
                            modifier = Modifier.clickable {
                                val dialog  =  Dialog(context)
                                // The !! relies on a Dialog created from a context having a window
                                // once it is constructed.
                                val window = dialog.window!!
                                // The transparent window background lets the inflated layout's own
                                // shape and margins show instead of the default dialog frame.
                                window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                                // Android requires requestWindowFeature to be called before
                                // setContentView; in the reverse order it throws an
                                // AndroidRuntimeException.
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                dialog.setContentView(R.layout.dialog_add_qr_info_popup)
                                dialog.setCanceledOnTouchOutside(true)
                                dialog.setCancelable(true)
                                // The dismiss view is looked up after setContentView; before that,
                                // findViewById on the dialog would find nothing.
                                val dismissImageView = dialog.findViewById<View>(R.id.btn_dismissParkingInfo)!!
                                dismissImageView.setOnClickListener {
                                    dialog.dismiss()
                                }
                                dialog.show()
                            }.padding(horizontal = 16.dp, vertical = 0.dp)
                        )
                    }

                    // The non-cancelable progress dialog blocks input until one of the three
                    // outcome callbacks closes it. onStarted leaves it open.
                    MyButton(onClick = {
                        progressDialog.showNonCancelable()
                        viewModel.addDeviceForQr(object : ApiCallListener {
                            override fun onStarted() {

                            }

                            override fun onSuccess(data: Any) {
                                progressDialog.dismiss()
                                // On success the generated QR's data goes to the same screen
                                // handoff used by the link flow.
                                val data = data as QrApiResponse.Data
                                moveToSuccessScreen(activity, data, viewModel)

                            }

                            // Failures close the progress dialog and toast the message; the user
                            // stays on this screen.
                            override fun onError(errorMessage: String) {
                                progressDialog.dismiss()
                                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
                            }

                            override fun onApiError(errorMessage: String) {
                                progressDialog.dismiss()
                                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
                            }

                        })
                    }, text = "GENERATE NEW QR CODE")
                }

            }
        }

    }
}

/**
 * Asks for the camera permission and, once it is granted, shows a full-screen scanner dialog. The
 * first decoded value is passed to qrScanListener. Nothing is reported to the listener on denial
 * or when the dialog is closed.
 */
fun scanQRcode(
    context: Activity,
    intent: Intent,
    qrScanListener:QrScanListener
) {
    // The permission library handles the rationale and settings dialogs; the two Options titles
    // are the only custom text apart from the message string.
    Permissions.check(
        context, arrayOf(Manifest.permission.CAMERA),
        context.getString(R.string.all_permission_required_to_continue),
        Permissions.Options()
            .setSettingsDialogTitle(context.getString(R.string.information))
            .setRationaleDialogTitle(context.getString(R.string.about_permission)),
        object : PermissionHandler() {
            override fun onGranted() {
                // A new builder, binding and camera view are created on every grant, so each scan
                // starts from a fresh scanner.
                val builder = AlertDialog.Builder(context, R.style.FullScreenDialogTheme)
                val binding =
                    UpiQrScanLayoutBinding.inflate(
                        LayoutInflater.from(context)
                    )
                builder.setView(binding.root)
                val dialog = builder.create()
                // Decoding is limited to QR_CODE and CODE_39; other barcode types in view are
                // ignored.
                val formats = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)
                binding.barcodeView.barcodeView.decoderFactory =
                    DefaultDecoderFactory(formats)
                binding.barcodeView.initializeFromIntent(intent)
                binding.barcodeView.setStatusText("")
                val beepManager = BeepManager(context)
                // The callback runs for each decode. It beeps, hands the text to the listener,
                // then pauses the camera and closes the dialog, so only the first result per
                // dialog is delivered.
                val callback = BarcodeCallback { result ->
                    beepManager.playBeepSound()
                    val qrString = result.text
                    qrScanListener.onQrScanSuccess(qrString)
                    binding.barcodeView.pause()
                    dialog.dismiss()
                }
                // Continuous decoding is set up before resume starts the camera, so frames are
                // decoded as soon as the preview runs.
                binding.barcodeView.decodeContinuous(callback)
                binding.barcodeView.resume()
                dialog.show()
                binding.close.setOnClickListener {
                    binding.barcodeView.pause()
                    dialog.dismiss()
                }
                // Pausing on every dismissal also releases the camera when the dialog closes by
                // back press, not only via the close button or a successful scan.
                dialog.setOnDismissListener { binding.barcodeView.pause() }
            }

            override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                // The library's default denial handling runs first; the toast is shown after it.
                super.onDenied(context, deniedPermissions)
                Toast.makeText(context, "Permission Denied", Toast.LENGTH_LONG).show()
            }
        })
}

/**
 * Stores the QR data on the view model and, if it is non-null, opens QrScanActivity with its
 * fields as extras; either way this activity finishes.
 */
fun moveToSuccessScreen(
    activity: AddNewDeviceActivity,
    mData: QrApiResponse.Data?, viewModel: QrScanViewModel
) {
    viewModel.newQrData = mData
    // A null mData skips the handoff and simply closes this screen.
    when (viewModel.newQrData != null) {
        true -> {
            val newQrData = viewModel.newQrData
            val intent = Intent(activity, QrScanActivity::class.java)
            // The new activity starts in a new task, and finishing this one afterwards keeps the
            // add screen off the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The QR code is sent under both "qr_value" and "qr_code".
            intent.putExtra("qr_value", newQrData?.qrCode)
            intent.putExtra("qr_id", newQrData?.id)
            // The name is derived from the id. For example, id 42 gives "QR-42", and a null id
            // gives "QR-null" through string templating.
            intent.putExtra("name", "QR-${newQrData?.id}")
            // Each more field uses a safe call, so when more is null every one of these extras is
            // put as null.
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
            // A null remarks is put as a null extra.
            intent.putExtra("remarks", newQrData?.remarks?.toString())

            activity.startActivity(intent)
            activity.finish()
        }

        else -> {
            activity.finish()
        }
    }

}

@Preview
@Composable
fun AddNewDeviceScreenPreview() {
}
