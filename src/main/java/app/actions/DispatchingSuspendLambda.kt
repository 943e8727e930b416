/*
 * Runs the suspend body of the coroutine that DispatchingFunction0 case 0 launches. Most cases
 * hand the current continuation to block and suspend until it is resumed, while the fallback waits
 * 16 ms and passes a nanosecond timestamp. Cases 0 to 2 and 7 discard the block's result and
 * return Unit; cases 4 to 6 return it, and case 3 unwraps it as a Result.
 */
@file:Suppress("UNCHECKED_CAST")

package app.actions

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspend lambda whose behaviour is chosen by [caseId]. Except in the last case, [block] is a
 * suspend function that takes the current continuation as its only argument.
 */
class DispatchingSuspendLambda(val caseId: Int, val block: Function1<Any?, Any?>) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        var value: Any? = Unit
        when (caseId) {
            0 -> {
                // The block's return value decides suspension: COROUTINE_SUSPENDED suspends until
                // the continuation is resumed, and any other value is taken at once; here that
                // value is dropped.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(continuation) }
            }
            1 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(continuation) }
            }
            2 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(continuation) }
            }
            3 -> {
                val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(continuation) }
                // A failed Result becomes null here instead of rethrowing its exception.
                value = (result as Result<Any?>).getOrNull()
            }
            4 -> {
                value = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(continuation) }
            }
            5 -> {
                value = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(continuation) }
            }
            6 -> {
                value = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(continuation) }
            }

            7 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(continuation) }
            }

            else -> {
                // Waits 16 ms, then calls block with the current System.nanoTime reading and
                // returns its result.
                delay(16L)
                value = block.invoke(System.nanoTime())
            }
        }
        return value
    }
}
