package veltenor.charging.evrovex.kitten.coupons.models

import kotlinx.serialization.Serializable

/**
 * The user's coupons: the subscription's state, the remaining credit, the coupons in use and the
 * used-up ones, and the pattern a coupon code must match. Property names must match the JSON keys.
 */
@Serializable
data class CouponsResponse(
    val status: Status,
    val allowedCodeFormat: String,
    val formattedRemainingCredit: String,
    val activeCoupons: List<BffCoupon>,
    val inactiveCoupons: List<BffCoupon>,
) {
    /** Whether the user has a running subscription and whether any coupon was ever redeemed. */
    @Serializable
    enum class Status {
        NO_COUPONS_USED,
        ACTIVE,
        EXPIRED_SUBSCRIPTION,
        EXPIRED_SUBSCRIPTION_NO_COUPONS_USED,
    }
}
