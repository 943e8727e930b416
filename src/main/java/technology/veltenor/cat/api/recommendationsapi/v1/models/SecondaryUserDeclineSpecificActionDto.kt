package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A CTA to let the secondary user decline an invitation.
 *
 * @param invitationId Identifier of the invitation to decline
 */
@Serializable
@SerialName("SecondaryUserDeclineSpecificAction")
@JsonClassDiscriminator("action_type")
data class SecondaryUserDeclineSpecificActionDto(
    val invitationId: String
) : ActionDto
