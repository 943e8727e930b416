/*
 * Supplies only the identifier for requesting the honk-and-flash history capability; unlike
 * several sibling definitions, it declares no operation identifiers.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

data object TransactionHistoryHonkFlash {

    /**
     * A [Capability.Identifier] to use when requesting the [TransactionHistoryHonkFlash] capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        /**
         * The capability's raw name, in the same camel-case form as the other definitions.
         */
        public override val rawValue: String = "transactionHistoryHonkFlash"
    }
}
