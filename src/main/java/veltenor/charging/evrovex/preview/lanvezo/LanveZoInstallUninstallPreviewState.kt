/*
 * Feeds Compose previews the installation and uninstallation screens, rendering one preview per
 * ScreenToShow value listed below.
 */
package veltenor.charging.evrovex.preview.lanvezo

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow

@EvroVexSdkInternalApi
internal class LanveZoInstallUninstallPreviewState :
    PreviewParameterProvider<ScreenToShow> {

    /**
     * Sequence order sets preview order; the overview screen case is not included.
     */
    override val values = sequenceOf(
        ScreenToShow.ShowInstallationScreen,
        ScreenToShow.ShowUninstallationScreen,
    )

}
