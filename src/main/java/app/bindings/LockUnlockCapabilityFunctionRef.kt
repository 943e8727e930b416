/*
 * Exposes a bound GetLockUnlockCapabilityStateUseCase as a one-argument function. Invoke casts the
 * stored receiver and forwards the Args, returning the capability state as Any?.
 */
package app.bindings

import com.daldazo.domain.vehicle.access.GetLockUnlockCapabilityStateUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class LockUnlockCapabilityFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<GetLockUnlockCapabilityStateUseCase.Args, Any?> {

    override fun invoke(p1: GetLockUnlockCapabilityStateUseCase.Args): Any? =
        (receiver as GetLockUnlockCapabilityStateUseCase).invoke(p1)
}
