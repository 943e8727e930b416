/*
 * Models vehicle timers as a sealed hierarchy whose variants share an id, an enabled flag, an
 * optional zone offset and a Recurring or Single schedule. getNextDayOfWeek picks the day the
 * timer next runs on, getLocalStartTime shifts the start back by the offset, and hasPassed checks
 * both against the current clock. compareTo combines them, so its result depends on when it is
 * called.
 */
package com.daldazo.domain.models.vehicle.ixdator

import android.os.Parcelable
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import timber.log.Timber

@Serializable
sealed class IxdaTor : Parcelable, Comparable<IxdaTor> {

    abstract val id: Int

    abstract val isEnabled: Boolean

    /**
     * When null, the current time is read in the system default zone and start times are used
     * unshifted.
     */
    abstract val vehicleOffset: ZoneOffset?

    abstract val timer: Timer

    fun hasPassed(): Boolean {
        // Day values follow DayOfWeek.value, so the week runs Monday 1 to Sunday 7 and Sunday
        // counts as the last day.
        val (currentDayIndex, currentTime) = Instant.now()
            .atZone(vehicleOffset ?: ZoneId.systemDefault())
            .let { it.dayOfWeek.value to it.toLocalTime() }

        val timerDayIndex = getNextDayOfWeek(timer = timer)
        val timerStartTime = getLocalStartTime()
        // Thursday (4) against a Wednesday (3) timer counts as passed, while Monday (1) against it
        // does not.
        return currentDayIndex > timerDayIndex || (currentDayIndex == timerDayIndex && currentTime > timerStartTime)
    }

    fun getNextDayOfWeek(timer: Timer): Int {
        val (currentDayIndex, currentTime) = Instant.now()
            .atZone(vehicleOffset ?: ZoneId.systemDefault())
            .let { it.dayOfWeek.value to it.toLocalTime() }

        return when (timer) {
            is Timer.Recurring -> {
                val daysList = listOfNotNull(
                    DayOfWeek.SUNDAY.value.takeIf { timer.sundays },
                    DayOfWeek.MONDAY.value.takeIf { timer.mondays },
                    DayOfWeek.TUESDAY.value.takeIf { timer.tuesdays },
                    DayOfWeek.WEDNESDAY.value.takeIf { timer.wednesdays },
                    DayOfWeek.THURSDAY.value.takeIf { timer.thursdays },
                    DayOfWeek.FRIDAY.value.takeIf { timer.fridays },
                    DayOfWeek.SATURDAY.value.takeIf { timer.saturdays }
                )

                // Does the timer run on a selected day AND has the timer not passed the start time yet
                val selectedDayValue: Int? = daysList.firstOrNull { day ->
                    day == currentDayIndex && currentTime < timer.startTime
                }

                // was the first selected day after current day?
                val nextDayValue: Int? = daysList.filter { day -> day > currentDayIndex }.minOrNull()

                // was the first selected day on or before current day?
                val firstDayValue: Int? = daysList.filter { day -> day <= currentDayIndex }.minOrNull()

                // Today wins if it is selected and still before the unshifted start time.
                // Otherwise the nearest later selected day wins, else the smallest selected day,
                // which wraps into next week. On Saturday (6) with Monday and Friday selected, no
                // day is later, so Monday (1) is returned. With no day selected, the error is
                // logged and today is returned.
                selectedDayValue ?: nextDayValue ?: firstDayValue ?: currentDayIndex.also {
                    Timber.e(IllegalStateException("Recurring timer doesn't have selected day"))
                }
            }

            is Timer.Single -> {
                // The stored weekday is used without applying vehicleOffset.
                timer.startTime.dayOfWeek.value
            }
        }
    }

    /**
     * Subtracts the offset's seconds, and LocalTime wraps at midnight: 01:00 with offset +02:00
     * gives 23:00.
     */
    fun getLocalStartTime(): LocalTime {
        return when (timer) {
            is Timer.Recurring -> {
                // Without a known vehicle offset the stored start time is used unchanged.
                vehicleOffset?.let { zoneOffset ->
                    (timer as Timer.Recurring).startTime.minusSeconds(zoneOffset.totalSeconds.toLong())
                } ?: (timer as Timer.Recurring).startTime
            }

            is Timer.Single -> {
                vehicleOffset
                    ?.let { (timer as Timer.Single).startTime.toLocalTime().minusSeconds(it.totalSeconds.toLong()) }
                    ?: (timer as Timer.Single).startTime.toLocalTime()
            }
        }
    }

    /**
     * Timers not yet passed sort before passed ones. Within each group, they are ordered by next
     * day index, or by shifted start time when the days match.
     */
    override fun compareTo(other: IxdaTor): Int {
        val timerDayIndex = getNextDayOfWeek(timer = timer)
        val otherTimerDayIndex = getNextDayOfWeek(timer = other.timer)

        val timerPassed = hasPassed()
        val otherPassed = other.hasPassed()
        val bothPassed = (timerPassed && otherPassed)

        return if (timerDayIndex == otherTimerDayIndex) {
            // The when matches its subject against each branch value. With neither or both passed,
            // the subject equals bothPassed. With one passed, the subject is true and matches
            // whichever flag is true.
            when (timerPassed || otherPassed) {
                bothPassed -> getLocalStartTime().compareTo(other.getLocalStartTime())
                timerPassed -> 1
                otherPassed -> -1
                else -> getLocalStartTime().compareTo(other.getLocalStartTime())
            }
        } else {
            when (timerPassed || otherPassed) {
                bothPassed -> timerDayIndex.compareTo(otherTimerDayIndex)
                timerPassed -> 1
                otherPassed -> -1
                else -> timerDayIndex.compareTo(otherTimerDayIndex)
            }
        }
    }

    /**
     * Only this variant gives vehicleOffset a default of null.
     */
    @Serializable
    @Parcelize
    data class RdTimer(
        override val id: Int,
        override val isEnabled: Boolean,
        @Contextual
        override val vehicleOffset: ZoneOffset? = null,
        override val timer: Timer,
        val climatisation: Boolean,
        val charging: Boolean,
        val preferredChargingTimes: List<IxdaTorProfile.PreferredChargingTime>?,
    ) : IxdaTor()

    @Serializable
    @Parcelize
    data class ClimaTimer(
        override val id: Int,
        override val isEnabled: Boolean,
        @Contextual
        override val vehicleOffset: ZoneOffset?,
        @Contextual
        val timeInCar: OffsetDateTime? = null,
        override val timer: Timer,
    ) : IxdaTor()

    @Serializable
    @Parcelize
    data class TorneTo(
        override val id: Int,
        override val isEnabled: Boolean,
        @Contextual
        override val vehicleOffset: ZoneOffset?,
        override val timer: Timer,
        val climatisation: Boolean,
        val profileId: Int,
        val isPreferredTimesAvailable: Boolean,
    ) : IxdaTor()

    /**
     * Its vehicleOffset is non-null, so its start times are always shifted and the current time is
     * always read at that offset.
     */
    @Serializable
    @Parcelize
    data class DepartureProfileTimer(
        override val id: Int,
        override val isEnabled: Boolean,
        @Contextual
        override val vehicleOffset: ZoneOffset,
        override val timer: Timer,
        val profileId: Int?
    ) : IxdaTor()
}
