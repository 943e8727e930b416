/*
 * Creates an ElliOverviewViewModel by resolving both of its constructor dependencies, the overview
 * fetcher and navigate, from the scope under a single qualifier built from the module's name.
 */
package technology.cariad.cat.lifestyleui.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyleui.presentation.ElliOverviewViewModel

internal class ElliOverviewViewModelFactory(
    private val module: NamedModule
) : (
    Scope,
    ParametersHolder
) -> ElliOverviewViewModel {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ElliOverviewViewModel {

        // Each get infers the requested type from its constructor parameter, so both lookups share
        // one qualifier but reach different definitions. If either is missing, Koin throws here.
        return ElliOverviewViewModel(
            fetchElliOverview = scope.get(
                qualifier = named(module.name)
            ),
            navigate = scope.get(
                qualifier = named(module.name)
            )
        )

    }

}
