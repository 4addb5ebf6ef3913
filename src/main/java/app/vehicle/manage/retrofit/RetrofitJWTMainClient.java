/*
 * Holds one lazily created Retrofit service for RequestInterface, on a client with 45 second read,
 * connect and write timeouts. No callback executor is set, so on Android Retrofit delivers
 * enqueued-call callbacks on the main thread; this is the difference from RetrofitJWTClient.
 */
package app.vehicle.manage.retrofit;

import app.vehicle.manage.interfaces.RequestInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitJWTMainClient {
    private static RetrofitJWTMainClient instance;
    private final RequestInterface authService;
    private final OkHttpClient client;
    private final Retrofit retrofit;

    public RetrofitJWTMainClient() {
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
                .client(client)
                .build();

        authService = retrofit.create(RequestInterface.class);
    }

    /**
     * Builds the instance on the first call and returns that same one afterwards. Nothing clears
     * it, so the client lives as long as the process.
     */
    public static RetrofitJWTMainClient getInstance() {

        if (instance == null) {
            instance = new RetrofitJWTMainClient();
        }
        return instance;
    }

    public RequestInterface getExploreService() {
        return authService;
    }
}
