/*
 * Supplies Compose previews with one consent document state, previewConsentsDocument from the same
 * package, as a one-element sequence of ConsentDocumentUiState.
 */
package veltenor.charging.evrovex.preview.consents

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import kotlin.sequences.Sequence

@EvroVexSdkInternalApi
internal class ConsentDocumentPreviewState : PreviewParameterProvider<ConsentDocumentUiState> {
    override val values: Sequence<ConsentDocumentUiState>
        get() = sequenceOf(previewConsentsDocument)
}
