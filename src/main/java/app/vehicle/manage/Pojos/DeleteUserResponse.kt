/*
 * Gson reads the keys success and task_id directly; either may be null.
 */
package app.vehicle.manage.Pojos

data class DeleteUserResponse(
        var success: Boolean?,
        var task_id: String?
)
