/*
 * Holds one coupon's display-ready values: dates and credits arrive preformatted as strings, with
 * labels and an expiration-warning flag.
 */
package veltenor.charging.evrovex.kitten.coupons.presentation.overview

data class Coupon(
    val formattedExpirationDate: String,
    val code: String,
    val formattedRemainingCredit: String,
    val originalCreditLabel: String,
    val formattedOriginalCredit: String,
    val redemptionDateLabel: String,
    val formattedRedemptionDate: String,
    val showExpirationWarning: Boolean,
)
