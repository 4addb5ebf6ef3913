package app.vehicle.manage.places_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.vehicle.manage.Pojos.PlaceSearchModel
import app.vehicle.manage.screen.utils.Coroutines
import app.vehicle.manage.screen.utils.Result

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Place autocomplete for the places sheet. As in PlacesSearchActivity, text shorter than three
 * characters clears the list, and each text's results are kept so it is searched only once.
 */
@HiltViewModel
class PlaceViewModel @Inject constructor(
    private val placesSearchRepository: PlacesSearchRepository
) : ViewModel() {

    private val _places = MutableLiveData<List<PlaceSearchModel>>()
    val places: LiveData<List<PlaceSearchModel>> = _places

    private val searchedPlaces = HashMap<String, List<PlaceSearchModel>>()

    /**
     * The text searched last; a reply for older text is kept but not shown.
     */
    private var currentText = ""

    fun searchPlaces(text: String) {
        currentText = text
        if (text.length < 3) {
            _places.value = emptyList()
            return
        }
        searchedPlaces[text]?.let {
            _places.value = it
            return
        }
        Coroutines.main {
            when (val result = placesSearchRepository.getPlaces(text)) {
                is Result.Success -> {
                    val places = result.data.features.orEmpty().map { feature ->
                        // Coordinates come as [longitude, latitude].
                        val coordinates = feature.geometry?.coordinates.orEmpty()
                        PlaceSearchModel().apply {
                            placeName = feature.properties?.name ?: ""
                            placeAddress = feature.properties?.label ?: ""
                            placeLongitude = coordinates.getOrNull(0) ?: 0.0
                            placeLatitude = coordinates.getOrNull(1) ?: 0.0
                        }
                    }
                    searchedPlaces[text] = places
                    if (text == currentText) {
                        _places.value = places
                    }
                }
                is Result.APIError, is Result.Error -> {
                    if (text == currentText) {
                        _places.value = emptyList()
                    }
                }
            }
        }
    }
}
