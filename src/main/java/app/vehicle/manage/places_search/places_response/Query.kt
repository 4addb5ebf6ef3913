/*
 * Holds the query section of a place-search JSON response, which Gson fills by matching each
 * property to the key in its SerializedName annotation. Every property is nullable, so a key
 * absent from the JSON leaves that property null.
 */
package app.vehicle.manage.places_search.places_response

import com.google.gson.annotations.SerializedName

data class Query(

	@field:SerializedName("boundary.country")
	val boundaryCountry: List<String?>?,

	@field:SerializedName("lang")
	val lang: Lang?,

	@field:SerializedName("layers")
	val layers: List<String?>?,

	@field:SerializedName("parsed_text")
	val parsedText: ParsedText?,

	@field:SerializedName("parser")
	val parser: String?,

	@field:SerializedName("private")
	val `private`: Boolean?,

	@field:SerializedName("querySize")
	val querySize: Int?,

	@field:SerializedName("size")
	val size: Int?,

	@field:SerializedName("text")
	val text: String?
)
