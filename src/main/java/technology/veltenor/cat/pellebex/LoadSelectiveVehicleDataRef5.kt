/*
 * Exposes a bound Vehicle's suspending loadSelectiveVehicleData as an untyped function of a list
 * and the caller's continuation, starting the call immediately.
 */
package technology.veltenor.cat.pellebex

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

class LoadSelectiveVehicleDataRef5(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // List<Nothing> fits any read-only list parameter type
        @Suppress("UNCHECKED_CAST")
        val list = p1 as List<Nothing>
        @Suppress("UNCHECKED_CAST")
        val continuation = p2 as Continuation<Any?>
        val vehicle = receiver as Vehicle
        // Runs without dispatch; returns the loaded result at once if the call never suspends,
        // otherwise returns the suspension marker and later resumes the continuation.
        return suspend { vehicle.loadSelectiveVehicleData(list) }
            .startCoroutineUninterceptedOrReturn(continuation)
    }
}
