package app.continuations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * Registers an observer on [lifecycle] that sends its events to this scope.
 *
 * When the channel is closed, the observer is removed from [lifecycle].
 *
 * @param lifecycle [Lifecycle] to which the observer is attached.
 * @receiver [ProducerScope] to produce [Lifecycle.Event] in current [ProducerScope].
 */
internal suspend fun ProducerScope<Lifecycle.Event>.lifecycleFlowProducer(lifecycle: Lifecycle) {
    // trySend never suspends, so it can run inside the observer callback; an event it cannot send
    // is dropped.
    val observer = LifecycleEventObserver { _, event -> trySend(event) }
    // Lifecycle observers are added and removed on the main thread.
    launch(context = Dispatchers.Main.immediate) {
        lifecycle.addObserver(observer = observer)
    }
    awaitClose {
        launch(context = Dispatchers.Main.immediate + NonCancellable) {
            lifecycle.removeObserver(observer = observer)
        }
    }
}
