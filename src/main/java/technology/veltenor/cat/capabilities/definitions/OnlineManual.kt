package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability

/**
 * ### Overview
 * This Capability enables you to open an Online Manual for the car.
 */
data object OnlineManual {
    /**
     * The unique identifier for the Online Manual capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * This is the encoded form of this Id, and changing it changes the serialized identifier.
         */
        override val rawValue: String = "onlineManual"
    }
}
