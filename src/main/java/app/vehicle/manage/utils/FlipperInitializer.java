/*
 * The network interceptor every Retrofit client adds for the debugging plugin. No such plugin
 * runs here, so it hands each request on unchanged.
 */
package app.vehicle.manage.utils;

import okhttp3.Interceptor;

public final class FlipperInitializer {
    private FlipperInitializer() {
    }

    public static Interceptor createNetworkPluginInterceptor() {
        return chain -> chain.proceed(chain.request());
    }
}
