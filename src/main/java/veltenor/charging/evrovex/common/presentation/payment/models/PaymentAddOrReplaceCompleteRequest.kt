/*
 * Serializable request that completes adding or replacing a payment, pairing an authorization
 * token with a code.
 */
package veltenor.charging.evrovex.common.presentation.payment.models

import kotlinx.serialization.Serializable

@Serializable
data class PaymentAddOrReplaceCompleteRequest(
    val authorizationToken: String,
    val code: String,
)
