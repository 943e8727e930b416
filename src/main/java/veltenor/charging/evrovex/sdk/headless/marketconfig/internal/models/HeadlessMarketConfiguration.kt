/*
 * Holds the three market feature flags decoded by kotlinx.serialization. Each flag is required
 * because none has a default value.
 */
package veltenor.charging.evrovex.sdk.headless.marketconfig.internal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeadlessMarketConfiguration(
@SerialName("couponsEnabled")
val couponsEnabled: Boolean,
@SerialName("homeChargingEnabled")
val homeChargingEnabled: Boolean,
@SerialName("publicChargingEnabled")
val publicChargingEnabled: Boolean,
)
