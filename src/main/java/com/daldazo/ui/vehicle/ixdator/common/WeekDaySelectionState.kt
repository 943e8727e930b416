/*
 * Holds which of the seven weekdays are switched on, as an immutable set of flags. The toggle
 * methods return changed copies instead of mutating, so callers must keep the returned value.
 * dayOfWeek and the companion's extension convert between a single java.time.DayOfWeek and a
 * one-day selection. Every companion preset is a getter, so each read builds a fresh instance, and
 * data-class equality still lets callers compare against them.
 */
package com.daldazo.ui.vehicle.ixdator.common

import java.time.DayOfWeek

data class WeekDaySelectionState(
    val isMondayEnabled: Boolean = false,
    val isTuesdayEnabled: Boolean = false,
    val isWednesdayEnabled: Boolean = false,
    val isThursdayEnabled: Boolean = false,
    val isFridayEnabled: Boolean = false,
    val isSaturdayEnabled: Boolean = false,
    val isSundayEnabled: Boolean = false,
) {
    /**
     * Returns the first enabled day, checking Sunday first and then Monday through Friday; if none
     * of those is set it falls back to SATURDAY. An empty selection therefore also yields
     * SATURDAY. Example: Monday and Friday on gives MONDAY, and Sunday plus Monday gives SUNDAY.
     */
    fun dayOfWeek(): DayOfWeek = when {
        this.isSundayEnabled -> DayOfWeek.SUNDAY
        this.isMondayEnabled -> DayOfWeek.MONDAY
        this.isTuesdayEnabled -> DayOfWeek.TUESDAY
        this.isWednesdayEnabled -> DayOfWeek.WEDNESDAY
        this.isThursdayEnabled -> DayOfWeek.THURSDAY
        this.isFridayEnabled -> DayOfWeek.FRIDAY
        else -> DayOfWeek.SATURDAY
    }

    /**
     * Counts the true flags, so the result runs from 0 (none) to 7 (everyday).
     */
    fun enabledDaysCount(): Int = listOf(
        isMondayEnabled,
        isTuesdayEnabled,
        isWednesdayEnabled,
        isThursdayEnabled,
        isFridayEnabled,
        isSaturdayEnabled,
        isSundayEnabled,
    ).count { it }

    /** A copy with that one day switched on or off; the other days stay as they are. */
    fun toggleMonday() = copy(isMondayEnabled = !isMondayEnabled)
    fun toggleTuesday() = copy(isTuesdayEnabled = !isTuesdayEnabled)
    fun toggleWednesday() = copy(isWednesdayEnabled = !isWednesdayEnabled)
    fun toggleThursday() = copy(isThursdayEnabled = !isThursdayEnabled)
    fun toggleFriday() = copy(isFridayEnabled = !isFridayEnabled)
    fun toggleSaturday() = copy(isSaturdayEnabled = !isSaturdayEnabled)
    fun toggleSunday() = copy(isSundayEnabled = !isSundayEnabled)

    companion object {
        val none
            get() = WeekDaySelectionState()
        val everyday
            get() = WeekDaySelectionState(
                isMondayEnabled = true,
                isTuesdayEnabled = true,
                isWednesdayEnabled = true,
                isThursdayEnabled = true,
                isFridayEnabled = true,
                isSaturdayEnabled = true,
                isSundayEnabled = true,
            )

        val mondayOnly
            get() = WeekDaySelectionState(
                isMondayEnabled = true,
            )

        val tuesdayOnly
            get() = WeekDaySelectionState(
                isTuesdayEnabled = true,
            )

        val wednesdayOnly
            get() = WeekDaySelectionState(
                isWednesdayEnabled = true,
            )

        val thursdayOnly
            get() = WeekDaySelectionState(
                isThursdayEnabled = true,
            )

        val fridayOnly
            get() = WeekDaySelectionState(
                isFridayEnabled = true,
            )

        val saturdayOnly
            get() = WeekDaySelectionState(
                isSaturdayEnabled = true,
            )

        val sundayOnly
            get() = WeekDaySelectionState(
                isSundayEnabled = true,
            )

        // Covers all seven enum values, so no else branch is needed. For every day,
        // d.toWeekdaySelectionState().dayOfWeek() returns d again. As a member of the companion,
        // it needs the companion in scope, through an import or with(WeekDaySelectionState).
        fun DayOfWeek.toWeekdaySelectionState(): WeekDaySelectionState = when (this) {
            DayOfWeek.MONDAY -> mondayOnly
            DayOfWeek.TUESDAY -> tuesdayOnly
            DayOfWeek.WEDNESDAY -> wednesdayOnly
            DayOfWeek.THURSDAY -> thursdayOnly
            DayOfWeek.FRIDAY -> fridayOnly
            DayOfWeek.SATURDAY -> saturdayOnly
            DayOfWeek.SUNDAY -> sundayOnly
        }
    }
}
