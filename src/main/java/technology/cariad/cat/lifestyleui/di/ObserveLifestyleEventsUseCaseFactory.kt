/*
 * Builds an ObserveLifestyleEventsUseCase around a single observe dependency. That dependency is
 * fetched from the scope using the qualifier derived from the module's name, and the call
 * parameters are not consulted.
 */
package technology.cariad.cat.lifestyleui.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyleui.domain.ObserveLifestyleEventsUseCase

internal class ObserveLifestyleEventsUseCaseFactory(
    private val module: NamedModule
) : (
    Scope,
    ParametersHolder
) -> ObserveLifestyleEventsUseCase {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ObserveLifestyleEventsUseCase {

        // Because the lookup runs inside invoke, a missing observe binding surfaces only when the
        // use case is first requested.
        return ObserveLifestyleEventsUseCase(
            observe = scope.get(
                qualifier = named(module.name)
            )
        )

    }

}
