package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing

import android.os.Vibrator
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
internal fun PrivorioPairingScreen(
    canNavigateBack: Boolean,
    goToNextStep: (String) -> Unit,
    goToPreviousStep: () -> Unit
) {
    // Built from the lokator as the merged PrivorioConfigFunction1 6 does; the screen's flag opens
    // the flow on the scanner, and the configuration is loaded right away.
    val viewModel = sdkViewModel<PrivorioPairingViewModel> { lokator ->
        PrivorioPairingViewModel(
            isScannerOnInit = canNavigateBack,
            getConfig = lokator.get<PrivorioRepository>()::getPrivorio,
            validatePairingCode = lokator.get<ValidateConfigurationComponentUseCase>(),
            pairPrivorio = lokator.get<FenlerexBffBridge>()::pairChargingStation,
        ).also { it.init() }
    }
    // State updates pause while the lifecycle is below STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    Events(
        goToNextStep = goToNextStep,
        goToPreviousStep = goToPreviousStep,
        state = uiState.value
    )

    ui.PrivorioPairingUi2(
        state = uiState.value,
        onEvent = viewModel::onUiEvent
    )

    // System back is passed to the view model as an event rather than popping directly, so the
    // view model decides what back does.
    BackHandler {
        viewModel.onUiEvent(PrivorioPairingUiEvent.OnBack)
    }
}

/**
 * Handles the one-off flags of the state (as the merged UiEffectCollector 6 does): a cancelled
 * pairing goes back; a paired privorio goes on with its id, with a success vibration.
 */
@Composable
private fun Events(
    goToNextStep: (String) -> Unit,
    goToPreviousStep: () -> Unit,
    state: PrivorioPairingUiState
) {
    // remember latest lambda instance, because else a revalidation will lead to execute previous lambda(bug)
    val goToNextStep = rememberUpdatedState(goToNextStep)
    val goToPreviousStep = rememberUpdatedState(goToPreviousStep)
    val vibrator = LocalContext.current.getSystemService(Vibrator::class.java)

    // Keyed on `state`, so each new state runs the effect once.
    LaunchedEffect(key1 = state) {
        val pairedPrivorioId = state.pairedPrivorioId
        if (state.cancelingPairingPrivorio) {
            goToPreviousStep.value()
        } else if (pairedPrivorioId != null) {
            goToNextStep.value(pairedPrivorioId)
            vibrator?.success()
        }
    }
}
