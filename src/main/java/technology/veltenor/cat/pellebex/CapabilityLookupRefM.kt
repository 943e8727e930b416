/*
 * Forwards identifier lookups to the vehicle's getCapability; equal when wrapping equal vehicles.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.capabilities.Capability

private data class CapabilityLookupRefM(
    private val receiver: Vehicle
) : (Capability.Identifier) -> Capability<*>? by receiver::getCapability
