/*
 * Copies the three feature flags from the nested configuration of a decoded response into a
 * MarketConfiguration. No other part of the response is read.
 */
package veltenor.charging.evrovex.sdk.headless.marketconfig.internal

import veltenor.charging.evrovex.sdk.headless.marketconfig.MarketConfiguration
import veltenor.charging.evrovex.sdk.headless.marketconfig.internal.models.HeadlessMarketConfigurationGetResponse

/**
 * Converts the market configuration response into the out-facing POKO.
 */
internal object HeadlessMarketConfigurationMapper {
    /**
     * The model declares configuration non-null, so each mapped response already holds all three
     * flags.
     */
    fun map(response: HeadlessMarketConfigurationGetResponse): MarketConfiguration =
        MarketConfiguration(
            isCouponsEnabled = response.configuration.couponsEnabled,
            isHomeChargingEnabled = response.configuration.homeChargingEnabled,
            isPublicChargingEnabled = response.configuration.publicChargingEnabled,
        )
}
