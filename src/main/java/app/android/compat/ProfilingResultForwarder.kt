/*
 * Bridges platform profiling result callbacks into a coroutine channel.
 */
package app.android.compat

import android.os.ProfilingResult
import java.util.function.Consumer
import kotlinx.coroutines.channels.ProducerScope

class ProfilingResultForwarder(
    private val producerScope: ProducerScope<ProfilingResult>,
) : Consumer<ProfilingResult> {

    override fun accept(result: ProfilingResult) {
        // trySend never blocks, and results it cannot send are dropped silently.
        producerScope.trySend(result)
    }
}
