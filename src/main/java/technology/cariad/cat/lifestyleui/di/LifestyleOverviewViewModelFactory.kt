/*
 * Creates a LifestyleOverviewViewModel from four dependencies: lifestyle observation, fetching,
 * navigation and event emission. Each is resolved from the scope under the same module-name
 * qualifier.
 */
package technology.cariad.cat.lifestyleui.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyleui.presentation.LifestyleOverviewViewModel

internal class LifestyleOverviewViewModelFactory(
    private val module: NamedModule
) : (
    Scope,
    ParametersHolder
) -> LifestyleOverviewViewModel {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): LifestyleOverviewViewModel {

        // observeLifestyle and emitEvent are requested exactly as in
        // LifestyleCardViewModelFactory, so both view models get the same bindings. Whether they
        // share one instance depends on how those definitions are registered.
        return LifestyleOverviewViewModel(
            observeLifestyle = scope.get(
                qualifier = named(module.name)
            ),
            fetchLifestyle = scope.get(
                qualifier = named(module.name)
            ),
            navigate = scope.get(
                qualifier = named(module.name)
            ),
            emitEvent = scope.get(
                qualifier = named(module.name)
            )
        )

    }

}
