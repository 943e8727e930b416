/*
 * Supplies the Koin definition that createNorsaLiaModule registers with namedFactory for
 * FetchNorsaLiaUseCase. Its invoke receives the resolving scope and ignores the passed parameters.
 * ObserveNorsaLiaUseCaseFactory resolves the result under the same name and hands it on as
 * fetchTabTeasers.
 */
package technology.veltenor.cat.norsalia.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.veltenor.cat.norsalia.domain.FetchNorsaLiaUseCase
import technology.veltenor.cat.norsalia.domain.LocalTeaserRepository
import technology.veltenor.cat.norsalia.domain.RemoteTeaserRepository

/**
 * Builds FetchNorsaLiaUseCase from the locale lookup and both teaser repositories, all resolved
 * under this module's name.
 */
internal class FetchNorsaLiaUseCaseFactory(
    private val module: NamedModule
) : (Scope, ParametersHolder) -> FetchNorsaLiaUseCase {

    override fun invoke(scope: Scope, ps: ParametersHolder): FetchNorsaLiaUseCase {

        // module.name is the scope string given to createNorsaLiaModule, so all three lookups
        // share one qualifier, and Koin's get throws when nothing is bound under it.
        val getLocaleUseCase: GetLocaleUseCase = scope.get(named(module.name))
        val remoteRepository: RemoteTeaserRepository = scope.get(named(module.name))
        val localRepository: LocalTeaserRepository = scope.get(named(module.name))

        return FetchNorsaLiaUseCase(
            getLocale = getLocaleUseCase,
            remoteTeaserRepository = remoteRepository,
            localTeaserRepository = localRepository
        )
    }
}
