/*
 * Holds the state needed to resume a suspended call to the warning-lights section use case. On
 * resume it stores the result, flags state as re-entry and calls the use case's invoke again with
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package vehicle.health

import com.daldazo.domain.vehiclehealth.ShouldShowWarningLightsSectionUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class WarningLightsContinuation(
    val shouldShowWarningLightsSection: ShouldShowWarningLightsSectionUseCase,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    /**
     * The resumed invoke reads this to find where it stopped.
     */
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the resumed function that it is being re-entered.
        this.state = this.state or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        val invokeCall = shouldShowWarningLightsSection::invoke as (Continuation<Any?>) -> Any?
        return invokeCall(this)
    }
}
