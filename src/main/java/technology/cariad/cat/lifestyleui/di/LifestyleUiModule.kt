/*
 * Assembles a Koin module that registers the lifestyle UI's use cases, platform adapters and view
 * models under named(scope). Each definition is built by a factory object that shares one
 * NamedModule. Factory definitions give a new instance per request, while viewModel definitions
 * keep one per ViewModelStore. Dependencies that are not registered here, such as navigate or
 * emitEvent, must exist under the same qualifier by the time they are resolved.
 */
package technology.cariad.cat.lifestyleui.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyleui.domain.PostIntentController
import technology.veltenor.cat.lifestyleui.presentation.ElliOverviewViewModel
import technology.veltenor.cat.lifestyleui.presentation.LifestyleCardViewModel
import technology.veltenor.cat.lifestyleui.presentation.LifestyleOverviewViewModel
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel
import technology.veltenor.cat.lifestyleui.presentation.RelativeDateFormatResource

fun createLifestyleUiModule(
    scope: String
): Module = module {

    // Every definition resolves its dependencies under the same name qualifier.
    val namedModule = NamedModule(scope)

    factory(qualifier = named(scope), definition = LaunchLifestyleUseCaseFactory(namedModule))

    factory(qualifier = named(scope), definition = LaunchDeeplinkUseCaseFactory(namedModule))

    factory(qualifier = named(scope), definition = ObserveLifestyleEventsUseCaseFactory(namedModule))

    factory(qualifier = named(scope), definition = OpenOriginalPostUseCaseFactory(namedModule))

    factory(qualifier = named(scope), definition = SharePostUseCaseFactory(namedModule))

    factory<RelativeDateFormatResource>(
        qualifier = named(scope),
        definition = AndroidRelativeDateFormatResourceFactory(namedModule)
    )

    // Declaring the supertype binds this definition to PostIntentController rather than the
    // Android class, so lookups requesting PostIntentController resolve here;
    // RelativeDateFormatResource above works the same way. These lookups only match when the
    // NamedModule's name equals scope.
    factory<PostIntentController>(
        qualifier = named(scope),
        definition = AndroidPostIntentControllerFactory(namedModule)
    )

    viewModel<ElliOverviewViewModel>(
        qualifier = named(scope),
        definition = ElliOverviewViewModelFactory(namedModule)
    )

    viewModel<LifestyleCardViewModel>(
        qualifier = named(scope),
        definition = LifestyleCardViewModelFactory(namedModule)
    )

    viewModel<LifestyleOverviewViewModel>(
        qualifier = named(scope),
        definition = LifestyleOverviewViewModelFactory(namedModule)
    )

    viewModel<NewsFeedViewModel>(
        qualifier = named(scope),
        definition = NewsFeedViewModelFactory(namedModule)
    )

}
