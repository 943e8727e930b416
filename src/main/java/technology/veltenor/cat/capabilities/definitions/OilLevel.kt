package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability

/**
 *
 * The **Oil Level** capability provides information about the vehicle's oil status, such as oil level,
 * oil condition, and retrieval of maintenance-related oil-specific information.
 */
data object OilLevel {
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * The value is oilLevelStatus, not oilLevel, so it does not follow the object name.
         */
        override val rawValue: String = "oilLevelStatus"
    }
}
