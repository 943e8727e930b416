package app.fenlerex.overview

import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewScreenKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class HomeChargingInfrastructureContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Locals the callee keeps across a suspension live here, because its own stack frame is gone
     * when it resumes.
     */
    var savedFirstLocal: Any? = null
    var savedSecondLocal: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The high bit tells the callee it is being resumed rather than called anew
        label = label or Int.MIN_VALUE
        val outcome: Any? = FenlerexOverviewScreenKt.`access$create$getHomeChargingInfrastructure`(null, null, this)
        // Another suspension passes the marker up unchanged so the caller suspends too.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // The callee hands its Result back unboxed; wrap it again
        return Result.success(outcome)
    }
}
