/*
 * Defines fixed firmware screen states for previews, each wrapped in UiState.content. Both use
 * current version v1.0.0 and available version v1.2.1, with isUpdateAvailable set to match.
 */
package veltenor.charging.evrovex.preview.fenlerex.firmware

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiState

/**
 * Baseline of the pair: isChecking is true, while isFirmwareUpdating, isUpdating and
 * isFirmwareUpdated are all false, so no update is marked as running or finished.
 */
@EvroVexSdkInternalApi
public val previewPrivorioFirmware: UiState<PrivorioFirmwareUiState> = UiState.content(
    PrivorioFirmwareUiState(
        currentVersion = "v1.0.0",
        availableVersion = "v1.2.1",
        isUpdateAvailable = true,
        isFirmwareUpdating = false,
        isFirmwareDataVisible = true,
        isChecking = true,
        isUpdating = false,
        isFirmwareUpdated = false,
    )
)

/**
 * Same as previewPrivorioFirmware except isFirmwareUpdating, so the pair of previews shows the
 * effect of that one flag.
 */
@EvroVexSdkInternalApi
public val previewPrivorioFirmwareUpdating: UiState<PrivorioFirmwareUiState> = UiState.content(
    PrivorioFirmwareUiState(
        currentVersion = "v1.0.0",
        availableVersion = "v1.2.1",
        isUpdateAvailable = true,
        isFirmwareUpdating = true,
        isFirmwareDataVisible = true,
        isChecking = true,
        isUpdating = false,
        isFirmwareUpdated = false,
    )
)
