/*
 * Constructs VideoPreviewViewModel for the viewModel definition in createNorsaLiaUiModule from
 * eight dependencies, each resolved from the scope under the namedModule.name qualifier. The first
 * unbound one makes Koin throw before the view model is created.
 */
package technology.veltenor.cat.tabteaserui.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.norsalia.domain.LoadVideoTeaserUseCase
import technology.veltenor.cat.norsalia.domain.SetVideoTeaserUseCase
import technology.veltenor.cat.tabteaserui.domain.SetVideoMediaSourceUseCase
import technology.veltenor.cat.tabteaserui.presentation.DrawableResource
import technology.veltenor.cat.tabteaserui.presentation.VideoPreviewViewModel
import technology.veltenor.cat.time.domain.GetCurrentTimeUseCase
import technology.veltenor.cat.videoplayer.domain.ObservePlayerStateUseCase
import technology.veltenor.cat.videoplayer.domain.SetPlayerConfigUseCase

internal class VideoPreviewViewModelFactory(
    val namedModule: NamedModule
) : Function2<Scope, ParametersHolder, ViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val nuc: NavigateUseCase = scope.get(named(namedModule.name))
        val svtuc: SetVideoTeaserUseCase = scope.get(named(namedModule.name))
        val gctuc: GetCurrentTimeUseCase = scope.get(named(namedModule.name))
        val lvtuc: LoadVideoTeaserUseCase = scope.get(named(namedModule.name))
        val spcuc: SetPlayerConfigUseCase = scope.get(named(namedModule.name))
        // Each lookup of this factory definition builds a new SetVideoMediaSourceUseCase, so this
        // view model and VideoPlayerViewModel never share one.
        val svmsuc: SetVideoMediaSourceUseCase = scope.get(named(namedModule.name))
        val opsuc: ObservePlayerStateUseCase = scope.get(named(namedModule.name))
        val resource: DrawableResource = scope.get(named(namedModule.name))
        // Arguments go in constructor order, which differs from VideoPlayerViewModel's: here
        // SetVideoTeaserUseCase comes second and ObservePlayerStateUseCase just before the
        // resource.
        return VideoPreviewViewModel(
            nuc,
            svtuc,
            gctuc,
            lvtuc,
            spcuc,
            svmsuc,
            opsuc,
            resource
        )
    }
}
