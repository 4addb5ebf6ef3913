package app.vehicle.manage.Pojos

import com.google.gson.annotations.SerializedName

/**
 * The reply to registering a push token, and to asking for a call token: the token and the app
 * id that go with it. Either may be null when the server leaves it out.
 */
data class PushyApiResponse(
    @field:SerializedName("token")
    val token: String?,

    @field:SerializedName("app_id")
    val app_id: String?
)
