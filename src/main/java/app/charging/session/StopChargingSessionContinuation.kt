/*
 * Continuation that re-enters the repository's stopChargingSession when resumed, passing itself so
 * the call can read the saved state. A new suspension is passed upward; any other outcome is
 * wrapped in Result.success.
 */
package app.charging.session

import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.ChargingSessionRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes stopChargingSession; its argument is restored from the saved state, so null is passed here.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
private class StopChargingSessionContinuation(
    private val repository: ChargingSessionRepositoryImpl,
    completion: Continuation<Any?>,
) :
    ContinuationImpl(completion) {
    private var spilledFirst: Any? = null
    private var spilledSecond: Any? = null
    private var labelBits = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resume result is kept in spilledSecond, because this class has no separate result
        // field.
        spilledSecond = result
        // ORs in the sign bit and keeps the lower bits; for example, 2 becomes 0x80000002.
        labelBits = labelBits or Int.MIN_VALUE
        // Unchecked cast to a three-argument function; a mismatched signature fails only at call
        // time.
        val stopChargingSession = ChargingSessionRepositoryImpl::stopChargingSession
            as (ChargingSessionRepositoryImpl, Any?, Continuation<Any?>) -> Any?
        val outcome = stopChargingSession(repository, null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result.success(outcome)
    }
}
