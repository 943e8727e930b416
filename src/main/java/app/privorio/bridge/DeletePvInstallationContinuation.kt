/*
 * Passes a station id to the bridge's deletePvInstallation; its result or any exception reaches
 * the caller unchanged.
 */
package app.privorio.bridge

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

/**
 * Suspend bridge for [FenlerexBffBridge.deletePvInstallation].
 */
internal class DeletePvInstallationContinuation internal constructor(
    private val bridge: FenlerexBffBridge
) {
    suspend operator fun invoke(stationId: String) = bridge.deletePvInstallation(stationId)
}
