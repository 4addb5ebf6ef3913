package app.vehicle.manage.Pojos

import com.google.gson.annotations.SerializedName

/**
 * The body of an unlink request: the ids of the chosen devices, the kind of request and the user.
 */
data class DeleteRequest(
        @SerializedName("device_ids")
        var itemsIds: List<Int>?,
        @SerializedName("request_type")
        var itemsType: String?,
        @SerializedName("user_id")
        var userId: String?
)
