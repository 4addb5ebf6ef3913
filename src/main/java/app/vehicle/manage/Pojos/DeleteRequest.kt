package app.vehicle.manage.Pojos

/**
 * Snake_case property names have no SerializedName, so they serve directly as keys.
 */
data class DeleteRequest(
        var device_ids: List<Int>?,
        var request_type: String?,
        var user_id: String?
)
