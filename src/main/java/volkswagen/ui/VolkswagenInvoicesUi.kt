/*
 * Provides the Volkswagen invoices overview screen by implementing InvoicesUi as a stateless
 * singleton that forwards its arguments to one composable.
 */
package volkswagen.ui

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.invoices.presentation.InvoicesUi
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices.VolkswagenInvoicesContent
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiEvent
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiState

object VolkswagenInvoicesUi : InvoicesUi {
    @Composable
    override fun InvoicesOverviewUi(uiState: UiState<InvoicesUiState>, event: (InvoicesUiEvent) -> Unit) {
        // Both the UiState and the event callback are forwarded unchanged to this composable.
        VolkswagenInvoicesContent(uiState, event)
    }
}
