/*
 * Converts clima timers between the domain model and the form input used by the timer editor.
 * mapCyviVexToInput fills the form from an existing timer. mapInputToNewTimer builds a replacement
 * timer from the form, keeping the id, vehicle offset and local-time flag of the timer being
 * edited. isSetInPast checks a single-day form against the car's clock. No state is held, so the
 * calls can come in any order.
 */
package com.daldazo.ui.vehicle.ixdator.common

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor.ClimaTimer
import com.daldazo.domain.models.vehicle.ixdator.Timer
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.DayOfWeek.THURSDAY
import java.time.DayOfWeek.TUESDAY
import java.time.DayOfWeek.WEDNESDAY
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime

internal class ClimaTimersMapper {

    /**
     * A recurring timer always yields isEveryDayEnabled true, with its seven weekday flags copied
     * as they are. A single timer yields false and sets only the weekday its start date falls on:
     * a start on a Thursday at 07:15 gives hour 7, minute 15 and only isThursdayEnabled.
     */
    fun mapCyviVexToInput(input: ClimaTimer): ClimaTimersUserInput =
        when (val timer = input.timer) {
            is Timer.Recurring -> ClimaTimersUserInput(
                hour = timer.startTime.hour,
                minute = timer.startTime.minute,
                weekDaySelectionState = WeekDaySelectionState(
                    isMondayEnabled = timer.mondays,
                    isTuesdayEnabled = timer.tuesdays,
                    isWednesdayEnabled = timer.wednesdays,
                    isThursdayEnabled = timer.thursdays,
                    isFridayEnabled = timer.fridays,
                    isSaturdayEnabled = timer.saturdays,
                    isSundayEnabled = timer.sundays,
                ),
                isEveryDayEnabled = true
            )

            is Timer.Single -> ClimaTimersUserInput(
                hour = timer.startTime.hour,
                minute = timer.startTime.minute,
                weekDaySelectionState = WeekDaySelectionState(
                    isMondayEnabled = timer.startTime.dayOfWeek == MONDAY,
                    isTuesdayEnabled = timer.startTime.dayOfWeek == TUESDAY,
                    isWednesdayEnabled = timer.startTime.dayOfWeek == WEDNESDAY,
                    isThursdayEnabled = timer.startTime.dayOfWeek == THURSDAY,
                    isFridayEnabled = timer.startTime.dayOfWeek == FRIDAY,
                    isSaturdayEnabled = timer.startTime.dayOfWeek == SATURDAY,
                    isSundayEnabled = timer.startTime.dayOfWeek == SUNDAY,
                ),
                isEveryDayEnabled = false
            )
        }

    /**
     * referenceTime defaults to the device clock at the time of the call. Pass a fixed value to
     * get a repeatable date in the single-timer branch. LocalTime.of throws DateTimeException when
     * hour is outside 0..23 or minute is outside 0..59.
     */
    fun mapInputToNewTimer(
        input: ClimaTimersUserInput,
        origin: ClimaTimer,
        referenceTime: LocalDateTime = LocalDateTime.now()
    ): ClimaTimer =
        if (input.isEveryDayEnabled) {
            // Every-day input becomes a recurring timer with all seven days set, whatever the
            // weekday selection holds. True is passed as the second argument in both branches.
            ClimaTimer(
                origin.id,
                true,
                origin.vehicleOffset,
                timer = Timer.Recurring(
                    startTime = LocalTime.of(input.hour, input.minute),
                    isLocalVehicleTime = origin.timer.isLocalVehicleTime,
                    mondays = true,
                    tuesdays = true,
                    wednesdays = true,
                    thursdays = true,
                    fridays = true,
                    saturdays = true,
                    sundays = true
                )
            )
        } else {
            // Otherwise the single timer is dated at the first moment at or after referenceTime
            // that falls on the selected weekday at the chosen time. With referenceTime Wednesday
            // 10:00 and Monday 08:00 chosen, it lands five days later. With referenceTime Monday
            // 10:00, it skips a full week, because 08:00 that Monday is already past.
            ClimaTimer(
                origin.id,
                true,
                origin.vehicleOffset,
                timer = Timer.Single(
                    startTime = TimerUtils.computeFutureDate(
                        dayOfWeek = input.weekDaySelectionState.dayOfWeek(),
                        localTime = LocalTime.of(input.hour, input.minute),
                        referenceTime = referenceTime,
                    ),
                    isLocalVehicleTime = origin.timer.isLocalVehicleTime
                )
            )
        }

    /**
     * Only single-day input with isTouareg set can count as past; every-day input never does.
     */
    fun isSetInPast(input: ClimaTimersUserInput, timeInCar: OffsetDateTime?, isTouareg: Boolean): Boolean {
        if (!isTouareg || input.isEveryDayEnabled) {
            return false
        }

        val day = input.weekDaySelectionState.dayOfWeek()
        val time = LocalTime.of(input.hour, input.minute)
        // A missing car time, or a car clock on a different weekday from the selection, returns
        // false. So only a time earlier on that same day counts as past.
        val dateToCompare = timeInCar?.takeIf { it.dayOfWeek == day } ?: return false
        // Compares wall-clock times in the car's own offset. isAfter is strict, so a car time of
        // 09:30 with input 09:00 gives true, while input 09:30 gives false.
        return dateToCompare.toLocalTime().isAfter(time)
    }
}
