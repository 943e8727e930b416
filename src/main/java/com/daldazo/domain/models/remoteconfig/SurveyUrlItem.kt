/*
 * Serializable pairing of a language code with a survey URL; either may be null.
 */
package com.daldazo.domain.models.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class SurveyUrlItem(
    val languageCode: String?,
    val url: String?
)
