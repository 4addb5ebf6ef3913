/*
 * Carries two strings that Gson reads from the JSON keys locality and subject.
 */
package app.vehicle.manage.places_search.places_response

import com.google.gson.annotations.SerializedName

data class ParsedText(
    @SerializedName("locality")
    val locality: String,
    @SerializedName("subject")
    val subject: String
)
