/*
 * Hosts the currency wizard step. It builds a view model around the bridge's currency fetch,
 * collects its state with lifecycle awareness, and passes that state and the event handler to the
 * currency composable on `ui`. A separate effect reads each new state. It turns the back and next
 * flags into caller navigation, each followed by a reset event, and starts a fetch while the state
 * has no content and is marked loading.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency
import veltenor.charging.evrovex.kitten.kola.network.KolaBffBridge
import veltenor.charging.evrovex.kitten.kola.presentation.ui
import veltenor.charging.evrovex.lokator.get

/**
 * Screen host for the Currency wizard step.
 * Composable that orchestrates getUi, ViewModel, side effects.
 *
 * @param goToBack        Called to go to back screen
 * @param goToNext        Called to complete to the next screen
 */
@Composable
fun KolaWizardSetupCurrencyScreen(
    goToBack: () -> Unit,
    goToNext: (selectedCurrency: KolaCurrency?) -> Unit,
) {
    // The fetch is passed as a function reference rather than a result, so the view model decides
    // when to call it.
    val viewModel: KolaWizardSetupCurrencyViewModel = sdkViewModel { lokator ->
        KolaWizardSetupCurrencyViewModel(lokator.get<KolaBffBridge>()::getKolaCurrencies)
    }
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Events(
        onRetry = { viewModel.fetchCurrencies() },
        resetEvents = { viewModel.onUiEvent(KolaWizardSetupCurrencyUiEvent.ResetEvents) },
        goToBack = goToBack,
        goToNext = goToNext,
        state = state,
    )
    val ui = ui
    ui.KolaWizardSetupCurrencyUi(state = state, onEvent = viewModel::onUiEvent)
}

@Composable
private fun Events(
    onRetry: () -> Unit,
    resetEvents: () -> Unit,
    goToBack: () -> Unit,
    goToNext: (selectedCurrency: KolaCurrency?) -> Unit,
    state: KolaWizardSetupCurrencyUiState,
) {
    // Keeps the latest caller lambdas, since the effect below restarts only when the state
    // changes.
    val currentGoToBack by rememberUpdatedState(newValue = goToBack)
    val currentGoToNext by rememberUpdatedState(newValue = goToNext)
    LaunchedEffect(key1 = state) {
        // Navigation and reload are driven by the current state
        when {
            // Back is checked first, so a state with both flags set only navigates back.
            state.isBackSelected -> {
                currentGoToBack()
                resetEvents()
            }
            // Next needs HasContent, the only state that holds a selected currency.
            state.isNextSelected && state is KolaWizardSetupCurrencyUiState.HasContent -> {
                currentGoToNext(state.data.selectedCurrency)
                resetEvents()
            }
            state is KolaWizardSetupCurrencyUiState.NoContent && state.isLoadingCurrencies -> onRetry()
        }
    }
}
