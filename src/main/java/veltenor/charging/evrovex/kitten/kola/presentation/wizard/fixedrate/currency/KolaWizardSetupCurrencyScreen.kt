/*
 * Shows the wizard's currency step. It gets its view model, collects that model's state while the
 * lifecycle is active, and hands the state and event handler to the UI. It also turns the back and
 * next flags in the state into navigation calls.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.currency

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency
import veltenor.charging.evrovex.kitten.kola.presentation.ui

@Composable
internal fun KolaWizardSetupCurrencyScreen(
    goToBack: () -> Unit,
    goToNext: (KolaCurrency) -> Unit,
) {
    val viewModel =
        sdkViewModel<KolaWizardSetupCurrencyViewModel> { lokator ->
            KolaWizardSetupCurrencyViewModel(lokator)
        }

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Events(
        resetEvents = { viewModel.onUiEvent(KolaWizardSetupCurrencyUiEvent.ResetEvents) },
        goToBack = goToBack,
        goToNext = goToNext,
        uiState = uiState,
    )

    ui.KolaWizardSetupCurrencyUi(
        uiState,
        viewModel::onUiEvent,
    )
}

// Forwards back/next requests from the UI state to navigation and clears them afterwards.
@Composable
private fun Events(
    resetEvents: () -> Unit,
    goToBack: () -> Unit,
    goToNext: (KolaCurrency) -> Unit,
    uiState: KolaWizardSetupCurrencyUiState,
) {
    // rememberUpdatedState lets the running effect call the newest callbacks without restarting
    // when the caller passes new lambdas.
    val currentGoToBack by rememberUpdatedState(goToBack)
    val currentGoToNext by rememberUpdatedState(goToNext)

    // Keyed on the whole state, so the effect restarts for each new state value; if both flags are
    // set, back wins.
    LaunchedEffect(uiState) {
        when {
            uiState.isBackSelected -> {
                currentGoToBack()
                resetEvents()
            }
            uiState.isNextSelected -> {
                val selectedCurrency =
                    (uiState as? KolaWizardSetupCurrencyUiState.HasContent)?.data?.selectedCurrency
                // Next in a state without loaded data or without a chosen currency navigates
                // nowhere, but the flag is still reset below.
                if (selectedCurrency != null) {
                    currentGoToNext(selectedCurrency)
                }
                resetEvents()
            }
        }
    }
}
