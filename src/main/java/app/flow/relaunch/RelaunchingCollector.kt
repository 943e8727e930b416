/*
 * Throttles a flow: each forwarded value starts a job that only waits delayMillis, and values
 * arriving while that job is active are dropped.
 */
package app.flow.relaunch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class RelaunchingCollector<T>(
    private val jobRef: Ref.ObjectRef<Job>,
    private val downstream: FlowCollector<T>,
    private val scope: CoroutineScope,
    private val delayMillis: Long,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (jobRef.element.isActive) {
            // The previous delay is still running; drop this value
            return
        }
        downstream.emit(value)
        // With delay 300 and an instant downstream, values at 0, 100 and 350 forward only 0 and
        // 350.
        jobRef.element = scope.launch {
            delay(delayMillis)
        }
    }
}
