package technology.cariad.cat.lifestyleui.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel

/**
 * Koin definition for NewsFeedViewModel. Eight dependencies are resolved under one name qualifier.
 * The post use cases and date format resource are declared in createLifestyleUiModule.
 */
internal class NewsFeedViewModelFactory(
    private val module: NamedModule
) : (
    scope: Scope,
    parametersHolder: ParametersHolder
) -> NewsFeedViewModel {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): NewsFeedViewModel {

        // The fetch, navigate, emit, locale and time use cases must come from other modules under
        // the same qualifier.
        return NewsFeedViewModel(
            fetchNewsFeedUseCase = scope.get(
                qualifier = named(module.name)
            ),
            navigateUseCase = scope.get(
                qualifier = named(module.name)
            ),
            emitEventUseCase = scope.get(
                qualifier = named(module.name)
            ),
            getLocaleUseCase = scope.get(
                qualifier = named(module.name)
            ),
            getCurrentTimeUseCase = scope.get(
                qualifier = named(module.name)
            ),
            openOriginalPostUseCase = scope.get(
                qualifier = named(module.name)
            ),
            sharePostUseCase = scope.get(
                qualifier = named(module.name)
            ),
            relativeDateFormatResource = scope.get(
                qualifier = named(module.name)
            )
        )

    }

}
