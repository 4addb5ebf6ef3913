/*
 * Holds one language record that Gson reads from JSON, with each key fixed by its @SerializedName
 * annotation.
 */
package app.vehicle.manage.places_search.places_response

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property leaves its JSON key unchanged; editing the annotation string changes which
 * key fills it.
 */
data class Lang(
    @SerializedName("defaulted")
    val defaulted: Boolean,
    @SerializedName("iso6391")
    val iso6391: String,
    @SerializedName("iso6393")
    val iso6393: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("via")
    val via: String
)
