/*
 * Maps the transfer object to the domain GoogleReference, copying fields unchanged except for the
 * language.
 */
@file:JvmName("GoogleReferenceDtoKt")

package technology.veltenor.cat.weltetro.network.model.voya

import java.util.Locale
import technology.veltenor.cat.navigation.domain.routing.GoogleReference

/**
 * A null language falls back to the English locale code, so the domain language is never null.
 */
internal fun GoogleReferenceDto.toGoogleReference(): GoogleReference =
    GoogleReference(
        placesId = this.placesId,
        language = this.language ?: Locale.ENGLISH.language,
        expirationTime = this.expirationTime
    )
