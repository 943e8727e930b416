package app.bindings

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs [block] on the continuation handed to a suspend function reference and returns
 * either its result or COROUTINE_SUSPENDED.
 */
@Suppress("UNCHECKED_CAST")
internal fun callSuspending(continuation: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
