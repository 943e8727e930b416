/*
 * Turns a Timer into display strings: a start time and a day label, with all text taken from the
 * injected StringProvider. Recurring timers are summed up as every day, weekdays or weekend when
 * their day flags match exactly; otherwise the selected days are listed. Single timers show the
 * weekday of their start. An auxiliary-heating variant replaces the every-day label with today or
 * tomorrow, depending on whether the start time is still ahead of the current clock.
 */
package com.daldazo.ui.vehicle.ixdator.main

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.ixdator.Timer
import java.time.DayOfWeek
import java.time.LocalDateTime

class TimerMapper(
    internal val stringProvider: StringProvider
) {
    /**
     * Both branches use the shared HH:mm formatter, so only hour and minute are shown; a start at
     * 7:05 gives 07:05 for either timer kind.
     */
    fun mapToTime(timer: Timer): String {
        return when (timer) {
            is Timer.Recurring -> timeFormatter.format(timer.startTime)
            is Timer.Single -> timeFormatter.format(timer.startTime)
        }
    }

    /**
     * Order matters: the all-days check runs first. The weekdays label requires Saturday and
     * Sunday to be off, so Monday to Saturday falls through to the day list.
     */
    fun mapToDays(timer: Timer): String {
        return when (timer) {
            is Timer.Recurring -> {
                if (timer.allDaysSelected()) {
                    stringProvider.string(R.string.departure_timer_subscreen_every_day)
                } else if (timer.mondays && timer.tuesdays && timer.wednesdays && timer.thursdays && timer.fridays && !timer.saturdays && !timer.sundays) {
                    stringProvider.string(R.string.departure_timer_subscreen_weekdays)
                } else if (timer.sundays && timer.saturdays && !timer.mondays && !timer.tuesdays && !timer.wednesdays && !timer.thursdays && !timer.fridays) {
                    stringProvider.string(R.string.departure_timer_subscreen_weekend)
                } else {
                    // Example: Monday and Wednesday give their two short labels joined by a comma
                    // and a space.
                    timer.recurringDaysLabel()
                }
            }
            is Timer.Single -> {
                timer.singleTimerDayLabel()
            }
        }
    }

    fun mapAuxiliaryHeatingTimerToDays(timer: Timer): String {
        return when (timer) {
            is Timer.Recurring -> {
                if (timer.allDaysSelected()) {
                    // Uses the system clock and default time zone, so the label can change with
                    // the moment it is computed.
                    val currentDate = LocalDateTime.now()
                    // Example: start 08:00 and now 07:30 gives today; at exactly 08:00 isAfter is
                    // false, so it gives tomorrow.
                    if (LocalDateTime.of(
                            currentDate.toLocalDate(),
                            timer.startTime
                        ).isAfter(currentDate)
                    ) {
                        stringProvider.string(R.string.weekday_today_label)
                    } else {
                        stringProvider.string(R.string.weekday_tomorrow_label)
                    }
                } else {
                    // No weekdays or weekend shortcut here; every partial pattern is listed day by
                    // day.
                    timer.recurringDaysLabel()
                }
            }
            is Timer.Single -> {
                timer.singleTimerDayLabel()
            }
        }
    }

    /**
     * Collects short and full labels in Monday-to-Sunday order, so the output order never depends
     * on how the flags were set.
     */
    private fun Timer.Recurring.recurringDaysLabel(): String {
        val daysList: MutableList<Pair<Int, Int>> = mutableListOf()

        if (this.mondays) daysList += Pair(
            R.string.departure_timer_subscreen_mon,
            R.string.weekday_monday
        )
        if (this.tuesdays) daysList += Pair(
            R.string.departure_timer_subscreen_tue,
            R.string.weekday_tuesday
        )
        if (this.wednesdays) daysList += Pair(
            R.string.departure_timer_subscreen_wed,
            R.string.weekday_wednesday
        )
        if (this.thursdays) daysList += Pair(
            R.string.departure_timer_subscreen_thu,
            R.string.weekday_thursday
        )
        if (this.fridays) daysList += Pair(
            R.string.departure_timer_subscreen_fri,
            R.string.weekday_friday
        )
        if (this.saturdays) daysList += Pair(
            R.string.departure_timer_subscreen_sat,
            R.string.weekday_saturday
        )
        if (this.sundays) daysList += Pair(
            R.string.departure_timer_subscreen_sun,
            R.string.weekday_sunday
        )

        // A single day shows its full name; two or more show the short labels, for example Tuesday
        // alone versus the short Tuesday and Friday labels joined.
        return if (daysList.size == 1) {
            stringProvider.string(daysList.first().second)
        } else {
            daysList.joinToString(", ") { stringProvider.string(it.first) }
        }
    }

    private fun Timer.Single.singleTimerDayLabel(): String {
        // The weekday comes from the start date-time itself, not from the current date.
        return when (DayOfWeek.from(startTime)) {
            DayOfWeek.MONDAY -> stringProvider.string(R.string.weekday_monday)
            DayOfWeek.TUESDAY -> stringProvider.string(R.string.weekday_tuesday)
            DayOfWeek.WEDNESDAY -> stringProvider.string(R.string.weekday_wednesday)
            DayOfWeek.THURSDAY -> stringProvider.string(R.string.weekday_thursday)
            DayOfWeek.FRIDAY -> stringProvider.string(R.string.weekday_friday)
            DayOfWeek.SATURDAY -> stringProvider.string(R.string.weekday_saturday)
            DayOfWeek.SUNDAY -> stringProvider.string(R.string.weekday_sunday)
            else -> stringProvider.string(R.string.weekday_sunday)
        }
    }

    private fun Timer.Recurring.allDaysSelected(): Boolean {
        return mondays && tuesdays && wednesdays && thursdays && fridays && saturdays && sundays
    }
}
