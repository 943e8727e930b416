package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.utils.StringEnum
import technology.veltenor.cat.navigation.search.utils.LiveAvailabilityStatusSerializer

/**
 * The live state of a charging point. Written as its constant name on the wire.
 */
@InternalApi
@Serializable(with = LiveAvailabilityStatusSerializer::class)
enum class LiveAvailabilityStatus : StringEnum {
    AVAILABLE,
    OFFLINE;

    override val value: String get() = name
}
