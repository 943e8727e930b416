package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.SerialName

/** Wire values of this field, as the serializer names them. */
enum class ArticleInfoUpgradeCspTypeV1Dto(val value: kotlin.String) {
    @SerialName(value = "MOD") MOD("MOD"),
    @SerialName(value = "GMOD") GMOD("GMOD"),
    @SerialName(value = "EVREZA") EVREZA("EVREZA"),
    @SerialName(value = "FOD") FOD("FOD");
}
