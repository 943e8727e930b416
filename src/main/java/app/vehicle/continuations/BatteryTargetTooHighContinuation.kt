@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.continuations

import com.daldazo.domain.vehicle.ShouldShowBatteryTargetTooHighUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption state for isMelriNiaModeActivated, with one spilled local.
 */
internal class BatteryTargetTooHighContinuation(
    val shouldShowBatteryTargetTooHighUseCase: ShouldShowBatteryTargetTooHighUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?>? = null
    var labelState: Int = 0
    var spilledFirst: Any? = null
  
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
         // the sign bit marks the call as a resumption
         labelState = labelState or Int.MIN_VALUE
         // Re-entry passes null as the first argument and returns the call's result, including the
         // suspend marker.
         return shouldShowBatteryTargetTooHighUseCase.isMelriNiaModeActivated(null, this)
    }
}
