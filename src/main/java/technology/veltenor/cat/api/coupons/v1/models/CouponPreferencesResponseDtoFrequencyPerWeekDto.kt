package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.Serializable

/**
 * Weekly frequency section of a coupon preferences response.
 */
@Serializable
data class CouponPreferencesResponseDtoFrequencyPerWeekDto (
    val title: String,
    val currentFrequency: CurrentFrequencyDto,
    val description: String? = null,
    val options: List<FrequencyOptionDto>
) {


}
