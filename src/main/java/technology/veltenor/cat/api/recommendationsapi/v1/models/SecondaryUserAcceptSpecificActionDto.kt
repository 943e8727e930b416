package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A CTA to let the secondary user accept an invitation.
 *
 * @param invitationId Identifier of the invitation to accept
 */
@Serializable
@SerialName("SecondaryUserAcceptSpecificAction")
@JsonClassDiscriminator("action_type")
data class SecondaryUserAcceptSpecificActionDto(
    val invitationId: String
) : ActionDto
