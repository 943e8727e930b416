package technology.veltenor.cat.norsalia.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.norsalia.domain.DismissNorsaLiaUseCase
import technology.veltenor.cat.norsalia.domain.LocalTeaserRepository
import technology.veltenor.cat.norsalia.domain.RemoteTeaserRepository

/**
 * Builds DismissNorsaLiaUseCase from the remote and local teaser repositories, both resolved
 * under this module's name. Parameters passed at resolution are not used.
 */
internal class DismissNorsaLiaUseCaseFactory(
    private val module: NamedModule
) : (Scope, ParametersHolder) -> DismissNorsaLiaUseCase {

    override fun invoke(scope: Scope, ps: ParametersHolder): DismissNorsaLiaUseCase {

        val remoteRepository: RemoteTeaserRepository = scope.get(named(module.name))
        val localRepository: LocalTeaserRepository = scope.get(named(module.name))

        return DismissNorsaLiaUseCase(
            remoteTeaserRepository = remoteRepository,
            localTeaserRepository = localRepository
        )
    }
}
