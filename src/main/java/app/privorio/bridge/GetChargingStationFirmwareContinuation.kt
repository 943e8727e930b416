/*
 * Passes a station id to the bridge's getChargingStationFirmware and hands back its result or
 * exception without any change.
 */
package app.privorio.bridge

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

/**
 * Suspend bridge for [FenlerexBffBridge.getChargingStationFirmware].
 */
internal class GetChargingStationFirmwareContinuation internal constructor(
    private val bridge: FenlerexBffBridge
) {
    suspend operator fun invoke(stationId: String) = bridge.getChargingStationFirmware(stationId)
}
