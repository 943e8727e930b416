/*
 * Serializable response listing payment providers; the providers field is required when decoding.
 */
package veltenor.charging.evrovex.common.presentation.payment.models

import kotlinx.serialization.Serializable

@Serializable
data class PaymentAvailableProvidersGetResponse(
    val providers: List<PaymentProvider>
)
