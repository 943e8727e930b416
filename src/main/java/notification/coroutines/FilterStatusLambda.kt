package notification.coroutines

import kotlin.coroutines.Continuation

/**
 * The combiner of two flows' latest values into one Pair (first, second), as the merged callers
 * read it: app/work/ContinuationLambda kind 21 (login status, user) -> FlowEmitter's
 * Pair<Boolean, User>; app/flow/bridge/StreamingRpcCoroutine (charging icon flag, shop info).
 * [arity] and [continuation] are the compiler's slots and [kind] names the call site; every kind
 * pairs the two values.
 */
class FilterStatusLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (Any?, Any?) -> Pair<Any?, Any?> {
    override suspend fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> = first to second
}
