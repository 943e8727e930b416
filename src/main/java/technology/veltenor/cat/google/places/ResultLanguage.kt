/*
 * Wraps a language code string in a small value type, with ready-made instances for named
 * languages and regional variants in its companion. Callers either pick a constant such as ENGLISH
 * or build one from any string. The wrapped rawValue is the only state. Because this is a data
 * class, two instances with the same rawValue are equal and hash alike, so a constant and a
 * freshly built copy can be used interchangeably.
 */
package technology.veltenor.cat.google.places

/**
 * rawValue is not checked, so an empty, unknown or miscased code is kept unchanged. Equality is
 * case sensitive: ResultLanguage("EN") is not equal to ENGLISH.
 */
data class ResultLanguage(val rawValue: String) {

    /**
     * Prints only the wrapped code, so ENGLISH appears as ResultLanguage(rawValue=en).
     */
    override fun toString(): String {
        return "ResultLanguage(rawValue=$rawValue)"
    }

    /**
     * Each constant is created once, when the companion is first used, and is shared after that.
     * Nothing looks codes up in this list, so building an instance from a code gives a new object
     * that still equals the matching constant.
     */
    companion object {
        val AFRIKAANS = ResultLanguage("af")
        val ALBANIAN = ResultLanguage("sq")
        val AMHARIC = ResultLanguage("am")
        val ARABIC = ResultLanguage("ar")
        val ARMENIAN = ResultLanguage("hy")
        val AZERBAIJANI = ResultLanguage("az")
        val BASQUE = ResultLanguage("eu")
        val BELARUSIAN = ResultLanguage("be")
        val BENGALI = ResultLanguage("bn")
        val BOSNIAN = ResultLanguage("bs")
        val BULGARIAN = ResultLanguage("bg")
        val BURMESE = ResultLanguage("my")
        val CATALAN = ResultLanguage("ca")
        val CHINESE = ResultLanguage("zh")
        /**
         * Regional variants keep the hyphenated suffix and count as separate values.
         * CHINESE_SIMPLIFIED, holding zh-CN, does not equal CHINESE, holding zh.
         */
        val CHINESE_SIMPLIFIED = ResultLanguage("zh-CN")
        val CHINESE_HONG_KONG = ResultLanguage("zh-HK")
        val CHINESE_TRADITIONAL = ResultLanguage("zh-TW")
        val CROATIAN = ResultLanguage("hr")
        val CZECH = ResultLanguage("cs")
        val DANISH = ResultLanguage("da")
        val DUTCH = ResultLanguage("nl")
        val ENGLISH = ResultLanguage("en")
        val ENGLISH_AUSTRALIAN = ResultLanguage("en-AU")
        val ENGLISH_GREAT_BRITAIN = ResultLanguage("en-GB")
        val ESTONIAN = ResultLanguage("et")
        val FARSI = ResultLanguage("fa")
        val FINNISH = ResultLanguage("fi")
        val FILIPINO = ResultLanguage("fil")
        val FRENCH = ResultLanguage("fr")
        val FRENCH_CANADA = ResultLanguage("fr-CA")
        val GALICIAN = ResultLanguage("gl")
        val GEORGIAN = ResultLanguage("ka")
        val GERMAN = ResultLanguage("de")
        val GREEK = ResultLanguage("el")
        val GUJARATI = ResultLanguage("gu")
        /**
         * HEBREW holds iw, so ResultLanguage("he") created elsewhere will not equal it.
         */
        val HEBREW = ResultLanguage("iw")
        val HINDI = ResultLanguage("hi")
        val HUNGARIAN = ResultLanguage("hu")
        val ICELANDIC = ResultLanguage("is")
        val INDONESIAN = ResultLanguage("id")
        val ITALIAN = ResultLanguage("it")
        val JAPANESE = ResultLanguage("ja")
        val KANNADA = ResultLanguage("kn")
        val KAZAKH = ResultLanguage("kk")
        val KHMER = ResultLanguage("km")
        val KOREAN = ResultLanguage("ko")
        val KYRGYZ = ResultLanguage("ky")
        val LAO = ResultLanguage("lo")
        val LATVIAN = ResultLanguage("lv")
        val LITHUANIAN = ResultLanguage("lt")
        val MACEDONIAN = ResultLanguage("mk")
        val MALAY = ResultLanguage("ms")
        val MALAYALAM = ResultLanguage("ml")
        val MARATHI = ResultLanguage("mr")
        val MONGOLIAN = ResultLanguage("mn")
        val NEPALI = ResultLanguage("ne")
        val NORWEGIAN = ResultLanguage("no")
        val POLISH = ResultLanguage("pl")
        val PORTUGUESE = ResultLanguage("pt")
        val PORTUGUESE_BRAZIL = ResultLanguage("pt-BR")
        val PORTUGUESE_PORTUGAL = ResultLanguage("pt-PT")
        val PUNJABI = ResultLanguage("pa")
        val ROMANIAN = ResultLanguage("ro")
        val RUSSIAN = ResultLanguage("ru")
        val SERBIAN = ResultLanguage("sr")
        val SINHALESE = ResultLanguage("si")
        val SLOVAK = ResultLanguage("sk")
        val SLOVENIAN = ResultLanguage("sl")
        val SPANISH = ResultLanguage("es")
        val SPANISH_LATIN_AMERICA = ResultLanguage("es-419")
        val SWAHILI = ResultLanguage("sw")
        val SWEDISH = ResultLanguage("sv")
        val TAMIL = ResultLanguage("ta")
        val TELUGU = ResultLanguage("te")
        val THAI = ResultLanguage("th")
        val TURKISH = ResultLanguage("tr")
        val UKRAINIAN = ResultLanguage("uk")
        val URDU = ResultLanguage("ur")
        val UZBEK = ResultLanguage("uz")
        val VIETNAMESE = ResultLanguage("vi")
        val ZULU = ResultLanguage("zu")
    }
}
