/*
 * Loads the charging sessions once per call, reports them to a flow collector and updates the
 * repository's shared status flow. The previous result is kept in a shared object reference. It is
 * re-emitted as Syncing, then replaced by the newly fetched result, which is emitted as Idle. Only
 * a successful fetch changes the status flow; a failure leaves it as it was.
 */
package app.charging.session

import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSession
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.ActiveChargingSession
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.ChargingSessionRepositoryImpl
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.NoChargingSession
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.PendingChargingSession
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.SessionsStatus
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.StartStopChargingSessionCmdSent
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.models.HeadlessChargingSessionsResponse
import veltenor.charging.evrovex.sdk.headless.toHeadlessResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class SessionStatusFlowCollector(
    private val resultRef: Ref.ObjectRef<Result<List<ChargingSession>>?>,
    private val repository: ChargingSessionRepositoryImpl,
) {
    suspend fun emitOnce(collector: FlowCollector<AsyncResponse<List<ChargingSession>?>>) {
        // On the first call the reference is still null, so nothing is emitted before the fetch;
        // later calls show the last result, success or failure, while loading.
        resultRef.element?.let { previous -> collector.emit(AsyncResponse.Syncing(previous)) }

        // Result.map rethrows anything its transform throws, so a response of another type fails
        // the cast and propagates out of emitOnce.
        val chargingSessionsResponse = repository.getChargeSessionsUseCase()
            .toHeadlessResult()
            .map { (it as HeadlessChargingSessionsResponse).sessions }
        // The reference is set before the status update, so a failed fetch is also kept and
        // re-emitted as Syncing on the next call.
        resultRef.element = chargingSessionsResponse

        chargingSessionsResponse.onSuccess { sessions ->
            repository.statusFlow.update { latestStatus: SessionsStatus ->
                // Active takes priority over pending
                when {
                    sessions.any { it.status == ChargingSession.Status.ACTIVE } -> ActiveChargingSession
                    sessions.any { it.status == ChargingSession.Status.PENDING } -> PendingChargingSession
                    // Example: no session is ACTIVE or PENDING, but a start/stop command was sent
                    // and has not timed out, so that status is kept. Once it times out, the next
                    // call sets NoChargingSession.
                    latestStatus is StartStopChargingSessionCmdSent && repository.isNotTimedOut(latestStatus) -> latestStatus
                    else -> NoChargingSession
                }.also { nextStatus ->
                    // Tag is the repository's simple class name without a trailing "Kt"
                    val className = repository.javaClass.name
                    // Example: "a.b.ChargingSessionRepositoryImpl$Inner" gives
                    // "ChargingSessionRepositoryImpl", and "FooKt" would give "Foo"; an empty
                    // simple name falls back to the full class name.
                    val simpleName = className.substringBefore('$').substringAfterLast('.')
                    val tag = if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else className
                    log(tag, ChargeSdkLogType.Kitten, Level.Debug, null, false) { "Setting SessionsStatus to $nextStatus" }
                }
            }
        }

        // Idle carries the whole Result, so collectors also receive failures.
        collector.emit(AsyncResponse.Idle(chargingSessionsResponse))
    }
}
