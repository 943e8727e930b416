/*
 * Resumes a suspended call to the current-market-config use case. Each resume stores the incoming
 * result, marks stateFlags and calls the use case again with itself as continuation. A suspension
 * marker passes straight through, and any other outcome is returned as a success.
 */
package app.marketconfig

import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MarketConfigContinuation(
    private val useCase: GetCurrentMarketConfigUseCase,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var spilledValue: Any? = null
    var pendingResult: Any? = null
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        pendingResult = result
        // Int.MIN_VALUE has only the sign bit set, so OR-ing it sets that bit and keeps all other
        // bits of stateFlags unchanged.
        stateFlags = stateFlags or Int.MIN_VALUE
        val outcome = useCase.invoke_IoAF18A(this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // The use case hands back an unboxed Result, so wrap it again for the caller
        return Result.success(outcome)
    }
}
