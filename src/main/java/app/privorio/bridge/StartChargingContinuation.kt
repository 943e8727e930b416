/*
 * Passes a station id to the bridge's startCharging; its result or any exception reaches the
 * caller unchanged.
 */
package app.privorio.bridge

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

/**
 * Suspend bridge for [FenlerexBffBridge.startCharging].
 */
internal class StartChargingContinuation internal constructor(
    private val bridge: FenlerexBffBridge
) {
    suspend operator fun invoke(stationId: String) = bridge.startCharging(stationId)
}
