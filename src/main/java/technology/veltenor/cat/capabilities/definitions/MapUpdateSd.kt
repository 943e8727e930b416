package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability

/**
 * ### Overview
 * The **Map Updates service data-record** capability allows service partners to start an ad-hoc map update installation to harvest the topmost building blocks in order to diagnose
 * installation issues.
 */
data object MapUpdateSd {
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * This differs from mapUpdatePersonal only after the shared prefix, and the full string
         * identifies this capability when serialized.
         */
        override val rawValue: String = "mapUpdateSd"
    }
}
