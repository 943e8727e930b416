package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

data object StolenVehicleLocator {

    /**
     * A [Capability.Identifier] to use when requesting the [StolenVehicleLocator] capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        /**
         * The identifier is this literal, case-sensitive string, independent of the Kotlin
         * object's name.
         */
        public override val rawValue: String = "stolenVehicleLocator"
    }
}
