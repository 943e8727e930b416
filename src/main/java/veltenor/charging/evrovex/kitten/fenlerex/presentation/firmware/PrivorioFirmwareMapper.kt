/*
 * Turns a station's firmware response into the flags the firmware screen draws. Every flag comes
 * from three inputs: whether an update is available, whether the status is UPDATING, and the
 * auto-update setting.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware

import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationFirmwareResponse
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationFirmwareResponse.Status.UPDATING

object PrivorioFirmwareMapper {
    fun map(firmware: ChargingStationFirmwareResponse): PrivorioFirmwareUiState {
        val hasUpdate = firmware.isUpdateAvailable()
        val isUpdating = firmware.status == UPDATING

        // While updating, the badge and start button are off but the internet disclaimer stays on.
        // Auto-update also disables the button: hasUpdate true, not updating, auto on gives badge
        // true and button false.
        return PrivorioFirmwareUiState(
            currentVersion = firmware.currentFirmware.version,
            newVersion = firmware.availableFirmware?.version.orEmpty(),
            hasUpdate = hasUpdate,
            showLoading = isUpdating,
            showUpdateBadge = hasUpdate && !isUpdating,
            showInternetDisclaimer = hasUpdate || isUpdating,
            isStartUpdateCtaEnabled = hasUpdate && !isUpdating && !firmware.isAutoUpdateEnable,
            automaticUpdatesEnabled = firmware.isAutoUpdateEnable,
        )
    }
}
