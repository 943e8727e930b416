package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Change consent response.
 */
@Serializable
data class ConsentUpdateResponseDto(
    @SerialName("statusBarMessage")
    val statusBarMessage: String,
)
