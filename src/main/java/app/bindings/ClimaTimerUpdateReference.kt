/*
 * Adapts a bound ClimatisationRepository to a suspending one-argument function that passes each
 * ClimaTimer to updateClimatisationTimer, while FunctionReferenceImpl keeps the reference's owner,
 * name and signature.
 */
package app.bindings

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.repository.ClimatisationRepository
import kotlin.jvm.internal.FunctionReferenceImpl

class ClimaTimerUpdateReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    suspend (IxdaTor.ClimaTimer) -> Any? {

    /**
     * The receiver is cast on every call, so a receiver of any other type throws
     * ClassCastException here.
     */
    override suspend fun invoke(
        p1: IxdaTor.ClimaTimer,
    ): Any? = (receiver as ClimatisationRepository).updateClimatisationTimer(p1)
}
