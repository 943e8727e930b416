/*
 * Redeems a coupon through the bridge, passing null as its argument.
 */
package coupons

import veltenor.charging.evrovex.kitten.coupons.network.CouponsBffBridge

private suspend fun redeemCoupon(bridge: CouponsBffBridge) = bridge.redeemCoupon(null)
