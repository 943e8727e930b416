/*
 * Exposes a bound ShouldShowBatteryTargetTooHighUseCase as a suspending one-argument function.
 * Invoke casts the stored receiver to that use case and forwards the Args unchanged, so a receiver
 * of another type fails only when called.
 */
package app.bindings

import com.daldazo.domain.vehicle.ShouldShowBatteryTargetTooHighUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class BatteryTargetTooHighFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), suspend (ShouldShowBatteryTargetTooHighUseCase.Args) -> Any? {

    override suspend fun invoke(p1: ShouldShowBatteryTargetTooHighUseCase.Args): Any? =
        (receiver as ShouldShowBatteryTargetTooHighUseCase).invoke(p1)
}
