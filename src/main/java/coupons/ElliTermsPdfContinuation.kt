/*
 * Suspends to fetch the Elli terms PDF through the coupons bridge.
 */
package coupons

import veltenor.charging.evrovex.kitten.coupons.network.CouponsBffBridge

private suspend fun elliTermsPdf(bridge: CouponsBffBridge) = bridge.getElliTermsPdf()
