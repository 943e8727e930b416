/*
 * Builds InvalidateExpiredTeaserUseCase for the namedFactory registration in createNorsaLiaModule.
 * ObserveNorsaLiaUseCaseFactory resolves the result under the same name as invalidateExpired.
 */
package technology.veltenor.cat.norsalia.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.norsalia.domain.InvalidateExpiredTeaserUseCase
import technology.veltenor.cat.norsalia.domain.LocalTeaserRepository
import technology.veltenor.cat.time.domain.GetCurrentTimeUseCase

internal class InvalidateExpiredTeaserUseCaseFactory(
    private val module: NamedModule
) : (Scope, ParametersHolder) -> InvalidateExpiredTeaserUseCase {

    override fun invoke(scope: Scope, ps: ParametersHolder): InvalidateExpiredTeaserUseCase {

        // This is the store createNorsaLiaModule declares with single under the scope's name, so
        // this use case shares one instance with the fetch, dismiss, observe and setter use cases.
        val localRepository: LocalTeaserRepository = scope.get(named(module.name))
        val getCurrentTimeUseCase: GetCurrentTimeUseCase = scope.get(named(module.name))

        return InvalidateExpiredTeaserUseCase(
            localTeaserRepository = localRepository,
            getCurrentTime = getCurrentTimeUseCase
        )
    }
}
