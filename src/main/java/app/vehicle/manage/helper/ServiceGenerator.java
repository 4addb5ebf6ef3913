package app.vehicle.manage.helper;

import app.vehicle.manage.interfaces.RequestInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the client for file uploads to the load/unload host. Uploads take longer than plain
 * calls, so the timeouts are two minutes, and only headers are logged, not the file bodies.
 */
public class ServiceGenerator {

    public static RequestInterface createService() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.HEADERS);

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .addInterceptor(logging)
                .build();

        return new Retrofit.Builder()
                .baseUrl("https://api.vehicle-tracker.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RequestInterface.class);
    }
}
