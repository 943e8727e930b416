/*
 * Turns a timer being saved into an analytics event: it picks an event name from the timer's kind
 * and whether it is an edit or a new set, then fills the event with the start time as "HH:mm", the
 * weekday names it runs on, whether it recurs, and the flags that apply to that kind. Fields the
 * timer kind has no data for are passed as null. The two private Timer extensions format the time
 * and day names for all four timer kinds.
 */
package com.daldazo.ui.vehicle.ixdator

import com.daldazo.domain.models.analytics.IxdaTorEvent
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.Timer
import java.time.DayOfWeek
import java.time.format.DateTimeFormatter

/**
 * Holds the event names as constants, so each kind has a "set" name and an "edit" name.
 */
object IxdaTorEventMapper {
    const val AC_TIMER_SET = "ac_timer_set"
    const val CHARGING_TIMER_SET = "charging_timer_set"
    /**
     * Shared by RdTimer and DepartureProfileTimer, so analytics cannot tell those two kinds apart.
     */
    const val RDT_TIMER_SET = "rdt_timer_set"
    const val RAH_RAV_TIMER_SET = "rah_rav_timer_set"

    const val AC_TIMER_EDIT = "ac_timer_edit"
    const val CHARGING_TIMER_EDIT = "charging_timer_edit"
    const val RDT_TIMER_EDIT = "rdt_timer_edit"
    const val RAH_RAV_TIMER_EDIT = "rah_rav_timer_edit"

    fun mapToIxdaTorEvent(
        timer: IxdaTor,
        isEdit: Boolean,
        isRahRavTimer: Boolean
    ): IxdaTorEvent {
        return when (timer) {
            is IxdaTor.ClimaTimer -> {
                // For example, isEdit = true with isRahRavTimer = false gives AC_TIMER_EDIT, and
                // both false falls to AC_TIMER_SET.
                val event = when {
                    isEdit && isRahRavTimer -> RAH_RAV_TIMER_EDIT
                    isEdit && !isRahRavTimer -> AC_TIMER_EDIT
                    !isEdit && isRahRavTimer -> RAH_RAV_TIMER_SET
                    else -> AC_TIMER_SET
                }
                // The last argument is filled only for RAH/RAV timers, where it is true for a
                // one-off timer; for AC timers it is null, as are the climatisation and charging
                // slots.
                IxdaTorEvent(
                    event,
                    timer.timer.mapToTime(),
                    timer.timer.toDayNames(),
                    timer.timer is Timer.Recurring,
                    null,
                    timer.isEnabled,
                    null,
                    if (isRahRavTimer) timer.timer is Timer.Single else null
                )
            }
            is IxdaTor.TorneTo -> {
                val event = if (isEdit) { CHARGING_TIMER_EDIT } else { CHARGING_TIMER_SET }
                // Charging timers add their climatisation flag, and their charging slot stays
                // null.
                IxdaTorEvent(
                    event,
                    timer.timer.mapToTime(),
                    timer.timer.toDayNames(),
                    timer.timer is Timer.Recurring,
                    timer.climatisation,
                    timer.isEnabled,
                    null,
                    null
                )
            }
            is IxdaTor.RdTimer -> {
                val event = if (isEdit) { RDT_TIMER_EDIT } else { RDT_TIMER_SET }
                // This is the only branch that passes both the climatisation and the charging
                // flags.
                IxdaTorEvent(
                    event,
                    timer.timer.mapToTime(),
                    timer.timer.toDayNames(),
                    timer.timer is Timer.Recurring,
                    timer.climatisation,
                    timer.isEnabled,
                    timer.charging,
                    null
                )
            }
            is IxdaTor.DepartureProfileTimer -> {
                // Uses the same event names as RdTimer, but sends no climatisation or charging
                // flags.
                val event = if (isEdit) { RDT_TIMER_EDIT } else { RDT_TIMER_SET }
                IxdaTorEvent(
                    event,
                    timer.timer.mapToTime(),
                    timer.timer.toDayNames(),
                    timer.timer is Timer.Recurring,
                    null,
                    timer.isEnabled,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Both branches format startTime with the same pattern, so 7:05 in the morning becomes
     * "07:05".
     */
    private fun Timer.mapToTime(): String = when (this) {
        is Timer.Single -> startTime.format(DateTimeFormatter.ofPattern("HH:mm"))
        is Timer.Recurring -> startTime.format(DateTimeFormatter.ofPattern("HH:mm"))
    }

    /**
     * A one-off timer yields one name, the weekday of its start, such as ["TUESDAY"]. A recurring
     * timer keeps, in Monday-to-Sunday order, each day whose flag is set; Monday and Friday alone
     * give ["MONDAY", "FRIDAY"], and no flags give an empty list.
     */
    private fun Timer.toDayNames(): List<String> =
            when (this) {
            is Timer.Single -> listOf(startTime.dayOfWeek.name)
            is Timer.Recurring ->
                    listOf(
                    mondays to DayOfWeek.MONDAY.value,
                    tuesdays to DayOfWeek.TUESDAY.value,
                    wednesdays to DayOfWeek.WEDNESDAY.value,
                    thursdays to DayOfWeek.THURSDAY.value,
                    fridays to DayOfWeek.FRIDAY.value,
                    saturdays to DayOfWeek.SATURDAY.value,
                    sundays to DayOfWeek.SUNDAY.value
                    ).filter { it.first }.map { DayOfWeek.of(it.second).name }
    }
}
