/*
 * Declares only the vehicleHealthWarnings capability identifier; there is no Operations object for
 * it.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

public data object VehicleHealthWarnings {

    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        override val rawValue: String
            get() = "vehicleHealthWarnings"
    }
}
