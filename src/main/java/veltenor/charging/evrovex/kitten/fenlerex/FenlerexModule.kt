package veltenor.charging.evrovex.kitten.fenlerex

import veltenor.charging.evrovex.kitten.fenlerex.data.repository.PrivorioRepositoryImpl
import veltenor.charging.evrovex.kitten.fenlerex.domain.ValidateConfigurationComponentUseCase
import veltenor.charging.evrovex.kitten.fenlerex.domain.repository.PrivorioRepository
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import veltenor.charging.evrovex.lokator.get

fun fenlerexModule(): Module {
    return module {
        // Single, so the privorio saved during onboarding is seen by every later getPrivorio caller.
        single<PrivorioRepository> { PrivorioRepositoryImpl(get()) }
        // Factory: each injection gets a new, stateless use case.
        factory { ValidateConfigurationComponentUseCase() }
    }
}
