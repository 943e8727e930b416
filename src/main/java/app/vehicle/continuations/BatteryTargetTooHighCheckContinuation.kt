/*
 * Carries the resume state of ShouldShowBatteryTargetTooHighUseCase.shouldShowForVehicleStatus.
 * invokeSuspend saves the result, flags labelState and calls that method again with this object as
 * the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.continuations

import com.daldazo.domain.vehicle.ShouldShowBatteryTargetTooHighUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BatteryTargetTooHighCheckContinuation(
    val shouldShowBatteryTargetTooHighUseCase: ShouldShowBatteryTargetTooHighUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?>? = null
    /**
     * Example: label 1 becomes -2147483647 once the top bit is set by invokeSuspend.
     */
    var labelState: Int = 0
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
  
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
         // the sign bit marks the call as a resumption
         labelState = labelState or Int.MIN_VALUE
         return shouldShowBatteryTargetTooHighUseCase.shouldShowForVehicleStatus(this)
    }
}
