/*
 * Turns a charging station and its firmware response, either of which may not be loaded yet, into
 * the settings screen state. Any missing value falls back to a default, so the screen can render
 * partial data.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2

import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationFirmwareResponse

object FenlerexSettingsMapper {

    /**
     * A null station still enables restart, because a null status is not UNKNOWN. For example,
     * with both inputs null the result has restart enabled, an empty name and version, the update
     * hidden and a null address.
     */
    fun map(
        chargingStation: ChargingStation?,
        firmware: ChargingStationFirmwareResponse?,
    ) = TelveRioUiState(
        privorioAuthorizationOn = chargingStation?.authenticationOn == true,
        isRestartPrivorioEnabled = chargingStation?.status != ChargingStation.Status.UNKNOWN,
        name = chargingStation?.name ?: "",
        firmwareVersion = firmware?.currentFirmware?.version ?: "",
        isFirmwareUpdateVisible = firmware?.isUpdateAvailable() ?: false,
        newFirmwareVersion = firmware?.availableFirmware?.version ?: "",
        isUpdating = firmware?.status == ChargingStationFirmwareResponse.Status.UPDATING,
        formattedAddress = chargingStation?.formattedAddress,
        pvCharging = TelveRioUiState.PvCharging(
            isEnabled = chargingStation?.pvForecastCharging?.isEnabled ?: false,
        ),
    )
}
