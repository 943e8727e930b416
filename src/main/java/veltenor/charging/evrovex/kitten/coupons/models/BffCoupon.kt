/*
 * Holds one coupon from the BFF, with its dates and credit amounts already formatted as display
 * text.
 */
package veltenor.charging.evrovex.kitten.coupons.models

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any field is absent.
 */
@Serializable
data class BffCoupon(
    val formattedExpirationDate: String,
    val code: String,
    val formattedRemainingCredit: String,
    val originalCreditLabel: String,
    val formattedOriginalCredit: String,
    val redemptionDateLabel: String,
    val formattedRedemptionDate: String,
    val showExpirationWarning: Boolean,
)
