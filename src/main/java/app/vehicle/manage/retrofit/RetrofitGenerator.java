/*
 * Builds Retrofit service proxies against one base URL, either plain or with HTTP Basic
 * credentials. Two Retrofit instances live in static fields. sRetrofit has no custom client until
 * createWithAuthentication supplies credentials. sRetrofitWithoutAuth starts on a client with 45
 * second timeouts and body logging, and the track path rebuilds it. Both credential paths add
 * interceptors to the one shared sHttpClientBuilder, so whatever one path adds also appears in
 * every client later built by the other.
 */
package app.vehicle.manage.retrofit;

import android.text.TextUtils;

import app.vehicle.manage.utils.FlipperInitializer;

import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitGenerator {
    /**
     * Both token methods mutate this builder in place, and it is never reset.
     */
    private static final OkHttpClient.Builder sHttpClientBuilder = new OkHttpClient.Builder();
    private static final Retrofit.Builder  sRetrofitBuilder = new Retrofit
            .Builder()
            .baseUrl("https://api.vehicle-service.example/api/v1/auth/")
            .addConverterFactory(GsonConverterFactory.create());

    private static Retrofit sRetrofit = sRetrofitBuilder.build();

    /**
     * Returns a service on whatever sRetrofitWithoutAuth holds at call time, which is the
     * credentialed instance once createWithTokenForTrack has rebuilt it.
     */
    public static <S> S createWithoutAuthentication(Class<S> serviceClass) {
        return sRetrofitWithoutAuth.create(serviceClass);
    }
    private  static  final  HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .readTimeout(45, TimeUnit.SECONDS)
            .connectTimeout(45, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
            .build();

    private static final Retrofit.Builder sRetrofitBuilderWithoutAuth = new Retrofit
            .Builder()
            .baseUrl("https://api.vehicle-service.example/api/v1/auth/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create());

    private static Retrofit sRetrofitWithoutAuth = sRetrofitBuilderWithoutAuth.build();

    /**
     * Both values must be non-empty for credentials to be attached. If either is null or empty, a
     * service on the current sRetrofitWithoutAuth is returned and nothing is rebuilt.
     */
    public static <S> S createWithAuthenticationForTrack(Class<S> serviceClass, String clientAPI, String Pin) {
        if (!TextUtils.isEmpty(clientAPI) && !TextUtils.isEmpty(Pin)) {
            String authToken = Credentials.basic(clientAPI, Pin);
            return createWithTokenForTrack(serviceClass, authToken);
        } else {
            return sRetrofitWithoutAuth.create(serviceClass);
        }
    }

    private static <S> S createWithTokenForTrack(Class<S> serviceClass, String token) {
        if ((!TextUtils.isEmpty(token))) {
            AuthenticationInterceptor interceptor =
                    new AuthenticationInterceptor(token);
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
            // Keep the basic auth credentials out of the log
            httpLoggingInterceptor.redactHeader("Authorization");

            // The client is rebuilt only when the builder holds no interceptor equal to the new
            // one. The redacting logger is added after the auth interceptor, so it sees each
            // request after the Authorization header is set.
            if (!sHttpClientBuilder.interceptors().contains(interceptor)) {
                sHttpClientBuilder.addInterceptor(interceptor)
                        .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor());
                sHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
                // The new client comes from sHttpClientBuilder, which sets no timeouts. It
                // replaces okHttpClient and its 45 second timeouts for sRetrofitWithoutAuth.
                sRetrofitBuilderWithoutAuth.client(sHttpClientBuilder.build());
                sRetrofitWithoutAuth = sRetrofitBuilderWithoutAuth.build();
            }
        }
        return sRetrofitWithoutAuth.create(serviceClass);
    }

    public static <S> S createWithAuthentication(Class<S> serviceClass,
                                                 String clientID, String clientSecret) {

        if (!TextUtils.isEmpty(clientID) && !TextUtils.isEmpty(clientSecret)) {
            String authToken = Credentials.basic(clientID, clientSecret);
            return createWithToken(serviceClass, authToken);
        } else {
            return sRetrofit.create(serviceClass);
        }
    }

    private static <S> S createWithToken(Class<S> serviceClass, String token) {

        if ((!TextUtils.isEmpty(token))) {
            AuthenticationInterceptor interceptor =
                    new AuthenticationInterceptor(token);

            if (!sHttpClientBuilder.interceptors().contains(interceptor)) {
                sHttpClientBuilder.addInterceptor(interceptor)
                        .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor());

                sRetrofitBuilder.client(sHttpClientBuilder.build());
                sRetrofit = sRetrofitBuilder.build();
            }
        }

        return sRetrofit.create(serviceClass);
    }
}
