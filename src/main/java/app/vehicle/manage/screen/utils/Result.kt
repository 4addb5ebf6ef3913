package app.vehicle.manage.screen.utils

/**
 * Outcome of one API call: the parsed body, a failure the server reported, or an exception.
 */
sealed class Result<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result<T>()

    data class Error(val exception: Exception) : Result<Nothing>()

    /**
     * The server answered, but not with a usable body; string is the message to show.
     */
    data class APIError(val string: String) : Result<Nothing>()
}
