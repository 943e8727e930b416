package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.utils.StringEnum
import technology.veltenor.cat.navigation.search.utils.FeatureSerializer

/**
 * A facility a place offers. Written as its constant name on the wire.
 */
@InternalApi
@Serializable(with = FeatureSerializer::class)
enum class Feature : StringEnum {
    ;

    override val value: String get() = name
}
