package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName

enum class ModalActionDtoThemeDto(val value: kotlin.String) {
    @SerialName(value = "EDUCATIONAL") EDUCATIONAL("EDUCATIONAL"),
    @SerialName(value = "INTERACTIVE") INTERACTIVE("INTERACTIVE"),
    @SerialName(value = "ADVERTISING") ADVERTISING("ADVERTISING");

    companion object {
        private val mapping = entries.associateBy(ModalActionDtoThemeDto::value)

        // Looks up the entry by its wire value; null when no entry matches.
        fun fromValue(value: kotlin.String): ModalActionDtoThemeDto? = mapping[value]
    }
}
