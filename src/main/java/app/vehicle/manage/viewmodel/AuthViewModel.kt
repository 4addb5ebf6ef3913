/*
 * A constructor-injected view model whose loginApiCall has an empty body and does no work.
 */
package app.vehicle.manage.viewmodel

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class AuthViewModel @Inject constructor() : ViewModel() {
    fun loginApiCall() {
    }

}
