/*
 * Produces a LaunchLifestyleUseCase from a single navigate dependency, which is resolved in the
 * scope under the module-name qualifier.
 */
package technology.cariad.cat.lifestyleui.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyleui.domain.LaunchLifestyleUseCase

internal class LaunchLifestyleUseCaseFactory(
    private val module: NamedModule
) : (
    Scope,
    ParametersHolder
) -> LaunchLifestyleUseCase {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): LaunchLifestyleUseCase {

        // This is the same navigate request the deep-link factory makes, so both use cases receive
        // whatever is bound to that type and qualifier.
        return LaunchLifestyleUseCase(
            navigate = scope.get(
                qualifier = named(module.name)
            )
        )

    }

}
