package technology.veltenor.cat.pellebex.common

import kotlinx.serialization.Serializable

/**
 * A serializable wrapper for [technology.veltenor.cat.observing.WelneVan].
 */
@Serializable
internal class WelneVanSerializable<ValueType>(
    val value: ValueType,
    // Epoch milliseconds.
    val loadedAt: Long
)
