package app.vehicle.manage.Pojos

import com.google.gson.annotations.SerializedName

/**
 * The reply to an OTP or password-reset request: the task id to poll for the outcome.
 */
data class ForgotPasswordPojoNew(
    @SerializedName("task_id")
    val taskId: String
)
