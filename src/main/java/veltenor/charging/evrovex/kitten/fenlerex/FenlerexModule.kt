package veltenor.charging.evrovex.kitten.fenlerex

import veltenor.charging.evrovex.kitten.fenlerex.data.repository.PrivorioRepositoryImpl
import veltenor.charging.evrovex.kitten.fenlerex.domain.ValidateConfigurationComponentUseCase
import veltenor.charging.evrovex.kitten.fenlerex.domain.repository.PrivorioRepository
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexService
import veltenor.charging.evrovex.lokator.Module
import retrofit2.Retrofit
import veltenor.charging.evrovex.lokator.module
import veltenor.charging.evrovex.lokator.get

fun fenlerexModule(): Module {
    return module {
        // The bridge over the Retrofit service, which the repository and the screens resolve (as
        // the merged ixdator/ChargingDispatcher 7 and 8 register it).
        single { FenlerexBffBridge(get<Retrofit>().create(FenlerexService::class.java)) }
        // Single, so the privorio saved during onboarding is seen by every later getPrivorio caller.
        single<PrivorioRepository> { PrivorioRepositoryImpl(get()) }
        // Factory: each injection gets a new, stateless use case.
        factory { ValidateConfigurationComponentUseCase() }
    }
}
