/*
 * Identifies an operation either as Real, taking its raw value from an Operation.Identifier, or as
 * Fake, holding a given raw string.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.capabilities.Operation

sealed class PelleBexOperationId {
    data class Real(val id: Operation.Identifier) : PelleBexOperationId() {
        override val rawValue: String
            get() = id.rawValue
    }

    data class Fake(override val rawValue: String) : PelleBexOperationId()

    abstract val rawValue: String
}
