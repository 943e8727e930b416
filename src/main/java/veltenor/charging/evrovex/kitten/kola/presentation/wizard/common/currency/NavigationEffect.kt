/*
 * Turns the back and next flags of the currency UI state into calls to the matching handler, each
 * followed by onComplete.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency

@Composable
internal fun Events(
    uiState: KolaWizardSetupCurrencyUiState,
    onComplete: () -> Unit,
    onBackHandler: () -> Unit,
    onNextHandler: (KolaCurrency) -> Unit
) {
    // The running effect calls the latest handlers without restarting when only the lambdas
    // change.
    val currentOnBackHandler by rememberUpdatedState(onBackHandler)
    val currentOnNextHandler by rememberUpdatedState(onNextHandler)

    // Runs again for each distinct uiState. Back is checked first, so if both flags are set only
    // back fires. Next fires only for HasContent with a non-null selection.
    LaunchedEffect(key1 = uiState) {
        when {
            uiState.isBackSelected -> {
                currentOnBackHandler()
                onComplete()
            }

            uiState is KolaWizardSetupCurrencyUiState.HasContent -> {
                if (uiState.data.selectedCurrency != null && uiState.isNextSelected) {
                    currentOnNextHandler(uiState.data.selectedCurrency)
                    onComplete()
                }
            }

            else -> {
                // noop
            }
        }
    }
}
