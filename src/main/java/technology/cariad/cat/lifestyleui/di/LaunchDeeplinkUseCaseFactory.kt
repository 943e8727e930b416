/*
 * Builds a LaunchDeeplinkUseCase whose only dependency, navigate, is looked up in the scope under
 * the qualifier named after the module. Call parameters are ignored.
 */
package technology.cariad.cat.lifestyleui.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyleui.domain.LaunchDeeplinkUseCase

internal class LaunchDeeplinkUseCaseFactory(
    private val module: NamedModule
) : (
    Scope,
    ParametersHolder
) -> LaunchDeeplinkUseCase {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): LaunchDeeplinkUseCase {

        // The lookup runs on every invocation, not when the factory object is created, so the
        // binding only has to exist by the time the use case is requested.
        return LaunchDeeplinkUseCase(
            navigate = scope.get(
                qualifier = named(module.name)
            )
        )

    }

}
