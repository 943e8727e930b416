package technology.veltenor.cat.analytics

import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import technology.veltenor.cat.analytics.sink.AnalyticsSink

/**
 * App wide singleton holding the analytics context.
 */
public object Analytics {

    internal val sinks: MutableSet<AnalyticsSink> = CopyOnWriteArraySet()

    @Volatile
    private var job: Job? = null

    @Volatile
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Configures the logic of this analytics class with the given [sinks] as well as a [coroutineContext]
     * to run them on. To have an own isolated scope for analytics, this should be set to a new SupervisorJob.
     */
    public fun configure(
        sinks: Array<AnalyticsSink>,
        coroutineContext: CoroutineContext? = null,
    ) {
        // A new context cancels the old scope first, which also cancels anything still running on
        // it.
        coroutineContext?.let {
            scope.cancel()
            scope = CoroutineScope(coroutineContext)
        }
        this.sinks.addAll(sinks)
        job = scope.launch {
            sinks.forEach { it.configure() }
        }
        // A cancelled configure job ends with a non-null cause, so cancellation is logged too.
        job?.invokeOnCompletion { cause ->
            cause?.let {
                AtLog.e(it)
            }
        }
    }

    /**
     * Resets analytics to be used for a new scope or another [configure] needs to be called.
     */
    public fun shutdown() {
        val oldSinks = sinks.toList()
        sinks.removeAll(oldSinks)
        // This runs inside the scope it finally cancels. Later launches on it do nothing until
        // configure passes a new coroutineContext.
        scope.launch {
            job?.cancel()
            oldSinks.forEach { it.reset() }
            job = null
            if (scope.isActive) {
                scope.cancel()
            }
        }
    }

    /**
     * Track an action or a state.
     */
    public fun track(trackableEntity: TrackableEntity, includeNullValues: Boolean = true) {
        if (sinks.isEmpty()) return

        // Fire-and-forget: tracking runs asynchronously, and each sink is called in turn on the
        // scope's dispatcher.
        scope.launch {
            sinks.forEach { sink ->
                sink.track(trackableEntity, includeNullValues)
            }
        }
    }
}
