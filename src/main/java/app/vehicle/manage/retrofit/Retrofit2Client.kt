/*
 * Builds a single Retrofit service for the auth API, backed by an OkHttp client with 45-second
 * read, connect and write timeouts and with Gson converting the JSON bodies. The client, the
 * Retrofit object and the service are all created once in init. Callers reach them through the
 * companion's instance property and then exploreService.
 */
package app.vehicle.manage.retrofit

import app.vehicle.manage.interfaces.RequestInterface
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class Retrofit2Client {
    private val authService: RequestInterface
    private val retrofit: Retrofit
    private val client: OkHttpClient

    init {
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)  // or BASIC or HEADERS
        client = OkHttpClient.Builder()
            .readTimeout(45, TimeUnit.SECONDS)
            .connectTimeout(45, TimeUnit.SECONDS)
            .writeTimeout(45, TimeUnit.SECONDS)
            .build()

        // Retrofit resolves relative endpoint paths against this base URL, which needs its
        // trailing slash.
        retrofit = Retrofit.Builder()
            .baseUrl("https://service.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        authService = retrofit.create(RequestInterface::class.java)
    }

    /**
     * This returns the one service object that was created in init.
     */
    val exploreService: RequestInterface
        get() = authService

    companion object {
        private var clientInstance: Retrofit2Client? = null


        @JvmStatic
        val instance: Retrofit2Client
            get() {
                // The client is built on the first access, and every later access returns that
                // same object.
                if (clientInstance == null) {
                    clientInstance = Retrofit2Client()
                }
                return clientInstance!!
            }
    }
}
