package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Change consent request.
 */
@Serializable
data class ConsentUpdateRequestDto(
    @SerialName("decision")
    val decision: Boolean,
)
