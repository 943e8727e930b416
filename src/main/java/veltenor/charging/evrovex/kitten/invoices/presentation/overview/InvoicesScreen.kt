package veltenor.charging.evrovex.kitten.invoices.presentation.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.invoices.presentation.ui
import veltenor.charging.evrovex.kitten.invoices.network.InvoicesBffBridge
import veltenor.charging.evrovex.lokator.get

@Composable
internal fun InvoicesScreen(
    gotoInvoice: (String) -> Unit,
) {
    // The factory builds the view model from the lokator's bridge's getInvoices and this screen's
    // navigation callback (as the merged app/animation3/UiEventLambda 10 does).
    val viewModel = sdkViewModel<InvoicesViewModel> {
        InvoicesViewModel(
            getInvoicesUseCase = it.get<InvoicesBffBridge>()::getInvoices,
            gotoInvoice = gotoInvoice,
        )
    }

    // Collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    ui.InvoicesOverviewUi(
        uiState = uiState,
        onEvent = viewModel::onUiEvent,
    )
}
