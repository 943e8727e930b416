/*
 * Supplies the Volkswagen-styled screens behind the shared ScreenProvider contract. Each override
 * is a Composable that passes its state, images, strings, header setter and callbacks unchanged to
 * the matching Volkswagen screen function, so callers choose a look by choosing the provider
 * object. The details and result screens are imported under aliases because their plain names
 * match the overrides that call them.
 */
package technology.veltenor.cat.remotediagnosticsui.volkswagen

import androidx.compose.runtime.Composable
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository
import technology.veltenor.cat.remotediagnosticsui.ScreenProvider
import technology.cariad.cat.remotediagnosticsui.api.DiagnoseCallbacks
import technology.cariad.cat.remotediagnosticsui.api.DiagnosisResultStringsV2
import technology.cariad.cat.remotediagnosticsui.api.AlveTraEventDetailsStringsV2
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraRootViewStringsV2
import technology.veltenor.cat.remotediagnosticsui.details.AlveTraDetailsViewState
import technology.veltenor.cat.remotediagnosticsui.result.AlveTraResultViewState
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewState
import technology.veltenor.cat.remotediagnosticsui.volkswagen.details.AlveTraDetailsScreen as VolkswagenAlveTraDetailsScreen
import technology.veltenor.cat.remotediagnosticsui.volkswagen.result.AlveTraResultScreen as VolkswagenAlveTraResultScreen
import technology.veltenor.cat.remotediagnosticsui.volkswagen.start.AlveTraRootScreen

/**
 * A stateless object with no fields, so the same instance can be shared.
 */
public object VolkswagenScreenProvider: ScreenProvider {

    @Composable
    override fun AlveTraDetailsScreen(
        state: AlveTraDetailsViewState,
        images: AlveTraImages,
        strings: AlveTraEventDetailsStringsV2,
        diagnoseCallbacks: DiagnoseCallbacks,
        headerSetter: HeaderSetter
    ) {
        // Calls the aliased Volkswagen screen; without the alias, this call would match this
        // override itself.
        VolkswagenAlveTraDetailsScreen(state, images, strings, diagnoseCallbacks, headerSetter)
    }

    @Composable
    override fun AlveTraResultScreen(
        state: AlveTraResultViewState,
        images: AlveTraImages,
        strings: DiagnosisResultStringsV2,
        headerSetter: HeaderSetter,
        diagnoseCallbacks: DiagnoseCallbacks,
        openDetailsScreen: () -> Unit
    ) {
        // openDetailsScreen is passed through untouched, so navigation is left to whoever supplied
        // it.
        VolkswagenAlveTraResultScreen(
            state,
            images,
            strings,
            headerSetter,
            diagnoseCallbacks,
            openDetailsScreen
        )
    }

    @Composable
    override fun AlveTraRootScreen(
        state: AlveTraRootViewState,
        repository: AlveTraRepository,
        images: AlveTraImages,
        strings: AlveTraRootViewStringsV2,
        headerSetter: HeaderSetter,
        enableAlveTra: () -> Unit,
        errorCallback: (PelleBex.Error) -> Unit,
        openResultScreen: () -> Unit,
        resetDownloadTrigger: () -> Unit,
        downloadDiagnostics: () -> Unit
    ) {
        // Resolves to the imported Volkswagen root screen rather than this override, because the
        // argument list has no repository and so does not fit the override's signature.
        AlveTraRootScreen(
            state,
            images,
            strings,
            headerSetter,
            enableAlveTra,
            errorCallback,
            openResultScreen,
            resetDownloadTrigger,
            downloadDiagnostics
        )
    }
}
