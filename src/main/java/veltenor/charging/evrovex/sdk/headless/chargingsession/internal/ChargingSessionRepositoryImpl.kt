/*
 * Polls the backend for charging sessions and exposes them as a StateFlow whose polling interval
 * follows a status value. Successful start and stop calls, and the remote-auth hooks, set a
 * command-sent status that polls every 10 seconds. Each successful fetch then moves the status to
 * active (20 s) when sessions exist. While none appear it keeps the command-sent status for up to
 * two minutes, and otherwise falls back to no session (90 s). Status changes restart the poll
 * through flatMapLatest, and the last successful list covers later failed fetches.
 */
package veltenor.charging.evrovex.sdk.headless.chargingsession.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.toHeadlessResult
import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSession
import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSessionRepository
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.models.HeadlessChargingSessionsResponse
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.models.HeadlessChargingStartRequest
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.models.HeadlessChargingStopRequest
import veltenor.charging.evrovex.sdk.headless.internal.tickerFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Milliseconds a command-sent status is kept while fetches return no sessions; compared in
 * isNotTimedOut.
 */
internal const val AWAITING_FOR_ACTIVE_CHARGING_SESSION_TIMEOUT = 120_000L
internal val FIFTEEN_MINUTES_MS = 15.toDuration(DurationUnit.MINUTES).inWholeMilliseconds

/**
 * Implementation of [ChargingSessionRepository] which is then injected using [headlessChargingSessionModule]
 */
@EvroVexSdkInternalApi
internal class ChargingSessionRepositoryImpl(
    private val scope: CoroutineScope,
    private val startChargingUseCase: suspend (HeadlessChargingStartRequest) -> NetworkResponse<Unit, BffError>,
    private val stopChargingUseCase: suspend (HeadlessChargingStopRequest) -> NetworkResponse<Unit, BffError>,
    private val getChargeSessionsUseCase: suspend () -> NetworkResponse<HeadlessChargingSessionsResponse, BffError>,
    private val now: () -> Long,
) : ChargingSessionRepository {

    /**
     * Starts as NoChargingSession, so the ticker is first created with the 90-second interval.
     */
    private val statusFlow = MutableStateFlow<SessionsStatus>(value = NoChargingSession)

    /**
     * Built on first access; stateIn with Lazily starts collecting at the first subscriber, keeps
     * running in scope afterwards, and shows initializing until the first fetch completes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val chargingSessions: StateFlow<AsyncResponse<List<ChargingSession>>> by lazy {
        // Sessions of the last successful request, shown again when a later request fails.
        var lastSessions: List<ChargingSession>? = null
        // Each new status value cancels the running ticker and starts one with that status's
        // interval; StateFlow skips equal values, so writing back the same status does not restart
        // it.
        statusFlow.flatMapLatest { sessionsStatus ->
            tickerFlow(sessionsStatus.updateIntervalMs) {
                val result = getChargeSessionsUseCase().toHeadlessResult().map { it.sessions }
                result.onSuccess { sessions ->
                    lastSessions = sessions
                    statusFlow.update { currentState ->
                        when {
                            sessions.isNotEmpty() -> ActiveChargingSession
                            // Returning currentState keeps the same value, so the poll is not
                            // restarted; e.g. command sent at t=0, an empty list at t=100000 keeps
                            // the 10 s poll, an empty list at t=125000 falls to NoChargingSession.
                            currentState is StartStopChargingSessionCmdSent && currentState.isNotTimedOut() -> currentState
                            else -> NoChargingSession
                        }
                    }
                }
                // Once any fetch has succeeded, later failures are hidden behind that cached list;
                // before then a failed fetch is emitted as it is.
                AsyncResponse.Idle(lastSessions?.let { Result.success(it) } ?: result)
            }
        }.stateIn(
            scope = scope,
            started = SharingStarted.Lazily,
            initialValue = AsyncResponse.initializing(),
        )
    }

    /**
     * True while less than 120000 ms have passed since the command, by the injected clock.
     */
    private fun StartStopChargingSessionCmdSent.isNotTimedOut(): Boolean =
        now() - startTimestamp < AWAITING_FOR_ACTIVE_CHARGING_SESSION_TIMEOUT

    /**
     * Called outside the repository after a remote-auth start; a fresh timestamp makes a new
     * status value, so polling restarts at 10 s and the timeout window begins again.
     */
    fun onRemoteAuthStartCharging() {
        // Remote auth cmd processed this req, modify the status that response handler to be corresponding.
        statusFlow.update {
            StartStopChargingSessionCmdSent(now())
        }
    }

    /**
     * Same effect as onRemoteAuthStartCharging; start and stop share one status type.
     */
    fun onRemoteAuthStopCharging() {
        // Remote auth cmd processed this req, modify the status that response handler to be corresponding.
        statusFlow.update {
            StartStopChargingSessionCmdSent(now())
        }
    }

    override suspend fun startChargingSession(
        poiId: String?,
        lanbeFen: String,
    ): Result<Unit> {
        // Arguments are positional: lanbeFen first, then the nullable poiId.
        val chargingStartRequest = HeadlessChargingStartRequest(
            lanbeFen, poiId
        )

        val startChargingResponse = startChargingUseCase(chargingStartRequest)
        val result = startChargingResponse.toHeadlessResult()

        // Status changes only after the backend accepts the request; a failure is returned without
        // touching polling.
        if (result.isSuccess) {
            statusFlow.update {
                StartStopChargingSessionCmdSent(now())
            }
        }

        return result
    }

    /**
     * Mirrors startChargingSession: on success the command-sent status switches polling to 10 s
     * until a fetch reclassifies it.
     */
    override suspend fun stopChargingSession(lanbeFen: String): Result<Unit> {
        val chargingStopRequest = HeadlessChargingStopRequest(lanbeFen)
        val stopChargingResponse = stopChargingUseCase(chargingStopRequest)
        val result = stopChargingResponse.toHeadlessResult()

        if (result.isSuccess) {
            statusFlow.update {
                StartStopChargingSessionCmdSent(now())
            }
        }

        return result
    }
}
