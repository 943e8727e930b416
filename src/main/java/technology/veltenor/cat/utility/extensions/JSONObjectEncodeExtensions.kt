package technology.veltenor.cat.utility.extensions

import android.util.Base64
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.OffsetTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import technology.veltenor.cat.utility.json.JSONSerializable
import technology.veltenor.cat.utility.time.InstantFormat
import technology.veltenor.cat.utility.time.LocalDateFormat
import technology.veltenor.cat.utility.time.LocalDateTimeFormat
import technology.veltenor.cat.utility.time.LocalTimeFormat
import technology.veltenor.cat.utility.time.OffsetDateTimeFormat
import technology.veltenor.cat.utility.time.OffsetTimeFormat

/**
 * Encode a given [String] value into a [JSONObject] using the provided keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [String] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: String?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // A bare null literal matches every nullable overload in this file, so such a call does not
    // compile. Give the null a type, for example null as String?, or use a typed name such as
    // encodeInt.
    return encodeInternal(
        false,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [String] value into a [JSONObject] using the provided keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [String] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: String?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // The true flag is the only difference from encode. It is what makes a null value with nothing
    // already stored at the key path throw IllegalArgumentException.
    return encodeInternal(
        true,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [Int] value into a [JSONObject] using the provided keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [Int] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: Int?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // Integer literals without an L suffix bind to this overload, so a whole number meant as a
    // Long must be typed or suffixed to reach the Long overload.
    return encodeInternal(
        false,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [Int] value into a [JSONObject] using the provided keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [Int] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: Int?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeInternal(
        true,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [Int] value into a [JSONObject] using the provided keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [Int] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeInt(
    value: Int?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // Fixes resolution to the Int overload regardless of how the argument is written, including a
    // null of type Int?. The spread operator forwards the keys unchanged as the vararg.
    return encode(
        value = value,
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [Int] value into a [JSONObject] using the provided keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [Int] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeIntNonNull(
    value: Int?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // Same fixed resolution as encodeInt, but routed to the non-null Int overload.
    return encodeNonNull(
        value = value,
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [Long] value into a [JSONObject] using the provided keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [Long] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: Long?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeInternal(
        false,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [Long] value into a [JSONObject] using the provided keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [Long] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: Long?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeInternal(
        true,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [Long] value into a [JSONObject] using the provided keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [Long] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeLong(
    value: Long?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // Fixes resolution to the Long overload, so a literal such as 5 passed here is widened to Long
    // instead of landing in the Int overload.
    return encode(
        value = value,
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [Long] value into a [JSONObject] using the provided keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [Long] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeLongNonNull(
    value: Long?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // Non-null counterpart of encodeLong. An Int argument is widened to Long before the non-null
    // rule applies.
    return encodeNonNull(
        value = value,
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode the [ByteArray] to a Base64 [String] using the provided [flags], and insert it into a [JSONObject] using the given keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [ByteArray] value to be encoded.
 * @param flags The flags to be used when encoding the [ByteArray] to a Base64 [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeBase64(
    value: ByteArray?,
    flags: Int = Base64.NO_WRAP,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // NO_WRAP keeps the Base64 text on one line. Android's Base64.DEFAULT would insert a newline
    // after every 76 output characters, and that newline would end up inside the JSON string. A
    // null array short-circuits at ?. and reaches encode as a null String, so no Base64 work is
    // done for it. Because flags has a default and comes before key, key must be passed by name
    // when flags is omitted.
    return encode(
        value = value?.base64EncodeToString(flags),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode the [ByteArray] to a Base64 [String] using the provided [flags], and insert it into a [JSONObject] using the given keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [ByteArray] value to be encoded.
 * @param flags The flags to be used when encoding the [ByteArray] to a Base64 [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeBase64NonNull(
    value: ByteArray?,
    flags: Int = Base64.NO_WRAP,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // The ?. turns a null array into a null String before encodeNonNull sees it, so a missing
    // array is reported exactly like a missing String.
    return encodeNonNull(
        value = value?.base64EncodeToString(flags),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode the [ByteArray] to a Base64 [String] with the default flags, and insert it into a [JSONObject] using the given keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [ByteArray] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: ByteArray?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // Always uses the NO_WRAP default of encodeBase64. Call encodeBase64 directly to choose other
    // flags.
    return encodeBase64(
        value = value,
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode the [ByteArray] to a Base64 [String] with the default flags, and insert it into a [JSONObject] using the given keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [ByteArray] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: ByteArray?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // Like encode above, this fixes the flags to NO_WRAP. Use encodeBase64NonNull for other flags.
    return encodeBase64NonNull(
        value = value,
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [Boolean] value into a [JSONObject] using the provided keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [Boolean] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: Boolean?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeInternal(
        false,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [Boolean] value into a [JSONObject] using the provided keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [Boolean] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: Boolean?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeInternal(
        true,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [Double] value into a [JSONObject] using the provided keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [Double] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: Double?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeInternal(
        false,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [Double] value into a [JSONObject] using the provided keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [Double] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: Double?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeInternal(
        true,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [LocalDate] value into a [JSONObject] using the provided keys and the provided [LocalDateFormat].
 *
 * @receiver The target [JSONObject].
 * @param value The [LocalDate] value to be encoded.
 * @param format The [LocalDateFormat] to be used when encoding the [LocalDate] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: LocalDate?,
    format: LocalDateFormat = LocalDateFormat.ISO_LOCAL_DATE,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // format.format is only called for a non-null date. Because format has a default and precedes
    // key, key must be passed by name whenever format is left out.
    return encode(
        value = value?.let { format.format(it) },
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [LocalDate] value into a [JSONObject] using the provided keys and the provided [LocalDateFormat].
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [LocalDate] value to be encoded.
 * @param format The [LocalDateFormat] to be used when encoding the [LocalDate] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: LocalDate?,
    format: LocalDateFormat = LocalDateFormat.ISO_LOCAL_DATE,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // The date is formatted before the null check, so the non-null rule sees a String, and a null
    // date arrives as a null String.
    return encodeNonNull(
        value = value?.let { format.format(it) },
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [LocalDate] value into a [JSONObject] using the provided keys and the provided [DateTimeFormatter].
 *
 * @receiver The target [JSONObject].
 * @param value The [LocalDate] value to be encoded.
 * @param dateTimeFormatter The [DateTimeFormatter] to be used when encoding the [LocalDate] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: LocalDate?,
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // LocalDate.format throws a DateTimeException when the formatter asks for fields a date lacks.
    // A pattern containing HH or an offset, for example, fails at this call rather than producing
    // partial text.
    return encode(
        value = value?.format(dateTimeFormatter),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [LocalDate] value into a [JSONObject] using the provided keys and the provided [DateTimeFormatter].
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [LocalDate] value to be encoded.
 * @param dateTimeFormatter The [DateTimeFormatter] to be used when encoding the [LocalDate] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: LocalDate?,
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeNonNull(
        value = value?.format(dateTimeFormatter),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [Instant] value into a [JSONObject] using the provided keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [Instant] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: Instant?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // The Instant is handed over unformatted, and its string form is decided inside
    // encodeInternal. Use the InstantFormat overload when a specific text form is required.
    return encodeInternal(
        false,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [Instant] value into a [JSONObject] using the provided keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [Instant] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: Instant?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeInternal(
        true,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [Instant] value into a [JSONObject] using the provided keys and the provided [InstantFormat].
 *
 * @receiver The target [JSONObject].
 * @param value The [Instant] value to be encoded.
 * @param format The [InstantFormat] to be used when encoding the [Instant] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: Instant?,
    format: InstantFormat,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // format.format runs only for a non-null Instant. A null value passes through as a null
    // String.
    return encode(
        value = value?.let { format.format(it) },
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [Instant] value into a [JSONObject] using the provided keys and the provided [InstantFormat].
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [Instant] value to be encoded.
 * @param format The [InstantFormat] to be used when encoding the [Instant] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: Instant?,
    format: InstantFormat,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeNonNull(
        value = value?.let { format.format(it) },
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [LocalDateTime] value into a [JSONObject] using the provided keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [LocalDateTime] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: LocalDateTime?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // The local date-time is pinned to the device's current default zone before it becomes an
    // Instant, so the same input yields different instants on devices set to different zones.
    // Local times that a zone skips or repeats are adjusted by java.time's rules. A time inside a
    // spring-forward gap moves forward by the gap: 02:30, when clocks jump from 02:00 to 03:00,
    // becomes 03:30. A time inside an autumn overlap takes the earlier offset.
    return encode(
        value = value?.atZone(ZoneId.systemDefault())?.toInstant(),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [LocalDateTime] value into a [JSONObject] using the provided keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [LocalDateTime] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: LocalDateTime?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // Same default-zone conversion as the nullable overload, with the same gap and overlap
    // adjustments. The null check runs on the converted Instant, so a null LocalDateTime fails
    // here exactly like a null Instant would.
    return encodeNonNull(
        value = value?.atZone(ZoneId.systemDefault())?.toInstant(),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [LocalDateTime] value into a [JSONObject] using the provided keys and the provided [LocalDateTimeFormat].
 *
 * @receiver The target [JSONObject].
 * @param value The [LocalDateTime] value to be encoded.
 * @param format The [LocalDateTimeFormat] to be used when encoding the [LocalDateTime] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: LocalDateTime?,
    format: LocalDateTimeFormat,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // The LocalDateTimeFormat path keeps the wall-clock fields and never touches the device zone.
    // That differs from the overload without a format, which converts to an Instant.
    return encode(
        value = value?.let { format.format(it) },
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [LocalDateTime] value into a [JSONObject] using the provided keys and the provided [LocalDateTimeFormat].
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [LocalDateTime] value to be encoded.
 * @param format The [LocalDateTimeFormat] to be used when encoding the [LocalDateTime] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: LocalDateTime?,
    format: LocalDateTimeFormat,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeNonNull(
        value = value?.let { format.format(it) },
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [LocalDateTime] value into a [JSONObject] using the provided keys and the provided [DateTimeFormatter].
 *
 * @receiver The target [JSONObject].
 * @param value The [LocalDateTime] value to be encoded.
 * @param dateTimeFormatter The [DateTimeFormatter] to be used when encoding the [LocalDateTime] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: LocalDateTime?,
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // A LocalDateTime has no offset or zone, so a formatter that prints one, such as a pattern
    // with XXX, throws a DateTimeException here. Unlike the Instant-based overload, this keeps the
    // wall-clock fields as given, with no default-zone conversion.
    return encode(
        value = value?.format(dateTimeFormatter),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [LocalDateTime] value into a [JSONObject] using the provided keys and the provided [DateTimeFormatter].
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [LocalDateTime] value to be encoded.
 * @param dateTimeFormatter The [DateTimeFormatter] to be used when encoding the [LocalDateTime] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: LocalDateTime?,
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // Formatting happens before the null check, so a formatter that cannot handle the value throws
    // its DateTimeException before the non-null rule is reached.
    return encodeNonNull(
        value = value?.format(dateTimeFormatter),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [OffsetDateTime] value into a [JSONObject] using the provided keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [OffsetDateTime] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: OffsetDateTime?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // toInstant keeps only the point on the timeline and drops the offset. 10:00+02:00 and 08:00Z
    // encode identically, and the original offset cannot be read back from the output. Use the
    // OffsetDateTimeFormat or DateTimeFormatter overloads when the offset has to survive.
    return encode(
        value = value?.toInstant(),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [OffsetDateTime] value into a [JSONObject] using the provided keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [OffsetDateTime] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: OffsetDateTime?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // As in encode, the offset is discarded by toInstant before the non-null rule is applied.
    return encodeNonNull(
        value = value?.toInstant(),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [OffsetDateTime] value into a [JSONObject] using the provided keys and the provided [OffsetDateTimeFormat].
 *
 * @receiver The target [JSONObject].
 * @param value The [OffsetDateTime] value to be encoded.
 * @param format The [OffsetDateTimeFormat] to be used when encoding the [OffsetDateTime] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: OffsetDateTime?,
    format: OffsetDateTimeFormat,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // Formatting here can keep the offset that the plain overload drops via toInstant.
    return encode(
        value = value?.let { format.format(it) },
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [OffsetDateTime] value into a [JSONObject] using the provided keys and the provided [OffsetDateTimeFormat].
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [OffsetDateTime] value to be encoded.
 * @param format The [OffsetDateTimeFormat] to be used when encoding the [OffsetDateTime] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: OffsetDateTime?,
    format: OffsetDateTimeFormat,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeNonNull(
        value = value?.let { format.format(it) },
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [OffsetDateTime] value into a [JSONObject] using the provided keys and the provided [DateTimeFormatter].
 *
 * @receiver The target [JSONObject].
 * @param value The [OffsetDateTime] value to be encoded.
 * @param dateTimeFormatter The [DateTimeFormatter] to be used when encoding the [OffsetDateTime] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: OffsetDateTime?,
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // The formatter sees the full OffsetDateTime, so its offset can be printed. A pattern that
    // needs zone-region fields, which an offset alone does not carry, throws a DateTimeException.
    return encode(
        value = value?.format(dateTimeFormatter),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [OffsetDateTime] value into a [JSONObject] using the provided keys and the provided [DateTimeFormatter].
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [OffsetDateTime] value to be encoded.
 * @param dateTimeFormatter The [DateTimeFormatter] to be used when encoding the [OffsetDateTime] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: OffsetDateTime?,
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeNonNull(
        value = value?.format(dateTimeFormatter),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [ZonedDateTime] value into a [JSONObject] using the provided keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [ZonedDateTime] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: ZonedDateTime?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // toInstant drops the zone id as well as the offset, so a value in one zone and the same
    // moment in UTC produce the same output. Use the DateTimeFormatter overload if the zone must
    // be kept.
    return encode(
        value = value?.toInstant(),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [ZonedDateTime] value into a [JSONObject] using the provided keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [ZonedDateTime] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: ZonedDateTime?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // The zone is discarded before the null check, so only the instant reaches encodeNonNull.
    return encodeNonNull(
        value = value?.toInstant(),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [ZonedDateTime] value into a [JSONObject] using the provided keys and the provided [DateTimeFormatter].
 *
 * @receiver The target [JSONObject].
 * @param value The [ZonedDateTime] value to be encoded.
 * @param dateTimeFormatter The [DateTimeFormatter] to be used when encoding the [ZonedDateTime] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: ZonedDateTime?,
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // This is the only ZonedDateTime path that can keep the zone id in the output, since the plain
    // overload converts to an Instant first.
    return encode(
        value = value?.format(dateTimeFormatter),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [ZonedDateTime] value into a [JSONObject] using the provided keys and the provided [DateTimeFormatter].
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [ZonedDateTime] value to be encoded.
 * @param dateTimeFormatter The [DateTimeFormatter] to be used when encoding the [ZonedDateTime] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: ZonedDateTime?,
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeNonNull(
        value = value?.format(dateTimeFormatter),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [Date] value into a [JSONObject] using the provided keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [Date] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
@Deprecated("Use encodeNonNull() with Instant, LocalDate, " +
        "LocalDateTime, OffsetDateTime or ZonedDateTime instead.")
fun JSONObject.encode(
    value: Date?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // The Date is passed to encodeInternal as it is, so its text form is decided there, not by any
    // format in this file.
    return encodeInternal(
        false,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [Date] value into a [JSONObject] using the provided keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [Date] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
@Deprecated("Use encodeNonNull() with Instant, LocalDate, " +
        "LocalDateTime, OffsetDateTime or ZonedDateTime instead.")
fun JSONObject.encodeNonNull(
    value: Date?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // Same raw pass-through as the nullable Date overload, with the non-null flag set.
    return encodeInternal(
        true,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [LocalTime] value into a [JSONObject] using the provided keys and the provided [LocalTimeFormat].
 *
 * @receiver The target [JSONObject].
 * @param localTime The [LocalTime] value to be encoded.
 * @param format The [LocalTimeFormat] to be used when encoding the [LocalTime] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    localTime: LocalTime?,
    format: LocalTimeFormat = LocalTimeFormat.ISO_LOCAL_TIME,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // The parameter is named localTime, not value, so named-argument callers must write localTime
    // = ... to reach this overload. key must also be named when format is left at its default.
    return encode(
        value = localTime?.let { format.format(it) },
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [LocalTime] value into a [JSONObject] using the provided keys and the provided [LocalTimeFormat].
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param localTime The [LocalTime] value to be encoded.
 * @param format The [LocalTimeFormat] to be used when encoding the [LocalTime] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    localTime: LocalTime?,
    format: LocalTimeFormat = LocalTimeFormat.ISO_LOCAL_TIME,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // Same naming rule as encode: use localTime = ... for a named call, and name key when format
    // is defaulted.
    return encodeNonNull(
        value = localTime?.let { format.format(it) },
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [LocalTime] value into a [JSONObject] using the provided keys and the provided [DateTimeFormatter].
 *
 * @receiver The target [JSONObject].
 * @param value The [LocalTime] value to be encoded.
 * @param dateTimeFormatter The [DateTimeFormatter] to be used when encoding the [LocalTime] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: LocalTime?,
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // This overload names its parameter value, unlike the LocalTimeFormat overload.
    // LocalTime.format throws a DateTimeException for formatters that need date or offset fields.
    return encode(
        value = value?.format(dateTimeFormatter),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [LocalTime] value into a [JSONObject] using the provided keys and the provided [DateTimeFormatter].
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [LocalTime] value to be encoded.
 * @param dateTimeFormatter The [DateTimeFormatter] to be used when encoding the [LocalTime] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: LocalTime?,
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeNonNull(
        value = value?.format(dateTimeFormatter),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [OffsetTime] value into a [JSONObject] using the provided keys and the provided [OffsetTimeFormat].
 *
 * @receiver The target [JSONObject].
 * @param offsetTime The [OffsetTime] value to be encoded.
 * @param format The [OffsetTimeFormat] to be used when encoding the [OffsetTime] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    offsetTime: OffsetTime?,
    format: OffsetTimeFormat = OffsetTimeFormat.ISO_OFFSET_TIME,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // The parameter is named offsetTime, so named calls must use offsetTime = .... key has to be
    // named whenever format is left at its default.
    return encode(
        value = offsetTime?.let { format.format(it) },
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [OffsetTime] value into a [JSONObject] using the provided keys and the provided [OffsetTimeFormat].
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param offsetTime The [OffsetTime] value to be encoded.
 * @param format The [OffsetTimeFormat] to be used when encoding the [OffsetTime] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    offsetTime: OffsetTime?,
    format: OffsetTimeFormat = OffsetTimeFormat.ISO_OFFSET_TIME,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeNonNull(
        value = offsetTime?.let { format.format(it) },
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encodes a [OffsetTime] into a [JSONObject] using the provided [DateTimeFormatter].
 *
 * @receiver The target [JSONObject].
 * @param offsetTime The [OffsetTime] value to be encoded.
 * @param dateTimeFormatter The [DateTimeFormatter] to format the [OffsetTime] as a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    offsetTime: OffsetTime?,
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // OffsetTime has no date part, so a formatter that prints year, month or day throws a
    // DateTimeException here.
    return encode(
        value = offsetTime?.format(dateTimeFormatter),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [OffsetTime] value into a [JSONObject] using the provided keys and the provided [DateTimeFormatter].
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param offsetTime The [OffsetTime] value to be encoded.
 * @param dateTimeFormatter The [DateTimeFormatter] to be used when encoding the [OffsetTime] into a [String].
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    offsetTime: OffsetTime?,
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // Formatting runs before the null check, so an unsuitable formatter fails with a
    // DateTimeException even on the non-null path.
    return encodeNonNull(
        value = offsetTime?.format(dateTimeFormatter),
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [JSONSerializable] object into a [JSONObject] using the provided keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [JSONSerializable] object to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: JSONSerializable?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // The serializable is handed over unconverted, and turning it into JSON happens inside
    // encodeInternal.
    return encodeInternal(
        false,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [JSONSerializable] object into a [JSONObject] using the provided keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [JSONSerializable] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: JSONSerializable?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeInternal(
        true,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [JSONObject] value into a [JSONObject] using the provided keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [JSONObject] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: JSONObject?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeInternal(
        false,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [JSONObject] value into a [JSONObject] using the provided keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [JSONObject] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: JSONObject?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeInternal(
        true,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [JSONArray] value into a [JSONObject] using the provided keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [JSONArray] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encode(
    value: JSONArray?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeInternal(
        false,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [JSONArray] value into a [JSONObject] using the provided keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [JSONArray] value to be encoded.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 */
fun JSONObject.encodeNonNull(
    value: JSONArray?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    return encodeInternal(
        true,
        value,
        key,
        *additionalKeys
    )
}

/**
 * Encode a given [Collection] of values into a [JSONObject] using the provided keys.
 *
 * @receiver The target [JSONObject].
 * @param value The [Collection] to encode.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 * @throws JSONException If an error occurs during encoding.
 */
@Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
@Throws(JSONException::class)
fun <T : Any> JSONObject.encode(
    value: Collection<T>?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // A new JSONArray is built on each call, and the elements are encoded through the JSONArray
    // encode extension. T : Any restricts the element type to non-null types. @Throws exposes
    // JSONException to Java callers as a checked exception.
    return encode(
        value = value?.let { JSONArray().encode(it) },
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encode a given [Collection] of values into a [JSONObject] using the provided keys.
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The target [JSONObject].
 * @param value The [Collection] to encode.
 * @param key The first key for the value.
 * @param additionalKeys Additional keys for the value.
 * @return The updated [JSONObject] instance.
 * @throws JSONException If an error occurs during encoding.
 */
@Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
@Throws(JSONException::class)
fun <T : Any> JSONObject.encodeNonNull(
    value: Collection<T>?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // Elements go through JSONArray.encodeNonNull rather than JSONArray.encode. Element handling
    // can therefore differ from the nullable collection overload, not just the treatment of a null
    // collection. A null collection skips array building and reaches encodeNonNull as a null
    // JSONArray.
    return encodeNonNull(
        value = value?.let { JSONArray().encodeNonNull(it) },
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encodes an Object in a custom way into a [JSONObject] using the provided keys.
 *
 * The [encoder] function will be invoked for the [value].
 * The resulting [JSONObject] will be inserted into the [JSONObject].
 *
 * @receiver The [JSONObject] to which the [value] should be encoded.
 * @param value the Object to encode.
 * @param key The first key that indicates where the [value] should be encoded within the [JSONObject] hierarchy.
 * @param additionalKeys Additional keys that indicate where the [value] should be encoded within the [JSONObject] hierarchy.
 * @param encoder A function that will be invoked for the [value].
 * The [encoder] should return a [JSONObject] representing the encoded value.
 * @return The [JSONObject] instance on which this function was called.
 */
fun <T> JSONObject.encode(
    value: T?,
    key: String,
    vararg additionalKeys: String,
    encoder: (T) -> JSONObject?
): JSONObject {

    // The encoder is never called with null. A null result from it is treated exactly like a null
    // value. Anything the encoder throws propagates before the receiver is touched.
    val jsonObject = value?.let { encoder(it) }

    // The encoded object goes through the JSONObject overload, so it follows the same key-path
    // rules as any other nested object.
    return encode(
        value = jsonObject,
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encodes an Object in a custom way into a [JSONObject] using the provided keys.
 *
 * The [encoder] function will be invoked for the [value].
 * The resulting [JSONObject] will be inserted into the [JSONObject].
 *
 * If the value is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @receiver The [JSONObject] to which the [value] should be encoded.
 * @param value the Object to encode.
 * @param key The first key that indicates where the [value] should be encoded within the [JSONObject] hierarchy.
 * @param additionalKeys Additional keys that indicate where the [value] should be encoded within the [JSONObject] hierarchy.
 * @param encoder A function that will be invoked for the [value].
 * The [encoder] should return a [JSONObject] representing the encoded value.
 * @return The [JSONObject] instance on which this function was called.
 */
fun <T> JSONObject.encodeNonNull(
    value: T?,
    key: String,
    vararg additionalKeys: String,
    encoder: (T) -> JSONObject?
): JSONObject {

    // The encoder runs only for a non-null value. If it returns null for a non-null value, the
    // result is the same failure as a null value: an IllegalArgumentException unless the key path
    // already holds something.
    val jsonObject = value?.let { encoder(it) }

    return encodeNonNull(
        value = jsonObject,
        key = key,
        additionalKeys = *additionalKeys
    )
}

/**
 * Encodes a [Map] into the [JSONObject].
 *
 * @param map The [Map] to be encoded.
 * @param key The first key specifying where in the [JSONObject] the [Map] should be encoded.
 * @param additionalKeys Additional keys specifying where in the [JSONObject] the [Map] should be encoded.
 * @return The modified [JSONObject].
 */
fun <T> JSONObject.encode(
    map: Map<String, T>?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // Maps take a separate internal path from the other values. The parameter is named map, so
    // named calls must write map = .... T has no bound, so the value type itself may be nullable.
    return encodeMapInternal(
        false,
        map,
        key,
        *additionalKeys
    )
}

/**
 * Encodes a [Map] into the [JSONObject].
 *
 * If the [Map] is `null` and there is no fallback value already associated with hierarchy of the keys,
 * an [IllegalArgumentException] will be thrown.
 *
 * @param map The [Map] to be encoded.
 * @param key The first key specifying where in the [JSONObject] the [Map] should be encoded.
 * @param additionalKeys Additional keys specifying where in the [JSONObject] the [Map] should be encoded.
 * @return The modified [JSONObject].
 */
fun <T> JSONObject.encodeNonNull(
    map: Map<String, T>?,
    key: String,
    vararg additionalKeys: String
): JSONObject {
    // A null map with nothing already stored at the key path throws IllegalArgumentException, as
    // documented above. The non-null flag concerns the map reference itself.
    return encodeMapInternal(
        true,
        map,
        key,
        *additionalKeys
    )
}
