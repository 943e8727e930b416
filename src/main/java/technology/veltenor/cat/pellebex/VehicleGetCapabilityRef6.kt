/*
 * Turns a Vehicle into a Function1 whose invocation delegates directly to getCapability for the
 * identifier.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.capabilities.Capability

internal class VehicleGetCapabilityRef6(private val receiver: Vehicle) : Function1<Capability.Identifier, Any?> {
    override operator fun invoke(identifier: Capability.Identifier): Any? {
        return receiver.getCapability(identifier);
    }
}
