package veltenor.charging.evrovex.sdk.headless.marketconfig.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import veltenor.charging.evrovex.sdk.headless.marketconfig.MarketConfigurationRepository

/**
 * Module containing the bindings to make MarketConfig available to the Headless SDK.
 */
@EvroVexSdkInternalApi
public fun headlessMarketConfigurationModule(): Module {
    // Bound as a factory, and each repository caches its own flow, so callers share that flow only
    // if they share the instance.
    return module {
        factoryOf(::MarketConfigurationRepositoryImpl).bindsToKClasses<MarketConfigurationRepository>()
    }
}
