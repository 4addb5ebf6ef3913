/*
 * Downloads the expired-vehicle list, hands it to RealmManager, and tells the caller once the
 * local data has been updated. The request authenticates with HTTP Basic credentials built from
 * the stored username and password. Only a 200 reply reaches RealmManager.checkExpiredVehicles,
 * whose completion is forwarded to the caller's delegate. Other codes and network failures are
 * only logged, so in those cases the delegate is never called.
 */
package app.vehicle.manage

import android.content.Context
import android.util.Log

import app.vehicle.manage.Pojos.ExpiryVehicles
import app.vehicle.manage.interfaces.RealmDataUpdatedDelegate
import app.vehicle.manage.interfaces.RequestInterface
import app.vehicle.manage.managers.RealmManager
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.retrofit.ResponseModel
import app.vehicle.manage.utils.FlipperInitializer

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ExpiredVehiclesFunctions {

    /**
     * Shared by all calls, and replaced at the start of each one.
     */
    private var sessionManager: SessionManager? = null

    @JvmStatic
    fun fetchExpiredListFromServer(
        context: Context?,
        delegate: RealmDataUpdatedDelegate
    ) {
        sessionManager =
            SessionManager.getInstance(context)
        // toString on a null username or password yields the text null, which is then encoded into
        // the header.
        val api_token = Credentials.basic(
            sessionManager?.username.toString(),
            sessionManager?.password.toString()
        )


        val logging = HttpLoggingInterceptor()
        // set your desired log level
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        logging.redactHeader("Authorization")

        // A new client is built on every call, and reads and connects each time out after 45
        // seconds.
        val httpClient: OkHttpClient.Builder =
            OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .connectTimeout(45, TimeUnit.SECONDS)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())

        val client: OkHttpClient = httpClient.build()
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.vehicle-tracking.example/api/v1/auth/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val requestInterface = retrofit.create(RequestInterface::class.java)
        val responseModel = requestInterface.getExpiredVehicles(api_token)
        responseModel.enqueue(object : Callback<ResponseModel<List<ExpiryVehicles>>?> {
            override fun onResponse(
                call: Call<ResponseModel<List<ExpiryVehicles>>?>,
                response: Response<ResponseModel<List<ExpiryVehicles>>?>
            ) {
                if (response.code() == 200) {
                    val responseData = response.body()!!
                    val data = responseData.data
                    // The delegate wrapper passes completion through unchanged. The caller
                    // therefore hears back only after RealmManager finishes, not when the response
                    // arrives.
                    RealmManager.getInstance()
                        .checkExpiredVehicles(
                            data,
                            object : RealmDataUpdatedDelegate {
                                override fun realmDataUpdated() {
                                    delegate.realmDataUpdated()
                                }
                            })
                    Log.d("TAG", "TAG")
                }
            }

            override fun onFailure(call: Call<ResponseModel<List<ExpiryVehicles>>?>, t: Throwable) {
                Log.d("TAG", "TAG")
            }
        })
    }

}
