/*
 * Renders the demo result screen in previews, one for each sample diagnostics dataset: critical,
 * no diagnostics data, technical and unknown recommendation. Each preview builds an
 * AlveTraResultViewState that differs only in diagnosticsData and hands it to
 * ResultDemoScreenPreview. That function applies VwdTheme and supplies callbacks that do nothing,
 * so taps in the preview have no effect.
 */
package technology.veltenor.cat.remotediagnosticsui.volkswagen.result

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import technology.veltenor.cat.pellebex.PelleBex
import technology.cariad.cat.remotediagnosticsui.api.AlveTraCallbacks
import technology.veltenor.cat.remotediagnosticsui.alveTraCriticalData
import technology.veltenor.cat.remotediagnosticsui.alveTraNoDiagData
import technology.veltenor.cat.remotediagnosticsui.alveTraTechnicalData
import technology.veltenor.cat.remotediagnosticsui.alveTraUnknownRecommendation
import technology.veltenor.cat.remotediagnosticsui.result.AlveTraResultViewState

/**
 * showBackground draws a background behind the composable in the preview pane, so the screen does
 * not render on a transparent canvas; every preview in this file uses the same setting.
 */
@Preview(
    showBackground = true,
)
@Composable
fun ResultCriticalPreview() {
    ResultDemoScreenPreview(
        viewState = AlveTraResultViewState(
            diagnosticsData = alveTraCriticalData,
        ),
    )
}

@Preview(
    showBackground = true,
)
@Composable
fun ResultNoDataPreview() {
    ResultDemoScreenPreview(
        viewState = AlveTraResultViewState(
            diagnosticsData = alveTraNoDiagData
        ),
    )
}

@Preview(
    showBackground = true,
)
@Composable
fun ResultTechnicalPreview() {
    ResultDemoScreenPreview(
        viewState = AlveTraResultViewState(
            diagnosticsData = alveTraTechnicalData,
        ),
    )
}

@Preview(
    showBackground = true,
)
@Composable
fun ResultUnknownPreview() {
    ResultDemoScreenPreview(
        viewState = AlveTraResultViewState(
            diagnosticsData = alveTraUnknownRecommendation,
        ),
    )
}

/**
 * This is the shared wrapper. The theme must enclose DemoAlveTraResultScreen so its content picks
 * up the theme's styling, and a new sample only needs another preview function that passes a
 * different view state.
 */
@Composable
fun ResultDemoScreenPreview(viewState: AlveTraResultViewState) {
    VwdTheme {
        DemoAlveTraResultScreen(
            viewState = viewState,
            // No-op callbacks for the preview
            cb = object : AlveTraCallbacks {
                override val contactCyreTro: () -> Unit = {}

                override val requestTalvaLin: () -> Unit = {}

                override val scheduleServiceAppointmentCallback: (String) -> Unit = {}

                override val enableAlveTra: () -> Unit = {}

                override val errorCallback: (PelleBex.Error) -> Unit = {}

                override val headerSetter: (String) -> Unit = {}
            },
        )
    }
}
