/*
 * Stand-in for the legacy Places widget's Autocomplete, absent from the served Places 6.x (which
 * also does not run on this JDK 17; see Places): builds the intent for AutocompleteActivity and
 * reads the chosen place back from its result.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_MODE = "places.mode";
    static final String EXTRA_FIELDS = "places.fields";
    static final String EXTRA_QUERY = "places.initial_query";
    static final String EXTRA_COUNTRY = "places.country";
    static final String EXTRA_PLACE = "places.selected_place";
    static final String EXTRA_STATUS = "places.status";

    private Autocomplete() {
    }

    /**
     * The library class also has getStatusFromIntent for reading an error result; this stub offers
     * only this reader of the chosen place.
     */
    public static Place getPlaceFromIntent(Intent intent) {
        Place place = intent.getParcelableExtra(EXTRA_PLACE);
        if (place == null) {
            throw new IllegalArgumentException("Intent expected to contain a Place, but doesn't.");
        }
        return place;
    }

    /**
     * Only mode, fields, initial query and country reach the intent here; the library builder also
     * takes a location bias, a type filter and a hint, which this stub lacks.
     */
    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private String initialQuery;
        private String country;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public IntentBuilder setInitialQuery(String query) {
            this.initialQuery = query;
            return this;
        }

        /** Limits the results to one country, by its two-letter ISO 3166 code. */
        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Context context) {
            if (!Places.isInitialized()) {
                throw new IllegalStateException("Places must be initialized first.");
            }
            ArrayList<String> fieldNames = new ArrayList<>();
            for (Place.Field field : fields) {
                fieldNames.add(field.name());
            }
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra(EXTRA_MODE, mode.name())
                    .putStringArrayListExtra(EXTRA_FIELDS, fieldNames)
                    .putExtra(EXTRA_QUERY, initialQuery)
                    .putExtra(EXTRA_COUNTRY, country);
        }
    }
}
