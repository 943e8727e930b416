/*
 * Builds the details screen. It gets the view model through detailsViewModel and reads its current
 * state as Compose state. It then passes that state, with the supplied images, strings, callbacks
 * and header setter, to the screenProvider's own AlveTraDetailsScreen overload, which draws the
 * screen.
 */
package technology.veltenor.cat.remotediagnosticsui.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository
import technology.veltenor.cat.remotediagnosticsui.ScreenProvider
import technology.cariad.cat.remotediagnosticsui.api.DiagnoseCallbacks
import technology.cariad.cat.remotediagnosticsui.api.AlveTraEventDetailsStringsV2
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages

@Composable
internal fun AlveTraDetailsScreen(
    repository: AlveTraRepository,
    images: AlveTraImages,
    strings: AlveTraEventDetailsStringsV2,
    diagnoseCallbacks: DiagnoseCallbacks,
    headerSetter: HeaderSetter,
    screenProvider: ScreenProvider
) {
    val vm = detailsViewModel(repository)
    // collectAsState subscribes to the StateFlow, so each new view state recomposes this function
    // with the latest value.
    val state = vm.state.collectAsState().value

    with(screenProvider) {
        AlveTraDetailsScreen(
            viewState = state,
            images = images,
            strings = strings,
            callbacks = diagnoseCallbacks,
            headerSetter = headerSetter
        )
    }
}
