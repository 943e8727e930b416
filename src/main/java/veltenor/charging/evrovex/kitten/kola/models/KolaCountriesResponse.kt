/*
 * Wraps the country list so a JSON object whose top-level countries field holds an array decodes
 * through kotlinx.serialization.
 */
package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.Serializable

@Serializable
data class KolaCountriesResponse(
    val countries: List<KolaCountry>
)
