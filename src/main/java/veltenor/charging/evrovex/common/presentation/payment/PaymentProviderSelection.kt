/*
 * Add-or-replace payment UI state that carries the list of selectable providers.
 */
package veltenor.charging.evrovex.common.presentation.payment

data class PaymentProviderSelection(
    val items: List<PaymentProvider>
): AddOrReplacePaymentUiState()
