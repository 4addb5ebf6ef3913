/*
 * Loads subscription plans from AuthRepository using the session's bearer token. It reports the
 * outcome to a caller-supplied ApiCallListener and publishes the state for the UI through
 * isLoading and subscriptionPlan. Every outcome branch resets isLoading to false.
 */
package app.vehicle.manage.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel

import app.vehicle.manage.Pojos.DataItemSubscription
import app.vehicle.manage.Pojos.SubscriptionPlan
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.screen.api.ApiCallListener
import app.vehicle.manage.screen.repository.AuthRepository
import app.vehicle.manage.screen.utils.Coroutines
import app.vehicle.manage.screen.utils.Result

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SubscriptionPurchaseViewModel @Inject constructor(
    private val repository: AuthRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * A Compose-observable list that is only ever appended to in this class. Each successful load
     * adds its plans after any that are already present.
     */
    var subscriptionPlan: SnapshotStateList<DataItemSubscription> = mutableStateListOf<DataItemSubscription>()
    fun getSubscriptionPlan(
        apiCallListener: ApiCallListener
    ) {
        // Runs synchronously, before the coroutine starts, so the listener is told about the start
        // before isLoading becomes true.
        apiCallListener.onStarted()
        Coroutines.main {
            _isLoading.value = true
            val data = repository.getSubscriptionPlan(bearerToken = sessionManager.getBearerToken())
            when (data) {
                is Result.APIError -> {
                    apiCallListener.onApiError(data.string)
                    _isLoading.value = false
                }
                is Result.Error -> {
                    // If the exception has no message, the listener receives the text "null".
                    apiCallListener.onError(data.exception.message.toString())
                    _isLoading.value = false
                }
                is Result.Success -> {
                    // Assumes a Success payload is a SubscriptionPlan; any other type throws
                    // ClassCastException. The list is filled before onSuccess, so the listener
                    // already sees the new plans.
                    subscriptionPlan.addAll((data.data as SubscriptionPlan).data)
                    apiCallListener.onSuccess(data.data)
                    _isLoading.value = false
                }

            }
        }
    }
}
