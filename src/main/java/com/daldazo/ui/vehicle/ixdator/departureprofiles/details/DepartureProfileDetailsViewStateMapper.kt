/*
 * Converts between a domain Timer and the departure-profile details screen state, in both
 * directions. toViewState reads the hour, minute and selected days from a Single or a Recurring
 * timer. toTimer builds a Recurring timer when repeat is on, and otherwise a Single timer anchored
 * to a concrete date-time.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.details

import com.daldazo.domain.models.vehicle.ixdator.Timer
import com.daldazo.ui.vehicle.ixdator.common.TimerUtils
import com.daldazo.ui.vehicle.ixdator.common.WeekDaySelectionState
import com.daldazo.ui.vehicle.ixdator.common.WeekDaySelectionState.Companion.toWeekdaySelectionState
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime

object DepartureProfileDetailsViewStateMapper {

    /**
     * For a Single timer, only the weekday of its start date is marked, so the screen shows
     * exactly one selected day. For a Recurring timer, every weekday flag is copied across.
     * isRepeatEnabled records which subtype the state came from, and toTimer uses it to pick the
     * subtype again.
     */
    internal fun toViewState(
        timer: Timer,
        selectedLocationId: Int? = null,
        isPending: Boolean = false,
    ) = DepartureProfileDetailsViewState(
        hour = when (timer) {
            is Timer.Single -> timer.startTime.hour
            is Timer.Recurring -> timer.startTime.hour
        },
        minute = when (timer) {
            is Timer.Single -> timer.startTime.minute
            is Timer.Recurring -> timer.startTime.minute
        },
        weekdaySelection = when (timer) {
            is Timer.Single -> timer.startTime.dayOfWeek.toWeekdaySelectionState()
            is Timer.Recurring -> WeekDaySelectionState(
                    isMondayEnabled = timer.mondays,
                    isTuesdayEnabled = timer.tuesdays,
                    isWednesdayEnabled = timer.wednesdays,
                    isThursdayEnabled = timer.thursdays,
                    isFridayEnabled = timer.fridays,
                    isSaturdayEnabled = timer.saturdays,
                    isSundayEnabled = timer.sundays,
                )
        },
        isRepeatEnabled = timer is Timer.Recurring,
        selectedLocationId = selectedLocationId,
        isPending = isPending,
    )

    /**
     * The default reference is the current local date-time at the system's current UTC offset;
     * passing one explicitly makes the result reproducible. LocalTime.of throws DateTimeException
     * if hour is outside 0..23 or minute is outside 0..59.
     */
    internal fun toTimer(
        viewState: DepartureProfileDetailsViewState,
        referenceTime: LocalDateTime = LocalDateTime.now(OffsetDateTime.now().offset)
    ) = if (viewState.isRepeatEnabled) {
        Timer.Recurring(
            startTime = LocalTime.of(viewState.hour, viewState.minute),
            sundays = viewState.weekdaySelection.isSundayEnabled,
            mondays = viewState.weekdaySelection.isMondayEnabled,
            tuesdays = viewState.weekdaySelection.isTuesdayEnabled,
            wednesdays = viewState.weekdaySelection.isWednesdayEnabled,
            thursdays = viewState.weekdaySelection.isThursdayEnabled,
            fridays = viewState.weekdaySelection.isFridayEnabled,
            saturdays = viewState.weekdaySelection.isSaturdayEnabled,
        )
    } else {
        // TimerUtils.computeFutureDate receives the selected weekday, the chosen time and the
        // reference time, and supplies the full start date-time of the Single timer.
        Timer.Single(
            startTime = TimerUtils.computeFutureDate(
                dayOfWeek = viewState.weekdaySelection.dayOfWeek(),
                localTime = LocalTime.of(viewState.hour, viewState.minute),
                referenceTime = referenceTime
            ),
        )
    }
}
