/*
 * Producer block that ties collection of a flow to a lifecycle and closes its channel once the
 * lifecycle repetition ends.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import app.compose.lambdas.SuspendDispatchLambda

class k_2(
    val lifecycle: Lifecycle,
    val minState: Lifecycle.`State`,
    val flow: Flow<Any?>
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // Runs the block whenever the lifecycle reaches minState, then closes the producer.
        val block = SuspendDispatchLambda(this.flow, scope, null, 10)
        // repeatOnLifecycle suspends until the lifecycle is destroyed. It restarts the block each
        // time the lifecycle climbs back to minState and cancels it when the lifecycle falls
        // below.
        this.lifecycle.`repeatOnLifecycle`(this.minState, block as suspend CoroutineScope.() -> Unit)
        // Closing normally ends the channel, so the downstream consumer finishes instead of
        // waiting for more values.
        scope.close(null)
    }
}
