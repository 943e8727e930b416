package app.session2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The registration step of a lifecycle event flow ([kind] 1): adds [observer] to [lifecycle] when
 * run, which the producer does on the main thread.
 */
class ObserverRegistration(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.addObserver(observer)
    }
}
