/*
 * Wraps a Vehicle so each invocation forwards the given identifier list to
 * loadSelectiveVehicleData.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.capabilities.Capability

internal class SelectiveDataLoaderRef2(private val receiver: Vehicle) : suspend (List<Capability.Identifier>) -> Any? {
    override suspend operator fun invoke(p1: List<Capability.Identifier>): Any? {
        return receiver.loadSelectiveVehicleData(p1);
    }
}
