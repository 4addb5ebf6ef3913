package app.vehicle.manage.screen.utils

import android.content.Context
import android.net.ConnectivityManager

import app.vehicle.manage.R

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stops a request before it is sent when the phone has no connection. The IOException it throws
 * reaches safeApiCall, which turns it into Result.Error with this message.
 */
class NetworkConnectionInterceptor(context: Context) : Interceptor {

    private val applicationContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isInternetAvailable())
            throw IOException(applicationContext.getString(R.string.s_make_sure_you_have_an_active_data_connection))
        return chain.proceed(chain.request())
    }

    @Suppress("DEPRECATION")
    private fun isInternetAvailable(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
