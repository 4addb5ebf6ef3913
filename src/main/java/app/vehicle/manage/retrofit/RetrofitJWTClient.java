/*
 * Holds one lazily created Retrofit service for RequestInterface, on a client with 45 second read,
 * connect and write timeouts. Callbacks from enqueued calls run on a dedicated single-thread
 * executor rather than the Android main thread, so callers must switch threads before touching
 * views.
 */
package app.vehicle.manage.retrofit;

import app.vehicle.manage.interfaces.RequestInterface;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitJWTClient {
    private static RetrofitJWTClient instance;
    private final RequestInterface authService;
    private final OkHttpClient client;
    private final Retrofit retrofit;

    public RetrofitJWTClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);

        client = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.vehicle-service.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(Executors.newSingleThreadExecutor())
                .client(client)
                .build();

        authService = retrofit.create(RequestInterface.class);
    }

    /**
     * Returns the same instance on every later call. The public constructor still allows separate
     * instances, each with its own client and executor.
     */
    public static RetrofitJWTClient getInstance() {

        if (instance == null) {
            instance = new RetrofitJWTClient();
        }
        return instance;
    }

    public RequestInterface getExploreService() {
        return authService;
    }
}
