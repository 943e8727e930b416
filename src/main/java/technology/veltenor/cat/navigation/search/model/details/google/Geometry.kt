/*
 * Serializable holder that nests a coordinate pair under a location key.
 */
package technology.veltenor.cat.navigation.search.model.details.google

import kotlinx.serialization.Serializable

@Serializable
data class Geometry(
    val location: GoogleLocation
)
