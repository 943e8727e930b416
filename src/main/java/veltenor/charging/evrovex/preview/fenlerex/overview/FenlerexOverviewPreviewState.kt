/*
 * Hands Compose previews one overview state that is already wrapped as content, so the preview
 * renders the loaded list of items.
 */
package veltenor.charging.evrovex.preview.fenlerex.overview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiState

@EvroVexSdkInternalApi
public class FenlerexOverviewPreviewState :
    PreviewParameterProvider<UiState<FenlerexOverviewUiState>> {
    /**
     * One value in the sequence yields one preview per annotated composable.
     */
    override val values = sequenceOf(previewFenlerexOverview)
}
