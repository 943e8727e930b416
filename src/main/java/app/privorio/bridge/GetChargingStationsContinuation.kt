/*
 * Calls the bridge's getChargingStations with no arguments; its result or any exception goes
 * straight to the caller.
 */
package app.privorio.bridge

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

/**
 * Suspend bridge for [FenlerexBffBridge.getChargingStations].
 */
internal class GetChargingStationsContinuation internal constructor(
    private val bridge: FenlerexBffBridge
) {
    suspend operator fun invoke() = bridge.getChargingStations()
}
