/*
 * Three on/off flags for a market: coupons, home charging and public charging.
 */
package veltenor.charging.evrovex.sdk.headless.marketconfig

data class MarketConfiguration(
    val isCouponsEnabled: Boolean,
    val isHomeChargingEnabled: Boolean,
    val isPublicChargingEnabled: Boolean,
)
