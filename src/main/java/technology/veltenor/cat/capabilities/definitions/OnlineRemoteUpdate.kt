/*
 * Declares the online remote update capability together with one operation identifier for reading
 * the last vehicle software status.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * Vehicle software status capabilities.
 */
data object OnlineRemoteUpdate {
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        override val rawValue: String = "onlineRemoteUpdate"
    }

    object Operations {
        /**
         * The raw operation name is kept verbatim and is separate from the capability's own
         * rawValue.
         */
        val getLastVehicleSoftwareStatus: Operation.Identifier = Operation.Identifier("getVehiclesoftwareStatusLast")
    }
}
