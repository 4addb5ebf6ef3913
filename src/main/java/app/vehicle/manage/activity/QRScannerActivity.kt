/*
 * Scans a single QR or Code 39 barcode with the camera and hands its text back to the caller.
 * onCreate limits the decoder to those two formats, sets up a one-shot decode and starts the
 * camera. The first result plays a beep, goes into the result intent under activationCode with
 * result code 100049, and finishes the activity. onPause stops the scanner.
 */
package app.vehicle.manage.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.vehicle.manage.MyConstants
import app.vehicle.manage.databinding.ActivityQRScannerBinding

import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory

class QRScannerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityQRScannerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQRScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val formats = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)
        // Limiting the decoder to these formats means other barcode types never reach the
        // callback.
        binding.scannerView.setDecoderFactory(DefaultDecoderFactory(formats))
        var lastText: BarcodeResult? = null
        val beepManager = BeepManager(this)

        val callback = BarcodeCallback { result ->
            beepManager.playBeepSound()
            lastText = result
            val activationCode = result.text
            val intent = Intent()
            intent.putExtra(MyConstants.INTENT_ACTIVATION_CODE, activationCode)
            // The caller has to check for this exact result code, not RESULT_OK.
            setResult(MyConstants.INTENT_SCANNED_ACTIVATION_CODE, intent)
            finish()
        }

        // decodeSingle fires the callback for the first result only, and resume in onResume starts
        // the camera preview that feeds it.
        binding.scannerView.decodeSingle(callback)
    }

    override fun onResume() {
        super.onResume()
        binding.scannerView.resume()
    }

    /**
     * Pausing the scanner stops the camera preview and decoding when the activity leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        binding.scannerView.pause()
    }
}
