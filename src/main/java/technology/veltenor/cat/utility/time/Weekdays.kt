package technology.veltenor.cat.utility.time

import java.time.DayOfWeek

/**
 * Returns true if this [Set] contains [DayOfWeek.SATURDAY] and
 * [DayOfWeek.SUNDAY].
 */
val Set<DayOfWeek>.weekendIncluded: Boolean
    get() = containsAll(listOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY))

/**
 * Returns true if this [Set] contains [DayOfWeek.MONDAY] to
 * [DayOfWeek.FRIDAY].
 */
val Set<DayOfWeek>.workdaysIncluded: Boolean
    get() = containsAll(
        listOf(
            DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY,
        ),
    )
