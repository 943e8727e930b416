package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.SerialName

/** Wire values of this field, as the serializer names them. */
enum class ArticleInfoPurchaseOptionSubscriptionTermV1DtoCancellationPolicyDto(val value: kotlin.String) {
    @SerialName(value = "MONTHLY") MONTHLY("MONTHLY");
}
