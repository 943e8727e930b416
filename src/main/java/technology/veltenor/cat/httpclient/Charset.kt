package technology.veltenor.cat.httpclient

/**
 * Type safe representation of character encoding.
 *
 * @property rawValue Raw [String] value representing the character encoding.
 */
public data class Charset(val rawValue: String) {
    /**
     * The constants hold lower-case raw values. fromString matches them case-insensitively, so
     * "UTF-8" returns UTF_8, while other names keep their original text.
     */
    public companion object {

        /** Represents the character encoding considered to be ISO-8859-5. */
        public val ISO_8859_5: Charset = Charset("iso-8859-5")

        /** Represents the character encoding considered to be UTF-8. */
        public val UTF_8: Charset = Charset("utf-8")

        /** Represents the character encoding considered to be UTF-16. */
        public val UTF_16: Charset = Charset("utf-16")

        /** Represents all kinds of character encodings. */
        public val wildcard: Charset = Charset("*")

        /**
         * Tries to create a [Charset] representing a given `rawValue`.
         *
         * @param charset [String] representation of the character encoding.
         *
         * @return A [Charset] object with `rawValue` equaling `charset`.
         */
        public fun fromString(charset: String): Charset = charset.charset
    }
}
