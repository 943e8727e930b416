/*
 * Wraps an HTTP header name whose equality and hash ignore letter case, with shared constants for
 * common names and a lookup that maps a string to one of them.
 */
package technology.veltenor.cat.httpclient

import java.util.Locale

data class Header(val rawValue: String) {

    companion object {
        val ACCEPT = Header("Accept")
        val ACCEPT_CHARSET = Header("Accept-Charset")
        val ACCEPT_ENCODING = Header("Accept-Encoding")
        val ACCEPT_LANGUAGE = Header("Accept-Language")
        val AUTHORIZATION = Header("Authorization")
        val CONTENT_LENGTH = Header("Content-Length")
        val CONTENT_TYPE = Header("Content-Type")
        val CONTENT_DISPOSITION = Header("Content-Disposition")
        val CONTENT_TRANSFER_ENCODING = Header("Content-Transfer-Encoding")
        val USER_AGENT = Header("User-Agent")
        val IF_NONE_MATCH = Header("If-None-Match")
        val E_TAG = Header("ETag") // Entity Tag
        val LOCATION = Header("Location")
        val DATE = Header("Date")

        /**
         * Delegates to the String.header extension, which returns a constant on a case-insensitive
         * match and a new Header otherwise.
         */
        fun fromString(header: String): Header = header.header
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Header) return false

        if (!rawValue.equals(other.rawValue, ignoreCase = true)) return false

        return true
    }

    /**
     * Lowercasing with Locale.US matches the case-insensitive equals, so "etag" and "ETag" hash
     * alike.
     */
    override fun hashCode(): Int = rawValue.lowercase(Locale.US).hashCode()
}
