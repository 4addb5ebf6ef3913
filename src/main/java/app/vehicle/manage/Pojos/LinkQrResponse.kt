package app.vehicle.manage.Pojos

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an empty instance stands for "nothing linked yet". data is the
 * user the QR code is linked to, null when it is linked to nobody.
 */
data class LinkQrResponse(
    @SerializedName("data")
    val `data`: Data? = null,
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
) {
    data class Data(
        @SerializedName("user_id")
        val userId: Int?
    )
}
