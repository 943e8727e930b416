package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * A generic capability identifier wrapping an arbitrary raw value.
 */
@Serializable(with = Capability.IdentifierSerializer::class)
data class Generic(
    override val rawValue: String
) : Capability.Identifier()
