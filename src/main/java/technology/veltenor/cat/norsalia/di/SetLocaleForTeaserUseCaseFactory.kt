/*
 * Builds SetLocaleForTeaserUseCase, registered through namedFactory in createNorsaLiaModule, from
 * the locale repository and the teaser store.
 */
package technology.veltenor.cat.norsalia.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.cariad.cat.locale.domain.LocaleRepository
import technology.veltenor.cat.norsalia.domain.LocalTeaserRepository
import technology.veltenor.cat.norsalia.domain.SetLocaleForTeaserUseCase

internal class SetLocaleForTeaserUseCaseFactory(
    private val module: NamedModule
) : (Scope, ParametersHolder) -> SetLocaleForTeaserUseCase {

    override fun invoke(scope: Scope, ps: ParametersHolder): SetLocaleForTeaserUseCase {

        // LocaleRepository has no definition in createNorsaLiaModule, so Koin's get throws unless
        // a loaded module binds it under this scope's name.
        val localeRepository: LocaleRepository = scope.get(named(module.name))
        // This is the same single teaser store that the fetch and observe use cases receive.
        val localRepository: LocalTeaserRepository = scope.get(named(module.name))

        return SetLocaleForTeaserUseCase(
            localeRepository = localeRepository,
            localTeaserRepository = localRepository
        )
    }
}
