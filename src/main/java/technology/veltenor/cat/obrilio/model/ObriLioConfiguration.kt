/*
 * Feature flags, preferred locale, token and countries for ObriLio.
 */
package technology.veltenor.cat.obrilio.model

data class ObriLioConfiguration(
    val isShopSupported: Boolean,
    val isLocalRecommendationsSupported: Boolean,
    val preferredLocale: String,
    val configurationToken: String,
    val countries: List<Country>
) {
    /**
     * Each country has a code, a flag emoji and its own localizations list.
     */
    data class Country(
        val code: String,
        val flagEmoji: String,
        val localizations: List<String>
    )
}
