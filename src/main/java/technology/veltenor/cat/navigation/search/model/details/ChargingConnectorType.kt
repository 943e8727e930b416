package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.utils.StringEnum
import technology.veltenor.cat.navigation.search.utils.ChargingConnectorTypeSerializer

/**
 * The plug of a charging connector. Written as its constant name on the wire.
 */
@InternalApi
@Serializable(with = ChargingConnectorTypeSerializer::class)
enum class ChargingConnectorType : StringEnum {
    TYPE_2,
    IEC_62196_T2_COMBO,
    TYPE_1,
    CHADEMO,
    AC_SCHUKO,
    TYPE_1_COMBO,
    OTHER;

    override val value: String get() = name
}
