package veltenor.charging.evrovex.kitten.fenlerex.models.firmware

import kotlinx.serialization.Serializable

/**
 * Firmware state of a charging station: what is installed, what could be installed and how the
 * last update went.
 */
@Serializable
data class ChargingStationFirmwareResponse(
    val status: Status,
    val currentFirmware: CurrentFirmware,
    val availableFirmware: AvailableFirmware? = null,
    val isAutoUpdateEnable: Boolean = false,
    val latestUpdateProcess: LatestUpdateProcess? = null,
) {
    /**
     * True when the backend offers a firmware that is not installed yet.
     */
    fun isUpdateAvailable(): Boolean = status == Status.UPDATE_AVAILABLE && availableFirmware != null

    @Serializable
    enum class Status {
        NO_UPDATE,
        UPDATE_AVAILABLE,
        UPDATING
    }
}
