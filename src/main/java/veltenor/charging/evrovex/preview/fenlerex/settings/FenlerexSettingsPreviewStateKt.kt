package veltenor.charging.evrovex.preview.fenlerex.settings

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiState

/**
 * Nothing is updating and no firmware update is offered, so the preview shows the settings form
 * without a progress indicator.
 */
internal val previewSettings = UiState.content(
    TelveRioUiState(
        privorioAuthorizationOn = true,
        isRestartPrivorioEnabled = true,
        name = "Sam's Privorio",
        firmwareVersion = "Version X.Y.Z",
        isFirmwareUpdateVisible = false,
        newFirmwareVersion = "",
        isUpdating = false,
        formattedAddress = "Garage Location",
        elliAppHyperLink = "https://www.google.com",
        isHyperlinkVisible = true
    )
)

/**
 * Every read returns the same shared instance, not a copy.
 */
@EvroVexSdkInternalApi
public val previewTelveRio: UiState<TelveRioUiState>
    get() = previewSettings
