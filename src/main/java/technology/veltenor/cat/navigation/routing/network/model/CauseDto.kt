/*
 * Holds optional main and sub cause codes; absent fields deserialize to null.
 */
package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CauseDto(
    val mainCauseCode: Int? = null,
    val subCauseCode: Int? = null,
)
