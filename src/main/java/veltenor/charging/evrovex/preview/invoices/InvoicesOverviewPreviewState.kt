/*
 * Feeds a Compose preview two invoices overview states, both held as top-level values in this
 * package: sample invoices grouped under year headers, then an empty state.
 */
package veltenor.charging.evrovex.preview.invoices

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiState

/**
 * Each read of values builds a new sequence over the same two shared instances, in that order.
 */
@EvroVexSdkInternalApi
public class InvoicesOverviewPreviewState : PreviewParameterProvider<UiState<InvoicesUiState>> {
    /**
     * [Sequence] of [UiState] objects for the Invoices overview screen.
     * */
    override val values: Sequence<UiState<InvoicesUiState>>
        get() = sequenceOf(
            previewInvoices,
            previewInvoicesEmpty
        )
}
