/*
 * Feeds Compose previews of the authorization-mode change screen three fixed states, in this
 * order: loading, saved, then error.
 */
package veltenor.charging.evrovex.preview.fenlerex.authentication

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiState

@EvroVexSdkInternalApi
public class FenlerexChangeAuthModePreviewState : PreviewParameterProvider<PrivorioChangeAuthModeUiState> {
    /**
     * The sequence order sets the preview order, and a state appears only if listed here.
     */
    override val values: Sequence<PrivorioChangeAuthModeUiState>
        get() = sequenceOf(previewPrivorioChangeAuthMode, previewPrivorioChangeAuthModeSuccess, previewPrivorioChangeAuthModeFailure)
}
