package com.daldazo.domain.models.pois

import java.time.DayOfWeek
import java.time.LocalTime

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * from and till need a LocalTime serializer registered contextually in the format.
 */
@Serializable
data class OpeningHours(
    val dayOfWeek: DayOfWeek,
    @Contextual
    val from: LocalTime,
    @Contextual
    val till: LocalTime
) {
    companion object {
        /**
         * Opening hours of one day, or null when either time is unknown.
         */
        fun create(dayOfWeek: DayOfWeek, from: LocalTime?, till: LocalTime?): OpeningHours? =
            if (from != null && till != null) OpeningHours(dayOfWeek, from, till) else null
    }
}
