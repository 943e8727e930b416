package veltenor.charging.evrovex.sdk.common.provider

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import veltenor.charging.evrovex.lokator.get
import java.util.Locale
import retrofit2.Retrofit
import veltenor.charging.evrovex.sdk.common.provider.models.HeadlessChargingServiceProviderGetResponse
import veltenor.charging.evrovex.sdk.common.provider.network.ChargingServiceProviderBffBridge
import veltenor.charging.evrovex.sdk.common.provider.network.ChargingServiceProviderService
import veltenor.charging.evrovex.sdk.common.provider.repository.ChargingServiceProviderRepository
import veltenor.charging.evrovex.sdk.common.provider.store.ChargingServiceProviderCache

/**
 * Create the HeadlessChargingServiceProviderModule
 */
@EvroVexSdkInternalApi
public fun commonChargingServiceProviderModule(
    languageI18n: () -> Locale
): Module = module {
    // The repository fetches through the BFF bridge over the lokator's Retrofit and stores and
    // restores through the cache, as the compiled module registers both (app/compose/screens2/ActionLambda 4/5).
    // The locale supplier goes to the repository unchanged, so the locale is read when it is called.
    single<ChargingServiceProviderRepository> {
        val bridge = ChargingServiceProviderBffBridge(get<Retrofit>().create(ChargingServiceProviderService::class.java))
        val cache: ChargingServiceProviderCache = get()
        @Suppress("UNCHECKED_CAST")
        val restoreProvider = cache::serviceProviders as () -> HeadlessChargingServiceProviderGetResponse
        ChargingServiceProviderRepository(
            coroutineScope = get(),
            languageI18n = languageI18n,
            getServiceProvider = bridge::getChargingServiceProvider,
            saveProvider = cache::setServiceProviders,
            // The cached providers, read when the repository restores them. Before the first
            // fetch the cache is empty: the null is handed through as the compiled module's
            // getter reference hands it (the state starts without providers), not turned into a throw.
            restoreProvider = restoreProvider,
        )
    }

    single { ChargingServiceProviderCache(get()) }
}
