/*
 * Wraps a Vehicle so each invocation returns getCapability for the given identifier, without
 * suspending.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.capabilities.Capability

internal class VehicleGetCapabilityRef2(private val receiver: Vehicle) : Function1<Capability.Identifier, Any?> {
    override operator fun invoke(identifier: Capability.Identifier): Any? {
        return receiver.getCapability(identifier);
    }
}
