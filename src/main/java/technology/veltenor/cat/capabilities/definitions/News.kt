package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability

/**
 * ## News Capability
 *
 * This object represents the News capability, which allows users to follow different News Channels
 * and view broadcast posts from those channels.
 */
data object News {
    /**
     * The unique identifier for the News capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * This is the lowercase value IdentifierSerializer emits for this Id, and it must stay
         * distinct from every other capability.
         */
        override val rawValue: String = "news"
    }
}
