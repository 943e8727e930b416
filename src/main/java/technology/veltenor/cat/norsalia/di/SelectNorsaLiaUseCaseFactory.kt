/*
 * Builds SelectNorsaLiaUseCase for the namedFactory registration in createNorsaLiaModule, and it
 * needs only the remote teaser repository.
 */
package technology.veltenor.cat.norsalia.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.norsalia.domain.RemoteTeaserRepository
import technology.veltenor.cat.norsalia.domain.SelectNorsaLiaUseCase

internal class SelectNorsaLiaUseCaseFactory(
    private val module: NamedModule
) : (Scope, ParametersHolder) -> SelectNorsaLiaUseCase {

    override fun invoke(scope: Scope, ps: ParametersHolder): SelectNorsaLiaUseCase {

        // This repository comes from ApiTeaserRepositoryFactory, which wraps the NorsaLiaApi bound
        // under this same name.
        val repository: RemoteTeaserRepository = scope.get(named(module.name))

        return SelectNorsaLiaUseCase(
            remoteTeaserRepository = repository
        )
    }
}
