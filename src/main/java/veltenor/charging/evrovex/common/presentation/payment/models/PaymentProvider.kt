/*
 * Serializable value pairing a payment provider code with its display label.
 */
package veltenor.charging.evrovex.common.presentation.payment.models

import kotlinx.serialization.Serializable

@Serializable
data class PaymentProvider(
    val code: String,
    val label: String,
)
