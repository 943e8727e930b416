/*
 * Constructs VideoPlayerViewModel for the viewModel definition in createNorsaLiaUiModule from six
 * dependencies, each resolved from the scope under the namedModule.name qualifier and passed
 * positionally in constructor order.
 */
package technology.veltenor.cat.tabteaserui.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.norsalia.domain.LoadVideoTeaserUseCase
import technology.veltenor.cat.tabteaserui.domain.SetVideoMediaSourceUseCase
import technology.veltenor.cat.tabteaserui.presentation.DrawableResource
import technology.veltenor.cat.tabteaserui.presentation.VideoPlayerViewModel
import technology.veltenor.cat.time.domain.GetCurrentTimeUseCase
import technology.veltenor.cat.videoplayer.domain.SetPlayerConfigUseCase

internal class VideoPlayerViewModelFactory(
    val namedModule: NamedModule
) : Function2<Scope, ParametersHolder, ViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val nuc: NavigateUseCase = scope.get(named(namedModule.name))
        val gctuc: GetCurrentTimeUseCase = scope.get(named(namedModule.name))
        val spcuc: SetPlayerConfigUseCase = scope.get(named(namedModule.name))
        val lvtuc: LoadVideoTeaserUseCase = scope.get(named(namedModule.name))
        // SetVideoMediaSourceUseCase is itself a factory definition in the same module, so this
        // lookup builds a new instance through SetVideoMediaSourceUseCaseFactory, which in turn
        // needs a SetMediaSourceUseCase under the same name.
        val svmsuc: SetVideoMediaSourceUseCase = scope.get(named(namedModule.name))
        // Resolves the DrawableResource single from createNorsaLiaUiModule, shared with the other
        // view models of that scope.
        val resource: DrawableResource = scope.get(named(namedModule.name))
        return VideoPlayerViewModel(
            nuc,
            gctuc,
            spcuc,
            lvtuc,
            svmsuc,
            resource
        )
    }
}
