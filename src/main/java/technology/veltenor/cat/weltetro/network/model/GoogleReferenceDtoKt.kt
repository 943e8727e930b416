/*
 * Converts the reference DTO to the domain GoogleReference, and uses English ("en") when no
 * language is given.
 */
package technology.veltenor.cat.weltetro.network.model

import java.util.Locale
import technology.veltenor.cat.navigation.domain.routing.GoogleReference

internal fun GoogleReferenceDto.toGoogleReference() = GoogleReference(
    placesId = placesId,
    language = language ?: Locale.ENGLISH.language,
    expirationTime = expirationTime
)
