package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability

/**
 * ### Overview
 * Online Car Care Capabilities What do you get when adding Car Care?
 *
 * - **Collect information on vehicle condition**
 * - **Presentation of suggestions for maintenance**
 * - **Display of workshop appointments**
 * - **Call to action to schedule a maintenance appointment on click**
 */
data object OnlineCarCare {
    /**
     * The unique identifier for the Online Car Care capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * This string, not the object name, is what IdentifierSerializer writes, so renaming
         * OnlineCarCare leaves encoded data unchanged.
         */
        override val rawValue: String = "onlineCarCare"
    }
}
