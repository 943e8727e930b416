/*
 * Holds the JSON body of a guidance lookup; every field is optional, so absent keys deserialize to
 * null.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetGuidanceResponseDto(
    @SerialName("uid")
    val uid: String? = null,
    @SerialName("etag")
    val etag: String? = null,
    @SerialName("guidance")
    val guidance: GuidanceDto? = null,
)
