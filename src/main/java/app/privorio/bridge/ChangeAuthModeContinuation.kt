/*
 * Passes a station id to the bridge's changeAuthMode; its result or any exception reaches the
 * caller unchanged.
 */
package app.privorio.bridge

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

/**
 * Suspend bridge for [FenlerexBffBridge.changeAuthMode].
 */
internal class ChangeAuthModeContinuation internal constructor(
    private val bridge: FenlerexBffBridge
) {
    suspend operator fun invoke(stationId: String) = bridge.changeAuthMode(stationId)
}
