/*
 * Serializable pair of required strings: an icon id and its text.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class ShowRenewLicenseModalActionDtoCarouselItemsDto(
    val iconId: String,
    val text: String,
)
