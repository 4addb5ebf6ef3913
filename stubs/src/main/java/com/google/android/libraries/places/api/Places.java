/*
 * Stand-in for the Places SDK's Places (com.google.android.libraries.places:places). The served
 * versions (6.0.2, 6.1.0) do not run here: they need a Java 21 runtime (initialising fails on
 * this JDK 17 with NoClassDefFoundError java/lang/MatchException), and they no longer have
 * Places.initialize(Context, String), which the app calls. Holds the API key the app sets up.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (context == null) {
            throw new NullPointerException("Context must not be null.");
        }
        if (apiKey == null || apiKey.trim().isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        Places.apiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}
