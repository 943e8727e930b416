/*
 * Extensions that link the firmware response to screen state. Conversion is delegated to
 * PrivorioFirmwareMapper, and the result is wrapped as content for the shared
 * loading/content/error UiState.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationFirmwareResponse
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.LatestUpdateProcess

fun ChargingStationFirmwareResponse.toUiState() = PrivorioFirmwareMapper.map(this)

/**
 * A missing latestUpdateProcess gives false rather than a failure.
 */
fun ChargingStationFirmwareResponse.isLastUpdateFailure(): Boolean =
    latestUpdateProcess?.status == LatestUpdateProcess.Status.FAILED

fun  PrivorioFirmwareUiState.toContentScreenUiState(): UiState<PrivorioFirmwareUiState> = UiState.content(this)
