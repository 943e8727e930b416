/*
 * Exposes GetClimateStatusUseCase as a zero-argument function reference, and each invoke returns
 * whatever the use case's invoke returns.
 */
package app.bindings

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class ClimateStatusFunction2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = (receiver as GetClimateStatusUseCase).invoke()
}
