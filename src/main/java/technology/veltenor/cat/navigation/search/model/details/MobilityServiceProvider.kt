/*
 * Holds an id and name pair as a kotlinx.serialization data class.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.Serializable

@Serializable
data class MobilityServiceProvider(
    val id: String,
    val name: String
)
