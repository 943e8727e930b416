/*
 * Declares the vehicleHealthInspection capability identifier alone; no operations are listed for
 * it.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

public data object VehicleHealthInspection {

    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        /**
         * A custom getter with no stored field, returning the constant string each time.
         */
        override val rawValue: String
            get() = "vehicleHealthInspection"
    }
}
