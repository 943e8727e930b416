/*
 * Exposes a bound Vehicle's suspending reloadActionStatus as an untyped one-argument function
 * whose only argument is the caller's continuation.
 */
package technology.veltenor.cat.pellebex

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

class ReloadActionStatusRef2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = p1 as Continuation<Any?>
        val vehicle = receiver as Vehicle
        // Runs without dispatch; returns the result directly, or the suspension marker if
        // reloadActionStatus suspends.
        return suspend { vehicle.reloadActionStatus() }
            .startCoroutineUninterceptedOrReturn(continuation)
    }
}
