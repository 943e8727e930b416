@file:JvmName("UtilsKt")

package technology.veltenor.cat.navigation.domain.utils

import java.util.Locale
import java.util.MissingResourceException
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
/**
 * Returns the two letter (alpha-2) country code for a given country name.
 *
 * This function attempts to resolve the country code using several strategies:
 * 1. It checks all available locales to see if any locale's country display name matches the provided country name
 *    in either its own language or the default locale.
 * 2. If no match is found, it performs a two-level iteration over all available locales to find a match for the
 *    country name in any language.
 * 3. If still no match is found, it returns null.
 *
 * @param countryName The name of the country to get the two letter code for
 * @return The two letter country code (e.g. "US") or null if the country name could not be matched to a code
 */
fun getTwoLetterCountryCodeFromCountryName(countryName: String?): String? {
    // A null or empty name returns null before any locale scan. Because the name is non-empty,
    // locales without a country, whose display country is empty, can never match below.
    if (countryName.isNullOrEmpty()) return null

    // Try matching against each locale's display country name
    for (locale in Locale.getAvailableLocales()) {
        // Each locale's country name is checked in the locale's own language and in the device
        // default. Several locales share a country, so whichever matches first yields the same
        // code. For example, "Deutschland" or "Germany" both give "DE".
        if (locale.getDisplayCountry(locale).equals(countryName, ignoreCase = true) ||
            locale.getDisplayCountry(Locale.getDefault()).equals(countryName, ignoreCase = true)
        ) {
            return locale.country
        }
    }

    // If not found, try more aggressive matching with language-independent comparison
    // This covers cases where the input might be a country name in a different language
    for (countryLocale in Locale.getAvailableLocales()) {
        // This fallback tries every country against every display language. That is a quadratic
        // number of lookups, paid only when the first pass finds nothing.
        for (displayLocale in Locale.getAvailableLocales()) {
            if (countryLocale.getDisplayCountry(displayLocale).equals(countryName, ignoreCase = true)) {
                return countryLocale.country
            }
        }
    }

    return null
}

@InternalApi
/**
 * Returns the two letter (alpha-2) country code for a given three letter (alpha-3) country code.
 *
 * This function uses the Java Locale class to look up the corresponding two letter country code
 * for a given three letter ISO country code.
 *
 * @param countryCode3Letter The three letter (alpha-3) country code (e.g. "ITA")
 * @return The two letter country code (e.g. "IT") or null if the country code is not valid
 */
fun getTwoLetterCountryCodeFromThreeLetterCountryCode(countryCode3Letter: String?): String? {
    if (countryCode3Letter.isNullOrEmpty()) return null
    // The first available locale whose alpha-3 country matches, ignoring case, supplies its
    // alpha-2 country. For example, "ita" gives "IT".
    return Locale.getAvailableLocales().find { locale ->
        try {
            // isO3Country throws MissingResourceException for countries without a three-letter
            // code. Such a locale is treated as a non-match so the search continues.
            locale.isO3Country.equals(countryCode3Letter, ignoreCase = true)
        } catch (e: MissingResourceException) {
            false
        }
    }?.country
}
