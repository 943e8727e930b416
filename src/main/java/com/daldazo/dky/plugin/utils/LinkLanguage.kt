/*
 * Maps a pair of language code and country code to one link language. getLinkLanguageFor needs
 * both codes to match a single entry, and returns UNKNOWN otherwise.
 */
package com.daldazo.dky.plugin.utils

/**
 * Country lists overlap (CH appears under French, German and Italian), so the language code
 * decides between them.
 */
enum class LinkLanguage(val languageCode: String, val listOfCountryCodes: List<String>) {
    ALBANIAN("sq", listOf("AL", "MK")),
    BOSNIAN("bs", listOf("BA")),
    BULGARIAN("bg", listOf("BG")),
    CROATIAN("hr", listOf("HR")),
    CZECH("cs", listOf("CZ")),
    DANISH("da", listOf("DK")),
    DUTCH("nl", listOf("NL", "BE")),
    ENGLISH("en", listOf("GB", "IE", "CY", "MT", "GI")),
    ESTONIAN("et", listOf("EE")),
    FINNISH("fi", listOf("FI")),
    FRENCH("fr", listOf("FR", "BE", "LU", "CH", "RE")),
    GERMAN("de", listOf("DE", "AT", "LU", "CH")),
    GREEK("el", listOf("GR")),
    HUNGARIAN("hu", listOf("HU")),
    ICELANDIC("is", listOf("IS")),
    ITALIAN("it", listOf("IT", "CH")),
    JAPANESE("ja", listOf("JP")),
    LATVIAN("lv", listOf("LV")),
    LITHUANIAN("lt", listOf("LT")),
    MACEDONIAN("mk", listOf("MK")),
    NORWEGIAN("nb", listOf("NO")),
    POLISH("pl", listOf("PL")),
    PORTUGUESE("pt", listOf("PT")),
    ROMANIAN("ro", listOf("RO")),
    RUSSIAN("ru", listOf("EE", "LV", "LT")),
    SERBIAN("sr", listOf("RS")),
    SLOVAK("sk", listOf("SK")),
    SLOVENIAN("sl", listOf("SI")),
    SPANISH("es", listOf("ES", "IC")),
    SWEDISH("sv", listOf("SE")),
    UKRAINIAN("uk", listOf("UA")),
    UNKNOWN("", listOf());

    companion object {
        /**
         * Holds every entry except UNKNOWN. A new entry must also be added here, or the lookup
         * will never find it.
         */
        private val allLanguages = listOf(
            ALBANIAN, BOSNIAN, BULGARIAN, CROATIAN, CZECH, DANISH, DUTCH, ENGLISH,
            ESTONIAN, FINNISH, FRENCH, GERMAN, GREEK, HUNGARIAN, ICELANDIC,
            ITALIAN, JAPANESE, LATVIAN, LITHUANIAN, MACEDONIAN, NORWEGIAN, POLISH,
            PORTUGUESE, ROMANIAN, RUSSIAN, SERBIAN, SLOVAK, SLOVENIAN, SPANISH, SWEDISH, UKRAINIAN
        )
        fun getLinkLanguageFor(lCode : String?, cCode : String?) : LinkLanguage {
            // Example: ("de","CH") gives GERMAN, ("ru","EE") gives RUSSIAN, and ("de","FR") or
            // null codes give UNKNOWN. Comparisons are case-sensitive, and no two entries share a
            // language code, so list order never changes the result.
            return allLanguages.firstOrNull() { (lCode == it.languageCode) && (cCode in it.listOfCountryCodes) } ?: UNKNOWN
        }
    }
}
