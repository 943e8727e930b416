/*
 * Builds a Koin module that registers the tab teaser UI's view models and use cases under the
 * qualifier named after scope. Each one is built by a factory class that resolves its own
 * dependencies under that same qualifier. Only DrawableResource comes from the argument;
 * everything else those factories need must be bound under the same name elsewhere.
 */
package technology.veltenor.cat.tabteaserui.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.tabteaserui.domain.LaunchVideoTeaserUseCase
import technology.veltenor.cat.tabteaserui.domain.ObserveNorsaLiaEventsUseCase
import technology.veltenor.cat.tabteaserui.domain.SetVideoMediaSourceUseCase
import technology.veltenor.cat.tabteaserui.presentation.DrawableResource
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaViewModel
import technology.veltenor.cat.tabteaserui.presentation.VideoPlayerViewModel
import technology.veltenor.cat.tabteaserui.presentation.VideoPreviewViewModel

fun createNorsaLiaUiModule(
    drawableResource: DrawableResource,
    scope: String,
): Module = module {
    // Every dependency is resolved under the qualifier named after the scope
    val namedModule = NamedModule(scope)

    // Bound as single, so every lookup returns the very instance passed in.
    single<DrawableResource>(named(scope)) { drawableResource }

    viewModel<NorsaLiaViewModel>(named(scope)) {
        // The view model factories return ViewModel, hence the cast; the use case factories return
        // their concrete type and need none.
        NorsaLiaViewModelFactory(namedModule)(this, it) as NorsaLiaViewModel
    }
    factory<ObserveNorsaLiaEventsUseCase>(named(scope)) { ObserveNorsaLiaEventsUseCaseFactory(namedModule)(this, it) }
    factory<LaunchVideoTeaserUseCase>(named(scope)) { LaunchVideoTeaserUseCaseFactory(namedModule)(this, it) }

    viewModel<VideoPreviewViewModel>(named(scope)) {
        VideoPreviewViewModelFactory(namedModule)(this, it) as VideoPreviewViewModel
    }
    factory<SetVideoMediaSourceUseCase>(named(scope)) { SetVideoMediaSourceUseCaseFactory(namedModule)(this, it) }

    viewModel<VideoPlayerViewModel>(named(scope)) {
        VideoPlayerViewModelFactory(namedModule)(this, it) as VideoPlayerViewModel
    }
}
