/*
 * Lists the user's QR stickers. Tapping one opens QrScanActivity with its details, and the button
 * at the bottom opens AddNewDeviceActivity to link or generate another. The list is fetched again
 * on every resume, so a sticker deleted, renamed or added on those screens shows here on return.
 */
package app.vehicle.manage.screen.qr_scan

import android.content.Intent
import android.os.Bundle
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.vehicle.manage.Pojos.QrApiResponse
import app.vehicle.manage.R
import app.vehicle.manage.screen.api.ApiCallListener
import app.vehicle.manage.screen.qr_scan.ui.components.MyButton

import dagger.hilt.android.AndroidEntryPoint

/**
 * The list, the loading flag and the empty message live in this activity as Compose snapshot
 * state. getQrList's callbacks write them, and QrListScreen recomposes from them whenever they
 * change.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class QrListActivity : Hilt_QrListActivity() {

    private val viewModel: QrScanViewModel by viewModels()

    /**
     * Cleared and refilled on each successful fetch and cleared on an API error. It is left as it
     * was when a fetch ends in onError, so the earlier rows stay on screen.
     */
    private val qrList = mutableStateListOf<QrApiResponse.Data>()
    /**
     * Starts true so the first frame shows the spinner, and is set to true again at each fetch.
     * The spinner only shows while the list is empty, so a refresh on resume keeps the old rows
     * visible.
     */
    private var isLoading by mutableStateOf(true)

    /**
     * Shown in place of the list when it is empty: the server's message when it sent one.
     */
    private var emptyMessage by mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            QrListScreen()
        }
    }

    /**
     * On first start onResume also follows onCreate, so this makes the first load as well as every
     * reload on return from another screen.
     */
    override fun onResume() {
        super.onResume()
        getQrList()
    }

    private fun getQrList() {
        isLoading = true
        viewModel.getQrDeviceList(object : ApiCallListener {
            // data has to be a List; filterIsInstance drops any element that is not a
            // QrApiResponse.Data.
            override fun onSuccess(data: Any) {
                qrList.clear()
                qrList.addAll((data as List<*>).filterIsInstance<QrApiResponse.Data>())
                // Set even when rows came back, but it is only displayed when the list is empty.
                emptyMessage = "No QR code added yet."
                isLoading = false
            }

            // A user with no sticker gets an API error, whose message is shown.
            override fun onApiError(errorMessage: String) {
                // Clearing matters here: if the user's last sticker was removed on another screen,
                // its row would otherwise stay and hide this message.
                qrList.clear()
                emptyMessage = errorMessage
                isLoading = false
            }

            // Unlike an API error, the list is not cleared, so emptyMessage only shows if there
            // were no rows already. The toast reports the failure in both cases.
            override fun onError(errorMessage: String) {
                emptyMessage = errorMessage
                isLoading = false
                Toast.makeText(this@QrListActivity, errorMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The extras QrScanActivity reads. The sticker's vehicle number is its name once one is set;
     * before that the name is "QR-" and its id.
     */
    private fun openQr(qrData: QrApiResponse.Data) {
        val intent = Intent(this, QrScanActivity::class.java)
        intent.putExtra("qr_value", qrData.qrCode)
        intent.putExtra("qr_id", qrData.id)
        intent.putExtra("name", qrData.more?.vehicleNumber ?: "QR-${qrData.id}")
        intent.putExtra("address", qrData.more?.address)
        intent.putExtra("phone", qrData.more?.phoneNo)
        intent.putExtra("email", qrData.more?.email)
        intent.putExtra("vehicle_number", qrData.more?.vehicleNumber)
        intent.putExtra("city", qrData.more?.city)
        intent.putExtra("state", qrData.more?.state)
        intent.putExtra("lat", qrData.more?.lat)
        intent.putExtra("lng", qrData.more?.lng)
        intent.putExtra("date", qrData.more?.date)
        intent.putExtra("amount", qrData.more?.amount)
        intent.putExtra("firebase_link", qrData.more?.firebaseLink)
        // qr_value and qr_code both carry the same sticker code.
        intent.putExtra("qr_code", qrData.qrCode)
        // remarks goes over in its string form, or as null when the server sent none.
        intent.putExtra("remarks", qrData.remarks?.toString())
        startActivity(intent)
    }

    @Composable
    private fun QrListScreen() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.round_arrow_back_ios_24),
                    contentDescription = null,
                    modifier = Modifier.clickable { finish() }
                )
                Text(
                    text = "QR STICKERS",
                    modifier = Modifier.padding(start = 8.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(800)
                )
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Three cases: no rows while loading shows the spinner; no rows after loading
                // shows emptyMessage; any rows show the list, even while a refresh is running.
                if (isLoading && qrList.isEmpty()) {
                    CircularProgressIndicator(modifier = Modifier.height(50.dp).width(50.dp))
                } else if (qrList.isEmpty()) {
                    Text(
                        text = emptyMessage,
                        modifier = Modifier.padding(24.dp),
                        color = Color(0xFF8F8F8F),
                        textAlign = TextAlign.Center
                    )
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top
                    ) {
                        items(qrList) { qrData ->
                            QrRow(qrData)
                        }
                    }
                }
            }
            // Opening AddNewDeviceActivity pauses this screen. onResume fetches again on return,
            // so a sticker linked or generated there appears in the list.
            MyButton(onClick = {
                startActivity(Intent(this@QrListActivity, AddNewDeviceActivity::class.java))
            }, text = "ADD NEW QR CODE")
        }
    }

    @Composable
    private fun QrRow(qrData: QrApiResponse.Data) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0xFFEFF1F5))
                .clickable { openQr(qrData) }
                .padding(16.dp)
        ) {
            // Falls back to "QR-" and the id while no vehicle number is set, the same name openQr
            // passes on.
            Text(
                text = qrData.more?.vehicleNumber ?: "QR-${qrData.id}",
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                color = Color(0xFF252525)
            )
            // For id 7 the subtitle reads "QR-7", followed by a centred dot and the createdOn text
            // when the server sent one; with no createdOn it is just "QR-7".
            Text(
                text = "QR-${qrData.id}" + (qrData.createdOn?.let { "  ·  $it" } ?: ""),
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 13.sp,
                color = Color(0xFF8F8F8F)
            )
            // The status line is left out completely when more or its status is null.
            qrData.more?.status?.let {
                Text(text = it, modifier = Modifier.padding(top = 4.dp), fontSize = 13.sp, color = Color(0xFF444444))
            }
        }
    }
}
