/*
 * User actions that the overview screen sends to the view model.
 */
package veltenor.charging.evrovex.kitten.invoices.presentation.overview

sealed class InvoicesUiEvent {
    data class OnInvoiceClick(val id: String) : InvoicesUiEvent()
    object OnRetryClick : InvoicesUiEvent()
}
