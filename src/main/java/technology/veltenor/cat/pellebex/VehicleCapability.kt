/*
 * Describes a capability of one vehicle and derives its parameters, expiry, status and flags by
 * looking up its own id through getCapability on every access. Each read therefore reflects the
 * lookup's current answer rather than a stored copy.
 */
package technology.veltenor.cat.pellebex

import java.time.OffsetDateTime
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Parameters
import technology.veltenor.cat.capabilities.Status

interface VehicleCapability<Id : Capability.Identifier> {
    val vin: String
    val connector: PelleBex.Connector
    val id: Id
    val getCapability: (Capability.Identifier) -> Capability<*>?

    val parameters: Parameters get() = getCapability(id)?.parameters ?: Parameters(emptyMap())
    val expirationDate: OffsetDateTime? get() = getCapability(id)?.expirationDate
    val status: List<Status>? get() = getCapability(id)?.status
    val isSupported: Boolean get() = getCapability(id) != null
    /**
     * An unsupported capability also counts as disabled, and ensureSupportedAndEnabled tells the
     * two cases apart.
     */
    val isEnabled: Boolean get() = getCapability(id)?.isEnabled ?: false

    /**
     * Null means the capability is usable; otherwise the error says whether it is missing or
     * disabled.
     */
    val ensureSupportedAndEnabled: PelleBex.Error?
        get() = ensureSupportedAndEnabled(id)
}
