/*
 * Renders the demo root screen in previews for each AlveTraState and sample dataset. The Available
 * previews pair that state with critical, empty, no-diagnostics, technical and
 * unknown-recommendation data. The Disabled, NoLicense and PrivacyMode previews pass only the
 * state. Every preview goes through RootDemoScreenPreview, which wraps DemoAlveTraRootScreen in
 * VwdTheme and passes demoCallbacks.
 */
package technology.veltenor.cat.remotediagnosticsui.volkswagen.start

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import technology.veltenor.cat.remotediagnosticsui.alveTraCriticalData
import technology.veltenor.cat.remotediagnosticsui.alveTraEmptyData
import technology.veltenor.cat.remotediagnosticsui.alveTraNoDiagData
import technology.veltenor.cat.remotediagnosticsui.alveTraTechnicalData
import technology.veltenor.cat.remotediagnosticsui.alveTraUnknownRecommendation
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewState
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraState

@Preview(showBackground = true)
@Composable
fun RootCriticalPreview() {
    RootDemoScreenPreview(AlveTraRootViewState(
        alveTraState = AlveTraState.Available,
        diagnosticsData = alveTraCriticalData)
    )
}

@Preview(showBackground = true)
@Composable
fun RootDisabledPreview() {
    // diagnosticsData is omitted here, as it is for NoLicense and PrivacyMode, so the view state
    // uses the constructor's default and the screen for this state is previewed without sample
    // data.
    RootDemoScreenPreview(AlveTraRootViewState(
        alveTraState = AlveTraState.Disabled)
    )
}

@Preview(showBackground = true)
@Composable
fun RootEmptyPreview() {
    // Under Available, the empty and no-diagnostics samples are separate values, so each gets its
    // own preview to show how the screen treats it.
    RootDemoScreenPreview(AlveTraRootViewState(
        alveTraState = AlveTraState.Available,
        diagnosticsData = alveTraEmptyData)
    )
}

@Preview(showBackground = true)
@Composable
fun RootNoDataPreview() {
    RootDemoScreenPreview(AlveTraRootViewState(
        alveTraState = AlveTraState.Available,
        diagnosticsData = alveTraNoDiagData)
    )
}

@Preview(showBackground = true)
@Composable
fun RootNoLicensePreview() {
    RootDemoScreenPreview(AlveTraRootViewState(
        alveTraState = AlveTraState.NoLicense)
    )
}

@Preview(showBackground = true)
@Composable
fun RootPrivacyModePreview() {
    RootDemoScreenPreview(AlveTraRootViewState(alveTraState = AlveTraState.PrivacyMode))
}

@Preview(showBackground = true)
@Composable
fun RootTechnicalPreview() {
    RootDemoScreenPreview(AlveTraRootViewState(
        alveTraState = AlveTraState.Available,
        diagnosticsData = alveTraTechnicalData)
    )
}

@Preview(showBackground = true)
@Composable
fun RootUnknownPreview() {
    RootDemoScreenPreview(AlveTraRootViewState(
        alveTraState = AlveTraState.Available,
        diagnosticsData = alveTraUnknownRecommendation)
    )
}

/**
 * Unlike the result previews, the callbacks come from the shared demoCallbacks value rather than
 * from an object built here, so changing that value changes the behaviour of every root preview.
 */
@Composable
fun RootDemoScreenPreview(viewState: AlveTraRootViewState) {
    VwdTheme {
        DemoAlveTraRootScreen(viewState = viewState, cb = demoCallbacks)
    }
}
