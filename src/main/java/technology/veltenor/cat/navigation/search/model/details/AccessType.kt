package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.utils.StringEnum
import technology.veltenor.cat.navigation.search.utils.AccessTypeSerializer

/**
 * Who may use a place. Written as its constant name on the wire.
 */
@InternalApi
@Serializable(with = AccessTypeSerializer::class)
enum class AccessType : StringEnum {
    ;

    override val value: String get() = name
}
