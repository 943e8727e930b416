package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability

/**
 * Capability allowing a user to command the infotainment system using their voice
 */
data object OnlineSpeech {
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * This is the value IdentifierSerializer writes for this Id.
         */
        override val rawValue: String = "onlineSpeech"
    }
}
