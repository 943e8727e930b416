package technology.veltenor.cat.utility.extensions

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
import java.util.TimeZone

import org.json.JSONException
import org.json.JSONObject

import technology.veltenor.cat.utility.date.DateFormatter
import technology.veltenor.cat.utility.date.Time
import technology.veltenor.cat.utility.date.TimeFormatter
import technology.veltenor.cat.utility.time.InstantFormat
import technology.veltenor.cat.utility.time.LocalDateFormat
import technology.veltenor.cat.utility.time.LocalDateTimeFormat
import technology.veltenor.cat.utility.time.LocalTimeFormat
import technology.veltenor.cat.utility.time.OffsetDateTimeFormat
import technology.veltenor.cat.utility.time.OffsetTimeFormat

/**
 * Tries to get a string from the given key and additional keys of the receiver and decode it to a
 * [Date] object in the format defined by the [DateFormatter] for the defined [TimeZone].
 * Throws [JSONException] if the string above does not match the date format or [String] is missing.
 */
@Deprecated(
    "Use instantOrNull, localDateOrNull, offsetDateTime or zonedDateOrNull instead.",
)
/**
 * The lookup uses string, not stringOrNull, so this throw is reached only when a string came back
 * and dateFormatter.parseOrNull gave null for it. The message lists the key path joined by commas,
 * e.g. "a,b,c".
 */
public fun JSONObject.date(
    dateFormatter: DateFormatter,
    timeZone: TimeZone,
    key: String,
    vararg additionalKeys: String,
): Date =
    dateFormatter.parseOrNull(dateString = string(key, *additionalKeys), timeZone = timeZone) ?: throw JSONException(
        "$key,${additionalKeys.joinToString(",")} is not a String that match ${dateFormatter.inputFormat}.",
    )

/**
 * Tries to get a string from the given key and additional keys of the receiver and decode it to
 * a [Date] object in the format defined by the [DateFormatter] for the defined [TimeZone].
 * Returns null for any failure without any logging.
 */
@Deprecated(
    "Use instantOrNull, localDateOrNull, offsetDateTime or zonedDateOrNull instead.",
)
/**
 * A missing value arrives here as a null string and is passed on to parseOrNull, so the null
 * result comes from the formatter rather than from this function.
 */
public fun JSONObject.dateOrNull(
    dateFormatter: DateFormatter,
    timeZone: TimeZone,
    key: String,
    vararg additionalKeys: String,
): Date? = dateFormatter.parseOrNull(dateString = stringOrNull(key, *additionalKeys), timeZone = timeZone)

/**
 * Tries to get an [Instant] or its string representation from the given key and additional keys of the receiver
 * encoded in the provided format.
 * Throws [JSONException] if not found or invalid.
 */
public fun JSONObject.instant(
    instantFormat: InstantFormat,
    key: String,
    vararg additionalKeys: String,
): Instant =
    instantOrNull(instantFormat, key, *additionalKeys)
        ?: throw JSONException(
            "$key,${additionalKeys.joinToString(",")} is neither a string nor matches it the format of $instantFormat.",
        )

/**
 * Tries to get an [Instant] or its string representation from the given key and additional keys of the receiver
 * encoded in the provided format.
 * Returns `null` for any failure without any logging.
 */
public fun JSONObject.instantOrNull(
    instantFormat: InstantFormat,
    key: String,
    vararg additionalKeys: String,
): Instant? = stringOrNull(key, *additionalKeys)?.instantOrNull(instantFormat)

/**
 * Tries to get a [LocalDate] or its string representation from the given key and additional keys of the receiver.
 * Throws [JSONException] for any failure.
 */
public fun JSONObject.localDate(
    format: LocalDateFormat = LocalDateFormat.ISO_LOCAL_DATE,
    key: String,
    vararg additionalKeys: String,
): LocalDate =
    string(key, *additionalKeys).localDateOrNull(format)
        ?: throw JSONException(
            "$key,${additionalKeys.joinToString(",")} is neither a string nor matches it the format of $format.",
        )

/**
 * Tries to get a [LocalDate] or its string representation from the given key and additional keys of the receiver.
 * Returns `null` for any failure without any logging
 */
public fun JSONObject.localDateOrNull(
    format: LocalDateFormat = LocalDateFormat.ISO_LOCAL_DATE,
    key: String,
    vararg additionalKeys: String,
): LocalDate? = stringOrNull(key, *additionalKeys)?.localDateOrNull(format)

/**
 * Tries to get a [LocalDateTime] or its string representation from the given key and additional keys of the receiver.
 * Throws [JSONException] for any failure.
 */
public fun JSONObject.localDateTime(
    format: LocalDateTimeFormat,
    key: String,
    vararg additionalKeys: String,
): LocalDateTime =
    localDateTimeOrNull(format, key, *additionalKeys)
        ?: throw JSONException(
            "$key,${additionalKeys.joinToString(",")} is neither a string nor matches it the format of $format.",
        )

/**
 * Tries to get a [LocalDateTime] or its string representation from the given key and additional keys of the receiver.
 * Returns null for any failure without any logging
 */
public fun JSONObject.localDateTimeOrNull(
    format: LocalDateTimeFormat,
    key: String,
    vararg additionalKeys: String,
): LocalDateTime? = stringOrNull(key, *additionalKeys)?.localDateTimeOrNull(format)

/**
 * Tries to get a [LocalTime] or its string representation from the given key and additional keys of the receiver.
 * Throws [JSONException] for any failure.
 */
public fun JSONObject.localTime(
    format: LocalTimeFormat = LocalTimeFormat.ISO_LOCAL_TIME,
    key: String,
    vararg additionalKeys: String,
): LocalTime =
    localTimeOrNull(format, key, *additionalKeys)
        ?: throw JSONException(
            "$key,${additionalKeys.joinToString(",")} is neither a string nor matches it the format of $format.",
        )

/**
 * Tries to get a [LocalTime] or its string representation from the given key and additional keys of the receiver.
 * Returns `null` for any failure without any logging
 */
public fun JSONObject.localTimeOrNull(
    format: LocalTimeFormat = LocalTimeFormat.ISO_LOCAL_TIME,
    key: String,
    vararg additionalKeys: String,
): LocalTime? = stringOrNull(key, *additionalKeys)?.localTimeOrNull(format)

/**
 * Tries to get a [OffsetDateTime] or its string representation from the given key and additional keys of the receiver.
 * Throws [JSONException] for any failure.
 */
public fun JSONObject.offsetDateTime(
    format: OffsetDateTimeFormat,
    key: String,
    vararg additionalKeys: String,
): OffsetDateTime =
    offsetDateTimeOrNull(format, key, *additionalKeys)
        ?: throw JSONException(
            "$key,${additionalKeys.joinToString(",")} is neither a string nor matches it the format of $format.",
        )

/**
 * Tries to get a [OffsetDateTime] or its string representation from the given key and additional keys of the receiver.
 * Returns `null` for any failure without any logging
 */
public fun JSONObject.offsetDateTimeOrNull(
    format: OffsetDateTimeFormat,
    key: String,
    vararg additionalKeys: String,
): OffsetDateTime? = stringOrNull(key, *additionalKeys)?.offsetDateTimeOrNull(format)


/**
 * Tries to get a [OffsetTime] or its string representation from the given key and additional keys of the receiver.
 * Throws [JSONException] for any failure.
 */
public fun JSONObject.offsetTime(
    format: OffsetTimeFormat = OffsetTimeFormat.ISO_OFFSET_TIME,
    key: String,
    vararg additionalKeys: String,
): OffsetTime =
    offsetTimeOrNull(format, key, *additionalKeys)
        ?: throw JSONException(
            "$key,${additionalKeys.joinToString(",")} is neither a string nor matches it the format of $format.",
        )

/**
 * Tries to get a [OffsetTime] or its string representation from the given key and additional keys of the receiver.
 * Returns `null` for any failure without any logging
 */
public fun JSONObject.offsetTimeOrNull(
    format: OffsetTimeFormat = OffsetTimeFormat.ISO_OFFSET_TIME,
    key: String,
    vararg additionalKeys: String,
): OffsetTime? = stringOrNull(key, *additionalKeys)?.offsetTimeOrNull(format)

/**
 * Tries to get a string from the given key and additional keys of the receiver and decode it to a [Time] object
 * via [TimeFormatter]. Throws [JSONException] if the string above does not match the date format or [String] is missing.
 */
@Deprecated("Time deprecated. Use localTime instead.")
public fun JSONObject.time(
    timeFormatter: TimeFormatter,
    timeZone: TimeZone,
    key: String,
    vararg additionalKeys: String,
): Time =
    timeFormatter.parseOrNull(timeString = string(key, *additionalKeys), timeZone = timeZone) ?: throw JSONException(
        "$key,${additionalKeys.joinToString(",")} is not a String that match ${timeFormatter.format}.",
    )

/**
 * Tries to get a string from the given key and additional keys of the receiver and decode it to a [Time] object in
 * the format defined by the provided [TimeFormatter]. Returns null for any failure without any logging.
 */
@Deprecated("Time deprecated. Use localTime instead.")
public fun JSONObject.timeOrNull(
    timeFormatter: TimeFormatter,
    timeZone: TimeZone,
    key: String,
    vararg additionalKeys: String,
): Time? = timeFormatter.parseOrNull(timeString = stringOrNull(key, *additionalKeys), timeZone = timeZone)

/**
 * Tries to get a [ZonedDateTime] or its string representation from the given key and additional keys of the
 * receiver. Throws [JSONException] if not found or invalid.
 */
public fun JSONObject.zonedDateTime(
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String,
): ZonedDateTime =
    zonedDateTimeOrNull(dateTimeFormatter, key, *additionalKeys)
        ?: throw JSONException(
            "$key,${additionalKeys.joinToString(",")} is neither a string nor matches it the expected format",
        )

/**
 * Tries to get a [ZonedDateTime] or its string representation from the given key and additional keys of the
 * receiver. Returns `null` for any failure without any logging
 */
public fun JSONObject.zonedDateTimeOrNull(
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String,
): ZonedDateTime? = stringOrNull(key, *additionalKeys)?.zonedDateTimeOrNull(dateTimeFormatter)

/**
 * Tries to get an [Instant] or another java time class or json representation from the given key and
 * additional keys of the receiver, encoded in a json style format.
 * Examples:
 *
 * String            -> UTC  | 1576917721000
 *
 * Int               -> UTC  | 1576917721000
 *
 * Long              -> UTC  | 1576917721000
 *
 * [Date] obj        -> UTC  | 1576917721000
 *
 * [Instant] obj     -> UTC  | 1576917721000
 *
 * [OffsetDateTime]  -> UTC  | 2024-05-23T08:36:50.453954700-03:00
 *
 * [ZonedDateTime]   -> UTC  | 2019-12-21T10:22:01.000Z
 * _______________________________________
 *
 * To deserialize datetime in your own format, use [instantOrNull] with the relevant parameters.
 * Returns `null` if not found; throws [JSONException] if invalid.
 */
@Suppress("LongMethod", "ThrowsCount")
public fun JSONObject.instantOrNull(
    key: String,
    vararg additionalKeys: String,
): Instant? {
    // With no additional keys, key names the leaf directly on this object. With more, key and
    // every additional key but the last name nested objects and the last names the leaf, e.g.
    // ("a", "b", "c") reads {"a":{"b":{"c":...}}}.
    if (additionalKeys.isEmpty()) {
        // opt returns null for an absent key and JSONObject.NULL for an explicit JSON null. Both
        // yield null below, so only a present, non-null value can throw.
        val value = opt(key)
        return when {
            value == null -> null
            value == JSONObject.NULL -> null
            // Only a string that toLongOrNull accepts (digits with an optional sign) is read, and
            // it is read as epoch milliseconds: "1576917721000" gives
            // Instant.ofEpochMilli(1576917721000). ISO text such as "2019-12-21T10:22:01Z",
            // decimals and digits beyond the Long range all throw.
            value is String -> {
                // might be a serialized Instant
                value.toLongOrNull()?.let { millis ->
                    Instant
                        .ofEpochMilli(millis)
                        ?.let { return@instantOrNull it }
                }
                // Reached only when toLongOrNull failed, because ofEpochMilli never returns null
                // and the let returns from the whole function. additionalKeys is empty in this
                // branch, so the message reads "key,".
                throw JSONException("$key,${additionalKeys.joinToString(",")} does not match the format of a serialized Instant.")
            }
            // A JSON number may be held as Int or as Long, so both are read as epoch milliseconds.
            // A fractional number is neither and falls to the else branch.
            value is Int -> Instant.ofEpochMilli(value.toLong())
            value is Long -> Instant.ofEpochMilli(value)
            // Date, Instant, OffsetDateTime and ZonedDateTime values can only be present when they
            // were put into the object in code, because parsed JSON text yields none of them.
            value is Date -> value.toInstant()
            value is Instant -> Instant.from(value)
            // An offset or zone only changes how the moment is shown, so the resulting instant is
            // the same for either type.
            value is OffsetDateTime -> value.toInstant()
            value is ZonedDateTime -> value.toInstant()
            else ->
                throw JSONException("$key,${additionalKeys.joinToString(",")} is neither an Instant nor a serialized Instant.")
        }
    } else {
        // In this branch key itself must hold an object. An absent key or a JSON null ends the
        // walk with null rather than an exception.
        val jsonObject = opt(key)?.takeIf { it != JSONObject.NULL } ?: return null
        // A present value that is not an object is an error, unlike a missing one.
        if (jsonObject !is JSONObject) {
            throw JSONException("$key is not a JSONObject")
        }
        var parent: JSONObject = jsonObject
        // Walks the intermediate keys and stops before the last one. With a single additional key
        // the loop body never runs and parent stays the object under key.
        for (i in 0 until additionalKeys.size - 1) {
            val nestedObject = parent.opt(additionalKeys[i])
            parent =
                when (nestedObject) {
                    is JSONObject -> nestedObject
                    // A missing or null step returns null, while a present non-object step throws,
                    // matching the handling of key above.
                    JSONObject.NULL, null -> return null
                    else -> throw JSONException("${additionalKeys[i]} is not a JSONObject")
                }
        }
        // Leaf conversion mirrors the single-key branch. Keep both branches in step when a type is
        // added or changed.
        return when (val value = parent.opt(additionalKeys.last())) {
            null -> null
            JSONObject.NULL -> null
            is String -> {
                // might be a serialized Instant
                value.toLongOrNull()?.let { millis ->
                    Instant
                        .ofEpochMilli(millis)
                        ?.let { return@instantOrNull it }
                }
                // Here the message lists the full path, e.g. "a,b,c".
                throw JSONException("$key,${additionalKeys.joinToString(",")} does not match the format of a serialized Instant.")
            }
            is Int -> Instant.ofEpochMilli(value.toLong())
            is Long -> Instant.ofEpochMilli(value)
            is Date -> value.toInstant()
            is Instant -> Instant.from(value)
            is OffsetDateTime -> value.toInstant()
            is ZonedDateTime -> value.toInstant()
            else -> throw JSONException("$key,${additionalKeys.joinToString(",")} is neither an Instant nor a serialized Instant.")
        }
    }
}

/**
 * Gets a [LocalDate] object from the provided key and additional keys of the receiver.
 * INFORMATION:
 * - Use [dateTimeFormatter] to set the desired [LocalDate] date format.
 * - Returns `null` for any failure without any logging.
 */
public fun JSONObject.localDateOrNull(
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String,
): LocalDate? =
    stringOrNull(key, *additionalKeys)?.localDateOrNull(dateTimeFormatter)

/**
 * Gets a [LocalDateTime] object from the provided key and additional keys of the receiver.
 * INFORMATION:
 * - Use [dateTimeFormatter] to set the desired [LocalDateTime] datetime format.
 * - Returns `null` for any failure without any logging.
 */
public fun JSONObject.localDateTimeOrNull(
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String,
): LocalDateTime? =
    stringOrNull(key, *additionalKeys)?.localDateTimeOrNull(dateTimeFormatter)

/**
 * Gets a [LocalTime] object from the provided key and additional keys of the receiver.
 * INFORMATION:
 * - Use [dateTimeFormatter] to set the desired [LocalTime] time format.
 * - Returns `null` for any failure without any logging.
 */
public fun JSONObject.localTimeOrNull(
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String,
): LocalTime? =
    stringOrNull(key, *additionalKeys)?.localTimeOrNull(dateTimeFormatter)

/**
 * Gets a [OffsetDateTime] object from the provided key and additional keys of the receiver.
 * INFORMATION:
 * - Use [dateTimeFormatter] to set the desired [OffsetDateTime] offset datetime format.
 * - Returns `null` for any failure without any logging.
 */
public fun JSONObject.offsetDateTimeOrNull(
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String,
): OffsetDateTime? =
    stringOrNull(key, *additionalKeys)?.offsetDateTimeOrNull(dateTimeFormatter)

/**
 * Gets a [OffsetTime] object from the provided key and additional keys of the receiver.
 * INFORMATION:
 * - Use [dateTimeFormatter] to set the desired [OffsetTime] offset time format.
 * - Returns `null` for any failure without any logging.
 */
public fun JSONObject.offsetTimeOrNull(
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String,
): OffsetTime? =
    stringOrNull(key, *additionalKeys)?.offsetTimeOrNull(dateTimeFormatter)

/**
 * Gets a [ZonedDateTime] object from the provided key and additional keys of the receiver.
 * INFORMATION:
 * - Use [zoneId] to set the ZoneId to instantiate as ZonedDateTime.
 * - Returns `null` if not found; throws [JSONException] if invalid.
 */
@Suppress("LongMethod", "ThrowsCount")
public fun JSONObject.zonedDateTimeOrNull(
    zoneId: ZoneId = ZoneId.systemDefault(),
    key: String,
    vararg additionalKeys: String,
): ZonedDateTime? {
    // Uses the same path rules as instantOrNull(key, ...). zoneId is only used for converted
    // values, and its default is read from the system on each call.
    if (additionalKeys.isEmpty()) {
        val value = opt(key)
        return when {
            value == null -> null
            value == JSONObject.NULL -> null
            // Epoch-millisecond strings become that instant seen in zoneId: "0" with UTC gives
            // 1970-01-01T00:00Z. Any other string throws.
            value is String -> {
                // might be a serialized ZonedDateTime
                value.toLongOrNull()?.let { millis ->
                    ZonedDateTime
                        .ofInstant(Instant.ofEpochMilli(millis), zoneId)
                        ?.let { return@zonedDateTimeOrNull it }
                }
                throw JSONException("$key,${additionalKeys.joinToString(",")} does not match the format of a serialized ZonedDateTime.")
            }
            // Int and Long values are epoch milliseconds, as with the string form.
            value is Int -> ZonedDateTime.ofInstant(Instant.ofEpochMilli(value.toLong()), zoneId)
            value is Long -> ZonedDateTime.ofInstant(Instant.ofEpochMilli(value), zoneId)
            value is Date -> value.toZonedDateTime(zoneId)
            value is Instant -> ZonedDateTime.ofInstant(value, zoneId)
            // Moved to the same instant in zoneId, so a value at -03:00 comes back with zoneId's
            // wall-clock fields.
            value is OffsetDateTime -> value.toZonedDateTime().withZoneSameInstant(zoneId)
            // Returned as stored, keeping its own zone. Unlike every other branch it is not moved
            // into zoneId, so callers that need zoneId's fields must convert it themselves.
            value is ZonedDateTime -> value
            else ->
                throw JSONException("$key,${additionalKeys.joinToString(",")} is neither an ZonedDateTime nor a serialized ZonedDateTime.")
        }
    } else {
        // Nested lookup follows the same rules as in instantOrNull: a missing or null key gives
        // null, and a non-object gives an exception.
        val jsonObject = opt(key)?.takeIf { it != JSONObject.NULL } ?: return null
        if (jsonObject !is JSONObject) {
            throw JSONException("$key is not a JSONObject")
        }
        var parent: JSONObject = jsonObject
        // Intermediate keys only. The last additional key is read as the leaf below.
        for (i in 0 until additionalKeys.size - 1) {
            val nestedObject = parent.opt(additionalKeys[i])
            parent =
                when (nestedObject) {
                    is JSONObject -> nestedObject
                    // A missing or null step returns null. Any other non-object step throws.
                    JSONObject.NULL, null -> return null
                    else -> throw JSONException("${additionalKeys[i]} is not a JSONObject")
                }
        }
        // Leaf conversion must stay identical to the single-key branch above, including returning
        // a stored ZonedDateTime unconverted.
        return when (val value = parent.opt(additionalKeys.last())) {
            null -> null
            JSONObject.NULL -> null
            is String -> {
                // might be a serialized ZonedDateTime
                value.toLongOrNull()?.let { millis ->
                    ZonedDateTime
                        .ofInstant(Instant.ofEpochMilli(millis), zoneId)
                        ?.let { return@zonedDateTimeOrNull it }
                }
                // Reached only when the string is not a Long.
                throw JSONException("$key,${additionalKeys.joinToString(",")} does not match the format of a serialized ZonedDateTime.")
            }
            is Int -> ZonedDateTime.ofInstant(Instant.ofEpochMilli(value.toLong()), zoneId)
            is Long -> ZonedDateTime.ofInstant(Instant.ofEpochMilli(value), zoneId)
            is Date -> value.toZonedDateTime(zoneId)
            is Instant -> ZonedDateTime.ofInstant(value, zoneId)
            is OffsetDateTime -> value.toZonedDateTime().withZoneSameInstant(zoneId)
            is ZonedDateTime -> value
            else -> throw JSONException("$key,${additionalKeys.joinToString(",")} is neither an ZonedDateTime nor a serialized ZonedDateTime.")
        }
    }
}

/**
 * Tries to get an [LocalDateTime] or another java time class or json representation from
 * the given key and additional keys of the receiver, encoded in a json style format.
 * Examples:
 *
 * String            -> systemZone  | 1576917721000
 *
 * Int               -> systemZone  | 1576917721000
 *
 * Long              -> systemZone  | 1576917721000
 *
 * [Date] obj        -> systemZone  | 1576917721000
 *
 * [Instant] obj     -> systemZone  | 1576917721000
 *
 * [OffsetDateTime]  -> systemZone  | 2024-05-23T08:36:50.453954700-03:00
 *
 * [ZonedDateTime]   -> systemZone  | 2019-12-21T10:22:01.000Z
 * _______________________________________
 *
 * To deserialize datetime in your own format, use [localDateTimeOrNull] with the relevant parameters.
 * Returns `null` if not found; throws [JSONException] if invalid.
 */
@Suppress("LongMethod", "ThrowsCount")
public fun JSONObject.localDateTimeOrNull(
    key: String,
    vararg additionalKeys: String,
): LocalDateTime? {
    // Every conversion uses ZoneId.systemDefault(), and there is no zone parameter. The same
    // stored instant therefore gives different wall-clock values on devices in different zones.
    if (additionalKeys.isEmpty()) {
        val value = opt(key)
        return when {
            value == null -> null
            value == JSONObject.NULL -> null
            // Epoch-millisecond strings are converted through the system zone: "0" gives
            // 1970-01-01T00:00 on a device in UTC, and 1970-01-01T01:00 on one in a zone one hour
            // ahead.
            value is String -> {
                // might be a serialized LocalDateTime
                value.toLongOrNull()?.let { millis ->
                    Instant
                        .ofEpochMilli(millis)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDateTime()
                        ?.let { return@localDateTimeOrNull it }
                }
                // Reached only when toLongOrNull failed. The message reads "key," because
                // additionalKeys is empty here.
                throw JSONException("$key,${additionalKeys.joinToString(",")} does not match the format of a serialized LocalDateTime.")
            }
            // Int and Long values are epoch milliseconds, as with the string form.
            value is Int -> Instant.ofEpochMilli(value.toLong()).atZone(ZoneId.systemDefault()).toLocalDateTime()
            value is Long -> Instant.ofEpochMilli(value).atZone(ZoneId.systemDefault()).toLocalDateTime()
            value is Date -> value.toLocalDateTime()
            value is Instant -> value.atZone(ZoneId.systemDefault()).toLocalDateTime()
            // A LocalDateTime carries no zone, so it is returned as stored without conversion.
            value is LocalDateTime -> value
            // A value carrying an offset or zone is first moved to the same instant in the system
            // zone, and then the zone is dropped: 10:00-03:00 becomes 13:00 on a device in UTC.
            value is OffsetDateTime -> value.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            value is ZonedDateTime -> value.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            else -> throw JSONException(
                "$key,${additionalKeys.joinToString(",")} is neither an LocalDateTime nor a serialized LocalDateTime.",
            )
        }
    } else {
        // Nested lookup follows the same rules as in instantOrNull: a missing or null key gives
        // null, and a non-object gives an exception.
        val jsonObject = opt(key)?.takeIf { it != JSONObject.NULL } ?: return null
        if (jsonObject !is JSONObject) {
            throw JSONException("$key is not a JSONObject")
        }
        var parent: JSONObject = jsonObject
        // Intermediate keys only. The last additional key is read as the leaf below.
        for (i in 0 until additionalKeys.size - 1) {
            val nestedObject = parent.opt(additionalKeys[i])
            parent =
                when (nestedObject) {
                    is JSONObject -> nestedObject
                    // A missing or null step returns null. Any other non-object step throws.
                    JSONObject.NULL, null -> return null
                    else -> throw JSONException("${additionalKeys[i]} is not a JSONObject")
                }
        }
        // Leaf conversion must stay identical to the single-key branch above, including its use of
        // the system zone.
        return when (val value = parent.opt(additionalKeys.last())) {
            null -> null
            JSONObject.NULL -> null
            is String -> {
                // might be a serialized LocalDateTime
                value.toLongOrNull()?.let { millis ->
                    Instant
                        .ofEpochMilli(millis)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDateTime()
                        ?.let { return@localDateTimeOrNull it }
                }
                // Reached only when the string is not a Long.
                throw JSONException("$key,${additionalKeys.joinToString(",")} does not match the format of a serialized LocalDateTime.")
            }
            is Int -> Instant.ofEpochMilli(value.toLong()).atZone(ZoneId.systemDefault()).toLocalDateTime()
            is Long -> Instant.ofEpochMilli(value).atZone(ZoneId.systemDefault()).toLocalDateTime()
            is Date -> value.toLocalDateTime()
            is Instant -> value.atZone(ZoneId.systemDefault()).toLocalDateTime()
            is LocalDateTime -> value
            is OffsetDateTime -> value.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            is ZonedDateTime -> value.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            else -> throw JSONException(
                "$key,${additionalKeys.joinToString(",")} is neither an LocalDateTime nor a serialized LocalDateTime.",
            )
        }
    }
}

/**
 * Tries to get a [OffsetDateTime] or another java time class or json representation from the given key and
 * additional keys of the receiver, encoded in a json style format.
 * Examples:
 *
 * String            -> zoneId  | 1576917721000
 *
 * Int               -> zoneId  | 1576917721000
 *
 * Long              -> zoneId  | 1576917721000
 *
 * [Date] obj        -> zoneId  | 1576917721000
 *
 * [Instant] obj     -> zoneId  | 1576917721000
 *
 * [OffsetDateTime]  -> unchanged  | 2019-12-21T10:22:01.000Z
 *
 * [ZonedDateTime]   -> zoneId  | 2019-12-21T10:22:01.000Z
 * _______________________________________
 *
 * To deserialize datetime in your own format, use [offsetDateTimeOrNull] with the relevant parameters.
 * Returns `null` if not found; throws [JSONException] if invalid.
 */
@Suppress("LongMethod", "ThrowsCount")
public fun JSONObject.offsetDateTimeOrNull(
    zoneId: ZoneId = ZoneId.systemDefault(),
    key: String,
    vararg additionalKeys: String,
): OffsetDateTime? {
    // zoneId's default is read from the system on each call. The offset used is the one zoneId's
    // rules give at the converted instant, so one zone can yield different offsets, e.g. with and
    // without daylight saving.
    if (additionalKeys.isEmpty()) {
        val value = opt(key)
        return when {
            value == null -> null
            value == JSONObject.NULL -> null
            // Epoch-millisecond strings become that instant with zoneId's offset: "0" with UTC
            // gives 1970-01-01T00:00Z.
            value is String -> {
                // might be a serialized OffsetDateTime
                value.toLongOrNull()?.let { millis ->
                    Instant
                        .ofEpochMilli(millis)
                        .atZone(zoneId)
                        .toOffsetDateTime()
                        ?.let { return@offsetDateTimeOrNull it }
                }

                // Reached only when toLongOrNull failed. The message reads "key," because
                // additionalKeys is empty here.
                throw JSONException("$key,${additionalKeys.joinToString(",")} does not match the format of a serialized OffsetDateTime.")
            }
            // Int and Long values are epoch milliseconds, as with the string form.
            value is Int -> Instant.ofEpochMilli(value.toLong()).atZone(zoneId).toOffsetDateTime()
            value is Long -> Instant.ofEpochMilli(value).atZone(zoneId).toOffsetDateTime()
            value is Date -> value.toOffsetDateTime(zoneId)
            value is Instant -> value.atZone(zoneId).toOffsetDateTime()
            // Returned as stored, with its own offset. zoneId is ignored for this type, unlike
            // every other branch.
            value is OffsetDateTime -> value
            // Moved to zoneId through its instant, so the wall-clock fields and the offset can
            // both change while the moment stays the same.
            value is ZonedDateTime -> value.toInstant().atZone(zoneId).toOffsetDateTime()
            else ->
                throw JSONException(
                    "$key,${additionalKeys.joinToString(",")} is neither an OffsetDateTime nor a serialized OffsetDateTime.",
                )
        }
    } else {
        // Nested lookup follows the same rules as in instantOrNull: a missing or null key gives
        // null, and a non-object gives an exception.
        val jsonObject = opt(key)?.takeIf { it != JSONObject.NULL } ?: return null
        if (jsonObject !is JSONObject) {
            throw JSONException("$key is not a JSONObject")
        }
        var parent: JSONObject = jsonObject
        // Intermediate keys only. The last additional key is read as the leaf below.
        for (i in 0 until additionalKeys.size - 1) {
            val nestedObject = parent.opt(additionalKeys[i])
            parent =
                when (nestedObject) {
                    is JSONObject -> nestedObject
                    // A missing or null step returns null. Any other non-object step throws.
                    JSONObject.NULL, null -> return null
                    else -> throw JSONException("${additionalKeys[i]} is not a JSONObject")
                }
        }
        // Leaf conversion must stay identical to the single-key branch above, including keeping a
        // stored OffsetDateTime unchanged.
        return when (val value = parent.opt(additionalKeys.last())) {
            null -> null
            JSONObject.NULL -> null
            is String -> {
                // might be a serialized OffsetDateTime
                value.toLongOrNull()?.let { millis ->
                    Instant
                        .ofEpochMilli(millis)
                        .atZone(zoneId)
                        .toOffsetDateTime()
                        ?.let { return@offsetDateTimeOrNull it }
                }

                // Reached only when the string is not a Long.
                throw JSONException("$key,${additionalKeys.joinToString(",")} does not match the format of a serialized OffsetDateTime.")
            }
            is Int -> Instant.ofEpochMilli(value.toLong()).atZone(zoneId).toOffsetDateTime()
            is Long -> Instant.ofEpochMilli(value).atZone(zoneId).toOffsetDateTime()
            is Date -> value.toOffsetDateTime(zoneId)
            is Instant -> value.atZone(zoneId).toOffsetDateTime()
            is OffsetDateTime -> value
            is ZonedDateTime -> value.toInstant().atZone(zoneId).toOffsetDateTime()
            else ->
                throw JSONException(
                    "$key,${additionalKeys.joinToString(",")} is neither an OffsetDateTime nor a serialized OffsetDateTime.",
                )
        }
    }
}

/**
        * Tries to get an [Instant] object from the provided key and additional keys of the receiver.
        * Throws [JSONException] for any failure.
        */
public fun JSONObject.instant(
    key: String,
    vararg additionalKeys: String,
): Instant =
    instantOrNull(key, *additionalKeys)
        ?: throw JSONException("$key,${additionalKeys.joinToString(",")} not found or value is not a serialized Instant.")

/**
 * Tries to get a [LocalDate] object from the provided key and additional keys of the receiver.
 * INFORMATION:
 * - Use [dateTimeFormatter] to set the desired [LocalDate] date format.
 * - Throws [JSONException] for any failure.
 */
public fun JSONObject.localDate(
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String,
): LocalDate =
    string(key, *additionalKeys).localDateOrNull(dateTimeFormatter)
        ?: throw JSONException("$key,${additionalKeys.joinToString(",")} is neither a string nor matches it the expected format.")

/**
 * Tries to get a [LocalDateTime] object from the provided key and additional keys of the receiver.
 * INFORMATION:
 * - Use [dateTimeFormatter] to set the desired [LocalDateTime] datetime format.
 * - Throws [JSONException] for any failure.
 */
public fun JSONObject.localDateTime(
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String,
): LocalDateTime =
    localDateTimeOrNull(dateTimeFormatter, key, *additionalKeys)
        ?: throw JSONException("$key,${additionalKeys.joinToString(",")} is neither a string nor matches it the expected format.")

/**
 * Tries to get a [LocalTime] object from the provided key and additional keys of the receiver.
 * INFORMATION:
 * - Use [dateTimeFormatter] to set the desired [LocalTime] time format.
 * - Throws [JSONException] for any failure.
 */
public fun JSONObject.localTime(
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String,
): LocalTime =
    localTimeOrNull(dateTimeFormatter, key, *additionalKeys)
        ?: throw JSONException("$key,${additionalKeys.joinToString(",")} is neither a string nor matches it the expected format.")

/**
 * Tries to get a [OffsetDateTime] object from the provided key and additional keys of the receiver.
 * INFORMATION:
 * - Use [dateTimeFormatter] to set the desired [OffsetDateTime] offset datetime format.
 * - Throws [JSONException] for any failure.
 */
public fun JSONObject.offsetDateTime(
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String,
): OffsetDateTime =
    offsetDateTimeOrNull(dateTimeFormatter, key, *additionalKeys)
        ?: throw JSONException("$key,${additionalKeys.joinToString(",")} is neither a string nor matches it the expected format")

/**
 * Tries to get a [OffsetTime] object from the provided key and additional keys of the receiver.
 * INFORMATION:
 * - Use [dateTimeFormatter] to set the desired [OffsetTime] offset datetime format.
 * - Throws [JSONException] for any failure.
 */
public fun JSONObject.offsetTime(
    dateTimeFormatter: DateTimeFormatter,
    key: String,
    vararg additionalKeys: String,
): OffsetTime =
    offsetTimeOrNull(dateTimeFormatter, key, *additionalKeys)
        ?: throw JSONException("$key,${additionalKeys.joinToString(",")} is neither a string nor matches it the expected format.")

/**
 * Tries to get a [Date] object from the given key and additional keys of the receiver.
 * Returns null if not found; throws [JSONException] if the value is neither a [Date] nor epoch milliseconds.
 */
@Suppress("LongMethod", "ThrowsCount")
@Deprecated(
    "Use instantOrNull, localDateOrNull, offsetDateTime or zonedDateOrNull instead.",
)
/**
 * Only epoch milliseconds or a stored Date are accepted. No formatter or zone is involved, so
 * formatted date text always throws.
 */
public fun JSONObject.dateOrNull(
    key: String,
    vararg additionalKeys: String,
): Date? {
    if (additionalKeys.isEmpty()) {
        val value = opt(key)
        return when {
            value == null -> null
            value == JSONObject.NULL -> null
            // A string that toLongOrNull accepts becomes Date(millis), e.g. "0" gives the epoch.
            // Anything else, including a digit string beyond the Long range, throws.
            value is String ->
                // might be a serialized Date
                value.toLongOrNull()?.let { Date(it) }
                    ?: throw JSONException(
                        "$key,${additionalKeys.joinToString(
                            ",",
                        )} is neither a date nor a serialized Date.",
                    )
            // Int and Long values are epoch milliseconds. A fractional number or any other type
            // throws.
            value is Int -> Date(value.toLong())
            value is Long -> Date(value)
            // The stored Date instance itself is returned, not a copy. Since Date is mutable,
            // changing the result changes the value held in the object.
            value is Date -> value
            else -> throw JSONException(
                "$key,${additionalKeys.joinToString(",")} is neither a date nor a serialized Date.",
            )
        }
    } else {
        // Nested lookup follows the same rules as in instantOrNull: a missing or null key gives
        // null, and a non-object gives an exception.
        val jsonObject = opt(key)?.takeIf { it != JSONObject.NULL } ?: return null
        if (jsonObject !is JSONObject) {
            throw JSONException("$key is not a JSONObject")
        }
        var parent: JSONObject = jsonObject
        // Intermediate keys only. The last additional key is read as the leaf below.
        for (i in 0 until additionalKeys.size - 1) {
            val nestedObject = parent.opt(additionalKeys[i])
            parent =
                when (nestedObject) {
                    is JSONObject -> nestedObject
                    // A missing or null step returns null. Any other non-object step throws.
                    JSONObject.NULL, null -> return null
                    else -> throw JSONException("${additionalKeys[i]} is not a JSONObject")
                }
        }
        // Leaf conversion must stay identical to the single-key branch above, including returning
        // a stored Date as the same instance.
        return when (val value = parent.opt(additionalKeys.last())) {
            null -> null
            JSONObject.NULL -> null
            is String ->
                // might be a serialized Date
                value.toLongOrNull()?.let { Date(it) }
                    ?: throw JSONException(
                        "$key,${additionalKeys.joinToString(
                            ",",
                        )} is neither a date nor a serialized Date.",
                    )
            is Int -> Date(value.toLong())
            is Long -> Date(value)
            is Date -> value
            else -> throw JSONException(
                "$key,${additionalKeys.joinToString(",")} is neither a date nor a serialized Date.",
            )
        }
    }
}

/**
        * Tries to get a [Time] object via [Time.Deserializer] from the provided key and additional keys of the receiver.
        */
@Deprecated("Time deprecated. Use localTime instead.")
public fun JSONObject.timeOrNull(
    key: String,
    vararg additionalKeys: String,
): Time? = getOrNull(Time.Deserializer, key, *additionalKeys)

/**
 * Tries to get a [ZonedDateTime] object from the provided key and additional keys of the receiver,
 * in the given [zoneId]. Throws [JSONException] if not found or invalid.
 */
public fun JSONObject.zonedDateTime(
    zoneId: ZoneId = ZoneId.systemDefault(),
    key: String,
    vararg additionalKeys: String,
): ZonedDateTime = zonedDateTimeOrNull(zoneId, key, *additionalKeys) ?: throw JSONException("$key,${additionalKeys.joinToString(",")} not found or value is not a serialized ZonedDateTime.")

/**
        * Tries to get a string from the given key and additional keys of the receiver and decode it to a [Date] object in
        * the format defined by the provided [DateFormatter].
        * Throws [JSONException] for any failure.
        */
@Deprecated(
    "Use instantOrNull, localDateOrNull, offsetDateTime or zonedDateOrNull instead.",
)
/**
 * Delegates with dateFormatter.defaultTimeZone, so the zone comes from the formatter and not from
 * the caller.
 */
public fun JSONObject.date(
    dateFormatter: DateFormatter,
    key: String,
    vararg additionalKeys: String,
): Date = date(dateFormatter, dateFormatter.defaultTimeZone, key, *additionalKeys)

/**
        * Tries to get a string from the given key and additional keys of the receiver and decode it to a [Date] object in
        * the format defined by the provided [DateFormatter] for its default [TimeZone].
        * Returns null for any failure without any logging.
        */
@Deprecated(
    "Use instantOrNull, localDateOrNull, offsetDateTime or zonedDateOrNull instead.",
)
/**
 * Uses the same zone choice as the throwing overload: the formatter's defaultTimeZone.
 */
public fun JSONObject.dateOrNull(
    dateFormatter: DateFormatter,
    key: String,
    vararg additionalKeys: String,
): Date? = dateOrNull(dateFormatter, dateFormatter.defaultTimeZone, key, *additionalKeys)

/**
        * Gets a [LocalDateTime] object from the provided key and additional keys of the receiver.
        * Throws [JSONException] for any failure.
        */
public fun JSONObject.localDateTime(
    key: String,
    vararg additionalKeys: String,
): LocalDateTime =
    localDateTimeOrNull(key, *additionalKeys)
        ?: throw JSONException("$key,${additionalKeys.joinToString(",")} not found or value is not a serialized LocalDateTime.")

/**
 * Tries to get a [OffsetDateTime] object from the provided key and additional keys of the receiver,
 * in the given [zoneId]. Throws [JSONException] if not found or invalid.
 */
public fun JSONObject.offsetDateTime(
    zoneId: ZoneId = ZoneId.systemDefault(),
    key: String,
    vararg additionalKeys: String,
): OffsetDateTime =
    offsetDateTimeOrNull(zoneId, key, *additionalKeys)
        ?: throw JSONException("$key,${additionalKeys.joinToString(",")} not found or value is not a serialized OffsetDateTime.")

/**
        * Tries to get a [Date] object or its epoch milliseconds from the provided key and additional keys of the receiver.
        * Throws [JSONException] for any failure.
        */
@Deprecated(
    "Use instantOrNull, localDateOrNull, offsetDateTime or zonedDateOrNull instead.",
)
/**
 * An unsupported value already throws inside dateOrNull with its own message. This message is used
 * only when the path is missing or null.
 */
public fun JSONObject.date(
    key: String,
    vararg additionalKeys: String,
): Date = dateOrNull(key, *additionalKeys) ?: throw JSONException("$key,${additionalKeys.joinToString(",")} not found or value is not a deserialized Date.")

/**
 * Tries to get a [Time] object via [Time.Deserializer] from the provided key and additional keys of the receiver.
 */
@Deprecated("Time deprecated. Use localTime instead.")
public fun JSONObject.time(
    key: String,
    vararg additionalKeys: String,
): Time = get(Time.Deserializer, key, *additionalKeys)

/**
        * Tries to get a [Time] object via [TimeFormatter] from the provided key and additional keys of the receiver.
        * Throws [JSONException] for any failure.
        */
@Deprecated("Time deprecated. Use localTime instead.")
public fun JSONObject.time(
    timeFormatter: TimeFormatter,
    key: String,
    vararg additionalKeys: String,
): Time = time(timeFormatter, TimeZone.getDefault(), key, *additionalKeys)

/**
        * Tries to get a string from the given key and additional keys of the receiver and decode it to a [Time] object in
        * the format defined by the provided [TimeFormatter]. Returns null for any failure without any logging.
        */
@Deprecated("Time deprecated. Use localTime instead.")
public fun JSONObject.timeOrNull(
    timeFormatter: TimeFormatter,
    key: String,
    vararg additionalKeys: String,
): Time? = timeOrNull(timeFormatter, TimeZone.getDefault(), key, *additionalKeys)
