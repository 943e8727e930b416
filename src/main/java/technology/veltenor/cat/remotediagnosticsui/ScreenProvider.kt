/*
 * Declares the composable screens of the diagnosis UI: a root, a details and a result screen. Each
 * receives its own view state, shared images, its own string set and a header setter.
 */
package technology.veltenor.cat.remotediagnosticsui

import androidx.compose.runtime.Composable
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.cariad.cat.remotediagnosticsui.api.DiagnoseCallbacks
import technology.cariad.cat.remotediagnosticsui.api.DiagnosisResultStringsV2
import technology.cariad.cat.remotediagnosticsui.api.AlveTraEventDetailsStringsV2
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraRootViewStringsV2
import technology.veltenor.cat.remotediagnosticsui.details.AlveTraDetailsViewState
import technology.veltenor.cat.remotediagnosticsui.result.AlveTraResultViewState
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewState

@CatInternalApi
interface ScreenProvider {
    /**
     * The root screen alone receives the repository, and it receives callbacks for download,
     * errors, starting a diagnose, and opening details or the result.
     */
    @Composable
    fun AlveTraRootScreen(
        viewState: AlveTraRootViewState,
        repository: AlveTraRepository,
        images: AlveTraImages,
        strings: AlveTraRootViewStringsV2,
        headerSetter: HeaderSetter,
        onDownload: () -> Unit,
        onError: (PelleBex.Error) -> Unit,
        onDiagnoseClick: () -> Unit,
        onShowDetails: () -> Unit,
        onShowResult: () -> Unit
    )

    /**
     * The details screen gets its actions only through DiagnoseCallbacks and has no separate back
     * callback.
     */
    @Composable
    fun AlveTraDetailsScreen(
        viewState: AlveTraDetailsViewState,
        images: AlveTraImages,
        strings: AlveTraEventDetailsStringsV2,
        callbacks: DiagnoseCallbacks,
        headerSetter: HeaderSetter
    )

    /**
     * The result screen takes DiagnoseCallbacks as well as an explicit onBack callback for leaving
     * the screen.
     */
    @Composable
    fun AlveTraResultScreen(
        viewState: AlveTraResultViewState,
        images: AlveTraImages,
        strings: DiagnosisResultStringsV2,
        headerSetter: HeaderSetter,
        callbacks: DiagnoseCallbacks,
        onBack: () -> Unit
    )
}
