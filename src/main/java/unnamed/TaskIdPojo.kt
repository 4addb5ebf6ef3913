/*
 * Gson data classes that turn a JSON reply into nested objects: an outer state wraps a data block
 * with a message and a status, and its response holds one account's flags, limits, contact
 * details, map position and display settings. Each @SerializedName fixes the JSON key that a
 * property reads.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this from the whole reply, with state and data as its top-level keys.
 */
data class TaskIdPojo(
    @SerializedName("data")
    val data: Data,
    @SerializedName("state")
    val state: String
) {
    data class Data(
        @SerializedName("message")
        val message: String,
        @SerializedName("response")
        val response: Response,
        @SerializedName("status")
        val status: String
    ) {
        /**
         * Properties typed Any take whatever Gson produces for that key, such as a String, a
         * Double for any number, a map for an object, or null.
         */
        data class Response(
            @SerializedName("administrator")
            val administrator: Boolean,
            @SerializedName("attributes")
            val attributes: Attributes,
            @SerializedName("coordinateFormat")
            val coordinateFormat: Any,
            @SerializedName("deviceLimit")
            val deviceLimit: Int,
            @SerializedName("deviceReadonly")
            val deviceReadonly: Boolean,
            @SerializedName("disabled")
            val disabled: Boolean,
            @SerializedName("email")
            val email: String,
            @SerializedName("expirationTime")
            val expirationTime: Any,
            @SerializedName("id")
            val id: Int,
            @SerializedName("latitude")
            val latitude: Double,
            @SerializedName("limitCommands")
            val limitCommands: Boolean,
            @SerializedName("login")
            val login: Any,
            @SerializedName("longitude")
            val longitude: Double,
            @SerializedName("map")
            val map: Any,
            @SerializedName("name")
            val name: String,
            @SerializedName("password")
            val password: Any,
            @SerializedName("phone")
            val phone: String,
            @SerializedName("poiLayer")
            val poiLayer: Any,
            @SerializedName("readonly")
            val readonly: Boolean,
            @SerializedName("token")
            val token: Any,
            @SerializedName("twelveHourFormat")
            val twelveHourFormat: Boolean,
            @SerializedName("userLimit")
            val userLimit: Int,
            @SerializedName("zoom")
            val zoom: Int
        ) {
            // With no properties, Gson skips every key inside attributes, so the decoded object
            // carries no data.
            class Attributes
        }
    }
}
