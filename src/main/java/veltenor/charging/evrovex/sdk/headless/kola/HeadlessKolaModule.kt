/*
 * Builds the DI module for this feature. It registers KolaRepository, wired to the tariff network
 * call and to a coroutine scope taken from the container.
 */
package veltenor.charging.evrovex.sdk.headless.kola

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.sdk.headless.kola.network.HeadlessKolaService

@EvroVexSdkInternalApi
fun headlessKolaModule(): Module =
    module {
        factory<KolaRepository> {
            // The service method is passed as a function reference, so the implementation depends
            // only on the suspend function type.
            KolaRepositoryImpl(
                getTariffUseCase = get<HeadlessKolaService>()::getKolaTariffTypeAndStatus,
                scope = get()
            )
        }
    }
