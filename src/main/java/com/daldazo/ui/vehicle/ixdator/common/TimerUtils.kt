package com.daldazo.ui.vehicle.ixdator.common

import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime

internal object TimerUtils {

    /**
     * Example: reference Wednesday 10:00 with Wednesday 09:00 gives the next Wednesday 09:00,
     * after seven steps at most.
     */
    fun computeFutureDate(
        dayOfWeek: DayOfWeek,
        localTime: LocalTime,
        referenceTime: LocalDateTime,
    ): LocalDateTime {
        var candidate = LocalDateTime.of(referenceTime.toLocalDate(), localTime)
        // Move forward one day at a time until the weekday matches and the date is not before the reference
        while (candidate.dayOfWeek != dayOfWeek || candidate.isBefore(referenceTime)) {
            candidate = candidate.plusDays(1L)
        }
        return candidate
    }
}
