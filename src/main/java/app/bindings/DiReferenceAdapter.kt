/*
 * Adapts several receivers to one single-argument function reference and selects the target by
 * kind. Kinds 0 to 7 are suspend calls, where the argument is the caller's continuation and
 * callSuspending returns either the result or the suspension marker. Kind 8 and every other kind
 * call methods on BrideVioViewModel directly with the argument. Unlike the charging adapter, this
 * class takes all metadata from its caller, and it extends AdaptedFunctionReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.bindings

import com.daldazo.cat.app2case.domain.GetFeedbackInformation
import com.daldazo.domain.repository.EldaVoRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import com.daldazo.domain.tripstats.GetTripStatsUseCase
import com.daldazo.domain.vehicle.IsFinishedTimersPendingRequestActualUseCase
import com.daldazo.domain.vehicle.MLKitConsentUseCase
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import technology.veltenor.cat.navigation.presentation.uistate.ChargingFilterIdentifier
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerType
import technology.veltenor.cat.navigation.presentation.viewmodel.BrideVioViewModel

/** Bound function reference whose target is chosen by [kind]. */
class DiReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?>, SuspendFunction {
    /**
     * Kinds 3, 5, 6 and 7 read a property inside the suspend block, so the value read is returned
     * as the call's result. Kinds 0 and 1 share a target, and so do kinds 3 and 7.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> callSuspending(value) { (receiver as IsFinishedTimersPendingRequestActualUseCase).invoke() }
        1 -> callSuspending(value) { (receiver as IsFinishedTimersPendingRequestActualUseCase).invoke() }
        2 -> callSuspending(value) { (receiver as GetTripStatsUseCase).tryForceRefresh() }
        3 -> callSuspending(value) { (receiver as MLKitConsentUseCase).currentState }
        4 -> callSuspending(value) { (receiver as GetFeedbackInformation).invoke() }
        5 -> callSuspending(value) { (receiver as UserLegalSettingsRepository).userLegalSettings }
        6 -> callSuspending(value) { (receiver as EldaVoRepository).eldaVo }
        7 -> callSuspending(value) { (receiver as MLKitConsentUseCase).currentState }
        // Any kind other than 0 to 8 reaches the else branch, which casts value to
        // ChargingPowerType; a value of another type throws ClassCastException.
        8 -> (receiver as BrideVioViewModel).onToggleValueChanged(value as ChargingFilterIdentifier)
        else -> (receiver as BrideVioViewModel).onChargingPowerChanged(value as ChargingPowerType)
    }
}
