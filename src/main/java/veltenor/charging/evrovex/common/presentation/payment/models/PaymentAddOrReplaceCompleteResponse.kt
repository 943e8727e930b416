/*
 * Serializable response to that completion, holding the resulting stored payment option.
 */
package veltenor.charging.evrovex.common.presentation.payment.models

import kotlinx.serialization.Serializable

@Serializable
data class PaymentAddOrReplaceCompleteResponse (
    val paymentOption: StoredPaymentOption,
)
