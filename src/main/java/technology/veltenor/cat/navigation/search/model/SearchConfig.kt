/*
 * Bundles the market coding, locale, OEM and address a search runs with, compared by value as a
 * data class.
 */
package technology.veltenor.cat.navigation.search.model

import java.util.Locale
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
data class SearchConfig(
    val marketCountryCoding: SearchMarketCountryCoding,
    val locale: Locale,
    val oem: SearchOem,
    val address: String
)
