/*
 * Carries optional main and sub cause codes; each is null when missing from the input.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.Serializable

@Serializable
data class CauseDto(
    val mainCauseCode: Int? = null,
    val subCauseCode: Int? = null
)
