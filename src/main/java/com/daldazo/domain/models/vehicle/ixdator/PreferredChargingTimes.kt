/*
 * Models three ways to identify preferred charging times (a timer id, a profile location with its
 * own timer list, or a profile id alone) as Parcelable, serializable cases of one sealed type.
 */
package com.daldazo.domain.models.vehicle.ixdator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

sealed class PreferredChargingTimes : Parcelable {

    @Parcelize
    @Serializable
    data class OfRdt(
        val timerId: Int,
        val preferredChargingTimes: List<IxdaTorProfile.PreferredChargingTime>?
    ) : PreferredChargingTimes()

    /**
     * isNewProfileLocation defaults to false, so callers may omit it, and the timer list may be
     * null.
     */
    @Parcelize
    @Serializable
    data class OfProfileLocation(
        val isNewProfileLocation: Boolean = false,
        val locationId: Int,
        val departureProfilesTimers: List<IxdaTorProfile.PreferredChargingTime>?
    ) : PreferredChargingTimes()

    /**
     * Carries only the profile id, with no charging-time list.
     */
    @Parcelize
    @Serializable
    data class OfProfile(val profileId: Int) : PreferredChargingTimes()
}
