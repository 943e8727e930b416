/*
 * Exposes a bound GetClimateStatusUseCase as a no-argument function. Invoke casts the stored
 * receiver on each call, so a wrong receiver fails only then.
 */
package app.bindings

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class ClimateStatusFunctionRef(
    time: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(time, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? =
        (receiver as GetClimateStatusUseCase).invoke()
}
