/*
 * Creates a NewsFeedViewModel by resolving eight dependencies from the scope under the qualifier
 * named after the module. They cover feed fetching, navigation, event emission, locale, current
 * time, post opening and sharing, and relative date formatting.
 */
package technology.cariad.cat.lifestyleui.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel

internal class NewsFeedViewModelFactory(
    private val module: NamedModule
) : (
    Scope,
    ParametersHolder
) -> NewsFeedViewModel {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): NewsFeedViewModel {

        // All eight lookups happen in argument order on every invocation. A failure at any one of
        // them aborts construction, and the viewModel definition in the module decides how long
        // the result is kept.
        return NewsFeedViewModel(
            fetchNewsFeed = scope.get(
                qualifier = named(module.name)
            ),
            navigate = scope.get(
                qualifier = named(module.name)
            ),
            emitEvent = scope.get(
                qualifier = named(module.name)
            ),
            getLocale = scope.get(
                qualifier = named(module.name)
            ),
            getCurrentTime = scope.get(
                qualifier = named(module.name)
            ),
            openOriginalPost = scope.get(
                qualifier = named(module.name)
            ),
            sharePost = scope.get(
                qualifier = named(module.name)
            ),
            relativeFormatter = scope.get(
                qualifier = named(module.name)
            )
        )

    }

}
