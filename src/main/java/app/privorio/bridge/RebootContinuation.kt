/*
 * Passes a station id to the bridge's reboot; its result or any exception reaches the caller
 * unchanged.
 */
package app.privorio.bridge

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

/**
 * Suspend bridge for [FenlerexBffBridge.reboot].
 */
internal class RebootContinuation internal constructor(
    private val bridge: FenlerexBffBridge
) {
    suspend operator fun invoke(stationId: String) = bridge.reboot(stationId)
}
