/*
 * Serializable request carrying a required code with optional address and tax number.
 */
package veltenor.charging.evrovex.common.presentation.payment.models

import veltenor.charging.evrovex.common.presentation.addressforms.Address
import kotlinx.serialization.Serializable

/**
 * Address and taxNumber default to null, so decoding tolerates their absence.
 */
@Serializable
data class PaymentAddOrReplaceInitRequest(
    val code: String,
    val address: Address? = null,
    val taxNumber: String? = null
)
