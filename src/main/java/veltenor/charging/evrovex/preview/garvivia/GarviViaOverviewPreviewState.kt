/*
 * Gives Compose previews of the GarviVia overview two UiState values: a content state with month
 * titles and sessions, and a content state with an empty item list.
 */
package veltenor.charging.evrovex.preview.garvivia

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiState

@EvroVexSdkInternalApi
internal class GarviViaOverviewPreviewState : PreviewParameterProvider<UiState<GarviViaOverviewUiState>> {
    /**
     * Populated first, empty second.
     */
    override val values: Sequence<UiState<GarviViaOverviewUiState>>
        get() = sequenceOf(
            previewGarviVia,
            previewGarviViaEmpty
        )
}
