/*
 * Stand-in for Google Maps' MapsInitializer (play-services-maps needs Google Play services, a
 * separate host program). The stand-in map needs no renderer to load, so initialising succeeds
 * once a context is given.
 */
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private static final int SUCCESS = 0;

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        return SUCCESS;
    }
}
