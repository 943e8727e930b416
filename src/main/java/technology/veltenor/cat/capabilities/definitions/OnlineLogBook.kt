package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability

/**
 * ### Overview
 * Online Logbook allows you to keep track of your car expenses completely digitally by
 * entering your visits to the pump, it creates an overview of the expenses and -if desired- allows
 * you to automatically add refueling expenses to your logbook book via the Infotainment.
 */
data object OnlineLogBook {
    /**
     * The unique identifier for the Online LogBook capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * The capital B in LogBook is part of the value, and a case change would produce a
         * different serialized identifier.
         */
        override val rawValue: String = "onlineLogBook"
    }
}
