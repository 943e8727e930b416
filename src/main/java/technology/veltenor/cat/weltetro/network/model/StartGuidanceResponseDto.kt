/*
 * Serializable response holding a guidance plus its uid and etag, all required.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class StartGuidanceResponseDto(
    val uid: String,
    val etag: String,
    val guidance: GuidanceDto
)
