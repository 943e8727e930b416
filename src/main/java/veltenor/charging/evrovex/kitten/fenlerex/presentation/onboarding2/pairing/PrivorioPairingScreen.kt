package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing

import android.os.Vibrator
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
internal fun PrivorioPairingScreen(
    canNavigateBack: Boolean,
    goToNextStep: (String) -> Unit,
    goToPreviousStep: () -> Unit
) {
    val viewModel = sdkViewModel<PrivorioPairingViewModel> {
        PrivorioPairingViewModel(
            lokator = it,
            canNavigateBack = canNavigateBack
        )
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
        viewModel.onUiEvent(PrivorioPairingUiEvent.PressedBackButton)
    }
}

/**
 * Handles the one-off effects carried by the state: navigation and vibration. Any other effect
 * kind is ignored.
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

    // Keyed on `state`, so each new state cancels the running collection and starts collecting the
    // new state's effects.
    LaunchedEffect(key1 = state) {
        state.collectUiEffects { effect ->
            when (effect) {
                is UiEffectPresentation.NavigateToSuccessScreen -> goToNextStep.value(effect.parseId)

                is UiEffectPresentation.VibrateTimes -> VibratorToExtension(
                    vibrator = vibrator,
                    timing = effect.repeatTimes,
                    amplitude = effect.amplitude,
                    durationMillis = 100L
                ).vibrateOneShot()

                is UiEffectPresentation.NavigateToPreviousScreen -> goToPreviousStep.value()
                else -> Unit
            }
        }
    }
}
