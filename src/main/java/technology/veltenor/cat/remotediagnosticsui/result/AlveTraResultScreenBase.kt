/*
 * Connects the result destination to its view model and hands the collected state, together with
 * the resources and callbacks, to the screen provider, which does the drawing.
 */
package technology.veltenor.cat.remotediagnosticsui.result

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository
import technology.veltenor.cat.remotediagnosticsui.ScreenProvider
import technology.cariad.cat.remotediagnosticsui.api.DiagnoseCallbacks
import technology.cariad.cat.remotediagnosticsui.api.DiagnosisResultStringsV2
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages

@Composable
fun AlveTraResultScreen(
    repository: AlveTraRepository,
    images: AlveTraImages,
    strings: DiagnosisResultStringsV2,
    headerSetter: HeaderSetter,
    diagnoseCallbacks: DiagnoseCallbacks,
    openDetailsScreen: () -> Unit,
    screenProvider: ScreenProvider,
) {
    // Obtained through resultViewModel, which remembers its factory per repository instance.
    val alveTraViewModel: AlveTraResultViewModel = resultViewModel(repository)
    // Collection is tied to the lifecycle, so the state only updates while the screen is at least
    // started, and value reads the current state on each recomposition.
    val uiState = alveTraViewModel.state.collectAsStateWithLifecycle().value

    screenProvider.AlveTraResultScreen(
        uiState,
        images,
        strings,
        headerSetter,
        diagnoseCallbacks,
        openDetailsScreen,
    )
}
