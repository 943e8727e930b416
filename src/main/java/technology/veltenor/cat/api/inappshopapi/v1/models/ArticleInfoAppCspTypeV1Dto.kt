package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.SerialName

/** Wire values of this field, as the serializer names them. */
enum class ArticleInfoAppCspTypeV1Dto(val value: kotlin.String) {
    @SerialName(value = "APP") APP("APP");
}
