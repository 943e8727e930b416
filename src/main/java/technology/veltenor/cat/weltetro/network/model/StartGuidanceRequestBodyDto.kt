/*
 * Serializable request body wrapping one GuidanceDto under the key "guidance".
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class StartGuidanceRequestBodyDto(
    val guidance: GuidanceDto
)
