/*
 * Passes a station id to the bridge's getChargingStationLocation and hands back its result or
 * exception without any change.
 */
package app.privorio.bridge

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

/**
 * Suspend bridge for [FenlerexBffBridge.getChargingStationLocation].
 */
internal class GetChargingStationLocationContinuation internal constructor(
    private val bridge: FenlerexBffBridge
) {
    suspend operator fun invoke(stationId: String) = bridge.getChargingStationLocation(stationId)
}
