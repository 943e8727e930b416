package technology.veltenor.cat.navigation.search

import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.utils.StringEnum

/**
 * The source a POI's id belongs to; details are fetched from that provider and decoded in its shape.
 */
@Serializable(with = ProviderSerializer::class)
enum class Provider(override val value: String) : StringEnum {
    GOOGLE("GOOGLE"),
    VW("VW"),
}
