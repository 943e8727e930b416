/*
 * Serializable response whose only field is the statusBarMessage string.
 */
package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCouponPreferencesResponseDto (
    val statusBarMessage: String
)
