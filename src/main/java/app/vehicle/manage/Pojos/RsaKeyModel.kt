/*
 * Holds three nullable strings that Gson fills from the JSON keys access_code, encrypted_request
 * and merchant_id, which differ from the camelCase property names.
 */
package app.vehicle.manage.Pojos

import com.google.gson.annotations.SerializedName

data class RsaKeyModel(@SerializedName("access_code")
                       val accessCode: String?,
                       @SerializedName("encrypted_request")
                       val encryptedRequest: String?,
                       @SerializedName("merchant_id")
                       val merchantId: String?)
