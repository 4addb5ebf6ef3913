/*
 * Shows a back button and a list of five nearby-place categories. onCreate inflates the layout,
 * binds the annotated view and click handler, builds the category names from string resources and
 * gives them to a NearbyPlacesAdapter.
 */
package app.vehicle.manage.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;
import app.vehicle.manage.adapters.NearbyPlacesAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

public class NearbyPlacesActivity extends AppCompatActivity {

    //Views
    @BindView(R.id.list_nearbyPlaces) RecyclerView nearbyPlacesRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_places);
        // Must come after setContentView, because binding searches the inflated layout for
        // list_nearbyPlaces and img_goBackNearbyPlaces.
        ButterKnife.bind(this);

        // Creating the list of location to show
        ArrayList<String> list = new ArrayList<>();
        // The order of these adds is the order of the rows. The labels come from resources, so
        // they follow the device's locale.
        list.add(getString(R.string.text_gas_station));
        list.add(getString(R.string.text_restroom));
        list.add(getString(R.string.text_restaurant));
        list.add(getString(R.string.text_medical_facility));
        list.add(getString(R.string.text_police_station));

        // Setup the adapter to display the list
        nearbyPlacesRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives this activity as its context together with the five labels.
        nearbyPlacesRecycler.setAdapter(new NearbyPlacesAdapter(NearbyPlacesActivity.this, list));

    }

    @OnClick(R.id.img_goBackNearbyPlaces)
    void onClickGoBack() {
        // Sends the on-screen back arrow through onBackPressed, so it acts exactly like the system
        // back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
