/*
 * Exposes a Vehicle's loadSelectiveVehicleData as a one-argument suspend function taking
 * capability identifiers.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.capabilities.Capability

internal class SelectiveDataLoaderRef3(private val receiver: Vehicle) : suspend (List<Capability.Identifier>) -> Any? {
    override suspend operator fun invoke(p1: List<Capability.Identifier>): Any? {
        return receiver.loadSelectiveVehicleData(p1);
    }
}
