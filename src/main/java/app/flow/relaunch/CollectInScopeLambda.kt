/*
 * Collects the flow through a RelaunchingCollector bound to the given scope, so delay jobs started
 * after forwarded values become children of that scope and share one job reference.
 */
package app.flow.relaunch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class CollectInScopeLambda<T>(
    private val flow: Flow<T>,
    private val jobRef: Ref.ObjectRef<Job>,
    private val collector: FlowCollector<T>,
    private val delayMillis: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(RelaunchingCollector(
            jobRef,
            collector,
            scope,
            delayMillis,
        ))
    }
}
