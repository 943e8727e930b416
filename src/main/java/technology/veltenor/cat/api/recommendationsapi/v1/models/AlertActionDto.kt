package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the [ActionDto] which shows an alert to the UI
 */
@SerialName("AlertAction")
@Serializable
internal data class AlertActionDto(
    val title: String,
    val message: String,
    @SerialName("primary_button")
    val primaryButton: ButtonDto,
    @SerialName("secondary_button")
    val secondaryButton: ButtonDto? = null
) : ActionDto
