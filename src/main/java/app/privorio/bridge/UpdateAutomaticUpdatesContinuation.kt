/*
 * Passes a station id and the enabled flag, in that order, to the bridge's updateAutomaticUpdates
 * and returns its result unchanged.
 */
package app.privorio.bridge

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

/**
 * Suspend bridge for [FenlerexBffBridge.updateAutomaticUpdates].
 */
internal class UpdateAutomaticUpdatesContinuation internal constructor(
    private val bridge: FenlerexBffBridge
) {
    suspend operator fun invoke(stationId: String, enabled: Boolean) = bridge.updateAutomaticUpdates(stationId, enabled)
}
