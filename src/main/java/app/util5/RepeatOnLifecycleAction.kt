/*
 * Collects a flow while the lifecycle owner is at least STARTED, handing each value to a callback.
 */
package app.util5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

suspend fun <T> LifecycleOwner.repeatOnLifecycleAction(flow: Flow<T>, collect: (T) -> Unit) {
    // Collection is cancelled when the owner drops below STARTED and restarts from scratch when it
    // returns to STARTED.
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { collect(it) }
    }
}
