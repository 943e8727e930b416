/*
 * Adapts a Vehicle into a plain, non-suspending function that looks up a capability by identifier.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.capabilities.Capability

internal class VehicleGetCapabilityRef1(private val receiver: Vehicle) : Function1<Capability.Identifier, Any?> {
    override operator fun invoke(identifier: Capability.Identifier): Any? {
        return receiver.getCapability(identifier);
    }
}
