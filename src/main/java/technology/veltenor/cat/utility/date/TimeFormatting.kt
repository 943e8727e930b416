/*
 * Keeps one shared instance of each of four TimeFormatter subclasses. Each public property reads
 * the value of a Lazy, so a formatter is built on first use and the same object is returned every
 * time after that.
 */
package technology.veltenor.cat.utility.date

/**
 * A global storage for predefined [TimeFormatter]s.
 */
@Deprecated("Time is deprecated. Please use LocaleTimeFormat or OffsetTimeFormat instead.")
object TimeFormatting {

    /**
     * Returns [hourMinuteFormatter] internally.
     */
    val hourMinute: TimeFormatter
        get() = hourMinuteFormatter.value

    /**
     * Returns [hourMinuteSecondFormatter] internally.
     */
    val hourMinuteSecond: TimeFormatter
        get() = hourMinuteSecondFormatter.value

    /**
     * Returns [amPmHourMinuteFormatter] internally.
     */
    val amPmHourMinute: TimeFormatter
        get() = amPmHourMinuteFormatter.value

    /**
     * Returns [amPmHourMinuteSecondFormatter] internally.
     */
    val amPmHourMinuteSecond: TimeFormatter
        get() = amPmHourMinuteSecondFormatter.value

    /**
     * Kotlin's default lazy mode is synchronized, so threads racing on the first read still share
     * a single formatter.
     */
    private val hourMinuteFormatter = lazy { HourMinuteFormatter() }

    private val hourMinuteSecondFormatter = lazy { HourMinuteSecondFormatter() }

    private val amPmHourMinuteFormatter = lazy { AmPmHourMinuteFormatter() }

    private val amPmHourMinuteSecondFormatter = lazy { AmPmHourMinuteSecondFormatter() }
}
