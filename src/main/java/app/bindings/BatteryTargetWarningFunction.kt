/*
 * Wraps a ShouldShowBatteryTargetTooHighUseCase receiver as a two-argument suspend function
 * reference. The first argument is cast to the use case's Args, and the second is the caller's
 * continuation, which callSuspending uses to run the call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.bindings

import com.daldazo.domain.vehicle.ShouldShowBatteryTargetTooHighUseCase
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

class BatteryTargetWarningFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?>, SuspendFunction {
    override fun invoke(value: Any?, value1: Any?): Any? = callSuspending(value1) {
        (receiver as ShouldShowBatteryTargetTooHighUseCase).invoke(
            value as ShouldShowBatteryTargetTooHighUseCase.Args
        )
    }
}
