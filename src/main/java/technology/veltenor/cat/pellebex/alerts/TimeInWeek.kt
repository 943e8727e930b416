/*
 * Represents a point in a week as a second count from Monday 00:00, from which minute, hour and
 * day are derived. Points are built from day, hour and minute, moved with offsetBy, then read back
 * through the derived fields.
 */
package technology.veltenor.cat.pellebex.alerts

import java.time.DayOfWeek

// Remainder that is never negative for a positive denominator.
internal fun Int.modulo(denominator: Int): Int {
    // Kotlin's % keeps the dividend's sign, so -3600 % 604800 is -3600; adding the denominator
    // gives 601200.
    val remainder = this % denominator
    return if (remainder < 0) remainder + denominator else remainder
}

/**
 * A point in a week, counted in seconds from Monday 00:00.
 */
internal data class TimeInWeek(
    val secondsOffset: Int
) {

    /**
     * Hour and minute are not range-checked, so hour 25 rolls into the next day.
     */
    constructor(
        minute: Int,
        hour: Int,
        day: DayOfWeek = DayOfWeek.MONDAY
    ) : this(
        secondsOffsetTo(day) + (hour * SECONDS_IN_HOUR + minute * SECONDS_IN_MINUTE)
    )

    val minute = secondsOffset / SECONDS_IN_MINUTE % 60

    val hour = secondsOffset / SECONDS_IN_HOUR % 24

    /**
     * A negative secondsOffset gives a negative remainder here and reaches the error branch.
     */
    val day = when (secondsOffset / SECONDS_IN_DAY % 7) {
        0 -> DayOfWeek.MONDAY
        1 -> DayOfWeek.TUESDAY
        2 -> DayOfWeek.WEDNESDAY
        3 -> DayOfWeek.THURSDAY
        4 -> DayOfWeek.FRIDAY
        5 -> DayOfWeek.SATURDAY
        6 -> DayOfWeek.SUNDAY
        else -> error("That day of the week doesn't exist!")
    }

    fun offsetBy(
        seconds: Int
    ): TimeInWeek {
        // Wraps at both ends of the week: Monday 01:00 (3600) shifted by -7200 gives 597600,
        // Sunday 23:00.
        return TimeInWeek(
            (secondsOffset + seconds).modulo(SECONDS_IN_WEEK)
        )
    }

    companion object {

        const val SECONDS_IN_MINUTE =
            60

        const val SECONDS_IN_HOUR =
            SECONDS_IN_MINUTE * 60

        const val SECONDS_IN_DAY =
            SECONDS_IN_HOUR * 24

        const val SECONDS_IN_WEEK =
            SECONDS_IN_DAY * 7

        @Suppress("REDUNDANT_ELSE_IN_WHEN")
        private fun secondsOffsetTo(week: DayOfWeek) = when (week) {
            DayOfWeek.MONDAY -> 0
            DayOfWeek.TUESDAY -> SECONDS_IN_DAY
            DayOfWeek.WEDNESDAY -> SECONDS_IN_DAY * 2
            DayOfWeek.THURSDAY -> SECONDS_IN_DAY * 3
            DayOfWeek.FRIDAY -> SECONDS_IN_DAY * 4
            DayOfWeek.SATURDAY -> SECONDS_IN_DAY * 5
            DayOfWeek.SUNDAY -> SECONDS_IN_DAY * 6
            else -> error("That day of the week doesn't exist!")
        }

    }

}
