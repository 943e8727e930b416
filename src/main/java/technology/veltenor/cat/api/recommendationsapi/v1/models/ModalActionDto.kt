/*
 * Defines a serializable modal action: a titled message with a theme and one or two buttons. It
 * implements ActionDto and is tagged with the serial name ModalAction.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The illustration and secondary button default to null, so JSON may leave them out. Both button
 * keys use snake_case names on the wire.
 */
@Serializable
@SerialName(value = "ModalAction")
@JsonClassDiscriminator(discriminator = "action_type")
data class ModalActionDto(
    val title: kotlin.String,
    val message: kotlin.String,
    val illustration: kotlin.String? = null,
    val theme: ModalActionDtoThemeDto,
    @SerialName(value = "primary_button") val primaryButton: ButtonDto,
    @SerialName(value = "secondary_button") val secondaryButton: ButtonDto? = null
) : ActionDto
