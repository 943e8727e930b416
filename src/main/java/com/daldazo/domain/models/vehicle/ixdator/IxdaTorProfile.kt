package com.daldazo.domain.models.vehicle.ixdator

import android.os.Parcelable
import java.time.LocalTime
import java.time.ZoneOffset
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * A set of timers of the vehicle together with their charging settings: the charging profiles,
 * the departure profiles or the remote departure timers.
 */
@Serializable
sealed class IxdaTorProfile : Parcelable {

    abstract val minimumStateOfChargePercentage: Int?

    /**
     * A charging location with its own charge settings and timers. [isActive] marks the profile
     * the vehicle currently uses.
     */
    @Serializable
    @Parcelize
    data class ChargingTimersProfile(
        val id: Int,
        val name: String,
        val maxChargingCurrent: String,
        override val minimumStateOfChargePercentage: Int?,
        val targetStateOfChargePercentage: Int?,
        val options: Options?,
        val preferredChargingTimes: List<PreferredChargingTime>?,
        val isActive: Boolean,
        val timers: List<IxdaTor.TorneTo>,
    ) : IxdaTorProfile() {

        @Serializable
        @Parcelize
        data class Options(
            val autoUnlockPlugWhenCharged: String,
        ) : Parcelable
    }

    /**
     * Departure timers and the charging locations they refer to. [isPending] is true while a
     * change is not yet confirmed by the vehicle. [enabled] is true once departure profiles were
     * switched on by a change sent from the app.
     */
    @Serializable
    @Parcelize
    data class DepartureProfilesTimers(
        override val minimumStateOfChargePercentage: Int?,
        val timers: List<IxdaTor.DepartureProfileTimer>,
        val profiles: List<DepartureProfileLocation>,
        val isPending: Boolean = false,
        val enabled: Boolean = false,
    ) : IxdaTorProfile() {

        @Serializable
        @Parcelize
        data class DepartureProfileLocation(
            val id: Int,
            val name: String,
            val targetStateOfChargePercentage: Int,
            val climatisation: Boolean,
            val charging: Boolean,
            val maxChargingCurrent: Int,
            val preferredChargingTimes: List<PreferredChargingTime>?,
            val isPending: Boolean = false,
        ) : Parcelable

        /**
         * A location that is being added or deleted by the request [requestId].
         */
        @Serializable
        @Parcelize
        data class PendingDepartureProfileLocation(
            val departureProfileLocation: DepartureProfileLocation,
            val action: Action,
            val requestId: String,
        ) : Parcelable {

            enum class Action { Add, Delete }
        }
    }

    /**
     * Remote departure timers. [heaterSource] is the heater source string of the auxiliary
     * heating, if the vehicle sends one.
     */
    @Serializable
    @Parcelize
    data class RemoteIxdaTorProfile(
        override val minimumStateOfChargePercentage: Int?,
        val timers: List<IxdaTor.RdTimer>,
        val heaterSource: String?,
    ) : IxdaTorProfile()

    /**
     * A time window in which charging is preferred. Times are in vehicle time when
     * [vehicleOffset] is null, and in device time otherwise.
     */
    @Serializable
    @Parcelize
    data class PreferredChargingTime(
        val id: Int,
        val enabled: Boolean,
        @Contextual
        val vehicleOffset: ZoneOffset?,
        @Contextual
        val startTime: LocalTime?,
        @Contextual
        val endTime: LocalTime?,
    ) : Parcelable

    enum class Weekday { Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday }
}
