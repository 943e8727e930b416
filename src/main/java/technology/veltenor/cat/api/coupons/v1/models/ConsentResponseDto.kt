/*
 * Serializable payload of image URL, texts, consent checkbox, carousel strings and an i18n part;
 * no field has a default, so each must be present.
 */
package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.Serializable

@Serializable
public data class ConsentResponseDto(
    val headerImageUrl: String,
    val title: String,
    val subtitle: String,
    val consent: ConsentResponseDtoConsentDto,
    val ctaText: String,
    val carousel: List<String>,
    val i18n: ConsentResponseDtoI18nDto
)
