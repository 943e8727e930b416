/*
 * Serializable request body holding a POI config, a list of category groups with enabled flags,
 * and an Int frequencyPerWeek.
 */
package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCouponPreferencesRequestDto (
    val config: POIConfigDto,
    val categoryGroups: List<UpdateCouponPreferencesRequestDtoCategoryGroupsDto>,
    val frequencyPerWeek: Int
)
