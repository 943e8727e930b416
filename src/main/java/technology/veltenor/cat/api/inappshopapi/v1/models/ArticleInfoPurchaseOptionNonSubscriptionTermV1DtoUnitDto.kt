package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.SerialName

/** Wire values of this field, as the serializer names them. */
enum class ArticleInfoPurchaseOptionNonSubscriptionTermV1DtoUnitDto(val value: kotlin.String) {
    @SerialName(value = "LIFETIME") LIFETIME("LIFETIME"),
    @SerialName(value = "YEAR") YEAR("YEAR"),
    @SerialName(value = "MONTH") MONTH("MONTH"),
    @SerialName(value = "DAY") DAY("DAY");
}
