/*
 * Suspends and returns the coupon fetched through the coupons bridge.
 */
package coupons

import veltenor.charging.evrovex.kitten.coupons.network.CouponsBffBridge

private suspend fun getCoupon(bridge: CouponsBffBridge) = bridge.getCoupon()
