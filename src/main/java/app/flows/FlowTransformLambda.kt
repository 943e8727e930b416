package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlin.coroutines.Continuation

/**
 * The transform handed to flatMapConcat by the offline event store's getAllFlow: each emitted list
 * becomes a flow of its elements in list order. [arity] and [completion] are the shape of the
 * compiler's suspend lambda this stands for; [kind] 15 is the only case callers build.
 */
class FlowTransformLambda(
    private val arity: Int,
    private val kind: Int,
    private val completion: Continuation<*>?
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(list: Any?): Flow<Any?> = (list as List<*>).asFlow()
}
