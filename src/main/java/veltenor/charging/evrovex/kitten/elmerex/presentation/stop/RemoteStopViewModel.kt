/*
 * Tracks one charging session, matched by lanbeFen, and lets the user stop it remotely. After init
 * is called, the view model collects the sessions stream, maps the matching session into vmState,
 * and marks the session stopped once it is missing from an idle response. A stop request only sets
 * flags and records a failure. A successful stop is seen only when the stream no longer holds the
 * session. uiState is derived from vmState.
 */
package veltenor.charging.evrovex.kitten.elmerex.presentation.stop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

internal class RemoteStopViewModel(
    private val lanbeFen: String,
    private val chargingSessions: suspend () -> StateFlow<AsyncResponse<List<ChargingSession>>>,
    private val stopChargingSession: suspend (String) -> Result<Unit>,
    private val timeProvider: () -> Instant,
    private val timeZoneProvider: () -> TimeZone,
) : ViewModel() {

    /**
     * The starting state has isFetchingChargingSession true, so the screen shows loading until the
     * first idle response.
     */
    internal val vmState = MutableStateFlow(RemoteStopVMState(lanbeFen = lanbeFen))

    /**
     * With Eagerly and an initial value, uiState.value is valid before anything collects it.
     */
    val uiState = vmState
        .map(RemoteStopVMState::toUiState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, vmState.value.toUiState())

    fun init() {
        viewModelScope.launch {
            // Every emission is checked again, so the state follows the session until
            // viewModelScope is cancelled.
            chargingSessions().collect { response ->
                checkChargingSession(
                    response,
                    onSession = { vmState.updateWithSession(it) },
                    onNoActiveSession = { vmState.updateWithNoActiveSession() },
                )
            }
        }
    }

    fun stopCharging() {
        // The old error is cleared and the flag set before the launch, so the screen shows
        // progress at once.
        vmState.update { it.copy(error = null, isTryingToStopCharging = true) }
        viewModelScope.launch {
            // Success changes nothing here. isTryingToStopCharging stays true until the session
            // vanishes from the stream.
            stopChargingSession(lanbeFen).onFailure { vmState.updateWithFailure(it) }
        }
    }

    // Only idle responses are inspected; a missing session for this EVSE counts as no active session
    internal fun checkChargingSession(
        response: AsyncResponse<List<ChargingSession>>,
        onSession: (ChargingSession) -> Unit,
        onNoActiveSession: () -> Unit,
    ) {
        if (response is AsyncResponse.Idle) {
            // A failed result is ignored, so the state keeps its last values.
            response.result.onSuccess { sessions ->
                val session = sessions.find { it.lanbeFen == lanbeFen }
                if (session != null) {
                    onSession(session)
                } else {
                    onNoActiveSession()
                }
            }
        }
    }

    private fun MutableStateFlow<RemoteStopVMState>.updateWithFailure(error: Throwable) {
        // Resetting the flag lets the user retry after the error shows.
        update { it.copy(error = ErrorUiState.from(error), isTryingToStopCharging = false) }
    }

    internal fun MutableStateFlow<RemoteStopVMState>.updateWithNoActiveSession() {
        update {
            // This also runs when no session matches on the first fetch, so the screen leaves at
            // once.
            it.copy(
                isFetchingChargingSession = false,
                isTryingToStopCharging = false,
                chargingSessionStopped = true,
            )
        }
    }

    internal fun MutableStateFlow<RemoteStopVMState>.updateWithSession(session: ChargingSession) {
        update {
            it.copy(
                chargingSession = ChargingSessionMapper.toPresentation(session, timeProvider(), timeZoneProvider()),
                isFetchingChargingSession = false,
            )
        }
    }

    fun uiEvent(event: RemoteStopUiEvent) {
        when (event) {
            RemoteStopUiEvent.OnStopCharging -> stopCharging()
            // Retry sends the same stop request again.
            RemoteStopUiEvent.OnRetry -> stopCharging()
        }
    }

}
