/*
 * Converts between the domain DepartureProfileLocation and the screen's
 * ChargingLocationViewState.Data. defaultLocation builds a fresh location, mapLocationToState
 * turns a location into view state, and mapStateToLocation copies the user's edits back onto the
 * location the state came from. Screen flags that the location does not hold come from the
 * caller's arguments.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
import java.time.LocalTime

object ChargingLocationViewStateMapper {

    /**
     * Builds a location for when none exists yet. It has full target charge, charging on,
     * climatisation off, the caller's maximum current, and one disabled preferred-time slot with
     * id 1. The name is a translated label formatted with the location id.
     */
    fun defaultLocation(
        departureProfileLocationId: Int,
        stringProvider: StringProvider,
        maxChargeCurrentValue: Int
    ): DepartureProfileLocation {
        return DepartureProfileLocation(
            id = departureProfileLocationId,
            name = stringProvider.string(
                R.string.departure_timer_subscreen_editcharginglocation_defaultlabel,
                departureProfileLocationId
            ),
            targetStateOfChargePercentage = 100,
            charging = true,
            climatisation = false,
            maxChargingCurrent = maxChargeCurrentValue,
            preferredChargingTimes = listOf(
                // Disabled overnight charging window from 22:00 to 06:00
                IxdaTorProfile.PreferredChargingTime(
                    1,
                    false,
                    null,
                    LocalTime.of(22, 0),
                    LocalTime.of(6, 0)
                )
            )
        )
    }

    /**
     * preferredTimesActive needs at least one enabled slot. A default location therefore maps to
     * false here, while isPreferredTimesAvailable is true. A null slot list gives false for both.
     */
    fun mapLocationToState(
        location: DepartureProfileLocation,
        isSaveVisible: Boolean = false,
        isSaveEnabled: Boolean = true,
        isPending: Boolean = false,
        isDeleteEnabled: Boolean = true,
        isDeleteVisible: Boolean = true
    ): ChargingLocationViewState.Data =
        ChargingLocationViewState.Data(
            isSaveVisible = isSaveVisible,
            isSaveEnabled = isSaveEnabled,
            title = R.string.departure_timer_subscreen_editcharginglocation_header,
            profileName = location.name,
            charging = location.charging,
            climatisation = location.climatisation,
            targetChargeLevel = location.targetStateOfChargePercentage.toFloat(),
            preferredTimesActive = location.preferredChargingTimes?.any { it.enabled } == true,
            isLoadingVisible = false,
            isDeleteEnabled = isDeleteEnabled,
            isDeleteVisible = isDeleteVisible,
            isPreferredTimesAvailable = location.preferredChargingTimes?.isNotEmpty() ?: false,
            isPending = isPending,
            maxChargingCurrent = location.maxChargingCurrent
        )

    /**
     * Returns null when location is null. toInt truncates, so a level of 79.9 is saved as 79. The
     * id and preferred times stay as they were in location.
     */
    fun mapStateToLocation(
        state: ChargingLocationViewState.Data,
        location: DepartureProfileLocation?
    ): DepartureProfileLocation? =
        location?.copy(
            name = state.profileName,
            targetStateOfChargePercentage = state.targetChargeLevel.toInt(),
            charging = state.charging,
            climatisation = state.climatisation,
            maxChargingCurrent = state.maxChargingCurrent
        )
}
