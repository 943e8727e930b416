/*
 * Two sendNavigation overloads: one takes an args object and returns Result<Unit>, the other takes
 * a request string and a flag and returns Result<Int>.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.vehicle.SendNavigationToVehicleArgs

interface VehicleNavigationRepository {
    suspend fun sendNavigation(args: SendNavigationToVehicleArgs): Result<Unit>
    suspend fun sendNavigation(
        compassRequest: String,
        isDestinationToursAvailable: Boolean,
    ): Result<Int>
}
