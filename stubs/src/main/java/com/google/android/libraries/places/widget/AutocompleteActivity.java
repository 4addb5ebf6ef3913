/*
 * Stand-in for the legacy Places widget's AutocompleteActivity, absent from the served Places 6.x
 * (which also does not run on this JDK 17; see Places). A plain version of that Google service:
 * the typed text is looked up with the platform's Geocoder (its listener form from API 33, else
 * off the main thread), the matches (limited to the requested country) are listed, and the one
 * tapped is returned as a Place with the requested fields. Back returns RESULT_CANCELED; a failed
 * lookup returns RESULT_ERROR. Built in code: the stand-in has no resources.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;
    private static final int MAX_RESULTS = 10;

    private final ExecutorService lookups = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private List<String> fields;
    private String country;
    private LinearLayout results;
    private int lookupNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> requested = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        fields = requested == null ? new ArrayList<>() : requested;
        country = getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY);

        // No launch mode is read, so FULLSCREEN and OVERLAY get the same full-screen list here,
        // unlike the Places widget, which shows OVERLAY as a card over the calling screen.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setHint("Search");
        query.setSingleLine(true);
        root.addView(query);
        ScrollView scroll = new ScrollView(this);
        results = new LinearLayout(this);
        results.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(results);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                lookUp(s.toString());
            }
        });
        String initial = getIntent().getStringExtra(Autocomplete.EXTRA_QUERY);
        if (initial != null) {
            query.setText(initial);
            query.setSelection(initial.length());
        }
    }

    private void lookUp(String text) {
        int number = ++lookupNumber;
        results.removeAllViews();
        if (text.trim().isEmpty()) {
            return;
        }
        if (!Geocoder.isPresent()) {
            fail("No geocoder on this device");
            return;
        }
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(text, MAX_RESULTS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> found) {
                    main.post(() -> {
                        if (number == lookupNumber) {
                            show(found);
                        }
                    });
                }

                @Override
                public void onError(String message) {
                    main.post(() -> fail(message));
                }
            });
            return;
        }
        lookups.execute(() -> {
            try {
                List<Address> found = geocoder.getFromLocationName(text, MAX_RESULTS);
                main.post(() -> {
                    if (number == lookupNumber) {
                        show(found);
                    }
                });
            } catch (IOException e) {
                main.post(() -> fail(e.getMessage()));
            }
        });
    }

    private void show(List<Address> found) {
        results.removeAllViews();
        for (Address address : found) {
            // A match with no country code is kept, so the country limit is looser here than in
            // the Places widget, where the service itself returns only places in the requested
            // countries.
            if (country != null && address.getCountryCode() != null
                    && !country.equalsIgnoreCase(address.getCountryCode())) {
                continue;
            }
            TextView row = new TextView(this);
            row.setText(addressText(address));
            row.setPadding(16, 24, 16, 24);
            row.setOnClickListener(v -> choose(address));
            results.addView(row);
        }
    }

    private static String addressText(Address address) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(address.getAddressLine(i));
        }
        if (text.length() == 0 && address.getFeatureName() != null) {
            text.append(address.getFeatureName());
        }
        return text.toString();
    }

    /** Returns the place with only the requested fields filled in. */
    private void choose(Address address) {
        String text = addressText(address);
        String name = address.getFeatureName() != null ? address.getFeatureName() : text;
        LatLng latLng = address.hasLatitude() && address.hasLongitude()
                ? new LatLng(address.getLatitude(), address.getLongitude()) : null;
        String id = latLng == null ? text : String.format(Locale.US, "%.6f,%.6f", latLng.latitude, latLng.longitude);
        Place place = new Place(
                fields.contains(Place.Field.ID.name()) ? id : null,
                fields.contains(Place.Field.NAME.name()) ? name : null,
                fields.contains(Place.Field.ADDRESS.name()) ? text : null,
                fields.contains(Place.Field.LAT_LNG.name()) ? latLng : null,
                fields.contains(Place.Field.PHONE_NUMBER.name()) ? address.getPhone() : null);
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        finish();
    }

    private void fail(String message) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, message));
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        lookups.shutdownNow();
        super.onDestroy();
    }
}
