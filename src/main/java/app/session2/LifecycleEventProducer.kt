/*
 * Connects a lifecycle to a producer channel: an observer built from the producer scope is
 * registered while the channel is open and removed once it closes.
 */
package app.session2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.p_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class LifecycleEventProducer<T>(
    private val lifecycle: Lifecycle
) {
    suspend fun produce(producerScope: ProducerScope<T?>) {
        val observer = p_2(producerScope, 2)

        // Lifecycle observers must be added on the main thread. The immediate dispatcher avoids a
        // re-dispatch when already on it.
        producerScope.launch(Dispatchers.Main.immediate) {
             lifecycle.addObserver(observer)
        }
        producerScope.awaitClose{
            runBlocking(Dispatchers.Main.immediate) {
                withContext(NonCancellable) {
                    lifecycle.removeObserver(observer)
                }
            }
        }
    }
}
