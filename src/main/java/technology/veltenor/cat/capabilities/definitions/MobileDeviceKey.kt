/*
 * Pairs the mobile device key capability identifier with six operation identifiers, each wrapping
 * a fixed raw operation name in Operation.Identifier.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

object MobileDeviceKey {
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        override val rawValue: String = "mobileDeviceKey"
    }

    /**
     * The raw names are kept verbatim and do not follow the property names: their casing and word
     * order differ.
     */
    object Operations {
        val getPairingStatus: Operation.Identifier = Operation.Identifier("getMobiledevicekeysPairingStatus")
        val getPairingPassword: Operation.Identifier = Operation.Identifier("getMobiledevicekeysPairingPassword")
        val getActivationStatus: Operation.Identifier = Operation.Identifier("getMobiledevicekeysActivationstatus")
        val getServiceCardStatus: Operation.Identifier = Operation.Identifier("getMobiledevicekeysServicecardStatus")

        /**
         * These two raw names start with post, while the four above start with get.
         */
        val deactivateServiceCard: Operation.Identifier = Operation.Identifier("postMobiledevicekeysServicecardDeactivate")
        val unpair: Operation.Identifier = Operation.Identifier("postMobiledevicekeysPairingUnpair")
    }
}
