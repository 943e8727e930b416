package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.SerialName

/** Wire values of this field, as the serializer names them. */
enum class POIConfigDtoTypeDto(val value: kotlin.String) {
    @SerialName(value = "OFFER_NEARBY") OFFER_NEARBY("OFFER_NEARBY");
}
