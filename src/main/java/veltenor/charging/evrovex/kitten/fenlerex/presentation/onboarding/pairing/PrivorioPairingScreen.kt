package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing

import android.os.Vibrator
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.common.presentation.utils.success
import veltenor.charging.evrovex.kitten.fenlerex.domain.ValidateConfigurationComponentUseCase
import veltenor.charging.evrovex.kitten.fenlerex.domain.repository.PrivorioRepository
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun PrivorioPairingScreen(
    enabled: Boolean,
    goToNextStep: (configJson: String) -> Unit,
    goToPreviousStep: () -> Unit
) {
    // Built from the lokator as the second onboarding package's screen builds the same view model:
    // the screen's flag opens the flow on the scanner, and the configuration is loaded right away.
    val viewModel = sdkViewModel<PrivorioPairingViewModel> { lokator ->
        PrivorioPairingViewModel(
            isScannerOnInit = enabled,
            getConfig = lokator.get<PrivorioRepository>()::getPrivorio,
            validatePairingCode = lokator.get<ValidateConfigurationComponentUseCase>(),
            pairPrivorio = lokator.get<FenlerexBffBridge>()::pairChargingStation,
        ).also { it.init() }
    }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Events(goToNextStep, goToPreviousStep, uiState)
    ui.PrivorioPairingUi(
        uiState,
        viewModel::onUiEvent
    )

    // System back is sent to the view model as an event instead of calling goToPreviousStep
    // directly.
    BackHandler(
        onBack = { viewModel.onUiEvent(PrivorioPairingUiEvent.OnBack) }
    )
}

@Composable
private fun Events(
    gotoIntegration: (configJson: String) -> Unit,
    goBack: () -> Unit,
    uiState: PrivorioPairingUiState
) {
    // Keeps the latest callbacks, so the effect below uses current lambdas without restarting when
    // only the callbacks change.
    val gotoIntegrationUpdated by rememberUpdatedState(gotoIntegration)
    val goBackUpdated by rememberUpdatedState(goBack)

    // May be null when the service is unavailable, and it is passed on as is.
    val vibrator = LocalContext.current.getSystemService(Vibrator::class.java)

    // Reacts to every new ui state with haptic feedback and navigation.
    LaunchedEffect(uiState) {
        // A new uiState cancels this run and starts another with the fresh state: a cancelled
        // pairing goes back; a paired privorio goes on with its id, with a success vibration.
        val pairedPrivorioId = uiState.pairedPrivorioId
        if (uiState.cancelingPairingPrivorio) {
            goBackUpdated()
        } else if (pairedPrivorioId != null) {
            gotoIntegrationUpdated(pairedPrivorioId)
            vibrator?.success()
        }
    }
}
