/*
 * Declares the smart charging tariffs capability identifier as an Id singleton, serialized through
 * Capability.IdentifierSerializer.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Used to manage smart charging tariff data.
 */
data object SmartChargingTariffs {

    /**
     * Capability identifier.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        const val identifierValue = "smartChargingTariffs"
        /**
         * Reuses the constant, so rawValue matches identifierValue exactly.
         */
        override val rawValue = identifierValue
    }
}
