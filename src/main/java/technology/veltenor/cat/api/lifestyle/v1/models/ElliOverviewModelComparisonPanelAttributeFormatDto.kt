package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.SerialName

/** Wire values of this field, as the serializer names them. */
enum class ElliOverviewModelComparisonPanelAttributeFormatDto(val value: kotlin.String) {
    @SerialName(value = "parameterized-string") PARAMETERIZED_STRING("parameterized-string");
}
