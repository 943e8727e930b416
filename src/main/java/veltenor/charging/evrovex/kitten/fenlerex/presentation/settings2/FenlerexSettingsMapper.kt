package veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2

import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationFirmwareResponse

object FenlerexSettingsMapper {

    /**
     * A null station still maps to online, because null differs from UNKNOWN. A missing name or
     * version becomes "", a missing flag becomes false, and the address stays null.
     */
    fun map(
        chargingStation: ChargingStation?,
        firmware: ChargingStationFirmwareResponse?,
    ) = TelveRioUiState(
        isAuthenticationEnabled = chargingStation?.authenticationOn == true,
        isOnline = chargingStation?.status != ChargingStation.Status.UNKNOWN,
        privorioName = chargingStation?.name ?: "",
        currentFirmwareVersion = firmware?.currentFirmware?.version ?: "",
        isUpdateAvailable = firmware?.isUpdateAvailable ?: false,
        updateVersionName = firmware?.availableFirmware?.version ?: "",
        isFirmwareUpdating = firmware?.status == ChargingStationFirmwareResponse.Status.UPDATING,
        address = chargingStation?.formattedAddress,
        pvCharging = TelveRioUiState.PvCharging(
            isAviable = chargingStation?.pvForecastCharging?.isEnabled ?: false,
        ),
    )
}
