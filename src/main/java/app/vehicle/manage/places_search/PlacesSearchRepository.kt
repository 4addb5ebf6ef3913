/*
 * Builds the Retrofit service for the places host once, when the repository is created. It then
 * runs each autocomplete query through the inherited safeApiCall, so callers get a
 * Result<PlacesResponse> to match on rather than a raw response.
 */
package app.vehicle.manage.places_search

import app.vehicle.manage.places_search.places_response.PlacesResponse
import app.vehicle.manage.screen.api.APIServices
import app.vehicle.manage.screen.utils.NetworkConnectionInterceptor
import app.vehicle.manage.screen.utils.Result
import app.vehicle.manage.screen.utils.RetrofitInstance
import app.vehicle.manage.screen.utils.SafeApiCall

/**
 * Place autocomplete on the same places host that PlacesSearchActivity asks.
 */
class PlacesSearchRepository(networkConnectionInterceptor: NetworkConnectionInterceptor) : SafeApiCall() {

    /**
     * Created once per repository; every getPlaces call reuses this service and the interceptor
     * passed in.
     */
    val service: APIServices =
        RetrofitInstance.getRetrofitInstance(
            networkConnectionInterceptor,
            "https://routing.placesearch.example/"
        ).create(
            APIServices::class.java
        )

    /**
     * Searches within India, as the activity does.
     */
    suspend fun getPlaces(text: String): Result<PlacesResponse> {
        // The text is passed on as given, with no length check or trimming here.
        return safeApiCall(
            call = { service.getPlaces(text, "IN") },
            errorApiRequest = "Error in searching places"
        )
    }
}
