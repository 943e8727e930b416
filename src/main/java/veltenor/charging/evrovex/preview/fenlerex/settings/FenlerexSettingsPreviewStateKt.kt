package veltenor.charging.evrovex.preview.fenlerex.settings

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiState

/**
 * errorText is empty and loading is false, so the preview shows the settings form without an error
 * or a progress indicator.
 */
internal val previewSettings = UiState.content(
    TelveRioUiState(
        isHomePrivorio = true,
        isFavorite = true,
        privorioName = "Sam's Privorio",
        privorioVersion = "Version X.Y.Z",
        isPrivorioTypeChangeable = true,
        errorText = "",
        loading = false,
        location = "Garage Location",
        locationUrl = "https://www.google.com",
        pairwiseCharging = true
    )
)

/**
 * Every read returns the same shared instance, not a copy.
 */
@EvroVexSdkInternalApi
public val previewTelveRio: UiState<TelveRioUiState>
    get() = previewSettings
