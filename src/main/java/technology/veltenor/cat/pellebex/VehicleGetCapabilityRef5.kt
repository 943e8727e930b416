/*
 * Wraps a Vehicle so that calling it with an identifier returns that vehicle's getCapability
 * result.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.capabilities.Capability

internal class VehicleGetCapabilityRef5(private val receiver: Vehicle) : Function1<Capability.Identifier, Any?> {
    override operator fun invoke(identifier: Capability.Identifier): Any? {
        return receiver.getCapability(identifier);
    }
}
