package app.vehicle.manage.screen.repository

import app.vehicle.manage.Pojos.PushyApiResponse
import app.vehicle.manage.screen.api.APIServices
import app.vehicle.manage.screen.utils.NetworkConnectionInterceptor
import app.vehicle.manage.screen.utils.Result
import app.vehicle.manage.screen.utils.RetrofitInstance
import app.vehicle.manage.screen.utils.SafeApiCall

import com.google.gson.JsonObject

/**
 * Fetches the token that lets the app join a call channel.
 */
class AgoraRepository(networkConnectionInterceptor: NetworkConnectionInterceptor) : SafeApiCall() {

    val service: APIServices =
        RetrofitInstance.getRetrofitInstance(
            networkConnectionInterceptor,
            "https://api.tracking.example/api/v1/auth/"
        ).create(
            APIServices::class.java
        )

    /**
     * The channel name is sent as "channel_name"; the token comes back in the reply.
     */
    suspend fun getAgoraRtmToken(authorization: String, channelName: String): Result<PushyApiResponse> {
        return safeApiCall(
            call = {
                service.getAgoraRtmToken(authorization, JsonObject().apply {
                    addProperty("channel_name", channelName)
                })
            },
            errorApiRequest = "Error in getting call token"
        )
    }
}
