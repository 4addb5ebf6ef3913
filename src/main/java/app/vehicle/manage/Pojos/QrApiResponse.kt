/*
 * Gson fills these nested data classes from a JSON reply. The top object holds a list of records,
 * and each record may nest a More object with owner, vehicle and location details. The
 * SerializedName keys, not the Kotlin property names, decide the mapping, so renaming a property
 * is harmless.
 */
package app.vehicle.manage.Pojos

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

 /**
  * Only data is declared non-null, but Gson sets fields by reflection, so a reply without a data
  * key can still leave it null at runtime.
  */
 data class QrApiResponse(
    @SerializedName("data")
    val `data`: ArrayList<Data>,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("total")
    val total: Int?
) {
    /**
     * activatedOn, remarks, validDays and voiceNumber are typed Any?, so Gson may produce a
     * String, a Double, a map or a list, and callers must check the type first.
     */
    data class Data(
        @SerializedName("activated_on")
        val activatedOn: Any?,
        @SerializedName("created_on")
        val createdOn: String?,
        @SerializedName("device_id")
        val deviceId: Int?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("is_voice_call_activated")
        val isVoiceCallActivated: Boolean?,
        @SerializedName("more")
        val more: More?,
        @SerializedName("qr_code")
        val qrCode: String?,
        @SerializedName("remarks")
        val remarks: Any?,
        @SerializedName("user_id")
        val userId: Int?,
        @SerializedName("valid_days")
        val validDays: Any?,
        @SerializedName("voice_number")
        val voiceNumber: Any?
    ) {
        /**
         * Every field is nullable, so a key missing from more leaves that property null.
         */
        data class More(
            @SerializedName("address")
            val address: String?,
            @SerializedName("amount")
            val amount: Double?,
            @SerializedName("city")
            val city: String?,
            @SerializedName("date")
            val date: String?,
            @SerializedName("email")
            val email: String?,
            @SerializedName("firebase_link")
            val firebaseLink: String?,
            @SerializedName("full_name")
            val fullName: String?,
            @SerializedName("lat")
            val lat: Double?,
            @SerializedName("lng")
            val lng: Double?,
            @SerializedName("phone_no")
            val phoneNo: String?,
            @SerializedName("state")
            val state: String?,
            @SerializedName("status")
            val status: String?,
            @SerializedName("vehicle_number")
            val vehicleNumber: String?
        )
    }
}
