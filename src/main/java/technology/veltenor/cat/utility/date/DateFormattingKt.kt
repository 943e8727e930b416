/*
 * Reshapes timestamp text so that SimpleDateFormat patterns can parse it, and builds the parsers
 * that DateFormatter uses. asRfc3339Output rewrites a trailing offset into the +HHmm form.
 * normalizeMillis pads, trims or inserts a fractional-seconds group so it has exactly three
 * digits. simpleDateFormatter fixes the locale and applies the time zone.
 */
@file:JvmName("DateFormattingKt")

package technology.veltenor.cat.utility.date

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlin.text.Regex

/**
 * Examples: "07:51:30Z" becomes "07:51:30+0000", "07:51:30+01:00" becomes "07:51:30+0100", and
 * "07:51:30+01" becomes "07:51:30+0100"; any other ending is returned unchanged.
 */
internal fun String.asRfc3339Output(): String {
    // Z offsets
    if (endsWith("Z")) {
        return this.replace("Z", "+0000")
    }

    // Offset with hours and minutes separated by a colon, e.g. +01:00
    val offsetWithTwoAlphanumCharacters = Regex(".*[+,-][0,1][0-9][:][0-9][0-9]$")

    // The colon removed is the last one in the string, which the regex places inside the offset.
    if (offsetWithTwoAlphanumCharacters.matches(this)) {
        val indexOfColonBeforeOffset = lastIndexOf(":")
        val toColon = substring(0, indexOfColonBeforeOffset)
        val fromColon = substring(indexOfColonBeforeOffset + 1, length)
        return toColon + fromColon
    }

    // Offset with hours only, e.g. +01
    val offsetWithOneAlphaChracter = Regex(".*[+,-][0,1][0-9]$")

    if (offsetWithOneAlphaChracter.matches(this)) {
        return "$this${"00"}"
    }

    return this
}

internal fun String.normalizeMillis(millisSeparator: String): String {
    var originalString = this
    // Matches the first separator and the digits after it, so the match length is the separator
    // plus the digit count; length 4 means three digits already.
    val millisRegex = Regex("\\${millisSeparator}[0-9]*")

    val newOffset = when (val result = millisRegex.find(originalString)) {
        null -> {
            null
        }
        else -> {
            when (result.value.length) {
                4 -> {
                    originalString
                }
                else -> {
                    // With ".", ".5" is padded to ".500" and ".99999" is trimmed by
                    // substring(0..3) to ".999"; a bare separator becomes the separator plus
                    // "000".
                    val millis = when {
                        result.value.length < 4 -> {
                            var newValue = result.value
                            for (index in result.value.length until 4) {
                                newValue = "${newValue}${0}"
                            }
                            newValue
                        }
                        result.value.length > 4 -> {
                            result.value.substring(
                                0..3
                            )
                        }
                        else -> {
                            result.value
                        }
                    }
                    originalString = originalString.replace(result.value, millis)
                    originalString
                }
            }
        }
    }

    return when (newOffset) {
        null -> {
            // With no millis group, the separator and "000" go before the first Z, | or +, so
            // "07:51:30Z" becomes "07:51:30.000Z"; with none of these, the text is unchanged.
            val offset = Regex("[Z|+]").find(originalString)
            val sb = StringBuilder(originalString)
            when (offset) {
                null -> {
                    originalString
                }
                else -> {
                    val index = offset.range.first
                    val millisString = "$millisSeparator${0}${0}${0}"
                    val newStringWithMillis = sb.insert(index, millisString)
                    newStringWithMillis.toString()
                }
            }
        }
        else -> newOffset
    }
}

internal fun simpleDateFormatter(
    format: String,
    timeZone: TimeZone
): SimpleDateFormat {
    // Locale.ROOT keeps month names and AM/PM markers the same whatever the device locale; a new
    // instance per call means no SimpleDateFormat, which keeps mutable state, is shared between
    // threads.
    return SimpleDateFormat(format, Locale.ROOT).apply { this.timeZone = timeZone }
}
