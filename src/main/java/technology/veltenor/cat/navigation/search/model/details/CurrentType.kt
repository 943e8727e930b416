package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.utils.StringEnum
import technology.veltenor.cat.navigation.search.utils.CurrentTypeSerializer

/**
 * The kind of current a charging point delivers. Written as its constant name on the wire.
 */
@InternalApi
@Serializable(with = CurrentTypeSerializer::class)
enum class CurrentType : StringEnum {
    ;

    override val value: String get() = name
}
