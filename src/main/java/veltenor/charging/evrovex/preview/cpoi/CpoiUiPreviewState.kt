/*
 * Gives a Compose preview two charging-point screen states: first a loaded one built from the
 * shared header and details, then a loading one that carries no data.
 */
package veltenor.charging.evrovex.preview.cpoi

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState

@EvroVexSdkInternalApi
internal class CpoiUiPreviewState : PreviewParameterProvider<UiState<CpoiUiState>> {
    override val values: Sequence<UiState<CpoiUiState>>
        get() = sequenceOf(
            UiState.content(
                CpoiUiState(
                    previewCpoiHeader,
                    previewCpoiDetails
                )
            ),
            UiState.loading()
        )
}
