/*
 * Calling it passes the identifier to the vehicle's getCapability and returns its answer.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.capabilities.Capability

private data class CapabilityLookupRefF(
    private val receiver: Vehicle
) : (Capability.Identifier) -> Capability<*>? by receiver::getCapability
