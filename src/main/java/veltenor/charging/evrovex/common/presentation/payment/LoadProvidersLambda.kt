/*
 * Runs the provider fetch for the add-or-replace payment view model and writes the outcome into
 * shared state. A failure becomes an error loading state. A success replaces the provider list,
 * clears the selection and switches loading to content.
 */
package veltenor.charging.evrovex.common.presentation.payment

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState

// Fetches the payment providers and keeps only those with a known provider code.
internal suspend fun AddOrReplacePaymentViewModel.loadProviders() {
    getPaymentProviders()
        .onFailure {
            loadingState.value = UiState.error(
                ErrorUiState.from(it)
            )
        }
        .onSuccess { providers ->
            paymentUiState.value = PaymentProviderSelection(
                items = providers.mapNotNull { networkResponse ->
                    PaymentProviderData.from(networkResponse.code)?.let {
                        PaymentProvider(
                            data = it,
                            label = networkResponse.label
                        )
                    }
                }
            )
            // This is reset after every successful load, so no earlier choice stays selected
            // against a new list.
            selectedProvider.value = null
            loadingState.value = UiState.content(Unit)
        }
}
