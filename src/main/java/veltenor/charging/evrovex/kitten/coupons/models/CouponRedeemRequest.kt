/*
 * Serializable request body carrying only the code of the coupon to redeem.
 */
package veltenor.charging.evrovex.kitten.coupons.models

import kotlinx.serialization.Serializable

@Serializable
data class CouponRedeemRequest(
    val couponCode: String
)
