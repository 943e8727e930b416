/*
 * Turns a station, its firmware response and the loading and error flags into one UiState for the
 * settings screen, where loading outranks error and error outranks content.
 */
package privorio.settings

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationFirmwareResponse
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2.FenlerexSettingsMapper

internal class TelveRioStateLambda {
    operator fun invoke(
        privorioStation: ChargingStation,
        firmware: ChargingStationFirmwareResponse,
        isLoading: Boolean,
        error: Throwable?,
    ): UiState<Any> {
        // Branch order sets the priority: with isLoading true and a non-null error, loading still
        // wins; the mapper runs only when isLoading is false and error is null.
        when {
            isLoading -> return UiState.loading()
            error != null -> return UiState.error(ErrorUiState.from(error))
            else -> {
                return UiState.content(FenlerexSettingsMapper.map(privorioStation, firmware))
            }
        }
    }
}
