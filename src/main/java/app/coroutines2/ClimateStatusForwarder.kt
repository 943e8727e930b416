package app.coroutines2

import com.daldazo.domain.shortcuts.UpdateAirConditioningShortcutUseCase
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference passing a `ClimateStatus` on to
 * `UpdateAirConditioningShortcutUseCase`.
 */
class ClimateStatusForwarder(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
), Function1<GetClimateStatusUseCase.ClimateStatus?, Any?> {

    /**
     * The receiver must be an UpdateAirConditioningShortcutUseCase, or the cast throws
     * ClassCastException. This returns Unit, the use case's result.
     */
    override fun invoke(p1: GetClimateStatusUseCase.ClimateStatus?): Any? =
        (receiver as UpdateAirConditioningShortcutUseCase).invoke(p1)
}
