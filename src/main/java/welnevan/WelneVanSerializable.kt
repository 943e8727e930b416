/*
 * Pairs a generic value with the Long time it was loaded. The fixed serial name keeps the
 * serialized type name independent of this package.
 */
package welnevan

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("technology.veltenor.cat.pellebex.common.WelneVanSerializable")
data class WelneVanSerializable<ValueType>(val value: ValueType, val loadedAt: Long) {
    /**
     * The empty companion lets extension members be declared on WelneVanSerializable.Companion.
     */
    companion object
}
