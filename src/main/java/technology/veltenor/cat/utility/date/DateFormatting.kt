package technology.veltenor.cat.utility.date

import java.util.TimeZone

/**
 * Each property below holds a DateFormatter; its comment shows a sample of the text that formatter
 * handles.
 */
@Deprecated("Use InstantFormat, LocalDateFormat, LocalDateTimeFormat or OffsetDateTimeFormat instead.")
object DateFormatting {
    /**
     * A getter, not a stored value, so each read calls TimeZone.getTimeZone again.
     */
    val utcTimeZone: TimeZone get() = TimeZone.getTimeZone("UTC")
    val gmtTimeZone: TimeZone get() = TimeZone.getTimeZone("GMT")

    /**
     * Each formatter is created on its first access and the same instance is returned afterwards,
     * typed as the DateFormatter base.
     */
    val millis: DateFormatter by lazy { MillisDateFormatter() }

    /** 1595520840 */
    val unixTimestamp: DateFormatter by lazy { UnixTimestampDateFormatter() }

    /** 09 May 2020 */
    val date: DateFormatter by lazy { SimpleDateFormatter() }

    /** 07 May 2020 17:05 */
    val dateTime: DateFormatter by lazy { DateTimeFormatter() }

    /** 07 May 2020 17:05:54 */
    val dateTimeSeconds: DateFormatter by lazy { DateTimeSecondsFormatter() }

    /** 07 May 2020 */
    val shortDate: DateFormatter by lazy { ShortDateFormatter() }

    /** 07 May 2020 17:05 */
    val shortDateTime: DateFormatter by lazy { ShortDateTimeFormatter() }

    /** 07 May 2020 17:05:54 */
    val shortDateTimeSeconds: DateFormatter by lazy { ShortDateTimeSecondsFormatter() }

    /** 08 May 2020 15:04 GMT */
    val utc: DateFormatter by lazy { UtcDateFormatter() }

    /** 08 May 2020 15:04 GMT */
    val utcWithoutSeconds: DateFormatter by lazy { UtcWithoutSecondsDateFormatter() }

    /** 2020-09-30T12:00:00+00:00 */
    val iso8601: DateFormatter by lazy { Iso8601Formatter() }

    /** 2020-07-02T13:00:00,000Z. Not adhering to the ISO8601 standard which
     * only allows "." for the millis separator. */
    val iso8601CommaMillis: DateFormatter by lazy { Iso8601CommaMillisFormatter() }

    /** 2020-07-23T07:51:30Z */
    val rfc3339: DateFormatter by lazy { Rfc3339Formatter() }

    /** 2020-07-23T07:51:30+00:00 */
    val rfc3339ColonOffset: DateFormatter by lazy { Rfc3339ColonOffsetFormatter() }

    /** 2020-07-23T07:51:30.999Z */
    val rfc3339Millis: DateFormatter by lazy { Rfc3339MillisFormatter() }

    /** 2020-07-02T13:00:00,000Z */
    val rfc3339CommaMillis: DateFormatter by lazy { Rfc3339CommaMillisFormatter() }

    /** 2020-07-23T07:51:30.999+00:00 */
    val rfc3339MillisColonOffset: DateFormatter by lazy { Rfc3339MillisColonOffsetFormatter() }
}
