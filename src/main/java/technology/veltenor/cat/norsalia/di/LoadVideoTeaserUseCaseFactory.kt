/*
 * Builds LoadVideoTeaserUseCase for the namedFactory registration in createNorsaLiaModule.
 */
package technology.veltenor.cat.norsalia.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.norsalia.domain.LoadVideoTeaserUseCase
import technology.veltenor.cat.norsalia.domain.LocalVideoTeaserRepository

internal class LoadVideoTeaserUseCaseFactory(
    private val module: NamedModule
) : (Scope, ParametersHolder) -> LoadVideoTeaserUseCase {

    override fun invoke(scope: Scope, ps: ParametersHolder): LoadVideoTeaserUseCase {

        // The store comes from InMemoryVideoTeaserRepositoryFactory's namedSingle registration,
        // the same one SetVideoTeaserUseCaseFactory resolves, and no resolution parameters are
        // read.
        val repository: LocalVideoTeaserRepository = scope.get(named(module.name))

        return LoadVideoTeaserUseCase(
            localVideoTeaserRepository = repository
        )
    }
}
