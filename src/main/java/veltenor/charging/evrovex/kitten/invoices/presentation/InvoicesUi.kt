/*
 * Contract for drawing the invoices overview from a UiState and passing user actions back through
 * onEvent.
 */
package veltenor.charging.evrovex.kitten.invoices.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiEvent
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiState

/**
 * Callers get an implementation through the ui property in InvoicesUiKt.
 */
interface InvoicesUi {

    /* ---------------------- */
    /*  Overview screen       */
    /* ---------------------- */

    @Composable
    fun InvoicesOverviewUi(
        uiState: UiState<InvoicesUiState>,
        onEvent: (InvoicesUiEvent) -> Unit,
    )

}
