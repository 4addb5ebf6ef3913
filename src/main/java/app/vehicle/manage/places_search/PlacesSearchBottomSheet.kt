/*
 * A bottom sheet for picking a place by typing its name. The typed text goes to PlaceViewModel,
 * the places it finds are listed with name and address, and tapping one hands it to the caller's
 * callback and closes the sheet. A sheet that the framework recreates, after a rotation or a
 * restored process, has no callback and closes at once.
 */
package app.vehicle.manage.places_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.vehicle.manage.Pojos.PlaceSearchModel
import app.vehicle.manage.databinding.FragmentPlacesSearchBinding
import app.vehicle.manage.databinding.ItemSearchedPlaceBinding
import app.vehicle.manage.screen.BaseBottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class PlacesSearchBottomSheet(private val onPlaceSelected: ((PlaceSearchModel) -> Unit)? = null) :
    Hilt_PlacesSearchBottomSheet() {

    private val viewModel: PlaceViewModel by viewModels()
    private lateinit var binding: FragmentPlacesSearchBinding
    private val placesAdapter = PlacesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onPlaceSelected == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlacesSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listSearchedPlaces.layoutManager = LinearLayoutManager(requireContext())
        binding.listSearchedPlaces.adapter = placesAdapter
        binding.edtPlacesSearch.doAfterTextChanged {
            viewModel.searchPlaces(it.toString())
        }
        // Clearing the text also clears the list, through the text watcher.
        binding.imgResetPlaceSearch.setOnClickListener {
            binding.edtPlacesSearch.setText("")
        }
        viewModel.places.observe(viewLifecycleOwner) {
            placesAdapter.setPlaces(it)
        }
    }

    private inner class PlacesAdapter : RecyclerView.Adapter<PlacesAdapter.PlaceViewHolder>() {

        private var places: List<PlaceSearchModel> = emptyList()

        fun setPlaces(places: List<PlaceSearchModel>) {
            this.places = places
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder =
            PlaceViewHolder(ItemSearchedPlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
            val place = places[position]
            holder.binding.textSearchedPlaceName.text = place.placeName
            holder.binding.textSearchedPlaceAddress.text = place.placeAddress
            holder.binding.layoutMainSearchedPlaces.setOnClickListener {
                onPlaceSelected?.invoke(place)
                dismiss()
            }
        }

        override fun getItemCount(): Int = places.size

        inner class PlaceViewHolder(val binding: ItemSearchedPlaceBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
