/*
 * Serializable reply that starts a consent flow, carrying the documents to show and the countries
 * to choose from.
 */
package veltenor.charging.evrovex.common.presentation.consent.models

import veltenor.charging.evrovex.common.presentation.addressforms.Country
import kotlinx.serialization.Serializable

/**
 * Because preSelectedCountry defaults to null, decoding accepts input without it, while both lists
 * must be present.
 */
@Serializable
data class ConsentInitResponse(
    val documents: List<ConsentDocument>,
    val countrySelection: List<Country>,
    val preSelectedCountry: String? = null
)
