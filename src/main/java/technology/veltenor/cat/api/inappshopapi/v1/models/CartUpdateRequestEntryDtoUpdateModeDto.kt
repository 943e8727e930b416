package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.SerialName

/** Wire values of this field, as the serializer names them. */
enum class CartUpdateRequestEntryDtoUpdateModeDto(val value: kotlin.String) {
    @SerialName(value = "REPLACE") REPLACE("REPLACE"),
    @SerialName(value = "KEEP") KEEP("KEEP"),
    @SerialName(value = "UPDATE") UPDATE("UPDATE");
}
