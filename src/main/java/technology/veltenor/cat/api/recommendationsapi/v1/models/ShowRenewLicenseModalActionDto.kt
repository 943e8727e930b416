package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A call-to-action to show a modal for renewing a license.
 *
 * @param modalData The data describing the modal
 */
@Serializable
@SerialName("ShowRenewLicenseModalAction")
@JsonClassDiscriminator("action_type")
data class ShowRenewLicenseModalActionDto(
    @SerialName("modal_data")
    val modalData: ShowRenewLicenseModalActionDtoModalDataDto
) : ActionDto
