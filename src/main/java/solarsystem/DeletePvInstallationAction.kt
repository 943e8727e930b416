/*
 * Deletes the solar system's PV installation through the bridge when invoked, returning the
 * bridge's Result unchanged.
 */
package solarsystem

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.HomeChargingStation

internal class DeletePvInstallationAction(
    private val bridge: FenlerexBffBridge,
    private val system: HomeChargingStation.SolarSystem,
) : suspend () -> Result<Unit> {
    /**
     * If the installation or its id is null, an empty string is passed as the id.
     */
    override suspend fun invoke(): Result<Unit> =
        bridge.deletePvInstallation(system.pvInstallation?.id ?: "")
}
