/*
 * Models the coupon preferences JSON for kotlinx.serialization; each property binds to its
 * SerialName key, and all four are required since none has a default.
 */
package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CouponPreferencesResponseDto(
    @SerialName("config")
    val config: POIConfigDto,
    @SerialName("categoryGroups")
    val categoryGroups: CouponPreferencesResponseDtoCategoryGroupsDto,
    @SerialName("frequencyPerWeek")
    val frequencyPerWeek: CouponPreferencesResponseDtoFrequencyPerWeekDto,
    @SerialName("i18n")
    val i18n: CouponPreferencesResponseDtoI18nDto,
)
