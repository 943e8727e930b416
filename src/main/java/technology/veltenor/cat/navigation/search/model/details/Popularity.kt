/*
 * Optional rating and histogram, each null when absent from serialized data.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.Serializable

@Serializable
data class Popularity(
    val rating: Rating? = null,
    val histogram: Histogram? = null,
)
