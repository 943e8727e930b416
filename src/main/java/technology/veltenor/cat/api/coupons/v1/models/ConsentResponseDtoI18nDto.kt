package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Consent i18n.
 */
@Serializable
data class ConsentResponseDtoI18nDto(
    @SerialName("errorDialogTitle")
    val errorDialogTitle: String,
    @SerialName("errorDialogText")
    val errorDialogText: String,
    @SerialName("errorDialogButtonText")
    val errorDialogButtonText: String,
)
