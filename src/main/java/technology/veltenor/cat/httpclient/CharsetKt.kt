/*
 * Converts the library's Charset to java.nio Charset, and maps strings onto the predefined Charset
 * constants.
 */
package technology.veltenor.cat.httpclient

import java.util.Locale

public val Charset.charset: java.nio.charset.Charset
    get() {
        // Locale.US keeps case mapping independent of the device locale, and forName throws for
        // names the JVM does not support.
        val normalizedCharset: String = rawValue.uppercase(Locale.US)
        return java.nio.charset.Charset.forName(normalizedCharset)
    }

public val String.charset: Charset
    get() {
        val normalizedRawValue: String = lowercase(Locale.US)
        // Matching ignores case, so "UTF-8" returns the shared Charset.UTF_8, while "Latin1" falls
        // through to a new Charset that keeps its original casing.
        val result = when {
            normalizedRawValue == Charset.ISO_8859_5.rawValue.lowercase(Locale.US) -> Charset.ISO_8859_5
            normalizedRawValue == Charset.UTF_8.rawValue.lowercase(Locale.US) -> Charset.UTF_8
            normalizedRawValue == Charset.UTF_16.rawValue.lowercase(Locale.US) -> Charset.UTF_16
            else -> Charset(rawValue = this)
        }

        return result
    }
