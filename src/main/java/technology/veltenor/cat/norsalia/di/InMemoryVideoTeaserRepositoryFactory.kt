/*
 * Creates the in-memory video teaser store without reading the scope, parameters or module name.
 * createNorsaLiaModule registers it with namedSingle for the video teaser use case factories.
 */
package technology.veltenor.cat.norsalia.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.norsalia.data.InMemoryVideoTeaserRepository
import technology.veltenor.cat.norsalia.domain.LocalVideoTeaserRepository

internal class InMemoryVideoTeaserRepositoryFactory(
    module: NamedModule
) : (Scope, ParametersHolder) -> LocalVideoTeaserRepository {

    override fun invoke(scope: Scope, ps: ParametersHolder): LocalVideoTeaserRepository {

        return InMemoryVideoTeaserRepository()
    }
}
