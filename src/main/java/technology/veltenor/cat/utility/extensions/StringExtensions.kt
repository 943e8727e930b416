package technology.veltenor.cat.utility.extensions

import android.util.Base64
import java.nio.charset.Charset
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.OffsetTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.text.Charsets
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.result.resultOrNull
import technology.veltenor.cat.utility.time.InstantFormat
import technology.veltenor.cat.utility.time.LocalDateFormat
import technology.veltenor.cat.utility.time.LocalDateTimeFormat
import technology.veltenor.cat.utility.time.LocalTimeFormat
import technology.veltenor.cat.utility.time.OffsetDateTimeFormat
import technology.veltenor.cat.utility.time.OffsetTimeFormat

/**
 * Decode the [String]'s Base-64 content into a [ByteArray].
 */
fun String.base64Decode(flags: Int = Base64.NO_WRAP): ByteArray {
    // The decoder throws IllegalArgumentException on malformed input rather than returning a
    // Result. Pass Base64.URL_SAFE for input that uses '-' and '_'.
    return Base64.decode(this, flags)
}

/**
 * Expects a string of hexadecimal characters that decodes into a list of bytes.
 */
fun String.hexDecode(): ByteArray {
    // Each pair of characters becomes one byte, and values above 7F wrap to negative bytes: "FF"
    // gives -1. Odd-length input parses its last single character as one byte ("ABC" gives AB,
    // 0C). Empty input gives an empty array, and a non-hex pair throws NumberFormatException
    // instead of returning a Result.
    return this.chunked(2)
        .map { it.uppercase(Locale.ROOT).toInt(16).toByte() }
        .toByteArray()
}

/**
 * Parse the [String] into an [Instant].
 */
fun String.instant(format: InstantFormat = InstantFormat.MILLIS): Result<Instant, InstantFormat.Error> =
    format.parse(this)

/**
 * Parse the [String] into an [Instant] or null.
 */
fun String.instantOrNull(format: InstantFormat = InstantFormat.MILLIS): Instant? =
    format.parseOrNull(this)

/**
 * Parse the [String] into a [LocalDate].
 */
fun String.localDate(format: LocalDateFormat = LocalDateFormat.ISO_LOCAL_DATE): Result<LocalDate, LocalDateFormat.Error> =
    format.parse(this)

/**
 * Parse the [String] into a [LocalDate] or null.
 */
fun String.localDateOrNull(format: LocalDateFormat = LocalDateFormat.ISO_LOCAL_DATE): LocalDate? =
    format.parseOrNull(this)

/**
 * Parse the [String] into a [LocalDateTime].
 */
fun String.localDateTime(
    format: LocalDateTimeFormat = LocalDateTimeFormat.ISO_LOCAL_DATE_TIME
): Result<LocalDateTime, LocalDateTimeFormat.Error> =
    format.parse(this)

/**
 * Parse the [String] into a [LocalDateTime] or null.
 */
fun String.localDateTimeOrNull(format: LocalDateTimeFormat = LocalDateTimeFormat.ISO_LOCAL_DATE_TIME): LocalDateTime? =
    format.parseOrNull(this)

/**
 * Parse the [String] into a [LocalTime].
 */
fun String.localTime(format: LocalTimeFormat = LocalTimeFormat.ISO_LOCAL_TIME): Result<LocalTime, LocalTimeFormat.Error> =
    format.parse(this)

/**
 * Parse the [String] into a [LocalTime] or null.
 */
fun String.localTimeOrNull(format: LocalTimeFormat = LocalTimeFormat.ISO_LOCAL_TIME): LocalTime? =
    format.parseOrNull(this)

/**
 * Parse the [String] into a [OffsetDateTime].
 */
fun String.offsetDateTime(
    format: OffsetDateTimeFormat = OffsetDateTimeFormat.ISO_OFFSET_DATE_TIME
): Result<OffsetDateTime, OffsetDateTimeFormat.Error> =
    format.parse(this)

/**
 * Parse the [String] into a [OffsetDateTime] or null.
 */
fun String.offsetDateTimeOrNull(format: OffsetDateTimeFormat = OffsetDateTimeFormat.ISO_OFFSET_DATE_TIME): OffsetDateTime? =
    format.parseOrNull(this)

/**
 * Parse the [String] into a [OffsetTime].
 */
fun String.offsetTime(format: OffsetTimeFormat = OffsetTimeFormat.ISO_OFFSET_TIME): Result<OffsetTime, OffsetTimeFormat.Error> =
    format.parse(this)

/**
 * Parse the [String] into a [OffsetTime] or null.
 */
fun String.offsetTimeOrNull(format: OffsetTimeFormat = OffsetTimeFormat.ISO_OFFSET_TIME): OffsetTime? =
    format.parseOrNull(this)

/**
 * Returns a SHA-1 hash of the string [this].
 */
fun String.sha1(charset: Charset = Charsets.UTF_8, upperCased: Boolean = false): String {
    // The charset changes the hash: "é" is two bytes in UTF-8 but one in ISO-8859-1, so both sides
    // must agree on it.
    val bytes = toByteArray(charset)
    return bytes.sha1String(upperCased)
}

/**
 * Returns a SHA-256 hash of the string [this].
 */
fun String.sha256(charset: Charset = Charsets.UTF_8, upperCased: Boolean = false): String {
    val bytes = toByteArray(charset)
    return bytes.sha256String(upperCased)
}

/**
 * Returns a SHA-512 hash of the string [this].
 */
fun String.sha512(charset: Charset = Charsets.UTF_8, upperCased: Boolean = false): String {
    val bytes = toByteArray(charset)
    return bytes.sha512String(upperCased)
}

/**
 * Parse the [String] into a [ZonedDateTime].
 *
 * @param dateTimeFormatter The formatter to use. If you're unsure what format your incoming
 *     [String]s will be in, one strategy might be to try each of the
 *     [DateTimeFormatter.ISO_DATE_TIME], [DateTimeFormatter.ISO_ZONED_DATE_TIME] and
 *     [DateTimeFormatter.ISO_OFFSET_DATE_TIME] formatters, in order, until one succeeds.
 */
fun String.zonedDateTime(dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME):
        Result<ZonedDateTime, Exception> {
    // Any exception, not just DateTimeParseException, becomes a Failure, so callers never see a
    // throw from parsing.
    return try {
        // The default formatter needs an offset in the text, so a string without one fails here
        // instead of taking a zone.
        Success(ZonedDateTime.parse(this, dateTimeFormatter))
    } catch (ex: Exception) {
        Failure(ex)
    }
}

/**
 * Like [String.zonedDateTime], but returns null when parsing fails.
 */
fun String.zonedDateTimeOrNull(dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME):
        ZonedDateTime? {
    // The cause of the failure is dropped. Use zonedDateTime when it is needed.
    return this.zonedDateTime(dateTimeFormatter).resultOrNull
}

/**
 * Parse the [String] into a [LocalDate].
 *
 * @param dateTimeFormatter The formatter to use. If you're unsure what format your incoming
 *     [String]s will be in, some likely ones to try are the ISO constants of [DateTimeFormatter].
 */
fun String.localDate(dateTimeFormatter: DateTimeFormatter): Result<LocalDate, Exception> {
    // This overload has no default formatter so that a call with no argument still resolves to the
    // LocalDateFormat version without ambiguity.
    return try {
        Success(LocalDate.parse(this, dateTimeFormatter))
    } catch (ex: Exception) {
        Failure(ex)
    }
}

/**
 * Like [String.localDate], but returns null when parsing fails.
 */
fun String.localDateOrNull(dateTimeFormatter: DateTimeFormatter): LocalDate? {
    return this.localDate(dateTimeFormatter).resultOrNull
}

/**
 * Parse the [String] into a [LocalDateTime].
 *
 * @param dateTimeFormatter The formatter to use. If you're unsure what format your incoming
 *     [String]s will be in, some likely ones to try are the ISO constants of [DateTimeFormatter].
 */
fun String.localDateTime(dateTimeFormatter: DateTimeFormatter): Result<LocalDateTime, Exception> {
    // This has no default formatter so that a no-argument call still resolves to the
    // LocalDateTimeFormat overload.
    return try {
        Success(LocalDateTime.parse(this, dateTimeFormatter))
    } catch (ex: Exception) {
        Failure(ex)
    }
}

/**
 * Like [String.localDateTime], but returns null when parsing fails.
 */
fun String.localDateTimeOrNull(dateTimeFormatter: DateTimeFormatter): LocalDateTime? {
    return this.localDateTime(dateTimeFormatter).resultOrNull
}

/**
 * Parse the [String] into a [LocalTime].
 *
 * @param dateTimeFormatter The formatter to use. If you're unsure what format your incoming
 *     [String]s will be in, some likely ones to try are the ISO constants of [DateTimeFormatter].
 */
fun String.localTime(dateTimeFormatter: DateTimeFormatter): Result<LocalTime, Exception> {
    // This has no default formatter so that a no-argument call still resolves to the
    // LocalTimeFormat overload.
    return try {
        Success(LocalTime.parse(this, dateTimeFormatter))
    } catch (ex: Exception) {
        Failure(ex)
    }
}

/**
 * Like [String.localTime], but returns null when parsing fails.
 */
fun String.localTimeOrNull(dateTimeFormatter: DateTimeFormatter): LocalTime? {
    return this.localTime(dateTimeFormatter).resultOrNull
}

/**
 * Parse the [String] into a [OffsetDateTime].
 *
 * @param dateTimeFormatter The formatter to use. If you're unsure what format your incoming
 *     [String]s will be in, some likely ones to try are the ISO constants of [DateTimeFormatter].
 */
fun String.offsetDateTime(dateTimeFormatter: DateTimeFormatter): Result<OffsetDateTime, Exception> {
    // This has no default formatter so that a no-argument call still resolves to the
    // OffsetDateTimeFormat overload.
    return try {
        Success(OffsetDateTime.parse(this, dateTimeFormatter))
    } catch (ex: Exception) {
        Failure(ex)
    }
}

/**
 * Like [String.offsetDateTime], but returns null when parsing fails.
 */
fun String.offsetDateTimeOrNull(dateTimeFormatter: DateTimeFormatter): OffsetDateTime? {
    return this.offsetDateTime(dateTimeFormatter).resultOrNull
}

/**
 * Parse the [String] into a [OffsetTime].
 *
 * @param dateTimeFormatter The formatter to use. If you're unsure what format your incoming
 *     [String]s will be in, some likely ones to try are the ISO constants of [DateTimeFormatter].
 */
fun String.offsetTime(dateTimeFormatter: DateTimeFormatter): Result<OffsetTime, Exception> {
    // This has no default formatter so that a no-argument call still resolves to the
    // OffsetTimeFormat overload.
    return try {
        Success(OffsetTime.parse(this, dateTimeFormatter))
    } catch (ex: Exception) {
        Failure(ex)
    }
}

/**
 * Like [String.offsetTime], but returns null when parsing fails.
 */
fun String.offsetTimeOrNull(dateTimeFormatter: DateTimeFormatter): OffsetTime? {
    return this.offsetTime(dateTimeFormatter).resultOrNull
}
