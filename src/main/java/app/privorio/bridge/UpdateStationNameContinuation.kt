/*
 * Passes a station id and the new name, in that order, to the bridge's updateStationName and
 * returns its result unchanged.
 */
package app.privorio.bridge

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

/**
 * Suspend bridge for [FenlerexBffBridge.updateStationName].
 */
internal class UpdateStationNameContinuation internal constructor(
    private val bridge: FenlerexBffBridge
) {
    suspend operator fun invoke(stationId: String, name: String) = bridge.updateStationName(stationId, name)
}
