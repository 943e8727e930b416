package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.Serializable

/**
 * Daily may be missing from the payload, and then decodes as null.
 */
@Serializable
data class Histogram(
    val daily: Daily? = null
) {
    /** The popularity of a place over the day. */
    @Serializable
    class Daily
}
