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
        // A fresh scope takes the old one's place, so a later configure and tracking run on it;
        // this runs inside the old scope it finally cancels.
        val oldScope = scope
        val oldJob = job
        job = null
        scope = CoroutineScope(Dispatchers.IO)
        oldScope.launch {
            oldJob?.cancel()
            oldSinks.forEach { it.reset() }
            if (oldScope.isActive) {
                oldScope.cancel()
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
