/*
 * Models a vehicle timer as either a one-off date and time or a time of day repeated on chosen
 * weekdays, usable as an Android Parcelable and through kotlinx.serialization; the contextual time
 * fields need a serializer registered in the serializers module at runtime.
 */
package com.daldazo.domain.models.vehicle.ixdator

import android.os.Parcelable
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Sealed, so a when over Timer is exhaustive with Single and Recurring.
 */
@Serializable
sealed class Timer : Parcelable {
    // True if the times are in local vehicle time
    abstract val isLocalVehicleTime: Boolean

    @Parcelize
    @Serializable
    data class Single(

        @Contextual
        val startTime: LocalDateTime,
        override val isLocalVehicleTime: Boolean = false
    ) : Timer()

    /**
     * The seven weekday flags are independent booleans, so any combination, including none, can be
     * stored.
     */
    @Parcelize
    @Serializable
    data class Recurring(

        @Contextual
        val startTime: LocalTime,
        override val isLocalVehicleTime: Boolean = false,
        val sundays: Boolean,
        val mondays: Boolean,
        val tuesdays: Boolean,
        val wednesdays: Boolean,
        val thursdays: Boolean,
        val fridays: Boolean,
        val saturdays: Boolean
    ) : Timer()
}
