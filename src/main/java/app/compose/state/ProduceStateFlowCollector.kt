/*
 * Collects a flow into a produce-state scope, passing each value to a FlowCollectorAction whose
 * integer argument depends on mode.
 */
package app.compose.state

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

public class ProduceStateFlowCollector(
    private val mode: Int,
    private val flow: Flow<*>,
    private val scope: ProduceStateScope<Any?>,
) : suspend (CoroutineScope) -> Unit {

    public override suspend operator fun invoke(coroutineScope: CoroutineScope): Unit =
        when (mode) {
            // Mode 0 selects argument 1; every other mode, negative ones included, selects 3.
            0 -> flow.collect(FlowCollectorAction(scope, 1))
            else -> flow.collect(FlowCollectorAction(scope, 3))
        }
}
