/*
 * Continuation that re-enters the repository's startChargingSession when resumed. It passes itself
 * as the continuation, so the call can read the stored result and label bits. A new suspension is
 * passed upward; any other outcome is returned wrapped in Result.success.
 */
package app.charging.session

import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.ChargingSessionRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes startChargingSession; its arguments are restored from the saved state, so nulls are passed here.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
private class StartChargingSessionContinuation(
    private val repository: ChargingSessionRepositoryImpl,
    completion: Continuation<Any?>,
) :
    ContinuationImpl(completion) {
    private var spilledFirst: Any? = null
    private var spilledSecond: Any? = null
    private var result: Any? = null
    private var labelBits = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit and keeps the lower label bits; for example, 1 becomes 0x80000001.
        labelBits = labelBits or Int.MIN_VALUE
        // Unchecked cast to a four-argument function with the repository first; a signature
        // mismatch fails only when it is called.
        val startChargingSession = ChargingSessionRepositoryImpl::startChargingSession
            as (ChargingSessionRepositoryImpl, Any?, Any?, Continuation<Any?>) -> Any?
        val outcome = startChargingSession(repository, null, null, this)
        // Returning the marker keeps the completion from resuming until the call finishes.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result.success(outcome)
    }
}
