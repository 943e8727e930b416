package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName

enum class ModalDataDtoArticleLicenseStatusDto(val value: kotlin.String) {
    @SerialName(value = "SOON_TO_EXPIRE") SOON_TO_EXPIRE("SOON_TO_EXPIRE"),
    @SerialName(value = "EXPIRED") EXPIRED("EXPIRED");

    companion object {
        private val mapping = entries.associateBy(ModalDataDtoArticleLicenseStatusDto::value)

        // Looks up the entry by its wire value; null when no entry matches.
        fun fromValue(value: kotlin.String): ModalDataDtoArticleLicenseStatusDto? = mapping[value]
    }
}
