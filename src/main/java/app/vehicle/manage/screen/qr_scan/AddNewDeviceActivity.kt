/*
 * Hosts the QR sticker set-up screens in one nav host: AddNewDeviceScreen, where a sticker is
 * linked by scanning or a new one generated, and LinkQrScreen, which links the code in its route
 * and offers the next step. An intent carrying a "qrCode" extra opens LinkQrScreen for that code
 * straight away; scanning again there opens it for the new code in place of the old one.
 */
package app.vehicle.manage.screen.qr_scan

import android.net.Uri
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class AddNewDeviceActivity : Hilt_AddNewDeviceActivity() {

    private val viewModel: QrScanViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its back stack back from the nav host, so the extra is only
        // followed on the first start.
        val startQrCode = if (savedInstanceState == null) intent.getStringExtra("qrCode") else null
        setContent {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = Color.White,
            ) {
                val navController = rememberNavController()
                NavHost(
                    navController = navController,
                    startDestination = ADD_NEW_DEVICE
                ) {
                    composable(ADD_NEW_DEVICE) {
                        AddNewDeviceScreen(navController, this@AddNewDeviceActivity, viewModel)
                    }
                    composable("$LINK_QR/{qrCode}") {
                        LinkQrScreen(navController, this@AddNewDeviceActivity, viewModel) {
                            scanQRcode(this@AddNewDeviceActivity, intent, object : QrScanListener {
                                override fun onQrScanSuccess(qrCode: String) {
                                    openLinkQr(navController, qrCode)
                                }
                            })
                        }
                    }
                }
                LaunchedEffect(Unit) {
                    startQrCode?.let { openLinkQr(navController, it) }
                }
            }
        }
    }

    /**
     * A sticker's printed code is a link whose "voice" parameter holds the code itself, e.g.
     * "https://scanqr.example/?voice=AB12" links "AB12"; any other text, or a link without that
     * parameter, is linked as it is and the server answers whether it is a sticker.
     */
    private fun openLinkQr(navController: NavHostController, scanned: String) {
        val qrCode = if (scanned.contains("https")) Uri.parse(scanned).getQueryParameter("voice") ?: scanned else scanned
        navController.navigate("$LINK_QR/${Uri.encode(qrCode)}") {
            popUpTo(ADD_NEW_DEVICE)
        }
    }

    companion object {
        private const val ADD_NEW_DEVICE = "add_new_device"
        private const val LINK_QR = "link_qr"
    }
}
