/*
 * Cancels whichever job the shared reference currently holds, ignoring the collector and the cause
 * passed in.
 */
package app.flow.relaunch

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class CancelJobHandler(
    private val jobRef: Ref.ObjectRef<Job>,
) {
    suspend operator fun invoke(collector: FlowCollector<Nothing>, cause: Throwable) {
        jobRef.element.cancel()
    }
}
