/*
 * A one-argument function reference that forwards to a GetLockUnlockCapabilityStateUseCase
 * receiver, casting the argument to that use case's Args type.
 */
package app.di.definitions2

import com.daldazo.domain.vehicle.access.GetLockUnlockCapabilityStateUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class UseCaseFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Throws if the receiver or the argument has any other type.
     */
    override fun invoke(p1: Any?): Any? =
        (receiver as GetLockUnlockCapabilityStateUseCase).invoke(p1 as GetLockUnlockCapabilityStateUseCase.Args)
}
