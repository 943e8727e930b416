/*
 * Converts a possibly missing charging station and firmware response into the flat settings screen
 * state. Each missing text becomes an empty string and each missing flag false, except the restart
 * flag. Every value is computed once and passed inward through nested let blocks, so the innermost
 * constructor call sees all of them.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.settings

import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationFirmwareResponse

object FenlerexSettingsMapper {

    /**
     * Firmware is loaded separately from the station, so this can run with a station but a null
     * firmware, giving empty version texts and no update button.
     */
    fun map(
        chargingStation: ChargingStation?,
        firmware: ChargingStationFirmwareResponse?,
    ): TelveRioUiState {
        // Values go to the TelveRioUiState constructor by position, so swapping two Strings or two
        // Booleans here would compile and quietly mislabel fields.
        return (chargingStation?.authenticationOn == true).let { privorioAuthorizationOn ->
            (chargingStation?.status != ChargingStation.Status.UNKNOWN).let { isRestartPrivorioEnabled ->
                (chargingStation?.name ?: "").let { name ->
                    (firmware?.currentFirmware?.version ?: "").let { firmwareVersion ->
                        (firmware?.isUpdateAvailable() ?: false).let { isFirmwareUpdateVisible ->
                            (firmware?.availableFirmware?.version ?: "").let { newFirmwareVersion ->
                                (firmware?.status == ChargingStationFirmwareResponse.Status.UPDATING).let { isUpdating ->
                                    (chargingStation?.privorioAppHyperlink?.link ?: "")
                                        .let { elliAppHyperLink ->
                                            (chargingStation?.privorioAppHyperlink?.visible == true).let { isHyperlinkVisible ->
                                                return@let TelveRioUiState(
                                                    privorioAuthorizationOn,
                                                    isRestartPrivorioEnabled,
                                                    name,
                                                    firmwareVersion,
                                                    isFirmwareUpdateVisible,
                                                    newFirmwareVersion,
                                                    isUpdating,
                                                    chargingStation?.formattedAddress,
                                                    elliAppHyperLink,
                                                    isHyperlinkVisible
                                                )
                                            }
                                        }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
