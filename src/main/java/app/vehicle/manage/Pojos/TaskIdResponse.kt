/*
 * Holds a nullable success flag and a task id string mapped from the task_id key.
 */
package app.vehicle.manage.Pojos

import com.google.gson.annotations.SerializedName

data class TaskIdResponse(
    @field:SerializedName("success")
    val success: Boolean?,

    @field:SerializedName("task_id")
    val taskId: String?
)
