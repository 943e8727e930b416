package technology.veltenor.cat.norsalia.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.cariad.cat.locale.domain.ObserveLocaleUseCase
import technology.veltenor.cat.norsalia.domain.FetchNorsaLiaUseCase
import technology.veltenor.cat.norsalia.domain.InvalidateExpiredTeaserUseCase
import technology.veltenor.cat.norsalia.domain.LocalTeaserRepository
import technology.veltenor.cat.norsalia.domain.ObserveNorsaLiaUseCase
import technology.veltenor.cat.vehicle.domain.ObserveVinUseCase

/**
 * Builds ObserveNorsaLiaUseCase, which depends on two other use cases from this module plus
 * locale and VIN observers.
 */
internal class ObserveNorsaLiaUseCaseFactory(
    private val module: NamedModule
) : (Scope, ParametersHolder) -> ObserveNorsaLiaUseCase {

    override fun invoke(scope: Scope, ps: ParametersHolder): ObserveNorsaLiaUseCase {

        // FetchNorsaLiaUseCase and InvalidateExpiredTeaserUseCase are resolved through this
        // module's own factories. Building this use case therefore also builds them and pulls in
        // their locale, time and remote dependencies.
        val fetchNorsaLiaUseCase: FetchNorsaLiaUseCase = scope.get(named(module.name))
        val observeLocaleUseCase: ObserveLocaleUseCase = scope.get(named(module.name))
        // ObserveLocaleUseCase and ObserveVinUseCase are not defined in this module and must be
        // bound under the same scope name.
        val observeVinUseCase: ObserveVinUseCase = scope.get(named(module.name))
        val invalidateExpiredTeaserUseCase: InvalidateExpiredTeaserUseCase = scope.get(named(module.name))
        val localRepository: LocalTeaserRepository = scope.get(named(module.name))

        return ObserveNorsaLiaUseCase(
            fetchTabTeasers = fetchNorsaLiaUseCase,
            observeLocale = observeLocaleUseCase,
            observeVin = observeVinUseCase,
            invalidateExpired = invalidateExpiredTeaserUseCase,
            localTeaserRepository = localRepository
        )
    }
}
