package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.Serializable

/**
 * Decoding fails when url is absent, since it has no default value.
 */
@Serializable
data class Media(
    /**
     * Link to provided media
     */
    val url: String
)
