package alronia

import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationFirmwareResponse
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.toContentScreenUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.toUiState
import kotlinx.coroutines.flow.update

/**
 * Starts the update to the available firmware of the stored firmware response, if there is one.
 *
 * @param chargingStationFirmwareResponse The charging station firmware response.
 */
public fun PrivorioFirmwareViewModel.onLoadDataSuccess(chargingStationFirmwareResponse: ChargingStationFirmwareResponse) {
    // Works from the stored firmwareResponse. Nothing happens when none is stored or it has no
    // available firmware.
    val responseDto = firmwareResponse
    if (responseDto != null) {
        val preparedFirmwareId = responseDto.availableFirmware
        if (preparedFirmwareId != null) {
            // Shows loading and disables the start button before the update begins, so it cannot
            // be started again meanwhile.
            mutableUiState.update {
                responseDto.toUiState().copy(showLoading = true, showUpdateBadge = false, isStartUpdateCtaEnabled = false).toContentScreenUiState()
            }
            // Launched, so this function returns without waiting for the update.
            launch { startFirmwareUpdate(preparedFirmwareId) }
        }
    }
}
