/*
 * Serializable entry pairing a category group id with its enabled flag.
 */
package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCouponPreferencesRequestDtoCategoryGroupsDto (
    val id: String,
    val enabled: Boolean
)
