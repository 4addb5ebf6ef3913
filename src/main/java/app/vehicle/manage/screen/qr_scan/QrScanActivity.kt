/*
 * Shows the QR code for one vehicle record and lets the user regenerate it, rename the vehicle,
 * delete the record, share the image or send it on for printing. Record fields arrive as intent
 * extras in onCreate, but the QR payload prefers the value held in QrScanViewModel, so a
 * regenerated code survives activity recreation. Each server action goes through a view-model
 * method that reports back through an ApiCallListener. A progress dialog is shown before each call
 * and dismissed in its error and success callbacks. Sharing and printing both capture the
 * xToBePrint view as a bitmap, write it to the cache directory and expose it through a
 * FileProvider URI.
 */
package app.vehicle.manage.screen.qr_scan

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import app.vehicle.manage.databinding.ActivityQrScanBinding
import app.vehicle.manage.databinding.DeleteQrDialogBinding
import app.vehicle.manage.databinding.EditVehicleNumDialogBinding
import app.vehicle.manage.databinding.RegenerateQrDialogBinding
import app.vehicle.manage.helper.ProgressDialog
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.screen.api.ApiCallListener
import app.vehicle.manage.utils.FirebaseImageUploader
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream

@AndroidEntryPoint(AppCompatActivity::class)

class QrScanActivity : Hilt_QrScanActivity() {
    lateinit var binding: ActivityQrScanBinding
    private var qrValue: String? = null
    private var deviceName: String? = null
    private var mSessionManager: SessionManager? = null
    private var address: String? = null
    private var phone: String? = null
    private var email: String? = null
    private var vehicleNumber: String? = null
    private var city: String? = null
    private var state: String? = null
    /**
     * Nullable in type only: onCreate fills lat, lng and amount with 0.0 when the extras are
     * absent.
     */
    private var lat: Double? = null
    private var lng: Double? = null
    private var date: String? = null
    private var amount: Double? = null
    private var firebaseLink: String? = null
    private var qrCode: String? = null
    private var remarks: String? = null
    private var progressDialog: ProgressDialog? = null

    /**
     * Scoped to this activity, so qrString, qrId and vehicleNumber outlive configuration changes
     * while the activity's own fields are rebuilt from the intent.
     */
    private val viewModel: QrScanViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressDialog = ProgressDialog(this)
        mSessionManager = SessionManager(this)

        // The view-model value wins. After a regeneration followed by a rotation, qrString holds
        // the new code while the intent still carries the old one.
        qrValue = viewModel.qrString ?: intent.getStringExtra("qr_value")
        deviceName = intent.getStringExtra("name")
        address = intent.getStringExtra("address")
        phone = intent.getStringExtra("phone")
        email = intent.getStringExtra("email")
        vehicleNumber = intent.getStringExtra("vehicle_number")
        city = intent.getStringExtra("city")
        state = intent.getStringExtra("state")
        lat = intent.getDoubleExtra("lat", 0.0)
        lng = intent.getDoubleExtra("lng", 0.0)
        date = intent.getStringExtra("date")
        amount = intent.getDoubleExtra("amount", 0.0)
        firebaseLink = intent.getStringExtra("firebase_link")
        qrCode = intent.getStringExtra("qr_code")
        remarks= intent.getStringExtra("remarks")
        // Defaults to 0 when the extra is missing. It is also used as the file name of the print
        // image and passed on to PrintRequestActivity.
        viewModel.qrId = intent.getIntExtra("qr_id", 0)
        // With no payload from either source, the QR still encodes the fixed prefix followed by an
        // empty string.
        setQr(qrValue ?: "")

        // All three views start from the "name" extra, not from "vehicle_number".
        binding.xTxtVehicleNumber.setText(deviceName)
        binding.etvehiclenum.setText(deviceName)
        binding.xVehicleName.setText(deviceName)

        binding.xRegenerate.setOnClickListener {
            showCustomAlertForGenerate()
        }
        binding.etvehiclenum.setOnClickListener {
            showEditVehiclePopUp(binding.etvehiclenum.text.toString())
        }
        binding.xPrintRequest.setOnClickListener {
            openPrintRequestActivity()
        }
        // Stores the resolved payload so the next recreation takes it from the view model instead
        // of the intent.
        viewModel.qrString = qrValue
        binding.xDeleteQrCode.setOnClickListener {
            showDeleteQrCodeAlert()
        }


    }

    private fun showDeleteQrCodeAlert() {
        try {
            // This local binding shadows the activity's binding field inside this method.
            val binding = DeleteQrDialogBinding.inflate(LayoutInflater.from(this))
            val alertDialog = BottomSheetDialog(this)
            alertDialog.setContentView(binding.root)
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            alertDialog.setCancelable(true)
            // The sheet is not dismissed here. On a reported deletion the activity finishes; on
            // any other outcome the sheet stays open.
            binding.xDeleteQrCode.setOnClickListener {
                deleteQrCode()
            }
            binding.cancel.setOnClickListener {
                alertDialog.dismiss()
            }
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showEditVehiclePopUp(vehicleNumber: String) {
        val binding = EditVehicleNumDialogBinding.inflate(LayoutInflater.from(this))
        val alertDialog = BottomSheetDialog(this)
        alertDialog.setContentView(binding.root)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        alertDialog.setCancelable(true)
        binding.xNumber.setText(vehicleNumber)
        binding.xEditVehicleNumber.setOnClickListener {
            updateVehicleNumber(binding.xNumber.text.toString(), alertDialog)

        }
        binding.cancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }


    private fun deleteQrCode() {
        progressDialog?.showNonCancelable()
        viewModel.deleteQrCode(object : ApiCallListener {
            override fun onStarted() {

            }

            // Deletion is recognised on this path: an API error message containing "DELETED"
            // toasts success and closes the screen, while any other message is only shown.
            override fun onApiError(errorMessage: String) {
                progressDialog?.dismiss()
                //show the message
                if (errorMessage.contains("DELETED")) {
                    Toast.makeText(this@QrScanActivity, "QR Code Successfully Deleted.", Toast.LENGTH_LONG).show()
                    finish()
                } else {
                    Toast.makeText(this@QrScanActivity, errorMessage, Toast.LENGTH_SHORT).show()
                }

            }

            override fun onError(errorMessage: String) {
                progressDialog?.dismiss()
                Toast.makeText(this@QrScanActivity, errorMessage, Toast.LENGTH_SHORT).show()

            }

            // Only hides the progress. The sheet and the screen stay as they are.
            override fun onSuccess(data: Any) {
                progressDialog?.dismiss()

            }
        })
    }

    private fun updateVehicleNumber(vehicleNumber: String, alertDialog: BottomSheetDialog) {
        // Uses a fresh ProgressDialog instead of the shared progressDialog, so it is independent
        // of any other pending call.
        val dialog = ProgressDialog(this)
        dialog.showNonCancelable()
        viewModel.updateVehicleNumber(vehicleNumber, object : ApiCallListener {
            override fun onStarted() {

            }

            // The edit sheet stays open on both error paths, so the typed number is kept for a
            // retry.
            override fun onApiError(errorMessage: String) {
                dialog.dismiss()
                Toast.makeText(this@QrScanActivity, errorMessage, Toast.LENGTH_SHORT).show()

            }

            override fun onError(errorMessage: String) {
                dialog.dismiss()
                Toast.makeText(this@QrScanActivity, errorMessage, Toast.LENGTH_SHORT).show()
            }

            // Only after the server accepts the change are all three views set to the submitted
            // text, which keeps them in step.
            override fun onSuccess(data: Any) {
                alertDialog.dismiss()
                dialog.dismiss()
                binding.etvehiclenum.setText(vehicleNumber)
                binding.xTxtVehicleNumber.setText(vehicleNumber)
                binding.xVehicleName.setText(vehicleNumber)
                Toast.makeText(this@QrScanActivity, "Vehicle number updated successfully", Toast.LENGTH_SHORT).show()

            }
        })
    }


    private fun showCustomAlertForGenerate() {
        val binding = RegenerateQrDialogBinding.inflate(LayoutInflater.from(this))
        val alertDialog = BottomSheetDialog(this)
        alertDialog.setContentView(binding.root)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(true)
        binding.xRegenerate.setOnClickListener {
            alertDialog.dismiss()
            generateQr()
        }
        binding.cancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    private fun generateQr() {
        progressDialog?.setTitle("Generating QR. Please wait...")
        progressDialog?.show()
        // Takes the number from xTxtVehicleNumber and falls back to deviceName when it is empty.
        // For example, "" becomes the "name" extra, while "AB12" is sent as is.
        val vehicleNumber = binding.xTxtVehicleNumber.text.toString()
        if (vehicleNumber.length > 0) {
            viewModel.vehicleNumber = vehicleNumber
        } else {
            viewModel.vehicleNumber = deviceName
        }
        viewModel.generateQr(object : ApiCallListener {
            override fun onStarted() {

            }

            override fun onApiError(errorMessage: String) {
                progressDialog?.dismiss()
                Toast.makeText(this@QrScanActivity, errorMessage, Toast.LENGTH_SHORT).show()
            }

            override fun onError(errorMessage: String) {
                progressDialog?.dismiss()
                Toast.makeText(this@QrScanActivity, errorMessage, Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(data: Any) {
                progressDialog?.dismiss()
                // The cast requires the listener to deliver the new payload as a String. Storing
                // it in the view model keeps it across recreation.
                viewModel.qrString = data as String
                Toast.makeText(this@QrScanActivity, "QR Code Successfully Regenerated.", Toast.LENGTH_LONG).show()
                setQr(data)
            }

        })
    }

    private fun setQr(qrValue: String) {
        // setOnClickListener replaces the previous listener, so calling setQr again after a
        // regeneration does not stack handlers.
        binding.xBackButton.setOnClickListener {
            finish()
        }
        binding.xShare.setOnClickListener {
            // The view is captured at click time, so the image reflects the QR and name currently
            // on screen.
            val getresizedbitmap: Bitmap = MyUtils.getScreenShotOfView(binding.xToBePrint)
            shareImageandText(getresizedbitmap)
            // Besides opening the share chooser, this also saves the capture to the device's image
            // store, titled with deviceName and described as "QrScan".
            MediaStore.Images.Media.insertImage(this.contentResolver, getresizedbitmap, deviceName, "QrScan")
        }


        // Encodes the fixed URL prefix plus the payload as a 400 by 400 pixel QR bitmap.
        val barcodeEncoder = BarcodeEncoder()
        val bitmap =
            barcodeEncoder.encodeBitmap("https://scanqr.example/?voice=" + qrValue, BarcodeFormat.QR_CODE, 400, 400)
        Glide.with(this)
            .load(bitmap)
            .into(binding.xQrCodeScanLayout)
    }

    private fun shareImageandText(bitmap: Bitmap) {
        val uri = getmageToShare(bitmap)
        val intent = Intent(Intent.ACTION_SEND)
        // uri is null when getmageToShare failed, and the chooser is still started.
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(Intent.EXTRA_TEXT, deviceName)
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
        intent.type = "image/png"
        startActivity(Intent.createChooser(intent, "Share Via"))
    }

    /**
     * Writes the bitmap to cacheDir/images and names the file from deviceId. Kotlin renders a null
     * id as "null", so every share overwrites "null.png", while printing with qrId 17 writes
     * "17.png".
     */
    private fun getmageToShare(bitmap: Bitmap, deviceId: Int? = null): Uri? {
        val imagefolder = File(cacheDir, "images")
        var uri: Uri? = null
        try {
            imagefolder.mkdirs()
            val file = File(imagefolder, "${deviceId}.png")
            val outputStream = FileOutputStream(file)
            // PNG is lossless, so Android ignores the quality value 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
            outputStream.flush()
            outputStream.close()
            // The authority has to match a FileProvider declared for the app. Otherwise the
            // exception is caught below and no URI is returned.
            uri = FileProvider.getUriForFile(this, "com.live.tractor.fileprovider", file)
        } catch (e: Exception) {
            // On any failure the user sees the exception message and the method returns null.
            Toast.makeText(this, "" + e.message, Toast.LENGTH_LONG).show()
        }
        return uri
    }

    private fun openPrintRequestActivity() {
        // Validates etvehiclenum, the editable field, not the label used by generateQr.
        val isVehicleNumberEntered = checkIfVehicleNumberIsEntered()
        if (isVehicleNumberEntered) {
            val qrImageView = binding.xToBePrint
            val qrBitmap = MyUtils.getScreenShotOfView(qrImageView)
            val uri = getmageToShare(qrBitmap, viewModel.qrId)
            // A null URI skips the upload entirely, leaving only the toast from getmageToShare.
            uri?.let {
                progressDialog?.showNonCancelable()
                // The progress dialog stays up until onSuccess reaches openPrintActivity, which
                // dismisses it, or onError dismisses it here.
                FirebaseImageUploader().uploadImageAndGetURL(
                    it,
                    onSuccess = { imageUrl ->
                        openPrintActivity(address?:"", imageUrl, state,city)
                    },
                    onError = { exception ->
                        if (progressDialog != null && progressDialog?.isShowing == true) {
                            progressDialog?.dismiss()
                        }
                        Toast.makeText(this, exception.message, Toast.LENGTH_SHORT).show()
                    }
                )
            }
        }
    }

    private fun openPrintActivity(deliveryAddress: String, url:String, state:String?,city: String?) {
        // This is the success path of the upload, so the dialog shown in openPrintRequestActivity
        // is normally still visible here.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        val intent = Intent(this, PrintRequestActivity::class.java)
        // The uploaded image URL, the delivery details and the record identifiers are handed to
        // the print screen. Address arrives as "" when the extra was missing.
        intent.putExtra("qr_image_url", url)
        intent.putExtra("address", deliveryAddress)
        intent.putExtra("state", state)
        intent.putExtra("city", city)
        intent.putExtra("qr_id", viewModel.qrId)
        intent.putExtra("qr_code", qrCode)
        Log.e("TAG", "openPrintRequestActivity: $url")

        startActivity(intent)
    }

    /**
     * Returns false and shows a toast when the field is empty. Whitespace-only text passes this
     * check.
     */
    private fun checkIfVehicleNumberIsEntered(): Boolean {
        val vehicleNumber = binding.etvehiclenum.text.toString()
        if (vehicleNumber.isEmpty()) {
            Toast.makeText(this, "Please enter vehicle number", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
