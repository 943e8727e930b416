/*
 * Converts the IxdaTor timer variants into the edit screen's ViewState and back again. map reads a
 * timer's start time and weekday data into hour, minute and day flags, and sets visibility flags
 * per variant. The mapRdTimer, mapTorneTo and mapClimaTimer methods rebuild a timer from the
 * edited state. They copy the fields the screen does not edit from the origin object. A repeating
 * state becomes a Timer.Recurring; otherwise a single weekday is picked and resolved against a
 * reference time into a Timer.Single.
 */
package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.Timer
import com.daldazo.ui.vehicle.ixdator.common.TimerUtils
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime

object ViewStateMapper {

    /**
     * Each variant branches again on Recurring versus Single, and both branches get the same
     * flags. TorneTo and RdTimer show the selection and air-conditioning controls, but only
     * RdTimer shows charging and takes its charging and preferred-time flags from the timer.
     * ClimaTimer passes false everywhere, so it hides those controls and reports air conditioning
     * as off.
     */
    fun map(input: IxdaTor): ViewState = when (input) {
        is IxdaTor.TorneTo ->
            when (val timer = input.timer) {
                is Timer.Recurring -> timer
                    .recurringToViewState(
                        electricTimer = true,
                        chargingEnabled = false,
                        rdTimer = false,
                        hasEnabledChargingTime = false,
                        preferredTimesActive = input.isPreferredTimesAvailable,
                        vehicleTimer = true,
                        airConditioningEnabled = input.climatisation
                    )

                is Timer.Single -> timer
                    .singleToViewState(
                        electricTimer = true,
                        chargingEnabled = false,
                        rdTimer = false,
                        hasEnabledChargingTime = false,
                        preferredTimesActive = input.isPreferredTimesAvailable,
                        vehicleTimer = true,
                        airConditioningEnabled = input.climatisation
                    )
            }

        is IxdaTor.ClimaTimer -> when (val timer = input.timer) {
            is Timer.Recurring -> timer
                .recurringToViewState(
                    electricTimer = false,
                    chargingEnabled = false,
                    rdTimer = false,
                    hasEnabledChargingTime = false,
                    preferredTimesActive = false,
                    vehicleTimer = false,
                    airConditioningEnabled = false
                )

            is Timer.Single -> timer
                .singleToViewState(
                    electricTimer = false,
                    chargingEnabled = false,
                    rdTimer = false,
                    hasEnabledChargingTime = false,
                    preferredTimesActive = false,
                    vehicleTimer = false,
                    airConditioningEnabled = false
                )
        }

        is IxdaTor.DepartureProfileTimer -> throw IllegalStateException("Not implemented")
        is IxdaTor.RdTimer ->
            when (val timer = input.timer) {
                is Timer.Recurring -> timer
                    .recurringToViewState(
                        electricTimer = true,
                        chargingEnabled = input.charging,
                        rdTimer = true,
                        hasEnabledChargingTime = input.hasEnabledChargingTime(),
                        preferredTimesActive = input.preferredChargingTimes != null,
                        vehicleTimer = true,
                        airConditioningEnabled = input.climatisation
                    )

                is Timer.Single -> timer
                    .singleToViewState(
                        electricTimer = true,
                        chargingEnabled = input.charging,
                        rdTimer = true,
                        hasEnabledChargingTime = input.hasEnabledChargingTime(),
                        preferredTimesActive = input.preferredChargingTimes != null,
                        vehicleTimer = true,
                        airConditioningEnabled = input.climatisation
                    )
            }
    }

    /**
     * The result is always enabled. It keeps the origin's id, preferredChargingTimes and
     * isLocalVehicleTime, while the schedule, climatisation and charging come from the edited
     * state. referenceTime only matters when repeat is off, and a fixed value gives repeatable
     * output.
     */
    fun mapRdTimer(
        input: ViewState,
        origin: IxdaTor.RdTimer,
        referenceTime: LocalDateTime = LocalDateTime.now()
    ): IxdaTor.RdTimer = IxdaTor.RdTimer(
        id = origin.id,
        isEnabled = true,
        timer = toTimer(input, referenceTime, origin.timer.isLocalVehicleTime),
        climatisation = input.isAirConditioningEnabled,
        charging = input.isChargingEnabled,
        preferredChargingTimes = origin.preferredChargingTimes
    )

    /**
     * The result is always enabled. It takes the schedule and climatisation from the state, and
     * copies id, vehicleOffset, profileId, isPreferredTimesAvailable and isLocalVehicleTime from
     * the origin.
     */
    fun mapTorneTo(
        input: ViewState,
        origin: IxdaTor.TorneTo,
        referenceTime: LocalDateTime = LocalDateTime.now()
    ): IxdaTor.TorneTo = IxdaTor.TorneTo(
        id = origin.id,
        isEnabled = true,
        vehicleOffset = origin.vehicleOffset,
        timer = toTimer(input, referenceTime, origin.timer.isLocalVehicleTime),
        climatisation = input.isAirConditioningEnabled,
        profileId = origin.profileId,
        isPreferredTimesAvailable = origin.isPreferredTimesAvailable
    )

    /**
     * It builds the same Recurring or Single timer as toTimer, inline. It keeps the origin's id,
     * vehicleOffset, timeInCar and isLocalVehicleTime, and sets isEnabled to true.
     */
    fun mapClimaTimer(
        input: ViewState,
        origin: IxdaTor.ClimaTimer,
        referenceTime: LocalDateTime = LocalDateTime.now()
    ): IxdaTor.ClimaTimer = if (input.isRepeatEnabled) IxdaTor.ClimaTimer(
        id = origin.id,
        isEnabled = true,
        vehicleOffset = origin.vehicleOffset,
        timeInCar = origin.timeInCar,
        timer = Timer.Recurring(
            startTime = LocalTime.of(input.hour, input.minute),
            isLocalVehicleTime = origin.timer.isLocalVehicleTime,
            sundays = input.isSundayEnabled,
            mondays = input.isMondayEnabled,
            tuesdays = input.isTuesdayEnabled,
            wednesdays = input.isWednesdayEnabled,
            thursdays = input.isThursdayEnabled,
            fridays = input.isFridayEnabled,
            saturdays = input.isSaturdayEnabled
        )
    ) else IxdaTor.ClimaTimer(
        id = origin.id,
        isEnabled = true,
        vehicleOffset = origin.vehicleOffset,
        timeInCar = origin.timeInCar,
        timer = Timer.Single(
            startTime = TimerUtils.computeFutureDate(
                firstEnabledDay(input),
                LocalTime.of(input.hour, input.minute),
                referenceTime
            ),
            isLocalVehicleTime = origin.timer.isLocalVehicleTime
        )
    )

    /**
     * LocalTime.of throws a DateTimeException when hour is outside 0..23 or minute outside 0..59,
     * so the state must hold valid values. The localVehicleTime flag passes through unchanged in
     * both branches.
     */
    private fun toTimer(
        state: ViewState,
        time: LocalDateTime,
        localVehicleTime: Boolean
    ) = if (state.isRepeatEnabled) {
        // The seven day flags are copied one to one, so a recurring timer can keep any set of
        // days, including none.
        Timer.Recurring(
            startTime = LocalTime.of(state.hour, state.minute),
            isLocalVehicleTime = localVehicleTime,
            sundays = state.isSundayEnabled,
            mondays = state.isMondayEnabled,
            tuesdays = state.isTuesdayEnabled,
            wednesdays = state.isWednesdayEnabled,
            thursdays = state.isThursdayEnabled,
            fridays = state.isFridayEnabled,
            saturdays = state.isSaturdayEnabled
        )
    } else Timer.Single(
        startTime = TimerUtils.computeFutureDate(
            firstEnabledDay(state),
            LocalTime.of(state.hour, state.minute),
            time
        ),
        isLocalVehicleTime = localVehicleTime
    )

    /**
     * The parameter named preferredTimesActive feeds isPreferredTimesAvailable, and
     * hasEnabledChargingTime feeds isPreferredTimesActive, so callers must pass them in that
     * crossed order. isRepeatEnabled is always true here.
     */
    private fun Timer.Recurring.recurringToViewState(
        electricTimer: Boolean,
        chargingEnabled: Boolean,
        rdTimer: Boolean,
        hasEnabledChargingTime: Boolean,
        preferredTimesActive: Boolean,
        vehicleTimer: Boolean,
        airConditioningEnabled: Boolean
    ): ViewState = ViewState(
        hour = startTime.hour,
        minute = startTime.minute,
        isMondayEnabled = mondays,
        isTuesdayEnabled = tuesdays,
        isWednesdayEnabled = wednesdays,
        isThursdayEnabled = thursdays,
        isFridayEnabled = fridays,
        isSaturdayEnabled = saturdays,
        isSundayEnabled = sundays,
        isRepeatEnabled = true,
        // Repeat shows unless the view model's repeat-visibility check hides it.
        isRepeatVisible = true,
        isSelectionVisible = electricTimer,
        isChargingVisible = rdTimer,
        isChargingEnabled = chargingEnabled,
        isPreferredTimesActive = hasEnabledChargingTime,
        isPreferredTimesAvailable = preferredTimesActive,
        isAirConditioningEnabled = airConditioningEnabled,
        isAirConditioningVisible = vehicleTimer
    )

    /**
     * The day flags are derived from the date, so at most one is true. For example, a start on a
     * Wednesday at 07:30 gives hour 7, minute 30 and only isWednesdayEnabled set. When saved
     * again, firstEnabledDay picks Wednesday back out.
     */
    private fun Timer.Single.singleToViewState(
        electricTimer: Boolean,
        chargingEnabled: Boolean,
        rdTimer: Boolean,
        hasEnabledChargingTime: Boolean,
        preferredTimesActive: Boolean,
        vehicleTimer: Boolean,
        airConditioningEnabled: Boolean
    ): ViewState = ViewState(
        hour = startTime.hour,
        minute = startTime.minute,
        isMondayEnabled = startTime.dayOfWeek == DayOfWeek.MONDAY,
        isTuesdayEnabled = startTime.dayOfWeek == DayOfWeek.TUESDAY,
        isWednesdayEnabled = startTime.dayOfWeek == DayOfWeek.WEDNESDAY,
        isThursdayEnabled = startTime.dayOfWeek == DayOfWeek.THURSDAY,
        isFridayEnabled = startTime.dayOfWeek == DayOfWeek.FRIDAY,
        isSaturdayEnabled = startTime.dayOfWeek == DayOfWeek.SATURDAY,
        isSundayEnabled = startTime.dayOfWeek == DayOfWeek.SUNDAY,
        isRepeatEnabled = false,
        // Repeat shows unless the view model's repeat-visibility check hides it.
        isRepeatVisible = true,
        isSelectionVisible = electricTimer,
        isChargingVisible = rdTimer,
        isChargingEnabled = chargingEnabled,
        isPreferredTimesActive = hasEnabledChargingTime,
        isPreferredTimesAvailable = preferredTimesActive,
        isAirConditioningEnabled = airConditioningEnabled,
        isAirConditioningVisible = vehicleTimer
    )

    /**
     * A null list gives false. Otherwise the result is true only if at least one entry's enabled
     * equals true.
     */
    private fun IxdaTor.RdTimer.hasEnabledChargingTime(): Boolean =
        preferredChargingTimes?.any { it.enabled == true } == true

    /**
     * Picks the single weekday for a non-repeating timer by checking days from Sunday through
     * Friday in that order.
     */
    private fun firstEnabledDay(state: ViewState): DayOfWeek {
        // Sunday is checked first, so a state with Sunday and Monday set resolves to Sunday.
        // Monday and Friday set resolves to Monday.
        if (state.isSundayEnabled) return DayOfWeek.SUNDAY
        if (state.isMondayEnabled) return DayOfWeek.MONDAY
        if (state.isTuesdayEnabled) return DayOfWeek.TUESDAY
        if (state.isWednesdayEnabled) return DayOfWeek.WEDNESDAY
        if (state.isThursdayEnabled) return DayOfWeek.THURSDAY
        if (state.isFridayEnabled) return DayOfWeek.FRIDAY
        // This is reached when Saturday alone is set, and also when no day is set at all, so an
        // empty selection becomes Saturday.
        return DayOfWeek.SATURDAY
    }

    /**
     * This gives only the time of day. A Single timer loses its date and weekday, so a Wednesday
     * 07:30 start becomes 07:30.
     */
    fun mapTime(climatisationTimer: Timer): LocalTime = when (climatisationTimer) {
        is Timer.Recurring -> climatisationTimer.startTime
        is Timer.Single -> climatisationTimer.startTime.toLocalTime()
    }
}
