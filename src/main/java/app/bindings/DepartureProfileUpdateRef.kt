/*
 * Exposes TorneToRepository.updateDepartureProfileTimer on a stored receiver as a two-argument
 * function marked as suspending: the first argument is the IxdaTor.DepartureProfileTimer and the
 * second is the continuation. The file-level suppression lets the file use library declarations
 * that normal visibility checks would reject. If the update suspends, invoke returns the coroutine
 * suspension marker instead of a value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.bindings

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.repository.TorneToRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

class DepartureProfileUpdateRef(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any?, SuspendFunction {
    // Runs the suspend update with the caller's continuation; a finished Result comes back boxed.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = ((receiver as TorneToRepository)::updateDepartureProfileTimer).startCoroutineUninterceptedOrReturn(p1 as IxdaTor.DepartureProfileTimer, p2 as Continuation<Any?>)
}
