package veltenor.charging.evrovex.sdk.headless.marketconfig.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.lokator.module
import veltenor.charging.evrovex.sdk.headless.marketconfig.internal.network.HeadlessMarketConfigurationService
import retrofit2.Retrofit
import veltenor.charging.evrovex.sdk.headless.marketconfig.MarketConfigurationRepository

/**
 * Module containing the bindings to make MarketConfig available to the Headless SDK.
 */
@EvroVexSdkInternalApi
public fun headlessMarketConfigurationModule(): Module {
    // One repository over the headless market configuration service, as the tree's compiled
    // module registers it (app/lambda/dispatch2/MultiFunction 17/18).
    return module {
        single<MarketConfigurationRepository> {
            val service = get<Retrofit>().create(HeadlessMarketConfigurationService::class.java)
            MarketConfigurationRepositoryImpl(service::getMarketConfiguration, get())
        }
    }
}
