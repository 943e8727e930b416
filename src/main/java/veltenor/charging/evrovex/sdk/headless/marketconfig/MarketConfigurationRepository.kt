/*
 * Exposes a market's configuration as an observable StateFlow of nullable AsyncResponse values,
 * given a fallback market code.
 */
package veltenor.charging.evrovex.sdk.headless.marketconfig

import veltenor.charging.evrovex.sdk.headless.AsyncResponse

import kotlinx.coroutines.flow.StateFlow

interface MarketConfigurationRepository {
    fun getMarketConfiguration(fallbackMarket: String): StateFlow<AsyncResponse<MarketConfiguration>?>
}
