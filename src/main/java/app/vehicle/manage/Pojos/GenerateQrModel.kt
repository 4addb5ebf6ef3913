package app.vehicle.manage.Pojos

import com.google.gson.annotations.SerializedName

/**
 * The reply to generating a QR code: data holds the code's image as text.
 */
data class GenerateQrModel(
    @field:SerializedName("data")
    val data: Data?
) {
    data class Data(
        @field:SerializedName("qr_code_string")
        val qrCodeString: String?
    )
}
