/*
 * Deserialized payment response; paymentOption becomes null when the field is missing.
 */
package veltenor.charging.evrovex.kitten.payment.models

import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import kotlinx.serialization.Serializable

@Serializable
data class PaymentGetResponse(
	val paymentOption: StoredPaymentOption? = null,
)
