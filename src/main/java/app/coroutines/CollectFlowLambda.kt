package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import predicates.FirstValueLambda

/**
 * Modes 0, 1 and 3 pass every value of the flow to the callback;
 * mode 2 returns the first value accepted by the predicate.
 */
class CollectFlowLambda(
    val flow: Flow<Any>,
    val callback: (Any?) -> Unit,
    val mode: Int
) : suspend (CoroutineScope) -> Any? {
    /**
     * Mode 2 returns the matched value. All other modes return only after the flow completes.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        0 -> flow.collect(FlowCollectorAdapter(callback, 0))
        1 -> flow.collect(FlowCollectorAdapter(callback, 1))
        // first throws NoSuchElementException if the flow ends with no accepted value.
        2 -> flow.first(FirstValueLambda(1, callback))
        else -> flow.collect(FlowCollectorAdapter(callback, 2))
    }
}
