/*
 * Lets the user pick a place by typing a query, then returns the chosen name, address, latitude
 * and longitude to the calling activity as its result. setUpPlacesList decides on each text
 * change. Short text clears the list, and text already cached in placesMap is shown at once.
 * Medium-length text goes to the open route search endpoint through Retrofit, and long text opens
 * the Google Places autocomplete overlay. HTTP results are parsed into PlaceSearchModel entries
 * and cached under the exact query, then shown by calling setUpPlacesList again, which now finds
 * the cache. A row tap or an autocomplete pick ends in moveToCallingActivity; cancel, back and a
 * cancelled overlay end in searchCancelled.
 */
package app.vehicle.manage.activity.searchPlaces;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.PlaceSearchModel;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.PlacesSearchAdapter;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.helper.RecyclerItemClickListener;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.utils.FlipperInitializer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PlacesSearchActivity extends AppCompatActivity {
    private SessionManager mSessionManager;
    
    /**
     * Cache from the exact query text to its HTTP results, so "Pune" and "pune " are separate
     * keys. Entries are copies, so clearing placesList leaves them intact.
     */
    HashMap<String, ArrayList<PlaceSearchModel>> placesMap;
    /**
     * Rows currently shown; item taps index into this list, so it must match what the current
     * adapter holds.
     */
    private ArrayList<PlaceSearchModel> placesList;

    @BindView(R.id.img_resetPlaceSearch)
    AppCompatImageView img_resetPlaceSearch;
    @BindView(R.id.edt_placesSearch)
    EditText edt_placesSearch;
    @BindView(R.id.list_searchedPlaces)
    RecyclerView list_searchedPlaces;
    @BindView(R.id.progress_placesSearch)
    ProgressBar progress_placesSearch;
    @BindView(R.id.img_cancelPlaceSearch)
    AppCompatImageView img_cancelPlaceSearch;

    /**
     * Request code that lets onActivityResult pick out the autocomplete overlay's result.
     */
    public static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_places_search);
        ButterKnife.bind(this);

        placesList = new ArrayList<>();
        placesMap = new HashMap<>();

        this.mSessionManager = SessionManager.getInstance(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PlacesSearchActivity.this);
        list_searchedPlaces.setLayoutManager(linearLayoutManager);

        list_searchedPlaces.addOnItemTouchListener(new RecyclerItemClickListener(PlacesSearchActivity.this, list_searchedPlaces, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position indexes placesList, which is the same list handed to the
                // current adapter.
                PlaceSearchModel placeSearchModel = placesList.get(position);
                moveToCallingActivity(placeSearchModel.getPlaceName(), placeSearchModel.getPlaceAddress(), placeSearchModel.getPlaceLatitude(), placeSearchModel.getPlaceLongitude());
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

        // Initializing the Places API
        // with the help of our API_KEY
        if (!Places.isInitialized()) {

            // An empty stored key means no key is known yet, so initialization is left to
            // CommonMethods.getGcpApiKey instead of being done with an empty key.
            if (!mSessionManager.getApiKey().equals("")) {
                Places.initialize(PlacesSearchActivity.this, mSessionManager.getApiKey());
            } else {
                CommonMethods.getGcpApiKey(PlacesSearchActivity.this);
            }
        }
    }

    @OnClick(R.id.img_resetPlaceSearch)
    void onClickResetSearch() {
        // Clearing the text also fires onTextChanged for the empty text; the direct call below
        // gives the same cleared list.
        edt_placesSearch.setText("");
        setUpPlacesList("");
    }

    @OnClick(R.id.img_cancelPlaceSearch)
    void onClickCancelSearch() {
        searchCancelled();
    }

    @OnTextChanged(value = R.id.edt_placesSearch, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence s) {
        setUpPlacesList(s.toString());
    }

    /*
     * After the place selection put it to calling activity
     * */
    private void moveToCallingActivity(String placeName, String placeAddress, double latitude, double longitude) {
        // Reuses the launching intent as the result, so its extras go back as well, alongside
        // placeName, placeAddress, placeLatitude and placeLongitude.
        Intent returnIntent = getIntent();
        returnIntent.putExtra("placeName", placeName);
        returnIntent.putExtra("placeAddress", placeAddress);
        returnIntent.putExtra("placeLatitude", latitude);
        returnIntent.putExtra("placeLongitude", longitude);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /*
     * When search is cancelled return to calling activity with nothing
     * */
    private void searchCancelled() {
        // The launching intent goes back unchanged, with no place extras.
        setResult(Activity.RESULT_CANCELED, getIntent());
        finish();
    }

    /*
     * Based on the text information perform the search either with google places or with open route service
     * */
    private void setUpPlacesList(String s) {
        try {
            // Length decides the path. "De" (2 chars) clears the list, "Delh" (4) uses the HTTP
            // search, and "Delhi Gate" (10) opens the Google overlay. Any cached query longer than
            // 2 chars is shown from the cache first.
            if (s.length() > 2) {
                if (placesMap.containsKey(s)) {
                    // Copies the cached list so later clears of placesList leave the cache entry
                    // intact.
                    placesList = new ArrayList<>(placesMap.get(s));
                    PlacesSearchAdapter adapter = new PlacesSearchAdapter(PlacesSearchActivity.this, placesList);
                    list_searchedPlaces.setAdapter(adapter);
                    hideProgress();
                } else {
                    if (s.length() > 8) {
                        // The list is emptied before the overlay opens, so no stale rows remain
                        // behind it.
                        hideProgress();
                        placesList.clear();
                        list_searchedPlaces.setAdapter(new PlacesSearchAdapter(PlacesSearchActivity.this, placesList));
                        googlePlacesSearch(s);
                    } else {
                        // Old rows are cleared at once so a tap cannot pick an earlier query's
                        // result while the request runs.
                        placesList.clear();
                        list_searchedPlaces.setAdapter(new PlacesSearchAdapter(PlacesSearchActivity.this, placesList));
                        getOpenRoutePlaces(s);
                    }
                }
            } else {
                hideProgress();
                placesList.clear();
                PlacesSearchAdapter adapter = new PlacesSearchAdapter(PlacesSearchActivity.this, placesList);
                list_searchedPlaces.setAdapter(adapter);
            }
        } catch (Exception ignored) {
        }
    }

    /*
     * The search using google places api
     * */
    private void googlePlacesSearch(String s) {
        try {
            // Only these fields are requested; onActivityResult reads the name, address and
            // coordinates from them.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS);

            // Start the autocomplete intent.
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields)
                    .setInitialQuery(s)
                    .setCountry("IN")
                    .build(PlacesSearchActivity.this);

            // The pick arrives later in onActivityResult under PLACE_AUTOCOMPLETE_REQUEST_CODE.
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Search the entered text with the open route service
     * */
    private void getOpenRoutePlaces(String s) {
        showProgress();
        // Query parameters: the typed text and a country boundary of "IN", the same country set
        // for the Google overlay.
        HashMap<String, String> params = new HashMap<>();
        params.put("text", s);
        params.put("boundary.country", "IN");

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // A new client is built for every request, with 10-second connect and read timeouts. The
        // logging interceptor writes full bodies, and FlipperInitializer supplies a further
        // network interceptor.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://routing.placesearch.example/")
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface request = retrofit.create(RequestInterface.class);

        Call<ResponseBody> call = request.getOpenRouteService(params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Drops a reply whose query no longer matches the field, so a slow answer for
                // "Delh" cannot overwrite the list for "Delhi"; the newer request then owns the
                // progress bar.
                if (!s.equals(edt_placesSearch.getText().toString())) {
                    return;
                }
                hideProgress();
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    placesList.clear();
                    try {
                        // A missing "features", "geometry" or "properties" object throws inside
                        // this block and ends in the request-failed toast below.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        JSONArray jsonArray = jsonObject.optJSONArray("features");
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                PlaceSearchModel placeSearchModel = new PlaceSearchModel();

                                JSONObject singleObject = jsonArray.optJSONObject(i);

                                JSONObject locationObject = singleObject.optJSONObject("geometry");
                                JSONArray locArray = locationObject.optJSONArray("coordinates");
                                // Coordinates are read as longitude at index 0 and latitude at
                                // index 1, each defaulting to 0 when absent.
                                placeSearchModel.setPlaceLongitude(locArray.optDouble(0, 0));
                                placeSearchModel.setPlaceLatitude(locArray.optDouble(1, 0));

                                JSONObject propObject = singleObject.optJSONObject("properties");
                                // The name comes from "name" and the address from "label", both
                                // defaulting to an empty string.
                                placeSearchModel.setPlaceName(propObject.optString("name", ""));
                                placeSearchModel.setPlaceAddress(propObject.optString("label", ""));

                                placesList.add(placeSearchModel);
                            }
                            // Caches a copy, then reruns setUpPlacesList with the same text, which
                            // now takes the cache branch and builds the adapter.
                            placesMap.put(s, new ArrayList<>(placesList));
                            setUpPlacesList(s);
                        } else {
                            placesList.clear();
                            // An empty result is cached too, so retyping the same text shows the
                            // empty list without a new request.
                            placesMap.put(s, new ArrayList<>(placesList));
                            setUpPlacesList(s);
                            Toast.makeText(PlacesSearchActivity.this, R.string.no_result_found, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(PlacesSearchActivity.this, getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(PlacesSearchActivity.this, getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!s.equals(edt_placesSearch.getText().toString())) {
                    return;
                }
                hideProgress();
                Toast.makeText(PlacesSearchActivity.this, getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*
     * Show list progress
     * */
    private void showProgress() {
        // The progress bar and the list are shown one at a time; hideProgress reverses this.
        progress_placesSearch.setVisibility(View.VISIBLE);
        list_searchedPlaces.setVisibility(View.GONE);
    }

    /*
     * Hide list progress
     * */
    private void hideProgress() {
        progress_placesSearch.setVisibility(View.GONE);
        list_searchedPlaces.setVisibility(View.VISIBLE);
    }

    /*
     * After selection in google places manage success and failure while forwarding model info to calling activity
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes are left to the superclass call above.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // LAT_LNG was among the requested fields, so the coordinates are read straight
                // from the returned place.
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.i("TAG", "Place: " + place.getName() + ", " + place.getId());
                Log.d("Tag", "Place: " + place.getAddress() + place.getPhoneNumber() + place.getLatLng().latitude);

                moveToCallingActivity(place.getName(), place.getAddress(), place.getLatLng().latitude, place.getLatLng().longitude);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // An error keeps the search screen open
            } else if (resultCode == RESULT_CANCELED) {
                // Indicates that the activity closed before a selection was made. For example, if
                // the user pressed the back button.
                searchCancelled();
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through searchCancelled, so the caller gets the launching intent back with the
        // cancelled code.
        searchCancelled();
    }
}
