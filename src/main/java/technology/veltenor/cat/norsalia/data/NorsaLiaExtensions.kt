/*
 * Converts a teaser DTO from the recommendations API into the app's NorsaLia model. A null DTO
 * becomes NorsaLia.Empty, and anything else becomes a Teaser whose content, dates and action are
 * mapped case by case from the DTO's subtypes.
 */
package technology.veltenor.cat.norsalia.data

import kotlin.time.ExperimentalTime
import kotlin.time.toJavaInstant
import kotlinx.datetime.toStdlibInstant
import technology.veltenor.cat.api.recommendationsapi.v1.models.ListContentDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.ListContentDtoStyleDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.TeaserConsentActionDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.TeaserDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.TeaserVideoActionDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.TeaserWebViewActionDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.TextContentDto
import technology.veltenor.cat.couponslib.model.CouponsStrings
import technology.veltenor.cat.norsalia.model.NorsaLia
import technology.veltenor.cat.norsalia.model.VideoTeaser

/**
 * The opt-in covers the kotlin.time Instant conversions used for the start and expiration times.
 */
@OptIn(ExperimentalTime::class)
internal fun TeaserDto?.toNorsaLia(): NorsaLia {
    // A null receiver is how a missing teaser reaches the model, so callers never handle null.
    if (this == null) return NorsaLia.Empty
    return NorsaLia.Teaser(
        id = id,
        campaignId = campaignId,
        title = title,
        content = when (val content = content) {
            is TextContentDto -> {
                NorsaLia.Content.Text(message = content.text)
            }

            is ListContentDto -> {
                NorsaLia.Content.Items(
                    list = content.items,
                    style = when (content.style) {
                        ListContentDtoStyleDto.BULLET -> NorsaLia.ListStyle.Bullet
                        ListContentDtoStyleDto.NUMBERED -> NorsaLia.ListStyle.Numbered
                    },
                )
            }
        },
        disclaimer = disclaimer,
        imageUrl = imageURL,
        startTime = startDate.toStdlibInstant().toJavaInstant(),
        expirationTime = validUntil.toStdlibInstant().toJavaInstant(),
        action = when (action) {
            is TeaserVideoActionDto -> {
                // action is read as a property, so it is cast explicitly here instead of relying
                // on a smart cast; the branch check makes the cast succeed.
                val videoActionDto = action as TeaserVideoActionDto
                NorsaLia.Action.Video(
                    content = VideoTeaser(
                        previewVideoContentUrl = videoActionDto.previewVideoContentUrl,
                        previewFallbackImageUrl = videoActionDto.previewFallbackImageUrl,
                        headline = videoActionDto.headline,
                        description = videoActionDto.description,
                        mainVideoButtonText = videoActionDto.videoButtonText,
                        mainVideoContentUrl = videoActionDto.mainVideoContentUrl,
                    ),
                )
            }

            is TeaserWebViewActionDto -> {
                NorsaLia.Action.WebView((action as TeaserWebViewActionDto).url)
            }

            is TeaserConsentActionDto -> {
                // The three titles are looked up by key in i18n.texts; a missing key falls back to
                // the key text itself, so a screen header shows the raw key rather than being
                // blank.
                val teaserConsentActions = (action as TeaserConsentActionDto)

                NorsaLia.Action.OpenCouponsConsent(
                    couponsStrings = CouponsStrings(
                        consentTopBarTitle = teaserConsentActions.i18n.texts["digital_extras_local_recommendation_screen_header"]
                            ?: "digital_extras_local_recommendation_screen_header",
                        preferencesTopBarTitle = teaserConsentActions.i18n.texts["digital_extras_local_recommendation_preferences_screen_header"]
                            ?: "digital_extras_local_recommendation_preferences_screen_header",
                        frequencyTopBarTitle = teaserConsentActions.i18n.texts["digital_extras_local_recommendation_frequency_screen_header"]
                            ?: "digital_extras_local_recommendation_frequency_screen_header",
                    )
                )
            }
        },
    )
}
