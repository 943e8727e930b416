/*
 * Maps a nullable locale to one that can be used: null becomes the JVM default, and de-BG becomes
 * Germany's German.
 */
package veltenor.charging.evrovex.sdk.internal

import java.util.Locale

internal object LocaleFallBack {

    fun getLocale(locale: Locale?): Locale {
        val fallbackLocale = when (locale) {
            null -> {
                Locale.getDefault()
            }
            // Uses Locale equality, so a de-BG locale with a variant falls through.
            Locale("de", "BG") -> {
                Locale.GERMANY
            }
            else -> {
                locale
            }
        }
        return fallbackLocale
    }
}
