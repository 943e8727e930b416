package alronia

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareViewModel
import kotlinx.coroutines.flow.update

/**
 * Updates the automatic firmware update setting.
 *
 * @param isAutomatic the new setting.
 * @return always true.
 */
public suspend fun PrivorioFirmwareViewModel.updateAutomaticUpdate(isAutomatic: Boolean): Boolean {
    // The loading state is shown before the setting is sent.
    mutableUiState.update {
        UiState.loading()
    }
    updateAutomaticFirmwareUpdate(isAutomatic)
    // Returns true however the update ends, unless it throws.
    return true
}
