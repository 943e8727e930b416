/*
 * Passes a station id and the location text, in that order, to the bridge's
 * updateChargingStationLocation; its result or any exception reaches the caller unchanged.
 */
package app.privorio.bridge

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

/**
 * Suspend bridge for [FenlerexBffBridge.updateChargingStationLocation].
 */
internal class UpdateChargingStationLocationContinuation internal constructor(
    private val bridge: FenlerexBffBridge
) {
    suspend operator fun invoke(stationId: String, location: String) = bridge.updateChargingStationLocation(stationId, location)
}
