package veltenor.charging.evrovex.sdk.common.provider

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import veltenor.charging.evrovex.lokator.get
import java.util.Locale

/**
 * Create the HeadlessChargingServiceProviderModule
 */
@EvroVexSdkInternalApi
public fun commonChargingServiceProviderModule(
    languageI18n: () -> Locale
): Module = module {
    // The shared provider bindings are registered with the same locale supplier. The supplier is a
    // function, so the locale is read when it is called, not once here.
    chargingServiceProviderModule(languageI18n)

    single<ChargingServiceProviderRepository> {
        // Both APIs come from the container, and the list of local off providers is always empty
        // here.
        CommonChargingServiceProviderRepository(
            shellChargingApi = get(),
            evessontargetApi = get(),
            localOffChargingServiceProviders = listOf()
        )
    }
}
