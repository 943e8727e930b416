/*
 * Maps a JSON object with optional ext_id and name keys to nullable properties.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DataSource(
    @SerialName("ext_id")
    val id: String? = null,
    @SerialName("name")
    val name: String? = null
)
