/*
 * Creates a LifestyleCardViewModel from two scope lookups, observeLifestyle and emitEvent. Both
 * use the qualifier derived from the module's name, and the call parameters go unused.
 */
package technology.cariad.cat.lifestyleui.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyleui.presentation.LifestyleCardViewModel

internal class LifestyleCardViewModelFactory(
    private val module: NamedModule
) : (
    Scope,
    ParametersHolder
) -> LifestyleCardViewModel {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): LifestyleCardViewModel {

        // The lookups run in argument order. If the first has no definition, Koin throws before
        // the second is attempted.
        return LifestyleCardViewModel(
            observeLifestyle = scope.get(
                qualifier = named(module.name)
            ),
            emitEvent = scope.get(
                qualifier = named(module.name)
            )
        )

    }

}
