/*
 * Converts ISO-8601 instant strings to and from Instant for Moshi, passing null through both ways.
 */
package com.daldazo.service.http.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.DateTimeException
import java.time.Instant
import java.time.format.DateTimeParseException

class Jsr310TimeAdapter {
    @FromJson
    fun fromStringToInstant(instantString: String?): Instant? {
        return try {
            instantString?.let { Instant.parse(instantString) }
        } catch (e: DateTimeParseException) {
            // Text that fails to parse becomes null instead of failing the whole read.
            null
        }
    }

    @ToJson
    fun toStringFromInstant(instant: Instant?): String? {
        return try {
            instant?.toString()
        } catch (e: DateTimeException) {
            null
        }
    }
}
