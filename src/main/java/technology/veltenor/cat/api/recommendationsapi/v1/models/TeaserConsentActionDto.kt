/*
 * Teaser action holding only consent i18n data, decoded when teaser_action_type is
 * "TeaserConsentAction".
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("TeaserConsentAction")
data class TeaserConsentActionDto(
    val i18n: TeaserConsentI18nDto
) : TeaserActionDto
