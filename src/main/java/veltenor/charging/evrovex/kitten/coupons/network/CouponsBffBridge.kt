/*
 * Forwards each CouponsService call and passes its NetworkResponse through toResult; redeemCoupon
 * first wraps the raw code in a CouponRedeemRequest body.
 */
package veltenor.charging.evrovex.kitten.coupons.network

import veltenor.charging.evrovex.domain.toResult
import veltenor.charging.evrovex.kitten.coupons.models.CouponRedeemRequest

internal class CouponsBffBridge(private val bff: CouponsService) {

    suspend fun getCoupon() = bff.getCoupon().toResult()

    suspend fun getElliTermsPdf() = bff.getElliTermsPdf().toResult()

    suspend fun redeemCoupon(code: String) = bff.redeemCoupon(CouponRedeemRequest(code)).toResult()
}
