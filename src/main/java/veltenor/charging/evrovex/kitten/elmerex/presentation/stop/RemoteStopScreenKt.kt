package veltenor.charging.evrovex.kitten.elmerex.presentation.stop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSessionRepository
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import veltenor.charging.evrovex.kitten.elmerex.presentation.ui

@Composable
fun RemoteStopScreen(
    lanbeFen: String,
    goBack: () -> Unit,
) {
    // Lets the effect call the latest goBack without restarting when the lambda changes.
    val currentGoBack by rememberUpdatedState(goBack)

    // Uses the Lokator outside of preview mode, otherwise the no-arg constructor. Built as the
    // merged MultiCaseLambda 23 does: the sessions and the stop go through the lokator's charging
    // session repository, the clock and time zone are the system's, and init starts the session
    // observation.
    val vm = sdkViewModel<RemoteStopViewModel> { lokator ->
        val repository = lokator.get<ChargingSessionRepository>()
        RemoteStopViewModel(
            lanbeFen = lanbeFen,
            chargingSessions = { repository.chargingSessions },
            stopChargingSession = repository::stopChargingSession,
            timeProvider = { Clock.System.now() },
            timeZoneProvider = { TimeZone.currentSystemDefault() },
        ).apply { init() }
    }

    val uiState by vm.uiState.collectAsStateWithLifecycle()

    // Runs again on each new uiState and navigates back only once the session is gone.
    LaunchedEffect(uiState) {
        if (uiState.goBack) {
            currentGoBack()
        }
    }

    ui.RemoteStopUi(
        uiState = uiState,
        onEvent = vm::uiEvent,
    )
}
