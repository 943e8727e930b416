/*
 * Sets up the root diagnostics screen. It gets the view model bound to the repository, observes
 * that model's state as Compose state, and passes the state, every dependency and two view-model
 * actions to the ScreenProvider, which draws the screen.
 */
package technology.veltenor.cat.remotediagnosticsui.start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository
import technology.veltenor.cat.remotediagnosticsui.ScreenProvider
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraRootViewStringsV2

@Composable
internal fun AlveTraRootScreen(
    repository: AlveTraRepository,
    images: AlveTraImages,
    strings: AlveTraRootViewStringsV2,
    headerSetter: HeaderSetter,
    enableAlveTra: () -> Unit,
    errorCallback: (PelleBex.Error) -> Unit,
    openResultScreen: () -> Unit,
    screenProvider: ScreenProvider,
) {
    val alveTraRootViewModel = alveTraRootViewModel(
        alveTraRepository = repository
    )
    // collectAsState starts from the StateFlow's current value, so the first frame already has a
    // state. Each later emission recomposes this function.
    val state by alveTraRootViewModel.state.collectAsState()

    // The two method references let the provided screen act on the model. One resets loadingState
    // to Default and clears the download flag. The other starts a download.
    screenProvider.AlveTraRootScreen(
        state,
        repository,
        images,
        strings,
        headerSetter,
        enableAlveTra,
        errorCallback,
        openResultScreen,
        alveTraRootViewModel::resetDownloadTrigger,
        alveTraRootViewModel::downloadDiagnostics
    )
}
