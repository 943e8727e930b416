/*
 * Turns the current station, firmware response, loading flag and error into one UiState by testing
 * the flag first, then the error, and only otherwise building content.
 */
package brirovio

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationFirmwareResponse
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.FenlerexSettingsMapper

/**
 * Combines station, firmware, loading flag and error into a UI state; loading wins over error.
 */
internal class SettingsStateLambda {
    operator fun invoke(
        station: ChargingStation?,
        firmwareResponse: ChargingStationFirmwareResponse?,
        loading: Boolean,
        error: Throwable?
    ) = when {
        // Example: loading true with a non-null error still yields loading; loading false with
        // error null maps station and firmwareResponse as given, nulls included.
        loading -> UiState.loading()
        error != null -> UiState.error(ErrorUiState.from(error))
        else -> UiState.content(FenlerexSettingsMapper.map(station, firmwareResponse))
    }
}
