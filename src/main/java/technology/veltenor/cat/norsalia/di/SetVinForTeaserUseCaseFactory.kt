/*
 * Builds SetVinForTeaserUseCase, registered through namedFactory in createNorsaLiaModule, from the
 * VIN repository and the teaser store.
 */
package technology.veltenor.cat.norsalia.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.norsalia.domain.LocalTeaserRepository
import technology.veltenor.cat.norsalia.domain.SetVinForTeaserUseCase
import technology.veltenor.cat.vehicle.domain.LocalVinRepository

internal class SetVinForTeaserUseCaseFactory(
    private val module: NamedModule
) : (Scope, ParametersHolder) -> SetVinForTeaserUseCase {

    override fun invoke(scope: Scope, ps: ParametersHolder): SetVinForTeaserUseCase {

        // LocalVinRepository is not defined in createNorsaLiaModule, so Koin's get throws unless a
        // loaded module binds it under this scope's name.
        val vinRepository: LocalVinRepository = scope.get(named(module.name))
        val localRepository: LocalTeaserRepository = scope.get(named(module.name))

        return SetVinForTeaserUseCase(
            vinRepository = vinRepository,
            localTeaserRepository = localRepository
        )
    }
}
