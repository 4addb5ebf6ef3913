/*
 * Holds one lazily created Retrofit service for RequestInterface. Its client logs full request and
 * response bodies and carries the interceptor from
 * FlipperInitializer.createNetworkPluginInterceptor. No timeouts are set, so OkHttp's defaults
 * apply.
 */
package app.vehicle.manage.retrofit;

import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.utils.FlipperInitializer;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TraccarRetrofitClient {
    private static TraccarRetrofitClient instance;
    private final RequestInterface authService;
    private final OkHttpClient client;
    private final Retrofit retrofit;

    public TraccarRetrofitClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        interceptor.redactHeader("Authorization");

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The logging interceptor is an application interceptor and sees each call once. The
        // plugin interceptor is a network interceptor and sees every request actually sent,
        // including redirects and retries.
        builder.addInterceptor(interceptor)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor());

        client = builder.build();

        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.vehicle-service.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        authService = retrofit.create(RequestInterface.class);
    }

    public static TraccarRetrofitClient getInstance() {

        if (instance == null) {
            instance = new TraccarRetrofitClient();
        }
        return instance;
    }

    public RequestInterface getExploreService() {
        return authService;
    }
}
