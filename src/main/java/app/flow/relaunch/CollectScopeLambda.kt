/*
 * Opens a coroutineScope around the collection, so invoke returns only after the flow completes
 * and every delay job launched in that scope has finished or been cancelled.
 */
package app.flow.relaunch

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class CollectScopeLambda<T>(
    private val flow: Flow<T>,
    private val jobRef: Ref.ObjectRef<Job>,
    private val delayMillis: Long,
) {
    suspend operator fun invoke(collector: FlowCollector<T>) = coroutineScope {
        CollectInScopeLambda(
            flow,
            jobRef,
            collector,
            delayMillis,
        ).invoke(this)
    }
}
