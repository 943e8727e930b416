/*
 * Maps between day-name strings and java.time.DayOfWeek values in both directions. The two
 * directions use different spellings: parsing expects lowercase names, while formatting returns
 * capitalised ones, so "Monday" from toStringValue is not matched when passed back in.
 */
package technology.veltenor.cat.pellebex.common

import java.time.DayOfWeek

/**
 * Each day is included if its exact lowercase name appears anywhere in the list, and matching is
 * case-sensitive. For example, ["Monday", "friday", "friday", "x"] gives {FRIDAY}. Unknown entries
 * and repeats add nothing, and an empty list gives an empty set.
 */
val List<String>.weekdaysFromDays: Set<DayOfWeek>
    get() {

        // setOfNotNull drops the null produced for each day that is not found.
        return setOfNotNull(
            if (this.contains("monday")) {
                DayOfWeek.MONDAY
            } else {
                null
            },
            if (this.contains("tuesday")) {
                DayOfWeek.TUESDAY
            } else {
                null
            },
            if (this.contains("wednesday")) {
                DayOfWeek.WEDNESDAY
            } else {
                null
            },
            if (this.contains("thursday")) {
                DayOfWeek.THURSDAY
            } else {
                null
            },
            if (this.contains("friday")) {
                DayOfWeek.FRIDAY
            } else {
                null
            },
            if (this.contains("saturday")) {
                DayOfWeek.SATURDAY
            } else {
                null
            },
            if (this.contains("sunday")) {
                DayOfWeek.SUNDAY
            } else {
                null
            }
        )
    }

/**
 * The when is exhaustive over the enum, so no else branch is needed.
 */
fun DayOfWeek.toStringValue(): String =
    when (this) {
        DayOfWeek.MONDAY -> "Monday"
        DayOfWeek.TUESDAY -> "Tuesday"
        DayOfWeek.WEDNESDAY -> "Wednesday"
        DayOfWeek.THURSDAY -> "Thursday"
        DayOfWeek.FRIDAY -> "Friday"
        DayOfWeek.SATURDAY -> "Saturday"
        DayOfWeek.SUNDAY -> "Sunday"
    }
