/*
 * Produces a combined payment state by mapping uiState through a LambdaDispatcher built from the
 * billing address, provider selection and payment form.
 */
package app.bridge2

import app.ixdator.ui2.LambdaDispatcher
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.map
import veltenor.charging.evrovex.common.presentation.payment.PaymentForm
import veltenor.charging.evrovex.common.presentation.payment.PaymentProvider
import veltenor.charging.evrovex.common.presentation.payment.PaymentProviderSelection

/**
 * The arguments reach LambdaDispatcher in a different order than the parameters: billingAddress
 * first, then the selection.
 */
internal fun combinePaymentState(
    paymentProviderSelection: PaymentProviderSelection,
    paymentForm: PaymentForm?,
    billingAddress: PaymentProvider?,
    uiState: UiState,
) = uiState.map(
    LambdaDispatcher(
        billingAddress,
        paymentProviderSelection,
        2,
        paymentForm,
    )
)
