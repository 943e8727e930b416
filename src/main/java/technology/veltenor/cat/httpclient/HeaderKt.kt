/*
 * Turns a header name string into a Header, reusing the matching companion constant when the name
 * equals one ignoring case, and otherwise building a new Header from the unchanged string.
 */
@file:JvmName("HeaderKt")

package technology.veltenor.cat.httpclient

import java.util.Locale

val String.header: Header
    get() {
        // Locale.US keeps the lowercasing independent of the default locale, and each branch
        // lowercases its constant's raw value the same way before comparing.
        val lowercaseHeader = lowercase(Locale.US)
        // For example, "content-type" and "CONTENT-TYPE" both yield Header.CONTENT_TYPE itself,
        // while "X-Custom" falls through to Header("X-Custom") with its casing kept.
        return when (lowercaseHeader) {
            Header.ACCEPT.rawValue.lowercase(Locale.US) -> Header.ACCEPT
            Header.ACCEPT_CHARSET.rawValue.lowercase(Locale.US) -> Header.ACCEPT_CHARSET
            Header.ACCEPT_ENCODING.rawValue.lowercase(Locale.US) -> Header.ACCEPT_ENCODING
            Header.ACCEPT_LANGUAGE.rawValue.lowercase(Locale.US) -> Header.ACCEPT_LANGUAGE
            Header.AUTHORIZATION.rawValue.lowercase(Locale.US) -> Header.AUTHORIZATION
            Header.CONTENT_LENGTH.rawValue.lowercase(Locale.US) -> Header.CONTENT_LENGTH
            Header.CONTENT_TYPE.rawValue.lowercase(Locale.US) -> Header.CONTENT_TYPE
            Header.CONTENT_DISPOSITION.rawValue.lowercase(Locale.US) -> Header.CONTENT_DISPOSITION
            Header.CONTENT_TRANSFER_ENCODING.rawValue.lowercase(Locale.US) -> Header.CONTENT_TRANSFER_ENCODING
            Header.USER_AGENT.rawValue.lowercase(Locale.US) -> Header.USER_AGENT
            Header.IF_NONE_MATCH.rawValue.lowercase(Locale.US) -> Header.IF_NONE_MATCH
            Header.E_TAG.rawValue.lowercase(Locale.US) -> Header.E_TAG
            Header.LOCATION.rawValue.lowercase(Locale.US) -> Header.LOCATION
            Header.DATE.rawValue.lowercase(Locale.US) -> Header.DATE
            else -> Header(this)
        }
    }
