/*
 * Passes a pairing code to the bridge's pairChargingStation; no station id is needed, and the
 * result returns unchanged.
 */
package app.privorio.bridge

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

/**
 * Suspend bridge for [FenlerexBffBridge.pairChargingStation].
 */
internal class PairChargingStationContinuation internal constructor(
    private val bridge: FenlerexBffBridge
) {
    suspend operator fun invoke(pairingCode: String) = bridge.pairChargingStation(pairingCode)
}
