/*
 * Merges the saved charging locations with pending, not yet confirmed changes into the list the UI
 * shows. Pending deletions remove saved entries by id first. Pending additions are then appended,
 * marked isPending, but only when no entry with the same id is left.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.PendingDepartureProfileLocation

object ChargingLocationMapper {
    fun map(
        departureProfiles: List<DepartureProfileLocation>?,
        pendingDepartureProfilesLocation: List<PendingDepartureProfileLocation>?
    ): List<DepartureProfileLocation> {
        // The input is copied into a new list, so the caller's list is not changed; a null list
        // counts as empty.
        val departureProfileLocationList = departureProfiles?.toMutableList() ?: mutableListOf()

        // Every saved entry whose id matches a pending Delete is removed.
        pendingDepartureProfilesLocation?.filter { it.action == PendingDepartureProfileLocation.Action.Delete }
            ?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEach { location ->
                        departureProfileLocationList.removeIf { it.id == location.departureProfileLocation.id }
                    }
                }
            }

        // The duplicate check runs against the list after deletions. For example, saved [1,2] with
        // Delete 2, Add 2 and Add 3 gives [1, 2 pending, 3 pending]. Actions other than Delete and
        // Add are ignored.
        pendingDepartureProfilesLocation?.filter {
            it.action == PendingDepartureProfileLocation.Action.Add && departureProfileLocationList.none { savedLocation ->
                savedLocation.id == it.departureProfileLocation.id
            }
        }
            ?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEach { location ->
                        departureProfileLocationList.add(
                            location.departureProfileLocation.copy(
                                isPending = true
                            )
                        )
                    }
                }
            }

        return departureProfileLocationList
    }
}
