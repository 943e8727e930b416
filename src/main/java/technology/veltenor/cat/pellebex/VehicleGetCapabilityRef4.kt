/*
 * Adapts a Vehicle into a non-suspending function that forwards an identifier to getCapability.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.capabilities.Capability

internal class VehicleGetCapabilityRef4(private val receiver: Vehicle) : Function1<Capability.Identifier, Any?> {
    override operator fun invoke(identifier: Capability.Identifier): Any? {
        return receiver.getCapability(identifier);
    }
}
