/*
 * Passes userId and vin, in that order, to the bridge's getHomeChargingInfrastructure; its result
 * or any exception reaches the caller unchanged.
 */
package app.privorio.bridge

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

/**
 * Suspend bridge for [FenlerexBffBridge.getHomeChargingInfrastructure].
 */
internal class GetHomeChargingInfrastructureContinuation internal constructor(
    private val bridge: FenlerexBffBridge
) {
    suspend operator fun invoke(userId: String, vin: String) = bridge.getHomeChargingInfrastructure(userId, vin)
}
