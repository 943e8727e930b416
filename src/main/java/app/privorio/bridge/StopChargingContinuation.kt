/*
 * Passes a station id to the bridge's stopCharging; its result or any exception reaches the caller
 * unchanged.
 */
package app.privorio.bridge

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

/**
 * Suspend bridge for [FenlerexBffBridge.stopCharging].
 */
internal class StopChargingContinuation internal constructor(
    private val bridge: FenlerexBffBridge
) {
    suspend operator fun invoke(stationId: String) = bridge.stopCharging(stationId)
}
