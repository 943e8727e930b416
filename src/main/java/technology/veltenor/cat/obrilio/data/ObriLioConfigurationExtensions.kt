/*
 * Maps a configuration DTO into ObriLioConfiguration, using the caller's preferred locale whenever
 * the response leaves the recommended locale or the localization list out. With a list, each entry
 * becomes a Country holding its code, its flag and its language tags. Without a list, the function
 * returns early with one Country built from the preferred locale's region, and derives that
 * country's flag itself.
 */
package technology.veltenor.cat.obrilio.data

import java.util.Locale
import technology.veltenor.cat.api.inappshopapi.v1.models.GetConfigurationResponseDto
import technology.veltenor.cat.obrilio.model.ObriLioConfiguration

internal fun GetConfigurationResponseDto.toShopConfiguration(
    preferredLocale: String,
): ObriLioConfiguration {
    val shopSupported = this.shopSupported
    val localRecommendationsSupported = this.localRecommendationsSupported
    // A null recommended locale falls back to the locale the caller asked for.
    val recommendedLocale = this.recommendedLocale ?: preferredLocale
    val configurationToken = this.configurationToken
    val availableLocalizations = this.availableLocalizations
    val availableCountries = if (availableLocalizations != null) {
        availableLocalizations.map { availableLocalization ->
            val countryCode = availableLocalization.countryCode
            val flagEmoji = availableLocalization.countryFlagEmoji
            val availableLocales = availableLocalization.availableLocales
            // Only the language tag of each locale is kept in the Country.
            val locales = availableLocales.map { availableLocale ->
                availableLocale.languageTag
            }
            ObriLioConfiguration.Country(
                code = countryCode,
                flagEmoji = flagEmoji,
                localizations = locales
            )
        }
    } else {
        // For "de-DE" the country is "DE"; for a tag without a region such as "en" it is empty,
        // giving an empty code and an empty flag.
        val locale = Locale.forLanguageTag(preferredLocale)
        return@toShopConfiguration ObriLioConfiguration(
            isShopSupported = shopSupported,
            isLocalRecommendationsSupported = localRecommendationsSupported,
            preferredLocale = recommendedLocale,
            configurationToken = configurationToken,
            countries = listOf(
                ObriLioConfiguration.Country(
                    code = locale.country,
                    flagEmoji = locale.country.run {
                        // Accepts only uppercase ASCII letters, so a lowercase or numeric region
                        // such as "419" yields no flag.
                        fun isAlpha(name: String): Boolean {
                            for (i in name.indices) {
                                if (name[i] !in 'A'..'Z') {
                                    return false
                                }
                            }
                            return true
                        }
                        if (length == 2 && isAlpha(this))
                            // Each letter is shifted onto the Unicode regional indicator symbols
                            // starting at U+1F1E6: "DE" gives U+1F1E9 and U+1F1EA, which display
                            // together as a flag.
                            String(Character.toChars(Character.codePointAt(this, 0) + 0x1F1E6 - 'A'.toInt())) +
                                    String(Character.toChars(Character.codePointAt(this, 1) + 0x1F1E6 - 'A'.toInt()))
                        else
                            ""
                    },
                    localizations = listOf(preferredLocale)
                )
            ),
        )
    }
    return ObriLioConfiguration(
        isShopSupported = shopSupported,
        isLocalRecommendationsSupported = localRecommendationsSupported,
        preferredLocale = recommendedLocale,
        configurationToken = configurationToken,
        countries = availableCountries,
    )
}
