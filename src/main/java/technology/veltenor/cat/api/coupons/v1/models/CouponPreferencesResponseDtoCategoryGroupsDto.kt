/*
 * Decodes the categoryGroups object as a required title plus a list of category group entries.
 */
package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CouponPreferencesResponseDtoCategoryGroupsDto(
    @SerialName("title")
    val title: String,
    @SerialName("items")
    val items: List<CategoryGroupDto>,
)
