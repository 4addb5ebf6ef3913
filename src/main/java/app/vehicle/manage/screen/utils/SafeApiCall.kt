package app.vehicle.manage.screen.utils

import org.json.JSONObject

import retrofit2.Response

/**
 * Base of the repositories: runs one Retrofit call and folds its outcome into a Result.
 */
abstract class SafeApiCall {

    /**
     * A 2xx with a body gives Success. Any other answer gives APIError with the "message" of the
     * error body when it has one, else errorApiRequest. A thrown exception, no connection
     * included, gives Error.
     */
    suspend fun <T : Any> safeApiCall(
        call: suspend () -> Response<T>,
        errorApiRequest: String
    ): Result<T> {
        return try {
            val response = call.invoke()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.Success(body)
            } else {
                Result.APIError(errorMessage(response) ?: errorApiRequest)
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    private fun errorMessage(response: Response<*>): String? {
        return try {
            val text = response.errorBody()?.string()
            if (text.isNullOrEmpty()) null
            else JSONObject(text).optString("message").ifEmpty { null }
        } catch (e: Exception) {
            null
        }
    }
}
