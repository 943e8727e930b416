package com.daldazo.domain.vehicle

import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.take

class SetVehicleNameUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val garageRepository: GarageRepository,
) {
    data class Args(
        val newName: String,
        val vin: String,
    )

    suspend operator fun invoke(
        args: Args,
    ): Result<Unit> = coroutineScope {
        /**
         * A minimal refresh is requested only when the renamed vin is the currently selected
         * vehicle.
         */
        var performMinimalRefresh = false
        /**
         * take(1) reads just the current selection. If the flow never emits, this suspends.
         */
        selectedVehicleRepository.filteredSelectedVehicle.take(1).collect {
            if (it.vin == args.vin) {
                performMinimalRefresh = true
            }
        }
        /**
         * The local copy is renamed before the remote update and is kept whatever Result that
         * returns.
         */
        updateVehicleNameLocally(args)
        garageRepository.updateVehicleName(
            vin = args.vin,
            newVehicleName = args.newName,
            performMinimalRefresh = performMinimalRefresh
        )
    }

    private suspend fun updateVehicleNameLocally(args: Args) {
        // Only the vehicle with a matching vin changes. If none matches, the garage is left as it
        // is.
        garageRepository.updateVehicle { vehicle ->
            if (vehicle.vin == args.vin) vehicle.copy(name = args.newName) else vehicle
        }
    }
}
