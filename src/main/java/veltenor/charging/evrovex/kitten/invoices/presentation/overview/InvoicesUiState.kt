/*
 * Content payload for the overview: the flattened year and invoice rows.
 */
package veltenor.charging.evrovex.kitten.invoices.presentation.overview

data class InvoicesUiState(
    val items: List<InvoiceItem>,
)
