/*
 * Renames a vehicle through the selected-vehicle repository and, only on success, writes the new
 * nickname into the matching garage entry. Failures are logged and returned to the caller
 * unchanged.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import logging.logError
import timber.log.Timber

class SetVehicleNameUseCase(
    internal val selectedVehicleRepository: SelectedVehicleRepository,
    private val garageRepository: GarageRepository,
) {
    data class Args(
        val newName: String,
        val vin: String,
    )

    suspend operator fun invoke(
        args: Args,
    ): Result<Unit> =
        selectedVehicleRepository.setVehicleName(args.newName)
            .onSuccess {
                updateVehicleNameLocally(args)
            }.onFailure {
                logError("Error updating vehicle name", it, Timber)
            }

    internal suspend fun updateVehicleNameLocally(args: Args) {
        // Only the vehicle whose vin matches args.vin is changed; a null vehicle or one with
        // another vin is returned as is.
        garageRepository.updateVehicle { vehicle ->
            if (vehicle?.vin == args.vin) vehicle.copy(nickname = args.newName) else vehicle
        }
    }
}
