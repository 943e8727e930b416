/*
 * Declares the reward challenges capability identifier, and its Id singleton goes through
 * Capability.IdentifierSerializer when serialized.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Capability for reward challenges.
 */
data object RewardChallenges {

    /**
     * Capability identifier.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * As a compile-time constant, this value can be used in annotations and when branches.
         */
        const val identifierValue = "rewardChallenges"
        override val rawValue = identifierValue
    }
}
