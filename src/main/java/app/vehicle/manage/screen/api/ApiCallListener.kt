package app.vehicle.manage.screen.api

/**
 * Callbacks of a view-model request. Every method has an empty default, so a caller overrides
 * only the outcomes it handles.
 */
interface ApiCallListener {
    fun onStarted() {}

    fun onSuccess(data: Any) {}

    /**
     * The server answered with an error; errorMessage is its message.
     */
    fun onApiError(errorMessage: String) {}

    /**
     * The call failed with an exception, no connection included.
     */
    fun onError(errorMessage: String) {}
}
