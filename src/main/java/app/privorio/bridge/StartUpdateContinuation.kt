/*
 * Passes a station id and a firmware version, in that order, to the bridge's startUpdate and
 * returns its result unchanged.
 */
package app.privorio.bridge

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

/**
 * Suspend bridge for [FenlerexBffBridge.startUpdate].
 */
internal class StartUpdateContinuation internal constructor(
    private val bridge: FenlerexBffBridge
) {
    suspend operator fun invoke(stationId: String, firmwareVersion: String) = bridge.startUpdate(stationId, firmwareVersion)
}
