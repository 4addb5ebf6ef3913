package app.vehicle.manage.screen.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Coroutines {

    /**
     * Runs work on the main thread in a scope tied to nothing, so it is not cancelled with the
     * caller.
     */
    fun main(work: suspend (() -> Unit)): Job =
        CoroutineScope(Dispatchers.Main).launch {
            work()
        }
}
