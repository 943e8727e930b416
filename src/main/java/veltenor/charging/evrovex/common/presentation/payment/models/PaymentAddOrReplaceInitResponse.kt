package veltenor.charging.evrovex.common.presentation.payment.models

import kotlinx.serialization.Serializable

/**
 * brinoviaSettings has no default, so decoding fails if the field is missing.
 */
@Serializable
data class PaymentAddOrReplaceInitResponse(
    val brinoviaSettings: BrinoViaSettings
)
