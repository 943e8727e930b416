/*
 * Pairs a capability identifier with an operation id and checks them against capabilities found
 * through capabilityFinder. ensureSupported returns null when the capability exists and is enabled
 * and, for a real id, supports the operation. Otherwise it returns the matching PelleBex.Error.
 * isSupported reduces this to a boolean.
 */
package technology.veltenor.cat.pellebex.vehicleaction

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.PelleBexOperationId
import technology.veltenor.cat.pellebex.real

data class OperationIdentifier(
    val capabilityId: Capability.Identifier,
    val cvOperationId: PelleBexOperationId) {

    /**
     * Converts an Operation.Identifier with the real extension.
     */
    constructor(capabilityId: Capability.Identifier, operationId: Operation.Identifier)
            : this(capabilityId, operationId.real)


    fun ensureSupported(vin: String, capabilityFinder: (Capability.Identifier) -> Capability<*>?): PelleBex.Error? {
        ensureCapabilitySupportedAndEnabled(capabilityId, vin, capabilityFinder)?.let {
            return it
        }
        when (val opId = cvOperationId) {
            is PelleBexOperationId.Real -> {
                // capabilityFinder is called again here, and a null result now counts as
                // unsupported.
                val isSupported = capabilityFinder(capabilityId)?.isOperationSupported(opId.id) == true
                return if (isSupported) { null } else {
                    PelleBex.Error.CapabilityError.OperationNotSupported(capabilityId, opId.id.rawValue, vin) }
            }
            is PelleBexOperationId.Fake -> return null
        }
    }

    /**
     * For raw values X and Y this yields PelleBex:X:Y, and uniqueRequestIdentifier yields
     * PelleBex.X.Y.
     */
    val traceName: String
        get() = "PelleBex:${capabilityId.rawValue}:${cvOperationId.rawValue}"
    val uniqueRequestIdentifier: String
        get() = "PelleBex.${capabilityId.rawValue}.${cvOperationId.rawValue}"

    fun isSupported(vin: String, capabilityFinder: (Capability.Identifier) -> Capability<*>?): Boolean {
        return ensureSupported(vin, capabilityFinder) == null
    }
}
// helper methods
internal fun ensureCapabilitySupportedAndEnabled(capabilityId: Capability.Identifier,
                                                vin: String,
                                                capabilityFinder: (Capability.Identifier) -> Capability<*>?): PelleBex.Error? {
    // A missing capability is reported before a disabled one.
    val capability = capabilityFinder(capabilityId)
    if (capability == null) {
        return PelleBex.Error.CapabilityError.CapabilityNotSupported(capabilityId, vin)
    }
    if (!capability.isEnabled) {
        return PelleBex.Error.CapabilityError.CapabilityDisabled(capabilityId, vin)
    }
    return null
}
