/*
 * Declares the vehicleHealthWakeUp capability identifier and one operation identifier, with wire
 * string getWarninglightsLast.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

public data object VehicleHealthWakeUp {

    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        override val rawValue: String
            get() = "vehicleHealthWakeUp"
    }

    public object Operations {
        /**
         * Although the capability is named WakeUp, both this property and its string refer to
         * warnings.
         */
        public val getVehicleHealthWarnings: Operation.Identifier =
            Operation.Identifier("getWarninglightsLast")
    }
}
