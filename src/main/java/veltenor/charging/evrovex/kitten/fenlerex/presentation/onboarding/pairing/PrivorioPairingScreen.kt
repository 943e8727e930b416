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
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun PrivorioPairingScreen(
    enabled: Boolean,
    goToNextStep: (configJson: String) -> Unit,
    goToPreviousStep: () -> Unit
) {
    val viewModel = sdkViewModel {
        PrivorioPairingViewModel(
            openPrivorioUseCase = it.openPrivorioUseCase(),
            prideTiaRepository = it.prideTiaRepository(),
            uriParserService = it.uriParserService(),
            configParserService = it.configParserService(),
            enabled = enabled
        )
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
        onBack = { viewModel.onUiEvent(PrivorioPairingUiEvent.NavigateBack) }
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
        // A new uiState cancels this run and starts another with the fresh state.
        UiEffectCollector(uiState, vibrator, goBackUpdated, gotoIntegrationUpdated)
    }
}
